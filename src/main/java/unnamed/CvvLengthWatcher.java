package unnamed;

import android.text.Editable;

import kotlin.jvm.internal.Intrinsics;

public final class CvvLengthWatcher extends TextWatcherAdapter {
    private final StoredCardViewHolder holder;
    private final int[] validCvvLengths;

    public CvvLengthWatcher(int[] iArr, StoredCardViewHolder storedCardViewHolder) {
        super();
        this.validCvvLengths = iArr;
        this.holder = storedCardViewHolder;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        boolean z;
        int length = editable != null ? editable.length() : 0;
        if (AppUtils.isNullOrEmpty(this.validCvvLengths)) {
            z = false;
        } else {
            int[] iArr = this.validCvvLengths;
            Intrinsics.checkNotNullExpressionValue(iArr, "$validCvvLengths");
            z = false;
            for (int i : iArr) {
                if (length == i) {
                    z = true;
                }
            }
        }
        this.holder.setPayEnabled(z);
    }
}
