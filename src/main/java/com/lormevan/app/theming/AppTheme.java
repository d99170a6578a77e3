/*
 * Pairs each app theme constant with its style resource id, which getThemeId returns unchanged.
 */
package com.lormevan.app.theming;

public enum AppTheme {
   THEME_NEW_RED(R.style.AppTheme_NewRed),
   THEME_OLD(R.style.AppTheme_Old_Old);

   private final int themeId;

   AppTheme(int themeId) {
      this.themeId = themeId;
   }

   public final int getThemeId() {
      return themeId;
   }

}
