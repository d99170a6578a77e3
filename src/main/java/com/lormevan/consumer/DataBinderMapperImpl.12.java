package com.lormevan.consumer;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.g82;
import unnamed.h82;
import unnamed.HomeHeaderLoadingLayoutViewBinding;
import unnamed.HomeHeaderV2Binding;
import unnamed.HomeReferralRewardItemViewBinding;
import unnamed.HomeReferralRewardWidgetViewBinding;
import unnamed.HomesWidgetLayoutBinding;
import unnamed.HorizontalCircularListWidgetViewBinding;
import unnamed.HorizontalHotelsWidgetViewBinding;
import unnamed.HorizontalReviewImageWidgetViewBinding;
import unnamed.HotelAmenitiesDialogBinding;
import unnamed.HotelBannerViewBinding;
import unnamed.HotelCheckoutFragmentBinding;
import unnamed.HotelCicoRestrictionViewBinding;
import unnamed.HotelDatesGuestsViewBinding;
import unnamed.HotelDatesGuestsViewNewBinding;
import unnamed.HotelDetailBottomsheetHeaderWidgetViewBinding;
import unnamed.HotelDetailBottomsheetPricingWidgetViewBinding;
import unnamed.HotelDetailBottomsheetStickyBookingWidgetViewBinding;
import unnamed.HotelImagesWidgetViewNewBinding;
import unnamed.HotelImagesWidgetViewNew2Binding;
import unnamed.HotelInformationViewBinding;
import unnamed.HotelLoadedWidgetViewBinding;
import unnamed.HotelMrcBundleDescTextBinding;
import unnamed.HotelMrcBundleDescTextNewBinding;
import unnamed.HotelMrcBundleItemViewBinding;
import unnamed.HotelMrcItemAmenityLayBinding;
import unnamed.HotelMrcRowHorizItemViewBinding;
import unnamed.HotelMrcRowItemBinding;
import unnamed.HotelMrcRowSelectLayBinding;
import unnamed.HotelMrcSelectLayBinding;
import unnamed.HotelMrcVerticalItemAmenityLayBinding;
import unnamed.HotelMrcVerticalItemAmenityLayNewBinding;
import unnamed.HotelMrcVerticalItemAmenityTagBinding;
import unnamed.HotelMrcVerticalItemAmenityTagNewBinding;
import unnamed.HotelMrcVerticalItemViewBinding;
import unnamed.HotelMrcVerticalSelectLayBinding;
import unnamed.HotelMrcViewBinding;
import unnamed.HotelMrcViewNewBinding;
import unnamed.HotelNearbyCategoryItemViewBinding;
import unnamed.HotelNearbyCategoryItemViewNewBinding;
import unnamed.HotelNearbyItemViewBinding;
import unnamed.HotelNearbyItemViewNewBinding;
import unnamed.HotelNearbyViewBinding;
import unnamed.HotelNearbyViewNewBinding;
import unnamed.HotelPageSnackbarLayoutNewBinding;
import unnamed.HotelRatingViewBinding;
import unnamed.HotelRatingViewNewBinding;
import unnamed.HotelRatingWidgetViewBinding;
import unnamed.HotelRatingWidgetViewNewBinding;
import unnamed.HotelRatingsRoundedRectangularBinding;
import unnamed.HotelRestrictionBulletViewBinding;

/**
 * Maps each layout id in this range to one binding class. The id, the expected tag string and the
 * binding class in a case belong together and must be changed together, or a view gets bound with
 * the wrong class.
 */
public class DataBinderMapperImpl extends g82 {
    /*
     * Builds the binding for the internal layout ids 251 to 300, after checking the tag of the
     * root view; returns null for any other id.
     */
      public final ViewDataBinding createBindingForLayout(h82 dataBindingComponent, View view, int layoutId,
          Object tag) {
        // Every case either returns or throws, so no case falls through into the next. A new case
        // must keep that shape, or it would run the following case's tag check and build the wrong
        // binding.
        switch(layoutId) {
          case 251: {
            // The check calls equals on the literal, so a null tag fails it and reaches the throw
            // with "Received: null" instead of raising a NullPointerException. Each expected tag
            // is "layout/" plus the layout name plus "_0".
            if ("layout/home_header_loading_layout_view_0".equals(tag)) {
              return new HomeHeaderLoadingLayoutViewBinding(dataBindingComponent, view);
            }
            // A known id with a non-matching tag is treated as an error, unlike an unknown id,
            // which gets null below. This stops a view inflated from one layout from being wrapped
            // in another layout's binding. The message names the layout without the "layout/"
            // prefix or the "_0" suffix.
            throw new IllegalArgumentException("The tag for home_header_loading_layout_view is invalid. Received: " + tag);
          }
          case 252: {
            if ("layout/home_header_v2_0".equals(tag)) {
              return new HomeHeaderV2Binding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for home_header_v2 is invalid. Received: " + tag);
          }
          case 253: {
            if ("layout/home_referral_reward_item_view_0".equals(tag)) {
              // This binding is built from a one-element View array holding the root rather than
              // from the bare view, as are those for ids 254, 260, 264, 268, 269, 270, 292 and
              // 293. When moving or adding a case, keep the form that binding's constructor takes.
              return new HomeReferralRewardItemViewBinding(dataBindingComponent, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for home_referral_reward_item_view is invalid. Received: " + tag);
          }
          case 254: {
            if ("layout/home_referral_reward_widget_view_0".equals(tag)) {
              return new HomeReferralRewardWidgetViewBinding(dataBindingComponent, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for home_referral_reward_widget_view is invalid. Received: " + tag);
          }
          case 255: {
            if ("layout/homes_widget_layout_0".equals(tag)) {
              return new HomesWidgetLayoutBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for homes_widget_layout is invalid. Received: " + tag);
          }
          case 256: {
            if ("layout/horizontal_circular_list_widget_view_0".equals(tag)) {
              return new HorizontalCircularListWidgetViewBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for horizontal_circular_list_widget_view is invalid. Received: " + tag);
          }
          case 257: {
            if ("layout/horizontal_hotels_widget_view_0".equals(tag)) {
              return new HorizontalHotelsWidgetViewBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for horizontal_hotels_widget_view is invalid. Received: " + tag);
          }
          case 258: {
            if ("layout/horizontal_review_image_widget_view_0".equals(tag)) {
              return new HorizontalReviewImageWidgetViewBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for horizontal_review_image_widget_view is invalid. Received: " + tag);
          }
          case 259: {
            if ("layout/hotel_amenities_dialog_0".equals(tag)) {
              return new HotelAmenitiesDialogBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for hotel_amenities_dialog is invalid. Received: " + tag);
          }
          case 260: {
            if ("layout/hotel_banner_view_0".equals(tag)) {
              return new HotelBannerViewBinding(dataBindingComponent, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for hotel_banner_view is invalid. Received: " + tag);
          }
          case 261: {
            if ("layout/hotel_checkout_fragment_0".equals(tag)) {
              return new HotelCheckoutFragmentBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for hotel_checkout_fragment is invalid. Received: " + tag);
          }
          case 262: {
            if ("layout/hotel_cico_restriction_view_0".equals(tag)) {
              return new HotelCicoRestrictionViewBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for hotel_cico_restriction_view is invalid. Received: " + tag);
          }
          case 263: {
            if ("layout/hotel_dates_guests_view_0".equals(tag)) {
              return new HotelDatesGuestsViewBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for hotel_dates_guests_view is invalid. Received: " + tag);
          }
          case 264: {
            // The plain and "_new" layouts have separate ids and separate tags. A root tagged
            // "layout/hotel_dates_guests_view_0" that arrives with id 264 throws here; it is not
            // bound as the "_new" variant.
            if ("layout/hotel_dates_guests_view_new_0".equals(tag)) {
              return new HotelDatesGuestsViewNewBinding(dataBindingComponent, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for hotel_dates_guests_view_new is invalid. Received: " + tag);
          }
          case 265: {
            if ("layout/hotel_detail_bottomsheet_header_widget_view_0".equals(tag)) {
              return new HotelDetailBottomsheetHeaderWidgetViewBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for hotel_detail_bottomsheet_header_widget_view is invalid. Received: " + tag);
          }
          case 266: {
            if ("layout/hotel_detail_bottomsheet_pricing_widget_view_0".equals(tag)) {
              return new HotelDetailBottomsheetPricingWidgetViewBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for hotel_detail_bottomsheet_pricing_widget_view is invalid. Received: " + tag);
          }
          case 267: {
            if ("layout/hotel_detail_bottomsheet_sticky_booking_widget_view_0".equals(tag)) {
              return new HotelDetailBottomsheetStickyBookingWidgetViewBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for hotel_detail_bottomsheet_sticky_booking_widget_view is invalid. Received: " + tag);
          }
          case 268: {
            if ("layout/hotel_images_widget_view_new_0".equals(tag)) {
              return new HotelImagesWidgetViewNewBinding(dataBindingComponent, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for hotel_images_widget_view_new is invalid. Received: " + tag);
          }
          case 269: {
            // The layout name itself ends in "_2", so the tag ends in "_2_0". Only the last "_0"
            // is the suffix that every tag in this method carries.
            if ("layout/hotel_images_widget_view_new_2_0".equals(tag)) {
              return new HotelImagesWidgetViewNew2Binding(dataBindingComponent, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for hotel_images_widget_view_new_2 is invalid. Received: " + tag);
          }
          case 270: {
            if ("layout/hotel_information_view_0".equals(tag)) {
              return new HotelInformationViewBinding(dataBindingComponent, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for hotel_information_view is invalid. Received: " + tag);
          }
          case 271: {
            if ("layout/hotel_loaded_widget_view_0".equals(tag)) {
              return new HotelLoadedWidgetViewBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for hotel_loaded_widget_view is invalid. Received: " + tag);
          }
          case 272: {
            if ("layout/hotel_mrc_bundle_desc_text_0".equals(tag)) {
              return new HotelMrcBundleDescTextBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for hotel_mrc_bundle_desc_text is invalid. Received: " + tag);
          }
          case 273: {
            if ("layout/hotel_mrc_bundle_desc_text_new_0".equals(tag)) {
              return new HotelMrcBundleDescTextNewBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for hotel_mrc_bundle_desc_text_new is invalid. Received: " + tag);
          }
          case 274: {
            if ("layout/hotel_mrc_bundle_item_view_0".equals(tag)) {
              return new HotelMrcBundleItemViewBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for hotel_mrc_bundle_item_view is invalid. Received: " + tag);
          }
          case 275: {
            if ("layout/hotel_mrc_item_amenity_lay_0".equals(tag)) {
              return new HotelMrcItemAmenityLayBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for hotel_mrc_item_amenity_lay is invalid. Received: " + tag);
          }
          case 276: {
            if ("layout/hotel_mrc_row_horiz_item_view_0".equals(tag)) {
              return new HotelMrcRowHorizItemViewBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for hotel_mrc_row_horiz_item_view is invalid. Received: " + tag);
          }
          case 277: {
            if ("layout/hotel_mrc_row_item_0".equals(tag)) {
              return new HotelMrcRowItemBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for hotel_mrc_row_item is invalid. Received: " + tag);
          }
          case 278: {
            if ("layout/hotel_mrc_row_select_lay_0".equals(tag)) {
              return new HotelMrcRowSelectLayBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for hotel_mrc_row_select_lay is invalid. Received: " + tag);
          }
          case 279: {
            if ("layout/hotel_mrc_select_lay_0".equals(tag)) {
              return new HotelMrcSelectLayBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for hotel_mrc_select_lay is invalid. Received: " + tag);
          }
          case 280: {
            if ("layout/hotel_mrc_vertical_item_amenity_lay_0".equals(tag)) {
              return new HotelMrcVerticalItemAmenityLayBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for hotel_mrc_vertical_item_amenity_lay is invalid. Received: " + tag);
          }
          case 281: {
            if ("layout/hotel_mrc_vertical_item_amenity_lay_new_0".equals(tag)) {
              return new HotelMrcVerticalItemAmenityLayNewBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for hotel_mrc_vertical_item_amenity_lay_new is invalid. Received: " + tag);
          }
          case 282: {
            if ("layout/hotel_mrc_vertical_item_amenity_tag_0".equals(tag)) {
              return new HotelMrcVerticalItemAmenityTagBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for hotel_mrc_vertical_item_amenity_tag is invalid. Received: " + tag);
          }
          case 283: {
            if ("layout/hotel_mrc_vertical_item_amenity_tag_new_0".equals(tag)) {
              return new HotelMrcVerticalItemAmenityTagNewBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for hotel_mrc_vertical_item_amenity_tag_new is invalid. Received: " + tag);
          }
          case 284: {
            if ("layout/hotel_mrc_vertical_item_view_0".equals(tag)) {
              return new HotelMrcVerticalItemViewBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for hotel_mrc_vertical_item_view is invalid. Received: " + tag);
          }
          case 285: {
            if ("layout/hotel_mrc_vertical_select_lay_0".equals(tag)) {
              return new HotelMrcVerticalSelectLayBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for hotel_mrc_vertical_select_lay is invalid. Received: " + tag);
          }
          case 286: {
            if ("layout/hotel_mrc_view_0".equals(tag)) {
              return new HotelMrcViewBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for hotel_mrc_view is invalid. Received: " + tag);
          }
          case 287: {
            if ("layout/hotel_mrc_view_new_0".equals(tag)) {
              return new HotelMrcViewNewBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for hotel_mrc_view_new is invalid. Received: " + tag);
          }
          case 288: {
            if ("layout/hotel_nearby_category_item_view_0".equals(tag)) {
              return new HotelNearbyCategoryItemViewBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for hotel_nearby_category_item_view is invalid. Received: " + tag);
          }
          case 289: {
            if ("layout/hotel_nearby_category_item_view_new_0".equals(tag)) {
              return new HotelNearbyCategoryItemViewNewBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for hotel_nearby_category_item_view_new is invalid. Received: " + tag);
          }
          case 290: {
            if ("layout/hotel_nearby_item_view_0".equals(tag)) {
              return new HotelNearbyItemViewBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for hotel_nearby_item_view is invalid. Received: " + tag);
          }
          case 291: {
            if ("layout/hotel_nearby_item_view_new_0".equals(tag)) {
              return new HotelNearbyItemViewNewBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for hotel_nearby_item_view_new is invalid. Received: " + tag);
          }
          case 292: {
            if ("layout/hotel_nearby_view_0".equals(tag)) {
              return new HotelNearbyViewBinding(dataBindingComponent, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for hotel_nearby_view is invalid. Received: " + tag);
          }
          case 293: {
            if ("layout/hotel_nearby_view_new_0".equals(tag)) {
              return new HotelNearbyViewNewBinding(dataBindingComponent, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for hotel_nearby_view_new is invalid. Received: " + tag);
          }
          case 294: {
            if ("layout/hotel_page_snackbar_layout_new_0".equals(tag)) {
              return new HotelPageSnackbarLayoutNewBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for hotel_page_snackbar_layout_new is invalid. Received: " + tag);
          }
          case 295: {
            if ("layout/hotel_rating_view_0".equals(tag)) {
              return new HotelRatingViewBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for hotel_rating_view is invalid. Received: " + tag);
          }
          case 296: {
            if ("layout/hotel_rating_view_new_0".equals(tag)) {
              return new HotelRatingViewNewBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for hotel_rating_view_new is invalid. Received: " + tag);
          }
          case 297: {
            if ("layout/hotel_rating_widget_view_0".equals(tag)) {
              return new HotelRatingWidgetViewBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for hotel_rating_widget_view is invalid. Received: " + tag);
          }
          case 298: {
            if ("layout/hotel_rating_widget_view_new_0".equals(tag)) {
              return new HotelRatingWidgetViewNewBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for hotel_rating_widget_view_new is invalid. Received: " + tag);
          }
          case 299: {
            if ("layout/hotel_ratings_rounded_rectangular_0".equals(tag)) {
              return new HotelRatingsRoundedRectangularBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for hotel_ratings_rounded_rectangular is invalid. Received: " + tag);
          }
          case 300: {
            if ("layout/hotel_restriction_bullet_view_0".equals(tag)) {
              return new HotelRestrictionBulletViewBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for hotel_restriction_bullet_view is invalid. Received: " + tag);
          }
        }
        // Reached only when the id matches no case, because every case above returns or throws. An
        // unknown id never reaches a tag check, so its tag is never examined.
        return null;
      }
}
