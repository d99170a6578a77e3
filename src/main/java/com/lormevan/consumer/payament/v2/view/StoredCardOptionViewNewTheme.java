/*
 * Builds its content from a generated view binding in the constructor and hands that binding out
 * for callers to fill. The DividerProvider answer is a plain flag that starts true, so
 * shouldShowDivider returns true until setShowDivider(false) is called.
 */
package com.lormevan.consumer.payament.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import unnamed.DividerProvider;
import unnamed.StoredCardItemViewNewThemeBinding;

/** The stored card row of the new theme: inflates its card layout and says whether a divider follows it. */
public final class StoredCardOptionViewNewTheme extends LinearLayout implements DividerProvider {
    private final StoredCardItemViewNewThemeBinding binding;
    private boolean showDivider = true;

    public StoredCardOptionViewNewTheme(Context context) {
        this(context, null);
    }

    public StoredCardOptionViewNewTheme(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: full width, with the height of its content.
        setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        // Passing this with attachToParent true adds the inflated layout as a child, so no addView
        // follows.
        binding = StoredCardItemViewNewThemeBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public StoredCardItemViewNewThemeBinding getBinding$Consumer_11_5_2_uploadRelease() {
        return binding;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    @Override
    public boolean shouldShowDivider() {
        return showDivider;
    }
}
