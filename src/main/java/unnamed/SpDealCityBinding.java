/*
 * Data-binding base for the view_sp1_deal_city layout, exposing its city RecyclerView and title
 * view as fields. Both static inflate overloads go through ViewDataBinding.inflateInternal and
 * cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

public abstract class SpDealCityBinding extends ViewDataBinding {
    public final RecyclerView cityList;
    public final OyoTextView titleView;

    /**
     * The fields simply hold the views passed in; bindingComponent, root and localFieldCount go to
     * ViewDataBinding unchanged.
     */
    public SpDealCityBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, OyoTextView oyoTextView) {
        super(bindingComponent, root, localFieldCount);
        this.cityList = recyclerView;
        this.titleView = oyoTextView;
    }

    /**
     * Inflates R.layout.view_sp1_deal_city, passing attachToParent through to inflateInternal.
     */
    @Deprecated
    public static SpDealCityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The cast holds only if the layout's binding is this class. With attachToParent false,
        // the inflated view is not added to viewGroup.
        return (SpDealCityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_sp1_deal_city, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent() as the binding component.
     */
    public static SpDealCityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
