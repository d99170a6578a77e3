package com.lormevan.consumer;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.LayoutBcpPriceBreakupBindingImpl;
import unnamed.ImageReportBottomSheetFragmentBindingImpl;
import unnamed.ItemTitleSubtitlesWidgetBindingImpl;
import unnamed.ItemHotelMrcRatePlanBindingImpl;
import unnamed.LayoutCongratulationsFragmentBindingImpl;
import unnamed.ItemCountrySelection2BindingImpl;
import unnamed.ItemGridWidgetViewBindingImpl;
import unnamed.ItemRelationshipDetailsFacilityBindingImpl;
import unnamed.ItemHotelMrcRatePlanViewShortenBindingImpl;
import unnamed.LayoutContainerFragmentBindingImpl;
import unnamed.ItemShareAppViewBindingImpl;
import unnamed.ItemSp1RoundedCityTileViewBindingImpl;
import unnamed.ItemHotelMrcRatePlanListViewBindingImpl;
import unnamed.ItemUploadImageViewBindingImpl;
import unnamed.ItemSp1HorizontalCityTileViewBindingImpl;
import unnamed.ItemSp1DealCityViewBindingImpl;
import unnamed.ItemCancelReasonViewBindingImpl;
import unnamed.ItemRatingReasonDetailBindingImpl;
import unnamed.ItemHotelImageWidgetV2BindingImpl;
import unnamed.ItemHotelVideoWidgetV2BindingImpl;
import unnamed.ItemInfoWidgetViewBindingImpl;
import unnamed.ItemModifyArrivalTimeBindingImpl;
import unnamed.ItemRewardsOffersWidgetBindingImpl;
import unnamed.ItemUpcomingActionViewBindingImpl;
import unnamed.ItemViewTermsSoftCheckinOfferBindingImpl;
import unnamed.ItemComparisonHotelWidgetBindingImpl;
import unnamed.ItemCongratulationsOfferBindingImpl;
import unnamed.ItemHotelMrcRatePlanDetailsViewBindingImpl;
import unnamed.HotelRestrictionNoteViewBindingImpl;
import unnamed.HotelRestrictionV2WidgetViewBindingImpl;
import unnamed.HotelRestrictionWidgetViewBindingImpl;
import unnamed.HotelReviewImagesBindingImpl;
import unnamed.HotelTagsBindingImpl;
import unnamed.HotelWidgetViewBindingImpl;
import unnamed.HotelWizardPendingViewBindingImpl;
import unnamed.HotelsMediaDetailsFragmentBindingImpl;
import unnamed.IconSubTitleBindingImpl;
import unnamed.IconTitleSubtitleBindingImpl;
import unnamed.IconTitleToggleBindingImpl;
import unnamed.ImageIconTextViewBindingImpl;
import unnamed.ImageWidgetOldBindingImpl;
import unnamed.LanguageSwitcher2BindingImpl;
import unnamed.LayRatingHeaderBindingImpl;
import unnamed.LayRatingReviewHeaderBindingImpl;
import unnamed.LayoutAuthOptionViewV2BindingImpl;
import unnamed.LayoutAuthOptionViewV3BindingImpl;
import unnamed.LayoutBcpProgressShimmerBindingImpl;
import unnamed.LayoutBookingEmptyViewBindingImpl;
import unnamed.LayoutCordinateRecyclerCollapsingToolBarBindingImpl;
import unnamed.LayoutDividerWithTextBindingImpl;
import unnamed.g82;
import unnamed.h82;

/**
 * Resolves a layout id and its root view's tag to a binding instance for one block of fifty ids.
 * The same component is handed unchanged to every binding constructor.
 */
public class DataBinderMapperImpl extends g82 {
  /*
   * Maps layout ids 301 through 350 to their generated binding classes,
   * checking the view's tag before creating each binding.
   */
  public final ViewDataBinding getDataBinder301To350(h82 component, View view, int layoutId,
      Object tag) {
      // Each case handles one layout id and either returns a new binding or throws, so no case
      // falls through into the next. The cases run in alphabetical order of layout name, from
      // hotel_restriction_note_view at 301 to layout_divider_with_text at 350. A layout added to
      // or removed from this range would need its case placed to keep that pairing.
      switch (layoutId) {
        case  301: {
          // The view's tag must equal this exact string, including the "layout/" prefix and the
          // "_0" suffix. A view inflated from another layout, or one whose tag was changed after
          // inflation, fails here even when the layout id matches. Checking the tag before
          // constructing means no binding is created on a mismatch.
          if ("layout/hotel_restriction_note_view_0".equals(tag)) {
            return new HotelRestrictionNoteViewBindingImpl(component, view);
          }
          // Reached whenever the tag differs from the expected string, including a null tag, since
          // equals is called on the literal and so never throws on null. The message names the
          // layout and echoes the received value, so a null tag reads as "Received: null".
          throw new IllegalArgumentException("The tag for hotel_restriction_note_view is invalid. Received: " + tag);
        }
        case  302: {
          if ("layout/hotel_restriction_v2_widget_view_0".equals(tag)) {
            return new HotelRestrictionV2WidgetViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_restriction_v2_widget_view is invalid. Received: " + tag);
        }
        case  303: {
          if ("layout/hotel_restriction_widget_view_0".equals(tag)) {
            return new HotelRestrictionWidgetViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_restriction_widget_view is invalid. Received: " + tag);
        }
        case  304: {
          if ("layout/hotel_review_images_0".equals(tag)) {
            return new HotelReviewImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_review_images is invalid. Received: " + tag);
        }
        case  305: {
          if ("layout/hotel_tags_0".equals(tag)) {
            return new HotelTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_tags is invalid. Received: " + tag);
        }
        case  306: {
          if ("layout/hotel_widget_view_0".equals(tag)) {
            return new HotelWidgetViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_widget_view is invalid. Received: " + tag);
        }
        case  307: {
          if ("layout/hotel_wizard_pending_view_0".equals(tag)) {
            return new HotelWizardPendingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_wizard_pending_view is invalid. Received: " + tag);
        }
        case  308: {
          if ("layout/hotels_media_details_fragment_0".equals(tag)) {
            return new HotelsMediaDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hotels_media_details_fragment is invalid. Received: " + tag);
        }
        case  309: {
          if ("layout/icon_sub_title_0".equals(tag)) {
            return new IconSubTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icon_sub_title is invalid. Received: " + tag);
        }
        case  310: {
          if ("layout/icon_title_subtitle_0".equals(tag)) {
            return new IconTitleSubtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icon_title_subtitle is invalid. Received: " + tag);
        }
        case  311: {
          if ("layout/icon_title_toggle_0".equals(tag)) {
            return new IconTitleToggleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icon_title_toggle is invalid. Received: " + tag);
        }
        case  312: {
          if ("layout/image_icon_text_view_0".equals(tag)) {
            // This binding class is built from an array of root views rather than a single view,
            // so the one view is wrapped as a one-element array. If the constructor's form changes
            // for a layout, the case must switch between `view` and `new View[]{view}` to match.
            // The same wrapping is used for ids 319, 342, 343 and 350.
            return new ImageIconTextViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for image_icon_text_view is invalid. Received: " + tag);
        }
        case  313: {
          if ("layout/image_report_bottom_sheet_fragment_0".equals(tag)) {
            return new ImageReportBottomSheetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_report_bottom_sheet_fragment is invalid. Received: " + tag);
        }
        case  314: {
          if ("layout/image_widget_old_0".equals(tag)) {
            return new ImageWidgetOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_widget_old is invalid. Received: " + tag);
        }
        case  315: {
          if ("layout/item_cancel_reason_view_0".equals(tag)) {
            return new ItemCancelReasonViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cancel_reason_view is invalid. Received: " + tag);
        }
        case  316: {
          if ("layout/item_comparison_hotel_widget_0".equals(tag)) {
            return new ItemComparisonHotelWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comparison_hotel_widget is invalid. Received: " + tag);
        }
        case  317: {
          if ("layout/item_congratulations_offer_0".equals(tag)) {
            return new ItemCongratulationsOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_congratulations_offer is invalid. Received: " + tag);
        }
        case  318: {
          if ("layout/item_country_selection2_0".equals(tag)) {
            return new ItemCountrySelection2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country_selection2 is invalid. Received: " + tag);
        }
        case  319: {
          if ("layout/item_grid_widget_view_0".equals(tag)) {
            return new ItemGridWidgetViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_grid_widget_view is invalid. Received: " + tag);
        }
        case  320: {
          if ("layout/item_hotel_image_widget_v2_0".equals(tag)) {
            return new ItemHotelImageWidgetV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_image_widget_v2 is invalid. Received: " + tag);
        }
        case  321: {
          if ("layout/item_hotel_mrc_rate_plan_details_view_0".equals(tag)) {
            return new ItemHotelMrcRatePlanDetailsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_mrc_rate_plan_details_view is invalid. Received: " + tag);
        }
        case  322: {
          if ("layout/item_hotel_mrc_rate_plan_list_view_0".equals(tag)) {
            return new ItemHotelMrcRatePlanListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_mrc_rate_plan_list_view is invalid. Received: " + tag);
        }
        case  323: {
          if ("layout/item_hotel_mrc_rate_plan_view_0".equals(tag)) {
            // The class name here drops the "View" that ends the layout name, unlike its
            // neighbours 321, 322 and 324. Renaming by pattern from the layout name would point
            // this case at a class of a different name.
            return new ItemHotelMrcRatePlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_mrc_rate_plan_view is invalid. Received: " + tag);
        }
        case  324: {
          if ("layout/item_hotel_mrc_rate_plan_view_shorten_0".equals(tag)) {
            return new ItemHotelMrcRatePlanViewShortenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_mrc_rate_plan_view_shorten is invalid. Received: " + tag);
        }
        case  325: {
          if ("layout/item_hotel_video_widget_v2_0".equals(tag)) {
            return new ItemHotelVideoWidgetV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_video_widget_v2 is invalid. Received: " + tag);
        }
        case  326: {
          if ("layout/item_info_widget_view_0".equals(tag)) {
            return new ItemInfoWidgetViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_info_widget_view is invalid. Received: " + tag);
        }
        case  327: {
          if ("layout/item_modify_arrival_time_0".equals(tag)) {
            return new ItemModifyArrivalTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_modify_arrival_time is invalid. Received: " + tag);
        }
        case  328: {
          if ("layout/item_rating_reason_detail_0".equals(tag)) {
            return new ItemRatingReasonDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rating_reason_detail is invalid. Received: " + tag);
        }
        case  329: {
          if ("layout/item_relationship_details_facility_0".equals(tag)) {
            return new ItemRelationshipDetailsFacilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_relationship_details_facility is invalid. Received: " + tag);
        }
        case  330: {
          if ("layout/item_rewards_offers_widget_0".equals(tag)) {
            return new ItemRewardsOffersWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rewards_offers_widget is invalid. Received: " + tag);
        }
        case  331: {
          if ("layout/item_share_app_view_0".equals(tag)) {
            return new ItemShareAppViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_app_view is invalid. Received: " + tag);
        }
        case  332: {
          if ("layout/item_sp1_deal_city_view_0".equals(tag)) {
            return new ItemSp1DealCityViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sp1_deal_city_view is invalid. Received: " + tag);
        }
        case  333: {
          if ("layout/item_sp1_horizontal_city_tile_view_0".equals(tag)) {
            return new ItemSp1HorizontalCityTileViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sp1_horizontal_city_tile_view is invalid. Received: " + tag);
        }
        case  334: {
          if ("layout/item_sp1_rounded_city_tile_view_0".equals(tag)) {
            return new ItemSp1RoundedCityTileViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sp1_rounded_city_tile_view is invalid. Received: " + tag);
        }
        case  335: {
          if ("layout/item_title_subtitles_widget_0".equals(tag)) {
            return new ItemTitleSubtitlesWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_subtitles_widget is invalid. Received: " + tag);
        }
        case  336: {
          if ("layout/item_upcoming_action_view_0".equals(tag)) {
            return new ItemUpcomingActionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upcoming_action_view is invalid. Received: " + tag);
        }
        case  337: {
          if ("layout/item_upload_image_view_0".equals(tag)) {
            return new ItemUploadImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upload_image_view is invalid. Received: " + tag);
        }
        case  338: {
          if ("layout/item_view_terms_soft_checkin_offer_0".equals(tag)) {
            return new ItemViewTermsSoftCheckinOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_terms_soft_checkin_offer is invalid. Received: " + tag);
        }
        case  339: {
          if ("layout/language_switcher2_0".equals(tag)) {
            return new LanguageSwitcher2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_switcher2 is invalid. Received: " + tag);
        }
        case  340: {
          if ("layout/lay_rating_header_0".equals(tag)) {
            return new LayRatingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_rating_header is invalid. Received: " + tag);
        }
        case  341: {
          if ("layout/lay_rating_review_header_0".equals(tag)) {
            return new LayRatingReviewHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_rating_review_header is invalid. Received: " + tag);
        }
        case  342: {
          if ("layout/layout_auth_option_view_v2_0".equals(tag)) {
            return new LayoutAuthOptionViewV2BindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_auth_option_view_v2 is invalid. Received: " + tag);
        }
        // Takes a one-element array of root views, like 312, rather than the single view most
        // cases pass.
        case  343: {
          if ("layout/layout_auth_option_view_v3_0".equals(tag)) {
            return new LayoutAuthOptionViewV3BindingImpl(component, new View[]{view});
          }
          // Layout item_hotel_mrc_rate_plan_view, whose binding class name omits "View"; see the
          // return below.
          throw new IllegalArgumentException("The tag for layout_auth_option_view_v3 is invalid. Received: " + tag);
        }
        case  344: {
          if ("layout/layout_bcp_price_breakup_0".equals(tag)) {
            return new LayoutBcpPriceBreakupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bcp_price_breakup is invalid. Received: " + tag);
        }
        case  345: {
          if ("layout/layout_bcp_progress_shimmer_0".equals(tag)) {
            return new LayoutBcpProgressShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bcp_progress_shimmer is invalid. Received: " + tag);
        }
        case  346: {
          if ("layout/layout_booking_empty_view_0".equals(tag)) {
            return new LayoutBookingEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_booking_empty_view is invalid. Received: " + tag);
        }
        case  347: {
          if ("layout/layout_congratulations_fragment_0".equals(tag)) {
            return new LayoutCongratulationsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_congratulations_fragment is invalid. Received: " + tag);
        }
        case  348: {
          // Last id in this block. Id 351 and above are not handled by this method and return
          // null.
          if ("layout/layout_container_fragment_0".equals(tag)) {
            return new LayoutContainerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_container_fragment is invalid. Received: " + tag);
        }
        case  349: {
          if ("layout/layout_cordinate_recycler_collapsing_tool_bar_0".equals(tag)) {
            return new LayoutCordinateRecyclerCollapsingToolBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cordinate_recycler_collapsing_tool_bar is invalid. Received: " + tag);
        }
        case  350: {
          if ("layout/layout_divider_with_text_0".equals(tag)) {
            return new LayoutDividerWithTextBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_divider_with_text is invalid. Received: " + tag);
        }
    }
    // Only ids 301 through 350 produce a binding here. Any other id falls through to null rather
    // than throwing, so the caller must test for null and look elsewhere instead of treating null
    // as a failed inflation.
    return null;
  }
}
