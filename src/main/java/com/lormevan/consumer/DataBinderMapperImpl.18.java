package com.lormevan.consumer;

import android.util.SparseIntArray;
import java.util.HashMap;
import unnamed.g82;

/**
 * Everything in this class is static, so all instances share the same tables, and they live as
 * long as the class stays loaded.
 */
public class DataBinderMapperImpl extends g82 {

  /**
   * Preallocates room for 706 int-to-int pairs stored without boxing. SparseIntArray keeps its
   * keys sorted and finds them by binary search, so each lookup costs O(log n). Adding a pair past
   * capacity copies the backing arrays into larger ones.
   */
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(706);

  // Maps layout tags ("layout/<name>_0") to their layout resource ids.
  public static class LayoutIdMap {

    /**
     * Initial capacity 706 rounds up to a 1024-slot table. At the default 0.75 load factor the
     * table rehashes only after 768 entries, so up to 768 puts never resize it. Going past 768
     * still works but costs one rehash while the map is being filled.
     */
    public static final HashMap<String, Integer> brIdsByName = new HashMap<>(706);

    /**
     * Fills the shared map in place. The map starts empty and holds entries only after this method
     * runs. Calling it again re-puts the same pairs, so size() does not change. HashMap is not
     * synchronized, so this must finish before any other thread reads the map. Looking up a tag
     * that is not put here returns null, and unboxing that null into an int throws
     * NullPointerException. A caller therefore needs a null check or a key it knows is present.
     */
    public static void populateLayoutTags() {
      // Each key is "layout/" plus the resource name plus "_0", and each value is the matching
      // R.layout int autoboxed to Integer. For example, "layout/activity_auth_v2_0" maps to
      // R.layout.activity_auth_v2. The "_0" is part of the key, so looking up
      // "layout/activity_auth_v2" returns null. HashMap ignores insertion order, so a new entry
      // can go anywhere in this list. A key that is put twice keeps only the later value.
      brIdsByName.put("layout/activity_auth_v2_0", R.layout.activity_auth_v2);
      brIdsByName.put("layout/activity_booking_confirmation_0", R.layout.activity_booking_confirmation);
      brIdsByName.put("layout/activity_booking_modification_0", R.layout.activity_booking_modification);
      // Variant layouts with suffixes such as "_new_theme", "_v2" or "_new" each get their own
      // key. The base key and the variant key both stay present, so the caller chooses a variant
      // by the exact string it passes.
      brIdsByName.put("layout/activity_booking_modification_new_theme_0", R.layout.activity_booking_modification_new_theme);
      brIdsByName.put("layout/activity_bookings_0", R.layout.activity_bookings);
      brIdsByName.put("layout/activity_cancel_account_0", R.layout.activity_cancel_account);
      brIdsByName.put("layout/activity_country_lang_selection_0", R.layout.activity_country_lang_selection);
      brIdsByName.put("layout/activity_design_cancel_account_0", R.layout.activity_design_cancel_account);
      brIdsByName.put("layout/activity_developer_options_firebase_details_0", R.layout.activity_developer_options_firebase_details);
      brIdsByName.put("layout/activity_hotel_amenities_0", R.layout.activity_hotel_amenities);
      brIdsByName.put("layout/activity_hotel_amenities_v2_0", R.layout.activity_hotel_amenities_v2);
      brIdsByName.put("layout/activity_hotel_details_0", R.layout.activity_hotel_details);
      brIdsByName.put("layout/activity_hotel_media_details_0", R.layout.activity_hotel_media_details);
      brIdsByName.put("layout/activity_hotel_multimedia_0", R.layout.activity_hotel_multimedia);
      brIdsByName.put("layout/activity_hotel_room_categories_0", R.layout.activity_hotel_room_categories);
      // "layout/activity_m_webview_0" and "layout/activity_webview_0" are unrelated keys. Removing
      // one leaves the other's lookup unchanged.
      brIdsByName.put("layout/activity_m_webview_0", R.layout.activity_m_webview);
      brIdsByName.put("layout/activity_offer_zone_0", R.layout.activity_offer_zone);
      brIdsByName.put("layout/activity_referral_new_0", R.layout.activity_referral_new);
      brIdsByName.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      brIdsByName.put("layout/activity_review_details_0", R.layout.activity_review_details);
      brIdsByName.put("layout/activity_rewards_new_0", R.layout.activity_rewards_new);
      brIdsByName.put("layout/activity_rewards_offers_0", R.layout.activity_rewards_offers);
      brIdsByName.put("layout/activity_single_frame_0", R.layout.activity_single_frame);
      brIdsByName.put("layout/activity_user_feedback_0", R.layout.activity_user_feedback);
      brIdsByName.put("layout/activity_webview_0", R.layout.activity_webview);
      brIdsByName.put("layout/app_login_btn_0", R.layout.app_login_btn);
      brIdsByName.put("layout/app_referral_view_v2_0", R.layout.app_referral_view_v2);
      brIdsByName.put("layout/auth_email_bottom_sheet_0", R.layout.auth_email_bottom_sheet);
      brIdsByName.put("layout/auth_generic_view_fragment_0", R.layout.auth_generic_view_fragment);
      brIdsByName.put("layout/base_nav_activity_0", R.layout.base_nav_activity);
      brIdsByName.put("layout/bcp_anchor_view_0", R.layout.bcp_anchor_view);
      brIdsByName.put("layout/bcp_booking_rating_bottom_view_0", R.layout.bcp_booking_rating_bottom_view);
      brIdsByName.put("layout/bcp_bottom_sheet_view_0", R.layout.bcp_bottom_sheet_view);
      brIdsByName.put("layout/bcp_fragment_header_view_0", R.layout.bcp_fragment_header_view);
      brIdsByName.put("layout/bcp_payment_offer_dialog_0", R.layout.bcp_payment_offer_dialog);
      brIdsByName.put("layout/bcp_rating_negative_dialog_0", R.layout.bcp_rating_negative_dialog);
      brIdsByName.put("layout/bcp_rating_positive_dialog_0", R.layout.bcp_rating_positive_dialog);
      brIdsByName.put("layout/bcp_status_view_0", R.layout.bcp_status_view);
      brIdsByName.put("layout/book_for_other_dialog_new_0", R.layout.book_for_other_dialog_new);
      brIdsByName.put("layout/booking_cancel_main_layout_0", R.layout.booking_cancel_main_layout);
      brIdsByName.put("layout/booking_cancel_offer_pop_up_acceptance_layout_0", R.layout.booking_cancel_offer_pop_up_acceptance_layout);
      brIdsByName.put("layout/booking_cancel_offer_pop_up_layout_0", R.layout.booking_cancel_offer_pop_up_layout);
      brIdsByName.put("layout/booking_card_info_view_0", R.layout.booking_card_info_view);
      brIdsByName.put("layout/booking_card_primary_cta_0", R.layout.booking_card_primary_cta);
      brIdsByName.put("layout/booking_card_widget_view_0", R.layout.booking_card_widget_view);
      brIdsByName.put("layout/booking_cta_button_0", R.layout.booking_cta_button);
      brIdsByName.put("layout/booking_list_icon_title_item_0", R.layout.booking_list_icon_title_item);
      brIdsByName.put("layout/booking_modification_landing_page_0", R.layout.booking_modification_landing_page);
      brIdsByName.put("layout/bottom_sheet_dialog_view_0", R.layout.bottom_sheet_dialog_view);
      brIdsByName.put("layout/bottom_sheet_secondary_options_0", R.layout.bottom_sheet_secondary_options);
      brIdsByName.put("layout/bullet_text_item_0", R.layout.bullet_text_item);
      // This is the shortest key in the list: "layout/button_0" maps to R.layout.button. Matching
      // is exact and case-sensitive, so "layout/Button_0" is a different key.
      brIdsByName.put("layout/button_0", R.layout.button);
      brIdsByName.put("layout/calendar_cell_0", R.layout.calendar_cell);
      brIdsByName.put("layout/calendar_customized_v2_0", R.layout.calendar_customized_v2);
      brIdsByName.put("layout/calendar_month_0", R.layout.calendar_month);
      brIdsByName.put("layout/calendar_pager_layout_v2_0", R.layout.calendar_pager_layout_v2);
      brIdsByName.put("layout/cancel_dialog_0", R.layout.cancel_dialog);
      brIdsByName.put("layout/cancellation_consent_bottom_sheet_0", R.layout.cancellation_consent_bottom_sheet);
      brIdsByName.put("layout/cancellation_policy_tree_item_0", R.layout.cancellation_policy_tree_item);
      brIdsByName.put("layout/card_list_long_weekend_0", R.layout.card_list_long_weekend);
      brIdsByName.put("layout/chip_0", R.layout.chip);
      brIdsByName.put("layout/chip_item_0", R.layout.chip_item);
      brIdsByName.put("layout/collapsing_toolbar_0", R.layout.collapsing_toolbar);
      brIdsByName.put("layout/collapsing_toolbar_bottom_sheet_container_0", R.layout.collapsing_toolbar_bottom_sheet_container);
      brIdsByName.put("layout/column_icon_text_item_0", R.layout.column_icon_text_item);
      brIdsByName.put("layout/column_text_item_0", R.layout.column_text_item);
      brIdsByName.put("layout/column_widget_view_0", R.layout.column_widget_view);
      brIdsByName.put("layout/consent_view_0", R.layout.consent_view);
      brIdsByName.put("layout/country_language_switcher_0", R.layout.country_language_switcher);
      // This name ends in a digit, so the key is "layout/country_language_switcher2_0". It stays
      // distinct from "layout/country_language_switcher_0" on the line above, and each maps to its
      // own resource.
      brIdsByName.put("layout/country_language_switcher2_0", R.layout.country_language_switcher2);
      brIdsByName.put("layout/country_list_item_0", R.layout.country_list_item);
      // "layout/country_list_item1_0" and "layout/country_list_item_0" are separate keys with
      // separate ids. Keys are compared exactly, so neither lookup can match the other.
      brIdsByName.put("layout/country_list_item1_0", R.layout.country_list_item1);
      brIdsByName.put("layout/country_search_view_0", R.layout.country_search_view);
      brIdsByName.put("layout/country_selection2_0", R.layout.country_selection2);
      brIdsByName.put("layout/coupon_pop_up_0", R.layout.coupon_pop_up);
      brIdsByName.put("layout/credit_debit_payment_option_container_0", R.layout.credit_debit_payment_option_container);
      brIdsByName.put("layout/credit_debit_payment_option_container_red_theme_0", R.layout.credit_debit_payment_option_container_red_theme);
      brIdsByName.put("layout/custom_cal_week_view_0", R.layout.custom_cal_week_view);
      brIdsByName.put("layout/custom_tab_0", R.layout.custom_tab);
      brIdsByName.put("layout/custom_tab2_0", R.layout.custom_tab2);
      brIdsByName.put("layout/date_guest_sticky_view_0", R.layout.date_guest_sticky_view);
      brIdsByName.put("layout/date_guest_view_0", R.layout.date_guest_view);
      brIdsByName.put("layout/default_copy_0", R.layout.default_copy);
      brIdsByName.put("layout/default_share_btn_0", R.layout.default_share_btn);
      brIdsByName.put("layout/default_share_btn_new_0", R.layout.default_share_btn_new);
      brIdsByName.put("layout/design_activity_profile_0", R.layout.design_activity_profile);
      brIdsByName.put("layout/design_bcp_bottomsheet_meal_0", R.layout.design_bcp_bottomsheet_meal);
      brIdsByName.put("layout/design_bcp_check_in_out_0", R.layout.design_bcp_check_in_out);
      brIdsByName.put("layout/design_bcp_row_gst_0", R.layout.design_bcp_row_gst);
      brIdsByName.put("layout/design_bcp_status_view_0", R.layout.design_bcp_status_view);
      brIdsByName.put("layout/design_booking_info_0", R.layout.design_booking_info);
      brIdsByName.put("layout/design_bottomsheet_referral_0", R.layout.design_bottomsheet_referral);
      brIdsByName.put("layout/design_collapsingtoolbar_0", R.layout.design_collapsingtoolbar);
      brIdsByName.put("layout/design_common_recyclerview_0", R.layout.design_common_recyclerview);
      brIdsByName.put("layout/design_coupon_detail_view_0", R.layout.design_coupon_detail_view);
      brIdsByName.put("layout/design_currency_detail_activity_0", R.layout.design_currency_detail_activity);
      brIdsByName.put("layout/design_date_picker_dialog_0", R.layout.design_date_picker_dialog);
      // "layout/design_fragment_booking_confirmation_0" and
      // "layout/fragment_booking_confirmation_0" are separate entries. Prefixes are part of the
      // name, not a grouping the map understands.
      brIdsByName.put("layout/design_fragment_booking_confirmation_0", R.layout.design_fragment_booking_confirmation);
      // This key and "layout/layout_bcp_progress_shimmer_0" further down are different strings for
      // different resources. Both stay in the map, and each lookup returns only its own id.
      brIdsByName.put("layout/design_layout_bcp_progress_shimmer_0", R.layout.design_layout_bcp_progress_shimmer);
      brIdsByName.put("layout/design_left_right_icon_title_subtitle_0", R.layout.design_left_right_icon_title_subtitle);
      brIdsByName.put("layout/design_otp_0", R.layout.design_otp);
      brIdsByName.put("layout/design_profile_alert_0", R.layout.design_profile_alert);
      brIdsByName.put("layout/design_rate_booking_experience_0", R.layout.design_rate_booking_experience);
      brIdsByName.put("layout/design_row_banner_deal_0", R.layout.design_row_banner_deal);
      brIdsByName.put("layout/design_row_booking_info_0", R.layout.design_row_booking_info);
      brIdsByName.put("layout/design_row_booking_info_check_inout_0", R.layout.design_row_booking_info_check_inout);
      brIdsByName.put("layout/design_row_button_hollow_0", R.layout.design_row_button_hollow);
      // "layout/design_row_button_text_0" and "layout/design_row_button_hollow_0" above differ
      // only in their last word. Exact string matching keeps them apart.
      brIdsByName.put("layout/design_row_button_text_0", R.layout.design_row_button_text);
      brIdsByName.put("layout/design_row_checkbox_0", R.layout.design_row_checkbox);
      brIdsByName.put("layout/design_row_circular_cta_0", R.layout.design_row_circular_cta);
      brIdsByName.put("layout/design_row_dev_text_0", R.layout.design_row_dev_text);
      brIdsByName.put("layout/design_row_edittext_0", R.layout.design_row_edittext);
      brIdsByName.put("layout/design_row_left_right_icon_title_subtitle_divider_0", R.layout.design_row_left_right_icon_title_subtitle_divider);
      brIdsByName.put("layout/design_row_payment_offer_0", R.layout.design_row_payment_offer);
      brIdsByName.put("layout/design_row_payment_offer_v2_0", R.layout.design_row_payment_offer_v2);
      brIdsByName.put("layout/design_row_profile_gst_0", R.layout.design_row_profile_gst);
      brIdsByName.put("layout/design_row_profile_tab_0", R.layout.design_row_profile_tab);
      brIdsByName.put("layout/design_row_profile_toggle_0", R.layout.design_row_profile_toggle);
      brIdsByName.put("layout/design_row_tab_0", R.layout.design_row_tab);
      brIdsByName.put("layout/design_row_vertical_marquee_0", R.layout.design_row_vertical_marquee);
      brIdsByName.put("layout/design_row_wallet_faq_0", R.layout.design_row_wallet_faq);
      brIdsByName.put("layout/design_row_wallet_faq_info_0", R.layout.design_row_wallet_faq_info);
      brIdsByName.put("layout/design_row_wallet_transaction_0", R.layout.design_row_wallet_transaction);
      brIdsByName.put("layout/design_signup_onboarding_0", R.layout.design_signup_onboarding);
      brIdsByName.put("layout/design_view_edit_profile_0", R.layout.design_view_edit_profile);
      brIdsByName.put("layout/design_viewpager_two_0", R.layout.design_viewpager_two);
      brIdsByName.put("layout/design_wallet_balance_0", R.layout.design_wallet_balance);
      brIdsByName.put("layout/design_wallet_container_transaction_0", R.layout.design_wallet_container_transaction);
      brIdsByName.put("layout/design_wallet_delink_0", R.layout.design_wallet_delink);
      brIdsByName.put("layout/design_wallet_faq_0", R.layout.design_wallet_faq);
      brIdsByName.put("layout/design_wallet_faq_activity_0", R.layout.design_wallet_faq_activity);
      brIdsByName.put("layout/design_wallet_referral_0", R.layout.design_wallet_referral);
      brIdsByName.put("layout/design_wallet_transaction_0", R.layout.design_wallet_transaction);
      brIdsByName.put("layout/design_widget_booking_complete_rating_0", R.layout.design_widget_booking_complete_rating);
      brIdsByName.put("layout/design_widget_bullet_text_0", R.layout.design_widget_bullet_text);
      brIdsByName.put("layout/design_widget_hotel_rules_0", R.layout.design_widget_hotel_rules);
      brIdsByName.put("layout/design_widget_important_point_0", R.layout.design_widget_important_point);
      brIdsByName.put("layout/design_widget_inline_title_subtitle_image_0", R.layout.design_widget_inline_title_subtitle_image);
      brIdsByName.put("layout/design_widget_layout_loader_error_empty_0", R.layout.design_widget_layout_loader_error_empty);
      brIdsByName.put("layout/design_widget_payment_offer_0", R.layout.design_widget_payment_offer);
      brIdsByName.put("layout/design_widget_payment_offer_shimmer_0", R.layout.design_widget_payment_offer_shimmer);
      brIdsByName.put("layout/design_widget_payment_offer_v2_0", R.layout.design_widget_payment_offer_v2);
      brIdsByName.put("layout/design_widget_rating_0", R.layout.design_widget_rating);
      brIdsByName.put("layout/dev_options_ab_key_value_view_0", R.layout.dev_options_ab_key_value_view);
      brIdsByName.put("layout/dialog_booking_exp_rating_0", R.layout.dialog_booking_exp_rating);
      brIdsByName.put("layout/dialog_booking_extension_calendar_0", R.layout.dialog_booking_extension_calendar);
      brIdsByName.put("layout/dialog_cancellation_policy_0", R.layout.dialog_cancellation_policy);
      brIdsByName.put("layout/dialog_collect_cvv_view_0", R.layout.dialog_collect_cvv_view);
      brIdsByName.put("layout/dialog_faq_tnc_0", R.layout.dialog_faq_tnc);
      brIdsByName.put("layout/dialog_gstn_submission_0", R.layout.dialog_gstn_submission);
      brIdsByName.put("layout/dialog_hotel_media_details_0", R.layout.dialog_hotel_media_details);
      brIdsByName.put("layout/dialog_media_upload_fragment_0", R.layout.dialog_media_upload_fragment);
      brIdsByName.put("layout/dialog_permission_checkbox_0", R.layout.dialog_permission_checkbox);
      brIdsByName.put("layout/dialog_permission_desc_0", R.layout.dialog_permission_desc);
      brIdsByName.put("layout/dialog_permission_desc_v2_0", R.layout.dialog_permission_desc_v2);
      brIdsByName.put("layout/dialog_phone_book_0", R.layout.dialog_phone_book);
      brIdsByName.put("layout/dialog_relationship_details_0", R.layout.dialog_relationship_details);
      brIdsByName.put("layout/discover_popup_view_0", R.layout.discover_popup_view);
      brIdsByName.put("layout/discover_shimmer_card_view_0", R.layout.discover_shimmer_card_view);
      brIdsByName.put("layout/drop_down_selection_dialog_0", R.layout.drop_down_selection_dialog);
      brIdsByName.put("layout/drop_down_selection_item_view_0", R.layout.drop_down_selection_item_view);
      brIdsByName.put("layout/edit_phone_number_view2_0", R.layout.edit_phone_number_view2);
      brIdsByName.put("layout/edit_text_input_0", R.layout.edit_text_input);
      // The key string must match the R.layout field name letter for letter, spelled exactly as it
      // stands. The compiler checks the field reference but not the string. If the layout file is
      // renamed, the field reference must change, but a stale string still compiles and keeps the
      // old name mapped to the new id.
      brIdsByName.put("layout/edit_user_id_pasword_view_0", R.layout.edit_user_id_pasword_view);
      brIdsByName.put("layout/error_layout_multitab_0", R.layout.error_layout_multitab);
      brIdsByName.put("layout/error_state_fragment_view_0", R.layout.error_state_fragment_view);
      brIdsByName.put("layout/expandable_content_widget_0", R.layout.expandable_content_widget);
      brIdsByName.put("layout/faq_answers_dialog_0", R.layout.faq_answers_dialog);
      brIdsByName.put("layout/faq_card_0", R.layout.faq_card);
      brIdsByName.put("layout/faq_dialog_0", R.layout.faq_dialog);
      brIdsByName.put("layout/faq_shimmer_0", R.layout.faq_shimmer);
      brIdsByName.put("layout/faq_tnc_fragment_0", R.layout.faq_tnc_fragment);
      brIdsByName.put("layout/filter_flow_item_view_0", R.layout.filter_flow_item_view);
      brIdsByName.put("layout/filter_list_item_0", R.layout.filter_list_item);
      brIdsByName.put("layout/fixed_toolbar_bottom_sheet_container_0", R.layout.fixed_toolbar_bottom_sheet_container);
      brIdsByName.put("layout/forgot_password_view_0", R.layout.forgot_password_view);
      brIdsByName.put("layout/fragment_auth_with_message_v2_0", R.layout.fragment_auth_with_message_v2);
      brIdsByName.put("layout/fragment_bcp_meals_0", R.layout.fragment_bcp_meals);
      brIdsByName.put("layout/fragment_bcp_nearby_0", R.layout.fragment_bcp_nearby);
      brIdsByName.put("layout/fragment_bcp_wizard_referral_0", R.layout.fragment_bcp_wizard_referral);
      brIdsByName.put("layout/fragment_booking_cancel_dialog_0", R.layout.fragment_booking_cancel_dialog);
      brIdsByName.put("layout/fragment_booking_confirmation_0", R.layout.fragment_booking_confirmation);
      brIdsByName.put("layout/fragment_booking_extension_0", R.layout.fragment_booking_extension);
      brIdsByName.put("layout/fragment_booking_list_0", R.layout.fragment_booking_list);
      brIdsByName.put("layout/fragment_booking_modification_new_theme_0", R.layout.fragment_booking_modification_new_theme);
      brIdsByName.put("layout/fragment_booking_progress_dialog_0", R.layout.fragment_booking_progress_dialog);
      brIdsByName.put("layout/fragment_bottom_sheet_0", R.layout.fragment_bottom_sheet);
      brIdsByName.put("layout/fragment_bottom_sheet_filter_0", R.layout.fragment_bottom_sheet_filter);
      brIdsByName.put("layout/fragment_bottom_sheet_payment_options_0", R.layout.fragment_bottom_sheet_payment_options);
      brIdsByName.put("layout/fragment_bottom_sheet_wallet_linking_0", R.layout.fragment_bottom_sheet_wallet_linking);
      brIdsByName.put("layout/fragment_checkout_experience_0", R.layout.fragment_checkout_experience);
      brIdsByName.put("layout/fragment_circular_timer_verification_0", R.layout.fragment_circular_timer_verification);
      brIdsByName.put("layout/fragment_country_selection2_0", R.layout.fragment_country_selection2);
      brIdsByName.put("layout/fragment_coupons_0", R.layout.fragment_coupons);
      brIdsByName.put("layout/fragment_developer_options_ab_key_0", R.layout.fragment_developer_options_ab_key);
      brIdsByName.put("layout/fragment_developer_options_ids_0", R.layout.fragment_developer_options_ids);
      brIdsByName.put("layout/fragment_filter_v2_0", R.layout.fragment_filter_v2);
      brIdsByName.put("layout/fragment_filter_view_0", R.layout.fragment_filter_view);
      brIdsByName.put("layout/fragment_full_screen_sob_0", R.layout.fragment_full_screen_sob);
      brIdsByName.put("layout/fragment_full_screen_video_0", R.layout.fragment_full_screen_video);
      brIdsByName.put("layout/fragment_generic_bottom_sheet_0", R.layout.fragment_generic_bottom_sheet);
      brIdsByName.put("layout/fragment_generic_fragment_0", R.layout.fragment_generic_fragment);
      brIdsByName.put("layout/fragment_gst_0", R.layout.fragment_gst);
      brIdsByName.put("layout/fragment_homes_calendar_0", R.layout.fragment_homes_calendar);
      brIdsByName.put("layout/fragment_hotel_amenities_view_0", R.layout.fragment_hotel_amenities_view);
      brIdsByName.put("layout/fragment_hotel_detail_0", R.layout.fragment_hotel_detail);
      brIdsByName.put("layout/fragment_hotel_review_image_gallery_0", R.layout.fragment_hotel_review_image_gallery);
      brIdsByName.put("layout/fragment_in_app_popup_dialog_0", R.layout.fragment_in_app_popup_dialog);
      brIdsByName.put("layout/fragment_linking_0", R.layout.fragment_linking);
      brIdsByName.put("layout/fragment_linking_wallet_0", R.layout.fragment_linking_wallet);
      brIdsByName.put("layout/fragment_offer_zone_0", R.layout.fragment_offer_zone);
      brIdsByName.put("layout/fragment_ovh_webview_0", R.layout.fragment_ovh_webview);
      brIdsByName.put("layout/fragment_oyo_premium_0", R.layout.fragment_oyo_premium);
      brIdsByName.put("layout/fragment_oyocash_details_0", R.layout.fragment_oyocash_details);
      // The key spelling follows the resource name as it stands. A lookup built from any other
      // spelling returns null.
      brIdsByName.put("layout/fragment_payment_balance_walle_0", R.layout.fragment_payment_balance_walle);
      brIdsByName.put("layout/fragment_payment_modes_0", R.layout.fragment_payment_modes);
      brIdsByName.put("layout/fragment_payment_options_dialog_0", R.layout.fragment_payment_options_dialog);
      brIdsByName.put("layout/fragment_payment_verification_waiting_0", R.layout.fragment_payment_verification_waiting);
      brIdsByName.put("layout/fragment_primary_login_option2_0", R.layout.fragment_primary_login_option2);
      brIdsByName.put("layout/fragment_referral_phonebook_0", R.layout.fragment_referral_phonebook);
      brIdsByName.put("layout/fragment_referral_phonebook_new_0", R.layout.fragment_referral_phonebook_new);
      brIdsByName.put("layout/fragment_results_info_v2_0", R.layout.fragment_results_info_v2);
      brIdsByName.put("layout/fragment_results_list_v2_0", R.layout.fragment_results_list_v2);
      brIdsByName.put("layout/fragment_reward_tab_0", R.layout.fragment_reward_tab);
      brIdsByName.put("layout/fragment_rewards_new_0", R.layout.fragment_rewards_new);
      brIdsByName.put("layout/fragment_search_page_1_0", R.layout.fragment_search_page_1);
      brIdsByName.put("layout/fragment_search_progress_0", R.layout.fragment_search_progress);
      brIdsByName.put("layout/fragment_search_result_map_v2_0", R.layout.fragment_search_result_map_v2);
      brIdsByName.put("layout/fragment_search_results_v2_0", R.layout.fragment_search_results_v2);
      brIdsByName.put("layout/fragment_secondary_login_option_0", R.layout.fragment_secondary_login_option);
      brIdsByName.put("layout/fragment_sob_stories_0", R.layout.fragment_sob_stories);
      brIdsByName.put("layout/fragment_transactions_0", R.layout.fragment_transactions);
      brIdsByName.put("layout/fragment_user_feedback_0", R.layout.fragment_user_feedback);
      brIdsByName.put("layout/fragment_wizard_base_0", R.layout.fragment_wizard_base);
      brIdsByName.put("layout/fragment_wizard_faq_0", R.layout.fragment_wizard_faq);
      brIdsByName.put("layout/fragment_wizard_home_0", R.layout.fragment_wizard_home);
      brIdsByName.put("layout/fragment_wizard_settings_0", R.layout.fragment_wizard_settings);
      brIdsByName.put("layout/generic_compose_bottom_sheet_0", R.layout.generic_compose_bottom_sheet);
      brIdsByName.put("layout/generic_payment_option_view_0", R.layout.generic_payment_option_view);
      brIdsByName.put("layout/generic_reward_widget_view_0", R.layout.generic_reward_widget_view);
      brIdsByName.put("layout/generic_share_apps_view_0", R.layout.generic_share_apps_view);
      brIdsByName.put("layout/global_info_view_0", R.layout.global_info_view);
      brIdsByName.put("layout/grid_all_review_images_widget_0", R.layout.grid_all_review_images_widget);
      brIdsByName.put("layout/grid_widget_view_0", R.layout.grid_widget_view);
      brIdsByName.put("layout/guest_list_item_0", R.layout.guest_list_item);
      brIdsByName.put("layout/guest_rule_policy_view_0", R.layout.guest_rule_policy_view);
      brIdsByName.put("layout/header_background_view_0", R.layout.header_background_view);
      brIdsByName.put("layout/header_left_right_cta_widget_0", R.layout.header_left_right_cta_widget);
      brIdsByName.put("layout/header_oyo_cash_0", R.layout.header_oyo_cash);
      brIdsByName.put("layout/heterogeneous_multimedia_shimmer_0", R.layout.heterogeneous_multimedia_shimmer);
      brIdsByName.put("layout/home_header_loading_layout_view_0", R.layout.home_header_loading_layout_view);
      brIdsByName.put("layout/home_header_v2_0", R.layout.home_header_v2);
      brIdsByName.put("layout/home_referral_reward_item_view_0", R.layout.home_referral_reward_item_view);
      brIdsByName.put("layout/home_referral_reward_widget_view_0", R.layout.home_referral_reward_widget_view);
      brIdsByName.put("layout/homes_widget_layout_0", R.layout.homes_widget_layout);
      brIdsByName.put("layout/horizontal_circular_list_widget_view_0", R.layout.horizontal_circular_list_widget_view);
      brIdsByName.put("layout/horizontal_hotels_widget_view_0", R.layout.horizontal_hotels_widget_view);
      brIdsByName.put("layout/horizontal_review_image_widget_view_0", R.layout.horizontal_review_image_widget_view);
      brIdsByName.put("layout/hotel_amenities_dialog_0", R.layout.hotel_amenities_dialog);
      brIdsByName.put("layout/hotel_banner_view_0", R.layout.hotel_banner_view);
      brIdsByName.put("layout/hotel_checkout_fragment_0", R.layout.hotel_checkout_fragment);
      brIdsByName.put("layout/hotel_cico_restriction_view_0", R.layout.hotel_cico_restriction_view);
      brIdsByName.put("layout/hotel_dates_guests_view_0", R.layout.hotel_dates_guests_view);
      brIdsByName.put("layout/hotel_dates_guests_view_new_0", R.layout.hotel_dates_guests_view_new);
      brIdsByName.put("layout/hotel_detail_bottomsheet_header_widget_view_0", R.layout.hotel_detail_bottomsheet_header_widget_view);
      brIdsByName.put("layout/hotel_detail_bottomsheet_pricing_widget_view_0", R.layout.hotel_detail_bottomsheet_pricing_widget_view);
      brIdsByName.put("layout/hotel_detail_bottomsheet_sticky_booking_widget_view_0", R.layout.hotel_detail_bottomsheet_sticky_booking_widget_view);
      brIdsByName.put("layout/hotel_images_widget_view_new_0", R.layout.hotel_images_widget_view_new);
      // This resource name already ends in "_2", and only the final "_0" is the appended suffix.
      // Code that turns a key back into a resource name must strip just that last "_0" to recover
      // "hotel_images_widget_view_new_2".
      brIdsByName.put("layout/hotel_images_widget_view_new_2_0", R.layout.hotel_images_widget_view_new_2);
      brIdsByName.put("layout/hotel_information_view_0", R.layout.hotel_information_view);
      brIdsByName.put("layout/hotel_loaded_widget_view_0", R.layout.hotel_loaded_widget_view);
      brIdsByName.put("layout/hotel_mrc_bundle_desc_text_0", R.layout.hotel_mrc_bundle_desc_text);
      brIdsByName.put("layout/hotel_mrc_bundle_desc_text_new_0", R.layout.hotel_mrc_bundle_desc_text_new);
      brIdsByName.put("layout/hotel_mrc_bundle_item_view_0", R.layout.hotel_mrc_bundle_item_view);
      brIdsByName.put("layout/hotel_mrc_item_amenity_lay_0", R.layout.hotel_mrc_item_amenity_lay);
      brIdsByName.put("layout/hotel_mrc_row_horiz_item_view_0", R.layout.hotel_mrc_row_horiz_item_view);
      brIdsByName.put("layout/hotel_mrc_row_item_0", R.layout.hotel_mrc_row_item);
      brIdsByName.put("layout/hotel_mrc_row_select_lay_0", R.layout.hotel_mrc_row_select_lay);
      brIdsByName.put("layout/hotel_mrc_select_lay_0", R.layout.hotel_mrc_select_lay);
      brIdsByName.put("layout/hotel_mrc_vertical_item_amenity_lay_0", R.layout.hotel_mrc_vertical_item_amenity_lay);
      brIdsByName.put("layout/hotel_mrc_vertical_item_amenity_lay_new_0", R.layout.hotel_mrc_vertical_item_amenity_lay_new);
      brIdsByName.put("layout/hotel_mrc_vertical_item_amenity_tag_0", R.layout.hotel_mrc_vertical_item_amenity_tag);
      brIdsByName.put("layout/hotel_mrc_vertical_item_amenity_tag_new_0", R.layout.hotel_mrc_vertical_item_amenity_tag_new);
      brIdsByName.put("layout/hotel_mrc_vertical_item_view_0", R.layout.hotel_mrc_vertical_item_view);
      brIdsByName.put("layout/hotel_mrc_vertical_select_lay_0", R.layout.hotel_mrc_vertical_select_lay);
      brIdsByName.put("layout/hotel_mrc_view_0", R.layout.hotel_mrc_view);
      // Both "layout/hotel_mrc_view_0" and "layout/hotel_mrc_view_new_0" are stored. Deleting a
      // layout file means deleting its line here too, because the R.layout field reference will no
      // longer compile.
      brIdsByName.put("layout/hotel_mrc_view_new_0", R.layout.hotel_mrc_view_new);
      brIdsByName.put("layout/hotel_nearby_category_item_view_0", R.layout.hotel_nearby_category_item_view);
      brIdsByName.put("layout/hotel_nearby_category_item_view_new_0", R.layout.hotel_nearby_category_item_view_new);
      brIdsByName.put("layout/hotel_nearby_item_view_0", R.layout.hotel_nearby_item_view);
      brIdsByName.put("layout/hotel_nearby_item_view_new_0", R.layout.hotel_nearby_item_view_new);
      brIdsByName.put("layout/hotel_nearby_view_0", R.layout.hotel_nearby_view);
      brIdsByName.put("layout/hotel_nearby_view_new_0", R.layout.hotel_nearby_view_new);
      brIdsByName.put("layout/hotel_page_snackbar_layout_new_0", R.layout.hotel_page_snackbar_layout_new);
      brIdsByName.put("layout/hotel_rating_view_0", R.layout.hotel_rating_view);
      brIdsByName.put("layout/hotel_rating_view_new_0", R.layout.hotel_rating_view_new);
      brIdsByName.put("layout/hotel_rating_widget_view_0", R.layout.hotel_rating_widget_view);
      brIdsByName.put("layout/hotel_rating_widget_view_new_0", R.layout.hotel_rating_widget_view_new);
      brIdsByName.put("layout/hotel_ratings_rounded_rectangular_0", R.layout.hotel_ratings_rounded_rectangular);
      brIdsByName.put("layout/hotel_restriction_bullet_view_0", R.layout.hotel_restriction_bullet_view);
      brIdsByName.put("layout/hotel_restriction_note_view_0", R.layout.hotel_restriction_note_view);
      brIdsByName.put("layout/hotel_restriction_v2_widget_view_0", R.layout.hotel_restriction_v2_widget_view);
      brIdsByName.put("layout/hotel_restriction_widget_view_0", R.layout.hotel_restriction_widget_view);
      brIdsByName.put("layout/hotel_review_images_0", R.layout.hotel_review_images);
      brIdsByName.put("layout/hotel_tags_0", R.layout.hotel_tags);
      brIdsByName.put("layout/hotel_widget_view_0", R.layout.hotel_widget_view);
      brIdsByName.put("layout/hotel_wizard_pending_view_0", R.layout.hotel_wizard_pending_view);
      brIdsByName.put("layout/hotels_media_details_fragment_0", R.layout.hotels_media_details_fragment);
      brIdsByName.put("layout/icon_sub_title_0", R.layout.icon_sub_title);
      brIdsByName.put("layout/icon_title_subtitle_0", R.layout.icon_title_subtitle);
      brIdsByName.put("layout/icon_title_toggle_0", R.layout.icon_title_toggle);
      brIdsByName.put("layout/image_icon_text_view_0", R.layout.image_icon_text_view);
      brIdsByName.put("layout/image_report_bottom_sheet_fragment_0", R.layout.image_report_bottom_sheet_fragment);
      brIdsByName.put("layout/image_widget_old_0", R.layout.image_widget_old);
      brIdsByName.put("layout/item_cancel_reason_view_0", R.layout.item_cancel_reason_view);
      brIdsByName.put("layout/item_comparison_hotel_widget_0", R.layout.item_comparison_hotel_widget);
      brIdsByName.put("layout/item_congratulations_offer_0", R.layout.item_congratulations_offer);
      brIdsByName.put("layout/item_country_selection2_0", R.layout.item_country_selection2);
      brIdsByName.put("layout/item_grid_widget_view_0", R.layout.item_grid_widget_view);
      brIdsByName.put("layout/item_hotel_image_widget_v2_0", R.layout.item_hotel_image_widget_v2);
      brIdsByName.put("layout/item_hotel_mrc_rate_plan_details_view_0", R.layout.item_hotel_mrc_rate_plan_details_view);
      brIdsByName.put("layout/item_hotel_mrc_rate_plan_list_view_0", R.layout.item_hotel_mrc_rate_plan_list_view);
      brIdsByName.put("layout/item_hotel_mrc_rate_plan_view_0", R.layout.item_hotel_mrc_rate_plan_view);
      brIdsByName.put("layout/item_hotel_mrc_rate_plan_view_shorten_0", R.layout.item_hotel_mrc_rate_plan_view_shorten);
      brIdsByName.put("layout/item_hotel_video_widget_v2_0", R.layout.item_hotel_video_widget_v2);
      brIdsByName.put("layout/item_info_widget_view_0", R.layout.item_info_widget_view);
      brIdsByName.put("layout/item_modify_arrival_time_0", R.layout.item_modify_arrival_time);
      brIdsByName.put("layout/item_rating_reason_detail_0", R.layout.item_rating_reason_detail);
      brIdsByName.put("layout/item_relationship_details_facility_0", R.layout.item_relationship_details_facility);
      brIdsByName.put("layout/item_rewards_offers_widget_0", R.layout.item_rewards_offers_widget);
      brIdsByName.put("layout/item_share_app_view_0", R.layout.item_share_app_view);
      brIdsByName.put("layout/item_sp1_deal_city_view_0", R.layout.item_sp1_deal_city_view);
      brIdsByName.put("layout/item_sp1_horizontal_city_tile_view_0", R.layout.item_sp1_horizontal_city_tile_view);
      brIdsByName.put("layout/item_sp1_rounded_city_tile_view_0", R.layout.item_sp1_rounded_city_tile_view);
      brIdsByName.put("layout/item_title_subtitles_widget_0", R.layout.item_title_subtitles_widget);
      brIdsByName.put("layout/item_upcoming_action_view_0", R.layout.item_upcoming_action_view);
      brIdsByName.put("layout/item_upload_image_view_0", R.layout.item_upload_image_view);
      brIdsByName.put("layout/item_view_terms_soft_checkin_offer_0", R.layout.item_view_terms_soft_checkin_offer);
      brIdsByName.put("layout/language_switcher2_0", R.layout.language_switcher2);
      brIdsByName.put("layout/lay_rating_header_0", R.layout.lay_rating_header);
      brIdsByName.put("layout/lay_rating_review_header_0", R.layout.lay_rating_review_header);
      brIdsByName.put("layout/layout_auth_option_view_v2_0", R.layout.layout_auth_option_view_v2);
      brIdsByName.put("layout/layout_auth_option_view_v3_0", R.layout.layout_auth_option_view_v3);
      brIdsByName.put("layout/layout_bcp_price_breakup_0", R.layout.layout_bcp_price_breakup);
      brIdsByName.put("layout/layout_bcp_progress_shimmer_0", R.layout.layout_bcp_progress_shimmer);
      brIdsByName.put("layout/layout_booking_empty_view_0", R.layout.layout_booking_empty_view);
      brIdsByName.put("layout/layout_congratulations_fragment_0", R.layout.layout_congratulations_fragment);
      brIdsByName.put("layout/layout_container_fragment_0", R.layout.layout_container_fragment);
      brIdsByName.put("layout/layout_cordinate_recycler_collapsing_tool_bar_0", R.layout.layout_cordinate_recycler_collapsing_tool_bar);
      brIdsByName.put("layout/layout_divider_with_text_0", R.layout.layout_divider_with_text);
      brIdsByName.put("layout/layout_filter_shimmer_0", R.layout.layout_filter_shimmer);
      brIdsByName.put("layout/layout_frame_layout_container_0", R.layout.layout_frame_layout_container);
      brIdsByName.put("layout/layout_generic_location_nudge_0", R.layout.layout_generic_location_nudge);
      brIdsByName.put("layout/layout_hdp_view_detail_0", R.layout.layout_hdp_view_detail);
      brIdsByName.put("layout/layout_home_content_v4_0", R.layout.layout_home_content_v4);
      brIdsByName.put("layout/layout_home_offer_widget_view_0", R.layout.layout_home_offer_widget_view);
      brIdsByName.put("layout/layout_home_v2_expanded_toolbar_0", R.layout.layout_home_v2_expanded_toolbar);
      brIdsByName.put("layout/layout_home_v3_expanded_toolbar_0", R.layout.layout_home_v3_expanded_toolbar);
      brIdsByName.put("layout/layout_homes_bottom_sheet_0", R.layout.layout_homes_bottom_sheet);
      brIdsByName.put("layout/layout_location_snack_bar_0", R.layout.layout_location_snack_bar);
      brIdsByName.put("layout/layout_lottie_animation_view_0", R.layout.layout_lottie_animation_view);
      brIdsByName.put("layout/layout_map_directions_dialog_0", R.layout.layout_map_directions_dialog);
      // Each name appears once in this list. A second put with the same key would overwrite the
      // first id without growing size().
      brIdsByName.put("layout/layout_modify_empty_rooms_0", R.layout.layout_modify_empty_rooms);
      brIdsByName.put("layout/layout_oz_progress_shimmer_0", R.layout.layout_oz_progress_shimmer);
      brIdsByName.put("layout/layout_price_breakup_0", R.layout.layout_price_breakup);
      brIdsByName.put("layout/layout_recycler_view_0", R.layout.layout_recycler_view);
      brIdsByName.put("layout/layout_referral_main_shareapp_button_0", R.layout.layout_referral_main_shareapp_button);
      brIdsByName.put("layout/layout_referral_main_shareapp_button_new_0", R.layout.layout_referral_main_shareapp_button_new);
      brIdsByName.put("layout/layout_room_config_bottom_sheet_0", R.layout.layout_room_config_bottom_sheet);
      brIdsByName.put("layout/layout_soft_check_in_bottom_sheet_0", R.layout.layout_soft_check_in_bottom_sheet);
      brIdsByName.put("layout/layout_soft_check_in_fragment_0", R.layout.layout_soft_check_in_fragment);
      brIdsByName.put("layout/layout_subtitle_element_0", R.layout.layout_subtitle_element);
      brIdsByName.put("layout/layout_title_subtitle_map_widget_view_0", R.layout.layout_title_subtitle_map_widget_view);
      brIdsByName.put("layout/layout_url_image_view_0", R.layout.layout_url_image_view);
      brIdsByName.put("layout/layout_video_0", R.layout.layout_video);
      brIdsByName.put("layout/left_right_text_view_0", R.layout.left_right_text_view);
      brIdsByName.put("layout/link_or_create_account_dialog_0", R.layout.link_or_create_account_dialog);
      brIdsByName.put("layout/listing_guided_filter_0", R.layout.listing_guided_filter);
      brIdsByName.put("layout/listing_hotel_item_view_0", R.layout.listing_hotel_item_view);
      brIdsByName.put("layout/load_result_state_view_holder_0", R.layout.load_result_state_view_holder);
      brIdsByName.put("layout/loader_view_0", R.layout.loader_view);
      brIdsByName.put("layout/locale_list_item_view2_0", R.layout.locale_list_item_view2);
      brIdsByName.put("layout/locale_place_holder_item_0", R.layout.locale_place_holder_item);
      brIdsByName.put("layout/manual_checkin_location_error_widget_0", R.layout.manual_checkin_location_error_widget);
      brIdsByName.put("layout/manual_checkin_or_widget_0", R.layout.manual_checkin_or_widget);
      brIdsByName.put("layout/manual_checkin_widget_location_0", R.layout.manual_checkin_widget_location);
      brIdsByName.put("layout/map_list_pop_up_0", R.layout.map_list_pop_up);
      brIdsByName.put("layout/map_view_hotel_card_0", R.layout.map_view_hotel_card);
      brIdsByName.put("layout/marquee_color_widget_view_0", R.layout.marquee_color_widget_view);
      brIdsByName.put("layout/marquee_widget_note_view_0", R.layout.marquee_widget_note_view);
      brIdsByName.put("layout/meal_detail_item_layout_0", R.layout.meal_detail_item_layout);
      brIdsByName.put("layout/meal_detail_layout_0", R.layout.meal_detail_layout);
      brIdsByName.put("layout/meal_quantity_button_0", R.layout.meal_quantity_button);
      brIdsByName.put("layout/member_detail_0", R.layout.member_detail);
      brIdsByName.put("layout/member_widget_view_0", R.layout.member_widget_view);
      brIdsByName.put("layout/modify_arrival_time_dialog_0", R.layout.modify_arrival_time_dialog);
      brIdsByName.put("layout/modify_payment_container_0", R.layout.modify_payment_container);
      brIdsByName.put("layout/mrc_item_amentity_single_item_0", R.layout.mrc_item_amentity_single_item);
      brIdsByName.put("layout/mrc_listing_item_view_v2_0", R.layout.mrc_listing_item_view_v2);
      brIdsByName.put("layout/mrc_view_listing_v2_0", R.layout.mrc_view_listing_v2);
      brIdsByName.put("layout/multi_tabs_view_0", R.layout.multi_tabs_view);
      brIdsByName.put("layout/multiple_hotel_cards_layout_0", R.layout.multiple_hotel_cards_layout);
      brIdsByName.put("layout/multitab_horizontal_hotels_widget_view_0", R.layout.multitab_horizontal_hotels_widget_view);
      brIdsByName.put("layout/my_bookings_shimmer_0", R.layout.my_bookings_shimmer);
      brIdsByName.put("layout/mystery_deal_listing_0", R.layout.mystery_deal_listing);
      brIdsByName.put("layout/nearby_bottom_sheet_view_0", R.layout.nearby_bottom_sheet_view);
      brIdsByName.put("layout/nearby_search_place_view_0", R.layout.nearby_search_place_view);
      brIdsByName.put("layout/net_banking_payment_option_view_0", R.layout.net_banking_payment_option_view);
      brIdsByName.put("layout/net_banking_top_banks_view_0", R.layout.net_banking_top_banks_view);
      brIdsByName.put("layout/no_reward_info_dialog_0", R.layout.no_reward_info_dialog);
      brIdsByName.put("layout/offer_list_item_0", R.layout.offer_list_item);
      brIdsByName.put("layout/offer_zone_container_0", R.layout.offer_zone_container);
      brIdsByName.put("layout/offers_bottom_sheet_0", R.layout.offers_bottom_sheet);
      brIdsByName.put("layout/offers_item_0", R.layout.offers_item);
      brIdsByName.put("layout/offers_list_widget_view_0", R.layout.offers_list_widget_view);
      brIdsByName.put("layout/offers_widget_0", R.layout.offers_widget);
      brIdsByName.put("layout/one_liner_listing_0", R.layout.one_liner_listing);
      brIdsByName.put("layout/oyo_calendar_0", R.layout.oyo_calendar);
      brIdsByName.put("layout/oyo_new_alert_layout_0", R.layout.oyo_new_alert_layout);
      brIdsByName.put("layout/oyo_q_widget_view_0", R.layout.oyo_q_widget_view);
      brIdsByName.put("layout/oyo_snack_bar_view_0", R.layout.oyo_snack_bar_view);
      brIdsByName.put("layout/paylater_container_option_0", R.layout.paylater_container_option);
      brIdsByName.put("layout/paylater_option_item_view_0", R.layout.paylater_option_item_view);
      brIdsByName.put("layout/payment_booking_info_view_0", R.layout.payment_booking_info_view);
      brIdsByName.put("layout/payment_booking_info_view_new_theme_0", R.layout.payment_booking_info_view_new_theme);
      brIdsByName.put("layout/payment_detail_layout_0", R.layout.payment_detail_layout);
      brIdsByName.put("layout/payment_new_booking_info_view_0", R.layout.payment_new_booking_info_view);
      brIdsByName.put("layout/payment_offer_item_0", R.layout.payment_offer_item);
      brIdsByName.put("layout/payment_page_footer_view_0", R.layout.payment_page_footer_view);
      brIdsByName.put("layout/payment_page_offer_view_0", R.layout.payment_page_offer_view);
      brIdsByName.put("layout/payment_page_offer_view_new_theme_0", R.layout.payment_page_offer_view_new_theme);
      brIdsByName.put("layout/payment_page_option_layout_0", R.layout.payment_page_option_layout);
      brIdsByName.put("layout/payment_transaction_failure_dialog_0", R.layout.payment_transaction_failure_dialog);
      brIdsByName.put("layout/payment_transaction_failure_dialog_bottom_sheet_0", R.layout.payment_transaction_failure_dialog_bottom_sheet);
      brIdsByName.put("layout/payment_wizard_info_container_0", R.layout.payment_wizard_info_container);
      brIdsByName.put("layout/phone_book_referral_full_image_height_ratio_widget_view_0", R.layout.phone_book_referral_full_image_height_ratio_widget_view);
      brIdsByName.put("layout/phone_book_referral_milestone_widget_view_0", R.layout.phone_book_referral_milestone_widget_view);
      brIdsByName.put("layout/phonebook_share_app_0", R.layout.phonebook_share_app);
      brIdsByName.put("layout/phonebook_shimmer_0", R.layout.phonebook_shimmer);
      brIdsByName.put("layout/plugin_filter_dialog_corporate_0", R.layout.plugin_filter_dialog_corporate);
      brIdsByName.put("layout/plugin_primary_login_options_layout2_0", R.layout.plugin_primary_login_options_layout2);
      brIdsByName.put("layout/policies_container_view_0", R.layout.policies_container_view);
      brIdsByName.put("layout/post_feedback_referral_view_0", R.layout.post_feedback_referral_view);
      brIdsByName.put("layout/premium_activity_0", R.layout.premium_activity);
      brIdsByName.put("layout/pricing_view_listing_0", R.layout.pricing_view_listing);
      brIdsByName.put("layout/pricing_view_listing_v2_0", R.layout.pricing_view_listing_v2);
      brIdsByName.put("layout/progress_bar_v2_view_0", R.layout.progress_bar_v2_view);
      brIdsByName.put("layout/progress_bar_view_0", R.layout.progress_bar_view);
      brIdsByName.put("layout/progress_dialog_layout_0", R.layout.progress_dialog_layout);
      brIdsByName.put("layout/promotions_dialog_0", R.layout.promotions_dialog);
      brIdsByName.put("layout/radio_button_string_reasons_0", R.layout.radio_button_string_reasons);
      brIdsByName.put("layout/rate_plan_page_layout_0", R.layout.rate_plan_page_layout);
      // The "_new" rate-plan layout has its own key next to the base one. Both resources stay
      // reachable by their own tags.
      brIdsByName.put("layout/rate_plan_page_layout_new_0", R.layout.rate_plan_page_layout_new);
      brIdsByName.put("layout/rating_detail_card_view_0", R.layout.rating_detail_card_view);
      brIdsByName.put("layout/rating_detail_v2_card_view_0", R.layout.rating_detail_v2_card_view);
      brIdsByName.put("layout/rating_detail_v2_card_view_new_0", R.layout.rating_detail_v2_card_view_new);
      brIdsByName.put("layout/rating_review_detail_activity_0", R.layout.rating_review_detail_activity);
      brIdsByName.put("layout/rating_review_detail_activity_new_0", R.layout.rating_review_detail_activity_new);
      brIdsByName.put("layout/rating_review_row_item_0", R.layout.rating_review_row_item);
      brIdsByName.put("layout/rating_review_tag_view_0", R.layout.rating_review_tag_view);
      brIdsByName.put("layout/rating_view_0", R.layout.rating_view);
      brIdsByName.put("layout/rating_view_v2_0", R.layout.rating_view_v2);
      brIdsByName.put("layout/ratings_heading_lay_0", R.layout.ratings_heading_lay);
      brIdsByName.put("layout/ratings_heading_lay_new_0", R.layout.ratings_heading_lay_new);
      brIdsByName.put("layout/referral_bottom_nudge_view_0", R.layout.referral_bottom_nudge_view);
      brIdsByName.put("layout/referral_bottom_sheet_container_0", R.layout.referral_bottom_sheet_container);
      brIdsByName.put("layout/referral_img_text_cta_0", R.layout.referral_img_text_cta);
      brIdsByName.put("layout/referral_info_widget_view_0", R.layout.referral_info_widget_view);
      brIdsByName.put("layout/referral_invite_button_0", R.layout.referral_invite_button);
      brIdsByName.put("layout/referral_invite_contact_0", R.layout.referral_invite_contact);
      brIdsByName.put("layout/referral_phonebook_share_0", R.layout.referral_phonebook_share);
      brIdsByName.put("layout/referral_refcode_view_0", R.layout.referral_refcode_view);
      brIdsByName.put("layout/referral_share_app_action_0", R.layout.referral_share_app_action);
      brIdsByName.put("layout/referral_shareapp_widget_view_0", R.layout.referral_shareapp_widget_view);
      brIdsByName.put("layout/referral_shareapp_widget_view_new_0", R.layout.referral_shareapp_widget_view_new);
      brIdsByName.put("layout/referral_summary_widget_view_0", R.layout.referral_summary_widget_view);
      brIdsByName.put("layout/referral_view_0", R.layout.referral_view);
      brIdsByName.put("layout/renew_widget_view_0", R.layout.renew_widget_view);
      brIdsByName.put("layout/repeat_saas_hotel_widget_view_0", R.layout.repeat_saas_hotel_widget_view);
      brIdsByName.put("layout/retry_error_layout_0", R.layout.retry_error_layout);
      brIdsByName.put("layout/review_detail_toolbar_view_0", R.layout.review_detail_toolbar_view);
      brIdsByName.put("layout/review_image_details_0", R.layout.review_image_details);
      brIdsByName.put("layout/review_sort_option_dialog_new_0", R.layout.review_sort_option_dialog_new);
      brIdsByName.put("layout/review_sort_option_row_item_0", R.layout.review_sort_option_row_item);
      brIdsByName.put("layout/review_sort_option_row_item_new_0", R.layout.review_sort_option_row_item_new);
      brIdsByName.put("layout/reward_info_dialog_0", R.layout.reward_info_dialog);
      brIdsByName.put("layout/reward_info_state_view_0", R.layout.reward_info_state_view);
      brIdsByName.put("layout/reward_shimmer_0", R.layout.reward_shimmer);
      brIdsByName.put("layout/rewards_ref_milestone_state_summary_view_0", R.layout.rewards_ref_milestone_state_summary_view);
      brIdsByName.put("layout/rewards_referral_milestone_acheivement_view_0", R.layout.rewards_referral_milestone_acheivement_view);
      brIdsByName.put("layout/rewards_toolbar_0", R.layout.rewards_toolbar);
      brIdsByName.put("layout/room_category_pager_layout_v2_0", R.layout.room_category_pager_layout_v2);
      brIdsByName.put("layout/room_widget_layout_v2_0", R.layout.room_widget_layout_v2);
      brIdsByName.put("layout/rooms_config_layout_v2_0", R.layout.rooms_config_layout_v2);
      brIdsByName.put("layout/saas_bottom_dialog_0", R.layout.saas_bottom_dialog);
      brIdsByName.put("layout/saas_hotel_loaded_widget_view_0", R.layout.saas_hotel_loaded_widget_view);
      brIdsByName.put("layout/saas_widget_0", R.layout.saas_widget);
      brIdsByName.put("layout/sanitised_stay_listing_tag_0", R.layout.sanitised_stay_listing_tag);
      brIdsByName.put("layout/search_applied_filter_header_container_0", R.layout.search_applied_filter_header_container);
      // Entries are not numbered anywhere, and order has no effect on lookups. Appending after
      // this line behaves the same as inserting in alphabetical position.
      brIdsByName.put("layout/search_filter_footer_0", R.layout.search_filter_footer);
    }
  }
}
