package com.lormevan.consumer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.ViewSearchResultsHeaderQuickFilterItemBinding;
import unnamed.ViewRewardOptionsBinding;
import unnamed.ViewStickyMessageBinding;
import unnamed.ViewTitleSubtitleRightCtaValueBinding;
import unnamed.WidgetWeekViewRowBinding;
import unnamed.WidgetExtensionPageModifyViewBinding;
import unnamed.ViewSearchResultsHeaderToolbarBinding;
import unnamed.ViewRewardOptionsItemBinding;
import unnamed.ViewToolTipV3Binding;
import unnamed.ViewWizardBaseWidgetBinding;
import unnamed.ViewSearchResultsNoSavedHotelsBinding;
import unnamed.WidgetWeekViewBinding;
import unnamed.ViewRoomNumberWidgetBinding;
import unnamed.ViewWizardBenefitsWidgetBinding;
import unnamed.ViewPriceCouponApplyBinding;
import unnamed.ViewSearchResultsSortOptionsFooterBinding;
import unnamed.DataBinderMapper;
import unnamed.WizardPlansDataBinding;
import unnamed.ViewTagBinding;
import unnamed.ViewWizardPurchaseWidgetBinding;
import unnamed.DataBindingComponent;
import unnamed.ViewSearchResultsSortOptionsItemFooterBinding;
import unnamed.ViewUpcomingBookingBinding;
import unnamed.WidgetHotelFooterCouponViewBinding;
import unnamed.ViewSaasTermsBinding;
import unnamed.ViewUpcomingBookingV2Binding;
import unnamed.WidgetBookingExtensionBinding;
import unnamed.ViewSearchResultsFooterToggleBinding;
import unnamed.WizardReferralWidgetViewBinding;
import unnamed.ViewSp1AutocompleteSearchBinding;
import unnamed.ViewRadioTitleSubtitleBinding;
import unnamed.ViewSearchResultsHeaderBinding;
import unnamed.ViewSp1DealBannerBinding;
import unnamed.ViewTextCtaWidgetBinding;
import unnamed.ViewReasonOptionChoicesBinding;
import unnamed.ViewSearchResultsHeaderDateGuestNewThemeBinding;
import unnamed.ViewSp1DealCityBinding;
import unnamed.WizardOffersDialogBinding;
import unnamed.WizardTabViewBinding;
import unnamed.ViewReasonOptionCtaBinding;
import unnamed.ViewSearchResultsHeaderDateGuestOldThemeBinding;
import unnamed.WizardFreeStayWidgetViewBinding;
import unnamed.ViewSp1HorizontalCityTileBinding;
import unnamed.ViewTimerWidgetBinding;
import unnamed.ViewReasonOptionCtaListBinding;
import unnamed.ViewSearchResultsHeaderDateGuestV2Binding;
import unnamed.ViewSp1RoundedCityTileBinding;
import unnamed.ViewTitleRecyclerWidgetBinding;
import unnamed.ViewReasonOptionImageBinding;
import unnamed.ViewSearchResultsHeaderFilterBinding;
import unnamed.ViewSp1SearchButtonWidgetBinding;
import unnamed.ViewTitleSubtitleCornerImageHeterogeneousBinding;
import unnamed.ViewReasonOptionInfoBinding;
import unnamed.ViewSearchResultsHeaderQuickFilterBinding;
import unnamed.ViewTitleSubtitleExpandableViewBinding;
import unnamed.WidgetWeekViewIconRowBinding;
import unnamed.WidgetExtensionPageInfoViewBinding;
import unnamed.ViewReasonOptionTextInputBinding;

/*
 * Resolves a layout id to the matching binding, checks the view tag, and maps a layout tag to its id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These constants are local ids, not the layout resource ids passed to getDataBinder. Each must
   * stay inside the range named by the factory method that switches on it (651 to 700 here),
   * because getDataBinder picks the method by range. A constant moved outside its range would
   * reach the wrong switch and come back null.
   */
  private static final int LAYOUT_VIEWPRICECOUPONAPPLY = 651;

  private static final int LAYOUT_VIEWRADIOTITLESUBTITLE = 652;

  private static final int LAYOUT_VIEWREASONOPTIONCHOICES = 653;

  private static final int LAYOUT_VIEWREASONOPTIONCTA = 654;

  private static final int LAYOUT_VIEWREASONOPTIONCTALIST = 655;

  private static final int LAYOUT_VIEWREASONOPTIONIMAGE = 656;

  private static final int LAYOUT_VIEWREASONOPTIONINFO = 657;

  private static final int LAYOUT_VIEWREASONOPTIONTEXTINPUT = 658;

  private static final int LAYOUT_VIEWREWARDOPTIONS = 659;

  private static final int LAYOUT_VIEWREWARDOPTIONSITEM = 660;

  private static final int LAYOUT_VIEWROOMNUMBERWIDGET = 661;

  private static final int LAYOUT_VIEWSAASTERMS = 662;

  private static final int LAYOUT_VIEWSEARCHRESULTSFOOTERTOGGLE = 663;

  private static final int LAYOUT_VIEWSEARCHRESULTSHEADER = 664;

  private static final int LAYOUT_VIEWSEARCHRESULTSHEADERDATEGUESTNEWTHEME = 665;

  private static final int LAYOUT_VIEWSEARCHRESULTSHEADERDATEGUESTOLDTHEME = 666;

  private static final int LAYOUT_VIEWSEARCHRESULTSHEADERDATEGUESTV2 = 667;

  private static final int LAYOUT_VIEWSEARCHRESULTSHEADERFILTER = 668;

  private static final int LAYOUT_VIEWSEARCHRESULTSHEADERQUICKFILTER = 669;

  private static final int LAYOUT_VIEWSEARCHRESULTSHEADERQUICKFILTERITEM = 670;

  private static final int LAYOUT_VIEWSEARCHRESULTSHEADERTOOLBAR = 671;

  private static final int LAYOUT_VIEWSEARCHRESULTSNOSAVEDHOTELS = 672;

  private static final int LAYOUT_VIEWSEARCHRESULTSSORTOPTIONSFOOTER = 673;

  private static final int LAYOUT_VIEWSEARCHRESULTSSORTOPTIONSITEMFOOTER = 674;

  private static final int LAYOUT_VIEWSP1AUTOCOMPLETESEARCH = 675;

  private static final int LAYOUT_VIEWSP1DEALBANNER = 676;

  private static final int LAYOUT_VIEWSP1DEALCITY = 677;

  private static final int LAYOUT_VIEWSP1HORIZONTALCITYTILE = 678;

  private static final int LAYOUT_VIEWSP1ROUNDEDCITYTILE = 679;

  private static final int LAYOUT_VIEWSP1SEARCHBUTTONWIDGET = 680;

  private static final int LAYOUT_VIEWSTICKYMESSAGE = 681;

  private static final int LAYOUT_VIEWTAG = 682;

  private static final int LAYOUT_VIEWTEXTCTAWIDGET = 683;

  private static final int LAYOUT_VIEWTIMERWIDGET = 684;

  private static final int LAYOUT_VIEWTITLERECYCLERWIDGET = 685;

  private static final int LAYOUT_VIEWTITLESUBTITLECORNERIMAGEHETEROGENEOUS = 686;

  private static final int LAYOUT_VIEWTITLESUBTITLEEXPANDABLEVIEW = 687;

  private static final int LAYOUT_VIEWTITLESUBTITLERIGHTCTAVALUE = 688;

  private static final int LAYOUT_VIEWTOOLTIPV3 = 689;

  private static final int LAYOUT_VIEWUPCOMINGBOOKING = 690;

  private static final int LAYOUT_VIEWUPCOMINGBOOKINGV2 = 691;

  private static final int LAYOUT_VIEWWIZARDBASEWIDGET = 692;

  private static final int LAYOUT_VIEWWIZARDBENEFITSWIDGET = 693;

  private static final int LAYOUT_VIEWWIZARDPURCHASEWIDGET = 694;

  private static final int LAYOUT_WIDETWEEKVIEWICONROW = 695;

  private static final int LAYOUT_WIDETWEEKVIEWROW = 696;

  private static final int LAYOUT_WIDGETBOOKINGEXTENSION = 697;

  private static final int LAYOUT_WIDGETEXTENSIONPAGEINFOVIEW = 698;

  private static final int LAYOUT_WIDGETEXTENSIONPAGEMODIFYVIEW = 699;

  private static final int LAYOUT_WIDGETHOTELFOOTERCOUPONVIEW = 700;

  private static final int LAYOUT_WIDGETWEEKVIEW = 701;

  private static final int LAYOUT_WIZARDFREESTAYWIDGETVIEW = 702;

  private static final int LAYOUT_WIZARDOFFERSDIALOG = 703;

  private static final int LAYOUT_WIZARDPLANSDATA = 704;

  private static final int LAYOUT_WIZARDREFERRALWIDGETVIEW = 705;

  private static final int LAYOUT_WIZARDTABVIEW = 706;

  /**
   * Maps a layout resource id to the local id used by the switches below. The initial capacity
   * equals the highest local id, 706, and SparseIntArray grows past it if more entries are put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(706);

  /**
   * Builds the binding for local ids 651 to 700. A matching id with the wrong tag throws
   * IllegalArgumentException naming the layout and the received tag; an id with no case returns
   * null.
   */
  public final ViewDataBinding createBinding651To700(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch(layoutId) {
      case  LAYOUT_VIEWPRICECOUPONAPPLY: {
        // The tag must equal this literal exactly. Calling equals on the literal also copes with a
        // null tag, though getDataBinder has already rejected null before reaching here.
        if ("layout/view_price_coupon_apply_0".equals(tag)) {
          return new ViewPriceCouponApplyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_price_coupon_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRADIOTITLESUBTITLE: {
        if ("layout/view_radio_title_subtitle_0".equals(tag)) {
          return new ViewRadioTitleSubtitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_radio_title_subtitle is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREASONOPTIONCHOICES: {
        if ("layout/view_reason_option_choices_0".equals(tag)) {
          return new ViewReasonOptionChoicesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reason_option_choices is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREASONOPTIONCTA: {
        if ("layout/view_reason_option_cta_0".equals(tag)) {
          return new ViewReasonOptionCtaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reason_option_cta is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREASONOPTIONCTALIST: {
        if ("layout/view_reason_option_cta_list_0".equals(tag)) {
          return new ViewReasonOptionCtaListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reason_option_cta_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREASONOPTIONIMAGE: {
        if ("layout/view_reason_option_image_0".equals(tag)) {
          return new ViewReasonOptionImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reason_option_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREASONOPTIONINFO: {
        if ("layout/view_reason_option_info_0".equals(tag)) {
          return new ViewReasonOptionInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reason_option_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREASONOPTIONTEXTINPUT: {
        if ("layout/view_reason_option_text_input_0".equals(tag)) {
          return new ViewReasonOptionTextInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reason_option_text_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREWARDOPTIONS: {
        if ("layout/view_reward_options_0".equals(tag)) {
          return new ViewRewardOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reward_options is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREWARDOPTIONSITEM: {
        if ("layout/view_reward_options_item_0".equals(tag)) {
          return new ViewRewardOptionsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reward_options_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWROOMNUMBERWIDGET: {
        if ("layout/view_room_number_widget_0".equals(tag)) {
          // Some binding constructors take a View array rather than a single view. Here the array
          // always holds just the one view passed in.
          return new ViewRoomNumberWidgetBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_room_number_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSAASTERMS: {
        if ("layout/view_saas_terms_0".equals(tag)) {
          return new ViewSaasTermsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_saas_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRESULTSFOOTERTOGGLE: {
        if ("layout/view_search_results_footer_toggle_0".equals(tag)) {
          return new ViewSearchResultsFooterToggleBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_search_results_footer_toggle is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRESULTSHEADER: {
        if ("layout/view_search_results_header_0".equals(tag)) {
          return new ViewSearchResultsHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_results_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRESULTSHEADERDATEGUESTNEWTHEME: {
        if ("layout/view_search_results_header_date_guest_new_theme_0".equals(tag)) {
          return new ViewSearchResultsHeaderDateGuestNewThemeBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_search_results_header_date_guest_new_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRESULTSHEADERDATEGUESTOLDTHEME: {
        if ("layout/view_search_results_header_date_guest_old_theme_0".equals(tag)) {
          return new ViewSearchResultsHeaderDateGuestOldThemeBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_search_results_header_date_guest_old_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRESULTSHEADERDATEGUESTV2: {
        if ("layout/view_search_results_header_date_guest_v2_0".equals(tag)) {
          return new ViewSearchResultsHeaderDateGuestV2Binding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_search_results_header_date_guest_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRESULTSHEADERFILTER: {
        if ("layout/view_search_results_header_filter_0".equals(tag)) {
          return new ViewSearchResultsHeaderFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_results_header_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRESULTSHEADERQUICKFILTER: {
        if ("layout/view_search_results_header_quick_filter_0".equals(tag)) {
          return new ViewSearchResultsHeaderQuickFilterBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_search_results_header_quick_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRESULTSHEADERQUICKFILTERITEM: {
        if ("layout/view_search_results_header_quick_filter_item_0".equals(tag)) {
          return new ViewSearchResultsHeaderQuickFilterItemBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_search_results_header_quick_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRESULTSHEADERTOOLBAR: {
        if ("layout/view_search_results_header_toolbar_0".equals(tag)) {
          return new ViewSearchResultsHeaderToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_results_header_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRESULTSNOSAVEDHOTELS: {
        if ("layout/view_search_results_no_saved_hotels_0".equals(tag)) {
          return new ViewSearchResultsNoSavedHotelsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_results_no_saved_hotels is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRESULTSSORTOPTIONSFOOTER: {
        if ("layout/view_search_results_sort_options_footer_0".equals(tag)) {
          return new ViewSearchResultsSortOptionsFooterBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_search_results_sort_options_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRESULTSSORTOPTIONSITEMFOOTER: {
        if ("layout/view_search_results_sort_options_item_footer_0".equals(tag)) {
          return new ViewSearchResultsSortOptionsItemFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_results_sort_options_item_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSP1AUTOCOMPLETESEARCH: {
        if ("layout/view_sp1_autocomplete_search_0".equals(tag)) {
          return new ViewSp1AutocompleteSearchBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_sp1_autocomplete_search is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSP1DEALBANNER: {
        if ("layout/view_sp1_deal_banner_0".equals(tag)) {
          return new ViewSp1DealBannerBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_sp1_deal_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSP1DEALCITY: {
        if ("layout/view_sp1_deal_city_0".equals(tag)) {
          return new ViewSp1DealCityBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_sp1_deal_city is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSP1HORIZONTALCITYTILE: {
        if ("layout/view_sp1_horizontal_city_tile_0".equals(tag)) {
          return new ViewSp1HorizontalCityTileBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_sp1_horizontal_city_tile is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSP1ROUNDEDCITYTILE: {
        if ("layout/view_sp1_rounded_city_tile_0".equals(tag)) {
          return new ViewSp1RoundedCityTileBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_sp1_rounded_city_tile is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSP1SEARCHBUTTONWIDGET: {
        if ("layout/view_sp1_search_button_widget_0".equals(tag)) {
          return new ViewSp1SearchButtonWidgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sp1_search_button_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTICKYMESSAGE: {
        if ("layout/view_sticky_message_0".equals(tag)) {
          return new ViewStickyMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sticky_message is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTAG: {
        if ("layout/view_tag_0".equals(tag)) {
          return new ViewTagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTEXTCTAWIDGET: {
        if ("layout/view_text_cta_widget_0".equals(tag)) {
          return new ViewTextCtaWidgetBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_text_cta_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTIMERWIDGET: {
        if ("layout/view_timer_widget_0".equals(tag)) {
          return new ViewTimerWidgetBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_timer_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTITLERECYCLERWIDGET: {
        if ("layout/view_title_recycler_widget_0".equals(tag)) {
          return new ViewTitleRecyclerWidgetBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_title_recycler_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTITLESUBTITLECORNERIMAGEHETEROGENEOUS: {
        if ("layout/view_title_subtitle_corner_image_heterogeneous_0".equals(tag)) {
          return new ViewTitleSubtitleCornerImageHeterogeneousBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_title_subtitle_corner_image_heterogeneous is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTITLESUBTITLEEXPANDABLEVIEW: {
        if ("layout/view_title_subtitle_expandable_view_0".equals(tag)) {
          return new ViewTitleSubtitleExpandableViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_title_subtitle_expandable_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTITLESUBTITLERIGHTCTAVALUE: {
        if ("layout/view_title_subtitle_right_cta_value_0".equals(tag)) {
          return new ViewTitleSubtitleRightCtaValueBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_title_subtitle_right_cta_value is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOOLTIPV3: {
        if ("layout/view_tool_tip_v3_0".equals(tag)) {
          return new ViewToolTipV3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tool_tip_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUPCOMINGBOOKING: {
        if ("layout/view_upcoming_booking_0".equals(tag)) {
          return new ViewUpcomingBookingBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_upcoming_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUPCOMINGBOOKINGV2: {
        if ("layout/view_upcoming_booking_v2_0".equals(tag)) {
          return new ViewUpcomingBookingV2Binding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_upcoming_booking_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWIZARDBASEWIDGET: {
        if ("layout/view_wizard_base_widget_0".equals(tag)) {
          return new ViewWizardBaseWidgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_wizard_base_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWIZARDBENEFITSWIDGET: {
        if ("layout/view_wizard_benefits_widget_0".equals(tag)) {
          return new ViewWizardBenefitsWidgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_wizard_benefits_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWIZARDPURCHASEWIDGET: {
        if ("layout/view_wizard_purchase_widget_0".equals(tag)) {
          return new ViewWizardPurchaseWidgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_wizard_purchase_widget is invalid. Received: " + tag);
      }
      // The tag literal and the constant use the spelling "widet" while the binding class is
      // WidgetWeekViewIconRowBinding. The check compares only the literal, so the string must
      // match the view tag as spelled, not the class name.
      case  LAYOUT_WIDETWEEKVIEWICONROW: {
        if ("layout/widet_week_view_icon_row_0".equals(tag)) {
          return new WidgetWeekViewIconRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widet_week_view_icon_row is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDETWEEKVIEWROW: {
        if ("layout/widet_week_view_row_0".equals(tag)) {
          return new WidgetWeekViewRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widet_week_view_row is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETBOOKINGEXTENSION: {
        if ("layout/widget_booking_extension_0".equals(tag)) {
          return new WidgetBookingExtensionBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for widget_booking_extension is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETEXTENSIONPAGEINFOVIEW: {
        if ("layout/widget_extension_page_info_view_0".equals(tag)) {
          return new WidgetExtensionPageInfoViewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for widget_extension_page_info_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETEXTENSIONPAGEMODIFYVIEW: {
        if ("layout/widget_extension_page_modify_view_0".equals(tag)) {
          return new WidgetExtensionPageModifyViewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for widget_extension_page_modify_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETHOTELFOOTERCOUPONVIEW: {
        if ("layout/widget_hotel_footer_coupon_view_0".equals(tag)) {
          return new WidgetHotelFooterCouponViewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for widget_hotel_footer_coupon_view is invalid. Received: " + tag);
      }
      // Reached for an id in 651 to 700 with no case here. The null goes straight back to the
      // caller of getDataBinder.
      default:
        return null;
    }
  }

  /**
   * Only local ids 701 to 706 are defined in this last, partial block. Ids 707 to 750 would still
   * be routed here by getDataBinder and return null from the default case.
   */
  public final ViewDataBinding createBinding701To706(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch(layoutId) {
      case  LAYOUT_WIDGETWEEKVIEW: {
        if ("layout/widget_week_view_0".equals(tag)) {
          return new WidgetWeekViewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for widget_week_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WIZARDFREESTAYWIDGETVIEW: {
        if ("layout/wizard_free_stay_widget_view_0".equals(tag)) {
          return new WizardFreeStayWidgetViewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for wizard_free_stay_widget_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WIZARDOFFERSDIALOG: {
        if ("layout/wizard_offers_dialog_0".equals(tag)) {
          return new WizardOffersDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wizard_offers_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_WIZARDPLANSDATA: {
        if ("layout/wizard_plans_data_0".equals(tag)) {
          return new WizardPlansDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wizard_plans_data is invalid. Received: " + tag);
      }
      case  LAYOUT_WIZARDREFERRALWIDGETVIEW: {
        if ("layout/wizard_referral_widget_view_0".equals(tag)) {
          return new WizardReferralWidgetViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wizard_referral_widget_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WIZARDTABVIEW: {
        if ("layout/wizard_tab_view_0".equals(tag)) {
          return new WizardTabViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wizard_tab_view is invalid. Received: " + tag);
      }
      default:
        return null;
    }
  }

  /**
   * Returns the binding for a view inflated from a layout this mapper knows. It returns null when
   * the layout id has no local id or the local id matches no case, and it throws when the view has
   * no tag or its tag does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutId is the layout resource id; the switches below work on the local id it maps to.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means the layout id has no
    // local id here and the method falls through to return null. Local ids must therefore be
    // positive; 0 cannot be used as one.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag fails here for every mapped layout, before any factory method runs.
      // An unmapped layout id returns null without ever reading the tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local layout ids are handled in blocks of 50, one factory method per block.
      switch((localizedLayoutId - 1) / 50) {
        // Worked example: local id 651 gives (651 - 1) / 50 = 13 and goes to
        // createBinding651To700. Id 700 gives 699 / 50 = 13, so it lands in the same block, and
        // 701 gives 700 / 50 = 14. Subtracting 1 first keeps each multiple of 50 in the block it
        // closes rather than the next one.
        case 0:
          return createBinding1To50(component, view, localizedLayoutId, tag);
        case 1:
          return createBinding51To100(component, view, localizedLayoutId, tag);
        case 2:
          return createBinding101To150(component, view, localizedLayoutId, tag);
        case 3:
          return createBinding151To200(component, view, localizedLayoutId, tag);
        case 4:
          return createBinding201To250(component, view, localizedLayoutId, tag);
        case 5:
          return createBinding251To300(component, view, localizedLayoutId, tag);
        case 6:
          return createBinding301To350(component, view, localizedLayoutId, tag);
        case 7:
          return createBinding351To400(component, view, localizedLayoutId, tag);
        case 8:
          return createBinding401To450(component, view, localizedLayoutId, tag);
        case 9:
          return createBinding451To500(component, view, localizedLayoutId, tag);
        case 10:
          return createBinding501To550(component, view, localizedLayoutId, tag);
        case 11:
          return createBinding551To600(component, view, localizedLayoutId, tag);
        case 12:
          return createBinding601To650(component, view, localizedLayoutId, tag);
        case 13:
          return createBinding651To700(component, view, localizedLayoutId, tag);
        case 14:
          return createBinding701To706(component, view, localizedLayoutId, tag);
        // A local id above 750 falls here and ends at the null return below.
        default:
          break;
      }
    }
    return null;
  }

  /**
   * Maps a layout tag to its layout id. It returns 0 both for a null tag and for a tag not in the
   * lookup, so callers cannot tell the two apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing avoids a NullPointerException on an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }
}
