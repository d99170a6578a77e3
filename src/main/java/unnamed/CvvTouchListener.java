/*
 * Turns taps on the CVV field's end drawable into a request for CVV help on the payment options
 * listener.
 */
package unnamed;

import com.google.android.material.textfield.TextInputEditText;
import kotlin.jvm.internal.Intrinsics;

public final class CvvTouchListener extends DrawableTouchListeners.EndDrawableTouchListener {
    private final PaymentOptionsListener presenter;

    public CvvTouchListener(PaymentOptionsListener listener, TextInputEditText textInputEditText) {
        super(textInputEditText);
        this.presenter = listener;
        Intrinsics.checkNotNull(textInputEditText);
    }

    @Override
    public boolean onDrawableClicked() {
        PaymentOptionsListener listener = this.presenter;
        // The tap is consumed even without a listener, so it never falls through to the text
        // field.
        if (listener == null) {
            return true;
        }
        listener.onCvvInfoClicked();
        return true;
    }
}
