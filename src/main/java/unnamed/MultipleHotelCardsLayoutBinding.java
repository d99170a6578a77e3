/*
 * Typed handle for the multiple_hotel_cards_layout layout: the inflate methods create the tree
 * through DataBindingUtil, and bind wraps one already inflated, exposing no child views beyond the
 * root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class MultipleHotelCardsLayoutBinding extends ViewDataBinding {

    public MultipleHotelCardsLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static MultipleHotelCardsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.multiple_hotel_cards_layout, parent, attachToParent);
    }

    public static MultipleHotelCardsLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is left unattached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static MultipleHotelCardsLayoutBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
