package com.lormevan.consumer;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;
import unnamed.SearchResultsCouponInfoBindingImpl;
import unnamed.SearchFilterRangeBindingImpl;
import unnamed.SearchHeaderV4LoaderBindingImpl;
import unnamed.StepperBindingImpl;
import unnamed.SearchResultsPopupViewBindingImpl;
import unnamed.SingleFilterItemBindingImpl;
import unnamed.SearchResultToggleWidgetViewBindingImpl;
import unnamed.ShowMoreViewBindingImpl;
import unnamed.SocialLinkSuccessViewBindingImpl;
import unnamed.StoredCardItemViewBindingImpl;
import unnamed.SingleHotelCardLayoutBindingImpl;
import unnamed.SearchResultsGuidedFilterViewBindingImpl;
import unnamed.DataBinderMapper;
import unnamed.TestimonialWidgetViewBindingImpl;
import unnamed.SearchFilterSelectiveHorizontalBindingImpl;
import unnamed.StoredCardItemViewNewThemeBindingImpl;
import unnamed.DataBindingComponent;
import unnamed.ShimmerDrawerItemCardViewBindingImpl;
import unnamed.SocialLoginLoaderViewBindingImpl;
import unnamed.SearchResultsDealBindingImpl;
import unnamed.SearchResultsHopDealBindingImpl;
import unnamed.SearchWidgetViewBindingImpl;
import unnamed.StickyBookingBtnViewBindingImpl;
import unnamed.SearchFilterSelectiveVerticalBindingImpl;
import unnamed.SearchResultHotelCategoryViewV2BindingImpl;
import unnamed.SingleHotelLoadedWidgetViewBindingImpl;
import unnamed.SearchWidgetViewV2BindingImpl;
import unnamed.SearchResultHotelRatingBadgeViewBindingImpl;
import unnamed.SearchResultsHotelListingItemBindingImpl;
import unnamed.SearchResultsRelationshipModeBindingImpl;
import unnamed.ShimmerOyoPremiumBindingImpl;
import unnamed.SearchResultsUpdateDateBindingImpl;
import unnamed.ShimmerOyoPremiumContentBindingImpl;
import unnamed.SearchResultsCorporateLimitInfoBindingImpl;
import unnamed.StickyShimmerViewBindingImpl;
import unnamed.TabViewBindingImpl;
import unnamed.TitleRecyclerviewBindingImpl;
import unnamed.SearchMapButtonBindingImpl;
import unnamed.TextImageListItemBindingImpl;
import unnamed.TabViewV2BindingImpl;
import unnamed.SearchMapHotelItemBindingImpl;
import unnamed.SearchResultsGuestLoginBindingImpl;
import unnamed.SingleHotelWidgetItemBindingImpl;
import unnamed.SearchResultsCoupleModeBindingImpl;
import unnamed.TabsWidgetBindingImpl;
import unnamed.SingleHotelWidgetViewBindingImpl;
import unnamed.StatusContainerViewBindingImpl;
import unnamed.SearchSelectiveVerticalItemViewBindingImpl;
import unnamed.SearchFilterHeaderBindingImpl;
import unnamed.SelectedFilterItemBindingImpl;
import unnamed.SearchHeaderV4BindingImpl;
import unnamed.StayTypeItemViewBindingImpl;

/**
 * Maps the app's layout ids to their binding classes; library layouts are handled by the mappers
 * from collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 501-550 once the view's tag matches the expected layout.
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each id in 501-550 appears exactly once. The case label, the tag string and the binding
    // class must name the same layout, or inflating it throws below.
    switch(internalId) {
      case 501: {
        // With the literal on the left, a view with no tag gives false instead of a
        // NullPointerException. It then reaches the throw with "Received: null".
        if ("layout/search_filter_header_0".equals(tag)) {
          // This binding's constructor takes the single root view directly.
          return new SearchFilterHeaderBindingImpl(component, view);
        }
        // A wrong or missing tag is a hard failure, never a null result. That null is kept for ids
        // this switch does not know.
        throw new IllegalArgumentException("The tag for search_filter_header is invalid. Received: " + tag);
      }
      case 502: {
        if ("layout/search_filter_range_0".equals(tag)) {
          return new SearchFilterRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_filter_range is invalid. Received: " + tag);
      }
      case 503: {
        if ("layout/search_filter_selective_horizontal_0".equals(tag)) {
          return new SearchFilterSelectiveHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_filter_selective_horizontal is invalid. Received: " + tag);
      }
      case 504: {
        if ("layout/search_filter_selective_vertical_0".equals(tag)) {
          return new SearchFilterSelectiveVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_filter_selective_vertical is invalid. Received: " + tag);
      }
      case 505: {
        if ("layout/search_header_v4_0".equals(tag)) {
          // This binding's constructor takes a View array, so the one root view is wrapped in a
          // one-element array. Passing the bare view here would not match that constructor.
          return new SearchHeaderV4BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for search_header_v4 is invalid. Received: " + tag);
      }
      case 506: {
        if ("layout/search_header_v4_loader_0".equals(tag)) {
          return new SearchHeaderV4LoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_header_v4_loader is invalid. Received: " + tag);
      }
      case 507: {
        if ("layout/search_map_button_0".equals(tag)) {
          return new SearchMapButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_map_button is invalid. Received: " + tag);
      }
      case 508: {
        if ("layout/search_map_hotel_item_0".equals(tag)) {
          return new SearchMapHotelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_map_hotel_item is invalid. Received: " + tag);
      }
      case 509: {
        if ("layout/search_result_hotel_category_view_v2_0".equals(tag)) {
          // From here through 522 every binding takes the View array form. If a layout's binding
          // changes between the two constructor shapes, its case must change with it.
          return new SearchResultHotelCategoryViewV2BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for search_result_hotel_category_view_v2 is invalid. Received: " + tag);
      }
      case 510: {
        if ("layout/search_result_hotel_rating_badge_view_0".equals(tag)) {
          return new SearchResultHotelRatingBadgeViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for search_result_hotel_rating_badge_view is invalid. Received: " + tag);
      }
      case 511: {
        if ("layout/search_result_toggle_widget_view_0".equals(tag)) {
          return new SearchResultToggleWidgetViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for search_result_toggle_widget_view is invalid. Received: " + tag);
      }
      case 512: {
        if ("layout/search_results_corporate_limit_info_0".equals(tag)) {
          return new SearchResultsCorporateLimitInfoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for search_results_corporate_limit_info is invalid. Received: " + tag);
      }
      case 513: {
        if ("layout/search_results_couple_mode_0".equals(tag)) {
          return new SearchResultsCoupleModeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for search_results_couple_mode is invalid. Received: " + tag);
      }
      case 514: {
        if ("layout/search_results_coupon_info_0".equals(tag)) {
          return new SearchResultsCouponInfoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for search_results_coupon_info is invalid. Received: " + tag);
      }
      case 515: {
        if ("layout/search_results_deal_0".equals(tag)) {
          return new SearchResultsDealBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for search_results_deal is invalid. Received: " + tag);
      }
      case 516: {
        if ("layout/search_results_guest_login_0".equals(tag)) {
          return new SearchResultsGuestLoginBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for search_results_guest_login is invalid. Received: " + tag);
      }
      case 517: {
        if ("layout/search_results_guided_filter_view_0".equals(tag)) {
          return new SearchResultsGuidedFilterViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for search_results_guided_filter_view is invalid. Received: " + tag);
      }
      case 518: {
        if ("layout/search_results_hop_deal_0".equals(tag)) {
          return new SearchResultsHopDealBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for search_results_hop_deal is invalid. Received: " + tag);
      }
      case 519: {
        if ("layout/search_results_hotel_listing_item_0".equals(tag)) {
          return new SearchResultsHotelListingItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for search_results_hotel_listing_item is invalid. Received: " + tag);
      }
      case 520: {
        if ("layout/search_results_popup_view_0".equals(tag)) {
          return new SearchResultsPopupViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for search_results_popup_view is invalid. Received: " + tag);
      }
      case 521: {
        if ("layout/search_results_relationship_mode_0".equals(tag)) {
          return new SearchResultsRelationshipModeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for search_results_relationship_mode is invalid. Received: " + tag);
      }
      case 522: {
        if ("layout/search_results_update_date_0".equals(tag)) {
          return new SearchResultsUpdateDateBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for search_results_update_date is invalid. Received: " + tag);
      }
      case 523: {
        if ("layout/search_selective_vertical_item_view_0".equals(tag)) {
          // The plain-view form resumes here. From this point only 534, 541 and 550 still wrap the
          // view in an array.
          return new SearchSelectiveVerticalItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_selective_vertical_item_view is invalid. Received: " + tag);
      }
      case 524: {
        if ("layout/search_widget_view_0".equals(tag)) {
          return new SearchWidgetViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_widget_view is invalid. Received: " + tag);
      }
      case 525: {
        if ("layout/search_widget_view_v2_0".equals(tag)) {
          return new SearchWidgetViewV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_widget_view_v2 is invalid. Received: " + tag);
      }
      case 526: {
        if ("layout/selected_filter_item_0".equals(tag)) {
          return new SelectedFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selected_filter_item is invalid. Received: " + tag);
      }
      case 527: {
        if ("layout/shimmer_drawer_item_card_view_0".equals(tag)) {
          return new ShimmerDrawerItemCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_drawer_item_card_view is invalid. Received: " + tag);
      }
      case 528: {
        if ("layout/shimmer_oyo_premium_0".equals(tag)) {
          return new ShimmerOyoPremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_oyo_premium is invalid. Received: " + tag);
      }
      case 529: {
        if ("layout/shimmer_oyo_premium_content_0".equals(tag)) {
          return new ShimmerOyoPremiumContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_oyo_premium_content is invalid. Received: " + tag);
      }
      case 530: {
        if ("layout/show_more_view_0".equals(tag)) {
          return new ShowMoreViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for show_more_view is invalid. Received: " + tag);
      }
      case 531: {
        if ("layout/single_filter_item_0".equals(tag)) {
          return new SingleFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_filter_item is invalid. Received: " + tag);
      }
      case 532: {
        if ("layout/single_hotel_card_layout_0".equals(tag)) {
          return new SingleHotelCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_hotel_card_layout is invalid. Received: " + tag);
      }
      case 533: {
        if ("layout/single_hotel_loaded_widget_view_0".equals(tag)) {
          return new SingleHotelLoadedWidgetViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_hotel_loaded_widget_view is invalid. Received: " + tag);
      }
      case 534: {
        if ("layout/single_hotel_widget_item_0".equals(tag)) {
          // Array form, unlike the single_hotel cases on either side of it.
          return new SingleHotelWidgetItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for single_hotel_widget_item is invalid. Received: " + tag);
      }
      case 535: {
        if ("layout/single_hotel_widget_view_0".equals(tag)) {
          return new SingleHotelWidgetViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_hotel_widget_view is invalid. Received: " + tag);
      }
      case 536: {
        if ("layout/social_link_success_view_0".equals(tag)) {
          return new SocialLinkSuccessViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_link_success_view is invalid. Received: " + tag);
      }
      case 537: {
        if ("layout/social_login_loader_view_0".equals(tag)) {
          return new SocialLoginLoaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_login_loader_view is invalid. Received: " + tag);
      }
      case 538: {
        if ("layout/status_container_view_0".equals(tag)) {
          return new StatusContainerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for status_container_view is invalid. Received: " + tag);
      }
      case 539: {
        if ("layout/stay_type_item_view_0".equals(tag)) {
          return new StayTypeItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stay_type_item_view is invalid. Received: " + tag);
      }
      case 540: {
        if ("layout/stepper_0".equals(tag)) {
          return new StepperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stepper is invalid. Received: " + tag);
      }
      case 541: {
        if ("layout/sticky_booking_btn_view_0".equals(tag)) {
          // Array form, unlike its neighbours 540 and 542.
          return new StickyBookingBtnViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for sticky_booking_btn_view is invalid. Received: " + tag);
      }
      case 542: {
        if ("layout/sticky_shimmer_view_0".equals(tag)) {
          return new StickyShimmerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sticky_shimmer_view is invalid. Received: " + tag);
      }
      case 543: {
        if ("layout/stored_card_item_view_0".equals(tag)) {
          return new StoredCardItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stored_card_item_view is invalid. Received: " + tag);
      }
      case 544: {
        if ("layout/stored_card_item_view_new_theme_0".equals(tag)) {
          return new StoredCardItemViewNewThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stored_card_item_view_new_theme is invalid. Received: " + tag);
      }
      case 545: {
        if ("layout/tab_view_0".equals(tag)) {
          return new TabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_view is invalid. Received: " + tag);
      }
      case 546: {
        if ("layout/tab_view_v2_0".equals(tag)) {
          return new TabViewV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_view_v2 is invalid. Received: " + tag);
      }
      case 547: {
        if ("layout/tabs_widget_0".equals(tag)) {
          return new TabsWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tabs_widget is invalid. Received: " + tag);
      }
      case 548: {
        if ("layout/testimonial_widget_view_0".equals(tag)) {
          return new TestimonialWidgetViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for testimonial_widget_view is invalid. Received: " + tag);
      }
      case 549: {
        if ("layout/text_image_list_item_0".equals(tag)) {
          return new TextImageListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_image_list_item is invalid. Received: " + tag);
      }
      case 550: {
        if ("layout/title_recyclerview_0".equals(tag)) {
          // The last id in this range uses the array form.
          return new TitleRecyclerviewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for title_recyclerview is invalid. Received: " + tag);
      }
    }
    // Ids outside 501-550 fall through to null rather than throwing. A null here means "not
    // handled by this switch", not "bad tag".
    return null;
  }

  /**
   * Supplies the mappers for layouts that live in other modules. A layout compiled in one of them
   * resolves through that mapper, not through the switch above.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below. Adding another dependency still works; the list
    // just grows past its starting size.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // This mapper covers the data binding library's own base adapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The two nativesdk mappers come from separate packages, data and main, so each is listed on
    // its own. Leaving either out would leave that package's layouts without a binding.
    result.add(new net.one97.paytm.nativesdk.data.DataBinderMapperImpl());
    result.add(new net.one97.paytm.nativesdk.main.DataBinderMapperImpl());
    // A new list is built on every call, so callers may change it without affecting later calls.
    return result;
  }
}
