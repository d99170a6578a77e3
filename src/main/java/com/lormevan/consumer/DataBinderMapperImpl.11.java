package com.lormevan.consumer;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.g82;
import unnamed.h82;
import unnamed.FragmentGenericBottomSheetBinding;
import unnamed.FragmentGenericFragmentBinding;
import unnamed.FragmentGstBinding;
import unnamed.FragmentHomesCalendarBinding;
import unnamed.FragmentHotelAmenitiesViewBinding;
import unnamed.FragmentHotelDetailBinding;
import unnamed.FragmentHotelReviewImageGalleryBinding;
import unnamed.FragmentInAppPopupDialogBinding;
import unnamed.FragmentLinkingBinding;
import unnamed.FragmentLinkingWalletBinding;
import unnamed.FragmentOfferZoneBinding;
import unnamed.FragmentOvhWebviewBinding;
import unnamed.FragmentOyoPremiumBinding;
import unnamed.FragmentOyocashDetailsBinding;
import unnamed.FragmentPaymentBalanceWalleBinding;
import unnamed.FragmentPaymentModesBinding;
import unnamed.FragmentPaymentOptionsDialogBinding;
import unnamed.FragmentPaymentVerificationWaitingBinding;
import unnamed.FragmentPrimaryLoginOption2Binding;
import unnamed.FragmentReferralPhonebookBinding;
import unnamed.FragmentReferralPhonebookNewBinding;
import unnamed.FragmentResultsInfoV2Binding;
import unnamed.FragmentResultsListV2Binding;
import unnamed.FragmentRewardTabBinding;
import unnamed.FragmentRewardsNewBinding;
import unnamed.FragmentSearchPage1Binding;
import unnamed.FragmentSearchProgressBinding;
import unnamed.FragmentSearchResultMapV2Binding;
import unnamed.FragmentSearchResultsV2Binding;
import unnamed.FragmentSecondaryLoginOptionBinding;
import unnamed.FragmentSobStoriesBinding;
import unnamed.FragmentTransactionsBinding;
import unnamed.FragmentUserFeedbackBinding;
import unnamed.FragmentWizardBaseBinding;
import unnamed.FragmentWizardFaqBinding;
import unnamed.FragmentWizardHomeBinding;
import unnamed.FragmentWizardSettingsBinding;
import unnamed.GenericComposeBottomSheetBinding;
import unnamed.GenericPaymentOptionViewBinding;
import unnamed.GenericRewardWidgetViewBinding;
import unnamed.GenericShareAppsViewBinding;
import unnamed.GlobalInfoViewBinding;
import unnamed.GridAllReviewImagesWidgetBinding;
import unnamed.GridWidgetViewBinding;
import unnamed.GuestListItemBinding;
import unnamed.GuestRulePolicyViewBinding;
import unnamed.HeaderBackgroundViewBinding;
import unnamed.HeaderLeftRightCtaWidgetBinding;
import unnamed.HeaderOyoCashBinding;
import unnamed.HeterogeneousMultimediaShimmerBinding;

/**
 * Maps a layout id to its generated ViewDataBinding class. This part covers ids 201 through 250,
 * and each id is tied to exactly one layout tag string and one binding class.
 */
public class DataBinderMapperImpl extends g82 {

  /**
   * Builds the binding for a root view already inflated from the layout identified by layoutId.
   * The tag must be the exact tag string expected for that id. A mismatch throws
   * IllegalArgumentException, and an id outside 201..250 returns null. The mComponent value is
   * handed to the binding constructor unchanged.
   */
  @Override
  public final ViewDataBinding j(h82 mComponent, View view, int layoutId,
      Object tag) {
    // Case numbers and tag strings must move together. If an id is renumbered without its tag,
    // every inflation of that layout fails the tag check and throws, rather than silently binding
    // the wrong class. No case needs a break because every branch either returns or throws.
    switch(layoutId) {
      case  201: 
        // The literal is the receiver of equals, so a null tag never causes a
        // NullPointerException. It just fails the comparison and reaches the throw below, whose
        // message then ends in "Received: null".
        if ("layout/fragment_generic_bottom_sheet_0".equals(tag)) {
          return new FragmentGenericBottomSheetBinding(mComponent, view);
        }
        // A view that arrives with the right id but a different tag is a hard error, not a
        // fallback. This keeps a binding class from being attached to a view hierarchy it was not
        // generated for.
        throw new IllegalArgumentException("The tag for fragment_generic_bottom_sheet is invalid. Received: " + tag);
      case  202: 
        if ("layout/fragment_generic_fragment_0".equals(tag)) {
          return new FragmentGenericFragmentBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_generic_fragment is invalid. Received: " + tag);
      case  203: 
        if ("layout/fragment_gst_0".equals(tag)) {
          return new FragmentGstBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gst is invalid. Received: " + tag);
      case  204: 
        if ("layout/fragment_homes_calendar_0".equals(tag)) {
          return new FragmentHomesCalendarBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homes_calendar is invalid. Received: " + tag);
      case  205: 
        if ("layout/fragment_hotel_amenities_view_0".equals(tag)) {
          return new FragmentHotelAmenitiesViewBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_amenities_view is invalid. Received: " + tag);
      case  206: 
        if ("layout/fragment_hotel_detail_0".equals(tag)) {
          return new FragmentHotelDetailBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_detail is invalid. Received: " + tag);
      case  207: 
        if ("layout/fragment_hotel_review_image_gallery_0".equals(tag)) {
          return new FragmentHotelReviewImageGalleryBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_review_image_gallery is invalid. Received: " + tag);
      case  208: 
        if ("layout/fragment_in_app_popup_dialog_0".equals(tag)) {
          return new FragmentInAppPopupDialogBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_app_popup_dialog is invalid. Received: " + tag);
      case  209: 
        if ("layout/fragment_linking_0".equals(tag)) {
          return new FragmentLinkingBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_linking is invalid. Received: " + tag);
      case  210: 
        if ("layout/fragment_linking_wallet_0".equals(tag)) {
          return new FragmentLinkingWalletBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_linking_wallet is invalid. Received: " + tag);
      case  211: 
        if ("layout/fragment_offer_zone_0".equals(tag)) {
          return new FragmentOfferZoneBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer_zone is invalid. Received: " + tag);
      case  212: 
        if ("layout/fragment_ovh_webview_0".equals(tag)) {
          return new FragmentOvhWebviewBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ovh_webview is invalid. Received: " + tag);
      case  213: 
        if ("layout/fragment_oyo_premium_0".equals(tag)) {
          return new FragmentOyoPremiumBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oyo_premium is invalid. Received: " + tag);
      case  214: 
        if ("layout/fragment_oyocash_details_0".equals(tag)) {
          return new FragmentOyocashDetailsBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oyocash_details is invalid. Received: " + tag);
      case  215: 
        if ("layout/fragment_payment_balance_walle_0".equals(tag)) {
          return new FragmentPaymentBalanceWalleBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_balance_walle is invalid. Received: " + tag);
      case  216: 
        if ("layout/fragment_payment_modes_0".equals(tag)) {
          return new FragmentPaymentModesBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_modes is invalid. Received: " + tag);
      case  217: 
        if ("layout/fragment_payment_options_dialog_0".equals(tag)) {
          return new FragmentPaymentOptionsDialogBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_options_dialog is invalid. Received: " + tag);
      case  218: 
        if ("layout/fragment_payment_verification_waiting_0".equals(tag)) {
          return new FragmentPaymentVerificationWaitingBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_verification_waiting is invalid. Received: " + tag);
      case  219: 
        if ("layout/fragment_primary_login_option2_0".equals(tag)) {
          return new FragmentPrimaryLoginOption2Binding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_primary_login_option2 is invalid. Received: " + tag);
      case  220: 
        if ("layout/fragment_referral_phonebook_0".equals(tag)) {
          return new FragmentReferralPhonebookBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_phonebook is invalid. Received: " + tag);
      case  221: 
        if ("layout/fragment_referral_phonebook_new_0".equals(tag)) {
          return new FragmentReferralPhonebookNewBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_phonebook_new is invalid. Received: " + tag);
      case  222: 
        if ("layout/fragment_results_info_v2_0".equals(tag)) {
          return new FragmentResultsInfoV2Binding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_results_info_v2 is invalid. Received: " + tag);
      case  223: 
        if ("layout/fragment_results_list_v2_0".equals(tag)) {
          return new FragmentResultsListV2Binding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_results_list_v2 is invalid. Received: " + tag);
      case  224: 
        if ("layout/fragment_reward_tab_0".equals(tag)) {
          return new FragmentRewardTabBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward_tab is invalid. Received: " + tag);
      case  225: 
        if ("layout/fragment_rewards_new_0".equals(tag)) {
          return new FragmentRewardsNewBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards_new is invalid. Received: " + tag);
      case  226: 
        // The tag keeps the layout's own name, fragment_search_page_1, so the "_1" there belongs
        // to the name. The trailing "_0" is the same suffix every other case uses.
        if ("layout/fragment_search_page_1_0".equals(tag)) {
          return new FragmentSearchPage1Binding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_page_1 is invalid. Received: " + tag);
      case  227: 
        if ("layout/fragment_search_progress_0".equals(tag)) {
          return new FragmentSearchProgressBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_progress is invalid. Received: " + tag);
      case  228: 
        if ("layout/fragment_search_result_map_v2_0".equals(tag)) {
          return new FragmentSearchResultMapV2Binding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result_map_v2 is invalid. Received: " + tag);
      case  229: 
        if ("layout/fragment_search_results_v2_0".equals(tag)) {
          return new FragmentSearchResultsV2Binding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_results_v2 is invalid. Received: " + tag);
      case  230: 
        if ("layout/fragment_secondary_login_option_0".equals(tag)) {
          return new FragmentSecondaryLoginOptionBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_secondary_login_option is invalid. Received: " + tag);
      case  231: 
        if ("layout/fragment_sob_stories_0".equals(tag)) {
          return new FragmentSobStoriesBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sob_stories is invalid. Received: " + tag);
      case  232: 
        if ("layout/fragment_transactions_0".equals(tag)) {
          return new FragmentTransactionsBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
      case  233: 
        if ("layout/fragment_user_feedback_0".equals(tag)) {
          return new FragmentUserFeedbackBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_feedback is invalid. Received: " + tag);
      case  234: 
        if ("layout/fragment_wizard_base_0".equals(tag)) {
          return new FragmentWizardBaseBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wizard_base is invalid. Received: " + tag);
      case  235: 
        if ("layout/fragment_wizard_faq_0".equals(tag)) {
          return new FragmentWizardFaqBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wizard_faq is invalid. Received: " + tag);
      case  236: 
        if ("layout/fragment_wizard_home_0".equals(tag)) {
          return new FragmentWizardHomeBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wizard_home is invalid. Received: " + tag);
      case  237: 
        if ("layout/fragment_wizard_settings_0".equals(tag)) {
          return new FragmentWizardSettingsBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wizard_settings is invalid. Received: " + tag);
      case  238: 
        if ("layout/generic_compose_bottom_sheet_0".equals(tag)) {
          return new GenericComposeBottomSheetBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for generic_compose_bottom_sheet is invalid. Received: " + tag);
      case  239: 
        if ("layout/generic_payment_option_view_0".equals(tag)) {
          return new GenericPaymentOptionViewBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for generic_payment_option_view is invalid. Received: " + tag);
      // Like cases 242 and 244, this one wraps the root in a one-element View array instead of
      // passing it directly, because these binding constructors take an array of root views.
      // Passing the bare view here would not match those constructors, so keep the wrapping if the
      // case is copied or moved.
      case  240: 
        if ("layout/generic_reward_widget_view_0".equals(tag)) {
          return new GenericRewardWidgetViewBinding(mComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for generic_reward_widget_view is invalid. Received: " + tag);
      case  241: 
        if ("layout/generic_share_apps_view_0".equals(tag)) {
          return new GenericShareAppsViewBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for generic_share_apps_view is invalid. Received: " + tag);
      case  242: 
        if ("layout/global_info_view_0".equals(tag)) {
          // Uses the array-taking constructor form, the same as case 240.
          return new GlobalInfoViewBinding(mComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for global_info_view is invalid. Received: " + tag);
      case  243: 
        if ("layout/grid_all_review_images_widget_0".equals(tag)) {
          return new GridAllReviewImagesWidgetBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for grid_all_review_images_widget is invalid. Received: " + tag);
      case  244: 
        if ("layout/grid_widget_view_0".equals(tag)) {
          // Uses the array-taking constructor form, the same as case 240.
          return new GridWidgetViewBinding(mComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for grid_widget_view is invalid. Received: " + tag);
      case  245: 
        // The tag check compares the whole string, prefix and "_0" suffix included. For example,
        // "guest_list_item_0" without the "layout/" prefix is rejected just like an unrelated tag.
        if ("layout/guest_list_item_0".equals(tag)) {
          return new GuestListItemBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for guest_list_item is invalid. Received: " + tag);
      case  246: 
        if ("layout/guest_rule_policy_view_0".equals(tag)) {
          return new GuestRulePolicyViewBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for guest_rule_policy_view is invalid. Received: " + tag);
      case  247: 
        if ("layout/header_background_view_0".equals(tag)) {
          return new HeaderBackgroundViewBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_background_view is invalid. Received: " + tag);
      case  248: 
        if ("layout/header_left_right_cta_widget_0".equals(tag)) {
          return new HeaderLeftRightCtaWidgetBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_left_right_cta_widget is invalid. Received: " + tag);
      case  249: 
        if ("layout/header_oyo_cash_0".equals(tag)) {
          return new HeaderOyoCashBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_oyo_cash is invalid. Received: " + tag);
      case  250: 
        if ("layout/heterogeneous_multimedia_shimmer_0".equals(tag)) {
          return new HeterogeneousMultimediaShimmerBinding(mComponent, view);
        }
        // This is the last id in this part. An id of 251 or higher, or 200 or lower, skips every
        // case and falls through to the null return below.
        throw new IllegalArgumentException("The tag for heterogeneous_multimedia_shimmer is invalid. Received: " + tag);
    }
    // Reached only when layoutId matches none of the cases. A null result means no binding was
    // built for that id; it does not mean the tag was wrong, since every recognised id with a
    // wrong or null tag has already thrown.
    return null;
  }
}
