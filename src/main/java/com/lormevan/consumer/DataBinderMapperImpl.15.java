package com.lormevan.consumer;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.MultiTabsViewBindingImpl;
import unnamed.MultipleHotelCardsLayoutBindingImpl;
import unnamed.MultitabHorizontalHotelsWidgetViewBindingImpl;
import unnamed.MyBookingsShimmerBindingImpl;
import unnamed.MysteryDealListingBindingImpl;
import unnamed.NearbyBottomSheetViewBindingImpl;
import unnamed.NearbySearchPlaceViewBindingImpl;
import unnamed.NetBankingPaymentOptionViewBindingImpl;
import unnamed.NetBankingTopBanksViewBindingImpl;
import unnamed.NoRewardInfoDialogBindingImpl;
import unnamed.OfferListItemBindingImpl;
import unnamed.OfferZoneContainerBindingImpl;
import unnamed.OffersBottomSheetBindingImpl;
import unnamed.OffersItemBindingImpl;
import unnamed.OffersListWidgetViewBindingImpl;
import unnamed.OffersWidgetBindingImpl;
import unnamed.OneLinerListingBindingImpl;
import unnamed.OyoCalendarBindingImpl;
import unnamed.OyoNewAlertLayoutBindingImpl;
import unnamed.OyoQWidgetViewBindingImpl;
import unnamed.OyoSnackBarViewBindingImpl;
import unnamed.PaylaterContainerOptionBindingImpl;
import unnamed.PaylaterOptionItemViewBindingImpl;
import unnamed.PaymentBookingInfoViewBindingImpl;
import unnamed.PaymentBookingInfoViewNewThemeBindingImpl;
import unnamed.PaymentDetailLayoutBindingImpl;
import unnamed.PaymentNewBookingInfoViewBindingImpl;
import unnamed.PaymentOfferItemBindingImpl;
import unnamed.PaymentPageFooterViewBindingImpl;
import unnamed.PaymentPageOfferViewBindingImpl;
import unnamed.PaymentPageOfferViewNewThemeBindingImpl;
import unnamed.PaymentPageOptionLayoutBindingImpl;
import unnamed.PaymentTransactionFailureDialogBindingImpl;
import unnamed.PaymentTransactionFailureDialogBottomSheetBindingImpl;
import unnamed.PaymentWizardInfoContainerBindingImpl;
import unnamed.PhoneBookReferralFullImageHeightRatioWidgetViewBindingImpl;
import unnamed.PhoneBookReferralMilestoneWidgetViewBindingImpl;
import unnamed.PhonebookShareAppBindingImpl;
import unnamed.PhonebookShimmerBindingImpl;
import unnamed.PluginFilterDialogCorporateBindingImpl;
import unnamed.PluginPrimaryLoginOptionsLayout2BindingImpl;
import unnamed.PoliciesContainerViewBindingImpl;
import unnamed.PostFeedbackReferralViewBindingImpl;
import unnamed.PremiumActivityBindingImpl;
import unnamed.PricingViewListingBindingImpl;
import unnamed.PricingViewListingV2BindingImpl;
import unnamed.ProgressBarV2ViewBindingImpl;
import unnamed.ProgressBarViewBindingImpl;
import unnamed.ProgressDialogLayoutBindingImpl;
import unnamed.PromotionsDialogBindingImpl;
import unnamed.g82;
import unnamed.h82;

/**
 * Maps a numeric layout id and a root view to the generated binding class for that layout. This
 * file covers ids 401 to 450. Each id is paired with exactly one tag string and one binding class.
 */
public class DataBinderMapperImpl extends g82 {

  // Creates the binding for layout ids 401-450 after checking the root view's tag.
  public final ViewDataBinding createLayoutBinding2(h82 bindingComponent,
      View view, int viewId, Object tag) {
    // Cases run in alphabetical order of layout name with consecutive ids. Nothing here
    // cross-checks the id, the tag string and the binding class, so an edited case must keep all
    // three referring to the same layout.
    switch(viewId) {
      case  401: {
        // The tag must equal the whole string exactly. For id 401 only "layout/multi_tabs_view_0"
        // passes. A tag from another layout, a different suffix or a null tag all reach the throw
        // below, since equals is called on the literal and returns false for null.
        if ("layout/multi_tabs_view_0".equals(tag)) {
          return new MultiTabsViewBindingImpl(bindingComponent, view);
        }
        // Throwing here instead of returning null stops a view from being bound with the wrong
        // class. The message includes the received tag, which prints as "null" when the view had
        // none.
        throw new IllegalArgumentException("The tag for multi_tabs_view is invalid. Received: " + tag);
      }
      case  402: {
        if ("layout/multiple_hotel_cards_layout_0".equals(tag)) {
          return new MultipleHotelCardsLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for multiple_hotel_cards_layout is invalid. Received: " + tag);
      }
      case  403: {
        if ("layout/multitab_horizontal_hotels_widget_view_0".equals(tag)) {
          return new MultitabHorizontalHotelsWidgetViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for multitab_horizontal_hotels_widget_view is invalid. Received: " + tag);
      }
      case  404: {
        if ("layout/my_bookings_shimmer_0".equals(tag)) {
          return new MyBookingsShimmerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_bookings_shimmer is invalid. Received: " + tag);
      }
      case  405: {
        if ("layout/mystery_deal_listing_0".equals(tag)) {
          // This constructor is called with a one-element array holding the root view, not with
          // the view itself. Ids 417, 420, 438, 445 and 446 use the same array form. Keep each
          // case's call shape when editing it.
          return new MysteryDealListingBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for mystery_deal_listing is invalid. Received: " + tag);
      }
      case  406: {
        if ("layout/nearby_bottom_sheet_view_0".equals(tag)) {
          return new NearbyBottomSheetViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nearby_bottom_sheet_view is invalid. Received: " + tag);
      }
      case  407: {
        if ("layout/nearby_search_place_view_0".equals(tag)) {
          return new NearbySearchPlaceViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nearby_search_place_view is invalid. Received: " + tag);
      }
      case  408: {
        if ("layout/net_banking_payment_option_view_0".equals(tag)) {
          return new NetBankingPaymentOptionViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for net_banking_payment_option_view is invalid. Received: " + tag);
      }
      case  409: {
        if ("layout/net_banking_top_banks_view_0".equals(tag)) {
          return new NetBankingTopBanksViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for net_banking_top_banks_view is invalid. Received: " + tag);
      }
      case  410: {
        if ("layout/no_reward_info_dialog_0".equals(tag)) {
          return new NoRewardInfoDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for no_reward_info_dialog is invalid. Received: " + tag);
      }
      case  411: {
        if ("layout/offer_list_item_0".equals(tag)) {
          return new OfferListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for offer_list_item is invalid. Received: " + tag);
      }
      case  412: {
        if ("layout/offer_zone_container_0".equals(tag)) {
          return new OfferZoneContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for offer_zone_container is invalid. Received: " + tag);
      }
      case  413: {
        if ("layout/offers_bottom_sheet_0".equals(tag)) {
          return new OffersBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for offers_bottom_sheet is invalid. Received: " + tag);
      }
      case  414: {
        if ("layout/offers_item_0".equals(tag)) {
          return new OffersItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for offers_item is invalid. Received: " + tag);
      }
      case  415: {
        if ("layout/offers_list_widget_view_0".equals(tag)) {
          return new OffersListWidgetViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for offers_list_widget_view is invalid. Received: " + tag);
      }
      case  416: {
        if ("layout/offers_widget_0".equals(tag)) {
          return new OffersWidgetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for offers_widget is invalid. Received: " + tag);
      }
      case  417: {
        if ("layout/one_liner_listing_0".equals(tag)) {
          // Passes the root view as a one-element array, as id 405 does.
          return new OneLinerListingBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for one_liner_listing is invalid. Received: " + tag);
      }
      case  418: {
        if ("layout/oyo_calendar_0".equals(tag)) {
          return new OyoCalendarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oyo_calendar is invalid. Received: " + tag);
      }
      case  419: {
        if ("layout/oyo_new_alert_layout_0".equals(tag)) {
          return new OyoNewAlertLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oyo_new_alert_layout is invalid. Received: " + tag);
      }
      case  420: {
        if ("layout/oyo_q_widget_view_0".equals(tag)) {
          // Passes the root view as a one-element array, as id 405 does.
          return new OyoQWidgetViewBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for oyo_q_widget_view is invalid. Received: " + tag);
      }
      case  421: {
        if ("layout/oyo_snack_bar_view_0".equals(tag)) {
          return new OyoSnackBarViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oyo_snack_bar_view is invalid. Received: " + tag);
      }
      case  422: {
        if ("layout/paylater_container_option_0".equals(tag)) {
          return new PaylaterContainerOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for paylater_container_option is invalid. Received: " + tag);
      }
      case  423: {
        if ("layout/paylater_option_item_view_0".equals(tag)) {
          return new PaylaterOptionItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for paylater_option_item_view is invalid. Received: " + tag);
      }
      case  424: {
        if ("layout/payment_booking_info_view_0".equals(tag)) {
          return new PaymentBookingInfoViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for payment_booking_info_view is invalid. Received: " + tag);
      }
      case  425: {
        // Names sharing a prefix stay distinct because matching is exact. A
        // "payment_booking_info_view_new_theme" tag never satisfies id 424, and the base tag never
        // satisfies this case.
        if ("layout/payment_booking_info_view_new_theme_0".equals(tag)) {
          return new PaymentBookingInfoViewNewThemeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for payment_booking_info_view_new_theme is invalid. Received: " + tag);
      }
      case  426: {
        if ("layout/payment_detail_layout_0".equals(tag)) {
          return new PaymentDetailLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for payment_detail_layout is invalid. Received: " + tag);
      }
      case  427: {
        if ("layout/payment_new_booking_info_view_0".equals(tag)) {
          return new PaymentNewBookingInfoViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for payment_new_booking_info_view is invalid. Received: " + tag);
      }
      case  428: {
        if ("layout/payment_offer_item_0".equals(tag)) {
          return new PaymentOfferItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for payment_offer_item is invalid. Received: " + tag);
      }
      case  429: {
        if ("layout/payment_page_footer_view_0".equals(tag)) {
          return new PaymentPageFooterViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for payment_page_footer_view is invalid. Received: " + tag);
      }
      case  430: {
        if ("layout/payment_page_offer_view_0".equals(tag)) {
          return new PaymentPageOfferViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for payment_page_offer_view is invalid. Received: " + tag);
      }
      case  431: {
        // Exact matching separates this tag from the base "payment_page_offer_view" tag of id 430.
        // Each tag passes only its own case.
        if ("layout/payment_page_offer_view_new_theme_0".equals(tag)) {
          return new PaymentPageOfferViewNewThemeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for payment_page_offer_view_new_theme is invalid. Received: " + tag);
      }
      case  432: {
        if ("layout/payment_page_option_layout_0".equals(tag)) {
          return new PaymentPageOptionLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for payment_page_option_layout is invalid. Received: " + tag);
      }
      case  433: {
        if ("layout/payment_transaction_failure_dialog_0".equals(tag)) {
          return new PaymentTransactionFailureDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for payment_transaction_failure_dialog is invalid. Received: " + tag);
      }
      case  434: {
        if ("layout/payment_transaction_failure_dialog_bottom_sheet_0".equals(tag)) {
          return new PaymentTransactionFailureDialogBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for payment_transaction_failure_dialog_bottom_sheet is invalid. Received: " + tag);
      }
      case  435: {
        if ("layout/payment_wizard_info_container_0".equals(tag)) {
          return new PaymentWizardInfoContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for payment_wizard_info_container is invalid. Received: " + tag);
      }
      case  436: {
        if ("layout/phone_book_referral_full_image_height_ratio_widget_view_0".equals(tag)) {
          return new PhoneBookReferralFullImageHeightRatioWidgetViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for phone_book_referral_full_image_height_ratio_widget_view is invalid. Received: " + tag);
      }
      case  437: {
        if ("layout/phone_book_referral_milestone_widget_view_0".equals(tag)) {
          return new PhoneBookReferralMilestoneWidgetViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for phone_book_referral_milestone_widget_view is invalid. Received: " + tag);
      }
      case  438: {
        if ("layout/phonebook_share_app_0".equals(tag)) {
          // Passes the root view as a one-element array, as id 405 does.
          return new PhonebookShareAppBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for phonebook_share_app is invalid. Received: " + tag);
      }
      case  439: {
        if ("layout/phonebook_shimmer_0".equals(tag)) {
          return new PhonebookShimmerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for phonebook_shimmer is invalid. Received: " + tag);
      }
      case  440: {
        if ("layout/plugin_filter_dialog_corporate_0".equals(tag)) {
          return new PluginFilterDialogCorporateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for plugin_filter_dialog_corporate is invalid. Received: " + tag);
      }
      case  441: {
        if ("layout/plugin_primary_login_options_layout2_0".equals(tag)) {
          return new PluginPrimaryLoginOptionsLayout2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for plugin_primary_login_options_layout2 is invalid. Received: " + tag);
      }
      case  442: {
        if ("layout/policies_container_view_0".equals(tag)) {
          return new PoliciesContainerViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for policies_container_view is invalid. Received: " + tag);
      }
      case  443: {
        if ("layout/post_feedback_referral_view_0".equals(tag)) {
          return new PostFeedbackReferralViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for post_feedback_referral_view is invalid. Received: " + tag);
      }
      case  444: {
        if ("layout/premium_activity_0".equals(tag)) {
          return new PremiumActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for premium_activity is invalid. Received: " + tag);
      }
      case  445: {
        if ("layout/pricing_view_listing_0".equals(tag)) {
          // Passes the root view as a one-element array, as id 405 does.
          return new PricingViewListingBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for pricing_view_listing is invalid. Received: " + tag);
      }
      case  446: {
        // Exact matching keeps this case apart from id 445. A "pricing_view_listing" tag fails
        // here, and a "pricing_view_listing_v2" tag fails there, even though both build their
        // binding from a one-element array.
        if ("layout/pricing_view_listing_v2_0".equals(tag)) {
          return new PricingViewListingV2BindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for pricing_view_listing_v2 is invalid. Received: " + tag);
      }
      case  447: {
        // Alphabetical order puts the v2 layout at 447, ahead of the base progress_bar_view at
        // 448. Exact matching keeps either tag from passing the other's case.
        if ("layout/progress_bar_v2_view_0".equals(tag)) {
          return new ProgressBarV2ViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for progress_bar_v2_view is invalid. Received: " + tag);
      }
      case  448: {
        if ("layout/progress_bar_view_0".equals(tag)) {
          return new ProgressBarViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for progress_bar_view is invalid. Received: " + tag);
      }
      case  449: {
        if ("layout/progress_dialog_layout_0".equals(tag)) {
          return new ProgressDialogLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for progress_dialog_layout is invalid. Received: " + tag);
      }
      case  450: {
        if ("layout/promotions_dialog_0".equals(tag)) {
          return new PromotionsDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for promotions_dialog is invalid. Received: " + tag);
      }
    }
    // Any id outside 401 to 450 falls through the switch and returns null rather than throwing, so
    // callers must treat null as "not handled here". Only a known id with a mismatched tag raises
    // an exception.
    return null;
  }

}
