package com.lormevan.consumer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.BookingCancelMainLayoutBinding;
import unnamed.BottomSheetDialogViewBinding;
import unnamed.BcpFragmentHeaderViewBinding;
import unnamed.BookingCancelOfferPopUpAcceptanceLayoutBinding;
import unnamed.ActivityCountryLangSelectionBinding;
import unnamed.BcpAnchorViewBinding;
import unnamed.AppReferralViewV2Binding;
import unnamed.AuthGenericViewFragmentBinding;
import unnamed.BcpStatusViewBinding;
import unnamed.BookingCancelOfferPopUpLayoutBinding;
import unnamed.BookingCardWidgetViewBinding;
import unnamed.ActivityDesignCancelAccountBinding;
import unnamed.BottomSheetSecondaryOptionsBinding;
import unnamed.g82;
import unnamed.ActivityDeveloperOptionsFirebaseDetailsBinding;
import unnamed.h82;
import unnamed.BcpBookingRatingBottomViewBinding;
import unnamed.BcpPaymentOfferDialogBinding;
import unnamed.BcpRatingNegativeDialogBinding;
import unnamed.ActivityMWebviewBinding;
import unnamed.ActivityReviewDetailsBinding;
import unnamed.BookingCardInfoViewBinding;
import unnamed.BookingModificationLandingPageBinding;
import unnamed.ActivityAuthV2Binding;
import unnamed.ActivityRewardsNewBinding;
import unnamed.BcpRatingPositiveDialogBinding;
import unnamed.ActivityBookingConfirmationBinding;
import unnamed.ActivityRewardsOffersBinding;
import unnamed.BookingCardPrimaryCtaBinding;
import unnamed.ActivityBookingModificationBinding;
import unnamed.ActivityOfferZoneBinding;
import unnamed.BcpBottomSheetViewBinding;
import unnamed.ActivityHotelAmenitiesBinding;
import unnamed.ActivitySingleFrameBinding;
import unnamed.ActivityBookingModificationNewThemeBinding;
import unnamed.ActivityHotelAmenitiesV2Binding;
import unnamed.ActivityUserFeedbackBinding;
import unnamed.BookForOtherDialogNewBinding;
import unnamed.BookingListIconTitleItemBinding;
import unnamed.ActivityBookingsBinding;
import unnamed.ActivityReferralNewBinding;
import unnamed.ActivityHotelDetailsBinding;
import unnamed.ActivityWebviewBinding;
import unnamed.ActivityCancelAccountBinding;
import unnamed.ActivityResetPasswordBinding;
import unnamed.AppLoginBtnBinding;
import unnamed.ActivityHotelMediaDetailsBinding;
import unnamed.ActivityHotelMultimediaBinding;
import unnamed.AuthEmailBottomSheetBinding;
import unnamed.ActivityHotelRoomCategoriesBinding;
import unnamed.BaseNavActivityBinding;
import unnamed.BookingCtaButtonBinding;

/**
 * Maps the consecutive ids 1 to 50 to their generated binding classes. Each id, its expected tag
 * string and its binding class must all name the same layout. A new layout needs a fresh case
 * number, because a repeated case label does not compile. Ids outside the covered range are not
 * rejected here; they fall through to the null return at the end.
 */
public class DataBinderMapperImpl extends g82 {
    /**
     * The constructor argument 706 is only an initial capacity for the backing arrays. A new
     * SparseIntArray holds no mappings until entries are put. get on a missing key returns 0
     * unless another default is passed. The field is public, static and final, so the reference
     * cannot change, but its contents can be changed from anywhere and are shared by every
     * instance.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(706);

    // Maps a layout id and the view's tag to the binding class built for that layout.
    public final ViewDataBinding getDataBinder(h82 bindingComponent, View view, int localizedLayoutId, Object tag) {
        // The case is chosen from the int id alone. The tag is only looked at inside the chosen
        // case, so the same tag under a different id is rejected. Every case either returns or
        // throws, so none falls through into the next.
        switch(localizedLayoutId) {
            case 1: {
                // The comparison is written as constant.equals(tag), so a null tag does not throw
                // a NullPointerException here. It just fails the match and reaches the throw
                // below, whose message then ends in "Received: null". The match is exact, not a
                // prefix test. For example, "layout/activity_booking_modification_new_theme_0"
                // does not satisfy case 3, whose tag is "layout/activity_booking_modification_0",
                // even though one string starts like the other.
                if ("layout/activity_auth_v2_0".equals(tag)) {
                    // Each call builds a new binding object. Nothing is cached here, so two calls
                    // for the same view return two separate instances.
                    return new ActivityAuthV2Binding(bindingComponent, view);
                }
                // A known id with the wrong tag is a hard error, not a null result. This keeps a
                // view from being wrapped in the binding class of some other layout. Callers can
                // see two kinds of outcome: an IllegalArgumentException for a tag mismatch, and
                // null for an id with no case.
                throw new IllegalArgumentException("The tag for activity_auth_v2 is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout/activity_booking_confirmation_0".equals(tag)) {
                    // The pattern is the same in every case. For id 2 the view must carry exactly
                    // "layout/activity_booking_confirmation_0", and only then is an
                    // ActivityBookingConfirmationBinding built around it.
                    return new ActivityBookingConfirmationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_booking_confirmation is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/activity_booking_modification_0".equals(tag)) {
                    return new ActivityBookingModificationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_booking_modification is invalid. Received: " + tag);
            }
            case 4: {
                // This tag differs from the one in case 3 only by the "_new_theme" part before the
                // "_0" suffix. Because equals is exact, each of the two layouts reaches only its
                // own binding class.
                if ("layout/activity_booking_modification_new_theme_0".equals(tag)) {
                    return new ActivityBookingModificationNewThemeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_booking_modification_new_theme is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/activity_bookings_0".equals(tag)) {
                    return new ActivityBookingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_bookings is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/activity_cancel_account_0".equals(tag)) {
                    return new ActivityCancelAccountBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_cancel_account is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/activity_country_lang_selection_0".equals(tag)) {
                    return new ActivityCountryLangSelectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_country_lang_selection is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/activity_design_cancel_account_0".equals(tag)) {
                    return new ActivityDesignCancelAccountBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_design_cancel_account is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/activity_developer_options_firebase_details_0".equals(tag)) {
                    return new ActivityDeveloperOptionsFirebaseDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_developer_options_firebase_details is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/activity_hotel_amenities_0".equals(tag)) {
                    return new ActivityHotelAmenitiesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_hotel_amenities is invalid. Received: " + tag);
            }
            case 11: {
                // Case 10 expects "layout/activity_hotel_amenities_0" and this case expects
                // "layout/activity_hotel_amenities_v2_0". If the ids were swapped, a valid view
                // would fail with the exception below instead of binding.
                if ("layout/activity_hotel_amenities_v2_0".equals(tag)) {
                    return new ActivityHotelAmenitiesV2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_hotel_amenities_v2 is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/activity_hotel_details_0".equals(tag)) {
                    return new ActivityHotelDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_hotel_details is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/activity_hotel_media_details_0".equals(tag)) {
                    return new ActivityHotelMediaDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_hotel_media_details is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/activity_hotel_multimedia_0".equals(tag)) {
                    return new ActivityHotelMultimediaBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_hotel_multimedia is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/activity_hotel_room_categories_0".equals(tag)) {
                    return new ActivityHotelRoomCategoriesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_hotel_room_categories is invalid. Received: " + tag);
            }
            case 16: {
                // This tag is not the same as "layout/activity_webview_0" in case 25. A view
                // tagged for one of the two is rejected by the other's case.
                if ("layout/activity_m_webview_0".equals(tag)) {
                    return new ActivityMWebviewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_m_webview is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/activity_offer_zone_0".equals(tag)) {
                    return new ActivityOfferZoneBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_offer_zone is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/activity_referral_new_0".equals(tag)) {
                    return new ActivityReferralNewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_referral_new is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/activity_reset_password_0".equals(tag)) {
                    return new ActivityResetPasswordBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/activity_review_details_0".equals(tag)) {
                    return new ActivityReviewDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_review_details is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/activity_rewards_new_0".equals(tag)) {
                    return new ActivityRewardsNewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_rewards_new is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/activity_rewards_offers_0".equals(tag)) {
                    return new ActivityRewardsOffersBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_rewards_offers is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/activity_single_frame_0".equals(tag)) {
                    return new ActivitySingleFrameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_single_frame is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/activity_user_feedback_0".equals(tag)) {
                    return new ActivityUserFeedbackBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_feedback is invalid. Received: " + tag);
            }
            case 25: {
                if ("layout/activity_webview_0".equals(tag)) {
                    return new ActivityWebviewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
            }
            case 26: {
                if ("layout/app_login_btn_0".equals(tag)) {
                    // Layouts named as buttons or single items go through the same strict tag
                    // check as the full activity layouts. A mismatch throws here too.
                    return new AppLoginBtnBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_login_btn is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/app_referral_view_v2_0".equals(tag)) {
                    return new AppReferralViewV2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_referral_view_v2 is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/auth_email_bottom_sheet_0".equals(tag)) {
                    return new AuthEmailBottomSheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for auth_email_bottom_sheet is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/auth_generic_view_fragment_0".equals(tag)) {
                    return new AuthGenericViewFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for auth_generic_view_fragment is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/base_nav_activity_0".equals(tag)) {
                    return new BaseNavActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for base_nav_activity is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/bcp_anchor_view_0".equals(tag)) {
                    return new BcpAnchorViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bcp_anchor_view is invalid. Received: " + tag);
            }
            case 32: {
                if ("layout/bcp_booking_rating_bottom_view_0".equals(tag)) {
                    return new BcpBookingRatingBottomViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bcp_booking_rating_bottom_view is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/bcp_bottom_sheet_view_0".equals(tag)) {
                    return new BcpBottomSheetViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bcp_bottom_sheet_view is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/bcp_fragment_header_view_0".equals(tag)) {
                    return new BcpFragmentHeaderViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bcp_fragment_header_view is invalid. Received: " + tag);
            }
            case 35: {
                if ("layout/bcp_payment_offer_dialog_0".equals(tag)) {
                    return new BcpPaymentOfferDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bcp_payment_offer_dialog is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/bcp_rating_negative_dialog_0".equals(tag)) {
                    return new BcpRatingNegativeDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bcp_rating_negative_dialog is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/bcp_rating_positive_dialog_0".equals(tag)) {
                    return new BcpRatingPositiveDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bcp_rating_positive_dialog is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/bcp_status_view_0".equals(tag)) {
                    return new BcpStatusViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bcp_status_view is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/book_for_other_dialog_new_0".equals(tag)) {
                    return new BookForOtherDialogNewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for book_for_other_dialog_new is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/booking_cancel_main_layout_0".equals(tag)) {
                    return new BookingCancelMainLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for booking_cancel_main_layout is invalid. Received: " + tag);
            }
            case 41: {
                // This tag differs from the one in case 42 only by "_acceptance" in the middle.
                // Exact matching keeps the two pop-up layouts apart.
                if ("layout/booking_cancel_offer_pop_up_acceptance_layout_0".equals(tag)) {
                    return new BookingCancelOfferPopUpAcceptanceLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for booking_cancel_offer_pop_up_acceptance_layout is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/booking_cancel_offer_pop_up_layout_0".equals(tag)) {
                    return new BookingCancelOfferPopUpLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for booking_cancel_offer_pop_up_layout is invalid. Received: " + tag);
            }
            case 43: {
                // Cases 43 to 46 cover the booking card pieces. Each has its own id and tag, and
                // none shares a binding class with another case.
                if ("layout/booking_card_info_view_0".equals(tag)) {
                    return new BookingCardInfoViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for booking_card_info_view is invalid. Received: " + tag);
            }
            case 44: {
                if ("layout/booking_card_primary_cta_0".equals(tag)) {
                    return new BookingCardPrimaryCtaBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for booking_card_primary_cta is invalid. Received: " + tag);
            }
            case 45: {
                if ("layout/booking_card_widget_view_0".equals(tag)) {
                    return new BookingCardWidgetViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for booking_card_widget_view is invalid. Received: " + tag);
            }
            case 46: {
                if ("layout/booking_cta_button_0".equals(tag)) {
                    return new BookingCtaButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for booking_cta_button is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/booking_list_icon_title_item_0".equals(tag)) {
                    return new BookingListIconTitleItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for booking_list_icon_title_item is invalid. Received: " + tag);
            }
            case 48: {
                if ("layout/booking_modification_landing_page_0".equals(tag)) {
                    return new BookingModificationLandingPageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for booking_modification_landing_page is invalid. Received: " + tag);
            }
            case 49: {
                if ("layout/bottom_sheet_dialog_view_0".equals(tag)) {
                    return new BottomSheetDialogViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_dialog_view is invalid. Received: " + tag);
            }
            case 50: {
                // The final case. Ids from 51 up have no case in this switch and return null
                // below.
                if ("layout/bottom_sheet_secondary_options_0".equals(tag)) {
                    return new BottomSheetSecondaryOptionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_secondary_options is invalid. Received: " + tag);
            }
        }
        // Any id without a case gets null, not an exception. That includes 0, negative values and
        // anything above 50. Callers must check for null before using the result.
        return null;
    }

}
