/*
 * Builds the amenity row binding by hand, not through DataBindingUtil. inflate creates the root,
 * attaches it when asked, and the constructor looks up the icon and title views once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

/** Binding of layout hotel_amenity_item: one amenity row, icon and title. */
public class HotelAmenityItemBinding extends ViewDataBinding {

    public final SimpleIconView ivAmenity;
    public final OyoTextView tvAmenity;

    public HotelAmenityItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById yields null for an id missing from the root, and both fields are final, so
        // they stay null for the binding's life.
        this.ivAmenity = root.findViewById(R.id.iv_amenity);
        this.tvAmenity = root.findViewById(R.id.tv_amenity);
    }

    public static HotelAmenityItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and then adds the root by hand. parent may be null only while
        // attachToParent is false, because addView is called on it.
        View root = inflater.inflate(R.layout.hotel_amenity_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // No binding component is given, so the binding is created with null.
        return new HotelAmenityItemBinding(null, root);
    }
}
