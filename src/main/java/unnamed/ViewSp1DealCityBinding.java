/*
 * Adapts the deal-city layout to SpDealCityBinding by finding city_list and title_view on the root
 * and passing them to the superclass constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lormevan.consumer.R;

public class ViewSp1DealCityBinding extends SpDealCityBinding {

    public ViewSp1DealCityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.city_list), root.findViewById(R.id.title_view));
    }

    public ViewSp1DealCityBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Only roots[0] is used.
        this(bindingComponent, roots[0]);
    }
}
