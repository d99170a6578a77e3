package com.lormevan.consumer;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.DiscoverShimmerCardViewBinding;
import unnamed.FragmentBottomSheetPaymentOptionsBinding;
import unnamed.FragmentFullScreenSobBinding;
import unnamed.ErrorLayoutMultitabBinding;
import unnamed.FragmentAuthWithMessageV2Binding;
import unnamed.FragmentFullScreenVideoBinding;
import unnamed.EditPhoneNumberView2Binding;
import unnamed.FragmentBcpMealsBinding;
import unnamed.FragmentBottomSheetWalletLinkingBinding;
import unnamed.DialogHotelMediaDetailsBinding;
import unnamed.FilterFlowItemViewBinding;
import unnamed.FragmentBcpNearbyBinding;
import unnamed.FragmentCheckoutExperienceBinding;
import unnamed.DataBinderMapper;
import unnamed.DataBindingComponent;
import unnamed.FaqAnswersDialogBinding;
import unnamed.FilterListItemBinding;
import unnamed.DialogMediaUploadFragmentBinding;
import unnamed.FragmentBcpWizardReferralBinding;
import unnamed.FragmentCircularTimerVerificationBinding;
import unnamed.FaqCardBinding;
import unnamed.FragmentBookingCancelDialogBinding;
import unnamed.DialogPermissionCheckboxBinding;
import unnamed.FaqDialogBinding;
import unnamed.FragmentBookingConfirmationBinding;
import unnamed.EditTextInputBinding;
import unnamed.ErrorStateFragmentViewBinding;
import unnamed.DialogPermissionDescBinding;
import unnamed.FragmentBookingExtensionBinding;
import unnamed.FragmentCountrySelection2Binding;
import unnamed.FaqShimmerBinding;
import unnamed.DialogPermissionDescV2Binding;
import unnamed.FragmentBookingListBinding;
import unnamed.FragmentCouponsBinding;
import unnamed.EditUserIdPaswordViewBinding;
import unnamed.FaqTncFragmentBinding;
import unnamed.DialogPhoneBookBinding;
import unnamed.FragmentBookingModificationNewThemeBinding;
import unnamed.FragmentDeveloperOptionsAbKeyBinding;
import unnamed.DropDownSelectionDialogBinding;
import unnamed.FixedToolbarBottomSheetContainerBinding;
import unnamed.FragmentBookingProgressDialogBinding;
import unnamed.FragmentDeveloperOptionsIdsBinding;
import unnamed.DropDownSelectionItemViewBinding;
import unnamed.DialogRelationshipDetailsBinding;
import unnamed.FragmentBottomSheetBinding;
import unnamed.SearchFilterBinding;
import unnamed.ExpandableContentWidgetBinding;
import unnamed.DiscoverPopupViewBinding;
import unnamed.FragmentBottomSheetFilterBinding;
import unnamed.FragmentFilterViewBinding;
import unnamed.ForgotPasswordViewBinding;

/**
 * Maps internal layout ids to their binding classes for one contiguous block of ids. Every binding
 * is built only after the view's tag confirms the expected layout, so this method never binds a
 * view with another layout's binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding for internal layout ids 151 to 200, after checking that the view's tag
   * matches the layout. Returns null for any other id.
   */
  public final ViewDataBinding createBindingForInternalId(DataBindingComponent component, View view,
      int internalLayoutId, Object tag) {
    // Each id from 151 to 200 maps to exactly one layout and one binding class. The ids run in
    // alphabetical order of layout names, from dialog_hotel_media_details to
    // fragment_full_screen_video. A caller's id must be the one paired with the same layout name
    // here: an off-by-one id inside the range gives a tag mismatch and an exception, never a
    // binding of the wrong class.
    switch(internalLayoutId) {
      case 151: {
        // The string literal is the receiver of equals, so a null tag fails the match and reaches
        // the exception instead of causing a NullPointerException. Each case accepts only the tag
        // ending in _0 for its layout; any other tag, including another variant of the same layout
        // name, is rejected.
        if ("layout/dialog_hotel_media_details_0".equals(tag)) {
          return new DialogHotelMediaDetailsBinding(component, view);
        }
        // A wrong tag means the id and the view disagree about which layout was inflated, so this
        // throws instead of returning null; null is kept for ids outside this method's range. The
        // message names the expected layout and echoes the received tag, which prints as "null"
        // when no tag was set.
        throw new IllegalArgumentException("The tag for dialog_hotel_media_details is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/dialog_media_upload_fragment_0".equals(tag)) {
          return new DialogMediaUploadFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_media_upload_fragment is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/dialog_permission_checkbox_0".equals(tag)) {
          return new DialogPermissionCheckboxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_checkbox is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/dialog_permission_desc_0".equals(tag)) {
          return new DialogPermissionDescBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_desc is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/dialog_permission_desc_v2_0".equals(tag)) {
          return new DialogPermissionDescV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_desc_v2 is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/dialog_phone_book_0".equals(tag)) {
          return new DialogPhoneBookBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_phone_book is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/dialog_relationship_details_0".equals(tag)) {
          return new DialogRelationshipDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_relationship_details is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/discover_popup_view_0".equals(tag)) {
          return new DiscoverPopupViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for discover_popup_view is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/discover_shimmer_card_view_0".equals(tag)) {
          return new DiscoverShimmerCardViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for discover_shimmer_card_view is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/drop_down_selection_dialog_0".equals(tag)) {
          return new DropDownSelectionDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drop_down_selection_dialog is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/drop_down_selection_item_view_0".equals(tag)) {
          return new DropDownSelectionItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drop_down_selection_item_view is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/edit_phone_number_view2_0".equals(tag)) {
          return new EditPhoneNumberView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_phone_number_view2 is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/edit_text_input_0".equals(tag)) {
          return new EditTextInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_text_input is invalid. Received: " + tag);
      }
      case 164: {
        // The tag and the binding class both use the spelling pasword as written. The comparison
        // is exact, so this literal must stay identical to the tag on the inflated view.
        if ("layout/edit_user_id_pasword_view_0".equals(tag)) {
          return new EditUserIdPaswordViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_user_id_pasword_view is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/error_layout_multitab_0".equals(tag)) {
          return new ErrorLayoutMultitabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for error_layout_multitab is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/error_state_fragment_view_0".equals(tag)) {
          return new ErrorStateFragmentViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for error_state_fragment_view is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/expandable_content_widget_0".equals(tag)) {
          return new ExpandableContentWidgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for expandable_content_widget is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/faq_answers_dialog_0".equals(tag)) {
          return new FaqAnswersDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_answers_dialog is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/faq_card_0".equals(tag)) {
          return new FaqCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_card is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/faq_dialog_0".equals(tag)) {
          return new FaqDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_dialog is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/faq_shimmer_0".equals(tag)) {
          return new FaqShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_shimmer is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/faq_tnc_fragment_0".equals(tag)) {
          return new FaqTncFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_tnc_fragment is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/filter_flow_item_view_0".equals(tag)) {
          // This binding's constructor is given an array of root views, so the single view is
          // wrapped in a one-element array. Id 187 uses the same form; keep the wrapping if either
          // case is edited.
          return new FilterFlowItemViewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for filter_flow_item_view is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/filter_list_item_0".equals(tag)) {
          return new FilterListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_list_item is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/fixed_toolbar_bottom_sheet_container_0".equals(tag)) {
          return new FixedToolbarBottomSheetContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fixed_toolbar_bottom_sheet_container is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/forgot_password_view_0".equals(tag)) {
          return new ForgotPasswordViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for forgot_password_view is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/fragment_auth_with_message_v2_0".equals(tag)) {
          return new FragmentAuthWithMessageV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_with_message_v2 is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/fragment_bcp_meals_0".equals(tag)) {
          return new FragmentBcpMealsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bcp_meals is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/fragment_bcp_nearby_0".equals(tag)) {
          return new FragmentBcpNearbyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bcp_nearby is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/fragment_bcp_wizard_referral_0".equals(tag)) {
          return new FragmentBcpWizardReferralBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bcp_wizard_referral is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/fragment_booking_cancel_dialog_0".equals(tag)) {
          return new FragmentBookingCancelDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_cancel_dialog is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/fragment_booking_confirmation_0".equals(tag)) {
          return new FragmentBookingConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_confirmation is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/fragment_booking_extension_0".equals(tag)) {
          return new FragmentBookingExtensionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_extension is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/fragment_booking_list_0".equals(tag)) {
          return new FragmentBookingListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_list is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/fragment_booking_modification_new_theme_0".equals(tag)) {
          return new FragmentBookingModificationNewThemeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_modification_new_theme is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/fragment_booking_progress_dialog_0".equals(tag)) {
          return new FragmentBookingProgressDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_progress_dialog is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/fragment_bottom_sheet_0".equals(tag)) {
          // Same array form as filter_flow_item_view: the root view is passed inside a one-element
          // array rather than on its own.
          return new FragmentBottomSheetBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/fragment_bottom_sheet_filter_0".equals(tag)) {
          return new FragmentBottomSheetFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_filter is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/fragment_bottom_sheet_payment_options_0".equals(tag)) {
          return new FragmentBottomSheetPaymentOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_payment_options is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/fragment_bottom_sheet_wallet_linking_0".equals(tag)) {
          return new FragmentBottomSheetWalletLinkingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_wallet_linking is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/fragment_checkout_experience_0".equals(tag)) {
          return new FragmentCheckoutExperienceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_experience is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/fragment_circular_timer_verification_0".equals(tag)) {
          return new FragmentCircularTimerVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circular_timer_verification is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/fragment_country_selection2_0".equals(tag)) {
          return new FragmentCountrySelection2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country_selection2 is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/fragment_coupons_0".equals(tag)) {
          return new FragmentCouponsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupons is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/fragment_developer_options_ab_key_0".equals(tag)) {
          return new FragmentDeveloperOptionsAbKeyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_developer_options_ab_key is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/fragment_developer_options_ids_0".equals(tag)) {
          return new FragmentDeveloperOptionsIdsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_developer_options_ids is invalid. Received: " + tag);
      }
      case 197: {
        // Unlike every other case here, the binding class for layout fragment_filter_v2 is
        // SearchFilterBinding, not a class named after the layout. Searching for a class named
        // after this layout will not find this mapping. If either the layout or the class is
        // renamed, this tag string and this constructor must be changed together.
        if ("layout/fragment_filter_v2_0".equals(tag)) {
          return new SearchFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_v2 is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/fragment_filter_view_0".equals(tag)) {
          return new FragmentFilterViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_view is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/fragment_full_screen_sob_0".equals(tag)) {
          return new FragmentFullScreenSobBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_screen_sob is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/fragment_full_screen_video_0".equals(tag)) {
          return new FragmentFullScreenVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_screen_video is invalid. Received: " + tag);
      }
      // Ids below 151 or above 200 are not handled here and give null rather than an exception. So
      // null always means the id is outside this block, while a known id with a wrong tag always
      // throws.
      default:
        return null;
    }
  }
}
