/*
 * Binds the card_list_long_weekend layout with no observed fields (the 0 passed to the
 * superclass), so it exposes only the root; inflate makes a new view, bind wraps one already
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

public class CardListLongWeekendBinding extends ViewDataBinding {

    public CardListLongWeekendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static CardListLongWeekendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.card_list_long_weekend, parent, attachToParent);
    }

    public static CardListLongWeekendBinding inflate(LayoutInflater inflater) {
        // The view is built without a parent and left unattached; the caller adds it itself.
        return inflate(inflater, null, false);
    }

    public static CardListLongWeekendBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
