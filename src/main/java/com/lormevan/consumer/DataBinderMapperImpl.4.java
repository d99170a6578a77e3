package com.lormevan.consumer;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import unnamed.CountrySelection2Binding;
import unnamed.g82;
import unnamed.h82;
import unnamed.CalendarCustomizedV2Binding;
import unnamed.CalendarCellBinding;
import unnamed.CalendarPagerLayoutV2Binding;
import unnamed.ChipBinding;
import unnamed.CollapsingToolbarBinding;
import unnamed.CollapsingToolbarBottomSheetContainerBinding;
import unnamed.BulletTextItemBinding;
import unnamed.CalendarMonthBinding;
import unnamed.CancellationConsentBottomSheetBinding;
import unnamed.CancellationPolicyTreeItemBinding;
import unnamed.CardListLongWeekendBinding;
import unnamed.CancelDialogBinding;
import unnamed.ButtonBinding;
import unnamed.ChipItemBinding;
import unnamed.ColumnIconTextItemBinding;
import unnamed.ColumnTextItemBinding;
import unnamed.ColumnWidgetViewBinding;
import unnamed.ConsentViewBinding;
import unnamed.CountryLanguageSwitcherBinding;
import unnamed.CountryLanguageSwitcher2Binding;
import unnamed.CountryListItemBinding;
import unnamed.CountryListItem1Binding;
import unnamed.CountrySearchViewBinding;
import unnamed.CouponPopUpBinding;
import unnamed.CreditDebitPaymentOptionContainerBinding;
import unnamed.CreditDebitPaymentOptionContainerRedThemeBinding;
import unnamed.CustomCalWeekViewBinding;
import unnamed.CustomTabBinding;
import unnamed.CustomTab2Binding;
import unnamed.DateGuestStickyViewBinding;
import unnamed.DateGuestViewBinding;
import unnamed.DefaultCopyBinding;
import unnamed.DefaultShareBtnBinding;
import unnamed.DefaultShareBtnNewBinding;
import unnamed.DesignActivityProfileBinding;
import unnamed.DesignBcpBottomsheetMealBinding;
import unnamed.DesignBcpCheckInOutBinding;
import unnamed.DesignBcpRowGstBinding;
import unnamed.DesignBcpStatusViewBinding;
import unnamed.DesignBookingInfoBinding;
import unnamed.DesignBottomsheetReferralBinding;
import unnamed.DesignCollapsingtoolbarBinding;
import unnamed.DesignCommonRecyclerviewBinding;
import unnamed.DesignCouponDetailViewBinding;
import unnamed.DesignCurrencyDetailActivityBinding;
import unnamed.DesignDatePickerDialogBinding;
import unnamed.DesignFragmentBookingConfirmationBinding;
import unnamed.DesignLayoutBcpProgressShimmerBinding;
import unnamed.DesignLeftRightIconTitleSubtitleBinding;

/**
 * Maps layout ids 51 through 100 to their generated binding classes. Each id accepts exactly one
 * tag string, and a mismatch throws instead of falling back to another layout.
 */
public class DataBinderMapperImpl extends g82 {

  /**
   * The 50 ids run from 51 to 100 with no gaps, one per layout in alphabetical order. Each must
   * stay distinct, because Java rejects two case labels with the same value in the switch below.
   * Renumbering one changes which binding a caller gets for that id.
   */
  private static final int LAYOUT_BULLETTEXTITEM = 51;

  private static final int LAYOUT_BUTTON = 52;

  private static final int LAYOUT_CALENDARCELL = 53;

  private static final int LAYOUT_CALENDARCUSTOMIZEDV2 = 54;

  private static final int LAYOUT_CALENDARMONTH = 55;

  private static final int LAYOUT_CALENDARPAGERLAYOUTV2 = 56;

  private static final int LAYOUT_CANCELDIALOG = 57;

  private static final int LAYOUT_CANCELLATIONCONSENTBOTTOMSHEET = 58;

  private static final int LAYOUT_CANCELLATIONPOLICYTREEITEM = 59;

  private static final int LAYOUT_CARDLISTLONGWEEKEND = 60;

  private static final int LAYOUT_CHIP = 61;

  private static final int LAYOUT_CHIPITEM = 62;

  private static final int LAYOUT_COLLAPSINGTOOLBAR = 63;

  private static final int LAYOUT_COLLAPSINGTOOLBARBOTTOMSHEETCONTAINER = 64;

  private static final int LAYOUT_COLUMNICONTEXTITEM = 65;

  private static final int LAYOUT_COLUMNTEXTITEM = 66;

  private static final int LAYOUT_COLUMNWIDGETVIEW = 67;

  private static final int LAYOUT_CONSENTVIEW = 68;

  private static final int LAYOUT_COUNTRYLANGUAGESWITCHER = 69;

  private static final int LAYOUT_COUNTRYLANGUAGESWITCHER2 = 70;

  private static final int LAYOUT_COUNTRYLISTITEM = 71;

  private static final int LAYOUT_COUNTRYLISTITEM1 = 72;

  private static final int LAYOUT_COUNTRYSEARCHVIEW = 73;

  private static final int LAYOUT_COUNTRYSELECTION2 = 74;

  private static final int LAYOUT_COUPONPOPUP = 75;

  private static final int LAYOUT_CREDITDEBITPAYMENTOPTIONCONTAINER = 76;

  private static final int LAYOUT_CREDITDEBITPAYMENTOPTIONCONTAINERREDTHEME = 77;

  private static final int LAYOUT_CUSTOMCALWEEKVIEW = 78;

  private static final int LAYOUT_CUSTOMTAB = 79;

  private static final int LAYOUT_CUSTOMTAB2 = 80;

  private static final int LAYOUT_DATEGUESTSTICKYVIEW = 81;

  private static final int LAYOUT_DATEGUESTVIEW = 82;

  private static final int LAYOUT_DEFAULTCOPY = 83;

  private static final int LAYOUT_DEFAULTSHAREBTN = 84;

  private static final int LAYOUT_DEFAULTSHAREBTNNEW = 85;

  private static final int LAYOUT_DESIGNACTIVITYPROFILE = 86;

  private static final int LAYOUT_DESIGNBCPBOTTOMSHEETMEAL = 87;

  private static final int LAYOUT_DESIGNBCPCHECKINOUT = 88;

  private static final int LAYOUT_DESIGNBCPROWGST = 89;

  private static final int LAYOUT_DESIGNBCPSTATUSVIEW = 90;

  private static final int LAYOUT_DESIGNBOOKINGINFO = 91;

  private static final int LAYOUT_DESIGNBOTTOMSHEETREFERRAL = 92;

  private static final int LAYOUT_DESIGNCOLLAPSINGTOOLBAR = 93;

  private static final int LAYOUT_DESIGNCOMMONRECYCLERVIEW = 94;

  private static final int LAYOUT_DESIGNCOUPONDETAILVIEW = 95;

  private static final int LAYOUT_DESIGNCURRENCYDETAILACTIVITY = 96;

  private static final int LAYOUT_DESIGNDATEPICKERDIALOG = 97;

  private static final int LAYOUT_DESIGNFRAGMENTBOOKINGCONFIRMATION = 98;

  private static final int LAYOUT_DESIGNLAYOUTBCPPROGRESSSHIMMER = 99;

  private static final int LAYOUT_DESIGNLEFTRIGHTICONTITLESUBTITLE = 100;

  // Creates the binding for layouts 51 to 100 after checking the view's tag.
  public final ViewDataBinding createBindingForTag(h82 bindingComponent, View view,
      int layoutId, Object tag) {
    // Only the ids declared above are handled. The tag is checked only after the id has picked a
    // case, so a tag can never choose the binding on its own.
    switch (layoutId) {
      // Every case follows the same rule: an exact match on "layout/<name>_0" builds the binding,
      // and anything else throws. Example: id 62 with tag "layout/chip_item_0" gives
      // ChipItemBinding, while id 62 with "layout/chip_0" throws even though that tag is valid for
      // id 61.
      case  LAYOUT_BULLETTEXTITEM: {
        // The constant is the receiver of equals, so a null tag is simply a mismatch rather than a
        // NullPointerException. It then reaches the throw with "null" in the message.
        if ("layout/bullet_text_item_0".equals(tag)) {
          return new BulletTextItemBinding(bindingComponent, view);
        }
        // The message names the layout and echoes the received tag, so a view inflated from the
        // wrong layout, or with its tag changed, fails here with a readable cause.
        throw new IllegalArgumentException("The tag for bullet_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BUTTON: {
        if ("layout/button_0".equals(tag)) {
          // This constructor takes an array of root views rather than a single view. The one view
          // passed in is wrapped as a one-element array.
          return new ButtonBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for button is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARCELL: {
        if ("layout/calendar_cell_0".equals(tag)) {
          return new CalendarCellBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calendar_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARCUSTOMIZEDV2: {
        if ("layout/calendar_customized_v2_0".equals(tag)) {
          return new CalendarCustomizedV2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calendar_customized_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARMONTH: {
        if ("layout/calendar_month_0".equals(tag)) {
          return new CalendarMonthBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calendar_month is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARPAGERLAYOUTV2: {
        if ("layout/calendar_pager_layout_v2_0".equals(tag)) {
          return new CalendarPagerLayoutV2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calendar_pager_layout_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CANCELDIALOG: {
        if ("layout/cancel_dialog_0".equals(tag)) {
          return new CancelDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cancel_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CANCELLATIONCONSENTBOTTOMSHEET: {
        if ("layout/cancellation_consent_bottom_sheet_0".equals(tag)) {
          return new CancellationConsentBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cancellation_consent_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_CANCELLATIONPOLICYTREEITEM: {
        if ("layout/cancellation_policy_tree_item_0".equals(tag)) {
          return new CancellationPolicyTreeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cancellation_policy_tree_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDLISTLONGWEEKEND: {
        if ("layout/card_list_long_weekend_0".equals(tag)) {
          return new CardListLongWeekendBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_list_long_weekend is invalid. Received: " + tag);
      }
      // Exact matching keeps "chip_0" and "chip_item_0" apart. Neither tag is a prefix match for
      // the other.
      case  LAYOUT_CHIP: {
        if ("layout/chip_0".equals(tag)) {
          // Array form again: the constructor expects root views as an array, and the array holds
          // only this view.
          return new ChipBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for chip is invalid. Received: " + tag);
      }
      case  LAYOUT_CHIPITEM: {
        if ("layout/chip_item_0".equals(tag)) {
          return new ChipItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chip_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLAPSINGTOOLBAR: {
        if ("layout/collapsing_toolbar_0".equals(tag)) {
          // Array form: the single view becomes a one-element array.
          return new CollapsingToolbarBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for collapsing_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLAPSINGTOOLBARBOTTOMSHEETCONTAINER: {
        if ("layout/collapsing_toolbar_bottom_sheet_container_0".equals(tag)) {
          return new CollapsingToolbarBottomSheetContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for collapsing_toolbar_bottom_sheet_container is invalid. Received: " + tag);
      }
      case  LAYOUT_COLUMNICONTEXTITEM: {
        if ("layout/column_icon_text_item_0".equals(tag)) {
          return new ColumnIconTextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for column_icon_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COLUMNTEXTITEM: {
        if ("layout/column_text_item_0".equals(tag)) {
          return new ColumnTextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for column_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COLUMNWIDGETVIEW: {
        if ("layout/column_widget_view_0".equals(tag)) {
          return new ColumnWidgetViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for column_widget_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CONSENTVIEW: {
        if ("layout/consent_view_0".equals(tag)) {
          return new ConsentViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for consent_view is invalid. Received: " + tag);
      }
      // The switcher and switcher2 layouts have separate ids and tags. Swapping either constant
      // would hand one layout's view to the other's binding and fail the tag check.
      case  LAYOUT_COUNTRYLANGUAGESWITCHER: {
        if ("layout/country_language_switcher_0".equals(tag)) {
          return new CountryLanguageSwitcherBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for country_language_switcher is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNTRYLANGUAGESWITCHER2: {
        if ("layout/country_language_switcher2_0".equals(tag)) {
          return new CountryLanguageSwitcher2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for country_language_switcher2 is invalid. Received: " + tag);
      }
      // country_list_item and country_list_item1 differ only by the trailing "1". The tag compare
      // is exact, so each id accepts only its own.
      case  LAYOUT_COUNTRYLISTITEM: {
        if ("layout/country_list_item_0".equals(tag)) {
          return new CountryListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for country_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNTRYLISTITEM1: {
        if ("layout/country_list_item1_0".equals(tag)) {
          return new CountryListItem1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for country_list_item1 is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNTRYSEARCHVIEW: {
        if ("layout/country_search_view_0".equals(tag)) {
          return new CountrySearchViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for country_search_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNTRYSELECTION2: {
        if ("layout/country_selection2_0".equals(tag)) {
          return new CountrySelection2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for country_selection2 is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONPOPUP: {
        if ("layout/coupon_pop_up_0".equals(tag)) {
          return new CouponPopUpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for coupon_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_CREDITDEBITPAYMENTOPTIONCONTAINER: {
        if ("layout/credit_debit_payment_option_container_0".equals(tag)) {
          return new CreditDebitPaymentOptionContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for credit_debit_payment_option_container is invalid. Received: " + tag);
      }
      case  LAYOUT_CREDITDEBITPAYMENTOPTIONCONTAINERREDTHEME: {
        if ("layout/credit_debit_payment_option_container_red_theme_0".equals(tag)) {
          return new CreditDebitPaymentOptionContainerRedThemeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for credit_debit_payment_option_container_red_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCALWEEKVIEW: {
        if ("layout/custom_cal_week_view_0".equals(tag)) {
          return new CustomCalWeekViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_cal_week_view is invalid. Received: " + tag);
      }
      // custom_tab and custom_tab2 are distinct layouts, ids 79 and 80. The "_0" suffix follows
      // the full name, giving "custom_tab2_0" rather than "custom_tab_0" for the second.
      case  LAYOUT_CUSTOMTAB: {
        if ("layout/custom_tab_0".equals(tag)) {
          return new CustomTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTAB2: {
        if ("layout/custom_tab2_0".equals(tag)) {
          return new CustomTab2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_tab2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DATEGUESTSTICKYVIEW: {
        if ("layout/date_guest_sticky_view_0".equals(tag)) {
          return new DateGuestStickyViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for date_guest_sticky_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DATEGUESTVIEW: {
        if ("layout/date_guest_view_0".equals(tag)) {
          return new DateGuestViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for date_guest_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DEFAULTCOPY: {
        if ("layout/default_copy_0".equals(tag)) {
          return new DefaultCopyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for default_copy is invalid. Received: " + tag);
      }
      // default_share_btn and default_share_btn_new are separate entries. The shorter tag does not
      // match the longer one.
      case  LAYOUT_DEFAULTSHAREBTN: {
        if ("layout/default_share_btn_0".equals(tag)) {
          return new DefaultShareBtnBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for default_share_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_DEFAULTSHAREBTNNEW: {
        if ("layout/default_share_btn_new_0".equals(tag)) {
          return new DefaultShareBtnNewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for default_share_btn_new is invalid. Received: " + tag);
      }
      case  LAYOUT_DESIGNACTIVITYPROFILE: {
        if ("layout/design_activity_profile_0".equals(tag)) {
          return new DesignActivityProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for design_activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_DESIGNBCPBOTTOMSHEETMEAL: {
        if ("layout/design_bcp_bottomsheet_meal_0".equals(tag)) {
          return new DesignBcpBottomsheetMealBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for design_bcp_bottomsheet_meal is invalid. Received: " + tag);
      }
      case  LAYOUT_DESIGNBCPCHECKINOUT: {
        if ("layout/design_bcp_check_in_out_0".equals(tag)) {
          // Array form: DesignBcpCheckInOutBinding is built from a one-element view array, unlike
          // its neighbours 87, 89 and 90, which take the view directly.
          return new DesignBcpCheckInOutBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for design_bcp_check_in_out is invalid. Received: " + tag);
      }
      case  LAYOUT_DESIGNBCPROWGST: {
        if ("layout/design_bcp_row_gst_0".equals(tag)) {
          return new DesignBcpRowGstBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for design_bcp_row_gst is invalid. Received: " + tag);
      }
      case  LAYOUT_DESIGNBCPSTATUSVIEW: {
        if ("layout/design_bcp_status_view_0".equals(tag)) {
          return new DesignBcpStatusViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for design_bcp_status_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DESIGNBOOKINGINFO: {
        if ("layout/design_booking_info_0".equals(tag)) {
          // Array form: the single view is wrapped for a constructor that takes an array of roots.
          return new DesignBookingInfoBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for design_booking_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DESIGNBOTTOMSHEETREFERRAL: {
        if ("layout/design_bottomsheet_referral_0".equals(tag)) {
          return new DesignBottomsheetReferralBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for design_bottomsheet_referral is invalid. Received: " + tag);
      }
      case  LAYOUT_DESIGNCOLLAPSINGTOOLBAR: {
        if ("layout/design_collapsingtoolbar_0".equals(tag)) {
          return new DesignCollapsingtoolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for design_collapsingtoolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_DESIGNCOMMONRECYCLERVIEW: {
        if ("layout/design_common_recyclerview_0".equals(tag)) {
          // Array form: one-element array for the recycler view binding.
          return new DesignCommonRecyclerviewBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for design_common_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_DESIGNCOUPONDETAILVIEW: {
        if ("layout/design_coupon_detail_view_0".equals(tag)) {
          return new DesignCouponDetailViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for design_coupon_detail_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DESIGNCURRENCYDETAILACTIVITY: {
        if ("layout/design_currency_detail_activity_0".equals(tag)) {
          return new DesignCurrencyDetailActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for design_currency_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DESIGNDATEPICKERDIALOG: {
        if ("layout/design_date_picker_dialog_0".equals(tag)) {
          return new DesignDatePickerDialogBinding(bindingComponent, view);
        }
        // Every throw is reached only when the id matched and the tag did not.
        throw new IllegalArgumentException("The tag for design_date_picker_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DESIGNFRAGMENTBOOKINGCONFIRMATION: {
        if ("layout/design_fragment_booking_confirmation_0".equals(tag)) {
          return new DesignFragmentBookingConfirmationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for design_fragment_booking_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_DESIGNLAYOUTBCPPROGRESSSHIMMER: {
        if ("layout/design_layout_bcp_progress_shimmer_0".equals(tag)) {
          return new DesignLayoutBcpProgressShimmerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for design_layout_bcp_progress_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_DESIGNLEFTRIGHTICONTITLESUBTITLE: {
        if ("layout/design_left_right_icon_title_subtitle_0".equals(tag)) {
          // Array form for the last id in the range. It is the only way id 100 builds its binding.
          return new DesignLeftRightIconTitleSubtitleBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for design_left_right_icon_title_subtitle is invalid. Received: " + tag);
      }
      // Any id outside 51 to 100 returns null rather than throwing. That includes unassigned
      // values, zero and negatives. Callers must treat null as "not handled here", not as a failed
      // tag check.
      default:
        return null;
    }
  }

}
