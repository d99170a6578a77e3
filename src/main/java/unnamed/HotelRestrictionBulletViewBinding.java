/*
 * Binds the hotel_restriction_bullet_view layout: inflate creates fresh views, and bind wraps ones
 * that already exist.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelRestrictionBulletViewBinding extends ViewDataBinding {

    public HotelRestrictionBulletViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the observable local field count, so no field changes are listened to.
        super(bindingComponent, root, 0);
    }

    public static HotelRestrictionBulletViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.hotel_restriction_bullet_view, parent, attachToParent);
    }

    public static HotelRestrictionBulletViewBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and false, leaving the view detached and its root layout
        // params unapplied.
        return inflate(inflater, null, false);
    }

    public static HotelRestrictionBulletViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
