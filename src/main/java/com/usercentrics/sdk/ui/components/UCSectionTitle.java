/*
 * Shows a section heading as themed text. Construction adds leading and top padding, applyTheme
 * passes the theme to the inherited styling method, and bindModel puts the model's title into the
 * text.
 */
package com.usercentrics.sdk.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import com.usercentrics.sdk.ui.R;

import unnamed.SectionTitleModel;
import unnamed.ThemeData;
import kotlin.jvm.internal.Intrinsics;

public final class UCSectionTitle extends UCTextView {
   public UCSectionTitle(Context context) {
      this(context, null);
   }

   public UCSectionTitle(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public UCSectionTitle(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // getDimension returns pixels as a float, which the cast truncates; right and bottom padding
      // are set to zero.
      this.setPadding((int)context.getResources().getDimension(R.dimen.ucCardHorizontalMargin), (int)context.getResources().getDimension(R.dimen.ucCardVerticalMargin), 0, 0);
   }

   public final void applyTheme(ThemeData theme) {
      Intrinsics.checkNotNullParameter(theme, "theme");
      this.applyThemeStyle(theme);
   }

   public final void bindModel(SectionTitleModel model) {
      Intrinsics.checkNotNullParameter(model, "model");
      this.setText(model.getTitle());
   }
}
