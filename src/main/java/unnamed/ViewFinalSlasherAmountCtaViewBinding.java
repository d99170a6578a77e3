/*
 * Data binding for a layout with a final amount, a struck-out amount, a label and a call-to-action
 * button. The inflate and bind methods go through DataBindingUtil with this layout's id. The
 * constructor finds the four views once, so callers reach them as fields instead of looking them
 * up each time.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

/** Binding of the sticky bottom sheet: final and struck-out amounts, a label and a CTA button. */
public class ViewFinalSlasherAmountCtaViewBinding extends ViewDataBinding {

    public final OyoTextView finalAmount;
    public final OyoTextView slasherAmount;
    public final OyoTextView label;
    public final OyoButtonView ctaButton;

    public ViewFinalSlasherAmountCtaViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 passed to ViewDataBinding is the count of local observed fields, so this binding
        // tracks none.
        super(bindingComponent, root, 0);
        // findViewById returns null when the layout has no view with that id, so each field can be
        // null if the layout and these ids drift apart.
        finalAmount = root.findViewById(R.id.final_amount);
        slasherAmount = root.findViewById(R.id.slasher_amount);
        label = root.findViewById(R.id.label);
        ctaButton = root.findViewById(R.id.cta_button);
    }

    /**
     * When a parent is given, the root takes its layout params from it, and attachToParent decides
     * whether it is also added.
     */
    public static ViewFinalSlasherAmountCtaViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_final_slasher_amount_cta_view, parent, attachToParent);
    }

    /**
     * Inflates with no parent and no attach, so the root has no parent layout params and the
     * caller must add it.
     */
    public static ViewFinalSlasherAmountCtaViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the binding for a view that was already inflated from this layout.
     */
    public static ViewFinalSlasherAmountCtaViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
