package com.lormevan.consumer;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.DataBinderMapper;
import unnamed.DataBindingComponent;
import unnamed.DesignOtpBindingImpl;
import unnamed.DesignProfileAlertBindingImpl;
import unnamed.DesignRateBookingExperienceBindingImpl;
import unnamed.DesignRowBannerDealBindingImpl;
import unnamed.DesignRowBookingInfoBindingImpl;
import unnamed.DesignRowBookingInfoCheckInoutBindingImpl;
import unnamed.DesignRowButtonHollowBindingImpl;
import unnamed.DesignRowButtonTextBindingImpl;
import unnamed.DesignRowCheckboxBindingImpl;
import unnamed.DesignRowCircularCtaBindingImpl;
import unnamed.DesignRowDevTextBindingImpl;
import unnamed.DesignRowEdittextBindingImpl;
import unnamed.DesignRowLeftRightIconTitleSubtitleDividerBindingImpl;
import unnamed.DesignRowPaymentOfferBindingImpl;
import unnamed.DesignRowPaymentOfferV2BindingImpl;
import unnamed.DesignRowProfileGstBindingImpl;
import unnamed.DesignRowProfileTabBindingImpl;
import unnamed.DesignRowProfileToggleBindingImpl;
import unnamed.DesignRowTabBindingImpl;
import unnamed.DesignRowVerticalMarqueeBindingImpl;
import unnamed.DesignRowWalletFaqBindingImpl;
import unnamed.DesignRowWalletFaqInfoBindingImpl;
import unnamed.DesignRowWalletTransactionBindingImpl;
import unnamed.DesignSignupOnboardingBindingImpl;
import unnamed.DesignViewEditProfileBindingImpl;
import unnamed.DesignViewpagerTwoBindingImpl;
import unnamed.DesignWalletBalanceBindingImpl;
import unnamed.DesignWalletContainerTransactionBindingImpl;
import unnamed.DesignWalletDelinkBindingImpl;
import unnamed.DesignWalletFaqActivityBindingImpl;
import unnamed.DesignWalletFaqBindingImpl;
import unnamed.DesignWalletReferralBindingImpl;
import unnamed.DesignWalletTransactionBindingImpl;
import unnamed.DesignWidgetBookingCompleteRatingBindingImpl;
import unnamed.DesignWidgetBulletTextBindingImpl;
import unnamed.DesignWidgetHotelRulesBindingImpl;
import unnamed.DesignWidgetImportantPointBindingImpl;
import unnamed.DesignWidgetInlineTitleSubtitleImageBindingImpl;
import unnamed.DesignWidgetLayoutLoaderErrorEmptyBindingImpl;
import unnamed.DesignWidgetPaymentOfferBindingImpl;
import unnamed.DesignWidgetPaymentOfferShimmerBindingImpl;
import unnamed.DesignWidgetPaymentOfferV2BindingImpl;
import unnamed.DesignWidgetRatingBindingImpl;
import unnamed.DevOptionsAbKeyValueViewBindingImpl;
import unnamed.DialogBookingExpRatingBindingImpl;
import unnamed.DialogBookingExtensionCalendarBindingImpl;
import unnamed.DialogCancellationPolicyBindingImpl;
import unnamed.DialogCollectCvvViewBindingImpl;
import unnamed.DialogFaqTncBindingImpl;
import unnamed.DialogGstnSubmissionBindingImpl;

/**
 * The method below resolves only ids 101 through 150 and returns null for any other id. Callers
 * must treat null as "not mapped here", not as a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps a layout id (101 to 150) and its tag to the matching view binding.
    public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Every case either returns or throws, so no case ever falls through into the next. A new
        // case must keep that shape, or control would run on into the following case's tag check.
        // The id alone never picks the binding: the tag has to match as well.
        switch(internalId) {
        // Example: id 101 with tag "layout/design_otp_0" yields a DesignOtpBindingImpl. Id 101
        // with "layout/design_profile_alert_0" throws, even though that tag is accepted for id
        // 102. Each id and its tag string must stay paired exactly as written.
        case  101: {
          // The literal is the receiver of equals, so a null tag gives false instead of a
          // NullPointerException. A null tag reaches the throw below, whose message then ends in
          // "Received: null". Only this exact string matches. A different suffix such as
          // "layout/design_otp_1", or a tag that is not a String, is rejected the same way.
          if ("layout/design_otp_0".equals(tag)) {
            // A new binding object is built on every call, and nothing in this method keeps or
            // reuses it.
            return new DesignOtpBindingImpl(component, view);
          }
          // Throwing here keeps a bad tag for a known id distinct from an unknown id, which falls
          // out of the switch and gets null.
          throw new IllegalArgumentException("The tag for design_otp is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/design_profile_alert_0".equals(tag)) {
            return new DesignProfileAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_profile_alert is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/design_rate_booking_experience_0".equals(tag)) {
            return new DesignRateBookingExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_rate_booking_experience is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/design_row_banner_deal_0".equals(tag)) {
            return new DesignRowBannerDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_banner_deal is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/design_row_booking_info_0".equals(tag)) {
            return new DesignRowBookingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_booking_info is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/design_row_booking_info_check_inout_0".equals(tag)) {
            return new DesignRowBookingInfoCheckInoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_booking_info_check_inout is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/design_row_button_hollow_0".equals(tag)) {
            return new DesignRowButtonHollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_button_hollow is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/design_row_button_text_0".equals(tag)) {
            return new DesignRowButtonTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_button_text is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/design_row_checkbox_0".equals(tag)) {
            return new DesignRowCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_checkbox is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/design_row_circular_cta_0".equals(tag)) {
            return new DesignRowCircularCtaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_circular_cta is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/design_row_dev_text_0".equals(tag)) {
            return new DesignRowDevTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_dev_text is invalid. Received: " + tag);
        }
        case  112: {
          if ("layout/design_row_edittext_0".equals(tag)) {
            return new DesignRowEdittextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_edittext is invalid. Received: " + tag);
        }
        case  113: {
          if ("layout/design_row_left_right_icon_title_subtitle_divider_0".equals(tag)) {
            return new DesignRowLeftRightIconTitleSubtitleDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_left_right_icon_title_subtitle_divider is invalid. Received: " + tag);
        }
        case  114: {
          if ("layout/design_row_payment_offer_0".equals(tag)) {
            return new DesignRowPaymentOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_payment_offer is invalid. Received: " + tag);
        }
        case  115: {
          if ("layout/design_row_payment_offer_v2_0".equals(tag)) {
            return new DesignRowPaymentOfferV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_payment_offer_v2 is invalid. Received: " + tag);
        }
        case  116: {
          if ("layout/design_row_profile_gst_0".equals(tag)) {
            return new DesignRowProfileGstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_profile_gst is invalid. Received: " + tag);
        }
        case  117: {
          if ("layout/design_row_profile_tab_0".equals(tag)) {
            return new DesignRowProfileTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_profile_tab is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/design_row_profile_toggle_0".equals(tag)) {
            return new DesignRowProfileToggleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_profile_toggle is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/design_row_tab_0".equals(tag)) {
            return new DesignRowTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_tab is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/design_row_vertical_marquee_0".equals(tag)) {
            return new DesignRowVerticalMarqueeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_vertical_marquee is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/design_row_wallet_faq_0".equals(tag)) {
            return new DesignRowWalletFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_wallet_faq is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/design_row_wallet_faq_info_0".equals(tag)) {
            return new DesignRowWalletFaqInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_wallet_faq_info is invalid. Received: " + tag);
        }
        case  123: {
          if ("layout/design_row_wallet_transaction_0".equals(tag)) {
            return new DesignRowWalletTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_wallet_transaction is invalid. Received: " + tag);
        }
        case  124: {
          if ("layout/design_signup_onboarding_0".equals(tag)) {
            return new DesignSignupOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_signup_onboarding is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/design_view_edit_profile_0".equals(tag)) {
            return new DesignViewEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_view_edit_profile is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/design_viewpager_two_0".equals(tag)) {
            // This binding's constructor takes an array of root views. The single view is wrapped
            // in a one-element array, so the binding always sees exactly one root from this path.
            return new DesignViewpagerTwoBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for design_viewpager_two is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/design_wallet_balance_0".equals(tag)) {
            return new DesignWalletBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_wallet_balance is invalid. Received: " + tag);
        }
        case  128: {
          if ("layout/design_wallet_container_transaction_0".equals(tag)) {
            return new DesignWalletContainerTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_wallet_container_transaction is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/design_wallet_delink_0".equals(tag)) {
            return new DesignWalletDelinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_wallet_delink is invalid. Received: " + tag);
        }
        case  130: {
          if ("layout/design_wallet_faq_0".equals(tag)) {
            return new DesignWalletFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_wallet_faq is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/design_wallet_faq_activity_0".equals(tag)) {
            return new DesignWalletFaqActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_wallet_faq_activity is invalid. Received: " + tag);
        }
        case  132: {
          if ("layout/design_wallet_referral_0".equals(tag)) {
            return new DesignWalletReferralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_wallet_referral is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/design_wallet_transaction_0".equals(tag)) {
            return new DesignWalletTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_wallet_transaction is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/design_widget_booking_complete_rating_0".equals(tag)) {
            // This uses the same one-element array wrapping as id 126. Every widget case from 134
            // to 143 takes the array form except 141, which passes the bare view.
            return new DesignWidgetBookingCompleteRatingBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for design_widget_booking_complete_rating is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/design_widget_bullet_text_0".equals(tag)) {
            return new DesignWidgetBulletTextBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for design_widget_bullet_text is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/design_widget_hotel_rules_0".equals(tag)) {
            return new DesignWidgetHotelRulesBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for design_widget_hotel_rules is invalid. Received: " + tag);
        }
        case  137: {
          if ("layout/design_widget_important_point_0".equals(tag)) {
            return new DesignWidgetImportantPointBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for design_widget_important_point is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/design_widget_inline_title_subtitle_image_0".equals(tag)) {
            return new DesignWidgetInlineTitleSubtitleImageBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for design_widget_inline_title_subtitle_image is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/design_widget_layout_loader_error_empty_0".equals(tag)) {
            return new DesignWidgetLayoutLoaderErrorEmptyBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for design_widget_layout_loader_error_empty is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/design_widget_payment_offer_0".equals(tag)) {
            return new DesignWidgetPaymentOfferBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for design_widget_payment_offer is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/design_widget_payment_offer_shimmer_0".equals(tag)) {
            // Unlike its neighbours 140 and 142, this binding is built from the bare view.
            // Swapping it to the array form, or the reverse, changes which constructor is called.
            return new DesignWidgetPaymentOfferShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_widget_payment_offer_shimmer is invalid. Received: " + tag);
        }
        case  142: {
          if ("layout/design_widget_payment_offer_v2_0".equals(tag)) {
            return new DesignWidgetPaymentOfferV2BindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for design_widget_payment_offer_v2 is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/design_widget_rating_0".equals(tag)) {
            return new DesignWidgetRatingBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for design_widget_rating is invalid. Received: " + tag);
        }
        case  144: {
          if ("layout/dev_options_ab_key_value_view_0".equals(tag)) {
            return new DevOptionsAbKeyValueViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dev_options_ab_key_value_view is invalid. Received: " + tag);
        }
        case  145: {
          if ("layout/dialog_booking_exp_rating_0".equals(tag)) {
            return new DialogBookingExpRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_booking_exp_rating is invalid. Received: " + tag);
        }
        case  146: {
          if ("layout/dialog_booking_extension_calendar_0".equals(tag)) {
            return new DialogBookingExtensionCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_booking_extension_calendar is invalid. Received: " + tag);
        }
        case  147: {
          if ("layout/dialog_cancellation_policy_0".equals(tag)) {
            return new DialogCancellationPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancellation_policy is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/dialog_collect_cvv_view_0".equals(tag)) {
            return new DialogCollectCvvViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_collect_cvv_view is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/dialog_faq_tnc_0".equals(tag)) {
            return new DialogFaqTncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_faq_tnc is invalid. Received: " + tag);
        }
        // This is the top of the handled range. An id of 151 or more, like one of 100 or less,
        // matches no case.
        case  150: {
          if ("layout/dialog_gstn_submission_0".equals(tag)) {
            return new DialogGstnSubmissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gstn_submission is invalid. Received: " + tag);
        }
      }
        // This is reached only for ids outside 101 to 150, because every case inside the range
        // returns or throws. The tag is never examined for these ids, so even a null or malformed
        // tag yields null here rather than an exception.
        return null;
    }

}
