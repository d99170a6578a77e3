/*
 * Lists typography choices, each paired with the style resource id that getStyle returns.
 */
package com.lormevan.app.theming;

public enum TypographyStyle {
   TITLE_BIG_ACTIVE(R.style.TitleBigActive);

   private final int styleId;

   TypographyStyle(int styleId) {
      this.styleId = styleId;
   }

   public final int getStyle() {
      return styleId;
   }

}
