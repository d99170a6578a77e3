package com.lormevan.consumer;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.BathroomBinding;
import unnamed.RewardInfoStateViewBindingImpl;
import unnamed.RatingReviewDetailActivityNewBindingImpl;
import unnamed.ReferralBottomNudgeViewBindingImpl;
import unnamed.RoomsConfigLayoutV2BindingImpl;
import unnamed.SearchAppliedFilterHeaderContainerBindingImpl;
import unnamed.ReferralBottomSheetContainerBindingImpl;
import unnamed.SaasBottomDialogBindingImpl;
import unnamed.g82;
import unnamed.RewardShimmerBindingImpl;
import unnamed.SaasHotelLoadedWidgetViewBindingImpl;
import unnamed.h82;
import unnamed.RadioButtonStringReasonsBindingImpl;
import unnamed.ReferralPhonebookShareBindingImpl;
import unnamed.RewardsRefMilestoneStateSummaryViewBindingImpl;
import unnamed.SaasWidgetBindingImpl;
import unnamed.ReferralInfoWidgetViewBindingImpl;
import unnamed.ReferralShareAppActionBindingImpl;
import unnamed.RatePlanPageLayoutBindingImpl;
import unnamed.RatingReviewRowItemBindingImpl;
import unnamed.ReviewSortOptionDialogNewBindingImpl;
import unnamed.RatePlanPageLayoutNewBindingImpl;
import unnamed.ReferralInviteButtonBindingImpl;
import unnamed.RenewWidgetViewBindingImpl;
import unnamed.RewardsReferralMilestoneAcheivementViewBindingImpl;
import unnamed.ReferralInviteContactBindingImpl;
import unnamed.ReferralRefcodeViewBindingImpl;
import unnamed.ReviewSortOptionRowItemBindingImpl;
import unnamed.RatingReviewTagViewBindingImpl;
import unnamed.ReferralShareappWidgetViewBindingImpl;
import unnamed.ReviewSortOptionRowItemNewBindingImpl;
import unnamed.RepeatSaasHotelWidgetViewBindingImpl;
import unnamed.RewardsToolbarBindingImpl;
import unnamed.RatingDetailCardViewBindingImpl;
import unnamed.RatingViewBindingImpl;
import unnamed.ReferralShareappWidgetViewNewBindingImpl;
import unnamed.ReviewDetailToolbarViewBindingImpl;
import unnamed.RoomCategoryPagerLayoutV2BindingImpl;
import unnamed.RoomWidgetLayoutV2BindingImpl;
import unnamed.RatingDetailV2CardViewBindingImpl;
import unnamed.RatingViewV2BindingImpl;
import unnamed.SearchFilterFooterBindingImpl;
import unnamed.ReferralSummaryWidgetViewBindingImpl;
import unnamed.RatingDetailV2CardViewNewBindingImpl;
import unnamed.RatingsHeadingLayBindingImpl;
import unnamed.ReviewImageDetailsBindingImpl;
import unnamed.SanitisedStayListingTagBindingImpl;
import unnamed.RatingsHeadingLayNewBindingImpl;
import unnamed.ReferralImgTextCtaBindingImpl;
import unnamed.ReferralViewBindingImpl;
import unnamed.RewardInfoDialogBindingImpl;
import unnamed.RatingReviewDetailActivityBindingImpl;

/**
 * Holds one slice of the layout-id table. Each case ties together three things: an id, one
 * expected tag string, and one binding class. Renumbering or adding a layout means changing all
 * three at once, or the id will throw for the tag it actually receives.
 */
public class DataBinderMapperImpl extends g82 {
    /*
     * Maps layout ids 451 to 500 to their binding classes after checking the view's tag.
     */
    public final ViewDataBinding internalGetViewDataBinding2(h82 component, View view, int internalId, Object tag) {
        // Every case either returns or throws, so no case falls through to the next. That is why
        // the switch needs no break statements. A new case must also end in a return or a throw,
        // or it will run into the case below it.
        switch (internalId) {
            // The id and the tag must agree. A view whose tag names a different layout is rejected
            // here, even if its id is in range.
            case 451:
                // Because the constant comes first in the equals call, a null tag never causes a
                // NullPointerException. It fails the match and reaches the throw, and the message
                // then reads "Received: null".
                if ("layout/radio_button_string_reasons_0".equals(tag)) {
                    return new RadioButtonStringReasonsBindingImpl(component, view);
                }
                // A mismatched tag throws instead of returning null. This keeps a wrong tag
                // distinct from an out-of-range id, which returns null below. The received tag
                // goes into the message so the mismatched layout can be identified from the
                // exception alone.
                throw new IllegalArgumentException("The tag for radio_button_string_reasons is invalid. Received: " + tag);
            case 452:
                if ("layout/rate_plan_page_layout_0".equals(tag)) {
                    return new RatePlanPageLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rate_plan_page_layout is invalid. Received: " + tag);
            case 453:
                if ("layout/rate_plan_page_layout_new_0".equals(tag)) {
                    return new RatePlanPageLayoutNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rate_plan_page_layout_new is invalid. Received: " + tag);
            case 454:
                if ("layout/rating_detail_card_view_0".equals(tag)) {
                    return new RatingDetailCardViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rating_detail_card_view is invalid. Received: " + tag);
            case 455:
                if ("layout/rating_detail_v2_card_view_0".equals(tag)) {
                    return new RatingDetailV2CardViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rating_detail_v2_card_view is invalid. Received: " + tag);
            case 456:
                if ("layout/rating_detail_v2_card_view_new_0".equals(tag)) {
                    return new RatingDetailV2CardViewNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rating_detail_v2_card_view_new is invalid. Received: " + tag);
            case 457:
                if ("layout/rating_review_detail_activity_0".equals(tag)) {
                    return new RatingReviewDetailActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rating_review_detail_activity is invalid. Received: " + tag);
            case 458:
                if ("layout/rating_review_detail_activity_new_0".equals(tag)) {
                    return new RatingReviewDetailActivityNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rating_review_detail_activity_new is invalid. Received: " + tag);
            case 459:
                if ("layout/rating_review_row_item_0".equals(tag)) {
                    return new RatingReviewRowItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rating_review_row_item is invalid. Received: " + tag);
            case 460:
                if ("layout/rating_review_tag_view_0".equals(tag)) {
                    return new RatingReviewTagViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rating_review_tag_view is invalid. Received: " + tag);
            case 461:
                if ("layout/rating_view_0".equals(tag)) {
                    return new RatingViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rating_view is invalid. Received: " + tag);
            case 462:
                if ("layout/rating_view_v2_0".equals(tag)) {
                    // This case wraps the view in a one-element array, which selects the
                    // constructor that takes a View array rather than a single View. Ids 468, 469,
                    // 472, 473, 474, 476, 487, 489, 490 and 494 do the same. Changing such a case
                    // to pass the bare view would call a different constructor.
                    return new RatingViewV2BindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for rating_view_v2 is invalid. Received: " + tag);
            case 463:
                if ("layout/ratings_heading_lay_0".equals(tag)) {
                    return new RatingsHeadingLayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ratings_heading_lay is invalid. Received: " + tag);
            case 464:
                if ("layout/ratings_heading_lay_new_0".equals(tag)) {
                    return new RatingsHeadingLayNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ratings_heading_lay_new is invalid. Received: " + tag);
            case 465:
                if ("layout/referral_bottom_nudge_view_0".equals(tag)) {
                    return new ReferralBottomNudgeViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for referral_bottom_nudge_view is invalid. Received: " + tag);
            case 466:
                if ("layout/referral_bottom_sheet_container_0".equals(tag)) {
                    return new ReferralBottomSheetContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for referral_bottom_sheet_container is invalid. Received: " + tag);
            case 467:
                if ("layout/referral_img_text_cta_0".equals(tag)) {
                    return new ReferralImgTextCtaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for referral_img_text_cta is invalid. Received: " + tag);
            case 468:
                if ("layout/referral_info_widget_view_0".equals(tag)) {
                    return new ReferralInfoWidgetViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for referral_info_widget_view is invalid. Received: " + tag);
            case 469:
                if ("layout/referral_invite_button_0".equals(tag)) {
                    return new ReferralInviteButtonBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for referral_invite_button is invalid. Received: " + tag);
            case 470:
                if ("layout/referral_invite_contact_0".equals(tag)) {
                    return new ReferralInviteContactBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for referral_invite_contact is invalid. Received: " + tag);
            case 471:
                if ("layout/referral_phonebook_share_0".equals(tag)) {
                    return new ReferralPhonebookShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for referral_phonebook_share is invalid. Received: " + tag);
            case 472:
                if ("layout/referral_refcode_view_0".equals(tag)) {
                    return new ReferralRefcodeViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for referral_refcode_view is invalid. Received: " + tag);
            case 473:
                if ("layout/referral_share_app_action_0".equals(tag)) {
                    return new ReferralShareAppActionBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for referral_share_app_action is invalid. Received: " + tag);
            case 474:
                if ("layout/referral_shareapp_widget_view_0".equals(tag)) {
                    return new ReferralShareappWidgetViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for referral_shareapp_widget_view is invalid. Received: " + tag);
            case 475:
                if ("layout/referral_shareapp_widget_view_new_0".equals(tag)) {
                    // Unlike 474 just above it, this "_new" variant passes the bare view. Paired
                    // layouts here do not share a constructor shape, so copy a neighbouring case's
                    // constructor call only after checking which form the target class takes.
                    return new ReferralShareappWidgetViewNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for referral_shareapp_widget_view_new is invalid. Received: " + tag);
            case 476:
                if ("layout/referral_summary_widget_view_0".equals(tag)) {
                    return new ReferralSummaryWidgetViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for referral_summary_widget_view is invalid. Received: " + tag);
            case 477:
                if ("layout/referral_view_0".equals(tag)) {
                    return new ReferralViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for referral_view is invalid. Received: " + tag);
            case 478:
                if ("layout/renew_widget_view_0".equals(tag)) {
                    return new RenewWidgetViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for renew_widget_view is invalid. Received: " + tag);
            case 479:
                if ("layout/repeat_saas_hotel_widget_view_0".equals(tag)) {
                    return new RepeatSaasHotelWidgetViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for repeat_saas_hotel_widget_view is invalid. Received: " + tag);
            case 480:
                if ("layout/retry_error_layout_0".equals(tag)) {
                    // Id 480 checks the retry_error_layout tag but builds BathroomBinding. The tag
                    // string and the error message keep the layout name, so search by the tag, not
                    // by the class name, when tracing this id.
                    return new BathroomBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for retry_error_layout is invalid. Received: " + tag);
            case 481:
                if ("layout/review_detail_toolbar_view_0".equals(tag)) {
                    return new ReviewDetailToolbarViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for review_detail_toolbar_view is invalid. Received: " + tag);
            case 482:
                if ("layout/review_image_details_0".equals(tag)) {
                    return new ReviewImageDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for review_image_details is invalid. Received: " + tag);
            case 483:
                if ("layout/review_sort_option_dialog_new_0".equals(tag)) {
                    return new ReviewSortOptionDialogNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for review_sort_option_dialog_new is invalid. Received: " + tag);
            case 484:
                if ("layout/review_sort_option_row_item_0".equals(tag)) {
                    return new ReviewSortOptionRowItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for review_sort_option_row_item is invalid. Received: " + tag);
            case 485:
                if ("layout/review_sort_option_row_item_new_0".equals(tag)) {
                    return new ReviewSortOptionRowItemNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for review_sort_option_row_item_new is invalid. Received: " + tag);
            case 486:
                if ("layout/reward_info_dialog_0".equals(tag)) {
                    return new RewardInfoDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for reward_info_dialog is invalid. Received: " + tag);
            case 487:
                if ("layout/reward_info_state_view_0".equals(tag)) {
                    return new RewardInfoStateViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for reward_info_state_view is invalid. Received: " + tag);
            case 488:
                if ("layout/reward_shimmer_0".equals(tag)) {
                    return new RewardShimmerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for reward_shimmer is invalid. Received: " + tag);
            case 489:
                if ("layout/rewards_ref_milestone_state_summary_view_0".equals(tag)) {
                    return new RewardsRefMilestoneStateSummaryViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for rewards_ref_milestone_state_summary_view is invalid. Received: " + tag);
            case 490:
                if ("layout/rewards_referral_milestone_acheivement_view_0".equals(tag)) {
                    return new RewardsReferralMilestoneAcheivementViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for rewards_referral_milestone_acheivement_view is invalid. Received: " + tag);
            case 491:
                if ("layout/rewards_toolbar_0".equals(tag)) {
                    return new RewardsToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rewards_toolbar is invalid. Received: " + tag);
            case 492:
                if ("layout/room_category_pager_layout_v2_0".equals(tag)) {
                    return new RoomCategoryPagerLayoutV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for room_category_pager_layout_v2 is invalid. Received: " + tag);
            case 493:
                if ("layout/room_widget_layout_v2_0".equals(tag)) {
                    return new RoomWidgetLayoutV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for room_widget_layout_v2 is invalid. Received: " + tag);
            case 494:
                if ("layout/rooms_config_layout_v2_0".equals(tag)) {
                    // Like 123, this passes a one-element View array. It is the last case in this
                    // range to use that form.
                    return new RoomsConfigLayoutV2BindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for rooms_config_layout_v2 is invalid. Received: " + tag);
            case 495:
                if ("layout/saas_bottom_dialog_0".equals(tag)) {
                    return new SaasBottomDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for saas_bottom_dialog is invalid. Received: " + tag);
            case 496:
                if ("layout/saas_hotel_loaded_widget_view_0".equals(tag)) {
                    return new SaasHotelLoadedWidgetViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for saas_hotel_loaded_widget_view is invalid. Received: " + tag);
            case 497:
                if ("layout/saas_widget_0".equals(tag)) {
                    return new SaasWidgetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for saas_widget is invalid. Received: " + tag);
            case 498:
                if ("layout/sanitised_stay_listing_tag_0".equals(tag)) {
                    return new SanitisedStayListingTagBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sanitised_stay_listing_tag is invalid. Received: " + tag);
            case 499:
                if ("layout/search_applied_filter_header_container_0".equals(tag)) {
                    return new SearchAppliedFilterHeaderContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_applied_filter_header_container is invalid. Received: " + tag);
            // The last id in this range. Ids above 500 are not matched here and end at the null
            // return below.
            case 500:
                if ("layout/search_filter_footer_0".equals(tag)) {
                    return new SearchFilterFooterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_filter_footer is invalid. Received: " + tag);
        }
        // Any id outside 451 to 500 skips every case and returns null without looking at the tag.
        // Callers must read null as "not handled in this range", not as a failed tag check,
        // because a tag mismatch throws instead.
        return null;
    }
}
