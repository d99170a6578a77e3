/*
 * Translates a text type key into a style resource id through one exact, case-sensitive string
 * switch. The mapper holds no state, so the single shared instance serves every caller.
 */
package com.lormevan.app.theming;

/**
 * Maps oyoTextType strings to Android style resource IDs
 */
public final class TextStyleMapper {
   public static final TextStyleMapper instance = new TextStyleMapper();

   /**
    * For example "desc_small_normal" returns Text_DescSmallNormal, while "Desc_Small_Normal"
    * matches no case and returns 0.
    */
   public final int resolveStyleId(String oyoTextType) {
      int styleId;
      // The null check is needed because a switch on a null String throws a NullPointerException.
      if (oyoTextType != null) {
         switch (oyoTextType) {
            case "desc_medium_semi_bold":
               styleId = R.style.Text_DescMediumSemiBold;
               return styleId;
            case "title_extra_large_bold":
               styleId = R.style.Text_TitleExtraLargeBold;
               return styleId;
            case "title_large_bold":
               styleId = R.style.Text_TitleLargeBold;
               return styleId;
            case "desc_medium_normal":
               styleId = R.style.Text_DescMediumNormal;
               return styleId;
            case "desc_small_normal":
               styleId = R.style.Text_DescSmallNormal;
               return styleId;
            case "sec_desc_x_small_semi_bold":
               styleId = R.style.Text_SecondaryDescXSmallSemiBold;
               return styleId;
            case "sec_desc_medium_normal":
               styleId = R.style.Text_SecondaryDescMediumNormal;
               return styleId;
            case "desc_large_normal":
               styleId = R.style.Text_DescLargeNormal;
               return styleId;
            case "sec_desc_small_normal":
               styleId = R.style.Text_SecondaryDescSmallNormal;
               return styleId;
            case "sec_desc_x_small_normal":
               styleId = R.style.Text_SecondaryDescXSmallNormal;
               return styleId;
         }
      }

      // Null and unknown keys both end here with 0, which is not a valid resource id, so callers
      // can test for it before applying a style.
      styleId = 0;
      return styleId;
   }
}
