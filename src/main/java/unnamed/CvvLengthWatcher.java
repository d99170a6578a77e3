/*
 * Enables or disables a stored card's pay button after every CVV edit, turning it on only when the
 * entered length exactly matches one of the allowed lengths given at construction. A null or empty
 * allowed list keeps it off.
 */
package unnamed;

import android.text.Editable;

import kotlin.jvm.internal.Intrinsics;

public final class CvvLengthWatcher extends TextWatcherAdapter {
    private final StoredCardViewHolder holder;
    private final int[] validCvvLengths;

    public CvvLengthWatcher(int[] validCvvLengths, StoredCardViewHolder storedCardViewHolder) {
        super();
        this.validCvvLengths = validCvvLengths;
        this.holder = storedCardViewHolder;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        boolean lengthValid;
        int length = editable != null ? editable.length() : 0;
        if (AppUtils.isNullOrEmpty(this.validCvvLengths)) {
            lengthValid = false;
        } else {
            int[] lengths = this.validCvvLengths;
            Intrinsics.checkNotNullExpressionValue(lengths, "$validCvvLengths");
            lengthValid = false;
            // Example: with allowed lengths {3, 4}, the text "123" gives true, and "12" or "12345"
            // gives false. A null Editable counts as length 0.
            for (int i : lengths) {
                if (length == i) {
                    lengthValid = true;
                }
            }
        }
        this.holder.setPayEnabled(lengthValid);
    }
}
