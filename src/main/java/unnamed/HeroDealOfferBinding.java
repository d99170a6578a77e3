/*
 * Data binding for the view_hero_deal_offer layout. The inflate overloads create the view and its
 * binding in one DataBindingUtil call, and bind gets the binding of a view that is already
 * inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HeroDealOfferBinding extends ViewDataBinding {

    public HeroDealOfferBinding(DataBindingComponent bindingComponent, View root) {
        // Zero tells ViewDataBinding that this binding has no observable local fields.
        super(bindingComponent, root, 0);
    }

    public static HeroDealOfferBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_hero_deal_offer, parent, attachToParent);
    }

    public static HeroDealOfferBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the returned root detached, for the caller to attach.
        return inflate(inflater, null, false);
    }

    public static HeroDealOfferBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
