package com.lormevan.consumer;

import android.util.SparseIntArray;
import unnamed.g82;

/**
 * Holds one static table from layout resource ids to binding indices. Everything here is static,
 * so every instance shares the table, and code that never creates an instance can still use it.
 */
public class DataBinderMapperImpl extends g82 {

  /**
   * SparseIntArray.get returns 0 for a key it does not hold, so 0 cannot serve as a binding index.
   * Every value stored from this file lies between 501 and 706. The initial capacity of 706 is a
   * count of entries, not a limit on index values; more entries only make the backing arrays grow.
   * The final modifier fixes only the reference, and the contents stay writable through this
   * public field. The map starts empty, and this file adds to it only in putLayoutIds.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(706);

  /**
   * Each constant is the layout name upper-cased with its underscores dropped. For example,
   * search_filter_header becomes SEARCHFILTERHEADER, here at 501, the lowest index in this file.
   * Values must stay distinct, because two layouts sharing an index could not be told apart by the
   * value a lookup returns.
   */
  private static final int LAYOUT_SEARCHFILTERHEADER = 501;

  private static final int LAYOUT_SEARCHFILTERRANGE = 502;

  private static final int LAYOUT_SEARCHFILTERSELECTIVEHORIZONTAL = 503;

  private static final int LAYOUT_SEARCHFILTERSELECTIVEVERTICAL = 504;

  private static final int LAYOUT_SEARCHHEADERV4 = 505;

  private static final int LAYOUT_SEARCHHEADERV4LOADER = 506;

  private static final int LAYOUT_SEARCHMAPBUTTON = 507;

  private static final int LAYOUT_SEARCHMAPHOTELITEM = 508;

  private static final int LAYOUT_SEARCHRESULTHOTELCATEGORYVIEWV2 = 509;

  private static final int LAYOUT_SEARCHRESULTHOTELRATINGBADGEVIEW = 510;

  private static final int LAYOUT_SEARCHRESULTTOGGLEWIDGETVIEW = 511;

  private static final int LAYOUT_SEARCHRESULTSCORPORATELIMITINFO = 512;

  private static final int LAYOUT_SEARCHRESULTSCOUPLEMODE = 513;

  private static final int LAYOUT_SEARCHRESULTSCOUPONINFO = 514;

  private static final int LAYOUT_SEARCHRESULTSDEAL = 515;

  private static final int LAYOUT_SEARCHRESULTSGUESTLOGIN = 516;

  private static final int LAYOUT_SEARCHRESULTSGUIDEDFILTERVIEW = 517;

  private static final int LAYOUT_SEARCHRESULTSHOPDEAL = 518;

  private static final int LAYOUT_SEARCHRESULTSHOTELLISTINGITEM = 519;

  private static final int LAYOUT_SEARCHRESULTSPOPUPVIEW = 520;

  private static final int LAYOUT_SEARCHRESULTSRELATIONSHIPMODE = 521;

  private static final int LAYOUT_SEARCHRESULTSUPDATEDATE = 522;

  private static final int LAYOUT_SEARCHSELECTIVEVERTICALITEMVIEW = 523;

  private static final int LAYOUT_SEARCHWIDGETVIEW = 524;

  private static final int LAYOUT_SEARCHWIDGETVIEWV2 = 525;

  private static final int LAYOUT_SELECTEDFILTERITEM = 526;

  private static final int LAYOUT_SHIMMERDRAWERITEMCARDVIEW = 527;

  private static final int LAYOUT_SHIMMEROYOPREMIUM = 528;

  private static final int LAYOUT_SHIMMEROYOPREMIUMCONTENT = 529;

  private static final int LAYOUT_SHOWMOREVIEW = 530;

  private static final int LAYOUT_SINGLEFILTERITEM = 531;

  private static final int LAYOUT_SINGLEHOTELCARDLAYOUT = 532;

  private static final int LAYOUT_SINGLEHOTELLOADEDWIDGETVIEW = 533;

  private static final int LAYOUT_SINGLEHOTELWIDGETITEM = 534;

  private static final int LAYOUT_SINGLEHOTELWIDGETVIEW = 535;

  private static final int LAYOUT_SOCIALLINKSUCCESSVIEW = 536;

  private static final int LAYOUT_SOCIALLOGINLOADERVIEW = 537;

  private static final int LAYOUT_STATUSCONTAINERVIEW = 538;

  private static final int LAYOUT_STAYTYPEITEMVIEW = 539;

  private static final int LAYOUT_STEPPER = 540;

  private static final int LAYOUT_STICKYBOOKINGBTNVIEW = 541;

  private static final int LAYOUT_STICKYSHIMMERVIEW = 542;

  private static final int LAYOUT_STOREDCARDITEMVIEW = 543;

  private static final int LAYOUT_STOREDCARDITEMVIEWNEWTHEME = 544;

  private static final int LAYOUT_TABVIEW = 545;

  private static final int LAYOUT_TABVIEWV2 = 546;

  private static final int LAYOUT_TABSWIDGET = 547;

  private static final int LAYOUT_TESTIMONIALWIDGETVIEW = 548;

  private static final int LAYOUT_TEXTIMAGELISTITEM = 549;

  private static final int LAYOUT_TITLERECYCLERVIEW = 550;

  private static final int LAYOUT_TITLESUBTITLECTAWIDGETVIEW = 551;

  private static final int LAYOUT_TITLESUBTITLEDESCCTA = 552;

  private static final int LAYOUT_TITLESUBTITLEIMAGEINLINEWIDGETVIEW = 553;

  private static final int LAYOUT_TITLESUBTITLEIMGWIDGETVIEW = 554;

  private static final int LAYOUT_TITLESUBTITLELISTWIDGET = 555;

  private static final int LAYOUT_TOOLBARWITHDONEBUTTON = 556;

  private static final int LAYOUT_TRAVELWIDGETVIEW = 557;

  private static final int LAYOUT_TRIPTYPE = 558;

  private static final int LAYOUT_TRIPTYPEVIEW = 559;

  private static final int LAYOUT_UNPROCESSEDBOOKINGVIEW = 560;

  private static final int LAYOUT_UPCOMINGSAVEDBOOKINGVIEW = 561;

  private static final int LAYOUT_USERFEEDBACKBOTTOMSHEET = 562;

  /**
   * The old and current feedback sheets are separate layouts. Each has its own index and its own
   * put line, so removing one means deleting both its constant and that line.
   */
  private static final int LAYOUT_USERFEEDBACKBOTTOMSHEETOLD = 563;

  private static final int LAYOUT_USERPAYMENTMETHODITEM = 564;

  private static final int LAYOUT_VIEWAMENITYITEM = 565;

  private static final int LAYOUT_VIEWBCPBOOKINGWIDGET = 566;

  private static final int LAYOUT_VIEWBCPCARTHEADER = 567;

  private static final int LAYOUT_VIEWBCPHEADERWIDGET = 568;

  private static final int LAYOUT_VIEWBCPICONTITLEITEM = 569;

  private static final int LAYOUT_VIEWBCPMANAGEITEM = 570;

  private static final int LAYOUT_VIEWBCPMANAGEWIDGET = 571;

  private static final int LAYOUT_VIEWBCPMEALITEM = 572;

  private static final int LAYOUT_VIEWBCPNEARBYPLACESITEM = 573;

  private static final int LAYOUT_VIEWBCPPAYMENTWIDGET = 574;

  private static final int LAYOUT_VIEWBCPPRICEBREAKUPITEM = 575;

  private static final int LAYOUT_VIEWBCPPRIMARYACTION = 576;

  private static final int LAYOUT_VIEWBCPREFERRALOFFER = 577;

  private static final int LAYOUT_VIEWBCPREFERRALPROGRESS = 578;

  private static final int LAYOUT_VIEWBCPREFERRALSHARE = 579;

  private static final int LAYOUT_VIEWBCPSECONDARYACTION = 580;

  private static final int LAYOUT_VIEWBCPTITLESUBTITLEITEM = 581;

  private static final int LAYOUT_VIEWBOOKCASHBACKTNC = 582;

  private static final int LAYOUT_VIEWBOOKINGCARD = 583;

  private static final int LAYOUT_VIEWBUTTONTIMERCARD = 584;

  private static final int LAYOUT_VIEWCALENDARGUESTCATEGORY = 585;

  private static final int LAYOUT_VIEWCALENDARGUESTROW = 586;

  private static final int LAYOUT_VIEWCANCELDATA = 587;

  private static final int LAYOUT_VIEWCANCELREASONOPTIONS = 588;

  private static final int LAYOUT_VIEWCHECKOUTFEEDBACKCOLLECTION = 589;

  private static final int LAYOUT_VIEWCONTESTWDIGETSOFTCHECKIN = 590;

  private static final int LAYOUT_VIEWCOUPONCHECKBOX = 591;

  private static final int LAYOUT_VIEWCOUPONITEM = 592;

  private static final int LAYOUT_VIEWDIVIDER = 593;

  private static final int LAYOUT_VIEWDOTTEDCENTERICONVIEW = 594;

  private static final int LAYOUT_VIEWDOTTEDCENTERTEXTVIEW = 595;

  private static final int LAYOUT_VIEWEMAILVERIFICATIONBOTTOMSHEET = 596;

  private static final int LAYOUT_VIEWENTERCOUPONITEM = 597;

  private static final int LAYOUT_VIEWEXPANDABLE = 598;

  private static final int LAYOUT_VIEWFINALSLASHERAMOUNTCTAVIEW = 599;

  private static final int LAYOUT_VIEWGENERICBANNER = 600;

  private static final int LAYOUT_VIEWGUESTDETAILITEM = 601;

  private static final int LAYOUT_VIEWGUESTLIST = 602;

  private static final int LAYOUT_VIEWHCEMODIFYARRIVALTIMEWIDGET = 603;

  private static final int LAYOUT_VIEWHCEPAYMENTWIDGET = 604;

  private static final int LAYOUT_VIEWHCETITLESUBTITLEIMAGE = 605;

  private static final int LAYOUT_VIEWHDBOTTOMSHEETPAYMENTOPTION = 606;

  private static final int LAYOUT_VIEWHDBSPOLICY = 607;

  private static final int LAYOUT_VIEWHEADERANCHOR = 608;

  private static final int LAYOUT_VIEWHERODEALOFFER = 609;

  private static final int LAYOUT_VIEWHOTELAMENITIESWIDGET = 610;

  private static final int LAYOUT_VIEWHOTELAMENITIESWIDGETNEW = 611;

  private static final int LAYOUT_VIEWHOTELBOOKINGGUESTINFO = 612;

  private static final int LAYOUT_VIEWHOTELDESCRIPTIONITEM = 613;

  private static final int LAYOUT_VIEWHOTELDESCRIPTIONITEMNEW = 614;

  private static final int LAYOUT_VIEWHOTELDESCRIPTIONWIDGET = 615;

  private static final int LAYOUT_VIEWHOTELDESCRIPTIONWIDGETNEW = 616;

  private static final int LAYOUT_VIEWHOTELDETAILBOTTOMSHEETPOLICIES = 617;

  private static final int LAYOUT_VIEWHOTELDETAILPRICEBREAKUP = 618;

  private static final int LAYOUT_VIEWHOTELGUESTWIDGET = 619;

  private static final int LAYOUT_VIEWHOTELINFORMATIONWIDGET = 620;

  private static final int LAYOUT_VIEWHOTELPOLICYTITLESUBTITLEWIDGET = 621;

  private static final int LAYOUT_VIEWHOTELPRICESAVEITEM = 622;

  private static final int LAYOUT_VIEWHOTELPRICESAVEITEMV2 = 623;

  private static final int LAYOUT_VIEWHOTELPRICINGWIDGET = 624;

  private static final int LAYOUT_VIEWHOTELPRICINGWIDGETNEW = 625;

  private static final int LAYOUT_VIEWICONTITLESUBTITLE = 626;

  private static final int LAYOUT_VIEWICONTITLESUBTITLECTA = 627;

  private static final int LAYOUT_VIEWITEMIMAGEWIDGETV2 = 628;

  private static final int LAYOUT_VIEWITVCONTENTFORHETEROGENEOUS = 629;

  private static final int LAYOUT_VIEWLINKACCOUNTBOTTOMSHEET = 630;

  private static final int LAYOUT_VIEWLOGINBOOKINGVIEW = 631;

  private static final int LAYOUT_VIEWMEALMOREITEMS = 632;

  private static final int LAYOUT_VIEWMEALMOREITEMSNEW = 633;

  private static final int LAYOUT_VIEWMEALWIDGET = 634;

  private static final int LAYOUT_VIEWMEALWIDGETNEW = 635;

  private static final int LAYOUT_VIEWMILESTONEV2ITEM = 636;

  private static final int LAYOUT_VIEWMILESTONEWIDGETV2 = 637;

  private static final int LAYOUT_VIEWOFFERITEM = 638;

  private static final int LAYOUT_VIEWONEMEALITEM = 639;

  private static final int LAYOUT_VIEWOYOAMENITYTAG = 640;

  private static final int LAYOUT_VIEWOYOAMENITYTAGNEW = 641;

  private static final int LAYOUT_VIEWOYOHOMETAG = 642;

  private static final int LAYOUT_VIEWOYOHOMETAGNEW = 643;

  private static final int LAYOUT_VIEWOYOHOTELTAG = 644;

  private static final int LAYOUT_VIEWOZPHEADERWIDGET = 645;

  private static final int LAYOUT_VIEWPARTIALPAYMENTWIDGET = 646;

  private static final int LAYOUT_VIEWPOSTCHECKOUTREFERRALSHARE = 647;

  private static final int LAYOUT_VIEWPREFERREDPAYMENTMETHODSELECT = 648;

  private static final int LAYOUT_VIEWPREPAIDDISCOUNT = 649;

  private static final int LAYOUT_VIEWPRICEBREAKUPITEM = 650;

  private static final int LAYOUT_VIEWPRICECOUPONAPPLY = 651;

  private static final int LAYOUT_VIEWRADIOTITLESUBTITLE = 652;

  private static final int LAYOUT_VIEWREASONOPTIONCHOICES = 653;

  private static final int LAYOUT_VIEWREASONOPTIONCTA = 654;

  private static final int LAYOUT_VIEWREASONOPTIONCTALIST = 655;

  private static final int LAYOUT_VIEWREASONOPTIONIMAGE = 656;

  private static final int LAYOUT_VIEWREASONOPTIONINFO = 657;

  private static final int LAYOUT_VIEWREASONOPTIONTEXTINPUT = 658;

  private static final int LAYOUT_VIEWREWARDOPTIONS = 659;

  private static final int LAYOUT_VIEWREWARDOPTIONSITEM = 660;

  private static final int LAYOUT_VIEWROOMNUMBERWIDGET = 661;

  private static final int LAYOUT_VIEWSAASTERMS = 662;

  private static final int LAYOUT_VIEWSEARCHRESULTSFOOTERTOGGLE = 663;

  private static final int LAYOUT_VIEWSEARCHRESULTSHEADER = 664;

  private static final int LAYOUT_VIEWSEARCHRESULTSHEADERDATEGUESTNEWTHEME = 665;

  private static final int LAYOUT_VIEWSEARCHRESULTSHEADERDATEGUESTOLDTHEME = 666;

  private static final int LAYOUT_VIEWSEARCHRESULTSHEADERDATEGUESTV2 = 667;

  private static final int LAYOUT_VIEWSEARCHRESULTSHEADERFILTER = 668;

  private static final int LAYOUT_VIEWSEARCHRESULTSHEADERQUICKFILTER = 669;

  private static final int LAYOUT_VIEWSEARCHRESULTSHEADERQUICKFILTERITEM = 670;

  private static final int LAYOUT_VIEWSEARCHRESULTSHEADERTOOLBAR = 671;

  private static final int LAYOUT_VIEWSEARCHRESULTSNOSAVEDHOTELS = 672;

  private static final int LAYOUT_VIEWSEARCHRESULTSSORTOPTIONSFOOTER = 673;

  private static final int LAYOUT_VIEWSEARCHRESULTSSORTOPTIONSITEMFOOTER = 674;

  private static final int LAYOUT_VIEWSP1AUTOCOMPLETESEARCH = 675;

  private static final int LAYOUT_VIEWSP1DEALBANNER = 676;

  private static final int LAYOUT_VIEWSP1DEALCITY = 677;

  private static final int LAYOUT_VIEWSP1HORIZONTALCITYTILE = 678;

  private static final int LAYOUT_VIEWSP1ROUNDEDCITYTILE = 679;

  private static final int LAYOUT_VIEWSP1SEARCHBUTTONWIDGET = 680;

  private static final int LAYOUT_VIEWSTICKYMESSAGE = 681;

  private static final int LAYOUT_VIEWTAG = 682;

  private static final int LAYOUT_VIEWTEXTCTAWIDGET = 683;

  private static final int LAYOUT_VIEWTIMERWIDGET = 684;

  private static final int LAYOUT_VIEWTITLERECYCLERWIDGET = 685;

  private static final int LAYOUT_VIEWTITLESUBTITLECORNERIMAGEHETEROGENEOUS = 686;

  private static final int LAYOUT_VIEWTITLESUBTITLEEXPANDABLEVIEW = 687;

  private static final int LAYOUT_VIEWTITLESUBTITLERIGHTCTAVALUE = 688;

  private static final int LAYOUT_VIEWTOOLTIPV3 = 689;

  private static final int LAYOUT_VIEWUPCOMINGBOOKING = 690;

  private static final int LAYOUT_VIEWUPCOMINGBOOKINGV2 = 691;

  private static final int LAYOUT_VIEWWIZARDBASEWIDGET = 692;

  private static final int LAYOUT_VIEWWIZARDBENEFITSWIDGET = 693;

  private static final int LAYOUT_VIEWWIZARDPURCHASEWIDGET = 694;

  private static final int LAYOUT_WIDETWEEKVIEWICONROW = 695;

  private static final int LAYOUT_WIDETWEEKVIEWROW = 696;

  private static final int LAYOUT_WIDGETBOOKINGEXTENSION = 697;

  private static final int LAYOUT_WIDGETEXTENSIONPAGEINFOVIEW = 698;

  private static final int LAYOUT_WIDGETEXTENSIONPAGEMODIFYVIEW = 699;

  private static final int LAYOUT_WIDGETHOTELFOOTERCOUPONVIEW = 700;

  private static final int LAYOUT_WIDGETWEEKVIEW = 701;

  private static final int LAYOUT_WIZARDFREESTAYWIDGETVIEW = 702;

  private static final int LAYOUT_WIZARDOFFERSDIALOG = 703;

  private static final int LAYOUT_WIZARDPLANSDATA = 704;

  private static final int LAYOUT_WIZARDREFERRALWIDGETVIEW = 705;

  /**
   * This is the highest index, equal to the capacity given to layoutIdMap. The indices run without
   * gaps from 501, so this file registers 706 − 501 + 1 = 206 layouts. That count is well under
   * the initial capacity, so these puts alone never make the backing arrays grow.
   */
  private static final int LAYOUT_WIZARDTABVIEW = 706;

  // Maps layout resource ids to their binding indices 501 to 706.
  public static void putLayoutIds() {
    // This local name shadows the static field but refers to the same SparseIntArray, so every put
    // below lands directly in the shared table. No separate copy is built and swapped in
    // afterwards. SparseIntArray has no locking, so this method should finish before other threads
    // read the map.
    SparseIntArray layoutIdMap = DataBinderMapperImpl.layoutIdMap;
    // SparseIntArray keeps its keys sorted, so the final contents do not depend on the order of
    // these calls. A key larger than every stored key is appended, and any other key shifts the
    // later entries along. Each call names both an R.layout_2 field and a constant, so the build
    // stops if a layout or a constant is removed while its line here stays. Resource ids are
    // distinct per layout, so no call overwrites another. Running the method a second time
    // rewrites the same pairs and leaves the size as it was.
    layoutIdMap.put(R.layout_2.search_filter_header, LAYOUT_SEARCHFILTERHEADER);

    layoutIdMap.put(R.layout_2.search_filter_range, LAYOUT_SEARCHFILTERRANGE);

    layoutIdMap.put(R.layout_2.search_filter_selective_horizontal, LAYOUT_SEARCHFILTERSELECTIVEHORIZONTAL);

    layoutIdMap.put(R.layout_2.search_filter_selective_vertical, LAYOUT_SEARCHFILTERSELECTIVEVERTICAL);

    layoutIdMap.put(R.layout_2.search_header_v4, LAYOUT_SEARCHHEADERV4);

    layoutIdMap.put(R.layout_2.search_header_v4_loader, LAYOUT_SEARCHHEADERV4LOADER);

    layoutIdMap.put(R.layout_2.search_map_button, LAYOUT_SEARCHMAPBUTTON);

    layoutIdMap.put(R.layout_2.search_map_hotel_item, LAYOUT_SEARCHMAPHOTELITEM);

    layoutIdMap.put(R.layout_2.search_result_hotel_category_view_v2, LAYOUT_SEARCHRESULTHOTELCATEGORYVIEWV2);

    layoutIdMap.put(R.layout_2.search_result_hotel_rating_badge_view, LAYOUT_SEARCHRESULTHOTELRATINGBADGEVIEW);

    layoutIdMap.put(R.layout_2.search_result_toggle_widget_view, LAYOUT_SEARCHRESULTTOGGLEWIDGETVIEW);

    layoutIdMap.put(R.layout_2.search_results_corporate_limit_info, LAYOUT_SEARCHRESULTSCORPORATELIMITINFO);

    layoutIdMap.put(R.layout_2.search_results_couple_mode, LAYOUT_SEARCHRESULTSCOUPLEMODE);

    layoutIdMap.put(R.layout_2.search_results_coupon_info, LAYOUT_SEARCHRESULTSCOUPONINFO);

    layoutIdMap.put(R.layout_2.search_results_deal, LAYOUT_SEARCHRESULTSDEAL);

    layoutIdMap.put(R.layout_2.search_results_guest_login, LAYOUT_SEARCHRESULTSGUESTLOGIN);

    layoutIdMap.put(R.layout_2.search_results_guided_filter_view, LAYOUT_SEARCHRESULTSGUIDEDFILTERVIEW);

    layoutIdMap.put(R.layout_2.search_results_hop_deal, LAYOUT_SEARCHRESULTSHOPDEAL);

    layoutIdMap.put(R.layout_2.search_results_hotel_listing_item, LAYOUT_SEARCHRESULTSHOTELLISTINGITEM);

    layoutIdMap.put(R.layout_2.search_results_popup_view, LAYOUT_SEARCHRESULTSPOPUPVIEW);

    layoutIdMap.put(R.layout_2.search_results_relationship_mode, LAYOUT_SEARCHRESULTSRELATIONSHIPMODE);

    layoutIdMap.put(R.layout_2.search_results_update_date, LAYOUT_SEARCHRESULTSUPDATEDATE);

    layoutIdMap.put(R.layout_2.search_selective_vertical_item_view, LAYOUT_SEARCHSELECTIVEVERTICALITEMVIEW);

    layoutIdMap.put(R.layout_2.search_widget_view, LAYOUT_SEARCHWIDGETVIEW);

    layoutIdMap.put(R.layout_2.search_widget_view_v2, LAYOUT_SEARCHWIDGETVIEWV2);

    layoutIdMap.put(R.layout_2.selected_filter_item, LAYOUT_SELECTEDFILTERITEM);

    layoutIdMap.put(R.layout_2.shimmer_drawer_item_card_view, LAYOUT_SHIMMERDRAWERITEMCARDVIEW);

    layoutIdMap.put(R.layout_2.shimmer_oyo_premium, LAYOUT_SHIMMEROYOPREMIUM);

    layoutIdMap.put(R.layout_2.shimmer_oyo_premium_content, LAYOUT_SHIMMEROYOPREMIUMCONTENT);

    layoutIdMap.put(R.layout_2.show_more_view, LAYOUT_SHOWMOREVIEW);

    layoutIdMap.put(R.layout_2.single_filter_item, LAYOUT_SINGLEFILTERITEM);

    layoutIdMap.put(R.layout_2.single_hotel_card_layout, LAYOUT_SINGLEHOTELCARDLAYOUT);

    layoutIdMap.put(R.layout_2.single_hotel_loaded_widget_view, LAYOUT_SINGLEHOTELLOADEDWIDGETVIEW);

    layoutIdMap.put(R.layout_2.single_hotel_widget_item, LAYOUT_SINGLEHOTELWIDGETITEM);

    layoutIdMap.put(R.layout_2.single_hotel_widget_view, LAYOUT_SINGLEHOTELWIDGETVIEW);

    layoutIdMap.put(R.layout_2.social_link_success_view, LAYOUT_SOCIALLINKSUCCESSVIEW);

    layoutIdMap.put(R.layout_2.social_login_loader_view, LAYOUT_SOCIALLOGINLOADERVIEW);

    layoutIdMap.put(R.layout_2.status_container_view, LAYOUT_STATUSCONTAINERVIEW);

    layoutIdMap.put(R.layout_2.stay_type_item_view, LAYOUT_STAYTYPEITEMVIEW);

    layoutIdMap.put(R.layout_2.stepper, LAYOUT_STEPPER);

    layoutIdMap.put(R.layout_2.sticky_booking_btn_view, LAYOUT_STICKYBOOKINGBTNVIEW);

    layoutIdMap.put(R.layout_2.sticky_shimmer_view, LAYOUT_STICKYSHIMMERVIEW);

    layoutIdMap.put(R.layout_2.stored_card_item_view, LAYOUT_STOREDCARDITEMVIEW);

    layoutIdMap.put(R.layout_2.stored_card_item_view_new_theme, LAYOUT_STOREDCARDITEMVIEWNEWTHEME);

    layoutIdMap.put(R.layout_2.tab_view, LAYOUT_TABVIEW);

    layoutIdMap.put(R.layout_2.tab_view_v2, LAYOUT_TABVIEWV2);

    layoutIdMap.put(R.layout_2.tabs_widget, LAYOUT_TABSWIDGET);

    layoutIdMap.put(R.layout_2.testimonial_widget_view, LAYOUT_TESTIMONIALWIDGETVIEW);

    layoutIdMap.put(R.layout_2.text_image_list_item, LAYOUT_TEXTIMAGELISTITEM);

    // Because underscores are dropped, title_recyclerview and a layout named title_recycler_view
    // would both yield TITLERECYCLERVIEW. A second layout whose name differs only in underscores
    // needs a differently spelled constant, or the class will not compile.
    layoutIdMap.put(R.layout_2.title_recyclerview, LAYOUT_TITLERECYCLERVIEW);

    layoutIdMap.put(R.layout_2.title_subtitle_cta_widget_view, LAYOUT_TITLESUBTITLECTAWIDGETVIEW);

    layoutIdMap.put(R.layout_2.title_subtitle_desc_cta, LAYOUT_TITLESUBTITLEDESCCTA);

    layoutIdMap.put(R.layout_2.title_subtitle_image_inline_widget_view, LAYOUT_TITLESUBTITLEIMAGEINLINEWIDGETVIEW);

    layoutIdMap.put(R.layout_2.title_subtitle_img_widget_view, LAYOUT_TITLESUBTITLEIMGWIDGETVIEW);

    layoutIdMap.put(R.layout_2.title_subtitle_list_widget, LAYOUT_TITLESUBTITLELISTWIDGET);

    layoutIdMap.put(R.layout_2.toolbar_with_done_button, LAYOUT_TOOLBARWITHDONEBUTTON);

    layoutIdMap.put(R.layout_2.travel_widget_view, LAYOUT_TRAVELWIDGETVIEW);

    layoutIdMap.put(R.layout_2.trip_type, LAYOUT_TRIPTYPE);

    layoutIdMap.put(R.layout_2.trip_type_view, LAYOUT_TRIPTYPEVIEW);

    layoutIdMap.put(R.layout_2.unprocessed_booking_view, LAYOUT_UNPROCESSEDBOOKINGVIEW);

    layoutIdMap.put(R.layout_2.upcoming_saved_booking_view, LAYOUT_UPCOMINGSAVEDBOOKINGVIEW);

    layoutIdMap.put(R.layout_2.user_feedback_bottom_sheet, LAYOUT_USERFEEDBACKBOTTOMSHEET);

    layoutIdMap.put(R.layout_2.user_feedback_bottom_sheet_old, LAYOUT_USERFEEDBACKBOTTOMSHEETOLD);

    layoutIdMap.put(R.layout_2.user_payment_method_item, LAYOUT_USERPAYMENTMETHODITEM);

    layoutIdMap.put(R.layout_2.view_amenity_item, LAYOUT_VIEWAMENITYITEM);

    layoutIdMap.put(R.layout_2.view_bcp_booking_widget, LAYOUT_VIEWBCPBOOKINGWIDGET);

    layoutIdMap.put(R.layout_2.view_bcp_cart_header, LAYOUT_VIEWBCPCARTHEADER);

    layoutIdMap.put(R.layout_2.view_bcp_header_widget, LAYOUT_VIEWBCPHEADERWIDGET);

    layoutIdMap.put(R.layout_2.view_bcp_icon_title_item, LAYOUT_VIEWBCPICONTITLEITEM);

    layoutIdMap.put(R.layout_2.view_bcp_manage_item, LAYOUT_VIEWBCPMANAGEITEM);

    layoutIdMap.put(R.layout_2.view_bcp_manage_widget, LAYOUT_VIEWBCPMANAGEWIDGET);

    layoutIdMap.put(R.layout_2.view_bcp_meal_item, LAYOUT_VIEWBCPMEALITEM);

    layoutIdMap.put(R.layout_2.view_bcp_nearby_places_item, LAYOUT_VIEWBCPNEARBYPLACESITEM);

    layoutIdMap.put(R.layout_2.view_bcp_payment_widget, LAYOUT_VIEWBCPPAYMENTWIDGET);

    layoutIdMap.put(R.layout_2.view_bcp_price_breakup_item, LAYOUT_VIEWBCPPRICEBREAKUPITEM);

    layoutIdMap.put(R.layout_2.view_bcp_primary_action, LAYOUT_VIEWBCPPRIMARYACTION);

    layoutIdMap.put(R.layout_2.view_bcp_referral_offer, LAYOUT_VIEWBCPREFERRALOFFER);

    layoutIdMap.put(R.layout_2.view_bcp_referral_progress, LAYOUT_VIEWBCPREFERRALPROGRESS);

    layoutIdMap.put(R.layout_2.view_bcp_referral_share, LAYOUT_VIEWBCPREFERRALSHARE);

    layoutIdMap.put(R.layout_2.view_bcp_secondary_action, LAYOUT_VIEWBCPSECONDARYACTION);

    layoutIdMap.put(R.layout_2.view_bcp_title_subtitle_item, LAYOUT_VIEWBCPTITLESUBTITLEITEM);

    layoutIdMap.put(R.layout_2.view_book_cashback_tnc, LAYOUT_VIEWBOOKCASHBACKTNC);

    layoutIdMap.put(R.layout_2.view_booking_card, LAYOUT_VIEWBOOKINGCARD);

    layoutIdMap.put(R.layout_2.view_button_timer_card, LAYOUT_VIEWBUTTONTIMERCARD);

    layoutIdMap.put(R.layout_2.view_calendar_guest_category, LAYOUT_VIEWCALENDARGUESTCATEGORY);

    layoutIdMap.put(R.layout_2.view_calendar_guest_row, LAYOUT_VIEWCALENDARGUESTROW);

    layoutIdMap.put(R.layout_2.view_cancel_data, LAYOUT_VIEWCANCELDATA);

    layoutIdMap.put(R.layout_2.view_cancel_reason_options, LAYOUT_VIEWCANCELREASONOPTIONS);

    layoutIdMap.put(R.layout_2.view_checkout_feedback_collection, LAYOUT_VIEWCHECKOUTFEEDBACKCOLLECTION);

    layoutIdMap.put(R.layout_2.view_contest_wdiget_soft_checkin, LAYOUT_VIEWCONTESTWDIGETSOFTCHECKIN);

    layoutIdMap.put(R.layout_2.view_coupon_checkbox, LAYOUT_VIEWCOUPONCHECKBOX);

    layoutIdMap.put(R.layout_2.view_coupon_item, LAYOUT_VIEWCOUPONITEM);

    layoutIdMap.put(R.layout_2.view_divider, LAYOUT_VIEWDIVIDER);

    layoutIdMap.put(R.layout_2.view_dotted_center_icon_view, LAYOUT_VIEWDOTTEDCENTERICONVIEW);

    layoutIdMap.put(R.layout_2.view_dotted_center_text_view, LAYOUT_VIEWDOTTEDCENTERTEXTVIEW);

    layoutIdMap.put(R.layout_2.view_email_verification_bottom_sheet, LAYOUT_VIEWEMAILVERIFICATIONBOTTOMSHEET);

    layoutIdMap.put(R.layout_2.view_enter_coupon_item, LAYOUT_VIEWENTERCOUPONITEM);

    layoutIdMap.put(R.layout_2.view_expandable, LAYOUT_VIEWEXPANDABLE);

    layoutIdMap.put(R.layout_2.view_final_slasher_amount_cta_view, LAYOUT_VIEWFINALSLASHERAMOUNTCTAVIEW);

    layoutIdMap.put(R.layout_2.view_generic_banner, LAYOUT_VIEWGENERICBANNER);

    layoutIdMap.put(R.layout_2.view_guest_detail_item, LAYOUT_VIEWGUESTDETAILITEM);

    layoutIdMap.put(R.layout_2.view_guest_list, LAYOUT_VIEWGUESTLIST);

    layoutIdMap.put(R.layout_2.view_hce_modify_arrival_time_widget, LAYOUT_VIEWHCEMODIFYARRIVALTIMEWIDGET);

    layoutIdMap.put(R.layout_2.view_hce_payment_widget, LAYOUT_VIEWHCEPAYMENTWIDGET);

    layoutIdMap.put(R.layout_2.view_hce_title_subtitle_image, LAYOUT_VIEWHCETITLESUBTITLEIMAGE);

    layoutIdMap.put(R.layout_2.view_hd_bottomsheet_payment_option, LAYOUT_VIEWHDBOTTOMSHEETPAYMENTOPTION);

    layoutIdMap.put(R.layout_2.view_hdbs_policy, LAYOUT_VIEWHDBSPOLICY);

    layoutIdMap.put(R.layout_2.view_header_anchor, LAYOUT_VIEWHEADERANCHOR);

    layoutIdMap.put(R.layout_2.view_hero_deal_offer, LAYOUT_VIEWHERODEALOFFER);

    layoutIdMap.put(R.layout_2.view_hotel_amenities_widget, LAYOUT_VIEWHOTELAMENITIESWIDGET);

    layoutIdMap.put(R.layout_2.view_hotel_amenities_widget_new, LAYOUT_VIEWHOTELAMENITIESWIDGETNEW);

    layoutIdMap.put(R.layout_2.view_hotel_booking_guest_info, LAYOUT_VIEWHOTELBOOKINGGUESTINFO);

    layoutIdMap.put(R.layout_2.view_hotel_description_item, LAYOUT_VIEWHOTELDESCRIPTIONITEM);

    layoutIdMap.put(R.layout_2.view_hotel_description_item_new, LAYOUT_VIEWHOTELDESCRIPTIONITEMNEW);

    layoutIdMap.put(R.layout_2.view_hotel_description_widget, LAYOUT_VIEWHOTELDESCRIPTIONWIDGET);

    layoutIdMap.put(R.layout_2.view_hotel_description_widget_new, LAYOUT_VIEWHOTELDESCRIPTIONWIDGETNEW);

    layoutIdMap.put(R.layout_2.view_hotel_detail_bottomsheet_policies, LAYOUT_VIEWHOTELDETAILBOTTOMSHEETPOLICIES);

    layoutIdMap.put(R.layout_2.view_hotel_detail_price_breakup, LAYOUT_VIEWHOTELDETAILPRICEBREAKUP);

    layoutIdMap.put(R.layout_2.view_hotel_guest_widget, LAYOUT_VIEWHOTELGUESTWIDGET);

    layoutIdMap.put(R.layout_2.view_hotel_information_widget, LAYOUT_VIEWHOTELINFORMATIONWIDGET);

    layoutIdMap.put(R.layout_2.view_hotel_policy_title_subtitle_widget, LAYOUT_VIEWHOTELPOLICYTITLESUBTITLEWIDGET);

    layoutIdMap.put(R.layout_2.view_hotel_price_save_item, LAYOUT_VIEWHOTELPRICESAVEITEM);

    layoutIdMap.put(R.layout_2.view_hotel_price_save_item_v2, LAYOUT_VIEWHOTELPRICESAVEITEMV2);

    layoutIdMap.put(R.layout_2.view_hotel_pricing_widget, LAYOUT_VIEWHOTELPRICINGWIDGET);

    layoutIdMap.put(R.layout_2.view_hotel_pricing_widget_new, LAYOUT_VIEWHOTELPRICINGWIDGETNEW);

    layoutIdMap.put(R.layout_2.view_icon_title_subtitle, LAYOUT_VIEWICONTITLESUBTITLE);

    layoutIdMap.put(R.layout_2.view_icon_title_subtitle_cta, LAYOUT_VIEWICONTITLESUBTITLECTA);

    layoutIdMap.put(R.layout_2.view_item_image_widget_v2, LAYOUT_VIEWITEMIMAGEWIDGETV2);

    layoutIdMap.put(R.layout_2.view_itv_content_for_heterogeneous, LAYOUT_VIEWITVCONTENTFORHETEROGENEOUS);

    layoutIdMap.put(R.layout_2.view_link_account_bottom_sheet, LAYOUT_VIEWLINKACCOUNTBOTTOMSHEET);

    layoutIdMap.put(R.layout_2.view_login_booking_view, LAYOUT_VIEWLOGINBOOKINGVIEW);

    layoutIdMap.put(R.layout_2.view_meal_more_items, LAYOUT_VIEWMEALMOREITEMS);

    layoutIdMap.put(R.layout_2.view_meal_more_items_new, LAYOUT_VIEWMEALMOREITEMSNEW);

    layoutIdMap.put(R.layout_2.view_meal_widget, LAYOUT_VIEWMEALWIDGET);

    layoutIdMap.put(R.layout_2.view_meal_widget_new, LAYOUT_VIEWMEALWIDGETNEW);

    layoutIdMap.put(R.layout_2.view_milestone_v2_item, LAYOUT_VIEWMILESTONEV2ITEM);

    layoutIdMap.put(R.layout_2.view_milestone_widget_v2, LAYOUT_VIEWMILESTONEWIDGETV2);

    layoutIdMap.put(R.layout_2.view_offer_item, LAYOUT_VIEWOFFERITEM);

    layoutIdMap.put(R.layout_2.view_one_meal_item, LAYOUT_VIEWONEMEALITEM);

    layoutIdMap.put(R.layout_2.view_oyo_amenity_tag, LAYOUT_VIEWOYOAMENITYTAG);

    layoutIdMap.put(R.layout_2.view_oyo_amenity_tag_new, LAYOUT_VIEWOYOAMENITYTAGNEW);

    layoutIdMap.put(R.layout_2.view_oyo_home_tag, LAYOUT_VIEWOYOHOMETAG);

    layoutIdMap.put(R.layout_2.view_oyo_home_tag_new, LAYOUT_VIEWOYOHOMETAGNEW);

    layoutIdMap.put(R.layout_2.view_oyo_hotel_tag, LAYOUT_VIEWOYOHOTELTAG);

    layoutIdMap.put(R.layout_2.view_ozp_header_widget, LAYOUT_VIEWOZPHEADERWIDGET);

    layoutIdMap.put(R.layout_2.view_partial_payment_widget, LAYOUT_VIEWPARTIALPAYMENTWIDGET);

    layoutIdMap.put(R.layout_2.view_post_checkout_referral_share, LAYOUT_VIEWPOSTCHECKOUTREFERRALSHARE);

    layoutIdMap.put(R.layout_2.view_preferred_payment_method_select, LAYOUT_VIEWPREFERREDPAYMENTMETHODSELECT);

    layoutIdMap.put(R.layout_2.view_prepaid_discount, LAYOUT_VIEWPREPAIDDISCOUNT);

    layoutIdMap.put(R.layout_2.view_price_breakup_item, LAYOUT_VIEWPRICEBREAKUPITEM);

    layoutIdMap.put(R.layout_2.view_price_coupon_apply, LAYOUT_VIEWPRICECOUPONAPPLY);

    layoutIdMap.put(R.layout_2.view_radio_title_subtitle, LAYOUT_VIEWRADIOTITLESUBTITLE);

    layoutIdMap.put(R.layout_2.view_reason_option_choices, LAYOUT_VIEWREASONOPTIONCHOICES);

    layoutIdMap.put(R.layout_2.view_reason_option_cta, LAYOUT_VIEWREASONOPTIONCTA);

    layoutIdMap.put(R.layout_2.view_reason_option_cta_list, LAYOUT_VIEWREASONOPTIONCTALIST);

    layoutIdMap.put(R.layout_2.view_reason_option_image, LAYOUT_VIEWREASONOPTIONIMAGE);

    layoutIdMap.put(R.layout_2.view_reason_option_info, LAYOUT_VIEWREASONOPTIONINFO);

    layoutIdMap.put(R.layout_2.view_reason_option_text_input, LAYOUT_VIEWREASONOPTIONTEXTINPUT);

    layoutIdMap.put(R.layout_2.view_reward_options, LAYOUT_VIEWREWARDOPTIONS);

    layoutIdMap.put(R.layout_2.view_reward_options_item, LAYOUT_VIEWREWARDOPTIONSITEM);

    layoutIdMap.put(R.layout_2.view_room_number_widget, LAYOUT_VIEWROOMNUMBERWIDGET);

    layoutIdMap.put(R.layout_2.view_saas_terms, LAYOUT_VIEWSAASTERMS);

    layoutIdMap.put(R.layout_2.view_search_results_footer_toggle, LAYOUT_VIEWSEARCHRESULTSFOOTERTOGGLE);

    layoutIdMap.put(R.layout_2.view_search_results_header, LAYOUT_VIEWSEARCHRESULTSHEADER);

    layoutIdMap.put(R.layout_2.view_search_results_header_date_guest_new_theme, LAYOUT_VIEWSEARCHRESULTSHEADERDATEGUESTNEWTHEME);

    layoutIdMap.put(R.layout_2.view_search_results_header_date_guest_old_theme, LAYOUT_VIEWSEARCHRESULTSHEADERDATEGUESTOLDTHEME);

    layoutIdMap.put(R.layout_2.view_search_results_header_date_guest_v2, LAYOUT_VIEWSEARCHRESULTSHEADERDATEGUESTV2);

    layoutIdMap.put(R.layout_2.view_search_results_header_filter, LAYOUT_VIEWSEARCHRESULTSHEADERFILTER);

    layoutIdMap.put(R.layout_2.view_search_results_header_quick_filter, LAYOUT_VIEWSEARCHRESULTSHEADERQUICKFILTER);

    layoutIdMap.put(R.layout_2.view_search_results_header_quick_filter_item, LAYOUT_VIEWSEARCHRESULTSHEADERQUICKFILTERITEM);

    layoutIdMap.put(R.layout_2.view_search_results_header_toolbar, LAYOUT_VIEWSEARCHRESULTSHEADERTOOLBAR);

    layoutIdMap.put(R.layout_2.view_search_results_no_saved_hotels, LAYOUT_VIEWSEARCHRESULTSNOSAVEDHOTELS);

    layoutIdMap.put(R.layout_2.view_search_results_sort_options_footer, LAYOUT_VIEWSEARCHRESULTSSORTOPTIONSFOOTER);

    layoutIdMap.put(R.layout_2.view_search_results_sort_options_item_footer, LAYOUT_VIEWSEARCHRESULTSSORTOPTIONSITEMFOOTER);

    layoutIdMap.put(R.layout_2.view_sp1_autocomplete_search, LAYOUT_VIEWSP1AUTOCOMPLETESEARCH);

    layoutIdMap.put(R.layout_2.view_sp1_deal_banner, LAYOUT_VIEWSP1DEALBANNER);

    layoutIdMap.put(R.layout_2.view_sp1_deal_city, LAYOUT_VIEWSP1DEALCITY);

    layoutIdMap.put(R.layout_2.view_sp1_horizontal_city_tile, LAYOUT_VIEWSP1HORIZONTALCITYTILE);

    layoutIdMap.put(R.layout_2.view_sp1_rounded_city_tile, LAYOUT_VIEWSP1ROUNDEDCITYTILE);

    layoutIdMap.put(R.layout_2.view_sp1_search_button_widget, LAYOUT_VIEWSP1SEARCHBUTTONWIDGET);

    layoutIdMap.put(R.layout_2.view_sticky_message, LAYOUT_VIEWSTICKYMESSAGE);

    layoutIdMap.put(R.layout_2.view_tag, LAYOUT_VIEWTAG);

    layoutIdMap.put(R.layout_2.view_text_cta_widget, LAYOUT_VIEWTEXTCTAWIDGET);

    layoutIdMap.put(R.layout_2.view_timer_widget, LAYOUT_VIEWTIMERWIDGET);

    layoutIdMap.put(R.layout_2.view_title_recycler_widget, LAYOUT_VIEWTITLERECYCLERWIDGET);

    layoutIdMap.put(R.layout_2.view_title_subtitle_corner_image_heterogeneous, LAYOUT_VIEWTITLESUBTITLECORNERIMAGEHETEROGENEOUS);

    layoutIdMap.put(R.layout_2.view_title_subtitle_expandable_view, LAYOUT_VIEWTITLESUBTITLEEXPANDABLEVIEW);

    layoutIdMap.put(R.layout_2.view_title_subtitle_right_cta_value, LAYOUT_VIEWTITLESUBTITLERIGHTCTAVALUE);

    layoutIdMap.put(R.layout_2.view_tool_tip_v3, LAYOUT_VIEWTOOLTIPV3);

    layoutIdMap.put(R.layout_2.view_upcoming_booking, LAYOUT_VIEWUPCOMINGBOOKING);

    layoutIdMap.put(R.layout_2.view_upcoming_booking_v2, LAYOUT_VIEWUPCOMINGBOOKINGV2);

    layoutIdMap.put(R.layout_2.view_wizard_base_widget, LAYOUT_VIEWWIZARDBASEWIDGET);

    layoutIdMap.put(R.layout_2.view_wizard_benefits_widget, LAYOUT_VIEWWIZARDBENEFITSWIDGET);

    layoutIdMap.put(R.layout_2.view_wizard_purchase_widget, LAYOUT_VIEWWIZARDPURCHASEWIDGET);

    layoutIdMap.put(R.layout_2.widet_week_view_icon_row, LAYOUT_WIDETWEEKVIEWICONROW);

    layoutIdMap.put(R.layout_2.widet_week_view_row, LAYOUT_WIDETWEEKVIEWROW);

    layoutIdMap.put(R.layout_2.widget_booking_extension, LAYOUT_WIDGETBOOKINGEXTENSION);

    layoutIdMap.put(R.layout_2.widget_extension_page_info_view, LAYOUT_WIDGETEXTENSIONPAGEINFOVIEW);

    layoutIdMap.put(R.layout_2.widget_extension_page_modify_view, LAYOUT_WIDGETEXTENSIONPAGEMODIFYVIEW);

    layoutIdMap.put(R.layout_2.widget_hotel_footer_coupon_view, LAYOUT_WIDGETHOTELFOOTERCOUPONVIEW);

    layoutIdMap.put(R.layout_2.widget_week_view, LAYOUT_WIDGETWEEKVIEW);

    layoutIdMap.put(R.layout_2.wizard_free_stay_widget_view, LAYOUT_WIZARDFREESTAYWIDGETVIEW);

    layoutIdMap.put(R.layout_2.wizard_offers_dialog, LAYOUT_WIZARDOFFERSDIALOG);

    layoutIdMap.put(R.layout_2.wizard_plans_data, LAYOUT_WIZARDPLANSDATA);

    layoutIdMap.put(R.layout_2.wizard_referral_widget_view, LAYOUT_WIZARDREFERRALWIDGETVIEW);

    // After this call the map holds the 206 pairs from this file, alongside any pairs already
    // stored in it.
    layoutIdMap.put(R.layout_2.wizard_tab_view, LAYOUT_WIZARDTABVIEW);

  }

}
