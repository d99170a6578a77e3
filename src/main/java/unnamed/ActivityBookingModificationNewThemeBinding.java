/*
 * Binds the booking modification new-theme layout. In its constructor it wraps the sticky_cta
 * subview in a nested ViewFinalSlasherAmountCtaViewBinding that shares this binding's component,
 * so callers reach the CTA sheet through stickyCta.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

/** Binding of the booking modification screen: the page's frame and its sticky CTA sheet. */
public class ActivityBookingModificationNewThemeBinding extends ViewDataBinding {

    public final ViewFinalSlasherAmountCtaViewBinding stickyCta;

    public ActivityBookingModificationNewThemeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The lookup runs under root, so stickyCta refers to the CTA sheet inside this inflated
        // layout and not to another view with the same id elsewhere on screen.
        stickyCta = new ViewFinalSlasherAmountCtaViewBinding(bindingComponent, root.findViewById(R.id.sticky_cta));
    }

    public static ActivityBookingModificationNewThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A parent gives layout params; the root joins it only when attachToParent is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_booking_modification_new_theme, parent, attachToParent);
    }

    public static ActivityBookingModificationNewThemeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBookingModificationNewThemeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
