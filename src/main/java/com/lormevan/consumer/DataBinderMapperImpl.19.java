package com.lormevan.consumer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import java.util.HashMap;
import unnamed.DataBinderMapper;

/**
 * This class holds two lookup tables. LayoutIdMap maps binding tag strings to layout resource ids,
 * and BrIdNames maps small integer ids to property name strings. Both tables are static, so the
 * whole process shares one copy of each.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * This outer map is separate from LayoutIdMap.layoutIdMap below, even though the names match.
   * Its 706 is only an initial capacity, not a size limit. SparseIntArray.get returns 0 for a key
   * with no entry, so 0 has to be read as "not found" rather than as a layout id.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(706);

  /**
   * The map lives in its own nested class, so it is created only when LayoutIdMap is first used,
   * not when DataBinderMapperImpl is loaded. Its entries are written only by putLayoutIds.
   */
  public static class LayoutIdMap {

    /**
     * This map has no static initializer, so it stays empty until putLayoutIds runs, and every
     * lookup before then returns null. A missing tag also returns null, and unboxing that into an
     * int throws NullPointerException, so callers must test for null first.
     */
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<>(706);

    // Maps the binding tag of each layout, from search_filter_header to wizard_tab_view, to its layout id.
    public static void putLayoutIds() {
      // Every key is "layout/" plus the layout resource name plus "_0", for example
      // "layout/search_filter_header_0" for R.layout.search_filter_header. A lookup by tag misses
      // unless the string matches exactly, so a renamed layout needs its key and its R reference
      // changed together.
      layoutIdMap.put("layout/search_filter_header_0", com.lormevan.consumer.R.layout.search_filter_header);
      layoutIdMap.put("layout/search_filter_range_0", com.lormevan.consumer.R.layout.search_filter_range);
      layoutIdMap.put("layout/search_filter_selective_horizontal_0", com.lormevan.consumer.R.layout.search_filter_selective_horizontal);
      layoutIdMap.put("layout/search_filter_selective_vertical_0", com.lormevan.consumer.R.layout.search_filter_selective_vertical);
      layoutIdMap.put("layout/search_header_v4_0", com.lormevan.consumer.R.layout.search_header_v4);
      layoutIdMap.put("layout/search_header_v4_loader_0", com.lormevan.consumer.R.layout.search_header_v4_loader);
      layoutIdMap.put("layout/search_map_button_0", com.lormevan.consumer.R.layout.search_map_button);
      layoutIdMap.put("layout/search_map_hotel_item_0", com.lormevan.consumer.R.layout.search_map_hotel_item);
      layoutIdMap.put("layout/search_result_hotel_category_view_v2_0", com.lormevan.consumer.R.layout.search_result_hotel_category_view_v2);
      layoutIdMap.put("layout/search_result_hotel_rating_badge_view_0", com.lormevan.consumer.R.layout.search_result_hotel_rating_badge_view);
      layoutIdMap.put("layout/search_result_toggle_widget_view_0", com.lormevan.consumer.R.layout.search_result_toggle_widget_view);
      layoutIdMap.put("layout/search_results_corporate_limit_info_0", com.lormevan.consumer.R.layout.search_results_corporate_limit_info);
      layoutIdMap.put("layout/search_results_couple_mode_0", com.lormevan.consumer.R.layout.search_results_couple_mode);
      layoutIdMap.put("layout/search_results_coupon_info_0", com.lormevan.consumer.R.layout.search_results_coupon_info);
      layoutIdMap.put("layout/search_results_deal_0", com.lormevan.consumer.R.layout.search_results_deal);
      layoutIdMap.put("layout/search_results_guest_login_0", com.lormevan.consumer.R.layout.search_results_guest_login);
      layoutIdMap.put("layout/search_results_guided_filter_view_0", com.lormevan.consumer.R.layout.search_results_guided_filter_view);
      layoutIdMap.put("layout/search_results_hop_deal_0", com.lormevan.consumer.R.layout.search_results_hop_deal);
      layoutIdMap.put("layout/search_results_hotel_listing_item_0", com.lormevan.consumer.R.layout.search_results_hotel_listing_item);
      layoutIdMap.put("layout/search_results_popup_view_0", com.lormevan.consumer.R.layout.search_results_popup_view);
      layoutIdMap.put("layout/search_results_relationship_mode_0", com.lormevan.consumer.R.layout.search_results_relationship_mode);
      layoutIdMap.put("layout/search_results_update_date_0", com.lormevan.consumer.R.layout.search_results_update_date);
      layoutIdMap.put("layout/search_selective_vertical_item_view_0", com.lormevan.consumer.R.layout.search_selective_vertical_item_view);
      layoutIdMap.put("layout/search_widget_view_0", com.lormevan.consumer.R.layout.search_widget_view);
      layoutIdMap.put("layout/search_widget_view_v2_0", com.lormevan.consumer.R.layout.search_widget_view_v2);
      layoutIdMap.put("layout/selected_filter_item_0", com.lormevan.consumer.R.layout.selected_filter_item);
      layoutIdMap.put("layout/shimmer_drawer_item_card_view_0", com.lormevan.consumer.R.layout.shimmer_drawer_item_card_view);
      layoutIdMap.put("layout/shimmer_oyo_premium_0", com.lormevan.consumer.R.layout.shimmer_oyo_premium);
      layoutIdMap.put("layout/shimmer_oyo_premium_content_0", com.lormevan.consumer.R.layout.shimmer_oyo_premium_content);
      layoutIdMap.put("layout/show_more_view_0", com.lormevan.consumer.R.layout.show_more_view);
      layoutIdMap.put("layout/single_filter_item_0", com.lormevan.consumer.R.layout.single_filter_item);
      layoutIdMap.put("layout/single_hotel_card_layout_0", com.lormevan.consumer.R.layout.single_hotel_card_layout);
      layoutIdMap.put("layout/single_hotel_loaded_widget_view_0", com.lormevan.consumer.R.layout.single_hotel_loaded_widget_view);
      layoutIdMap.put("layout/single_hotel_widget_item_0", com.lormevan.consumer.R.layout.single_hotel_widget_item);
      layoutIdMap.put("layout/single_hotel_widget_view_0", com.lormevan.consumer.R.layout.single_hotel_widget_view);
      layoutIdMap.put("layout/social_link_success_view_0", com.lormevan.consumer.R.layout.social_link_success_view);
      layoutIdMap.put("layout/social_login_loader_view_0", com.lormevan.consumer.R.layout.social_login_loader_view);
      layoutIdMap.put("layout/status_container_view_0", com.lormevan.consumer.R.layout.status_container_view);
      layoutIdMap.put("layout/stay_type_item_view_0", com.lormevan.consumer.R.layout.stay_type_item_view);
      layoutIdMap.put("layout/stepper_0", com.lormevan.consumer.R.layout.stepper);
      layoutIdMap.put("layout/sticky_booking_btn_view_0", com.lormevan.consumer.R.layout.sticky_booking_btn_view);
      layoutIdMap.put("layout/sticky_shimmer_view_0", com.lormevan.consumer.R.layout.sticky_shimmer_view);
      layoutIdMap.put("layout/stored_card_item_view_0", com.lormevan.consumer.R.layout.stored_card_item_view);
      layoutIdMap.put("layout/stored_card_item_view_new_theme_0", com.lormevan.consumer.R.layout.stored_card_item_view_new_theme);
      layoutIdMap.put("layout/tab_view_0", com.lormevan.consumer.R.layout.tab_view);
      layoutIdMap.put("layout/tab_view_v2_0", com.lormevan.consumer.R.layout.tab_view_v2);
      layoutIdMap.put("layout/tabs_widget_0", com.lormevan.consumer.R.layout.tabs_widget);
      layoutIdMap.put("layout/testimonial_widget_view_0", com.lormevan.consumer.R.layout.testimonial_widget_view);
      layoutIdMap.put("layout/text_image_list_item_0", com.lormevan.consumer.R.layout.text_image_list_item);
      layoutIdMap.put("layout/title_recyclerview_0", com.lormevan.consumer.R.layout.title_recyclerview);
      layoutIdMap.put("layout/title_subtitle_cta_widget_view_0", com.lormevan.consumer.R.layout.title_subtitle_cta_widget_view);
      layoutIdMap.put("layout/title_subtitle_desc_cta_0", com.lormevan.consumer.R.layout.title_subtitle_desc_cta);
      layoutIdMap.put("layout/title_subtitle_image_inline_widget_view_0", com.lormevan.consumer.R.layout.title_subtitle_image_inline_widget_view);
      layoutIdMap.put("layout/title_subtitle_img_widget_view_0", com.lormevan.consumer.R.layout.title_subtitle_img_widget_view);
      layoutIdMap.put("layout/title_subtitle_list_widget_0", com.lormevan.consumer.R.layout.title_subtitle_list_widget);
      layoutIdMap.put("layout/toolbar_with_done_button_0", com.lormevan.consumer.R.layout.toolbar_with_done_button);
      layoutIdMap.put("layout/travel_widget_view_0", com.lormevan.consumer.R.layout.travel_widget_view);
      layoutIdMap.put("layout/trip_type_0", com.lormevan.consumer.R.layout.trip_type);
      layoutIdMap.put("layout/trip_type_view_0", com.lormevan.consumer.R.layout.trip_type_view);
      layoutIdMap.put("layout/unprocessed_booking_view_0", com.lormevan.consumer.R.layout.unprocessed_booking_view);
      layoutIdMap.put("layout/upcoming_saved_booking_view_0", com.lormevan.consumer.R.layout.upcoming_saved_booking_view);
      layoutIdMap.put("layout/user_feedback_bottom_sheet_0", com.lormevan.consumer.R.layout.user_feedback_bottom_sheet);
      layoutIdMap.put("layout/user_feedback_bottom_sheet_old_0", com.lormevan.consumer.R.layout.user_feedback_bottom_sheet_old);
      layoutIdMap.put("layout/user_payment_method_item_0", com.lormevan.consumer.R.layout.user_payment_method_item);
      layoutIdMap.put("layout/view_amenity_item_0", com.lormevan.consumer.R.layout.view_amenity_item);
      layoutIdMap.put("layout/view_bcp_booking_widget_0", com.lormevan.consumer.R.layout.view_bcp_booking_widget);
      layoutIdMap.put("layout/view_bcp_cart_header_0", com.lormevan.consumer.R.layout.view_bcp_cart_header);
      layoutIdMap.put("layout/view_bcp_header_widget_0", com.lormevan.consumer.R.layout.view_bcp_header_widget);
      layoutIdMap.put("layout/view_bcp_icon_title_item_0", com.lormevan.consumer.R.layout.view_bcp_icon_title_item);
      layoutIdMap.put("layout/view_bcp_manage_item_0", com.lormevan.consumer.R.layout.view_bcp_manage_item);
      layoutIdMap.put("layout/view_bcp_manage_widget_0", com.lormevan.consumer.R.layout.view_bcp_manage_widget);
      layoutIdMap.put("layout/view_bcp_meal_item_0", com.lormevan.consumer.R.layout.view_bcp_meal_item);
      layoutIdMap.put("layout/view_bcp_nearby_places_item_0", com.lormevan.consumer.R.layout.view_bcp_nearby_places_item);
      layoutIdMap.put("layout/view_bcp_payment_widget_0", com.lormevan.consumer.R.layout.view_bcp_payment_widget);
      layoutIdMap.put("layout/view_bcp_price_breakup_item_0", com.lormevan.consumer.R.layout.view_bcp_price_breakup_item);
      layoutIdMap.put("layout/view_bcp_primary_action_0", com.lormevan.consumer.R.layout.view_bcp_primary_action);
      layoutIdMap.put("layout/view_bcp_referral_offer_0", com.lormevan.consumer.R.layout.view_bcp_referral_offer);
      layoutIdMap.put("layout/view_bcp_referral_progress_0", com.lormevan.consumer.R.layout.view_bcp_referral_progress);
      layoutIdMap.put("layout/view_bcp_referral_share_0", com.lormevan.consumer.R.layout.view_bcp_referral_share);
      layoutIdMap.put("layout/view_bcp_secondary_action_0", com.lormevan.consumer.R.layout.view_bcp_secondary_action);
      layoutIdMap.put("layout/view_bcp_title_subtitle_item_0", com.lormevan.consumer.R.layout.view_bcp_title_subtitle_item);
      layoutIdMap.put("layout/view_book_cashback_tnc_0", com.lormevan.consumer.R.layout.view_book_cashback_tnc);
      layoutIdMap.put("layout/view_booking_card_0", com.lormevan.consumer.R.layout.view_booking_card);
      layoutIdMap.put("layout/view_button_timer_card_0", com.lormevan.consumer.R.layout.view_button_timer_card);
      layoutIdMap.put("layout/view_calendar_guest_category_0", com.lormevan.consumer.R.layout.view_calendar_guest_category);
      layoutIdMap.put("layout/view_calendar_guest_row_0", com.lormevan.consumer.R.layout.view_calendar_guest_row);
      layoutIdMap.put("layout/view_cancel_data_0", com.lormevan.consumer.R.layout.view_cancel_data);
      layoutIdMap.put("layout/view_cancel_reason_options_0", com.lormevan.consumer.R.layout.view_cancel_reason_options);
      layoutIdMap.put("layout/view_checkout_feedback_collection_0", com.lormevan.consumer.R.layout.view_checkout_feedback_collection);
      layoutIdMap.put("layout/view_contest_wdiget_soft_checkin_0", com.lormevan.consumer.R.layout.view_contest_wdiget_soft_checkin);
      layoutIdMap.put("layout/view_coupon_checkbox_0", com.lormevan.consumer.R.layout.view_coupon_checkbox);
      layoutIdMap.put("layout/view_coupon_item_0", com.lormevan.consumer.R.layout.view_coupon_item);
      layoutIdMap.put("layout/view_divider_0", com.lormevan.consumer.R.layout.view_divider);
      layoutIdMap.put("layout/view_dotted_center_icon_view_0", com.lormevan.consumer.R.layout.view_dotted_center_icon_view);
      layoutIdMap.put("layout/view_dotted_center_text_view_0", com.lormevan.consumer.R.layout.view_dotted_center_text_view);
      layoutIdMap.put("layout/view_email_verification_bottom_sheet_0", com.lormevan.consumer.R.layout.view_email_verification_bottom_sheet);
      layoutIdMap.put("layout/view_enter_coupon_item_0", com.lormevan.consumer.R.layout.view_enter_coupon_item);
      layoutIdMap.put("layout/view_expandable_0", com.lormevan.consumer.R.layout.view_expandable);
      layoutIdMap.put("layout/view_final_slasher_amount_cta_view_0", com.lormevan.consumer.R.layout.view_final_slasher_amount_cta_view);
      layoutIdMap.put("layout/view_generic_banner_0", com.lormevan.consumer.R.layout.view_generic_banner);
      layoutIdMap.put("layout/view_guest_detail_item_0", com.lormevan.consumer.R.layout.view_guest_detail_item);
      layoutIdMap.put("layout/view_guest_list_0", com.lormevan.consumer.R.layout.view_guest_list);
      layoutIdMap.put("layout/view_hce_modify_arrival_time_widget_0", com.lormevan.consumer.R.layout.view_hce_modify_arrival_time_widget);
      layoutIdMap.put("layout/view_hce_payment_widget_0", com.lormevan.consumer.R.layout.view_hce_payment_widget);
      layoutIdMap.put("layout/view_hce_title_subtitle_image_0", com.lormevan.consumer.R.layout.view_hce_title_subtitle_image);
      layoutIdMap.put("layout/view_hd_bottomsheet_payment_option_0", com.lormevan.consumer.R.layout.view_hd_bottomsheet_payment_option);
      layoutIdMap.put("layout/view_hdbs_policy_0", com.lormevan.consumer.R.layout.view_hdbs_policy);
      layoutIdMap.put("layout/view_header_anchor_0", com.lormevan.consumer.R.layout.view_header_anchor);
      layoutIdMap.put("layout/view_hero_deal_offer_0", com.lormevan.consumer.R.layout.view_hero_deal_offer);
      layoutIdMap.put("layout/view_hotel_amenities_widget_0", com.lormevan.consumer.R.layout.view_hotel_amenities_widget);
      layoutIdMap.put("layout/view_hotel_amenities_widget_new_0", com.lormevan.consumer.R.layout.view_hotel_amenities_widget_new);
      layoutIdMap.put("layout/view_hotel_booking_guest_info_0", com.lormevan.consumer.R.layout.view_hotel_booking_guest_info);
      layoutIdMap.put("layout/view_hotel_description_item_0", com.lormevan.consumer.R.layout.view_hotel_description_item);
      layoutIdMap.put("layout/view_hotel_description_item_new_0", com.lormevan.consumer.R.layout.view_hotel_description_item_new);
      layoutIdMap.put("layout/view_hotel_description_widget_0", com.lormevan.consumer.R.layout.view_hotel_description_widget);
      layoutIdMap.put("layout/view_hotel_description_widget_new_0", com.lormevan.consumer.R.layout.view_hotel_description_widget_new);
      layoutIdMap.put("layout/view_hotel_detail_bottomsheet_policies_0", com.lormevan.consumer.R.layout.view_hotel_detail_bottomsheet_policies);
      layoutIdMap.put("layout/view_hotel_detail_price_breakup_0", com.lormevan.consumer.R.layout.view_hotel_detail_price_breakup);
      layoutIdMap.put("layout/view_hotel_guest_widget_0", com.lormevan.consumer.R.layout.view_hotel_guest_widget);
      layoutIdMap.put("layout/view_hotel_information_widget_0", com.lormevan.consumer.R.layout.view_hotel_information_widget);
      layoutIdMap.put("layout/view_hotel_policy_title_subtitle_widget_0", com.lormevan.consumer.R.layout.view_hotel_policy_title_subtitle_widget);
      layoutIdMap.put("layout/view_hotel_price_save_item_0", com.lormevan.consumer.R.layout.view_hotel_price_save_item);
      layoutIdMap.put("layout/view_hotel_price_save_item_v2_0", com.lormevan.consumer.R.layout.view_hotel_price_save_item_v2);
      layoutIdMap.put("layout/view_hotel_pricing_widget_0", com.lormevan.consumer.R.layout.view_hotel_pricing_widget);
      layoutIdMap.put("layout/view_hotel_pricing_widget_new_0", com.lormevan.consumer.R.layout.view_hotel_pricing_widget_new);
      layoutIdMap.put("layout/view_icon_title_subtitle_0", com.lormevan.consumer.R.layout.view_icon_title_subtitle);
      layoutIdMap.put("layout/view_icon_title_subtitle_cta_0", com.lormevan.consumer.R.layout.view_icon_title_subtitle_cta);
      layoutIdMap.put("layout/view_item_image_widget_v2_0", com.lormevan.consumer.R.layout.view_item_image_widget_v2);
      layoutIdMap.put("layout/view_itv_content_for_heterogeneous_0", com.lormevan.consumer.R.layout.view_itv_content_for_heterogeneous);
      layoutIdMap.put("layout/view_link_account_bottom_sheet_0", com.lormevan.consumer.R.layout.view_link_account_bottom_sheet);
      layoutIdMap.put("layout/view_login_booking_view_0", com.lormevan.consumer.R.layout.view_login_booking_view);
      layoutIdMap.put("layout/view_meal_more_items_0", com.lormevan.consumer.R.layout.view_meal_more_items);
      layoutIdMap.put("layout/view_meal_more_items_new_0", com.lormevan.consumer.R.layout.view_meal_more_items_new);
      layoutIdMap.put("layout/view_meal_widget_0", com.lormevan.consumer.R.layout.view_meal_widget);
      layoutIdMap.put("layout/view_meal_widget_new_0", com.lormevan.consumer.R.layout.view_meal_widget_new);
      layoutIdMap.put("layout/view_milestone_v2_item_0", com.lormevan.consumer.R.layout.view_milestone_v2_item);
      layoutIdMap.put("layout/view_milestone_widget_v2_0", com.lormevan.consumer.R.layout.view_milestone_widget_v2);
      layoutIdMap.put("layout/view_offer_item_0", com.lormevan.consumer.R.layout.view_offer_item);
      layoutIdMap.put("layout/view_one_meal_item_0", com.lormevan.consumer.R.layout.view_one_meal_item);
      layoutIdMap.put("layout/view_oyo_amenity_tag_0", com.lormevan.consumer.R.layout.view_oyo_amenity_tag);
      layoutIdMap.put("layout/view_oyo_amenity_tag_new_0", com.lormevan.consumer.R.layout.view_oyo_amenity_tag_new);
      layoutIdMap.put("layout/view_oyo_home_tag_0", com.lormevan.consumer.R.layout.view_oyo_home_tag);
      layoutIdMap.put("layout/view_oyo_home_tag_new_0", com.lormevan.consumer.R.layout.view_oyo_home_tag_new);
      layoutIdMap.put("layout/view_oyo_hotel_tag_0", com.lormevan.consumer.R.layout.view_oyo_hotel_tag);
      layoutIdMap.put("layout/view_ozp_header_widget_0", com.lormevan.consumer.R.layout.view_ozp_header_widget);
      layoutIdMap.put("layout/view_partial_payment_widget_0", com.lormevan.consumer.R.layout.view_partial_payment_widget);
      layoutIdMap.put("layout/view_post_checkout_referral_share_0", com.lormevan.consumer.R.layout.view_post_checkout_referral_share);
      layoutIdMap.put("layout/view_preferred_payment_method_select_0", com.lormevan.consumer.R.layout.view_preferred_payment_method_select);
      layoutIdMap.put("layout/view_prepaid_discount_0", com.lormevan.consumer.R.layout.view_prepaid_discount);
      layoutIdMap.put("layout/view_price_breakup_item_0", com.lormevan.consumer.R.layout.view_price_breakup_item);
      layoutIdMap.put("layout/view_price_coupon_apply_0", com.lormevan.consumer.R.layout.view_price_coupon_apply);
      layoutIdMap.put("layout/view_radio_title_subtitle_0", com.lormevan.consumer.R.layout.view_radio_title_subtitle);
      layoutIdMap.put("layout/view_reason_option_choices_0", com.lormevan.consumer.R.layout.view_reason_option_choices);
      layoutIdMap.put("layout/view_reason_option_cta_0", com.lormevan.consumer.R.layout.view_reason_option_cta);
      layoutIdMap.put("layout/view_reason_option_cta_list_0", com.lormevan.consumer.R.layout.view_reason_option_cta_list);
      layoutIdMap.put("layout/view_reason_option_image_0", com.lormevan.consumer.R.layout.view_reason_option_image);
      layoutIdMap.put("layout/view_reason_option_info_0", com.lormevan.consumer.R.layout.view_reason_option_info);
      layoutIdMap.put("layout/view_reason_option_text_input_0", com.lormevan.consumer.R.layout.view_reason_option_text_input);
      layoutIdMap.put("layout/view_reward_options_0", com.lormevan.consumer.R.layout.view_reward_options);
      layoutIdMap.put("layout/view_reward_options_item_0", com.lormevan.consumer.R.layout.view_reward_options_item);
      layoutIdMap.put("layout/view_room_number_widget_0", com.lormevan.consumer.R.layout.view_room_number_widget);
      layoutIdMap.put("layout/view_saas_terms_0", com.lormevan.consumer.R.layout.view_saas_terms);
      layoutIdMap.put("layout/view_search_results_footer_toggle_0", com.lormevan.consumer.R.layout.view_search_results_footer_toggle);
      layoutIdMap.put("layout/view_search_results_header_0", com.lormevan.consumer.R.layout.view_search_results_header);
      layoutIdMap.put("layout/view_search_results_header_date_guest_new_theme_0", com.lormevan.consumer.R.layout.view_search_results_header_date_guest_new_theme);
      layoutIdMap.put("layout/view_search_results_header_date_guest_old_theme_0", com.lormevan.consumer.R.layout.view_search_results_header_date_guest_old_theme);
      layoutIdMap.put("layout/view_search_results_header_date_guest_v2_0", com.lormevan.consumer.R.layout.view_search_results_header_date_guest_v2);
      layoutIdMap.put("layout/view_search_results_header_filter_0", com.lormevan.consumer.R.layout.view_search_results_header_filter);
      layoutIdMap.put("layout/view_search_results_header_quick_filter_0", com.lormevan.consumer.R.layout.view_search_results_header_quick_filter);
      layoutIdMap.put("layout/view_search_results_header_quick_filter_item_0", com.lormevan.consumer.R.layout.view_search_results_header_quick_filter_item);
      layoutIdMap.put("layout/view_search_results_header_toolbar_0", com.lormevan.consumer.R.layout.view_search_results_header_toolbar);
      layoutIdMap.put("layout/view_search_results_no_saved_hotels_0", com.lormevan.consumer.R.layout.view_search_results_no_saved_hotels);
      layoutIdMap.put("layout/view_search_results_sort_options_footer_0", com.lormevan.consumer.R.layout.view_search_results_sort_options_footer);
      layoutIdMap.put("layout/view_search_results_sort_options_item_footer_0", com.lormevan.consumer.R.layout.view_search_results_sort_options_item_footer);
      layoutIdMap.put("layout/view_sp1_autocomplete_search_0", com.lormevan.consumer.R.layout.view_sp1_autocomplete_search);
      layoutIdMap.put("layout/view_sp1_deal_banner_0", com.lormevan.consumer.R.layout.view_sp1_deal_banner);
      layoutIdMap.put("layout/view_sp1_deal_city_0", com.lormevan.consumer.R.layout.view_sp1_deal_city);
      layoutIdMap.put("layout/view_sp1_horizontal_city_tile_0", com.lormevan.consumer.R.layout.view_sp1_horizontal_city_tile);
      layoutIdMap.put("layout/view_sp1_rounded_city_tile_0", com.lormevan.consumer.R.layout.view_sp1_rounded_city_tile);
      layoutIdMap.put("layout/view_sp1_search_button_widget_0", com.lormevan.consumer.R.layout.view_sp1_search_button_widget);
      layoutIdMap.put("layout/view_sticky_message_0", com.lormevan.consumer.R.layout.view_sticky_message);
      layoutIdMap.put("layout/view_tag_0", com.lormevan.consumer.R.layout.view_tag);
      layoutIdMap.put("layout/view_text_cta_widget_0", com.lormevan.consumer.R.layout.view_text_cta_widget);
      layoutIdMap.put("layout/view_timer_widget_0", com.lormevan.consumer.R.layout.view_timer_widget);
      layoutIdMap.put("layout/view_title_recycler_widget_0", com.lormevan.consumer.R.layout.view_title_recycler_widget);
      layoutIdMap.put("layout/view_title_subtitle_corner_image_heterogeneous_0", com.lormevan.consumer.R.layout.view_title_subtitle_corner_image_heterogeneous);
      layoutIdMap.put("layout/view_title_subtitle_expandable_view_0", com.lormevan.consumer.R.layout.view_title_subtitle_expandable_view);
      layoutIdMap.put("layout/view_title_subtitle_right_cta_value_0", com.lormevan.consumer.R.layout.view_title_subtitle_right_cta_value);
      layoutIdMap.put("layout/view_tool_tip_v3_0", com.lormevan.consumer.R.layout.view_tool_tip_v3);
      layoutIdMap.put("layout/view_upcoming_booking_0", com.lormevan.consumer.R.layout.view_upcoming_booking);
      layoutIdMap.put("layout/view_upcoming_booking_v2_0", com.lormevan.consumer.R.layout.view_upcoming_booking_v2);
      layoutIdMap.put("layout/view_wizard_base_widget_0", com.lormevan.consumer.R.layout.view_wizard_base_widget);
      layoutIdMap.put("layout/view_wizard_benefits_widget_0", com.lormevan.consumer.R.layout.view_wizard_benefits_widget);
      layoutIdMap.put("layout/view_wizard_purchase_widget_0", com.lormevan.consumer.R.layout.view_wizard_purchase_widget);
      layoutIdMap.put("layout/widet_week_view_icon_row_0", com.lormevan.consumer.R.layout.widet_week_view_icon_row);
      layoutIdMap.put("layout/widet_week_view_row_0", com.lormevan.consumer.R.layout.widet_week_view_row);
      layoutIdMap.put("layout/widget_booking_extension_0", com.lormevan.consumer.R.layout.widget_booking_extension);
      layoutIdMap.put("layout/widget_extension_page_info_view_0", com.lormevan.consumer.R.layout.widget_extension_page_info_view);
      layoutIdMap.put("layout/widget_extension_page_modify_view_0", com.lormevan.consumer.R.layout.widget_extension_page_modify_view);
      layoutIdMap.put("layout/widget_hotel_footer_coupon_view_0", com.lormevan.consumer.R.layout.widget_hotel_footer_coupon_view);
      layoutIdMap.put("layout/widget_week_view_0", com.lormevan.consumer.R.layout.widget_week_view);
      layoutIdMap.put("layout/wizard_free_stay_widget_view_0", com.lormevan.consumer.R.layout.wizard_free_stay_widget_view);
      layoutIdMap.put("layout/wizard_offers_dialog_0", com.lormevan.consumer.R.layout.wizard_offers_dialog);
      layoutIdMap.put("layout/wizard_plans_data_0", com.lormevan.consumer.R.layout.wizard_plans_data);
      layoutIdMap.put("layout/wizard_referral_widget_view_0", com.lormevan.consumer.R.layout.wizard_referral_widget_view);
      layoutIdMap.put("layout/wizard_tab_view_0", com.lormevan.consumer.R.layout.wizard_tab_view);
    }
  }

  /**
   * This array maps integer property ids to their names. A name is found by its id, and there is
   * no reverse lookup from name to id.
   */
  public static class BrIdNames {
    /**
     * The capacity of 36 equals the number of ids put below, 0 through 35, so filling the array
     * never forces it to grow. Adding a name past 35 still works and only grows the backing
     * arrays.
     */
    public static final SparseArray<String> propertyNames = new SparseArray<>(36);

    static {
      // Id 0 holds "_all" and not a named property, so the named properties start at 1. Keys are
      // put in increasing order with no gaps, which lets SparseArray append each one at the end
      // instead of shifting existing entries. SparseArray.get returns null for an id not listed
      // here.
      propertyNames.put(0, "_all");
      // After "_all" the names are in alphabetical order and each id is one more than the one
      // before. Inserting a name in the middle therefore shifts the id of every name after it.
      // Anything that looks these names up by number would then get a different name for the same
      // id.
      propertyNames.put(1, "bgColor");
      propertyNames.put(2, "bulletItem");
      propertyNames.put(3, "clickListener");
      propertyNames.put(4, "coupon");
      propertyNames.put(5, "data");
      propertyNames.put(6, "details");
      propertyNames.put(7, "dividerVis");
      propertyNames.put(8, "faqData");
      propertyNames.put(9, "feedback");
      propertyNames.put(10, "firstItem");
      propertyNames.put(11, "fullscreen");
      propertyNames.put(12, "hotelAmenitiesBindingModel");
      propertyNames.put(13, "hotelDescriptionBindingModel");
      propertyNames.put(14, "hotelDescriptionExpandedState");
      propertyNames.put(15, "hotelDescriptionHomeTagBindingModel");
      propertyNames.put(16, "hotelInformationBindingModel");
      propertyNames.put(17, "hotelInformationTagBindingModel");
      propertyNames.put(18, "hotelInformationUrgencyBindingModel");
      propertyNames.put(19, "hotelRestrictionBindingModel");
      propertyNames.put(20, "iconTitleSubtitleModel");
      propertyNames.put(21, "imageTextItem");
      propertyNames.put(22, "marqueeColorWidgetBindingModel");
      propertyNames.put(23, "offerItem");
      propertyNames.put(24, "primaryText");
      propertyNames.put(25, "properties");
      propertyNames.put(26, "secondItem");
      propertyNames.put(27, "secondaryText");
      propertyNames.put(28, "subtitleItem");
      propertyNames.put(29, "tagData");
      propertyNames.put(30, "textColorRes");
      propertyNames.put(31, "title");
      propertyNames.put(32, "titleData");
      propertyNames.put(33, "titleSubtitleImageInlineBindingModel");
      propertyNames.put(34, "viewAllCta");
      propertyNames.put(35, "widgetData");
    }
  }
}
