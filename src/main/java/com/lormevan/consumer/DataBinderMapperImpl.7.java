package com.lormevan.consumer;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.HeroDealOfferBinding;
import unnamed.HotelInformationWidgetBinding;
import unnamed.PrepaidDiscountBinding;
import unnamed.HotelPolicyTitleSubtitleWidgetBinding;
import unnamed.OyoAmenityTagBinding;
import unnamed.PriceBreakupItemBinding;
import unnamed.HotelPriceSaveItemBinding;
import unnamed.OyoAmenityTagNewBinding;
import unnamed.g82;
import unnamed.HotelAmenitiesWidgetBinding;
import unnamed.HotelPriceSaveItemV2Binding;
import unnamed.OyoHomeTagBinding;
import unnamed.h82;
import unnamed.HotelAmenitiesWidgetNewBinding;
import unnamed.HotelPricingWidgetBinding;
import unnamed.LinkAccountBottomSheetBinding;
import unnamed.OyoHomeTagNewBinding;
import unnamed.GuestDetailItemBinding;
import unnamed.HotelBookingGuestInfoBinding;
import unnamed.HotelPricingWidgetNewBinding;
import unnamed.LoginBookingViewBinding;
import unnamed.OyoHotelTagBinding;
import unnamed.GuestListBinding;
import unnamed.HotelDescriptionItemBinding;
import unnamed.IconTitleSubtitleBinding;
import unnamed.MealMoreItemsBinding;
import unnamed.OzpHeaderWidgetBinding;
import unnamed.HceModifyArrivalTimeWidgetBinding;
import unnamed.HotelDescriptionItemNewBinding;
import unnamed.IconTitleSubtitleCtaBinding;
import unnamed.MealMoreItemsNewBinding;
import unnamed.OfferItemBinding;
import unnamed.HcePaymentWidgetBinding;
import unnamed.HotelDescriptionWidgetBinding;
import unnamed.MealWidgetBinding;
import unnamed.PartialPaymentWidgetBinding;
import unnamed.HceTitleSubtitleImageBinding;
import unnamed.HotelDescriptionWidgetNewBinding;
import unnamed.MealWidgetNewBinding;
import unnamed.HdBottomsheetPaymentOptionBinding;
import unnamed.HotelDetailBottomsheetPoliciesBinding;
import unnamed.MilestoneV2ItemBinding;
import unnamed.OneMealItemBinding;
import unnamed.HdbsPolicyBinding;
import unnamed.HotelDetailPriceBreakupBinding;
import unnamed.MilestoneWidgetV2Binding;
import unnamed.ItemImageWidgetV2Binding;
import unnamed.PostCheckoutReferralShareBinding;
import unnamed.HeaderAnchorBinding;
import unnamed.HotelGuestWidgetBinding;
import unnamed.ItvContentForHeterogeneousBinding;
import unnamed.PreferredPaymentMethodSelectBinding;

/**
 * Each layout id in the switch is tied to exactly one expected root tag and one binding class. The
 * id, the tag literal and the constructor have to change together, or a view will be rejected or
 * bound with a class made for another layout.
 */
public class DataBinderMapperImpl extends g82 {

  /**
   * Creates the binding for the layout ids 601 to 650 after checking the
   * view's tag, and returns null for any other id.
   */
  public final ViewDataBinding getViewDataBindingByTag(h82 component, View view, int layoutId, Object tag) {
      // The ids form a contiguous run with one case each. No two cases may share an id, since
      // duplicate case labels do not compile.
      switch(layoutId) {
        case 601: {
          // The literal is the receiver of equals, so a null tag never throws a
          // NullPointerException here. It fails the match and reaches the throw below, whose
          // message then reads "Received: null". Only the tag ending in "_0" is accepted, so a
          // view of the same layout tagged with any other suffix is rejected.
          if ("layout/view_guest_detail_item_0".equals(tag)) {
            // The component is passed to the constructor as received, with no null check in this
            // method. The same holds for the view.
            return new GuestDetailItemBinding(component, view);
          }
          // A known id with a mismatched tag fails loudly rather than falling through to the null
          // default. This keeps a view inflated from another layout from being wrapped in this
          // binding. The message names the layout without the "layout/" prefix and the "_0"
          // suffix, and appends the received tag exactly as given.
          throw new IllegalArgumentException("The tag for view_guest_detail_item is invalid. Received: " + tag);
        }
        case 602: {
          if ("layout/view_guest_list_0".equals(tag)) {
            return new GuestListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_guest_list is invalid. Received: " + tag);
        }
        case 603: {
          if ("layout/view_hce_modify_arrival_time_widget_0".equals(tag)) {
            return new HceModifyArrivalTimeWidgetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hce_modify_arrival_time_widget is invalid. Received: " + tag);
        }
        case 604: {
          if ("layout/view_hce_payment_widget_0".equals(tag)) {
            return new HcePaymentWidgetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hce_payment_widget is invalid. Received: " + tag);
        }
        case 605: {
          if ("layout/view_hce_title_subtitle_image_0".equals(tag)) {
            return new HceTitleSubtitleImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hce_title_subtitle_image is invalid. Received: " + tag);
        }
        case 606: {
          if ("layout/view_hd_bottomsheet_payment_option_0".equals(tag)) {
            return new HdBottomsheetPaymentOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hd_bottomsheet_payment_option is invalid. Received: " + tag);
        }
        case 607: {
          if ("layout/view_hdbs_policy_0".equals(tag)) {
            return new HdbsPolicyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hdbs_policy is invalid. Received: " + tag);
        }
        case 608: {
          if ("layout/view_header_anchor_0".equals(tag)) {
            // This binding is built from a one-element array holding the single root view, not
            // from the view itself. The same holds for ids 615, 616, 621, 627, 628, 629, 630 and
            // 637. The argument form must match what each binding class's constructor takes, so
            // moving a layout from one group to the other means changing the call too.
            return new HeaderAnchorBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_header_anchor is invalid. Received: " + tag);
        }
        case 609: {
          if ("layout/view_hero_deal_offer_0".equals(tag)) {
            return new HeroDealOfferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hero_deal_offer is invalid. Received: " + tag);
        }
        case 610: {
          if ("layout/view_hotel_amenities_widget_0".equals(tag)) {
            return new HotelAmenitiesWidgetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hotel_amenities_widget is invalid. Received: " + tag);
        }
        case 611: {
          if ("layout/view_hotel_amenities_widget_new_0".equals(tag)) {
            // The "_new" layouts have their own ids and tags. A view carrying the tag of the plain
            // variant, id 610, is rejected here rather than accepted as a fallback. The reverse is
            // also true in case 610.
            return new HotelAmenitiesWidgetNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hotel_amenities_widget_new is invalid. Received: " + tag);
        }
        case 612: {
          if ("layout/view_hotel_booking_guest_info_0".equals(tag)) {
            return new HotelBookingGuestInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hotel_booking_guest_info is invalid. Received: " + tag);
        }
        case 613: {
          if ("layout/view_hotel_description_item_0".equals(tag)) {
            return new HotelDescriptionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hotel_description_item is invalid. Received: " + tag);
        }
        case 614: {
          if ("layout/view_hotel_description_item_new_0".equals(tag)) {
            return new HotelDescriptionItemNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hotel_description_item_new is invalid. Received: " + tag);
        }
        case 615: {
          if ("layout/view_hotel_description_widget_0".equals(tag)) {
            // The plain and "_new" description widgets both use the array form. Their tags differ
            // only in the "_new" part, and each is matched only by its own case.
            return new HotelDescriptionWidgetBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_hotel_description_widget is invalid. Received: " + tag);
        }
        case 616: {
          if ("layout/view_hotel_description_widget_new_0".equals(tag)) {
            return new HotelDescriptionWidgetNewBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_hotel_description_widget_new is invalid. Received: " + tag);
        }
        case 617: {
          if ("layout/view_hotel_detail_bottomsheet_policies_0".equals(tag)) {
            return new HotelDetailBottomsheetPoliciesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hotel_detail_bottomsheet_policies is invalid. Received: " + tag);
        }
        case 618: {
          if ("layout/view_hotel_detail_price_breakup_0".equals(tag)) {
            return new HotelDetailPriceBreakupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hotel_detail_price_breakup is invalid. Received: " + tag);
        }
        case 619: {
          if ("layout/view_hotel_guest_widget_0".equals(tag)) {
            return new HotelGuestWidgetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hotel_guest_widget is invalid. Received: " + tag);
        }
        case 620: {
          if ("layout/view_hotel_information_widget_0".equals(tag)) {
            return new HotelInformationWidgetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hotel_information_widget is invalid. Received: " + tag);
        }
        case 621: {
          if ("layout/view_hotel_policy_title_subtitle_widget_0".equals(tag)) {
            return new HotelPolicyTitleSubtitleWidgetBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_hotel_policy_title_subtitle_widget is invalid. Received: " + tag);
        }
        case 622: {
          if ("layout/view_hotel_price_save_item_0".equals(tag)) {
            return new HotelPriceSaveItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hotel_price_save_item is invalid. Received: " + tag);
        }
        case 623: {
          if ("layout/view_hotel_price_save_item_v2_0".equals(tag)) {
            return new HotelPriceSaveItemV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hotel_price_save_item_v2 is invalid. Received: " + tag);
        }
        case 624: {
          if ("layout/view_hotel_pricing_widget_0".equals(tag)) {
            return new HotelPricingWidgetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hotel_pricing_widget is invalid. Received: " + tag);
        }
        case 625: {
          if ("layout/view_hotel_pricing_widget_new_0".equals(tag)) {
            return new HotelPricingWidgetNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hotel_pricing_widget_new is invalid. Received: " + tag);
        }
        case 626: {
          if ("layout/view_icon_title_subtitle_0".equals(tag)) {
            return new IconTitleSubtitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_icon_title_subtitle is invalid. Received: " + tag);
        }
        case 627: {
          if ("layout/view_icon_title_subtitle_cta_0".equals(tag)) {
            return new IconTitleSubtitleCtaBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_icon_title_subtitle_cta is invalid. Received: " + tag);
        }
        case 628: {
          if ("layout/view_item_image_widget_v2_0".equals(tag)) {
            return new ItemImageWidgetV2Binding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_item_image_widget_v2 is invalid. Received: " + tag);
        }
        case 629: {
          if ("layout/view_itv_content_for_heterogeneous_0".equals(tag)) {
            return new ItvContentForHeterogeneousBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_itv_content_for_heterogeneous is invalid. Received: " + tag);
        }
        case 630: {
          if ("layout/view_link_account_bottom_sheet_0".equals(tag)) {
            return new LinkAccountBottomSheetBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_link_account_bottom_sheet is invalid. Received: " + tag);
        }
        case 631: {
          if ("layout/view_login_booking_view_0".equals(tag)) {
            return new LoginBookingViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_login_booking_view is invalid. Received: " + tag);
        }
        case 632: {
          if ("layout/view_meal_more_items_0".equals(tag)) {
            return new MealMoreItemsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_meal_more_items is invalid. Received: " + tag);
        }
        case 633: {
          if ("layout/view_meal_more_items_new_0".equals(tag)) {
            return new MealMoreItemsNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_meal_more_items_new is invalid. Received: " + tag);
        }
        case 634: {
          if ("layout/view_meal_widget_0".equals(tag)) {
            return new MealWidgetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_meal_widget is invalid. Received: " + tag);
        }
        case 635: {
          if ("layout/view_meal_widget_new_0".equals(tag)) {
            return new MealWidgetNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_meal_widget_new is invalid. Received: " + tag);
        }
        case 636: {
          if ("layout/view_milestone_v2_item_0".equals(tag)) {
            return new MilestoneV2ItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_milestone_v2_item is invalid. Received: " + tag);
        }
        case 637: {
          if ("layout/view_milestone_widget_v2_0".equals(tag)) {
            return new MilestoneWidgetV2Binding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_milestone_widget_v2 is invalid. Received: " + tag);
        }
        case 638: {
          if ("layout/view_offer_item_0".equals(tag)) {
            return new OfferItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_offer_item is invalid. Received: " + tag);
        }
        case 639: {
          if ("layout/view_one_meal_item_0".equals(tag)) {
            return new OneMealItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_meal_item is invalid. Received: " + tag);
        }
        case 640: {
          if ("layout/view_oyo_amenity_tag_0".equals(tag)) {
            return new OyoAmenityTagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_oyo_amenity_tag is invalid. Received: " + tag);
        }
        case 641: {
          if ("layout/view_oyo_amenity_tag_new_0".equals(tag)) {
            return new OyoAmenityTagNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_oyo_amenity_tag_new is invalid. Received: " + tag);
        }
        case 642: {
          if ("layout/view_oyo_home_tag_0".equals(tag)) {
            return new OyoHomeTagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_oyo_home_tag is invalid. Received: " + tag);
        }
        case 643: {
          if ("layout/view_oyo_home_tag_new_0".equals(tag)) {
            return new OyoHomeTagNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_oyo_home_tag_new is invalid. Received: " + tag);
        }
        case 644: {
          if ("layout/view_oyo_hotel_tag_0".equals(tag)) {
            return new OyoHotelTagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_oyo_hotel_tag is invalid. Received: " + tag);
        }
        case 645: {
          if ("layout/view_ozp_header_widget_0".equals(tag)) {
            return new OzpHeaderWidgetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ozp_header_widget is invalid. Received: " + tag);
        }
        case 646: {
          if ("layout/view_partial_payment_widget_0".equals(tag)) {
            return new PartialPaymentWidgetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_partial_payment_widget is invalid. Received: " + tag);
        }
        case 647: {
          if ("layout/view_post_checkout_referral_share_0".equals(tag)) {
            return new PostCheckoutReferralShareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_post_checkout_referral_share is invalid. Received: " + tag);
        }
        case 648: {
          if ("layout/view_preferred_payment_method_select_0".equals(tag)) {
            return new PreferredPaymentMethodSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_preferred_payment_method_select is invalid. Received: " + tag);
        }
        case 649: {
          if ("layout/view_prepaid_discount_0".equals(tag)) {
            return new PrepaidDiscountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_prepaid_discount is invalid. Received: " + tag);
        }
        case 650: {
          if ("layout/view_price_breakup_item_0".equals(tag)) {
            return new PriceBreakupItemBinding(component, view);
          }
          // 650 is the upper end of this method's range. A layout given an id above it needs its
          // own case here, otherwise the default returns null for it.
          throw new IllegalArgumentException("The tag for view_price_breakup_item is invalid. Received: " + tag);
        }
        // Ids outside 601 to 650 return null instead of throwing. A caller can therefore tell an
        // id this method does not handle apart from a known id with a bad tag, which always
        // throws.
        default:
          return null;
      }
  }

}
