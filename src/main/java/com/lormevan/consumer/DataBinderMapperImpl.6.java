package com.lormevan.consumer;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import unnamed.TitleSubtitleCtaWidgetViewBinding;
import unnamed.TitleSubtitleDescCtaBinding;
import unnamed.TitleSubtitleImageInlineWidgetViewBinding;
import unnamed.TitleSubtitleImgWidgetViewBinding;
import unnamed.TitleSubtitleListWidgetBinding;
import unnamed.ToolbarWithDoneButtonBinding;
import unnamed.TravelWidgetViewBinding;
import unnamed.TripTypeBinding;
import unnamed.TripTypeViewBinding;
import unnamed.UnprocessedBookingViewBinding;
import unnamed.UpcomingSavedBookingViewBinding;
import unnamed.UserFeedbackBottomSheetBinding;
import unnamed.UserFeedbackBottomSheetOldBinding;
import unnamed.UserPaymentMethodItemBinding;
import unnamed.ViewAmenityItemBinding;
import unnamed.ViewBcpBookingWidgetBinding;
import unnamed.ViewBcpCartHeaderBinding;
import unnamed.ViewBcpHeaderWidgetBinding;
import unnamed.ViewBcpIconTitleItemBinding;
import unnamed.ViewBcpManageItemBinding;
import unnamed.ViewBcpManageWidgetBinding;
import unnamed.ViewBcpMealItemBinding;
import unnamed.ViewBcpNearbyPlacesItemBinding;
import unnamed.ViewBcpPaymentWidgetBinding;
import unnamed.ViewBcpPriceBreakupItemBinding;
import unnamed.ViewBcpPrimaryActionBinding;
import unnamed.ViewBcpReferralOfferBinding;
import unnamed.ViewBcpReferralProgressBinding;
import unnamed.ViewBcpReferralShareBinding;
import unnamed.ViewBcpSecondaryActionBinding;
import unnamed.ViewBcpTitleSubtitleItemBinding;
import unnamed.ViewBookCashbackTncBinding;
import unnamed.ViewBookingCardBinding;
import unnamed.ViewButtonTimerCardBinding;
import unnamed.ViewCalendarGuestCategoryBinding;
import unnamed.ViewCalendarGuestRowBinding;
import unnamed.ViewCancelDataBinding;
import unnamed.ViewCancelReasonOptionsBinding;
import unnamed.ViewCheckoutFeedbackCollectionBinding;
import unnamed.ViewContestWdigetSoftCheckinBinding;
import unnamed.ViewCouponCheckboxBinding;
import unnamed.ViewCouponItemBinding;
import unnamed.ViewDividerBinding;
import unnamed.ViewDottedCenterIconViewBinding;
import unnamed.ViewDottedCenterTextViewBinding;
import unnamed.ViewEmailVerificationBottomSheetBinding;
import unnamed.ViewEnterCouponItemBinding;
import unnamed.ViewExpandableBinding;
import unnamed.ViewFinalSlasherAmountCtaViewBinding;
import unnamed.ViewGenericBannerBinding;

/**
 * This mapper slice covers index values 551 to 600 only. Each index is tied to exactly one tag
 * string and one binding class, and all three must agree. Changing one side of a pair without the
 * other makes that layout throw at bind time instead of binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 551 to 600 after checking the root view's tag.
    public final ViewDataBinding createBindingForLayout(DataBindingComponent bindingComponent, View view,
            int index, Object tag) {
        // Every case body ends in return or throw, so no case can fall through into the next one.
        // The braces keep each case's scope separate. A new case must follow the same shape, or it
        // will silently continue into the following case.
        switch(index) {
            // Case numbers rise with the alphabetical order of the layout names, from
            // title_subtitle_cta_widget_view at 551 to view_generic_banner at 600. Keep this order
            // when reading or extending the table.
            case 551: {
                // The literal is on the left of equals, so a null tag does not throw a
                // NullPointerException. It just fails the match and falls through to the
                // IllegalArgumentException, whose message then reads "Received: null".
                if ("layout/title_subtitle_cta_widget_view_0".equals(tag)) {
                    return new TitleSubtitleCtaWidgetViewBinding(bindingComponent, view);
                }
                // The tag is typed Object, so the concatenation uses its toString. Any non-String
                // tag, or a String with a different suffix such as "_1", ends up here with its
                // value shown in the message.
                throw new IllegalArgumentException("The tag for title_subtitle_cta_widget_view is invalid. Received: " + tag);
            }
            case 552: {
                if ("layout/title_subtitle_desc_cta_0".equals(tag)) {
                    return new TitleSubtitleDescCtaBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for title_subtitle_desc_cta is invalid. Received: " + tag);
            }
            case 553: {
                if ("layout/title_subtitle_image_inline_widget_view_0".equals(tag)) {
                    // This binding's constructor takes an array of root views rather than a single
                    // view, so the one inflated view is wrapped in a one-element array. Passing
                    // the bare view would not compile, and the same form is used in cases 559,
                    // 561, 584, 590 and 596.
                    return new TitleSubtitleImageInlineWidgetViewBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for title_subtitle_image_inline_widget_view is invalid. Received: " + tag);
            }
            case 554: {
                if ("layout/title_subtitle_img_widget_view_0".equals(tag)) {
                    return new TitleSubtitleImgWidgetViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for title_subtitle_img_widget_view is invalid. Received: " + tag);
            }
            case 555: {
                if ("layout/title_subtitle_list_widget_0".equals(tag)) {
                    return new TitleSubtitleListWidgetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for title_subtitle_list_widget is invalid. Received: " + tag);
            }
            case 556: {
                if ("layout/toolbar_with_done_button_0".equals(tag)) {
                    return new ToolbarWithDoneButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_with_done_button is invalid. Received: " + tag);
            }
            case 557: {
                if ("layout/travel_widget_view_0".equals(tag)) {
                    return new TravelWidgetViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for travel_widget_view is invalid. Received: " + tag);
            }
            case 558: {
                if ("layout/trip_type_0".equals(tag)) {
                    return new TripTypeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for trip_type is invalid. Received: " + tag);
            }
            case 559: {
                if ("layout/trip_type_view_0".equals(tag)) {
                    // This is the same one-element array form as case 553; the constructor expects
                    // View[].
                    return new TripTypeViewBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for trip_type_view is invalid. Received: " + tag);
            }
            case 560: {
                if ("layout/unprocessed_booking_view_0".equals(tag)) {
                    return new UnprocessedBookingViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for unprocessed_booking_view is invalid. Received: " + tag);
            }
            case 561: {
                if ("layout/upcoming_saved_booking_view_0".equals(tag)) {
                    // This is the same one-element array form as case 553; the constructor expects
                    // View[].
                    return new UpcomingSavedBookingViewBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for upcoming_saved_booking_view is invalid. Received: " + tag);
            }
            case 562: {
                if ("layout/user_feedback_bottom_sheet_0".equals(tag)) {
                    return new UserFeedbackBottomSheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for user_feedback_bottom_sheet is invalid. Received: " + tag);
            }
            case 563: {
                // Matching is exact, so "layout/user_feedback_bottom_sheet_old_0" only matches
                // here and never matches case 562. Likewise "layout/user_feedback_bottom_sheet_0"
                // fails this check and throws. Prefix matching would blur the two, so the
                // comparison must stay a full-string equals.
                if ("layout/user_feedback_bottom_sheet_old_0".equals(tag)) {
                    return new UserFeedbackBottomSheetOldBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for user_feedback_bottom_sheet_old is invalid. Received: " + tag);
            }
            case 564: {
                if ("layout/user_payment_method_item_0".equals(tag)) {
                    return new UserPaymentMethodItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for user_payment_method_item is invalid. Received: " + tag);
            }
            case 565: {
                if ("layout/view_amenity_item_0".equals(tag)) {
                    return new ViewAmenityItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_amenity_item is invalid. Received: " + tag);
            }
            case 566: {
                if ("layout/view_bcp_booking_widget_0".equals(tag)) {
                    return new ViewBcpBookingWidgetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_bcp_booking_widget is invalid. Received: " + tag);
            }
            case 567: {
                if ("layout/view_bcp_cart_header_0".equals(tag)) {
                    return new ViewBcpCartHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_bcp_cart_header is invalid. Received: " + tag);
            }
            case 568: {
                if ("layout/view_bcp_header_widget_0".equals(tag)) {
                    return new ViewBcpHeaderWidgetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_bcp_header_widget is invalid. Received: " + tag);
            }
            case 569: {
                if ("layout/view_bcp_icon_title_item_0".equals(tag)) {
                    return new ViewBcpIconTitleItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_bcp_icon_title_item is invalid. Received: " + tag);
            }
            case 570: {
                if ("layout/view_bcp_manage_item_0".equals(tag)) {
                    return new ViewBcpManageItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_bcp_manage_item is invalid. Received: " + tag);
            }
            case 571: {
                if ("layout/view_bcp_manage_widget_0".equals(tag)) {
                    return new ViewBcpManageWidgetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_bcp_manage_widget is invalid. Received: " + tag);
            }
            case 572: {
                if ("layout/view_bcp_meal_item_0".equals(tag)) {
                    return new ViewBcpMealItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_bcp_meal_item is invalid. Received: " + tag);
            }
            case 573: {
                if ("layout/view_bcp_nearby_places_item_0".equals(tag)) {
                    return new ViewBcpNearbyPlacesItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_bcp_nearby_places_item is invalid. Received: " + tag);
            }
            case 574: {
                if ("layout/view_bcp_payment_widget_0".equals(tag)) {
                    return new ViewBcpPaymentWidgetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_bcp_payment_widget is invalid. Received: " + tag);
            }
            case 575: {
                if ("layout/view_bcp_price_breakup_item_0".equals(tag)) {
                    return new ViewBcpPriceBreakupItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_bcp_price_breakup_item is invalid. Received: " + tag);
            }
            case 576: {
                if ("layout/view_bcp_primary_action_0".equals(tag)) {
                    return new ViewBcpPrimaryActionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_bcp_primary_action is invalid. Received: " + tag);
            }
            case 577: {
                if ("layout/view_bcp_referral_offer_0".equals(tag)) {
                    return new ViewBcpReferralOfferBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_bcp_referral_offer is invalid. Received: " + tag);
            }
            case 578: {
                if ("layout/view_bcp_referral_progress_0".equals(tag)) {
                    return new ViewBcpReferralProgressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_bcp_referral_progress is invalid. Received: " + tag);
            }
            case 579: {
                if ("layout/view_bcp_referral_share_0".equals(tag)) {
                    return new ViewBcpReferralShareBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_bcp_referral_share is invalid. Received: " + tag);
            }
            case 580: {
                if ("layout/view_bcp_secondary_action_0".equals(tag)) {
                    return new ViewBcpSecondaryActionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_bcp_secondary_action is invalid. Received: " + tag);
            }
            case 581: {
                if ("layout/view_bcp_title_subtitle_item_0".equals(tag)) {
                    return new ViewBcpTitleSubtitleItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_bcp_title_subtitle_item is invalid. Received: " + tag);
            }
            case 582: {
                if ("layout/view_book_cashback_tnc_0".equals(tag)) {
                    return new ViewBookCashbackTncBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_book_cashback_tnc is invalid. Received: " + tag);
            }
            case 583: {
                if ("layout/view_booking_card_0".equals(tag)) {
                    return new ViewBookingCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_booking_card is invalid. Received: " + tag);
            }
            case 584: {
                if ("layout/view_button_timer_card_0".equals(tag)) {
                    // This is the same one-element array form as case 553; the constructor expects
                    // View[].
                    return new ViewButtonTimerCardBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_button_timer_card is invalid. Received: " + tag);
            }
            case 585: {
                if ("layout/view_calendar_guest_category_0".equals(tag)) {
                    return new ViewCalendarGuestCategoryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_calendar_guest_category is invalid. Received: " + tag);
            }
            case 586: {
                if ("layout/view_calendar_guest_row_0".equals(tag)) {
                    return new ViewCalendarGuestRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_calendar_guest_row is invalid. Received: " + tag);
            }
            case 587: {
                if ("layout/view_cancel_data_0".equals(tag)) {
                    return new ViewCancelDataBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_cancel_data is invalid. Received: " + tag);
            }
            case 588: {
                if ("layout/view_cancel_reason_options_0".equals(tag)) {
                    return new ViewCancelReasonOptionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_cancel_reason_options is invalid. Received: " + tag);
            }
            case 589: {
                if ("layout/view_checkout_feedback_collection_0".equals(tag)) {
                    return new ViewCheckoutFeedbackCollectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_checkout_feedback_collection is invalid. Received: " + tag);
            }
            case 590: {
                // The tag must match character for character and is case-sensitive, so this string
                // has to stay exactly as written, spelling included. Altering it here alone makes
                // index 590 always throw.
                if ("layout/view_contest_wdiget_soft_checkin_0".equals(tag)) {
                    return new ViewContestWdigetSoftCheckinBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_contest_wdiget_soft_checkin is invalid. Received: " + tag);
            }
            case 591: {
                if ("layout/view_coupon_checkbox_0".equals(tag)) {
                    return new ViewCouponCheckboxBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_coupon_checkbox is invalid. Received: " + tag);
            }
            case 592: {
                if ("layout/view_coupon_item_0".equals(tag)) {
                    return new ViewCouponItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_coupon_item is invalid. Received: " + tag);
            }
            case 593: {
                if ("layout/view_divider_0".equals(tag)) {
                    return new ViewDividerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_divider is invalid. Received: " + tag);
            }
            case 594: {
                if ("layout/view_dotted_center_icon_view_0".equals(tag)) {
                    return new ViewDottedCenterIconViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_dotted_center_icon_view is invalid. Received: " + tag);
            }
            case 595: {
                if ("layout/view_dotted_center_text_view_0".equals(tag)) {
                    return new ViewDottedCenterTextViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_dotted_center_text_view is invalid. Received: " + tag);
            }
            case 596: {
                if ("layout/view_email_verification_bottom_sheet_0".equals(tag)) {
                    // This is the same one-element array form as case 553; the constructor expects
                    // View[].
                    return new ViewEmailVerificationBottomSheetBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_email_verification_bottom_sheet is invalid. Received: " + tag);
            }
            case 597: {
                if ("layout/view_enter_coupon_item_0".equals(tag)) {
                    return new ViewEnterCouponItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_enter_coupon_item is invalid. Received: " + tag);
            }
            case 598: {
                if ("layout/view_expandable_0".equals(tag)) {
                    return new ViewExpandableBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_expandable is invalid. Received: " + tag);
            }
            case 599: {
                if ("layout/view_final_slasher_amount_cta_view_0".equals(tag)) {
                    return new ViewFinalSlasherAmountCtaViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_final_slasher_amount_cta_view is invalid. Received: " + tag);
            }
            case 600: {
                // This is the last index in this slice. An index of 601 or above falls out of the
                // switch and returns null below.
                if ("layout/view_generic_banner_0".equals(tag)) {
                    return new ViewGenericBannerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_generic_banner is invalid. Received: " + tag);
            }
        }
        // Only an index outside 551 to 600 reaches this line, so an unknown index gives null
        // rather than an exception. A known index with a wrong tag never gets here, because every
        // case either returns a binding or throws. Callers therefore see two outcomes: null means
        // "not in this range", and an exception means "right index, wrong view".
        return null;
    }
}
