package com.lormevan.consumer;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.g82;
import unnamed.h82;
import unnamed.LayoutFilterShimmerBinding;
import unnamed.LayoutFrameLayoutContainerBinding;
import unnamed.LayoutGenericLocationNudgeBinding;
import unnamed.LayoutHdpViewDetailBinding;
import unnamed.LayoutHomeContentV4Binding;
import unnamed.LayoutHomeOfferWidgetViewBinding;
import unnamed.LayoutHomeV2ExpandedToolbarBinding;
import unnamed.LayoutHomeV3ExpandedToolbarBinding;
import unnamed.LayoutHomesBottomSheetBinding;
import unnamed.LayoutLocationSnackBarBinding;
import unnamed.LayoutLottieAnimationViewBinding;
import unnamed.LayoutMapDirectionsDialogBinding;
import unnamed.LayoutModifyEmptyRoomsBinding;
import unnamed.LayoutOzProgressShimmerBinding;
import unnamed.LayoutPriceBreakupBinding;
import unnamed.LayoutRecyclerViewBinding;
import unnamed.LayoutReferralMainShareappButtonBinding;
import unnamed.LayoutReferralMainShareappButtonNewBinding;
import unnamed.LayoutRoomConfigBottomSheetBinding;
import unnamed.LayoutSoftCheckInBottomSheetBinding;
import unnamed.LayoutSoftCheckInFragmentBinding;
import unnamed.LayoutSubtitleElementBinding;
import unnamed.LayoutTitleSubtitleMapWidgetViewBinding;
import unnamed.LayoutUrlImageViewBinding;
import unnamed.LayoutVideoBinding;
import unnamed.LeftRightTextViewBinding;
import unnamed.LinkOrCreateAccountDialogBinding;
import unnamed.ListingGuidedFilterBinding;
import unnamed.ListingHotelItemViewBinding;
import unnamed.LoadResultStateViewHolderBinding;
import unnamed.LoaderViewBinding;
import unnamed.LocaleListItemView2Binding;
import unnamed.LocalePlaceHolderItemBinding;
import unnamed.ManualCheckinLocationErrorWidgetBinding;
import unnamed.ManualCheckinOrWidgetBinding;
import unnamed.ManualCheckinWidgetLocationBinding;
import unnamed.MapListPopUpBinding;
import unnamed.MapViewHotelCardBinding;
import unnamed.MarqueeColorWidgetViewBinding;
import unnamed.MarqueeWidgetNoteViewBinding;
import unnamed.MealDetailItemLayoutBinding;
import unnamed.MealDetailLayoutBinding;
import unnamed.MealQuantityButtonBinding;
import unnamed.MemberDetailBinding;
import unnamed.MemberWidgetViewBinding;
import unnamed.ModifyArrivalTimeDialogBinding;
import unnamed.ModifyPaymentContainerBinding;
import unnamed.MrcItemAmentitySingleItemBinding;
import unnamed.MrcListingItemViewV2Binding;
import unnamed.MrcViewListingV2Binding;

/**
 * Maps a numeric layout id plus the tag found on the inflated root view to the matching binding
 * class, covering the ids 351 to 400 in this method.
 */
public class DataBinderMapperImpl extends g82 {
  /**
   * Outcomes: a binding when the id is in range and the tag matches, an IllegalArgumentException
   * when the id is in range but the tag differs, and null when the id is outside 351 to 400.
   * Callers must handle null separately from the exception.
   */
  public final ViewDataBinding internalGetViewDataBinding0(h82 component, View view,
      int internalId, Object tag) {
    // Each case pairs one id with exactly one tag string and one binding class. Renumbering a case
    // or editing its tag without the other makes that layout fail here with
    // IllegalArgumentException.
    switch(internalId) {
      // Every case has the same shape: exact tag comparison first, then construction, otherwise
      // throw. No case falls through to the next, because each branch either returns or throws.
      case 351: {
        // The literal is the receiver of equals, so a null tag is not dereferenced. It fails the
        // comparison and reaches the throw, where the message ends in "Received: null".
        if ("layout/layout_filter_shimmer_0".equals(tag)) {
          return new LayoutFilterShimmerBinding(component, view);
        }
        // The message names the expected layout and echoes the received tag, so a mismatched view
        // can be traced from the log alone.
        throw new IllegalArgumentException("The tag for layout_filter_shimmer is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/layout_frame_layout_container_0".equals(tag)) {
          return new LayoutFrameLayoutContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_frame_layout_container is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/layout_generic_location_nudge_0".equals(tag)) {
          // This binding's constructor is called with an array of root views, so the single view
          // is wrapped in a one-element array. The other array-taking cases (356, 360, 370, 372,
          // 373, 379, 384, 385, 386, 399, 400) follow the same rule. Switching a case between the
          // array form and the plain view form has to match the constructor of that binding class.
          return new LayoutGenericLocationNudgeBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_generic_location_nudge is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/layout_hdp_view_detail_0".equals(tag)) {
          return new LayoutHdpViewDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hdp_view_detail is invalid. Received: " + tag);
      }
      case 355: {
        if ("layout/layout_home_content_v4_0".equals(tag)) {
          return new LayoutHomeContentV4Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_content_v4 is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/layout_home_offer_widget_view_0".equals(tag)) {
          // Array form again: one root view wrapped in a one-element array.
          return new LayoutHomeOfferWidgetViewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_home_offer_widget_view is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/layout_home_v2_expanded_toolbar_0".equals(tag)) {
          return new LayoutHomeV2ExpandedToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_v2_expanded_toolbar is invalid. Received: " + tag);
      }
      case 358: {
        if ("layout/layout_home_v3_expanded_toolbar_0".equals(tag)) {
          return new LayoutHomeV3ExpandedToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_v3_expanded_toolbar is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/layout_homes_bottom_sheet_0".equals(tag)) {
          return new LayoutHomesBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_homes_bottom_sheet is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/layout_location_snack_bar_0".equals(tag)) {
          // Array form: one-element View array, as in case 353.
          return new LayoutLocationSnackBarBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_location_snack_bar is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/layout_lottie_animation_view_0".equals(tag)) {
          return new LayoutLottieAnimationViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lottie_animation_view is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/layout_map_directions_dialog_0".equals(tag)) {
          return new LayoutMapDirectionsDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_map_directions_dialog is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/layout_modify_empty_rooms_0".equals(tag)) {
          return new LayoutModifyEmptyRoomsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_modify_empty_rooms is invalid. Received: " + tag);
      }
      case 364: {
        if ("layout/layout_oz_progress_shimmer_0".equals(tag)) {
          return new LayoutOzProgressShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_oz_progress_shimmer is invalid. Received: " + tag);
      }
      case 365: {
        if ("layout/layout_price_breakup_0".equals(tag)) {
          return new LayoutPriceBreakupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_price_breakup is invalid. Received: " + tag);
      }
      case 366: {
        if ("layout/layout_recycler_view_0".equals(tag)) {
          return new LayoutRecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recycler_view is invalid. Received: " + tag);
      }
      case 367: {
        if ("layout/layout_referral_main_shareapp_button_0".equals(tag)) {
          return new LayoutReferralMainShareappButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_referral_main_shareapp_button is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/layout_referral_main_shareapp_button_new_0".equals(tag)) {
          return new LayoutReferralMainShareappButtonNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_referral_main_shareapp_button_new is invalid. Received: " + tag);
      }
      case 369: {
        if ("layout/layout_room_config_bottom_sheet_0".equals(tag)) {
          return new LayoutRoomConfigBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_config_bottom_sheet is invalid. Received: " + tag);
      }
      case 370: {
        if ("layout/layout_soft_check_in_bottom_sheet_0".equals(tag)) {
          // Array form: the bottom-sheet binding takes a one-element View array, not a single
          // view.
          return new LayoutSoftCheckInBottomSheetBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_soft_check_in_bottom_sheet is invalid. Received: " + tag);
      }
      case 371: {
        if ("layout/layout_soft_check_in_fragment_0".equals(tag)) {
          return new LayoutSoftCheckInFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_soft_check_in_fragment is invalid. Received: " + tag);
      }
      case 372: {
        if ("layout/layout_subtitle_element_0".equals(tag)) {
          // Array form: one-element View array.
          return new LayoutSubtitleElementBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_subtitle_element is invalid. Received: " + tag);
      }
      case 373: {
        if ("layout/layout_title_subtitle_map_widget_view_0".equals(tag)) {
          // Array form: one-element View array.
          return new LayoutTitleSubtitleMapWidgetViewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_title_subtitle_map_widget_view is invalid. Received: " + tag);
      }
      case 374: {
        if ("layout/layout_url_image_view_0".equals(tag)) {
          return new LayoutUrlImageViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_url_image_view is invalid. Received: " + tag);
      }
      case 375: {
        if ("layout/layout_video_0".equals(tag)) {
          return new LayoutVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video is invalid. Received: " + tag);
      }
      case 376: {
        if ("layout/left_right_text_view_0".equals(tag)) {
          return new LeftRightTextViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for left_right_text_view is invalid. Received: " + tag);
      }
      case 377: {
        if ("layout/link_or_create_account_dialog_0".equals(tag)) {
          return new LinkOrCreateAccountDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for link_or_create_account_dialog is invalid. Received: " + tag);
      }
      case 378: {
        // Tags compare exactly and case-sensitively, so "layout/listing_guided_filter_0" must
        // match the root tag character for character.
        if ("layout/listing_guided_filter_0".equals(tag)) {
          return new ListingGuidedFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for listing_guided_filter is invalid. Received: " + tag);
      }
      case 379: {
        if ("layout/listing_hotel_item_view_0".equals(tag)) {
          // Array form: one-element View array.
          return new ListingHotelItemViewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for listing_hotel_item_view is invalid. Received: " + tag);
      }
      case 380: {
        if ("layout/load_result_state_view_holder_0".equals(tag)) {
          return new LoadResultStateViewHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for load_result_state_view_holder is invalid. Received: " + tag);
      }
      case 381: {
        if ("layout/loader_view_0".equals(tag)) {
          return new LoaderViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for loader_view is invalid. Received: " + tag);
      }
      case 382: {
        if ("layout/locale_list_item_view2_0".equals(tag)) {
          return new LocaleListItemView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for locale_list_item_view2 is invalid. Received: " + tag);
      }
      case 383: {
        if ("layout/locale_place_holder_item_0".equals(tag)) {
          return new LocalePlaceHolderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for locale_place_holder_item is invalid. Received: " + tag);
      }
      case 384: {
        if ("layout/manual_checkin_location_error_widget_0".equals(tag)) {
          // The three manual check-in widgets (384 to 386) all use the array form.
          return new ManualCheckinLocationErrorWidgetBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for manual_checkin_location_error_widget is invalid. Received: " + tag);
      }
      case 385: {
        if ("layout/manual_checkin_or_widget_0".equals(tag)) {
          return new ManualCheckinOrWidgetBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for manual_checkin_or_widget is invalid. Received: " + tag);
      }
      case 386: {
        if ("layout/manual_checkin_widget_location_0".equals(tag)) {
          return new ManualCheckinWidgetLocationBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for manual_checkin_widget_location is invalid. Received: " + tag);
      }
      case 387: {
        if ("layout/map_list_pop_up_0".equals(tag)) {
          return new MapListPopUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for map_list_pop_up is invalid. Received: " + tag);
      }
      case 388: {
        if ("layout/map_view_hotel_card_0".equals(tag)) {
          return new MapViewHotelCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for map_view_hotel_card is invalid. Received: " + tag);
      }
      case 389: {
        if ("layout/marquee_color_widget_view_0".equals(tag)) {
          return new MarqueeColorWidgetViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for marquee_color_widget_view is invalid. Received: " + tag);
      }
      case 390: {
        if ("layout/marquee_widget_note_view_0".equals(tag)) {
          return new MarqueeWidgetNoteViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for marquee_widget_note_view is invalid. Received: " + tag);
      }
      case 391: {
        if ("layout/meal_detail_item_layout_0".equals(tag)) {
          return new MealDetailItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for meal_detail_item_layout is invalid. Received: " + tag);
      }
      case 392: {
        if ("layout/meal_detail_layout_0".equals(tag)) {
          return new MealDetailLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for meal_detail_layout is invalid. Received: " + tag);
      }
      case 393: {
        if ("layout/meal_quantity_button_0".equals(tag)) {
          return new MealQuantityButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for meal_quantity_button is invalid. Received: " + tag);
      }
      case 394: {
        if ("layout/member_detail_0".equals(tag)) {
          return new MemberDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for member_detail is invalid. Received: " + tag);
      }
      case 395: {
        if ("layout/member_widget_view_0".equals(tag)) {
          return new MemberWidgetViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for member_widget_view is invalid. Received: " + tag);
      }
      case 396: {
        if ("layout/modify_arrival_time_dialog_0".equals(tag)) {
          return new ModifyArrivalTimeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for modify_arrival_time_dialog is invalid. Received: " + tag);
      }
      case 397: {
        if ("layout/modify_payment_container_0".equals(tag)) {
          return new ModifyPaymentContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for modify_payment_container is invalid. Received: " + tag);
      }
      case 398: {
        if ("layout/mrc_item_amentity_single_item_0".equals(tag)) {
          return new MrcItemAmentitySingleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mrc_item_amentity_single_item is invalid. Received: " + tag);
      }
      case 399: {
        if ("layout/mrc_listing_item_view_v2_0".equals(tag)) {
          // Array form: one-element View array, the same in case 400.
          return new MrcListingItemViewV2Binding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for mrc_listing_item_view_v2 is invalid. Received: " + tag);
      }
      case 400: {
        if ("layout/mrc_view_listing_v2_0".equals(tag)) {
          // Array form: one-element View array.
          return new MrcViewListingV2Binding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for mrc_view_listing_v2 is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases 351 to 400. No exception is thrown
    // here, so an unknown id yields null rather than an error, and a caller that dereferences the
    // result without a check will fail later with a NullPointerException.
    return null;
  }
}
