package com.lormevan.consumer;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.HashMap;
import unnamed.ViewSearchResultsHeaderQuickFilterItemBinding;
import unnamed.UpcomingSavedBookingViewBinding;
import unnamed.HotelNearbyViewBinding;
import unnamed.OyoQWidgetViewBinding;
import unnamed.DesignWidgetBulletTextBinding;
import unnamed.SearchResultsCouponInfoBinding;
import unnamed.ViewTitleSubtitleRightCtaValueBinding;
import unnamed.WidgetExtensionPageModifyViewBinding;
import unnamed.RewardInfoStateViewBinding;
import unnamed.SearchResultsPopupViewBinding;
import unnamed.OneLinerListingBinding;
import unnamed.HotelNearbyViewNewBinding;
import unnamed.HotelPolicyTitleSubtitleWidgetBinding;
import unnamed.LayoutSoftCheckInBottomSheetBinding;
import unnamed.RoomsConfigLayoutV2Binding;
import unnamed.MrcListingItemViewV2Binding;
import unnamed.DesignCommonRecyclerviewBinding;
import unnamed.SearchResultToggleWidgetViewBinding;
import unnamed.WidgetWeekViewBinding;
import unnamed.DesignWidgetPaymentOfferV2Binding;
import unnamed.ViewRoomNumberWidgetBinding;
import unnamed.ViewContestWidgetSoftCheckinBinding;
import unnamed.DesignBcpCheckInOutBinding;
import unnamed.FilterFlowItemViewBinding;
import unnamed.ViewSearchResultsSortOptionsFooterBinding;
import unnamed.HomeReferralRewardItemViewBinding;
import unnamed.SearchResultsGuidedFilterViewBinding;
import unnamed.LayoutSubtitleElementBinding;
import unnamed.MrcViewListingV2Binding;
import unnamed.ItemGridWidgetViewBinding;
import unnamed.SearchResultsDealBinding;
import unnamed.HomeReferralRewardWidgetViewBinding;
import unnamed.SearchResultsHopDealBinding;
import unnamed.ViewUpcomingBookingBinding;
import unnamed.WidgetHotelFooterCouponViewBinding;
import unnamed.HotelImagesWidgetViewNew2Binding;
import unnamed.RewardsRefMilestoneStateSummaryViewBinding;
import unnamed.GenericRewardWidgetViewBinding;
import unnamed.TitleSubtitleImageInlineWidgetViewBinding;
import unnamed.LinkAccountBottomSheetBinding;
import unnamed.ReferralInfoWidgetViewBinding;
import unnamed.ReferralShareAppActionBinding;
import unnamed.StickyBookingBtnViewBinding;
import unnamed.LayoutTitleSubtitleMapWidgetViewBinding;
import unnamed.SearchResultHotelCategoryViewV2Binding;
import unnamed.ViewUpcomingBookingV2Binding;
import unnamed.WidgetBookingExtensionBinding;
import unnamed.HotelImagesWidgetViewNewBinding;
import unnamed.PricingViewListingBinding;
import unnamed.DesignWidgetRatingBinding;
import unnamed.ReferralInviteButtonBinding;
import unnamed.SearchResultHotelRatingBadgeViewBinding;
import unnamed.ViewSearchResultsFooterToggleBinding;
import unnamed.LayoutDividerWithTextBinding;
import unnamed.HotelBannerViewBinding;
import unnamed.PricingViewListingV2Binding;
import unnamed.ViewSp1AutocompleteSearchBinding;
import unnamed.SearchResultsHotelListingItemBinding;
import unnamed.SearchResultsRelationshipModeBinding;
import unnamed.ImageIconTextViewBinding;
import unnamed.RewardsReferralMilestoneAcheivementViewBinding;
import unnamed.DesignWidgetBookingCompleteRatingBinding;
import unnamed.ReferralRefcodeViewBinding;
import unnamed.HotelInformationViewBinding;
import unnamed.IconTitleSubtitleCtaBinding;
import unnamed.ViewSp1DealBannerBinding;
import unnamed.ViewTextCtaWidgetBinding;
import unnamed.LayoutAuthOptionViewV2Binding;
import unnamed.SearchResultsUpdateDateBinding;
import unnamed.DesignLeftRightIconTitleSubtitleBinding;
import unnamed.ReferralShareappWidgetViewBinding;
import unnamed.SearchResultsCorporateLimitInfoBinding;
import unnamed.ViewSearchResultsHeaderDateGuestNewThemeBinding;
import unnamed.LayoutLocationSnackBarBinding;
import unnamed.ListingHotelItemViewBinding;
import unnamed.TitleRecyclerviewBinding;
import unnamed.ManualCheckinLocationErrorWidgetBinding;
import unnamed.HotelDescriptionWidgetBinding;
import unnamed.ViewSp1DealCityBinding;
import unnamed.LayoutAuthOptionViewV3Binding;
import unnamed.DesignWidgetHotelRulesBinding;
import unnamed.ViewSearchResultsHeaderDateGuestOldThemeBinding;
import unnamed.LayoutGenericLocationNudgeBinding;
import unnamed.ChipBinding;
import unnamed.WizardFreeStayWidgetViewBinding;
import unnamed.ManualCheckinOrWidgetBinding;
import unnamed.HotelDescriptionWidgetNewBinding;
import unnamed.SearchResultsGuestLoginBinding;
import unnamed.ViewSp1HorizontalCityTileBinding;
import unnamed.ViewTimerWidgetBinding;
import unnamed.CollapsingToolbarBinding;
import unnamed.GlobalInfoViewBinding;
import unnamed.GridWidgetViewBinding;
import unnamed.ViewEmailVerificationBottomSheetBinding;
import unnamed.RatingViewV2Binding;
import unnamed.DesignWidgetImportantPointBinding;
import unnamed.TripTypeViewBinding;
import unnamed.ButtonBinding;
import unnamed.ViewSearchResultsHeaderDateGuestV2Binding;
import unnamed.ManualCheckinWidgetLocationBinding;
import unnamed.ReferralSummaryWidgetViewBinding;
import unnamed.ViewSp1RoundedCityTileBinding;
import unnamed.ViewTitleRecyclerWidgetBinding;
import unnamed.ViewButtonTimerCardBinding;
import unnamed.SingleHotelWidgetItemBinding;
import unnamed.DesignBookingInfoBinding;
import unnamed.DesignWidgetInlineTitleSubtitleImageBinding;
import unnamed.SearchResultsCoupleModeBinding;
import unnamed.FragmentBottomSheetBinding;
import unnamed.MilestoneWidgetV2Binding;
import unnamed.PhonebookShareAppBinding;
import unnamed.ViewTitleSubtitleCornerImageHeterogeneousBinding;
import unnamed.MysteryDealListingBinding;
import unnamed.DesignViewpagerTwoBinding;
import unnamed.DesignWidgetLayoutLoaderErrorEmptyBinding;
import unnamed.ItemImageWidgetV2Binding;
import unnamed.ViewSearchResultsHeaderQuickFilterBinding;
import unnamed.HeaderAnchorBinding;
import unnamed.LayoutHomeOfferWidgetViewBinding;
import unnamed.HotelDatesGuestsViewNewBinding;
import unnamed.WidgetExtensionPageInfoViewBinding;
import unnamed.DesignWidgetPaymentOfferBinding;
import unnamed.SearchHeaderV4Binding;
import unnamed.ItvContentForHeterogeneousBinding;

/**
 * Turns a layout resource id plus its inflated root views into the matching binding object. It
 * takes two steps: layoutIdMap translates the layout id into one of the LAYOUT_ constants below,
 * then the switch picks the binding class. Before a binding is built, the first root view's tag is
 * checked against the one exact tag string that case accepts. Each case handles one layout, and
 * adding a layout means adding a constant, a switch case and a layoutIdMap entry together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps a layout id to the internal id switched on in getDataBinder.
  public static final SparseIntArray layoutIdMap = new SparseIntArray(706);

  /**
   * These values are what layoutIdMap hands back and what the switch cases match on. Every one
   * must be greater than zero, because getDataBinder treats 0 (and anything below it) as "no
   * binding here". They must also be distinct, since Java rejects two case labels with the same
   * constant value. The numbers have gaps and need not be contiguous. Only their uniqueness and
   * sign matter to the switch.
   */
  private static final int LAYOUT_BUTTON = 52;

  private static final int LAYOUT_CHIP = 61;

  private static final int LAYOUT_COLLAPSINGTOOLBAR = 63;

  private static final int LAYOUT_DESIGNBCPCHECKINOUT = 88;

  private static final int LAYOUT_DESIGNBOOKINGINFO = 91;

  private static final int LAYOUT_DESIGNCOMMONRECYCLERVIEW = 94;

  private static final int LAYOUT_DESIGNLEFTRIGHTICONTITLESUBTITLE = 100;

  private static final int LAYOUT_DESIGNVIEWPAGERTWO = 126;

  private static final int LAYOUT_DESIGNWIDGETBOOKINGCOMPLETERATING = 134;

  private static final int LAYOUT_DESIGNWIDGETBULLETTEXT = 135;

  private static final int LAYOUT_DESIGNWIDGETHOTELRULES = 136;

  private static final int LAYOUT_DESIGNWIDGETIMPORTANTPOINT = 137;

  private static final int LAYOUT_DESIGNWIDGETINLINETITLESUBTITLEIMAGE = 138;

  private static final int LAYOUT_DESIGNWIDGETLAYOUTLOADERERROREMPTY = 139;

  private static final int LAYOUT_DESIGNWIDGETPAYMENTOFFER = 140;

  private static final int LAYOUT_DESIGNWIDGETPAYMENTOFFERV2 = 142;

  private static final int LAYOUT_DESIGNWIDGETRATING = 143;

  private static final int LAYOUT_FILTERFLOWITEMVIEW = 173;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEET = 187;

  private static final int LAYOUT_GENERICREWARDWIDGETVIEW = 240;

  private static final int LAYOUT_GLOBALINFOVIEW = 242;

  private static final int LAYOUT_GRIDWIDGETVIEW = 244;

  private static final int LAYOUT_HOMEREFERRALREWARDITEMVIEW = 253;

  private static final int LAYOUT_HOMEREFERRALREWARDWIDGETVIEW = 254;

  private static final int LAYOUT_HOTELBANNERVIEW = 260;

  private static final int LAYOUT_HOTELDATESGUESTSVIEWNEW = 264;

  private static final int LAYOUT_HOTELIMAGESWIDGETVIEWNEW = 268;

  private static final int LAYOUT_HOTELIMAGESWIDGETVIEWNEW2 = 269;

  private static final int LAYOUT_HOTELINFORMATIONVIEW = 270;

  private static final int LAYOUT_HOTELNEARBYVIEW = 292;

  private static final int LAYOUT_HOTELNEARBYVIEWNEW = 293;

  private static final int LAYOUT_IMAGEICONTEXTVIEW = 312;

  private static final int LAYOUT_ITEMGRIDWIDGETVIEW = 319;

  private static final int LAYOUT_LAYOUTAUTHOPTIONVIEWV2 = 342;

  private static final int LAYOUT_LAYOUTAUTHOPTIONVIEWV3 = 343;

  private static final int LAYOUT_LAYOUTDIVIDERWITHTEXT = 350;

  private static final int LAYOUT_LAYOUTGENERICLOCATIONNUDGE = 353;

  private static final int LAYOUT_LAYOUTHOMEOFFERWIDGETVIEW = 356;

  private static final int LAYOUT_LAYOUTLOCATIONSNACKBAR = 360;

  private static final int LAYOUT_LAYOUTSOFTCHECKINBOTTOMSHEET = 370;

  private static final int LAYOUT_LAYOUTSUBTITLEELEMENT = 372;

  private static final int LAYOUT_LAYOUTTITLESUBTITLEMAPWIDGETVIEW = 373;

  private static final int LAYOUT_LISTINGHOTELITEMVIEW = 379;

  private static final int LAYOUT_MANUALCHECKINLOCATIONERRORWIDGET = 384;

  private static final int LAYOUT_MANUALCHECKINORWIDGET = 385;

  private static final int LAYOUT_MANUALCHECKINWIDGETLOCATION = 386;

  private static final int LAYOUT_MRCLISTINGITEMVIEWV2 = 399;

  private static final int LAYOUT_MRCVIEWLISTINGV2 = 400;

  private static final int LAYOUT_MYSTERYDEALLISTING = 405;

  private static final int LAYOUT_ONELINERLISTING = 417;

  private static final int LAYOUT_OYOQWIDGETVIEW = 420;

  private static final int LAYOUT_PHONEBOOKSHAREAPP = 438;

  private static final int LAYOUT_PRICINGVIEWLISTING = 445;

  private static final int LAYOUT_PRICINGVIEWLISTINGV2 = 446;

  private static final int LAYOUT_RATINGVIEWV2 = 462;

  private static final int LAYOUT_REFERRALINFOWIDGETVIEW = 468;

  private static final int LAYOUT_REFERRALINVITEBUTTON = 469;

  private static final int LAYOUT_REFERRALREFCODEVIEW = 472;

  private static final int LAYOUT_REFERRALSHAREAPPACTION = 473;

  private static final int LAYOUT_REFERRALSHAREAPPWIDGETVIEW = 474;

  private static final int LAYOUT_REFERRALSUMMARYWIDGETVIEW = 476;

  private static final int LAYOUT_REWARDINFOSTATEVIEW = 487;

  private static final int LAYOUT_REWARDSREFMILESTONESTATESUMMARYVIEW = 489;

  private static final int LAYOUT_REWARDSREFERRALMILESTONEACHEIVEMENTVIEW = 490;

  private static final int LAYOUT_ROOMSCONFIGLAYOUTV2 = 494;

  private static final int LAYOUT_SEARCHHEADERV4 = 505;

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

  private static final int LAYOUT_SINGLEHOTELWIDGETITEM = 534;

  private static final int LAYOUT_STICKYBOOKINGBTNVIEW = 541;

  private static final int LAYOUT_TITLERECYCLERVIEW = 550;

  private static final int LAYOUT_TITLESUBTITLEIMAGEINLINEWIDGETVIEW = 553;

  private static final int LAYOUT_TRIPTYPEVIEW = 559;

  private static final int LAYOUT_UPCOMINGSAVEDBOOKINGVIEW = 561;

  private static final int LAYOUT_VIEWBUTTONTIMERCARD = 584;

  private static final int LAYOUT_VIEWCONTESTWDIGETSOFTCHECKIN = 590;

  private static final int LAYOUT_VIEWEMAILVERIFICATIONBOTTOMSHEET = 596;

  private static final int LAYOUT_VIEWHEADERANCHOR = 608;

  private static final int LAYOUT_VIEWHOTELDESCRIPTIONWIDGET = 615;

  private static final int LAYOUT_VIEWHOTELDESCRIPTIONWIDGETNEW = 616;

  private static final int LAYOUT_VIEWHOTELPOLICYTITLESUBTITLEWIDGET = 621;

  private static final int LAYOUT_VIEWICONTITLESUBTITLECTA = 627;

  private static final int LAYOUT_VIEWITEMIMAGEWIDGETV2 = 628;

  private static final int LAYOUT_VIEWITVCONTENTFORHETEROGENEOUS = 629;

  private static final int LAYOUT_VIEWLINKACCOUNTBOTTOMSHEET = 630;

  private static final int LAYOUT_VIEWMILESTONEWIDGETV2 = 637;

  private static final int LAYOUT_VIEWROOMNUMBERWIDGET = 661;

  private static final int LAYOUT_VIEWSEARCHRESULTSFOOTERTOGGLE = 663;

  private static final int LAYOUT_VIEWSEARCHRESULTSHEADERDATEGUESTNEWTHEME = 665;

  private static final int LAYOUT_VIEWSEARCHRESULTSHEADERDATEGUESTOLDTHEME = 666;

  private static final int LAYOUT_VIEWSEARCHRESULTSHEADERDATEGUESTV2 = 667;

  private static final int LAYOUT_VIEWSEARCHRESULTSHEADERQUICKFILTER = 669;

  private static final int LAYOUT_VIEWSEARCHRESULTSHEADERQUICKFILTERITEM = 670;

  private static final int LAYOUT_VIEWSEARCHRESULTSSORTOPTIONSFOOTER = 673;

  private static final int LAYOUT_VIEWSP1AUTOCOMPLETESEARCH = 675;

  private static final int LAYOUT_VIEWSP1DEALBANNER = 676;

  private static final int LAYOUT_VIEWSP1DEALCITY = 677;

  private static final int LAYOUT_VIEWSP1HORIZONTALCITYTILE = 678;

  private static final int LAYOUT_VIEWSP1ROUNDEDCITYTILE = 679;

  private static final int LAYOUT_VIEWTEXTCTAWIDGET = 683;

  private static final int LAYOUT_VIEWTIMERWIDGET = 684;

  private static final int LAYOUT_VIEWTITLERECYCLERWIDGET = 685;

  private static final int LAYOUT_VIEWTITLESUBTITLECORNERIMAGEHETEROGENEOUS = 686;

  private static final int LAYOUT_VIEWTITLESUBTITLERIGHTCTAVALUE = 688;

  private static final int LAYOUT_VIEWUPCOMINGBOOKING = 690;

  private static final int LAYOUT_VIEWUPCOMINGBOOKINGV2 = 691;

  private static final int LAYOUT_WIDGETBOOKINGEXTENSION = 697;

  private static final int LAYOUT_WIDGETEXTENSIONPAGEINFOVIEW = 698;

  private static final int LAYOUT_WIDGETEXTENSIONPAGEMODIFYVIEW = 699;

  private static final int LAYOUT_WIDGETHOTELFOOTERCOUPONVIEW = 700;

  private static final int LAYOUT_WIDGETWEEKVIEW = 701;

  private static final int LAYOUT_WIZARDFREESTAYWIDGETVIEW = 702;

  /**
   * Returns null when views is null or empty, or when the layout id has no positive entry in
   * layoutIdMap. Throws RuntimeException when the first view carries no tag. Throws
   * IllegalArgumentException when the tag is not the exact string expected for that layout. The
   * views array goes to the binding constructor unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard has to stay ahead of views[0]; without it an empty array fails with
    // ArrayIndexOutOfBoundsException instead of returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    // SparseIntArray.get returns 0 for a key it does not hold, so an unknown layout id lands on 0
    // and skips the whole block. The lookup is a binary search over sorted keys, so about 700
    // entries cost roughly ten comparisons per call.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Both "not in the map" (0) and any negative value fall through to the final return null. No
    // exception is raised for either.
    if(localizedLayoutId > 0) {
      // Only the first root view's tag decides which binding is accepted. Tags on the remaining
      // entries of views are not looked at here.
      final Object tag = views[0].getTag();
      // A missing tag throws a plain RuntimeException, while a wrong tag throws
      // IllegalArgumentException further down. A caller catching only IllegalArgumentException
      // will therefore not catch this case. Catching RuntimeException catches both, since
      // IllegalArgumentException extends it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A positive id that matches none of these cases leaves the switch without throwing and
      // reaches return null. That happens when a layoutIdMap entry has no case written for it.
      switch(localizedLayoutId) {
        case  LAYOUT_BUTTON: {
          // The literal is on the left of equals, so a non-String tag never throws here. Any
          // object that is not this exact String compares false and goes on to the
          // IllegalArgumentException. The comparison is exact and case-sensitive, including the
          // "_0" suffix. "layout/button" or "layout/button_1" is rejected.
          if("layout/button_0".equals(tag)) {
            return new ButtonBinding(component, views);
          }
          // The received tag is joined into the message by string concatenation, so a non-String
          // tag shows up through its toString.
          throw new IllegalArgumentException("The tag for button is invalid. Received: " + tag);
        }
        case  LAYOUT_CHIP: {
          if("layout/chip_0".equals(tag)) {
            return new ChipBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for chip is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLAPSINGTOOLBAR: {
          if("layout/collapsing_toolbar_0".equals(tag)) {
            return new CollapsingToolbarBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for collapsing_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DESIGNBCPCHECKINOUT: {
          if("layout/design_bcp_check_in_out_0".equals(tag)) {
            return new DesignBcpCheckInOutBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for design_bcp_check_in_out is invalid. Received: " + tag);
        }
        case  LAYOUT_DESIGNBOOKINGINFO: {
          if("layout/design_booking_info_0".equals(tag)) {
            return new DesignBookingInfoBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for design_booking_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DESIGNCOMMONRECYCLERVIEW: {
          if("layout/design_common_recyclerview_0".equals(tag)) {
            return new DesignCommonRecyclerviewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for design_common_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_DESIGNLEFTRIGHTICONTITLESUBTITLE: {
          if("layout/design_left_right_icon_title_subtitle_0".equals(tag)) {
            return new DesignLeftRightIconTitleSubtitleBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for design_left_right_icon_title_subtitle is invalid. Received: " + tag);
        }
        case  LAYOUT_DESIGNVIEWPAGERTWO: {
          if("layout/design_viewpager_two_0".equals(tag)) {
            return new DesignViewpagerTwoBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for design_viewpager_two is invalid. Received: " + tag);
        }
        case  LAYOUT_DESIGNWIDGETBOOKINGCOMPLETERATING: {
          if("layout/design_widget_booking_complete_rating_0".equals(tag)) {
            return new DesignWidgetBookingCompleteRatingBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for design_widget_booking_complete_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_DESIGNWIDGETBULLETTEXT: {
          if("layout/design_widget_bullet_text_0".equals(tag)) {
            return new DesignWidgetBulletTextBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for design_widget_bullet_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DESIGNWIDGETHOTELRULES: {
          if("layout/design_widget_hotel_rules_0".equals(tag)) {
            return new DesignWidgetHotelRulesBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for design_widget_hotel_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_DESIGNWIDGETIMPORTANTPOINT: {
          if("layout/design_widget_important_point_0".equals(tag)) {
            return new DesignWidgetImportantPointBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for design_widget_important_point is invalid. Received: " + tag);
        }
        case  LAYOUT_DESIGNWIDGETINLINETITLESUBTITLEIMAGE: {
          if("layout/design_widget_inline_title_subtitle_image_0".equals(tag)) {
            return new DesignWidgetInlineTitleSubtitleImageBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for design_widget_inline_title_subtitle_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DESIGNWIDGETLAYOUTLOADERERROREMPTY: {
          if("layout/design_widget_layout_loader_error_empty_0".equals(tag)) {
            return new DesignWidgetLayoutLoaderErrorEmptyBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for design_widget_layout_loader_error_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_DESIGNWIDGETPAYMENTOFFER: {
          if("layout/design_widget_payment_offer_0".equals(tag)) {
            return new DesignWidgetPaymentOfferBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for design_widget_payment_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_DESIGNWIDGETPAYMENTOFFERV2: {
          if("layout/design_widget_payment_offer_v2_0".equals(tag)) {
            return new DesignWidgetPaymentOfferV2Binding(component, views);
          }
          throw new IllegalArgumentException("The tag for design_widget_payment_offer_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DESIGNWIDGETRATING: {
          if("layout/design_widget_rating_0".equals(tag)) {
            return new DesignWidgetRatingBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for design_widget_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERFLOWITEMVIEW: {
          if("layout/filter_flow_item_view_0".equals(tag)) {
            return new FilterFlowItemViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for filter_flow_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEET: {
          if("layout/fragment_bottom_sheet_0".equals(tag)) {
            return new FragmentBottomSheetBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERICREWARDWIDGETVIEW: {
          if("layout/generic_reward_widget_view_0".equals(tag)) {
            return new GenericRewardWidgetViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for generic_reward_widget_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GLOBALINFOVIEW: {
          if("layout/global_info_view_0".equals(tag)) {
            return new GlobalInfoViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for global_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDWIDGETVIEW: {
          if("layout/grid_widget_view_0".equals(tag)) {
            return new GridWidgetViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for grid_widget_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEREFERRALREWARDITEMVIEW: {
          if("layout/home_referral_reward_item_view_0".equals(tag)) {
            return new HomeReferralRewardItemViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for home_referral_reward_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEREFERRALREWARDWIDGETVIEW: {
          if("layout/home_referral_reward_widget_view_0".equals(tag)) {
            return new HomeReferralRewardWidgetViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for home_referral_reward_widget_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOTELBANNERVIEW: {
          if("layout/hotel_banner_view_0".equals(tag)) {
            return new HotelBannerViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for hotel_banner_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOTELDATESGUESTSVIEWNEW: {
          if("layout/hotel_dates_guests_view_new_0".equals(tag)) {
            return new HotelDatesGuestsViewNewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for hotel_dates_guests_view_new is invalid. Received: " + tag);
        }
        // Matching is on the whole string, so the "_new_0" tag is accepted only here.
        // "layout/hotel_images_widget_view_new_2_0" is refused by this case and accepted only
        // under LAYOUT_HOTELIMAGESWIDGETVIEWNEW2.
        case  LAYOUT_HOTELIMAGESWIDGETVIEWNEW: {
          if("layout/hotel_images_widget_view_new_0".equals(tag)) {
            return new HotelImagesWidgetViewNewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for hotel_images_widget_view_new is invalid. Received: " + tag);
        }
        // This tag differs from the one above only by "_2" before the suffix. Keep the two cases
        // separate, because a shared prefix does not let either accept the other's tag.
        case  LAYOUT_HOTELIMAGESWIDGETVIEWNEW2: {
          if("layout/hotel_images_widget_view_new_2_0".equals(tag)) {
            return new HotelImagesWidgetViewNew2Binding(component, views);
          }
          throw new IllegalArgumentException("The tag for hotel_images_widget_view_new_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOTELINFORMATIONVIEW: {
          if("layout/hotel_information_view_0".equals(tag)) {
            return new HotelInformationViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for hotel_information_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOTELNEARBYVIEW: {
          if("layout/hotel_nearby_view_0".equals(tag)) {
            return new HotelNearbyViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for hotel_nearby_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOTELNEARBYVIEWNEW: {
          if("layout/hotel_nearby_view_new_0".equals(tag)) {
            return new HotelNearbyViewNewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for hotel_nearby_view_new is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEICONTEXTVIEW: {
          if("layout/image_icon_text_view_0".equals(tag)) {
            return new ImageIconTextViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for image_icon_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDWIDGETVIEW: {
          if("layout/item_grid_widget_view_0".equals(tag)) {
            return new ItemGridWidgetViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for item_grid_widget_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUTHOPTIONVIEWV2: {
          if("layout/layout_auth_option_view_v2_0".equals(tag)) {
            return new LayoutAuthOptionViewV2Binding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_auth_option_view_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUTHOPTIONVIEWV3: {
          if("layout/layout_auth_option_view_v3_0".equals(tag)) {
            return new LayoutAuthOptionViewV3Binding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_auth_option_view_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIVIDERWITHTEXT: {
          if("layout/layout_divider_with_text_0".equals(tag)) {
            return new LayoutDividerWithTextBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_divider_with_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGENERICLOCATIONNUDGE: {
          if("layout/layout_generic_location_nudge_0".equals(tag)) {
            return new LayoutGenericLocationNudgeBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_generic_location_nudge is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEOFFERWIDGETVIEW: {
          if("layout/layout_home_offer_widget_view_0".equals(tag)) {
            return new LayoutHomeOfferWidgetViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_home_offer_widget_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOCATIONSNACKBAR: {
          if("layout/layout_location_snack_bar_0".equals(tag)) {
            return new LayoutLocationSnackBarBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_location_snack_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSOFTCHECKINBOTTOMSHEET: {
          if("layout/layout_soft_check_in_bottom_sheet_0".equals(tag)) {
            return new LayoutSoftCheckInBottomSheetBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_soft_check_in_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUBTITLEELEMENT: {
          if("layout/layout_subtitle_element_0".equals(tag)) {
            return new LayoutSubtitleElementBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_subtitle_element is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLESUBTITLEMAPWIDGETVIEW: {
          if("layout/layout_title_subtitle_map_widget_view_0".equals(tag)) {
            return new LayoutTitleSubtitleMapWidgetViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_title_subtitle_map_widget_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTINGHOTELITEMVIEW: {
          if("layout/listing_hotel_item_view_0".equals(tag)) {
            return new ListingHotelItemViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for listing_hotel_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MANUALCHECKINLOCATIONERRORWIDGET: {
          if("layout/manual_checkin_location_error_widget_0".equals(tag)) {
            return new ManualCheckinLocationErrorWidgetBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for manual_checkin_location_error_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_MANUALCHECKINORWIDGET: {
          if("layout/manual_checkin_or_widget_0".equals(tag)) {
            return new ManualCheckinOrWidgetBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for manual_checkin_or_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_MANUALCHECKINWIDGETLOCATION: {
          if("layout/manual_checkin_widget_location_0".equals(tag)) {
            return new ManualCheckinWidgetLocationBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for manual_checkin_widget_location is invalid. Received: " + tag);
        }
        case  LAYOUT_MRCLISTINGITEMVIEWV2: {
          if("layout/mrc_listing_item_view_v2_0".equals(tag)) {
            return new MrcListingItemViewV2Binding(component, views);
          }
          throw new IllegalArgumentException("The tag for mrc_listing_item_view_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MRCVIEWLISTINGV2: {
          if("layout/mrc_view_listing_v2_0".equals(tag)) {
            return new MrcViewListingV2Binding(component, views);
          }
          throw new IllegalArgumentException("The tag for mrc_view_listing_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MYSTERYDEALLISTING: {
          if("layout/mystery_deal_listing_0".equals(tag)) {
            return new MysteryDealListingBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for mystery_deal_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_ONELINERLISTING: {
          if("layout/one_liner_listing_0".equals(tag)) {
            return new OneLinerListingBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for one_liner_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_OYOQWIDGETVIEW: {
          if("layout/oyo_q_widget_view_0".equals(tag)) {
            return new OyoQWidgetViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for oyo_q_widget_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONEBOOKSHAREAPP: {
          if("layout/phonebook_share_app_0".equals(tag)) {
            return new PhonebookShareAppBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for phonebook_share_app is invalid. Received: " + tag);
        }
        case  LAYOUT_PRICINGVIEWLISTING: {
          if("layout/pricing_view_listing_0".equals(tag)) {
            return new PricingViewListingBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for pricing_view_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_PRICINGVIEWLISTINGV2: {
          if("layout/pricing_view_listing_v2_0".equals(tag)) {
            return new PricingViewListingV2Binding(component, views);
          }
          throw new IllegalArgumentException("The tag for pricing_view_listing_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGVIEWV2: {
          if("layout/rating_view_v2_0".equals(tag)) {
            return new RatingViewV2Binding(component, views);
          }
          throw new IllegalArgumentException("The tag for rating_view_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALINFOWIDGETVIEW: {
          if("layout/referral_info_widget_view_0".equals(tag)) {
            return new ReferralInfoWidgetViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for referral_info_widget_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALINVITEBUTTON: {
          if("layout/referral_invite_button_0".equals(tag)) {
            return new ReferralInviteButtonBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for referral_invite_button is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALREFCODEVIEW: {
          if("layout/referral_refcode_view_0".equals(tag)) {
            return new ReferralRefcodeViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for referral_refcode_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALSHAREAPPACTION: {
          if("layout/referral_share_app_action_0".equals(tag)) {
            return new ReferralShareAppActionBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for referral_share_app_action is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALSHAREAPPWIDGETVIEW: {
          if("layout/referral_shareapp_widget_view_0".equals(tag)) {
            return new ReferralShareappWidgetViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for referral_shareapp_widget_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALSUMMARYWIDGETVIEW: {
          if("layout/referral_summary_widget_view_0".equals(tag)) {
            return new ReferralSummaryWidgetViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for referral_summary_widget_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDINFOSTATEVIEW: {
          if("layout/reward_info_state_view_0".equals(tag)) {
            return new RewardInfoStateViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for reward_info_state_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDSREFMILESTONESTATESUMMARYVIEW: {
          if("layout/rewards_ref_milestone_state_summary_view_0".equals(tag)) {
            return new RewardsRefMilestoneStateSummaryViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for rewards_ref_milestone_state_summary_view is invalid. Received: " + tag);
        }
        // Tag, constant and class all spell the word the same way here. Renaming any one of them
        // without the others breaks the tag match or the compile.
        case  LAYOUT_REWARDSREFERRALMILESTONEACHEIVEMENTVIEW: {
          if("layout/rewards_referral_milestone_acheivement_view_0".equals(tag)) {
            return new RewardsReferralMilestoneAcheivementViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for rewards_referral_milestone_acheivement_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMSCONFIGLAYOUTV2: {
          if("layout/rooms_config_layout_v2_0".equals(tag)) {
            return new RoomsConfigLayoutV2Binding(component, views);
          }
          throw new IllegalArgumentException("The tag for rooms_config_layout_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHHEADERV4: {
          if("layout/search_header_v4_0".equals(tag)) {
            return new SearchHeaderV4Binding(component, views);
          }
          throw new IllegalArgumentException("The tag for search_header_v4 is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTHOTELCATEGORYVIEWV2: {
          if("layout/search_result_hotel_category_view_v2_0".equals(tag)) {
            return new SearchResultHotelCategoryViewV2Binding(component, views);
          }
          throw new IllegalArgumentException("The tag for search_result_hotel_category_view_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTHOTELRATINGBADGEVIEW: {
          if("layout/search_result_hotel_rating_badge_view_0".equals(tag)) {
            return new SearchResultHotelRatingBadgeViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for search_result_hotel_rating_badge_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTTOGGLEWIDGETVIEW: {
          if("layout/search_result_toggle_widget_view_0".equals(tag)) {
            return new SearchResultToggleWidgetViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for search_result_toggle_widget_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTSCORPORATELIMITINFO: {
          if("layout/search_results_corporate_limit_info_0".equals(tag)) {
            return new SearchResultsCorporateLimitInfoBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for search_results_corporate_limit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTSCOUPLEMODE: {
          if("layout/search_results_couple_mode_0".equals(tag)) {
            return new SearchResultsCoupleModeBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for search_results_couple_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTSCOUPONINFO: {
          if("layout/search_results_coupon_info_0".equals(tag)) {
            return new SearchResultsCouponInfoBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for search_results_coupon_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTSDEAL: {
          if("layout/search_results_deal_0".equals(tag)) {
            return new SearchResultsDealBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for search_results_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTSGUESTLOGIN: {
          if("layout/search_results_guest_login_0".equals(tag)) {
            return new SearchResultsGuestLoginBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for search_results_guest_login is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTSGUIDEDFILTERVIEW: {
          if("layout/search_results_guided_filter_view_0".equals(tag)) {
            return new SearchResultsGuidedFilterViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for search_results_guided_filter_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTSHOPDEAL: {
          if("layout/search_results_hop_deal_0".equals(tag)) {
            return new SearchResultsHopDealBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for search_results_hop_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTSHOTELLISTINGITEM: {
          if("layout/search_results_hotel_listing_item_0".equals(tag)) {
            return new SearchResultsHotelListingItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for search_results_hotel_listing_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTSPOPUPVIEW: {
          if("layout/search_results_popup_view_0".equals(tag)) {
            return new SearchResultsPopupViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for search_results_popup_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTSRELATIONSHIPMODE: {
          if("layout/search_results_relationship_mode_0".equals(tag)) {
            return new SearchResultsRelationshipModeBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for search_results_relationship_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTSUPDATEDATE: {
          if("layout/search_results_update_date_0".equals(tag)) {
            return new SearchResultsUpdateDateBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for search_results_update_date is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEHOTELWIDGETITEM: {
          if("layout/single_hotel_widget_item_0".equals(tag)) {
            return new SingleHotelWidgetItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for single_hotel_widget_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKYBOOKINGBTNVIEW: {
          if("layout/sticky_booking_btn_view_0".equals(tag)) {
            return new StickyBookingBtnViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for sticky_booking_btn_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLERECYCLERVIEW: {
          if("layout/title_recyclerview_0".equals(tag)) {
            return new TitleRecyclerviewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for title_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLESUBTITLEIMAGEINLINEWIDGETVIEW: {
          if("layout/title_subtitle_image_inline_widget_view_0".equals(tag)) {
            return new TitleSubtitleImageInlineWidgetViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for title_subtitle_image_inline_widget_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPTYPEVIEW: {
          if("layout/trip_type_view_0".equals(tag)) {
            return new TripTypeViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for trip_type_view is invalid. Received: " + tag);
        }
        case  LAYOUT_UPCOMINGSAVEDBOOKINGVIEW: {
          if("layout/upcoming_saved_booking_view_0".equals(tag)) {
            return new UpcomingSavedBookingViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for upcoming_saved_booking_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBUTTONTIMERCARD: {
          if("layout/view_button_timer_card_0".equals(tag)) {
            return new ViewButtonTimerCardBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_button_timer_card is invalid. Received: " + tag);
        }
        // The tag string and the constant keep the spelling "wdiget", while the binding class it
        // builds is named ViewContestWidgetSoftCheckinBinding. The tag literal must stay exactly
        // as written, because it is compared verbatim with the view's tag.
        case  LAYOUT_VIEWCONTESTWDIGETSOFTCHECKIN: {
          if("layout/view_contest_wdiget_soft_checkin_0".equals(tag)) {
            return new ViewContestWidgetSoftCheckinBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_contest_wdiget_soft_checkin is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMAILVERIFICATIONBOTTOMSHEET: {
          if("layout/view_email_verification_bottom_sheet_0".equals(tag)) {
            return new ViewEmailVerificationBottomSheetBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_email_verification_bottom_sheet is invalid. Received: " + tag);
        }
        // From here on, several layouts named "view_..." build classes without the "View" prefix.
        // This one builds HeaderAnchorBinding rather than a ViewHeaderAnchor name. The layout name
        // in the tag, not the class name, is what has to match.
        case  LAYOUT_VIEWHEADERANCHOR: {
          if("layout/view_header_anchor_0".equals(tag)) {
            return new HeaderAnchorBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_header_anchor is invalid. Received: " + tag);
        }
        // The tag is "view_hotel_description_widget" but the class built is
        // HotelDescriptionWidgetBinding. The "_new" layout below follows the same pattern with its
        // own exact tag.
        case  LAYOUT_VIEWHOTELDESCRIPTIONWIDGET: {
          if("layout/view_hotel_description_widget_0".equals(tag)) {
            return new HotelDescriptionWidgetBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_hotel_description_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOTELDESCRIPTIONWIDGETNEW: {
          if("layout/view_hotel_description_widget_new_0".equals(tag)) {
            return new HotelDescriptionWidgetNewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_hotel_description_widget_new is invalid. Received: " + tag);
        }
        // This builds HotelPolicyTitleSubtitleWidgetBinding for the
        // "view_hotel_policy_title_subtitle_widget" tag. The class name and the tag's layout name
        // differ only by the leading "view_".
        case  LAYOUT_VIEWHOTELPOLICYTITLESUBTITLEWIDGET: {
          if("layout/view_hotel_policy_title_subtitle_widget_0".equals(tag)) {
            return new HotelPolicyTitleSubtitleWidgetBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_hotel_policy_title_subtitle_widget is invalid. Received: " + tag);
        }
        // Cases from here to LAYOUT_VIEWMILESTONEWIDGETV2 likewise map a "view_..." tag to a class
        // named without that prefix. Each still accepts only its own full tag string.
        case  LAYOUT_VIEWICONTITLESUBTITLECTA: {
          if("layout/view_icon_title_subtitle_cta_0".equals(tag)) {
            return new IconTitleSubtitleCtaBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_icon_title_subtitle_cta is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMIMAGEWIDGETV2: {
          if("layout/view_item_image_widget_v2_0".equals(tag)) {
            return new ItemImageWidgetV2Binding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_image_widget_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITVCONTENTFORHETEROGENEOUS: {
          if("layout/view_itv_content_for_heterogeneous_0".equals(tag)) {
            return new ItvContentForHeterogeneousBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_itv_content_for_heterogeneous is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLINKACCOUNTBOTTOMSHEET: {
          if("layout/view_link_account_bottom_sheet_0".equals(tag)) {
            return new LinkAccountBottomSheetBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_link_account_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMILESTONEWIDGETV2: {
          if("layout/view_milestone_widget_v2_0".equals(tag)) {
            return new MilestoneWidgetV2Binding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_milestone_widget_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWROOMNUMBERWIDGET: {
          if("layout/view_room_number_widget_0".equals(tag)) {
            return new ViewRoomNumberWidgetBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_room_number_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHRESULTSFOOTERTOGGLE: {
          if("layout/view_search_results_footer_toggle_0".equals(tag)) {
            return new ViewSearchResultsFooterToggleBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_search_results_footer_toggle is invalid. Received: " + tag);
        }
        // The three date/guest header cases (new theme, old theme, v2) each accept only their own
        // full tag. A layout inflated under the wrong id throws instead of picking a neighbouring
        // variant.
        case  LAYOUT_VIEWSEARCHRESULTSHEADERDATEGUESTNEWTHEME: {
          if("layout/view_search_results_header_date_guest_new_theme_0".equals(tag)) {
            return new ViewSearchResultsHeaderDateGuestNewThemeBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_search_results_header_date_guest_new_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHRESULTSHEADERDATEGUESTOLDTHEME: {
          if("layout/view_search_results_header_date_guest_old_theme_0".equals(tag)) {
            return new ViewSearchResultsHeaderDateGuestOldThemeBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_search_results_header_date_guest_old_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHRESULTSHEADERDATEGUESTV2: {
          if("layout/view_search_results_header_date_guest_v2_0".equals(tag)) {
            return new ViewSearchResultsHeaderDateGuestV2Binding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_search_results_header_date_guest_v2 is invalid. Received: " + tag);
        }
        // "view_search_results_header_quick_filter_0" and the "_item_0" tag below share a prefix.
        // Exact equality keeps each on its own case.
        case  LAYOUT_VIEWSEARCHRESULTSHEADERQUICKFILTER: {
          if("layout/view_search_results_header_quick_filter_0".equals(tag)) {
            return new ViewSearchResultsHeaderQuickFilterBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_search_results_header_quick_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHRESULTSHEADERQUICKFILTERITEM: {
          if("layout/view_search_results_header_quick_filter_item_0".equals(tag)) {
            return new ViewSearchResultsHeaderQuickFilterItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_search_results_header_quick_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHRESULTSSORTOPTIONSFOOTER: {
          if("layout/view_search_results_sort_options_footer_0".equals(tag)) {
            return new ViewSearchResultsSortOptionsFooterBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_search_results_sort_options_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSP1AUTOCOMPLETESEARCH: {
          if("layout/view_sp1_autocomplete_search_0".equals(tag)) {
            return new ViewSp1AutocompleteSearchBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_sp1_autocomplete_search is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSP1DEALBANNER: {
          if("layout/view_sp1_deal_banner_0".equals(tag)) {
            return new ViewSp1DealBannerBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_sp1_deal_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSP1DEALCITY: {
          if("layout/view_sp1_deal_city_0".equals(tag)) {
            return new ViewSp1DealCityBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_sp1_deal_city is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSP1HORIZONTALCITYTILE: {
          if("layout/view_sp1_horizontal_city_tile_0".equals(tag)) {
            return new ViewSp1HorizontalCityTileBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_sp1_horizontal_city_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSP1ROUNDEDCITYTILE: {
          if("layout/view_sp1_rounded_city_tile_0".equals(tag)) {
            return new ViewSp1RoundedCityTileBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_sp1_rounded_city_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTEXTCTAWIDGET: {
          if("layout/view_text_cta_widget_0".equals(tag)) {
            return new ViewTextCtaWidgetBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_text_cta_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTIMERWIDGET: {
          if("layout/view_timer_widget_0".equals(tag)) {
            return new ViewTimerWidgetBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_timer_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTITLERECYCLERWIDGET: {
          if("layout/view_title_recycler_widget_0".equals(tag)) {
            return new ViewTitleRecyclerWidgetBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_title_recycler_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTITLESUBTITLECORNERIMAGEHETEROGENEOUS: {
          if("layout/view_title_subtitle_corner_image_heterogeneous_0".equals(tag)) {
            return new ViewTitleSubtitleCornerImageHeterogeneousBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_title_subtitle_corner_image_heterogeneous is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTITLESUBTITLERIGHTCTAVALUE: {
          if("layout/view_title_subtitle_right_cta_value_0".equals(tag)) {
            return new ViewTitleSubtitleRightCtaValueBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_title_subtitle_right_cta_value is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUPCOMINGBOOKING: {
          if("layout/view_upcoming_booking_0".equals(tag)) {
            return new ViewUpcomingBookingBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_upcoming_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUPCOMINGBOOKINGV2: {
          if("layout/view_upcoming_booking_v2_0".equals(tag)) {
            return new ViewUpcomingBookingV2Binding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_upcoming_booking_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETBOOKINGEXTENSION: {
          if("layout/widget_booking_extension_0".equals(tag)) {
            return new WidgetBookingExtensionBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_booking_extension is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETEXTENSIONPAGEINFOVIEW: {
          if("layout/widget_extension_page_info_view_0".equals(tag)) {
            return new WidgetExtensionPageInfoViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_extension_page_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETEXTENSIONPAGEMODIFYVIEW: {
          if("layout/widget_extension_page_modify_view_0".equals(tag)) {
            return new WidgetExtensionPageModifyViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_extension_page_modify_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETHOTELFOOTERCOUPONVIEW: {
          if("layout/widget_hotel_footer_coupon_view_0".equals(tag)) {
            return new WidgetHotelFooterCouponViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_hotel_footer_coupon_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETWEEKVIEW: {
          if("layout/widget_week_view_0".equals(tag)) {
            return new WidgetWeekViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_week_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIZARDFREESTAYWIDGETVIEW: {
          if("layout/wizard_free_stay_widget_view_0".equals(tag)) {
            return new WizardFreeStayWidgetViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for wizard_free_stay_widget_view is invalid. Received: " + tag);
        }
      }
    }
    // This is reached for unmapped layout ids and for positive ids with no matching case. Callers
    // have to handle null here, separately from the exceptions thrown above for a bad or missing
    // tag.
    return null;
  }

  /**
   * Looks up the name for a binding-resource id in BrIdNames.propertyNames. No range check is made
   * here, so the result for an unknown id is whatever that lookup returns.
   */
  @Override
  public String convertBrIdToString(int id) {
    return BrIdNames.propertyNames.get(id);
  }

  /**
   * Holds a map from name to Integer, filled by the static block below. The block runs once, the
   * first time LayoutIdMap itself is used, under the JVM's class-initialization lock, so
   * concurrent first users see a fully run block. Loading or using DataBinderMapperImpl does not
   * by itself run this block, because a nested class is initialized separately from its outer
   * class.
   */
  public static class LayoutIdMap {
    /**
     * An initial capacity of 706 makes HashMap allocate a 1024-slot table. With the default 0.75
     * load factor it holds up to 768 entries (1024 × 0.75) before its first resize. The number
     * sets sizing only, not a limit on how many entries the map can hold.
     */
    public static final HashMap<String, Integer> brIdsByName = new HashMap<>(706);

    static {
      // populateLayoutTags runs before populate, and the static block fixes that order. Anything
      // populate reads that populateLayoutTags sets up is already in place when populate starts.
      populateLayoutTags();
      // An exception thrown from either call fails the class initialization. Later uses of
      // LayoutIdMap then get NoClassDefFoundError rather than a second attempt.
      populate();
    }
  }
}
