/*
 * A text view whose look is driven by a TypographyStyle: setTypographyStyle stores the enum value
 * and applies its style resource as the text appearance. XML inflation picks the style from an
 * integer attribute.
 */
package com.lormevan.app.theming;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.core.widget.TextViewCompat;

public final class OyoTextView extends AppCompatTextView {

   public TypographyStyle typographyStyle;

   public OyoTextView(Context context) {
      this(context, null, 0);
   }

   public OyoTextView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public OyoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // Without XML attributes this default is only stored, and its text appearance is not
      // applied.
      this.typographyStyle = TypographyStyle.TITLE_BIG_ACTIVE;

      // Get attributes from XML
      if (attrs != null) {
         TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NewOyoTextView, 0, 0);
         // A missing attribute yields 0, the first constant; the value is used as an enum ordinal,
         // so reordering TypographyStyle changes which style an XML value selects.
         int styleIndex = a.getInt(R.styleable.NewOyoTextView_typographyStyle, 0);
         setTypographyStyle(TypographyStyle.values()[styleIndex]);
         a.recycle();
      }
   }

   public final TypographyStyle getTypographyStyle() {
      return this.typographyStyle;
   }

   public final void setTypographyStyle(TypographyStyle value) {
      this.typographyStyle = value;
      TextViewCompat.setTextAppearance(this, value.getStyle());
   }
}
