package com.lormevan.consumer;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import unnamed.ActivityAuthV2Binding;
import unnamed.ActivityBookingConfirmationBinding;
import unnamed.ActivityBookingModificationBinding;
import unnamed.ActivityBookingModificationNewThemeBinding;
import unnamed.ActivityBookingsBinding;
import unnamed.ActivityCancelAccountBinding;
import unnamed.ActivityCountryLangSelectionBinding;
import unnamed.ActivityDesignCancelAccountBinding;
import unnamed.ActivityDeveloperOptionsFirebaseDetailsBinding;
import unnamed.ActivityHotelAmenitiesBinding;
import unnamed.ActivityHotelAmenitiesV2Binding;
import unnamed.ActivityHotelDetailsBinding;
import unnamed.ActivityHotelMediaDetailsBinding;
import unnamed.ActivityHotelMultimediaBinding;
import unnamed.ActivityHotelRoomCategoriesBinding;
import unnamed.ActivityMWebviewBinding;
import unnamed.ActivityOfferZoneBinding;
import unnamed.ActivityReferralNewBinding;
import unnamed.ActivityResetPasswordBinding;
import unnamed.ActivityReviewDetailsBinding;
import unnamed.ActivityRewardsNewBinding;
import unnamed.ActivityRewardsOffersBinding;
import unnamed.ActivitySingleFrameBinding;
import unnamed.ActivityUserFeedbackBinding;
import unnamed.ActivityWebviewBinding;
import unnamed.AppLoginBtnBinding;
import unnamed.AppReferralViewV2Binding;
import unnamed.AuthEmailBottomSheetBinding;
import unnamed.AuthGenericViewFragmentBinding;
import unnamed.BaseNavActivityBinding;
import unnamed.BathroomBinding;
import unnamed.BcpAnchorViewBinding;
import unnamed.BcpBookingRatingBottomViewBinding;
import unnamed.BcpBottomSheetViewBinding;
import unnamed.BcpFragmentHeaderViewBinding;
import unnamed.BcpPaymentOfferDialogBinding;
import unnamed.BcpRatingNegativeDialogBinding;
import unnamed.BcpRatingPositiveDialogBinding;
import unnamed.BcpStatusViewBinding;
import unnamed.BookForOtherDialogNewBinding;
import unnamed.BookingCancelMainLayoutBinding;
import unnamed.BookingCancelOfferPopUpAcceptanceLayoutBinding;
import unnamed.BookingCancelOfferPopUpLayoutBinding;
import unnamed.BookingCardInfoViewBinding;
import unnamed.BookingCardPrimaryCtaBinding;
import unnamed.BookingCardWidgetViewBinding;
import unnamed.BookingCtaButtonBinding;
import unnamed.BookingListIconTitleItemBinding;
import unnamed.BookingModificationLandingPageBinding;
import unnamed.BottomSheetDialogViewBinding;
import unnamed.BottomSheetSecondaryOptionsBinding;
import unnamed.BulletTextItemBinding;
import unnamed.ButtonBinding;
import unnamed.CalendarCellBinding;
import unnamed.CalendarCustomizedV2Binding;
import unnamed.CalendarMonthBinding;
import unnamed.CalendarPagerLayoutV2Binding;
import unnamed.CancelDialogBinding;
import unnamed.CancellationConsentBottomSheetBinding;
import unnamed.CancellationPolicyTreeItemBinding;
import unnamed.CardListLongWeekendBinding;
import unnamed.ChipBinding;
import unnamed.ChipItemBinding;
import unnamed.CollapsingToolbarBinding;
import unnamed.CollapsingToolbarBottomSheetContainerBinding;
import unnamed.ColumnIconTextItemBinding;
import unnamed.ColumnTextItemBinding;
import unnamed.ColumnWidgetViewBinding;
import unnamed.ConsentViewBinding;
import unnamed.CountryLanguageSwitcher2Binding;
import unnamed.CountryLanguageSwitcherBinding;
import unnamed.CountryListItem1Binding;
import unnamed.CountryListItemBinding;
import unnamed.CountrySearchViewBinding;
import unnamed.CountrySelection2Binding;
import unnamed.CouponPopUpBinding;
import unnamed.CreditDebitPaymentOptionContainerBinding;
import unnamed.CreditDebitPaymentOptionContainerRedThemeBinding;
import unnamed.CustomCalWeekViewBinding;
import unnamed.CustomTab2Binding;
import unnamed.CustomTabBinding;
import unnamed.DateGuestStickyViewBinding;
import unnamed.DateGuestViewBinding;
import unnamed.DefaultCopyBinding;
import unnamed.DefaultShareBtnBinding;
import unnamed.DefaultShareBtnNewBinding;
import unnamed.DesignActivityProfileBinding;
import unnamed.DesignBcpBottomsheetMealBinding;
import unnamed.DesignBcpCheckInOutBinding;
import unnamed.DesignBcpRowGstBinding;
import unnamed.DesignBcpStatusViewBinding;
import unnamed.DesignBookingInfoBinding;
import unnamed.DesignBottomsheetReferralBinding;
import unnamed.DesignCollapsingtoolbarBinding;
import unnamed.DesignCommonRecyclerviewBinding;
import unnamed.DesignCouponDetailViewBinding;
import unnamed.DesignCurrencyDetailActivityBinding;
import unnamed.DesignDatePickerDialogBinding;
import unnamed.DesignFragmentBookingConfirmationBinding;
import unnamed.DesignLayoutBcpProgressShimmerBinding;
import unnamed.DesignLeftRightIconTitleSubtitleBinding;
import unnamed.DesignOtpBinding;
import unnamed.DesignProfileAlertBinding;
import unnamed.DesignRateBookingExperienceBinding;
import unnamed.DesignRowBannerDealBinding;
import unnamed.DesignRowBookingInfoBinding;
import unnamed.DesignRowBookingInfoCheckInoutBinding;
import unnamed.DesignRowButtonHollowBinding;
import unnamed.DesignRowButtonTextBinding;
import unnamed.DesignRowCheckboxBinding;
import unnamed.DesignRowCircularCtaBinding;
import unnamed.DesignRowDevTextBinding;
import unnamed.DesignRowEdittextBinding;
import unnamed.DesignRowLeftRightIconTitleSubtitleDividerBinding;
import unnamed.DesignRowPaymentOfferBinding;
import unnamed.DesignRowPaymentOfferV2Binding;
import unnamed.DesignRowProfileGstBinding;
import unnamed.DesignRowProfileTabBinding;
import unnamed.DesignRowProfileToggleBinding;
import unnamed.DesignRowTabBinding;
import unnamed.DesignRowVerticalMarqueeBinding;
import unnamed.DesignRowWalletFaqBinding;
import unnamed.DesignRowWalletFaqInfoBinding;
import unnamed.DesignRowWalletTransactionBinding;
import unnamed.DesignSignupOnboardingBinding;
import unnamed.DesignViewEditProfileBinding;
import unnamed.DesignViewpagerTwoBinding;
import unnamed.DesignWalletBalanceBinding;
import unnamed.DesignWalletContainerTransactionBinding;
import unnamed.DesignWalletDelinkBinding;
import unnamed.DesignWalletFaqActivityBinding;
import unnamed.DesignWalletFaqBinding;
import unnamed.DesignWalletReferralBinding;
import unnamed.DesignWalletTransactionBinding;
import unnamed.DesignWidgetBookingCompleteRatingBinding;
import unnamed.DesignWidgetBulletTextBinding;
import unnamed.DesignWidgetHotelRulesBinding;
import unnamed.DesignWidgetImportantPointBinding;
import unnamed.DesignWidgetInlineTitleSubtitleImageBinding;
import unnamed.DesignWidgetLayoutLoaderErrorEmptyBinding;
import unnamed.DesignWidgetPaymentOfferBinding;
import unnamed.DesignWidgetPaymentOfferShimmerBinding;
import unnamed.DesignWidgetPaymentOfferV2Binding;
import unnamed.DesignWidgetRatingBinding;
import unnamed.DevOptionsAbKeyValueViewBinding;
import unnamed.DialogBookingExpRatingBinding;
import unnamed.DialogBookingExtensionCalendarBinding;
import unnamed.DialogCancellationPolicyBinding;
import unnamed.DialogCollectCvvViewBinding;
import unnamed.DialogFaqTncBinding;
import unnamed.DialogGstnSubmissionBinding;
import unnamed.DialogHotelMediaDetailsBinding;
import unnamed.DialogMediaUploadFragmentBinding;
import unnamed.DialogPermissionCheckboxBinding;
import unnamed.DialogPermissionDescBinding;
import unnamed.DialogPermissionDescV2Binding;
import unnamed.DialogPhoneBookBinding;
import unnamed.DialogRelationshipDetailsBinding;
import unnamed.DiscoverPopupViewBinding;
import unnamed.DiscoverShimmerCardViewBinding;
import unnamed.DropDownSelectionDialogBinding;
import unnamed.DropDownSelectionItemViewBinding;
import unnamed.EditPhoneNumberView2Binding;
import unnamed.EditTextInputBinding;
import unnamed.EditUserIdPaswordViewBinding;
import unnamed.ErrorLayoutMultitabBinding;
import unnamed.ErrorStateFragmentViewBinding;
import unnamed.ExpandableContentWidgetBinding;
import unnamed.FaqAnswersDialogBinding;
import unnamed.FaqCardBinding;
import unnamed.FaqDialogBinding;
import unnamed.FaqShimmerBinding;
import unnamed.FaqTncFragmentBinding;
import unnamed.FilterFlowItemViewBinding;
import unnamed.FilterListItemBinding;
import unnamed.FixedToolbarBottomSheetContainerBinding;
import unnamed.ForgotPasswordViewBinding;
import unnamed.FragmentAuthWithMessageV2Binding;
import unnamed.FragmentBcpMealsBinding;
import unnamed.FragmentBcpNearbyBinding;
import unnamed.FragmentBcpWizardReferralBinding;
import unnamed.FragmentBookingCancelDialogBinding;
import unnamed.FragmentBookingConfirmationBinding;
import unnamed.FragmentBookingExtensionBinding;
import unnamed.FragmentBookingListBinding;
import unnamed.FragmentBookingModificationNewThemeBinding;
import unnamed.FragmentBookingProgressDialogBinding;
import unnamed.FragmentBottomSheetBinding;
import unnamed.FragmentBottomSheetFilterBinding;
import unnamed.FragmentBottomSheetPaymentOptionsBinding;
import unnamed.FragmentBottomSheetWalletLinkingBinding;
import unnamed.FragmentCheckoutExperienceBinding;
import unnamed.FragmentCircularTimerVerificationBinding;
import unnamed.FragmentCountrySelection2Binding;
import unnamed.FragmentCouponsBinding;
import unnamed.FragmentDeveloperOptionsAbKeyBinding;
import unnamed.FragmentDeveloperOptionsIdsBinding;
import unnamed.FragmentFilterViewBinding;
import unnamed.FragmentFullScreenSobBinding;
import unnamed.FragmentFullScreenVideoBinding;
import unnamed.FragmentGenericBottomSheetBinding;
import unnamed.FragmentGenericFragmentBinding;
import unnamed.FragmentGstBinding;
import unnamed.FragmentHomesCalendarBinding;
import unnamed.FragmentHotelAmenitiesViewBinding;
import unnamed.FragmentHotelDetailBinding;
import unnamed.FragmentHotelReviewImageGalleryBinding;
import unnamed.FragmentInAppPopupDialogBinding;
import unnamed.FragmentLinkingBinding;
import unnamed.FragmentLinkingWalletBinding;
import unnamed.FragmentOfferZoneBinding;
import unnamed.FragmentOvhWebviewBinding;
import unnamed.FragmentOyoPremiumBinding;
import unnamed.FragmentOyocashDetailsBinding;
import unnamed.FragmentPaymentBalanceWalleBinding;
import unnamed.FragmentPaymentModesBinding;
import unnamed.FragmentPaymentOptionsDialogBinding;
import unnamed.FragmentPaymentVerificationWaitingBinding;
import unnamed.FragmentPrimaryLoginOption2Binding;
import unnamed.FragmentReferralPhonebookBinding;
import unnamed.FragmentReferralPhonebookNewBinding;
import unnamed.FragmentResultsInfoV2Binding;
import unnamed.FragmentResultsListV2Binding;
import unnamed.FragmentRewardTabBinding;
import unnamed.FragmentRewardsNewBinding;
import unnamed.FragmentSearchPage1Binding;
import unnamed.FragmentSearchProgressBinding;
import unnamed.FragmentSearchResultMapV2Binding;
import unnamed.FragmentSearchResultsV2Binding;
import unnamed.FragmentSecondaryLoginOptionBinding;
import unnamed.FragmentSobStoriesBinding;
import unnamed.FragmentTransactionsBinding;
import unnamed.FragmentUserFeedbackBinding;
import unnamed.FragmentWizardBaseBinding;
import unnamed.FragmentWizardFaqBinding;
import unnamed.FragmentWizardHomeBinding;
import unnamed.FragmentWizardSettingsBinding;
import unnamed.GenericComposeBottomSheetBinding;
import unnamed.GenericPaymentOptionViewBinding;
import unnamed.GenericRewardWidgetViewBinding;
import unnamed.GenericShareAppsViewBinding;
import unnamed.GlobalInfoViewBinding;
import unnamed.GridAllReviewImagesWidgetBinding;
import unnamed.GridWidgetViewBinding;
import unnamed.GuestDetailItemBinding;
import unnamed.GuestListBinding;
import unnamed.GuestListItemBinding;
import unnamed.GuestRulePolicyViewBinding;
import unnamed.HceModifyArrivalTimeWidgetBinding;
import unnamed.HcePaymentWidgetBinding;
import unnamed.HceTitleSubtitleImageBinding;
import unnamed.HdBottomsheetPaymentOptionBinding;
import unnamed.HdbsPolicyBinding;
import unnamed.HeaderAnchorBinding;
import unnamed.HeaderBackgroundViewBinding;
import unnamed.HeaderLeftRightCtaWidgetBinding;
import unnamed.HeaderOyoCashBinding;
import unnamed.HeroDealOfferBinding;
import unnamed.HeterogeneousMultimediaShimmerBinding;
import unnamed.HomeHeaderLoadingLayoutViewBinding;
import unnamed.HomeHeaderV2Binding;
import unnamed.HomeReferralRewardItemViewBinding;
import unnamed.HomeReferralRewardWidgetViewBinding;
import unnamed.HomesWidgetLayoutBinding;
import unnamed.HorizontalCircularListWidgetViewBinding;
import unnamed.HorizontalHotelsWidgetViewBinding;
import unnamed.HorizontalReviewImageWidgetViewBinding;
import unnamed.HotelAmenitiesDialogBinding;
import unnamed.HotelAmenitiesWidgetBinding;
import unnamed.HotelAmenitiesWidgetNewBinding;
import unnamed.HotelBannerViewBinding;
import unnamed.HotelBookingGuestInfoBinding;
import unnamed.HotelCheckoutFragmentBinding;
import unnamed.HotelCicoRestrictionViewBinding;
import unnamed.HotelDatesGuestsViewBinding;
import unnamed.HotelDatesGuestsViewNewBinding;
import unnamed.HotelDescriptionItemBinding;
import unnamed.HotelDescriptionItemNewBinding;
import unnamed.HotelDescriptionWidgetBinding;
import unnamed.HotelDescriptionWidgetNewBinding;
import unnamed.HotelDetailBottomsheetHeaderWidgetViewBinding;
import unnamed.HotelDetailBottomsheetPoliciesBinding;
import unnamed.HotelDetailBottomsheetPricingWidgetViewBinding;
import unnamed.HotelDetailBottomsheetStickyBookingWidgetViewBinding;
import unnamed.HotelDetailPriceBreakupBinding;
import unnamed.HotelGuestWidgetBinding;
import unnamed.HotelImagesWidgetViewNew2Binding;
import unnamed.HotelImagesWidgetViewNewBinding;
import unnamed.HotelInformationViewBinding;
import unnamed.HotelInformationWidgetBinding;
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
import unnamed.HotelPolicyTitleSubtitleWidgetBinding;
import unnamed.HotelPriceSaveItemBinding;
import unnamed.HotelPriceSaveItemV2Binding;
import unnamed.HotelPricingWidgetBinding;
import unnamed.HotelPricingWidgetNewBinding;
import unnamed.HotelRatingViewBinding;
import unnamed.HotelRatingViewNewBinding;
import unnamed.HotelRatingWidgetViewBinding;
import unnamed.HotelRatingWidgetViewNewBinding;
import unnamed.HotelRatingsRoundedRectangularBinding;
import unnamed.HotelRestrictionBulletViewBinding;
import unnamed.HotelRestrictionNoteViewBinding;
import unnamed.HotelRestrictionV2WidgetViewBinding;
import unnamed.HotelRestrictionWidgetViewBinding;
import unnamed.HotelReviewImagesBinding;
import unnamed.HotelTagsBinding;
import unnamed.HotelWidgetViewBinding;
import unnamed.HotelWizardPendingViewBinding;
import unnamed.HotelsMediaDetailsFragmentBinding;
import unnamed.IconSubTitleBinding;
import unnamed.IconTitleSubtitleBinding;
import unnamed.IconTitleSubtitleCtaBinding;
import unnamed.IconTitleToggleBinding;
import unnamed.ImageIconTextViewBinding;
import unnamed.ImageReportBottomSheetFragmentBinding;
import unnamed.ImageWidgetOldBinding;
import unnamed.ItemCancelReasonViewBinding;
import unnamed.ItemComparisonHotelWidgetBinding;
import unnamed.ItemCongratulationsOfferBinding;
import unnamed.ItemCountrySelection2Binding;
import unnamed.ItemGridWidgetViewBinding;
import unnamed.ItemHotelImageWidgetV2Binding;
import unnamed.ItemHotelMrcRatePlanBinding;
import unnamed.ItemHotelMrcRatePlanDetailsViewBinding;
import unnamed.ItemHotelMrcRatePlanListViewBinding;
import unnamed.ItemHotelMrcRatePlanViewShortenBinding;
import unnamed.ItemHotelVideoWidgetV2Binding;
import unnamed.ItemImageWidgetV2Binding;
import unnamed.ItemInfoWidgetViewBinding;
import unnamed.ItemModifyArrivalTimeBinding;
import unnamed.ItemRatingReasonDetailBinding;
import unnamed.ItemRelationshipDetailsFacilityBinding;
import unnamed.ItemRewardsOffersWidgetBinding;
import unnamed.ItemShareAppViewBinding;
import unnamed.ItemSp1DealCityViewBinding;
import unnamed.ItemSp1HorizontalCityTileViewBinding;
import unnamed.ItemSp1RoundedCityTileViewBinding;
import unnamed.ItemTitleSubtitlesWidgetBinding;
import unnamed.ItemUpcomingActionViewBinding;
import unnamed.ItemUploadImageViewBinding;
import unnamed.ItemViewTermsSoftCheckinOfferBinding;
import unnamed.ItvContentForHeterogeneousBinding;
import unnamed.LanguageSwitcher2Binding;
import unnamed.LayRatingHeaderBinding;
import unnamed.LayRatingReviewHeaderBinding;
import unnamed.LayoutAuthOptionViewV2Binding;
import unnamed.LayoutAuthOptionViewV3Binding;
import unnamed.LayoutBcpPriceBreakupBinding;
import unnamed.LayoutBcpProgressShimmerBinding;
import unnamed.LayoutBookingEmptyViewBinding;
import unnamed.LayoutCongratulationsFragmentBinding;
import unnamed.LayoutContainerFragmentBinding;
import unnamed.LayoutCordinateRecyclerCollapsingToolBarBinding;
import unnamed.LayoutDividerWithTextBinding;
import unnamed.LayoutFilterShimmerBinding;
import unnamed.LayoutFrameLayoutContainerBinding;
import unnamed.LayoutGenericLocationNudgeBinding;
import unnamed.LayoutHdpViewDetailBinding;
import unnamed.LayoutHomeContentV4Binding;
import unnamed.LayoutHomeOfferWidgetViewBinding;
import unnamed.LayoutHomeV2ExpandedToolbarBinding;
import unnamed.LayoutHomeV3ExpandedToolbarBinding;
import unnamed.LayoutHomesBottomSheetBinding;
import unnamed.LayoutLocationSnackBarBinding;
import unnamed.LayoutLottieAnimationViewBinding;
import unnamed.LayoutMapDirectionsDialogBinding;
import unnamed.LayoutModifyEmptyRoomsBinding;
import unnamed.LayoutOzProgressShimmerBinding;
import unnamed.LayoutPriceBreakupBinding;
import unnamed.LayoutRecyclerViewBinding;
import unnamed.LayoutReferralMainShareappButtonBinding;
import unnamed.LayoutReferralMainShareappButtonNewBinding;
import unnamed.LayoutRoomConfigBottomSheetBinding;
import unnamed.LayoutSoftCheckInBottomSheetBinding;
import unnamed.LayoutSoftCheckInFragmentBinding;
import unnamed.LayoutSubtitleElementBinding;
import unnamed.LayoutTitleSubtitleMapWidgetViewBinding;
import unnamed.LayoutUrlImageViewBinding;
import unnamed.LayoutVideoBinding;
import unnamed.LeftRightTextViewBinding;
import unnamed.LinkAccountBottomSheetBinding;
import unnamed.LinkOrCreateAccountDialogBinding;
import unnamed.ListingGuidedFilterBinding;
import unnamed.ListingHotelItemViewBinding;
import unnamed.LoadResultStateViewHolderBinding;
import unnamed.LoaderViewBinding;
import unnamed.LocaleListItemView2Binding;
import unnamed.LocalePlaceHolderItemBinding;
import unnamed.LoginBookingViewBinding;
import unnamed.ManualCheckinLocationErrorWidgetBinding;
import unnamed.ManualCheckinOrWidgetBinding;
import unnamed.ManualCheckinWidgetLocationBinding;
import unnamed.MapListPopUpBinding;
import unnamed.MapViewHotelCardBinding;
import unnamed.MarqueeColorWidgetViewBinding;
import unnamed.MarqueeWidgetNoteViewBinding;
import unnamed.MealDetailItemLayoutBinding;
import unnamed.MealDetailLayoutBinding;
import unnamed.MealMoreItemsBinding;
import unnamed.MealMoreItemsNewBinding;
import unnamed.MealQuantityButtonBinding;
import unnamed.MealWidgetBinding;
import unnamed.MealWidgetNewBinding;
import unnamed.MemberDetailBinding;
import unnamed.MemberWidgetViewBinding;
import unnamed.MilestoneV2ItemBinding;
import unnamed.MilestoneWidgetV2Binding;
import unnamed.ModifyArrivalTimeDialogBinding;
import unnamed.ModifyPaymentContainerBinding;
import unnamed.MrcItemAmentitySingleItemBinding;
import unnamed.MrcListingItemViewV2Binding;
import unnamed.MrcViewListingV2Binding;
import unnamed.MultiTabsViewBinding;
import unnamed.MultipleHotelCardsLayoutBinding;
import unnamed.MultitabHorizontalHotelsWidgetViewBinding;
import unnamed.MyBookingsShimmerBinding;
import unnamed.MysteryDealListingBinding;
import unnamed.NearbyBottomSheetViewBinding;
import unnamed.NearbySearchPlaceViewBinding;
import unnamed.NetBankingPaymentOptionViewBinding;
import unnamed.NetBankingTopBanksViewBinding;
import unnamed.NoRewardInfoDialogBinding;
import unnamed.OfferItemBinding;
import unnamed.OfferListItemBinding;
import unnamed.OfferZoneContainerBinding;
import unnamed.OffersBottomSheetBinding;
import unnamed.OffersItemBinding;
import unnamed.OffersListWidgetViewBinding;
import unnamed.OffersWidgetBinding;
import unnamed.OneLinerListingBinding;
import unnamed.OneMealItemBinding;
import unnamed.OyoAmenityTagBinding;
import unnamed.OyoAmenityTagNewBinding;
import unnamed.OyoCalendarBinding;
import unnamed.OyoHomeTagBinding;
import unnamed.OyoHomeTagNewBinding;
import unnamed.OyoHotelTagBinding;
import unnamed.OyoNewAlertLayoutBinding;
import unnamed.OyoQWidgetViewBinding;
import unnamed.OyoSnackBarViewBinding;
import unnamed.OzpHeaderWidgetBinding;
import unnamed.PartialPaymentWidgetBinding;
import unnamed.PaylaterContainerOptionBinding;
import unnamed.PaylaterOptionItemViewBinding;
import unnamed.PaymentBookingInfoViewBinding;
import unnamed.PaymentBookingInfoViewNewThemeBinding;
import unnamed.PaymentDetailLayoutBinding;
import unnamed.PaymentNewBookingInfoViewBinding;
import unnamed.PaymentOfferItemBinding;
import unnamed.PaymentPageFooterViewBinding;
import unnamed.PaymentPageOfferViewBinding;
import unnamed.PaymentPageOfferViewNewThemeBinding;
import unnamed.PaymentPageOptionLayoutBinding;
import unnamed.PaymentTransactionFailureDialogBinding;
import unnamed.PaymentTransactionFailureDialogBottomSheetBinding;
import unnamed.PaymentWizardInfoContainerBinding;
import unnamed.PhoneBookReferralFullImageHeightRatioWidgetViewBinding;
import unnamed.PhoneBookReferralMilestoneWidgetViewBinding;
import unnamed.PhonebookShareAppBinding;
import unnamed.PhonebookShimmerBinding;
import unnamed.PluginFilterDialogCorporateBinding;
import unnamed.PluginPrimaryLoginOptionsLayout2Binding;
import unnamed.PoliciesContainerViewBinding;
import unnamed.PostCheckoutReferralShareBinding;
import unnamed.PostFeedbackReferralViewBinding;
import unnamed.PreferredPaymentMethodSelectBinding;
import unnamed.PremiumActivityBinding;
import unnamed.PrepaidDiscountBinding;
import unnamed.PriceBreakupItemBinding;
import unnamed.PricingViewListingBinding;
import unnamed.PricingViewListingV2Binding;
import unnamed.ProgressBarV2ViewBinding;
import unnamed.ProgressBarViewBinding;
import unnamed.ProgressDialogLayoutBinding;
import unnamed.PromotionsDialogBinding;
import unnamed.RadioButtonStringReasonsBinding;
import unnamed.RatePlanPageLayoutBinding;
import unnamed.RatePlanPageLayoutNewBinding;
import unnamed.RatingDetailCardViewBinding;
import unnamed.RatingDetailV2CardViewBinding;
import unnamed.RatingDetailV2CardViewNewBinding;
import unnamed.RatingReviewDetailActivityBinding;
import unnamed.RatingReviewDetailActivityNewBinding;
import unnamed.RatingReviewRowItemBinding;
import unnamed.RatingReviewTagViewBinding;
import unnamed.RatingViewBinding;
import unnamed.RatingViewV2Binding;
import unnamed.RatingsHeadingLayBinding;
import unnamed.RatingsHeadingLayNewBinding;
import unnamed.ReferralBottomNudgeViewBinding;
import unnamed.ReferralBottomSheetContainerBinding;
import unnamed.ReferralImgTextCtaBinding;
import unnamed.ReferralInfoWidgetViewBinding;
import unnamed.ReferralInviteButtonBinding;
import unnamed.ReferralInviteContactBinding;
import unnamed.ReferralPhonebookShareBinding;
import unnamed.ReferralRefcodeViewBinding;
import unnamed.ReferralShareAppActionBinding;
import unnamed.ReferralShareappWidgetViewBinding;
import unnamed.ReferralShareappWidgetViewNewBinding;
import unnamed.ReferralSummaryWidgetViewBinding;
import unnamed.ReferralViewBinding;
import unnamed.RenewWidgetViewBinding;
import unnamed.RepeatSaasHotelWidgetViewBinding;
import unnamed.ReviewDetailToolbarViewBinding;
import unnamed.ReviewImageDetailsBinding;
import unnamed.ReviewSortOptionDialogNewBinding;
import unnamed.ReviewSortOptionRowItemBinding;
import unnamed.ReviewSortOptionRowItemNewBinding;
import unnamed.RewardInfoDialogBinding;
import unnamed.RewardInfoStateViewBinding;
import unnamed.RewardShimmerBinding;
import unnamed.RewardsRefMilestoneStateSummaryViewBinding;
import unnamed.RewardsReferralMilestoneAcheivementViewBinding;
import unnamed.RewardsToolbarBinding;
import unnamed.RoomCategoryPagerLayoutV2Binding;
import unnamed.RoomWidgetLayoutV2Binding;
import unnamed.RoomsConfigLayoutV2Binding;
import unnamed.SaasBottomDialogBinding;
import unnamed.SaasHotelLoadedWidgetViewBinding;
import unnamed.SaasWidgetBinding;
import unnamed.SanitisedStayListingTagBinding;
import unnamed.SearchAppliedFilterHeaderContainerBinding;
import unnamed.SearchFilterBinding;
import unnamed.SearchFilterFooterBinding;
import unnamed.SearchFilterHeaderBinding;
import unnamed.SearchFilterRangeBinding;
import unnamed.SearchFilterSelectiveHorizontalBinding;
import unnamed.SearchFilterSelectiveVerticalBinding;
import unnamed.SearchHeaderV4Binding;
import unnamed.SearchHeaderV4LoaderBinding;
import unnamed.SearchMapButtonBinding;
import unnamed.SearchMapHotelItemBinding;
import unnamed.SearchResultHotelCategoryViewV2Binding;
import unnamed.SearchResultHotelRatingBadgeViewBinding;
import unnamed.SearchResultToggleWidgetViewBinding;
import unnamed.SearchResultsCorporateLimitInfoBinding;
import unnamed.SearchResultsCoupleModeBinding;
import unnamed.SearchResultsCouponInfoBinding;
import unnamed.SearchResultsDealBinding;
import unnamed.SearchResultsGuestLoginBinding;
import unnamed.SearchResultsGuidedFilterViewBinding;
import unnamed.SearchResultsHopDealBinding;
import unnamed.SearchResultsHotelListingItemBinding;
import unnamed.SearchResultsPopupViewBinding;
import unnamed.SearchResultsRelationshipModeBinding;
import unnamed.SearchResultsUpdateDateBinding;
import unnamed.SearchSelectiveVerticalItemViewBinding;
import unnamed.SearchWidgetViewBinding;
import unnamed.SearchWidgetViewV2Binding;
import unnamed.SelectedFilterItemBinding;
import unnamed.ShimmerDrawerItemCardViewBinding;
import unnamed.ShimmerOyoPremiumBinding;
import unnamed.ShimmerOyoPremiumContentBinding;
import unnamed.ShowMoreViewBinding;
import unnamed.SingleFilterItemBinding;
import unnamed.SingleHotelCardLayoutBinding;
import unnamed.SingleHotelLoadedWidgetViewBinding;
import unnamed.SingleHotelWidgetItemBinding;
import unnamed.SingleHotelWidgetViewBinding;
import unnamed.SocialLinkSuccessViewBinding;
import unnamed.SocialLoginLoaderViewBinding;
import unnamed.StatusContainerViewBinding;
import unnamed.StayTypeItemViewBinding;
import unnamed.StepperBinding;
import unnamed.StickyBookingBtnViewBinding;
import unnamed.StickyShimmerViewBinding;
import unnamed.StoredCardItemViewBinding;
import unnamed.StoredCardItemViewNewThemeBinding;
import unnamed.TabViewBinding;
import unnamed.TabViewV2Binding;
import unnamed.TabsWidgetBinding;
import unnamed.TestimonialWidgetViewBinding;
import unnamed.TextImageListItemBinding;
import unnamed.TitleRecyclerviewBinding;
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
import unnamed.ViewContestWidgetSoftCheckinBinding;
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
import unnamed.ViewPriceCouponApplyBinding;
import unnamed.ViewRadioTitleSubtitleBinding;
import unnamed.ViewReasonOptionChoicesBinding;
import unnamed.ViewReasonOptionCtaBinding;
import unnamed.ViewReasonOptionCtaListBinding;
import unnamed.ViewReasonOptionImageBinding;
import unnamed.ViewReasonOptionInfoBinding;
import unnamed.ViewReasonOptionTextInputBinding;
import unnamed.ViewRewardOptionsBinding;
import unnamed.ViewRewardOptionsItemBinding;
import unnamed.ViewRoomNumberWidgetBinding;
import unnamed.ViewSaasTermsBinding;
import unnamed.ViewSearchResultsFooterToggleBinding;
import unnamed.ViewSearchResultsHeaderBinding;
import unnamed.ViewSearchResultsHeaderDateGuestNewThemeBinding;
import unnamed.ViewSearchResultsHeaderDateGuestOldThemeBinding;
import unnamed.ViewSearchResultsHeaderDateGuestV2Binding;
import unnamed.ViewSearchResultsHeaderFilterBinding;
import unnamed.ViewSearchResultsHeaderQuickFilterBinding;
import unnamed.ViewSearchResultsHeaderQuickFilterItemBinding;
import unnamed.ViewSearchResultsHeaderToolbarBinding;
import unnamed.ViewSearchResultsNoSavedHotelsBinding;
import unnamed.ViewSearchResultsSortOptionsFooterBinding;
import unnamed.ViewSearchResultsSortOptionsItemFooterBinding;
import unnamed.ViewSp1AutocompleteSearchBinding;
import unnamed.ViewSp1DealBannerBinding;
import unnamed.ViewSp1DealCityBinding;
import unnamed.ViewSp1HorizontalCityTileBinding;
import unnamed.ViewSp1RoundedCityTileBinding;
import unnamed.ViewSp1SearchButtonWidgetBinding;
import unnamed.ViewStickyMessageBinding;
import unnamed.ViewTagBinding;
import unnamed.ViewTextCtaWidgetBinding;
import unnamed.ViewTimerWidgetBinding;
import unnamed.ViewTitleRecyclerWidgetBinding;
import unnamed.ViewTitleSubtitleCornerImageHeterogeneousBinding;
import unnamed.ViewTitleSubtitleExpandableViewBinding;
import unnamed.ViewTitleSubtitleRightCtaValueBinding;
import unnamed.ViewToolTipV3Binding;
import unnamed.ViewUpcomingBookingBinding;
import unnamed.ViewUpcomingBookingV2Binding;
import unnamed.ViewWizardBaseWidgetBinding;
import unnamed.ViewWizardBenefitsWidgetBinding;
import unnamed.ViewWizardPurchaseWidgetBinding;
import unnamed.WidgetBookingExtensionBinding;
import unnamed.WidgetExtensionPageInfoViewBinding;
import unnamed.WidgetExtensionPageModifyViewBinding;
import unnamed.WidgetHotelFooterCouponViewBinding;
import unnamed.WidgetWeekViewBinding;
import unnamed.WidgetWeekViewIconRowBinding;
import unnamed.WidgetWeekViewRowBinding;
import unnamed.WizardFreeStayWidgetViewBinding;
import unnamed.WizardOffersDialogBinding;
import unnamed.WizardPlansDataBinding;
import unnamed.WizardReferralWidgetViewBinding;
import unnamed.WizardTabViewBinding;

// Maps layout resource ids to their binding indexes; the static initializer fills the map.
/**
 * Holds one static table from layout resource ids to binding indices. Everything here is static,
 * so every instance shares the table, and code that never creates an instance can still use it.
 */
/*
 * Resolves a layout id to the matching binding, checks the view tag, and maps a layout tag to its id.
 */
/**
 * Turns a layout resource id plus its inflated root views into the matching binding object. It
 * takes two steps: layoutIdMap translates the layout id into one of the LAYOUT_ constants below,
 * then the switch picks the binding class. Before a binding is built, the first root view's tag is
 * checked against the one exact tag string that case accepts. Each case handles one layout, and
 * adding a layout means adding a constant, a switch case and a layoutIdMap entry together.
 */
/**
 * Everything in this class is static, so all instances share the same tables, and they live as
 * long as the class stays loaded.
 */
/**
 * This class holds two lookup tables. LayoutIdMap maps binding tag strings to layout resource ids,
 * and BrIdNames maps small integer ids to property name strings. Both tables are static, so the
 * whole process shares one copy of each.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * 706 is only the starting capacity, not a limit. SparseIntArray grows its arrays when more keys
   * are put than it has room for. Keys are layout resource ids and values are the per-layout
   * indexes. Lookups use a binary search over keys kept in sorted order, so each get costs O(log
   * n) rather than a hash.
   */
  /**
   * SparseIntArray.get returns 0 for a key it does not hold, so 0 cannot serve as a binding index.
   * Every value stored from this file lies between 501 and 706. The initial capacity of 706 is a
   * count of entries, not a limit on index values; more entries only make the backing arrays grow.
   * The final modifier fixes only the reference, and the contents stay writable through this
   * public field. The map starts empty, and this file adds to it only in putLayoutIds.
   */
    /**
     * The constructor argument 706 is only an initial capacity for the backing arrays. A new
     * SparseIntArray holds no mappings until entries are put. get on a missing key returns 0
     * unless another default is passed. The field is public, static and final, so the reference
     * cannot change, but its contents can be changed from anywhere and are shared by every
     * instance.
     */
  /**
   * Maps a layout resource id to the local id used by the switches below. The initial capacity
   * equals the highest local id, 706, and SparseIntArray grows past it if more entries are put.
   */
  // Maps a layout id to the internal id switched on in getDataBinder.
  /**
   * Preallocates room for 706 int-to-int pairs stored without boxing. SparseIntArray keeps its
   * keys sorted and finds them by binary search, so each lookup costs O(log n). Adding a pair past
   * capacity copies the backing arrays into larger ones.
   */
  /**
   * This outer map is separate from LayoutIdMap.layoutIdMap below, even though the names match.
   * Its 706 is only an initial capacity, not a size limit. SparseIntArray.get returns 0 for a key
   * with no entry, so 0 has to be read as "not found" rather than as a layout id.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(706);

  /**
   * The 50 ids run from 51 to 100 with no gaps, one per layout in alphabetical order. Each must
   * stay distinct, because Java rejects two case labels with the same value in the switch below.
   * Renumbering one changes which binding a caller gets for that id.
   */
  private static final int LAYOUT_BULLETTEXTITEM = 51;

  /**
   * These values are what layoutIdMap hands back and what the switch cases match on. Every one
   * must be greater than zero, because getDataBinder treats 0 (and anything below it) as "no
   * binding here". They must also be distinct, since Java rejects two case labels with the same
   * constant value. The numbers have gaps and need not be contiguous. Only their uniqueness and
   * sign matter to the switch.
   */
  private static final int LAYOUT_BUTTON = 52;

  private static final int LAYOUT_CALENDARCELL = 53;

  private static final int LAYOUT_CALENDARCUSTOMIZEDV2 = 54;

  private static final int LAYOUT_CALENDARMONTH = 55;

  private static final int LAYOUT_CALENDARPAGERLAYOUTV2 = 56;

  private static final int LAYOUT_CANCELDIALOG = 57;

  private static final int LAYOUT_CANCELLATIONCONSENTBOTTOMSHEET = 58;

  private static final int LAYOUT_CANCELLATIONPOLICYTREEITEM = 59;

  private static final int LAYOUT_CARDLISTLONGWEEKEND = 60;

  private static final int LAYOUT_CHIP = 61;

  private static final int LAYOUT_CHIPITEM = 62;

  private static final int LAYOUT_COLLAPSINGTOOLBAR = 63;

  private static final int LAYOUT_COLLAPSINGTOOLBARBOTTOMSHEETCONTAINER = 64;

  private static final int LAYOUT_COLUMNICONTEXTITEM = 65;

  private static final int LAYOUT_COLUMNTEXTITEM = 66;

  private static final int LAYOUT_COLUMNWIDGETVIEW = 67;

  private static final int LAYOUT_CONSENTVIEW = 68;

  private static final int LAYOUT_COUNTRYLANGUAGESWITCHER = 69;

  private static final int LAYOUT_COUNTRYLANGUAGESWITCHER2 = 70;

  private static final int LAYOUT_COUNTRYLISTITEM = 71;

  private static final int LAYOUT_COUNTRYLISTITEM1 = 72;

  private static final int LAYOUT_COUNTRYSEARCHVIEW = 73;

  private static final int LAYOUT_COUNTRYSELECTION2 = 74;

  private static final int LAYOUT_COUPONPOPUP = 75;

  private static final int LAYOUT_CREDITDEBITPAYMENTOPTIONCONTAINER = 76;

  private static final int LAYOUT_CREDITDEBITPAYMENTOPTIONCONTAINERREDTHEME = 77;

  private static final int LAYOUT_CUSTOMCALWEEKVIEW = 78;

  private static final int LAYOUT_CUSTOMTAB = 79;

  private static final int LAYOUT_CUSTOMTAB2 = 80;

  private static final int LAYOUT_DATEGUESTSTICKYVIEW = 81;

  private static final int LAYOUT_DATEGUESTVIEW = 82;

  private static final int LAYOUT_DEFAULTCOPY = 83;

  private static final int LAYOUT_DEFAULTSHAREBTN = 84;

  private static final int LAYOUT_DEFAULTSHAREBTNNEW = 85;

  private static final int LAYOUT_DESIGNACTIVITYPROFILE = 86;

  private static final int LAYOUT_DESIGNBCPBOTTOMSHEETMEAL = 87;

  private static final int LAYOUT_DESIGNBCPCHECKINOUT = 88;

  private static final int LAYOUT_DESIGNBCPROWGST = 89;

  private static final int LAYOUT_DESIGNBCPSTATUSVIEW = 90;

  private static final int LAYOUT_DESIGNBOOKINGINFO = 91;

  private static final int LAYOUT_DESIGNBOTTOMSHEETREFERRAL = 92;

  private static final int LAYOUT_DESIGNCOLLAPSINGTOOLBAR = 93;

  private static final int LAYOUT_DESIGNCOMMONRECYCLERVIEW = 94;

  private static final int LAYOUT_DESIGNCOUPONDETAILVIEW = 95;

  private static final int LAYOUT_DESIGNCURRENCYDETAILACTIVITY = 96;

  private static final int LAYOUT_DESIGNDATEPICKERDIALOG = 97;

  private static final int LAYOUT_DESIGNFRAGMENTBOOKINGCONFIRMATION = 98;

  private static final int LAYOUT_DESIGNLAYOUTBCPPROGRESSSHIMMER = 99;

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

  /**
   * These constants are local ids, not the layout resource ids passed to getDataBinder. Each must
   * stay inside the range named by the factory method that switches on it (651 to 700 here),
   * because getDataBinder picks the method by range. A constant moved outside its range would
   * reach the wrong switch and come back null.
   */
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


  static {
        // Order matters here. SparseIntArray.put replaces the value of a key that is already
        // present. If putLayoutIds writes a layout id that this method also wrote, the value from
        // putLayoutIds is the one that stays.
        populateLayoutIds();
    // Both calls run once, during class initialization. The JVM finishes the static block before
    // any other thread can read layoutIdMap through this class, so the map is fully filled by the
    // time it is first read.
    putLayoutIds();
  }


  /**
   * Each layout id appears once in this method and gets its own value. Values rise by one per
   * line, in alphabetical order of layout name, so a layout's position in this list is its index.
   */
  public static void populateLayoutIds() {
    // Numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a key that was never
    // put. A lookup result of 0 therefore always means "this layout id is not in the map" and can
    // never be confused with a real entry.
    layoutIdMap.put(com.lormevan.consumer.R.layout.activity_auth_v2, 1);
    layoutIdMap.put(com.lormevan.consumer.R.layout.activity_booking_confirmation, 2);
    // Variants of one screen, such as the plain and new_theme booking modification layouts, are
    // separate resources with separate ids. Each one gets its own index here.
    layoutIdMap.put(com.lormevan.consumer.R.layout.activity_booking_modification, 3);
    layoutIdMap.put(com.lormevan.consumer.R.layout.activity_booking_modification_new_theme, 4);
    layoutIdMap.put(com.lormevan.consumer.R.layout.activity_bookings, 5);
    layoutIdMap.put(com.lormevan.consumer.R.layout.activity_cancel_account, 6);
    layoutIdMap.put(com.lormevan.consumer.R.layout.activity_country_lang_selection, 7);
    layoutIdMap.put(com.lormevan.consumer.R.layout.activity_design_cancel_account, 8);
    layoutIdMap.put(com.lormevan.consumer.R.layout.activity_developer_options_firebase_details, 9);
    layoutIdMap.put(com.lormevan.consumer.R.layout.activity_hotel_amenities, 10);
    layoutIdMap.put(com.lormevan.consumer.R.layout.activity_hotel_amenities_v2, 11);
    layoutIdMap.put(com.lormevan.consumer.R.layout.activity_hotel_details, 12);
    layoutIdMap.put(com.lormevan.consumer.R.layout.activity_hotel_media_details, 13);
    layoutIdMap.put(com.lormevan.consumer.R.layout.activity_hotel_multimedia, 14);
    layoutIdMap.put(com.lormevan.consumer.R.layout.activity_hotel_room_categories, 15);
    layoutIdMap.put(com.lormevan.consumer.R.layout.activity_m_webview, 16);
    layoutIdMap.put(com.lormevan.consumer.R.layout.activity_offer_zone, 17);
    layoutIdMap.put(com.lormevan.consumer.R.layout.activity_referral_new, 18);
    layoutIdMap.put(com.lormevan.consumer.R.layout.activity_reset_password, 19);
    layoutIdMap.put(com.lormevan.consumer.R.layout.activity_review_details, 20);
    layoutIdMap.put(com.lormevan.consumer.R.layout.activity_rewards_new, 21);
    layoutIdMap.put(com.lormevan.consumer.R.layout.activity_rewards_offers, 22);
    layoutIdMap.put(com.lormevan.consumer.R.layout.activity_single_frame, 23);
    layoutIdMap.put(com.lormevan.consumer.R.layout.activity_user_feedback, 24);
    layoutIdMap.put(com.lormevan.consumer.R.layout.activity_webview, 25);
    layoutIdMap.put(com.lormevan.consumer.R.layout.app_login_btn, 26);
    layoutIdMap.put(com.lormevan.consumer.R.layout.app_referral_view_v2, 27);
    layoutIdMap.put(com.lormevan.consumer.R.layout.auth_email_bottom_sheet, 28);
    layoutIdMap.put(com.lormevan.consumer.R.layout.auth_generic_view_fragment, 29);
    layoutIdMap.put(com.lormevan.consumer.R.layout.base_nav_activity, 30);
    layoutIdMap.put(com.lormevan.consumer.R.layout.bcp_anchor_view, 31);
    layoutIdMap.put(com.lormevan.consumer.R.layout.bcp_booking_rating_bottom_view, 32);
    layoutIdMap.put(com.lormevan.consumer.R.layout.bcp_bottom_sheet_view, 33);
    layoutIdMap.put(com.lormevan.consumer.R.layout.bcp_fragment_header_view, 34);
    layoutIdMap.put(com.lormevan.consumer.R.layout.bcp_payment_offer_dialog, 35);
    layoutIdMap.put(com.lormevan.consumer.R.layout.bcp_rating_negative_dialog, 36);
    layoutIdMap.put(com.lormevan.consumer.R.layout.bcp_rating_positive_dialog, 37);
    layoutIdMap.put(com.lormevan.consumer.R.layout.bcp_status_view, 38);
    layoutIdMap.put(com.lormevan.consumer.R.layout.book_for_other_dialog_new, 39);
    layoutIdMap.put(com.lormevan.consumer.R.layout.booking_cancel_main_layout, 40);
    layoutIdMap.put(com.lormevan.consumer.R.layout.booking_cancel_offer_pop_up_acceptance_layout, 41);
    layoutIdMap.put(com.lormevan.consumer.R.layout.booking_cancel_offer_pop_up_layout, 42);
    layoutIdMap.put(com.lormevan.consumer.R.layout.booking_card_info_view, 43);
    layoutIdMap.put(com.lormevan.consumer.R.layout.booking_card_primary_cta, 44);
    layoutIdMap.put(com.lormevan.consumer.R.layout.booking_card_widget_view, 45);
    layoutIdMap.put(com.lormevan.consumer.R.layout.booking_cta_button, 46);
    layoutIdMap.put(com.lormevan.consumer.R.layout.booking_list_icon_title_item, 47);
    layoutIdMap.put(com.lormevan.consumer.R.layout.booking_modification_landing_page, 48);
    layoutIdMap.put(com.lormevan.consumer.R.layout.bottom_sheet_dialog_view, 49);
    layoutIdMap.put(com.lormevan.consumer.R.layout.bottom_sheet_secondary_options, 50);
    layoutIdMap.put(com.lormevan.consumer.R.layout.bullet_text_item, 51);
    layoutIdMap.put(com.lormevan.consumer.R.layout.button, 52);
    layoutIdMap.put(com.lormevan.consumer.R.layout.calendar_cell, 53);
    layoutIdMap.put(com.lormevan.consumer.R.layout.calendar_customized_v2, 54);
    layoutIdMap.put(com.lormevan.consumer.R.layout.calendar_month, 55);
    layoutIdMap.put(com.lormevan.consumer.R.layout.calendar_pager_layout_v2, 56);
    layoutIdMap.put(com.lormevan.consumer.R.layout.cancel_dialog, 57);
    layoutIdMap.put(com.lormevan.consumer.R.layout.cancellation_consent_bottom_sheet, 58);
    layoutIdMap.put(com.lormevan.consumer.R.layout.cancellation_policy_tree_item, 59);
    layoutIdMap.put(com.lormevan.consumer.R.layout.card_list_long_weekend, 60);
    layoutIdMap.put(com.lormevan.consumer.R.layout.chip, 61);
    layoutIdMap.put(com.lormevan.consumer.R.layout.chip_item, 62);
    layoutIdMap.put(com.lormevan.consumer.R.layout.collapsing_toolbar, 63);
    layoutIdMap.put(com.lormevan.consumer.R.layout.collapsing_toolbar_bottom_sheet_container, 64);
    layoutIdMap.put(com.lormevan.consumer.R.layout.column_icon_text_item, 65);
    layoutIdMap.put(com.lormevan.consumer.R.layout.column_text_item, 66);
    layoutIdMap.put(com.lormevan.consumer.R.layout.column_widget_view, 67);
    layoutIdMap.put(com.lormevan.consumer.R.layout.consent_view, 68);
    layoutIdMap.put(com.lormevan.consumer.R.layout.country_language_switcher, 69);
    layoutIdMap.put(com.lormevan.consumer.R.layout.country_language_switcher2, 70);
    layoutIdMap.put(com.lormevan.consumer.R.layout.country_list_item, 71);
    layoutIdMap.put(com.lormevan.consumer.R.layout.country_list_item1, 72);
    layoutIdMap.put(com.lormevan.consumer.R.layout.country_search_view, 73);
    layoutIdMap.put(com.lormevan.consumer.R.layout.country_selection2, 74);
    layoutIdMap.put(com.lormevan.consumer.R.layout.coupon_pop_up, 75);
    layoutIdMap.put(com.lormevan.consumer.R.layout.credit_debit_payment_option_container, 76);
    layoutIdMap.put(com.lormevan.consumer.R.layout.credit_debit_payment_option_container_red_theme, 77);
    layoutIdMap.put(com.lormevan.consumer.R.layout.custom_cal_week_view, 78);
    layoutIdMap.put(com.lormevan.consumer.R.layout.custom_tab, 79);
    layoutIdMap.put(com.lormevan.consumer.R.layout.custom_tab2, 80);
    layoutIdMap.put(com.lormevan.consumer.R.layout.date_guest_sticky_view, 81);
    layoutIdMap.put(com.lormevan.consumer.R.layout.date_guest_view, 82);
    layoutIdMap.put(com.lormevan.consumer.R.layout.default_copy, 83);
    layoutIdMap.put(com.lormevan.consumer.R.layout.default_share_btn, 84);
    layoutIdMap.put(com.lormevan.consumer.R.layout.default_share_btn_new, 85);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_activity_profile, 86);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_bcp_bottomsheet_meal, 87);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_bcp_check_in_out, 88);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_bcp_row_gst, 89);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_bcp_status_view, 90);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_booking_info, 91);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_bottomsheet_referral, 92);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_collapsingtoolbar, 93);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_common_recyclerview, 94);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_coupon_detail_view, 95);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_currency_detail_activity, 96);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_date_picker_dialog, 97);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_fragment_booking_confirmation, 98);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_layout_bcp_progress_shimmer, 99);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_left_right_icon_title_subtitle, 100);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_otp, 101);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_profile_alert, 102);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_rate_booking_experience, 103);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_row_banner_deal, 104);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_row_booking_info, 105);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_row_booking_info_check_inout, 106);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_row_button_hollow, 107);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_row_button_text, 108);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_row_checkbox, 109);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_row_circular_cta, 110);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_row_dev_text, 111);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_row_edittext, 112);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_row_left_right_icon_title_subtitle_divider, 113);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_row_payment_offer, 114);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_row_payment_offer_v2, 115);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_row_profile_gst, 116);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_row_profile_tab, 117);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_row_profile_toggle, 118);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_row_tab, 119);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_row_vertical_marquee, 120);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_row_wallet_faq, 121);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_row_wallet_faq_info, 122);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_row_wallet_transaction, 123);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_signup_onboarding, 124);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_view_edit_profile, 125);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_viewpager_two, 126);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_wallet_balance, 127);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_wallet_container_transaction, 128);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_wallet_delink, 129);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_wallet_faq, 130);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_wallet_faq_activity, 131);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_wallet_referral, 132);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_wallet_transaction, 133);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_widget_booking_complete_rating, 134);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_widget_bullet_text, 135);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_widget_hotel_rules, 136);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_widget_important_point, 137);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_widget_inline_title_subtitle_image, 138);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_widget_layout_loader_error_empty, 139);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_widget_payment_offer, 140);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_widget_payment_offer_shimmer, 141);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_widget_payment_offer_v2, 142);
    layoutIdMap.put(com.lormevan.consumer.R.layout.design_widget_rating, 143);
    layoutIdMap.put(com.lormevan.consumer.R.layout.dev_options_ab_key_value_view, 144);
    layoutIdMap.put(com.lormevan.consumer.R.layout.dialog_booking_exp_rating, 145);
    layoutIdMap.put(com.lormevan.consumer.R.layout.dialog_booking_extension_calendar, 146);
    layoutIdMap.put(com.lormevan.consumer.R.layout.dialog_cancellation_policy, 147);
    layoutIdMap.put(com.lormevan.consumer.R.layout.dialog_collect_cvv_view, 148);
    layoutIdMap.put(com.lormevan.consumer.R.layout.dialog_faq_tnc, 149);
    layoutIdMap.put(com.lormevan.consumer.R.layout.dialog_gstn_submission, 150);
    layoutIdMap.put(com.lormevan.consumer.R.layout.dialog_hotel_media_details, 151);
    layoutIdMap.put(com.lormevan.consumer.R.layout.dialog_media_upload_fragment, 152);
    layoutIdMap.put(com.lormevan.consumer.R.layout.dialog_permission_checkbox, 153);
    layoutIdMap.put(com.lormevan.consumer.R.layout.dialog_permission_desc, 154);
    layoutIdMap.put(com.lormevan.consumer.R.layout.dialog_permission_desc_v2, 155);
    layoutIdMap.put(com.lormevan.consumer.R.layout.dialog_phone_book, 156);
    layoutIdMap.put(com.lormevan.consumer.R.layout.dialog_relationship_details, 157);
    layoutIdMap.put(com.lormevan.consumer.R.layout.discover_popup_view, 158);
    layoutIdMap.put(com.lormevan.consumer.R.layout.discover_shimmer_card_view, 159);
    layoutIdMap.put(com.lormevan.consumer.R.layout.drop_down_selection_dialog, 160);
    layoutIdMap.put(com.lormevan.consumer.R.layout.drop_down_selection_item_view, 161);
    layoutIdMap.put(com.lormevan.consumer.R.layout.edit_phone_number_view2, 162);
    layoutIdMap.put(com.lormevan.consumer.R.layout.edit_text_input, 163);
    layoutIdMap.put(com.lormevan.consumer.R.layout.edit_user_id_pasword_view, 164);
    layoutIdMap.put(com.lormevan.consumer.R.layout.error_layout_multitab, 165);
    layoutIdMap.put(com.lormevan.consumer.R.layout.error_state_fragment_view, 166);
    layoutIdMap.put(com.lormevan.consumer.R.layout.expandable_content_widget, 167);
    layoutIdMap.put(com.lormevan.consumer.R.layout.faq_answers_dialog, 168);
    layoutIdMap.put(com.lormevan.consumer.R.layout.faq_card, 169);
    layoutIdMap.put(com.lormevan.consumer.R.layout.faq_dialog, 170);
    layoutIdMap.put(com.lormevan.consumer.R.layout.faq_shimmer, 171);
    layoutIdMap.put(com.lormevan.consumer.R.layout.faq_tnc_fragment, 172);
    layoutIdMap.put(com.lormevan.consumer.R.layout.filter_flow_item_view, 173);
    layoutIdMap.put(com.lormevan.consumer.R.layout.filter_list_item, 174);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fixed_toolbar_bottom_sheet_container, 175);
    layoutIdMap.put(com.lormevan.consumer.R.layout.forgot_password_view, 176);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_auth_with_message_v2, 177);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_bcp_meals, 178);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_bcp_nearby, 179);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_bcp_wizard_referral, 180);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_booking_cancel_dialog, 181);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_booking_confirmation, 182);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_booking_extension, 183);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_booking_list, 184);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_booking_modification_new_theme, 185);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_booking_progress_dialog, 186);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_bottom_sheet, 187);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_bottom_sheet_filter, 188);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_bottom_sheet_payment_options, 189);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_bottom_sheet_wallet_linking, 190);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_checkout_experience, 191);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_circular_timer_verification, 192);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_country_selection2, 193);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_coupons, 194);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_developer_options_ab_key, 195);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_developer_options_ids, 196);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_filter_v2, 197);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_filter_view, 198);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_full_screen_sob, 199);
    // Layouts whose names differ only by a suffix, such as fragment_payment_modes and
    // fragment_payment_options_dialog, are still distinct keys. A lookup matches the exact
    // resource id only, never a name prefix.
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_full_screen_video, 200);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_generic_bottom_sheet, 201);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_generic_fragment, 202);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_gst, 203);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_homes_calendar, 204);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_hotel_amenities_view, 205);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_hotel_detail, 206);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_hotel_review_image_gallery, 207);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_in_app_popup_dialog, 208);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_linking, 209);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_linking_wallet, 210);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_offer_zone, 211);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_ovh_webview, 212);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_oyo_premium, 213);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_oyocash_details, 214);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_payment_balance_walle, 215);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_payment_modes, 216);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_payment_options_dialog, 217);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_payment_verification_waiting, 218);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_primary_login_option2, 219);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_referral_phonebook, 220);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_referral_phonebook_new, 221);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_results_info_v2, 222);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_results_list_v2, 223);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_reward_tab, 224);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_rewards_new, 225);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_search_page_1, 226);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_search_progress, 227);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_search_result_map_v2, 228);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_search_results_v2, 229);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_secondary_login_option, 230);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_sob_stories, 231);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_transactions, 232);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_user_feedback, 233);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_wizard_base, 234);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_wizard_faq, 235);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_wizard_home, 236);
    layoutIdMap.put(com.lormevan.consumer.R.layout.fragment_wizard_settings, 237);
    layoutIdMap.put(com.lormevan.consumer.R.layout.generic_compose_bottom_sheet, 238);
    layoutIdMap.put(com.lormevan.consumer.R.layout.generic_payment_option_view, 239);
    layoutIdMap.put(com.lormevan.consumer.R.layout.generic_reward_widget_view, 240);
    layoutIdMap.put(com.lormevan.consumer.R.layout.generic_share_apps_view, 241);
    layoutIdMap.put(com.lormevan.consumer.R.layout.global_info_view, 242);
    layoutIdMap.put(com.lormevan.consumer.R.layout.grid_all_review_images_widget, 243);
    layoutIdMap.put(com.lormevan.consumer.R.layout.grid_widget_view, 244);
    layoutIdMap.put(com.lormevan.consumer.R.layout.guest_list_item, 245);
    layoutIdMap.put(com.lormevan.consumer.R.layout.guest_rule_policy_view, 246);
    layoutIdMap.put(com.lormevan.consumer.R.layout.header_background_view, 247);
    layoutIdMap.put(com.lormevan.consumer.R.layout.header_left_right_cta_widget, 248);
    layoutIdMap.put(com.lormevan.consumer.R.layout.header_oyo_cash, 249);
    layoutIdMap.put(com.lormevan.consumer.R.layout.heterogeneous_multimedia_shimmer, 250);
    layoutIdMap.put(com.lormevan.consumer.R.layout.home_header_loading_layout_view, 251);
    layoutIdMap.put(com.lormevan.consumer.R.layout.home_header_v2, 252);
    layoutIdMap.put(com.lormevan.consumer.R.layout.home_referral_reward_item_view, 253);
    layoutIdMap.put(com.lormevan.consumer.R.layout.home_referral_reward_widget_view, 254);
    layoutIdMap.put(com.lormevan.consumer.R.layout.homes_widget_layout, 255);
    layoutIdMap.put(com.lormevan.consumer.R.layout.horizontal_circular_list_widget_view, 256);
    layoutIdMap.put(com.lormevan.consumer.R.layout.horizontal_hotels_widget_view, 257);
    layoutIdMap.put(com.lormevan.consumer.R.layout.horizontal_review_image_widget_view, 258);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_amenities_dialog, 259);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_banner_view, 260);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_checkout_fragment, 261);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_cico_restriction_view, 262);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_dates_guests_view, 263);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_dates_guests_view_new, 264);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_detail_bottomsheet_header_widget_view, 265);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_detail_bottomsheet_pricing_widget_view, 266);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_detail_bottomsheet_sticky_booking_widget_view, 267);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_images_widget_view_new, 268);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_images_widget_view_new_2, 269);
    // Paired names like hotel_mrc_view and hotel_mrc_view_new are consecutive here only because of
    // alphabetical order. Their indexes, 286 and 287, differ by one for that reason alone.
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_information_view, 270);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_loaded_widget_view, 271);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_mrc_bundle_desc_text, 272);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_mrc_bundle_desc_text_new, 273);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_mrc_bundle_item_view, 274);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_mrc_item_amenity_lay, 275);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_mrc_row_horiz_item_view, 276);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_mrc_row_item, 277);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_mrc_row_select_lay, 278);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_mrc_select_lay, 279);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_mrc_vertical_item_amenity_lay, 280);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_mrc_vertical_item_amenity_lay_new, 281);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_mrc_vertical_item_amenity_tag, 282);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_mrc_vertical_item_amenity_tag_new, 283);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_mrc_vertical_item_view, 284);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_mrc_vertical_select_lay, 285);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_mrc_view, 286);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_mrc_view_new, 287);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_nearby_category_item_view, 288);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_nearby_category_item_view_new, 289);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_nearby_item_view, 290);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_nearby_item_view_new, 291);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_nearby_view, 292);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_nearby_view_new, 293);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_page_snackbar_layout_new, 294);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_rating_view, 295);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_rating_view_new, 296);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_rating_widget_view, 297);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_rating_widget_view_new, 298);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_ratings_rounded_rectangular, 299);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_restriction_bullet_view, 300);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_restriction_note_view, 301);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_restriction_v2_widget_view, 302);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_restriction_widget_view, 303);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_review_images, 304);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_tags, 305);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_widget_view, 306);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotel_wizard_pending_view, 307);
    layoutIdMap.put(com.lormevan.consumer.R.layout.hotels_media_details_fragment, 308);
    layoutIdMap.put(com.lormevan.consumer.R.layout.icon_sub_title, 309);
    layoutIdMap.put(com.lormevan.consumer.R.layout.icon_title_subtitle, 310);
    layoutIdMap.put(com.lormevan.consumer.R.layout.icon_title_toggle, 311);
    layoutIdMap.put(com.lormevan.consumer.R.layout.image_icon_text_view, 312);
    layoutIdMap.put(com.lormevan.consumer.R.layout.image_report_bottom_sheet_fragment, 313);
    layoutIdMap.put(com.lormevan.consumer.R.layout.image_widget_old, 314);
    layoutIdMap.put(com.lormevan.consumer.R.layout.item_cancel_reason_view, 315);
    layoutIdMap.put(com.lormevan.consumer.R.layout.item_comparison_hotel_widget, 316);
    layoutIdMap.put(com.lormevan.consumer.R.layout.item_congratulations_offer, 317);
    layoutIdMap.put(com.lormevan.consumer.R.layout.item_country_selection2, 318);
    layoutIdMap.put(com.lormevan.consumer.R.layout.item_grid_widget_view, 319);
    layoutIdMap.put(com.lormevan.consumer.R.layout.item_hotel_image_widget_v2, 320);
    layoutIdMap.put(com.lormevan.consumer.R.layout.item_hotel_mrc_rate_plan_details_view, 321);
    layoutIdMap.put(com.lormevan.consumer.R.layout.item_hotel_mrc_rate_plan_list_view, 322);
    layoutIdMap.put(com.lormevan.consumer.R.layout.item_hotel_mrc_rate_plan_view, 323);
    layoutIdMap.put(com.lormevan.consumer.R.layout.item_hotel_mrc_rate_plan_view_shorten, 324);
    layoutIdMap.put(com.lormevan.consumer.R.layout.item_hotel_video_widget_v2, 325);
    layoutIdMap.put(com.lormevan.consumer.R.layout.item_info_widget_view, 326);
    layoutIdMap.put(com.lormevan.consumer.R.layout.item_modify_arrival_time, 327);
    layoutIdMap.put(com.lormevan.consumer.R.layout.item_rating_reason_detail, 328);
    layoutIdMap.put(com.lormevan.consumer.R.layout.item_relationship_details_facility, 329);
    layoutIdMap.put(com.lormevan.consumer.R.layout.item_rewards_offers_widget, 330);
    layoutIdMap.put(com.lormevan.consumer.R.layout.item_share_app_view, 331);
    layoutIdMap.put(com.lormevan.consumer.R.layout.item_sp1_deal_city_view, 332);
    layoutIdMap.put(com.lormevan.consumer.R.layout.item_sp1_horizontal_city_tile_view, 333);
    layoutIdMap.put(com.lormevan.consumer.R.layout.item_sp1_rounded_city_tile_view, 334);
    layoutIdMap.put(com.lormevan.consumer.R.layout.item_title_subtitles_widget, 335);
    layoutIdMap.put(com.lormevan.consumer.R.layout.item_upcoming_action_view, 336);
    layoutIdMap.put(com.lormevan.consumer.R.layout.item_upload_image_view, 337);
    layoutIdMap.put(com.lormevan.consumer.R.layout.item_view_terms_soft_checkin_offer, 338);
    layoutIdMap.put(com.lormevan.consumer.R.layout.language_switcher2, 339);
    layoutIdMap.put(com.lormevan.consumer.R.layout.lay_rating_header, 340);
    layoutIdMap.put(com.lormevan.consumer.R.layout.lay_rating_review_header, 341);
    layoutIdMap.put(com.lormevan.consumer.R.layout.layout_auth_option_view_v2, 342);
    layoutIdMap.put(com.lormevan.consumer.R.layout.layout_auth_option_view_v3, 343);
    layoutIdMap.put(com.lormevan.consumer.R.layout.layout_bcp_price_breakup, 344);
    layoutIdMap.put(com.lormevan.consumer.R.layout.layout_bcp_progress_shimmer, 345);
    layoutIdMap.put(com.lormevan.consumer.R.layout.layout_booking_empty_view, 346);
    layoutIdMap.put(com.lormevan.consumer.R.layout.layout_congratulations_fragment, 347);
    layoutIdMap.put(com.lormevan.consumer.R.layout.layout_container_fragment, 348);
    layoutIdMap.put(com.lormevan.consumer.R.layout.layout_cordinate_recycler_collapsing_tool_bar, 349);
    layoutIdMap.put(com.lormevan.consumer.R.layout.layout_divider_with_text, 350);
    layoutIdMap.put(com.lormevan.consumer.R.layout.layout_filter_shimmer, 351);
    layoutIdMap.put(com.lormevan.consumer.R.layout.layout_frame_layout_container, 352);
    layoutIdMap.put(com.lormevan.consumer.R.layout.layout_generic_location_nudge, 353);
    layoutIdMap.put(com.lormevan.consumer.R.layout.layout_hdp_view_detail, 354);
    layoutIdMap.put(com.lormevan.consumer.R.layout.layout_home_content_v4, 355);
    layoutIdMap.put(com.lormevan.consumer.R.layout.layout_home_offer_widget_view, 356);
    layoutIdMap.put(com.lormevan.consumer.R.layout.layout_home_v2_expanded_toolbar, 357);
    layoutIdMap.put(com.lormevan.consumer.R.layout.layout_home_v3_expanded_toolbar, 358);
    layoutIdMap.put(com.lormevan.consumer.R.layout.layout_homes_bottom_sheet, 359);
    layoutIdMap.put(com.lormevan.consumer.R.layout.layout_location_snack_bar, 360);
    layoutIdMap.put(com.lormevan.consumer.R.layout.layout_lottie_animation_view, 361);
    layoutIdMap.put(com.lormevan.consumer.R.layout.layout_map_directions_dialog, 362);
    layoutIdMap.put(com.lormevan.consumer.R.layout.layout_modify_empty_rooms, 363);
    layoutIdMap.put(com.lormevan.consumer.R.layout.layout_oz_progress_shimmer, 364);
    layoutIdMap.put(com.lormevan.consumer.R.layout.layout_price_breakup, 365);
    layoutIdMap.put(com.lormevan.consumer.R.layout.layout_recycler_view, 366);
    layoutIdMap.put(com.lormevan.consumer.R.layout.layout_referral_main_shareapp_button, 367);
    layoutIdMap.put(com.lormevan.consumer.R.layout.layout_referral_main_shareapp_button_new, 368);
    layoutIdMap.put(com.lormevan.consumer.R.layout.layout_room_config_bottom_sheet, 369);
    layoutIdMap.put(com.lormevan.consumer.R.layout.layout_soft_check_in_bottom_sheet, 370);
    layoutIdMap.put(com.lormevan.consumer.R.layout.layout_soft_check_in_fragment, 371);
    layoutIdMap.put(com.lormevan.consumer.R.layout.layout_subtitle_element, 372);
    layoutIdMap.put(com.lormevan.consumer.R.layout.layout_title_subtitle_map_widget_view, 373);
    layoutIdMap.put(com.lormevan.consumer.R.layout.layout_url_image_view, 374);
    layoutIdMap.put(com.lormevan.consumer.R.layout.layout_video, 375);
    layoutIdMap.put(com.lormevan.consumer.R.layout.left_right_text_view, 376);
    layoutIdMap.put(com.lormevan.consumer.R.layout.link_or_create_account_dialog, 377);
    layoutIdMap.put(com.lormevan.consumer.R.layout.listing_guided_filter, 378);
    layoutIdMap.put(com.lormevan.consumer.R.layout.listing_hotel_item_view, 379);
    layoutIdMap.put(com.lormevan.consumer.R.layout.load_result_state_view_holder, 380);
    layoutIdMap.put(com.lormevan.consumer.R.layout.loader_view, 381);
    layoutIdMap.put(com.lormevan.consumer.R.layout.locale_list_item_view2, 382);
    layoutIdMap.put(com.lormevan.consumer.R.layout.locale_place_holder_item, 383);
    layoutIdMap.put(com.lormevan.consumer.R.layout.manual_checkin_location_error_widget, 384);
    layoutIdMap.put(com.lormevan.consumer.R.layout.manual_checkin_or_widget, 385);
    layoutIdMap.put(com.lormevan.consumer.R.layout.manual_checkin_widget_location, 386);
    layoutIdMap.put(com.lormevan.consumer.R.layout.map_list_pop_up, 387);
    layoutIdMap.put(com.lormevan.consumer.R.layout.map_view_hotel_card, 388);
    layoutIdMap.put(com.lormevan.consumer.R.layout.marquee_color_widget_view, 389);
    layoutIdMap.put(com.lormevan.consumer.R.layout.marquee_widget_note_view, 390);
    layoutIdMap.put(com.lormevan.consumer.R.layout.meal_detail_item_layout, 391);
    layoutIdMap.put(com.lormevan.consumer.R.layout.meal_detail_layout, 392);
    layoutIdMap.put(com.lormevan.consumer.R.layout.meal_quantity_button, 393);
    layoutIdMap.put(com.lormevan.consumer.R.layout.member_detail, 394);
    layoutIdMap.put(com.lormevan.consumer.R.layout.member_widget_view, 395);
    layoutIdMap.put(com.lormevan.consumer.R.layout.modify_arrival_time_dialog, 396);
    layoutIdMap.put(com.lormevan.consumer.R.layout.modify_payment_container, 397);
    layoutIdMap.put(com.lormevan.consumer.R.layout.mrc_item_amentity_single_item, 398);
    layoutIdMap.put(com.lormevan.consumer.R.layout.mrc_listing_item_view_v2, 399);
    layoutIdMap.put(com.lormevan.consumer.R.layout.mrc_view_listing_v2, 400);
    layoutIdMap.put(com.lormevan.consumer.R.layout.multi_tabs_view, 401);
    layoutIdMap.put(com.lormevan.consumer.R.layout.multiple_hotel_cards_layout, 402);
    layoutIdMap.put(com.lormevan.consumer.R.layout.multitab_horizontal_hotels_widget_view, 403);
    layoutIdMap.put(com.lormevan.consumer.R.layout.my_bookings_shimmer, 404);
    layoutIdMap.put(com.lormevan.consumer.R.layout.mystery_deal_listing, 405);
    layoutIdMap.put(com.lormevan.consumer.R.layout.nearby_bottom_sheet_view, 406);
    layoutIdMap.put(com.lormevan.consumer.R.layout.nearby_search_place_view, 407);
    layoutIdMap.put(com.lormevan.consumer.R.layout.net_banking_payment_option_view, 408);
    layoutIdMap.put(com.lormevan.consumer.R.layout.net_banking_top_banks_view, 409);
    layoutIdMap.put(com.lormevan.consumer.R.layout.no_reward_info_dialog, 410);
    layoutIdMap.put(com.lormevan.consumer.R.layout.offer_list_item, 411);
    layoutIdMap.put(com.lormevan.consumer.R.layout.offer_zone_container, 412);
    layoutIdMap.put(com.lormevan.consumer.R.layout.offers_bottom_sheet, 413);
    layoutIdMap.put(com.lormevan.consumer.R.layout.offers_item, 414);
    layoutIdMap.put(com.lormevan.consumer.R.layout.offers_list_widget_view, 415);
    layoutIdMap.put(com.lormevan.consumer.R.layout.offers_widget, 416);
    layoutIdMap.put(com.lormevan.consumer.R.layout.one_liner_listing, 417);
    layoutIdMap.put(com.lormevan.consumer.R.layout.oyo_calendar, 418);
    layoutIdMap.put(com.lormevan.consumer.R.layout.oyo_new_alert_layout, 419);
    layoutIdMap.put(com.lormevan.consumer.R.layout.oyo_q_widget_view, 420);
    layoutIdMap.put(com.lormevan.consumer.R.layout.oyo_snack_bar_view, 421);
    layoutIdMap.put(com.lormevan.consumer.R.layout.paylater_container_option, 422);
    layoutIdMap.put(com.lormevan.consumer.R.layout.paylater_option_item_view, 423);
    layoutIdMap.put(com.lormevan.consumer.R.layout.payment_booking_info_view, 424);
    layoutIdMap.put(com.lormevan.consumer.R.layout.payment_booking_info_view_new_theme, 425);
    layoutIdMap.put(com.lormevan.consumer.R.layout.payment_detail_layout, 426);
    layoutIdMap.put(com.lormevan.consumer.R.layout.payment_new_booking_info_view, 427);
    layoutIdMap.put(com.lormevan.consumer.R.layout.payment_offer_item, 428);
    layoutIdMap.put(com.lormevan.consumer.R.layout.payment_page_footer_view, 429);
    layoutIdMap.put(com.lormevan.consumer.R.layout.payment_page_offer_view, 430);
    layoutIdMap.put(com.lormevan.consumer.R.layout.payment_page_offer_view_new_theme, 431);
    layoutIdMap.put(com.lormevan.consumer.R.layout.payment_page_option_layout, 432);
    layoutIdMap.put(com.lormevan.consumer.R.layout.payment_transaction_failure_dialog, 433);
    layoutIdMap.put(com.lormevan.consumer.R.layout.payment_transaction_failure_dialog_bottom_sheet, 434);
    layoutIdMap.put(com.lormevan.consumer.R.layout.payment_wizard_info_container, 435);
    layoutIdMap.put(com.lormevan.consumer.R.layout.phone_book_referral_full_image_height_ratio_widget_view, 436);
    layoutIdMap.put(com.lormevan.consumer.R.layout.phone_book_referral_milestone_widget_view, 437);
    layoutIdMap.put(com.lormevan.consumer.R.layout.phonebook_share_app, 438);
    layoutIdMap.put(com.lormevan.consumer.R.layout.phonebook_shimmer, 439);
    layoutIdMap.put(com.lormevan.consumer.R.layout.plugin_filter_dialog_corporate, 440);
    layoutIdMap.put(com.lormevan.consumer.R.layout.plugin_primary_login_options_layout2, 441);
    layoutIdMap.put(com.lormevan.consumer.R.layout.policies_container_view, 442);
    layoutIdMap.put(com.lormevan.consumer.R.layout.post_feedback_referral_view, 443);
    layoutIdMap.put(com.lormevan.consumer.R.layout.premium_activity, 444);
    layoutIdMap.put(com.lormevan.consumer.R.layout.pricing_view_listing, 445);
    layoutIdMap.put(com.lormevan.consumer.R.layout.pricing_view_listing_v2, 446);
    layoutIdMap.put(com.lormevan.consumer.R.layout.progress_bar_v2_view, 447);
    layoutIdMap.put(com.lormevan.consumer.R.layout.progress_bar_view, 448);
    layoutIdMap.put(com.lormevan.consumer.R.layout.progress_dialog_layout, 449);
    layoutIdMap.put(com.lormevan.consumer.R.layout.promotions_dialog, 450);
    layoutIdMap.put(com.lormevan.consumer.R.layout.radio_button_string_reasons, 451);
    layoutIdMap.put(com.lormevan.consumer.R.layout.rate_plan_page_layout, 452);
    layoutIdMap.put(com.lormevan.consumer.R.layout.rate_plan_page_layout_new, 453);
    layoutIdMap.put(com.lormevan.consumer.R.layout.rating_detail_card_view, 454);
    layoutIdMap.put(com.lormevan.consumer.R.layout.rating_detail_v2_card_view, 455);
    layoutIdMap.put(com.lormevan.consumer.R.layout.rating_detail_v2_card_view_new, 456);
    layoutIdMap.put(com.lormevan.consumer.R.layout.rating_review_detail_activity, 457);
    layoutIdMap.put(com.lormevan.consumer.R.layout.rating_review_detail_activity_new, 458);
    layoutIdMap.put(com.lormevan.consumer.R.layout.rating_review_row_item, 459);
    layoutIdMap.put(com.lormevan.consumer.R.layout.rating_review_tag_view, 460);
    layoutIdMap.put(com.lormevan.consumer.R.layout.rating_view, 461);
    layoutIdMap.put(com.lormevan.consumer.R.layout.rating_view_v2, 462);
    layoutIdMap.put(com.lormevan.consumer.R.layout.ratings_heading_lay, 463);
    layoutIdMap.put(com.lormevan.consumer.R.layout.ratings_heading_lay_new, 464);
    layoutIdMap.put(com.lormevan.consumer.R.layout.referral_bottom_nudge_view, 465);
    layoutIdMap.put(com.lormevan.consumer.R.layout.referral_bottom_sheet_container, 466);
    layoutIdMap.put(com.lormevan.consumer.R.layout.referral_img_text_cta, 467);
    layoutIdMap.put(com.lormevan.consumer.R.layout.referral_info_widget_view, 468);
    layoutIdMap.put(com.lormevan.consumer.R.layout.referral_invite_button, 469);
    layoutIdMap.put(com.lormevan.consumer.R.layout.referral_invite_contact, 470);
    layoutIdMap.put(com.lormevan.consumer.R.layout.referral_phonebook_share, 471);
    layoutIdMap.put(com.lormevan.consumer.R.layout.referral_refcode_view, 472);
    layoutIdMap.put(com.lormevan.consumer.R.layout.referral_share_app_action, 473);
    layoutIdMap.put(com.lormevan.consumer.R.layout.referral_shareapp_widget_view, 474);
    layoutIdMap.put(com.lormevan.consumer.R.layout.referral_shareapp_widget_view_new, 475);
    layoutIdMap.put(com.lormevan.consumer.R.layout.referral_summary_widget_view, 476);
    layoutIdMap.put(com.lormevan.consumer.R.layout.referral_view, 477);
    layoutIdMap.put(com.lormevan.consumer.R.layout.renew_widget_view, 478);
    layoutIdMap.put(com.lormevan.consumer.R.layout.repeat_saas_hotel_widget_view, 479);
    layoutIdMap.put(com.lormevan.consumer.R.layout.retry_error_layout, 480);
    layoutIdMap.put(com.lormevan.consumer.R.layout.review_detail_toolbar_view, 481);
    layoutIdMap.put(com.lormevan.consumer.R.layout.review_image_details, 482);
    // Indexes past this point keep the alphabetical sequence. Adding a layout in the middle of the
    // list would push every later index up by one unless it is given a number after 500.
    layoutIdMap.put(com.lormevan.consumer.R.layout.review_sort_option_dialog_new, 483);
    layoutIdMap.put(com.lormevan.consumer.R.layout.review_sort_option_row_item, 484);
    layoutIdMap.put(com.lormevan.consumer.R.layout.review_sort_option_row_item_new, 485);
    layoutIdMap.put(com.lormevan.consumer.R.layout.reward_info_dialog, 486);
    layoutIdMap.put(com.lormevan.consumer.R.layout.reward_info_state_view, 487);
    layoutIdMap.put(com.lormevan.consumer.R.layout.reward_shimmer, 488);
    layoutIdMap.put(com.lormevan.consumer.R.layout.rewards_ref_milestone_state_summary_view, 489);
    layoutIdMap.put(com.lormevan.consumer.R.layout.rewards_referral_milestone_acheivement_view, 490);
    layoutIdMap.put(com.lormevan.consumer.R.layout.rewards_toolbar, 491);
    layoutIdMap.put(com.lormevan.consumer.R.layout.room_category_pager_layout_v2, 492);
    layoutIdMap.put(com.lormevan.consumer.R.layout.room_widget_layout_v2, 493);
    layoutIdMap.put(com.lormevan.consumer.R.layout.rooms_config_layout_v2, 494);
    layoutIdMap.put(com.lormevan.consumer.R.layout.saas_bottom_dialog, 495);
    layoutIdMap.put(com.lormevan.consumer.R.layout.saas_hotel_loaded_widget_view, 496);
    layoutIdMap.put(com.lormevan.consumer.R.layout.saas_widget, 497);
    layoutIdMap.put(com.lormevan.consumer.R.layout.sanitised_stay_listing_tag, 498);
    layoutIdMap.put(com.lormevan.consumer.R.layout.search_applied_filter_header_container, 499);
    // This method fills indexes 1 through 500 with no gaps, so it adds 500 entries. That is below
    // the starting capacity of 706, which leaves room for 206 more keys before the arrays need to
    // grow.
    layoutIdMap.put(com.lormevan.consumer.R.layout.search_filter_footer, 500);
  }


  // Maps layout resource ids to their binding indices 501 to 706.
  public static void putLayoutIds() {
    // This local name shadows the static field but refers to the same SparseIntArray, so every put
    // below lands directly in the shared table. No separate copy is built and swapped in
    // afterwards. SparseIntArray has no locking, so this method should finish before other threads
    // read the map.
    SparseIntArray layoutIdMap = DataBinderMapperImpl.layoutIdMap;
    // SparseIntArray keeps its keys sorted, so the final contents do not depend on the order of
    // these calls. A key larger than every stored key is appended, and any other key shifts the
    // later entries along. Each call names both an R.layout field and a constant, so the build
    // stops if a layout or a constant is removed while its line here stays. Resource ids are
    // distinct per layout, so no call overwrites another. Running the method a second time
    // rewrites the same pairs and leaves the size as it was.
    layoutIdMap.put(R.layout.search_filter_header, LAYOUT_SEARCHFILTERHEADER);

    layoutIdMap.put(R.layout.search_filter_range, LAYOUT_SEARCHFILTERRANGE);

    layoutIdMap.put(R.layout.search_filter_selective_horizontal, LAYOUT_SEARCHFILTERSELECTIVEHORIZONTAL);

    layoutIdMap.put(R.layout.search_filter_selective_vertical, LAYOUT_SEARCHFILTERSELECTIVEVERTICAL);

    layoutIdMap.put(R.layout.search_header_v4, LAYOUT_SEARCHHEADERV4);

    layoutIdMap.put(R.layout.search_header_v4_loader, LAYOUT_SEARCHHEADERV4LOADER);

    layoutIdMap.put(R.layout.search_map_button, LAYOUT_SEARCHMAPBUTTON);

    layoutIdMap.put(R.layout.search_map_hotel_item, LAYOUT_SEARCHMAPHOTELITEM);

    layoutIdMap.put(R.layout.search_result_hotel_category_view_v2, LAYOUT_SEARCHRESULTHOTELCATEGORYVIEWV2);

    layoutIdMap.put(R.layout.search_result_hotel_rating_badge_view, LAYOUT_SEARCHRESULTHOTELRATINGBADGEVIEW);

    layoutIdMap.put(R.layout.search_result_toggle_widget_view, LAYOUT_SEARCHRESULTTOGGLEWIDGETVIEW);

    layoutIdMap.put(R.layout.search_results_corporate_limit_info, LAYOUT_SEARCHRESULTSCORPORATELIMITINFO);

    layoutIdMap.put(R.layout.search_results_couple_mode, LAYOUT_SEARCHRESULTSCOUPLEMODE);

    layoutIdMap.put(R.layout.search_results_coupon_info, LAYOUT_SEARCHRESULTSCOUPONINFO);

    layoutIdMap.put(R.layout.search_results_deal, LAYOUT_SEARCHRESULTSDEAL);

    layoutIdMap.put(R.layout.search_results_guest_login, LAYOUT_SEARCHRESULTSGUESTLOGIN);

    layoutIdMap.put(R.layout.search_results_guided_filter_view, LAYOUT_SEARCHRESULTSGUIDEDFILTERVIEW);

    layoutIdMap.put(R.layout.search_results_hop_deal, LAYOUT_SEARCHRESULTSHOPDEAL);

    layoutIdMap.put(R.layout.search_results_hotel_listing_item, LAYOUT_SEARCHRESULTSHOTELLISTINGITEM);

    layoutIdMap.put(R.layout.search_results_popup_view, LAYOUT_SEARCHRESULTSPOPUPVIEW);

    layoutIdMap.put(R.layout.search_results_relationship_mode, LAYOUT_SEARCHRESULTSRELATIONSHIPMODE);

    layoutIdMap.put(R.layout.search_results_update_date, LAYOUT_SEARCHRESULTSUPDATEDATE);

    layoutIdMap.put(R.layout.search_selective_vertical_item_view, LAYOUT_SEARCHSELECTIVEVERTICALITEMVIEW);

    layoutIdMap.put(R.layout.search_widget_view, LAYOUT_SEARCHWIDGETVIEW);

    layoutIdMap.put(R.layout.search_widget_view_v2, LAYOUT_SEARCHWIDGETVIEWV2);

    layoutIdMap.put(R.layout.selected_filter_item, LAYOUT_SELECTEDFILTERITEM);

    layoutIdMap.put(R.layout.shimmer_drawer_item_card_view, LAYOUT_SHIMMERDRAWERITEMCARDVIEW);

    layoutIdMap.put(R.layout.shimmer_oyo_premium, LAYOUT_SHIMMEROYOPREMIUM);

    layoutIdMap.put(R.layout.shimmer_oyo_premium_content, LAYOUT_SHIMMEROYOPREMIUMCONTENT);

    layoutIdMap.put(R.layout.show_more_view, LAYOUT_SHOWMOREVIEW);

    layoutIdMap.put(R.layout.single_filter_item, LAYOUT_SINGLEFILTERITEM);

    layoutIdMap.put(R.layout.single_hotel_card_layout, LAYOUT_SINGLEHOTELCARDLAYOUT);

    layoutIdMap.put(R.layout.single_hotel_loaded_widget_view, LAYOUT_SINGLEHOTELLOADEDWIDGETVIEW);

    layoutIdMap.put(R.layout.single_hotel_widget_item, LAYOUT_SINGLEHOTELWIDGETITEM);

    layoutIdMap.put(R.layout.single_hotel_widget_view, LAYOUT_SINGLEHOTELWIDGETVIEW);

    layoutIdMap.put(R.layout.social_link_success_view, LAYOUT_SOCIALLINKSUCCESSVIEW);

    layoutIdMap.put(R.layout.social_login_loader_view, LAYOUT_SOCIALLOGINLOADERVIEW);

    layoutIdMap.put(R.layout.status_container_view, LAYOUT_STATUSCONTAINERVIEW);

    layoutIdMap.put(R.layout.stay_type_item_view, LAYOUT_STAYTYPEITEMVIEW);

    layoutIdMap.put(R.layout.stepper, LAYOUT_STEPPER);

    layoutIdMap.put(R.layout.sticky_booking_btn_view, LAYOUT_STICKYBOOKINGBTNVIEW);

    layoutIdMap.put(R.layout.sticky_shimmer_view, LAYOUT_STICKYSHIMMERVIEW);

    layoutIdMap.put(R.layout.stored_card_item_view, LAYOUT_STOREDCARDITEMVIEW);

    layoutIdMap.put(R.layout.stored_card_item_view_new_theme, LAYOUT_STOREDCARDITEMVIEWNEWTHEME);

    layoutIdMap.put(R.layout.tab_view, LAYOUT_TABVIEW);

    layoutIdMap.put(R.layout.tab_view_v2, LAYOUT_TABVIEWV2);

    layoutIdMap.put(R.layout.tabs_widget, LAYOUT_TABSWIDGET);

    layoutIdMap.put(R.layout.testimonial_widget_view, LAYOUT_TESTIMONIALWIDGETVIEW);

    layoutIdMap.put(R.layout.text_image_list_item, LAYOUT_TEXTIMAGELISTITEM);

    // Because underscores are dropped, title_recyclerview and a layout named title_recycler_view
    // would both yield TITLERECYCLERVIEW. A second layout whose name differs only in underscores
    // needs a differently spelled constant, or the class will not compile.
    layoutIdMap.put(R.layout.title_recyclerview, LAYOUT_TITLERECYCLERVIEW);

    layoutIdMap.put(R.layout.title_subtitle_cta_widget_view, LAYOUT_TITLESUBTITLECTAWIDGETVIEW);

    layoutIdMap.put(R.layout.title_subtitle_desc_cta, LAYOUT_TITLESUBTITLEDESCCTA);

    layoutIdMap.put(R.layout.title_subtitle_image_inline_widget_view, LAYOUT_TITLESUBTITLEIMAGEINLINEWIDGETVIEW);

    layoutIdMap.put(R.layout.title_subtitle_img_widget_view, LAYOUT_TITLESUBTITLEIMGWIDGETVIEW);

    layoutIdMap.put(R.layout.title_subtitle_list_widget, LAYOUT_TITLESUBTITLELISTWIDGET);

    layoutIdMap.put(R.layout.toolbar_with_done_button, LAYOUT_TOOLBARWITHDONEBUTTON);

    layoutIdMap.put(R.layout.travel_widget_view, LAYOUT_TRAVELWIDGETVIEW);

    layoutIdMap.put(R.layout.trip_type, LAYOUT_TRIPTYPE);

    layoutIdMap.put(R.layout.trip_type_view, LAYOUT_TRIPTYPEVIEW);

    layoutIdMap.put(R.layout.unprocessed_booking_view, LAYOUT_UNPROCESSEDBOOKINGVIEW);

    layoutIdMap.put(R.layout.upcoming_saved_booking_view, LAYOUT_UPCOMINGSAVEDBOOKINGVIEW);

    layoutIdMap.put(R.layout.user_feedback_bottom_sheet, LAYOUT_USERFEEDBACKBOTTOMSHEET);

    layoutIdMap.put(R.layout.user_feedback_bottom_sheet_old, LAYOUT_USERFEEDBACKBOTTOMSHEETOLD);

    layoutIdMap.put(R.layout.user_payment_method_item, LAYOUT_USERPAYMENTMETHODITEM);

    layoutIdMap.put(R.layout.view_amenity_item, LAYOUT_VIEWAMENITYITEM);

    layoutIdMap.put(R.layout.view_bcp_booking_widget, LAYOUT_VIEWBCPBOOKINGWIDGET);

    layoutIdMap.put(R.layout.view_bcp_cart_header, LAYOUT_VIEWBCPCARTHEADER);

    layoutIdMap.put(R.layout.view_bcp_header_widget, LAYOUT_VIEWBCPHEADERWIDGET);

    layoutIdMap.put(R.layout.view_bcp_icon_title_item, LAYOUT_VIEWBCPICONTITLEITEM);

    layoutIdMap.put(R.layout.view_bcp_manage_item, LAYOUT_VIEWBCPMANAGEITEM);

    layoutIdMap.put(R.layout.view_bcp_manage_widget, LAYOUT_VIEWBCPMANAGEWIDGET);

    layoutIdMap.put(R.layout.view_bcp_meal_item, LAYOUT_VIEWBCPMEALITEM);

    layoutIdMap.put(R.layout.view_bcp_nearby_places_item, LAYOUT_VIEWBCPNEARBYPLACESITEM);

    layoutIdMap.put(R.layout.view_bcp_payment_widget, LAYOUT_VIEWBCPPAYMENTWIDGET);

    layoutIdMap.put(R.layout.view_bcp_price_breakup_item, LAYOUT_VIEWBCPPRICEBREAKUPITEM);

    layoutIdMap.put(R.layout.view_bcp_primary_action, LAYOUT_VIEWBCPPRIMARYACTION);

    layoutIdMap.put(R.layout.view_bcp_referral_offer, LAYOUT_VIEWBCPREFERRALOFFER);

    layoutIdMap.put(R.layout.view_bcp_referral_progress, LAYOUT_VIEWBCPREFERRALPROGRESS);

    layoutIdMap.put(R.layout.view_bcp_referral_share, LAYOUT_VIEWBCPREFERRALSHARE);

    layoutIdMap.put(R.layout.view_bcp_secondary_action, LAYOUT_VIEWBCPSECONDARYACTION);

    layoutIdMap.put(R.layout.view_bcp_title_subtitle_item, LAYOUT_VIEWBCPTITLESUBTITLEITEM);

    layoutIdMap.put(R.layout.view_book_cashback_tnc, LAYOUT_VIEWBOOKCASHBACKTNC);

    layoutIdMap.put(R.layout.view_booking_card, LAYOUT_VIEWBOOKINGCARD);

    layoutIdMap.put(R.layout.view_button_timer_card, LAYOUT_VIEWBUTTONTIMERCARD);

    layoutIdMap.put(R.layout.view_calendar_guest_category, LAYOUT_VIEWCALENDARGUESTCATEGORY);

    layoutIdMap.put(R.layout.view_calendar_guest_row, LAYOUT_VIEWCALENDARGUESTROW);

    layoutIdMap.put(R.layout.view_cancel_data, LAYOUT_VIEWCANCELDATA);

    layoutIdMap.put(R.layout.view_cancel_reason_options, LAYOUT_VIEWCANCELREASONOPTIONS);

    layoutIdMap.put(R.layout.view_checkout_feedback_collection, LAYOUT_VIEWCHECKOUTFEEDBACKCOLLECTION);

    layoutIdMap.put(R.layout.view_contest_wdiget_soft_checkin, LAYOUT_VIEWCONTESTWDIGETSOFTCHECKIN);

    layoutIdMap.put(R.layout.view_coupon_checkbox, LAYOUT_VIEWCOUPONCHECKBOX);

    layoutIdMap.put(R.layout.view_coupon_item, LAYOUT_VIEWCOUPONITEM);

    layoutIdMap.put(R.layout.view_divider, LAYOUT_VIEWDIVIDER);

    layoutIdMap.put(R.layout.view_dotted_center_icon_view, LAYOUT_VIEWDOTTEDCENTERICONVIEW);

    layoutIdMap.put(R.layout.view_dotted_center_text_view, LAYOUT_VIEWDOTTEDCENTERTEXTVIEW);

    layoutIdMap.put(R.layout.view_email_verification_bottom_sheet, LAYOUT_VIEWEMAILVERIFICATIONBOTTOMSHEET);

    layoutIdMap.put(R.layout.view_enter_coupon_item, LAYOUT_VIEWENTERCOUPONITEM);

    layoutIdMap.put(R.layout.view_expandable, LAYOUT_VIEWEXPANDABLE);

    layoutIdMap.put(R.layout.view_final_slasher_amount_cta_view, LAYOUT_VIEWFINALSLASHERAMOUNTCTAVIEW);

    layoutIdMap.put(R.layout.view_generic_banner, LAYOUT_VIEWGENERICBANNER);

    layoutIdMap.put(R.layout.view_guest_detail_item, LAYOUT_VIEWGUESTDETAILITEM);

    layoutIdMap.put(R.layout.view_guest_list, LAYOUT_VIEWGUESTLIST);

    layoutIdMap.put(R.layout.view_hce_modify_arrival_time_widget, LAYOUT_VIEWHCEMODIFYARRIVALTIMEWIDGET);

    layoutIdMap.put(R.layout.view_hce_payment_widget, LAYOUT_VIEWHCEPAYMENTWIDGET);

    layoutIdMap.put(R.layout.view_hce_title_subtitle_image, LAYOUT_VIEWHCETITLESUBTITLEIMAGE);

    layoutIdMap.put(R.layout.view_hd_bottomsheet_payment_option, LAYOUT_VIEWHDBOTTOMSHEETPAYMENTOPTION);

    layoutIdMap.put(R.layout.view_hdbs_policy, LAYOUT_VIEWHDBSPOLICY);

    layoutIdMap.put(R.layout.view_header_anchor, LAYOUT_VIEWHEADERANCHOR);

    layoutIdMap.put(R.layout.view_hero_deal_offer, LAYOUT_VIEWHERODEALOFFER);

    layoutIdMap.put(R.layout.view_hotel_amenities_widget, LAYOUT_VIEWHOTELAMENITIESWIDGET);

    layoutIdMap.put(R.layout.view_hotel_amenities_widget_new, LAYOUT_VIEWHOTELAMENITIESWIDGETNEW);

    layoutIdMap.put(R.layout.view_hotel_booking_guest_info, LAYOUT_VIEWHOTELBOOKINGGUESTINFO);

    layoutIdMap.put(R.layout.view_hotel_description_item, LAYOUT_VIEWHOTELDESCRIPTIONITEM);

    layoutIdMap.put(R.layout.view_hotel_description_item_new, LAYOUT_VIEWHOTELDESCRIPTIONITEMNEW);

    layoutIdMap.put(R.layout.view_hotel_description_widget, LAYOUT_VIEWHOTELDESCRIPTIONWIDGET);

    layoutIdMap.put(R.layout.view_hotel_description_widget_new, LAYOUT_VIEWHOTELDESCRIPTIONWIDGETNEW);

    layoutIdMap.put(R.layout.view_hotel_detail_bottomsheet_policies, LAYOUT_VIEWHOTELDETAILBOTTOMSHEETPOLICIES);

    layoutIdMap.put(R.layout.view_hotel_detail_price_breakup, LAYOUT_VIEWHOTELDETAILPRICEBREAKUP);

    layoutIdMap.put(R.layout.view_hotel_guest_widget, LAYOUT_VIEWHOTELGUESTWIDGET);

    layoutIdMap.put(R.layout.view_hotel_information_widget, LAYOUT_VIEWHOTELINFORMATIONWIDGET);

    layoutIdMap.put(R.layout.view_hotel_policy_title_subtitle_widget, LAYOUT_VIEWHOTELPOLICYTITLESUBTITLEWIDGET);

    layoutIdMap.put(R.layout.view_hotel_price_save_item, LAYOUT_VIEWHOTELPRICESAVEITEM);

    layoutIdMap.put(R.layout.view_hotel_price_save_item_v2, LAYOUT_VIEWHOTELPRICESAVEITEMV2);

    layoutIdMap.put(R.layout.view_hotel_pricing_widget, LAYOUT_VIEWHOTELPRICINGWIDGET);

    layoutIdMap.put(R.layout.view_hotel_pricing_widget_new, LAYOUT_VIEWHOTELPRICINGWIDGETNEW);

    layoutIdMap.put(R.layout.view_icon_title_subtitle, LAYOUT_VIEWICONTITLESUBTITLE);

    layoutIdMap.put(R.layout.view_icon_title_subtitle_cta, LAYOUT_VIEWICONTITLESUBTITLECTA);

    layoutIdMap.put(R.layout.view_item_image_widget_v2, LAYOUT_VIEWITEMIMAGEWIDGETV2);

    layoutIdMap.put(R.layout.view_itv_content_for_heterogeneous, LAYOUT_VIEWITVCONTENTFORHETEROGENEOUS);

    layoutIdMap.put(R.layout.view_link_account_bottom_sheet, LAYOUT_VIEWLINKACCOUNTBOTTOMSHEET);

    layoutIdMap.put(R.layout.view_login_booking_view, LAYOUT_VIEWLOGINBOOKINGVIEW);

    layoutIdMap.put(R.layout.view_meal_more_items, LAYOUT_VIEWMEALMOREITEMS);

    layoutIdMap.put(R.layout.view_meal_more_items_new, LAYOUT_VIEWMEALMOREITEMSNEW);

    layoutIdMap.put(R.layout.view_meal_widget, LAYOUT_VIEWMEALWIDGET);

    layoutIdMap.put(R.layout.view_meal_widget_new, LAYOUT_VIEWMEALWIDGETNEW);

    layoutIdMap.put(R.layout.view_milestone_v2_item, LAYOUT_VIEWMILESTONEV2ITEM);

    layoutIdMap.put(R.layout.view_milestone_widget_v2, LAYOUT_VIEWMILESTONEWIDGETV2);

    layoutIdMap.put(R.layout.view_offer_item, LAYOUT_VIEWOFFERITEM);

    layoutIdMap.put(R.layout.view_one_meal_item, LAYOUT_VIEWONEMEALITEM);

    layoutIdMap.put(R.layout.view_oyo_amenity_tag, LAYOUT_VIEWOYOAMENITYTAG);

    layoutIdMap.put(R.layout.view_oyo_amenity_tag_new, LAYOUT_VIEWOYOAMENITYTAGNEW);

    layoutIdMap.put(R.layout.view_oyo_home_tag, LAYOUT_VIEWOYOHOMETAG);

    layoutIdMap.put(R.layout.view_oyo_home_tag_new, LAYOUT_VIEWOYOHOMETAGNEW);

    layoutIdMap.put(R.layout.view_oyo_hotel_tag, LAYOUT_VIEWOYOHOTELTAG);

    layoutIdMap.put(R.layout.view_ozp_header_widget, LAYOUT_VIEWOZPHEADERWIDGET);

    layoutIdMap.put(R.layout.view_partial_payment_widget, LAYOUT_VIEWPARTIALPAYMENTWIDGET);

    layoutIdMap.put(R.layout.view_post_checkout_referral_share, LAYOUT_VIEWPOSTCHECKOUTREFERRALSHARE);

    layoutIdMap.put(R.layout.view_preferred_payment_method_select, LAYOUT_VIEWPREFERREDPAYMENTMETHODSELECT);

    layoutIdMap.put(R.layout.view_prepaid_discount, LAYOUT_VIEWPREPAIDDISCOUNT);

    layoutIdMap.put(R.layout.view_price_breakup_item, LAYOUT_VIEWPRICEBREAKUPITEM);

    layoutIdMap.put(R.layout.view_price_coupon_apply, LAYOUT_VIEWPRICECOUPONAPPLY);

    layoutIdMap.put(R.layout.view_radio_title_subtitle, LAYOUT_VIEWRADIOTITLESUBTITLE);

    layoutIdMap.put(R.layout.view_reason_option_choices, LAYOUT_VIEWREASONOPTIONCHOICES);

    layoutIdMap.put(R.layout.view_reason_option_cta, LAYOUT_VIEWREASONOPTIONCTA);

    layoutIdMap.put(R.layout.view_reason_option_cta_list, LAYOUT_VIEWREASONOPTIONCTALIST);

    layoutIdMap.put(R.layout.view_reason_option_image, LAYOUT_VIEWREASONOPTIONIMAGE);

    layoutIdMap.put(R.layout.view_reason_option_info, LAYOUT_VIEWREASONOPTIONINFO);

    layoutIdMap.put(R.layout.view_reason_option_text_input, LAYOUT_VIEWREASONOPTIONTEXTINPUT);

    layoutIdMap.put(R.layout.view_reward_options, LAYOUT_VIEWREWARDOPTIONS);

    layoutIdMap.put(R.layout.view_reward_options_item, LAYOUT_VIEWREWARDOPTIONSITEM);

    layoutIdMap.put(R.layout.view_room_number_widget, LAYOUT_VIEWROOMNUMBERWIDGET);

    layoutIdMap.put(R.layout.view_saas_terms, LAYOUT_VIEWSAASTERMS);

    layoutIdMap.put(R.layout.view_search_results_footer_toggle, LAYOUT_VIEWSEARCHRESULTSFOOTERTOGGLE);

    layoutIdMap.put(R.layout.view_search_results_header, LAYOUT_VIEWSEARCHRESULTSHEADER);

    layoutIdMap.put(R.layout.view_search_results_header_date_guest_new_theme, LAYOUT_VIEWSEARCHRESULTSHEADERDATEGUESTNEWTHEME);

    layoutIdMap.put(R.layout.view_search_results_header_date_guest_old_theme, LAYOUT_VIEWSEARCHRESULTSHEADERDATEGUESTOLDTHEME);

    layoutIdMap.put(R.layout.view_search_results_header_date_guest_v2, LAYOUT_VIEWSEARCHRESULTSHEADERDATEGUESTV2);

    layoutIdMap.put(R.layout.view_search_results_header_filter, LAYOUT_VIEWSEARCHRESULTSHEADERFILTER);

    layoutIdMap.put(R.layout.view_search_results_header_quick_filter, LAYOUT_VIEWSEARCHRESULTSHEADERQUICKFILTER);

    layoutIdMap.put(R.layout.view_search_results_header_quick_filter_item, LAYOUT_VIEWSEARCHRESULTSHEADERQUICKFILTERITEM);

    layoutIdMap.put(R.layout.view_search_results_header_toolbar, LAYOUT_VIEWSEARCHRESULTSHEADERTOOLBAR);

    layoutIdMap.put(R.layout.view_search_results_no_saved_hotels, LAYOUT_VIEWSEARCHRESULTSNOSAVEDHOTELS);

    layoutIdMap.put(R.layout.view_search_results_sort_options_footer, LAYOUT_VIEWSEARCHRESULTSSORTOPTIONSFOOTER);

    layoutIdMap.put(R.layout.view_search_results_sort_options_item_footer, LAYOUT_VIEWSEARCHRESULTSSORTOPTIONSITEMFOOTER);

    layoutIdMap.put(R.layout.view_sp1_autocomplete_search, LAYOUT_VIEWSP1AUTOCOMPLETESEARCH);

    layoutIdMap.put(R.layout.view_sp1_deal_banner, LAYOUT_VIEWSP1DEALBANNER);

    layoutIdMap.put(R.layout.view_sp1_deal_city, LAYOUT_VIEWSP1DEALCITY);

    layoutIdMap.put(R.layout.view_sp1_horizontal_city_tile, LAYOUT_VIEWSP1HORIZONTALCITYTILE);

    layoutIdMap.put(R.layout.view_sp1_rounded_city_tile, LAYOUT_VIEWSP1ROUNDEDCITYTILE);

    layoutIdMap.put(R.layout.view_sp1_search_button_widget, LAYOUT_VIEWSP1SEARCHBUTTONWIDGET);

    layoutIdMap.put(R.layout.view_sticky_message, LAYOUT_VIEWSTICKYMESSAGE);

    layoutIdMap.put(R.layout.view_tag, LAYOUT_VIEWTAG);

    layoutIdMap.put(R.layout.view_text_cta_widget, LAYOUT_VIEWTEXTCTAWIDGET);

    layoutIdMap.put(R.layout.view_timer_widget, LAYOUT_VIEWTIMERWIDGET);

    layoutIdMap.put(R.layout.view_title_recycler_widget, LAYOUT_VIEWTITLERECYCLERWIDGET);

    layoutIdMap.put(R.layout.view_title_subtitle_corner_image_heterogeneous, LAYOUT_VIEWTITLESUBTITLECORNERIMAGEHETEROGENEOUS);

    layoutIdMap.put(R.layout.view_title_subtitle_expandable_view, LAYOUT_VIEWTITLESUBTITLEEXPANDABLEVIEW);

    layoutIdMap.put(R.layout.view_title_subtitle_right_cta_value, LAYOUT_VIEWTITLESUBTITLERIGHTCTAVALUE);

    layoutIdMap.put(R.layout.view_tool_tip_v3, LAYOUT_VIEWTOOLTIPV3);

    layoutIdMap.put(R.layout.view_upcoming_booking, LAYOUT_VIEWUPCOMINGBOOKING);

    layoutIdMap.put(R.layout.view_upcoming_booking_v2, LAYOUT_VIEWUPCOMINGBOOKINGV2);

    layoutIdMap.put(R.layout.view_wizard_base_widget, LAYOUT_VIEWWIZARDBASEWIDGET);

    layoutIdMap.put(R.layout.view_wizard_benefits_widget, LAYOUT_VIEWWIZARDBENEFITSWIDGET);

    layoutIdMap.put(R.layout.view_wizard_purchase_widget, LAYOUT_VIEWWIZARDPURCHASEWIDGET);

    layoutIdMap.put(R.layout.widet_week_view_icon_row, LAYOUT_WIDETWEEKVIEWICONROW);

    layoutIdMap.put(R.layout.widet_week_view_row, LAYOUT_WIDETWEEKVIEWROW);

    layoutIdMap.put(R.layout.widget_booking_extension, LAYOUT_WIDGETBOOKINGEXTENSION);

    layoutIdMap.put(R.layout.widget_extension_page_info_view, LAYOUT_WIDGETEXTENSIONPAGEINFOVIEW);

    layoutIdMap.put(R.layout.widget_extension_page_modify_view, LAYOUT_WIDGETEXTENSIONPAGEMODIFYVIEW);

    layoutIdMap.put(R.layout.widget_hotel_footer_coupon_view, LAYOUT_WIDGETHOTELFOOTERCOUPONVIEW);

    layoutIdMap.put(R.layout.widget_week_view, LAYOUT_WIDGETWEEKVIEW);

    layoutIdMap.put(R.layout.wizard_free_stay_widget_view, LAYOUT_WIZARDFREESTAYWIDGETVIEW);

    layoutIdMap.put(R.layout.wizard_offers_dialog, LAYOUT_WIZARDOFFERSDIALOG);

    layoutIdMap.put(R.layout.wizard_plans_data, LAYOUT_WIZARDPLANSDATA);

    layoutIdMap.put(R.layout.wizard_referral_widget_view, LAYOUT_WIZARDREFERRALWIDGETVIEW);

    // After this call the map holds the 206 pairs from this file, alongside any pairs already
    // stored in it.
    layoutIdMap.put(R.layout.wizard_tab_view, LAYOUT_WIZARDTABVIEW);

  }

/**
 * Maps the consecutive ids 1 to 50 to their generated binding classes. Each id, its expected tag
 * string and its binding class must all name the same layout. A new layout needs a fresh case
 * number, because a repeated case label does not compile. Ids outside the covered range are not
 * rejected here; they fall through to the null return at the end.
 */

    // Maps a layout id and the view's tag to the binding class built for that layout.
    public final ViewDataBinding createBinding1To50(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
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

/**
 * Maps layout ids 51 through 100 to their generated binding classes. Each id accepts exactly one
 * tag string, and a mismatch throws instead of falling back to another layout.
 */

  // Creates the binding for layouts 51 to 100 after checking the view's tag.
  public final ViewDataBinding createBinding51To100(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Only the ids declared above are handled. The tag is checked only after the id has picked a
    // case, so a tag can never choose the binding on its own.
    switch (layoutId) {
      // Every case follows the same rule: an exact match on "layout/<name>_0" builds the binding,
      // and anything else throws. Example: id 62 with tag "layout/chip_item_0" gives
      // ChipItemBinding, while id 62 with "layout/chip_0" throws even though that tag is valid for
      // id 61.
      case  LAYOUT_BULLETTEXTITEM: {
        // The constant is the receiver of equals, so a null tag is simply a mismatch rather than a
        // NullPointerException. It then reaches the throw with "null" in the message.
        if ("layout/bullet_text_item_0".equals(tag)) {
          return new BulletTextItemBinding(bindingComponent, view);
        }
        // The message names the layout and echoes the received tag, so a view inflated from the
        // wrong layout, or with its tag changed, fails here with a readable cause.
        throw new IllegalArgumentException("The tag for bullet_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BUTTON: {
        if ("layout/button_0".equals(tag)) {
          // This constructor takes an array of root views rather than a single view. The one view
          // passed in is wrapped as a one-element array.
          return new ButtonBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for button is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARCELL: {
        if ("layout/calendar_cell_0".equals(tag)) {
          return new CalendarCellBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calendar_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARCUSTOMIZEDV2: {
        if ("layout/calendar_customized_v2_0".equals(tag)) {
          return new CalendarCustomizedV2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calendar_customized_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARMONTH: {
        if ("layout/calendar_month_0".equals(tag)) {
          return new CalendarMonthBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calendar_month is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARPAGERLAYOUTV2: {
        if ("layout/calendar_pager_layout_v2_0".equals(tag)) {
          return new CalendarPagerLayoutV2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calendar_pager_layout_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CANCELDIALOG: {
        if ("layout/cancel_dialog_0".equals(tag)) {
          return new CancelDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cancel_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CANCELLATIONCONSENTBOTTOMSHEET: {
        if ("layout/cancellation_consent_bottom_sheet_0".equals(tag)) {
          return new CancellationConsentBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cancellation_consent_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_CANCELLATIONPOLICYTREEITEM: {
        if ("layout/cancellation_policy_tree_item_0".equals(tag)) {
          return new CancellationPolicyTreeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cancellation_policy_tree_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDLISTLONGWEEKEND: {
        if ("layout/card_list_long_weekend_0".equals(tag)) {
          return new CardListLongWeekendBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_list_long_weekend is invalid. Received: " + tag);
      }
      // Exact matching keeps "chip_0" and "chip_item_0" apart. Neither tag is a prefix match for
      // the other.
      case  LAYOUT_CHIP: {
        if ("layout/chip_0".equals(tag)) {
          // Array form again: the constructor expects root views as an array, and the array holds
          // only this view.
          return new ChipBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for chip is invalid. Received: " + tag);
      }
      case  LAYOUT_CHIPITEM: {
        if ("layout/chip_item_0".equals(tag)) {
          return new ChipItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chip_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLAPSINGTOOLBAR: {
        if ("layout/collapsing_toolbar_0".equals(tag)) {
          // Array form: the single view becomes a one-element array.
          return new CollapsingToolbarBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for collapsing_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLAPSINGTOOLBARBOTTOMSHEETCONTAINER: {
        if ("layout/collapsing_toolbar_bottom_sheet_container_0".equals(tag)) {
          return new CollapsingToolbarBottomSheetContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for collapsing_toolbar_bottom_sheet_container is invalid. Received: " + tag);
      }
      case  LAYOUT_COLUMNICONTEXTITEM: {
        if ("layout/column_icon_text_item_0".equals(tag)) {
          return new ColumnIconTextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for column_icon_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COLUMNTEXTITEM: {
        if ("layout/column_text_item_0".equals(tag)) {
          return new ColumnTextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for column_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COLUMNWIDGETVIEW: {
        if ("layout/column_widget_view_0".equals(tag)) {
          return new ColumnWidgetViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for column_widget_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CONSENTVIEW: {
        if ("layout/consent_view_0".equals(tag)) {
          return new ConsentViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for consent_view is invalid. Received: " + tag);
      }
      // The switcher and switcher2 layouts have separate ids and tags. Swapping either constant
      // would hand one layout's view to the other's binding and fail the tag check.
      case  LAYOUT_COUNTRYLANGUAGESWITCHER: {
        if ("layout/country_language_switcher_0".equals(tag)) {
          return new CountryLanguageSwitcherBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for country_language_switcher is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNTRYLANGUAGESWITCHER2: {
        if ("layout/country_language_switcher2_0".equals(tag)) {
          return new CountryLanguageSwitcher2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for country_language_switcher2 is invalid. Received: " + tag);
      }
      // country_list_item and country_list_item1 differ only by the trailing "1". The tag compare
      // is exact, so each id accepts only its own.
      case  LAYOUT_COUNTRYLISTITEM: {
        if ("layout/country_list_item_0".equals(tag)) {
          return new CountryListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for country_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNTRYLISTITEM1: {
        if ("layout/country_list_item1_0".equals(tag)) {
          return new CountryListItem1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for country_list_item1 is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNTRYSEARCHVIEW: {
        if ("layout/country_search_view_0".equals(tag)) {
          return new CountrySearchViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for country_search_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNTRYSELECTION2: {
        if ("layout/country_selection2_0".equals(tag)) {
          return new CountrySelection2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for country_selection2 is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONPOPUP: {
        if ("layout/coupon_pop_up_0".equals(tag)) {
          return new CouponPopUpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for coupon_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_CREDITDEBITPAYMENTOPTIONCONTAINER: {
        if ("layout/credit_debit_payment_option_container_0".equals(tag)) {
          return new CreditDebitPaymentOptionContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for credit_debit_payment_option_container is invalid. Received: " + tag);
      }
      case  LAYOUT_CREDITDEBITPAYMENTOPTIONCONTAINERREDTHEME: {
        if ("layout/credit_debit_payment_option_container_red_theme_0".equals(tag)) {
          return new CreditDebitPaymentOptionContainerRedThemeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for credit_debit_payment_option_container_red_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCALWEEKVIEW: {
        if ("layout/custom_cal_week_view_0".equals(tag)) {
          return new CustomCalWeekViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_cal_week_view is invalid. Received: " + tag);
      }
      // custom_tab and custom_tab2 are distinct layouts, ids 79 and 80. The "_0" suffix follows
      // the full name, giving "custom_tab2_0" rather than "custom_tab_0" for the second.
      case  LAYOUT_CUSTOMTAB: {
        if ("layout/custom_tab_0".equals(tag)) {
          return new CustomTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTAB2: {
        if ("layout/custom_tab2_0".equals(tag)) {
          return new CustomTab2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_tab2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DATEGUESTSTICKYVIEW: {
        if ("layout/date_guest_sticky_view_0".equals(tag)) {
          return new DateGuestStickyViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for date_guest_sticky_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DATEGUESTVIEW: {
        if ("layout/date_guest_view_0".equals(tag)) {
          return new DateGuestViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for date_guest_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DEFAULTCOPY: {
        if ("layout/default_copy_0".equals(tag)) {
          return new DefaultCopyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for default_copy is invalid. Received: " + tag);
      }
      // default_share_btn and default_share_btn_new are separate entries. The shorter tag does not
      // match the longer one.
      case  LAYOUT_DEFAULTSHAREBTN: {
        if ("layout/default_share_btn_0".equals(tag)) {
          return new DefaultShareBtnBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for default_share_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_DEFAULTSHAREBTNNEW: {
        if ("layout/default_share_btn_new_0".equals(tag)) {
          return new DefaultShareBtnNewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for default_share_btn_new is invalid. Received: " + tag);
      }
      case  LAYOUT_DESIGNACTIVITYPROFILE: {
        if ("layout/design_activity_profile_0".equals(tag)) {
          return new DesignActivityProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for design_activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_DESIGNBCPBOTTOMSHEETMEAL: {
        if ("layout/design_bcp_bottomsheet_meal_0".equals(tag)) {
          return new DesignBcpBottomsheetMealBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for design_bcp_bottomsheet_meal is invalid. Received: " + tag);
      }
      case  LAYOUT_DESIGNBCPCHECKINOUT: {
        if ("layout/design_bcp_check_in_out_0".equals(tag)) {
          // Array form: DesignBcpCheckInOutBinding is built from a one-element view array, unlike
          // its neighbours 87, 89 and 90, which take the view directly.
          return new DesignBcpCheckInOutBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for design_bcp_check_in_out is invalid. Received: " + tag);
      }
      case  LAYOUT_DESIGNBCPROWGST: {
        if ("layout/design_bcp_row_gst_0".equals(tag)) {
          return new DesignBcpRowGstBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for design_bcp_row_gst is invalid. Received: " + tag);
      }
      case  LAYOUT_DESIGNBCPSTATUSVIEW: {
        if ("layout/design_bcp_status_view_0".equals(tag)) {
          return new DesignBcpStatusViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for design_bcp_status_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DESIGNBOOKINGINFO: {
        if ("layout/design_booking_info_0".equals(tag)) {
          // Array form: the single view is wrapped for a constructor that takes an array of roots.
          return new DesignBookingInfoBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for design_booking_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DESIGNBOTTOMSHEETREFERRAL: {
        if ("layout/design_bottomsheet_referral_0".equals(tag)) {
          return new DesignBottomsheetReferralBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for design_bottomsheet_referral is invalid. Received: " + tag);
      }
      case  LAYOUT_DESIGNCOLLAPSINGTOOLBAR: {
        if ("layout/design_collapsingtoolbar_0".equals(tag)) {
          return new DesignCollapsingtoolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for design_collapsingtoolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_DESIGNCOMMONRECYCLERVIEW: {
        if ("layout/design_common_recyclerview_0".equals(tag)) {
          // Array form: one-element array for the recycler view binding.
          return new DesignCommonRecyclerviewBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for design_common_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_DESIGNCOUPONDETAILVIEW: {
        if ("layout/design_coupon_detail_view_0".equals(tag)) {
          return new DesignCouponDetailViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for design_coupon_detail_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DESIGNCURRENCYDETAILACTIVITY: {
        if ("layout/design_currency_detail_activity_0".equals(tag)) {
          return new DesignCurrencyDetailActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for design_currency_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DESIGNDATEPICKERDIALOG: {
        if ("layout/design_date_picker_dialog_0".equals(tag)) {
          return new DesignDatePickerDialogBinding(bindingComponent, view);
        }
        // Every throw is reached only when the id matched and the tag did not.
        throw new IllegalArgumentException("The tag for design_date_picker_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DESIGNFRAGMENTBOOKINGCONFIRMATION: {
        if ("layout/design_fragment_booking_confirmation_0".equals(tag)) {
          return new DesignFragmentBookingConfirmationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for design_fragment_booking_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_DESIGNLAYOUTBCPPROGRESSSHIMMER: {
        if ("layout/design_layout_bcp_progress_shimmer_0".equals(tag)) {
          return new DesignLayoutBcpProgressShimmerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for design_layout_bcp_progress_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_DESIGNLEFTRIGHTICONTITLESUBTITLE: {
        if ("layout/design_left_right_icon_title_subtitle_0".equals(tag)) {
          // Array form for the last id in the range. It is the only way id 100 builds its binding.
          return new DesignLeftRightIconTitleSubtitleBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for design_left_right_icon_title_subtitle is invalid. Received: " + tag);
      }
      // Any id outside 51 to 100 returns null rather than throwing. That includes unassigned
      // values, zero and negatives. Callers must treat null as "not handled here", not as a failed
      // tag check.
      default:
        return null;
    }
  }

/**
 * The method below resolves only ids 101 through 150 and returns null for any other id. Callers
 * must treat null as "not mapped here", not as a binding.
 */

    // Maps a layout id (101 to 150) and its tag to the matching view binding.
    public final ViewDataBinding createBinding101To150(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Every case either returns or throws, so no case ever falls through into the next. A new
        // case must keep that shape, or control would run on into the following case's tag check.
        // The id alone never picks the binding: the tag has to match as well.
        switch(internalId) {
        // Example: id 101 with tag "layout/design_otp_0" yields a DesignOtpBinding. Id 101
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
            return new DesignOtpBinding(component, view);
          }
          // Throwing here keeps a bad tag for a known id distinct from an unknown id, which falls
          // out of the switch and gets null.
          throw new IllegalArgumentException("The tag for design_otp is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/design_profile_alert_0".equals(tag)) {
            return new DesignProfileAlertBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for design_profile_alert is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/design_rate_booking_experience_0".equals(tag)) {
            return new DesignRateBookingExperienceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for design_rate_booking_experience is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/design_row_banner_deal_0".equals(tag)) {
            return new DesignRowBannerDealBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_banner_deal is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/design_row_booking_info_0".equals(tag)) {
            return new DesignRowBookingInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_booking_info is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/design_row_booking_info_check_inout_0".equals(tag)) {
            return new DesignRowBookingInfoCheckInoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_booking_info_check_inout is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/design_row_button_hollow_0".equals(tag)) {
            return new DesignRowButtonHollowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_button_hollow is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/design_row_button_text_0".equals(tag)) {
            return new DesignRowButtonTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_button_text is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/design_row_checkbox_0".equals(tag)) {
            return new DesignRowCheckboxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_checkbox is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/design_row_circular_cta_0".equals(tag)) {
            return new DesignRowCircularCtaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_circular_cta is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/design_row_dev_text_0".equals(tag)) {
            return new DesignRowDevTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_dev_text is invalid. Received: " + tag);
        }
        case  112: {
          if ("layout/design_row_edittext_0".equals(tag)) {
            return new DesignRowEdittextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_edittext is invalid. Received: " + tag);
        }
        case  113: {
          if ("layout/design_row_left_right_icon_title_subtitle_divider_0".equals(tag)) {
            return new DesignRowLeftRightIconTitleSubtitleDividerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_left_right_icon_title_subtitle_divider is invalid. Received: " + tag);
        }
        case  114: {
          if ("layout/design_row_payment_offer_0".equals(tag)) {
            return new DesignRowPaymentOfferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_payment_offer is invalid. Received: " + tag);
        }
        case  115: {
          if ("layout/design_row_payment_offer_v2_0".equals(tag)) {
            return new DesignRowPaymentOfferV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_payment_offer_v2 is invalid. Received: " + tag);
        }
        case  116: {
          if ("layout/design_row_profile_gst_0".equals(tag)) {
            return new DesignRowProfileGstBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_profile_gst is invalid. Received: " + tag);
        }
        case  117: {
          if ("layout/design_row_profile_tab_0".equals(tag)) {
            return new DesignRowProfileTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_profile_tab is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/design_row_profile_toggle_0".equals(tag)) {
            return new DesignRowProfileToggleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_profile_toggle is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/design_row_tab_0".equals(tag)) {
            return new DesignRowTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_tab is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/design_row_vertical_marquee_0".equals(tag)) {
            return new DesignRowVerticalMarqueeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_vertical_marquee is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/design_row_wallet_faq_0".equals(tag)) {
            return new DesignRowWalletFaqBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_wallet_faq is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/design_row_wallet_faq_info_0".equals(tag)) {
            return new DesignRowWalletFaqInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_wallet_faq_info is invalid. Received: " + tag);
        }
        case  123: {
          if ("layout/design_row_wallet_transaction_0".equals(tag)) {
            return new DesignRowWalletTransactionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for design_row_wallet_transaction is invalid. Received: " + tag);
        }
        case  124: {
          if ("layout/design_signup_onboarding_0".equals(tag)) {
            return new DesignSignupOnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for design_signup_onboarding is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/design_view_edit_profile_0".equals(tag)) {
            return new DesignViewEditProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for design_view_edit_profile is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/design_viewpager_two_0".equals(tag)) {
            // This binding's constructor takes an array of root views. The single view is wrapped
            // in a one-element array, so the binding always sees exactly one root from this path.
            return new DesignViewpagerTwoBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for design_viewpager_two is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/design_wallet_balance_0".equals(tag)) {
            return new DesignWalletBalanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for design_wallet_balance is invalid. Received: " + tag);
        }
        case  128: {
          if ("layout/design_wallet_container_transaction_0".equals(tag)) {
            return new DesignWalletContainerTransactionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for design_wallet_container_transaction is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/design_wallet_delink_0".equals(tag)) {
            return new DesignWalletDelinkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for design_wallet_delink is invalid. Received: " + tag);
        }
        case  130: {
          if ("layout/design_wallet_faq_0".equals(tag)) {
            return new DesignWalletFaqBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for design_wallet_faq is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/design_wallet_faq_activity_0".equals(tag)) {
            return new DesignWalletFaqActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for design_wallet_faq_activity is invalid. Received: " + tag);
        }
        case  132: {
          if ("layout/design_wallet_referral_0".equals(tag)) {
            return new DesignWalletReferralBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for design_wallet_referral is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/design_wallet_transaction_0".equals(tag)) {
            return new DesignWalletTransactionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for design_wallet_transaction is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/design_widget_booking_complete_rating_0".equals(tag)) {
            // This uses the same one-element array wrapping as id 126. Every widget case from 134
            // to 143 takes the array form except 141, which passes the bare view.
            return new DesignWidgetBookingCompleteRatingBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for design_widget_booking_complete_rating is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/design_widget_bullet_text_0".equals(tag)) {
            return new DesignWidgetBulletTextBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for design_widget_bullet_text is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/design_widget_hotel_rules_0".equals(tag)) {
            return new DesignWidgetHotelRulesBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for design_widget_hotel_rules is invalid. Received: " + tag);
        }
        case  137: {
          if ("layout/design_widget_important_point_0".equals(tag)) {
            return new DesignWidgetImportantPointBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for design_widget_important_point is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/design_widget_inline_title_subtitle_image_0".equals(tag)) {
            return new DesignWidgetInlineTitleSubtitleImageBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for design_widget_inline_title_subtitle_image is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/design_widget_layout_loader_error_empty_0".equals(tag)) {
            return new DesignWidgetLayoutLoaderErrorEmptyBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for design_widget_layout_loader_error_empty is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/design_widget_payment_offer_0".equals(tag)) {
            return new DesignWidgetPaymentOfferBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for design_widget_payment_offer is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/design_widget_payment_offer_shimmer_0".equals(tag)) {
            // Unlike its neighbours 140 and 142, this binding is built from the bare view.
            // Swapping it to the array form, or the reverse, changes which constructor is called.
            return new DesignWidgetPaymentOfferShimmerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for design_widget_payment_offer_shimmer is invalid. Received: " + tag);
        }
        case  142: {
          if ("layout/design_widget_payment_offer_v2_0".equals(tag)) {
            return new DesignWidgetPaymentOfferV2Binding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for design_widget_payment_offer_v2 is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/design_widget_rating_0".equals(tag)) {
            return new DesignWidgetRatingBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for design_widget_rating is invalid. Received: " + tag);
        }
        case  144: {
          if ("layout/dev_options_ab_key_value_view_0".equals(tag)) {
            return new DevOptionsAbKeyValueViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dev_options_ab_key_value_view is invalid. Received: " + tag);
        }
        case  145: {
          if ("layout/dialog_booking_exp_rating_0".equals(tag)) {
            return new DialogBookingExpRatingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_booking_exp_rating is invalid. Received: " + tag);
        }
        case  146: {
          if ("layout/dialog_booking_extension_calendar_0".equals(tag)) {
            return new DialogBookingExtensionCalendarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_booking_extension_calendar is invalid. Received: " + tag);
        }
        case  147: {
          if ("layout/dialog_cancellation_policy_0".equals(tag)) {
            return new DialogCancellationPolicyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancellation_policy is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/dialog_collect_cvv_view_0".equals(tag)) {
            return new DialogCollectCvvViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_collect_cvv_view is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/dialog_faq_tnc_0".equals(tag)) {
            return new DialogFaqTncBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_faq_tnc is invalid. Received: " + tag);
        }
        // This is the top of the handled range. An id of 151 or more, like one of 100 or less,
        // matches no case.
        case  150: {
          if ("layout/dialog_gstn_submission_0".equals(tag)) {
            return new DialogGstnSubmissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gstn_submission is invalid. Received: " + tag);
        }
      }
        // This is reached only for ids outside 101 to 150, because every case inside the range
        // returns or throws. The tag is never examined for these ids, so even a null or malformed
        // tag yields null here rather than an exception.
        return null;
    }

/**
 * Maps internal layout ids to their binding classes for one contiguous block of ids. Every binding
 * is built only after the view's tag confirms the expected layout, so this method never binds a
 * view with another layout's binding class.
 */

  /**
   * Creates the binding for internal layout ids 151 to 200, after checking that the view's tag
   * matches the layout. Returns null for any other id.
   */
  public final ViewDataBinding createBinding151To200(DataBindingComponent component, View view,
      int internalLayoutId, Object tag) {
    // Each id from 151 to 200 maps to exactly one layout and one binding class. The ids run in
    // alphabetical order of layout names, from dialog_hotel_media_details to
    // fragment_full_screen_video. A caller's id must be the one paired with the same layout name
    // here: an off-by-one id inside the range gives a tag mismatch and an exception, never a
    // binding of the wrong class.
    switch(internalLayoutId) {
      case 151: {
        // The string literal is the receiver of equals, so a null tag fails the match and reaches
        // the exception instead of causing a NullPointerException. Each case accepts only the tag
        // ending in _0 for its layout; any other tag, including another variant of the same layout
        // name, is rejected.
        if ("layout/dialog_hotel_media_details_0".equals(tag)) {
          return new DialogHotelMediaDetailsBinding(component, view);
        }
        // A wrong tag means the id and the view disagree about which layout was inflated, so this
        // throws instead of returning null; null is kept for ids outside this method's range. The
        // message names the expected layout and echoes the received tag, which prints as "null"
        // when no tag was set.
        throw new IllegalArgumentException("The tag for dialog_hotel_media_details is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/dialog_media_upload_fragment_0".equals(tag)) {
          return new DialogMediaUploadFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_media_upload_fragment is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/dialog_permission_checkbox_0".equals(tag)) {
          return new DialogPermissionCheckboxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_checkbox is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/dialog_permission_desc_0".equals(tag)) {
          return new DialogPermissionDescBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_desc is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/dialog_permission_desc_v2_0".equals(tag)) {
          return new DialogPermissionDescV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_desc_v2 is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/dialog_phone_book_0".equals(tag)) {
          return new DialogPhoneBookBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_phone_book is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/dialog_relationship_details_0".equals(tag)) {
          return new DialogRelationshipDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_relationship_details is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/discover_popup_view_0".equals(tag)) {
          return new DiscoverPopupViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for discover_popup_view is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/discover_shimmer_card_view_0".equals(tag)) {
          return new DiscoverShimmerCardViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for discover_shimmer_card_view is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/drop_down_selection_dialog_0".equals(tag)) {
          return new DropDownSelectionDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drop_down_selection_dialog is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/drop_down_selection_item_view_0".equals(tag)) {
          return new DropDownSelectionItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drop_down_selection_item_view is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/edit_phone_number_view2_0".equals(tag)) {
          return new EditPhoneNumberView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_phone_number_view2 is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/edit_text_input_0".equals(tag)) {
          return new EditTextInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_text_input is invalid. Received: " + tag);
      }
      case 164: {
        // The tag and the binding class both use the spelling pasword as written. The comparison
        // is exact, so this literal must stay identical to the tag on the inflated view.
        if ("layout/edit_user_id_pasword_view_0".equals(tag)) {
          return new EditUserIdPaswordViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_user_id_pasword_view is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/error_layout_multitab_0".equals(tag)) {
          return new ErrorLayoutMultitabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for error_layout_multitab is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/error_state_fragment_view_0".equals(tag)) {
          return new ErrorStateFragmentViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for error_state_fragment_view is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/expandable_content_widget_0".equals(tag)) {
          return new ExpandableContentWidgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for expandable_content_widget is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/faq_answers_dialog_0".equals(tag)) {
          return new FaqAnswersDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_answers_dialog is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/faq_card_0".equals(tag)) {
          return new FaqCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_card is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/faq_dialog_0".equals(tag)) {
          return new FaqDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_dialog is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/faq_shimmer_0".equals(tag)) {
          return new FaqShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_shimmer is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/faq_tnc_fragment_0".equals(tag)) {
          return new FaqTncFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_tnc_fragment is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/filter_flow_item_view_0".equals(tag)) {
          // This binding's constructor is given an array of root views, so the single view is
          // wrapped in a one-element array. Id 187 uses the same form; keep the wrapping if either
          // case is edited.
          return new FilterFlowItemViewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for filter_flow_item_view is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/filter_list_item_0".equals(tag)) {
          return new FilterListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_list_item is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/fixed_toolbar_bottom_sheet_container_0".equals(tag)) {
          return new FixedToolbarBottomSheetContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fixed_toolbar_bottom_sheet_container is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/forgot_password_view_0".equals(tag)) {
          return new ForgotPasswordViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for forgot_password_view is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/fragment_auth_with_message_v2_0".equals(tag)) {
          return new FragmentAuthWithMessageV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_with_message_v2 is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/fragment_bcp_meals_0".equals(tag)) {
          return new FragmentBcpMealsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bcp_meals is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/fragment_bcp_nearby_0".equals(tag)) {
          return new FragmentBcpNearbyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bcp_nearby is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/fragment_bcp_wizard_referral_0".equals(tag)) {
          return new FragmentBcpWizardReferralBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bcp_wizard_referral is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/fragment_booking_cancel_dialog_0".equals(tag)) {
          return new FragmentBookingCancelDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_cancel_dialog is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/fragment_booking_confirmation_0".equals(tag)) {
          return new FragmentBookingConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_confirmation is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/fragment_booking_extension_0".equals(tag)) {
          return new FragmentBookingExtensionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_extension is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/fragment_booking_list_0".equals(tag)) {
          return new FragmentBookingListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_list is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/fragment_booking_modification_new_theme_0".equals(tag)) {
          return new FragmentBookingModificationNewThemeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_modification_new_theme is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/fragment_booking_progress_dialog_0".equals(tag)) {
          return new FragmentBookingProgressDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_progress_dialog is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/fragment_bottom_sheet_0".equals(tag)) {
          // Same array form as filter_flow_item_view: the root view is passed inside a one-element
          // array rather than on its own.
          return new FragmentBottomSheetBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/fragment_bottom_sheet_filter_0".equals(tag)) {
          return new FragmentBottomSheetFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_filter is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/fragment_bottom_sheet_payment_options_0".equals(tag)) {
          return new FragmentBottomSheetPaymentOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_payment_options is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/fragment_bottom_sheet_wallet_linking_0".equals(tag)) {
          return new FragmentBottomSheetWalletLinkingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_wallet_linking is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/fragment_checkout_experience_0".equals(tag)) {
          return new FragmentCheckoutExperienceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_experience is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/fragment_circular_timer_verification_0".equals(tag)) {
          return new FragmentCircularTimerVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circular_timer_verification is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/fragment_country_selection2_0".equals(tag)) {
          return new FragmentCountrySelection2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country_selection2 is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/fragment_coupons_0".equals(tag)) {
          return new FragmentCouponsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupons is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/fragment_developer_options_ab_key_0".equals(tag)) {
          return new FragmentDeveloperOptionsAbKeyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_developer_options_ab_key is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/fragment_developer_options_ids_0".equals(tag)) {
          return new FragmentDeveloperOptionsIdsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_developer_options_ids is invalid. Received: " + tag);
      }
      case 197: {
        // Unlike every other case here, the binding class for layout fragment_filter_v2 is
        // SearchFilterBinding, not a class named after the layout. Searching for a class named
        // after this layout will not find this mapping. If either the layout or the class is
        // renamed, this tag string and this constructor must be changed together.
        if ("layout/fragment_filter_v2_0".equals(tag)) {
          return new SearchFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_v2 is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/fragment_filter_view_0".equals(tag)) {
          return new FragmentFilterViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_view is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/fragment_full_screen_sob_0".equals(tag)) {
          return new FragmentFullScreenSobBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_screen_sob is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/fragment_full_screen_video_0".equals(tag)) {
          return new FragmentFullScreenVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_screen_video is invalid. Received: " + tag);
      }
      // Ids below 151 or above 200 are not handled here and give null rather than an exception. So
      // null always means the id is outside this block, while a known id with a wrong tag always
      // throws.
      default:
        return null;
    }
  }

/**
 * Maps a layout id to its generated ViewDataBinding class. This part covers ids 201 through 250,
 * and each id is tied to exactly one layout tag string and one binding class.
 */

  /**
   * Builds the binding for a root view already inflated from the layout identified by layoutId.
   * The tag must be the exact tag string expected for that id. A mismatch throws
   * IllegalArgumentException, and an id outside 201..250 returns null. The mComponent value is
   * handed to the binding constructor unchanged.
   */
  public final ViewDataBinding createBinding201To250(DataBindingComponent mComponent, View view, int layoutId,
      Object tag) {
    // Case numbers and tag strings must move together. If an id is renumbered without its tag,
    // every inflation of that layout fails the tag check and throws, rather than silently binding
    // the wrong class. No case needs a break because every branch either returns or throws.
    switch(layoutId) {
      case  201: 
        // The literal is the receiver of equals, so a null tag never causes a
        // NullPointerException. It just fails the comparison and reaches the throw below, whose
        // message then ends in "Received: null".
        if ("layout/fragment_generic_bottom_sheet_0".equals(tag)) {
          return new FragmentGenericBottomSheetBinding(mComponent, view);
        }
        // A view that arrives with the right id but a different tag is a hard error, not a
        // fallback. This keeps a binding class from being attached to a view hierarchy it was not
        // generated for.
        throw new IllegalArgumentException("The tag for fragment_generic_bottom_sheet is invalid. Received: " + tag);
      case  202: 
        if ("layout/fragment_generic_fragment_0".equals(tag)) {
          return new FragmentGenericFragmentBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_generic_fragment is invalid. Received: " + tag);
      case  203: 
        if ("layout/fragment_gst_0".equals(tag)) {
          return new FragmentGstBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gst is invalid. Received: " + tag);
      case  204: 
        if ("layout/fragment_homes_calendar_0".equals(tag)) {
          return new FragmentHomesCalendarBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homes_calendar is invalid. Received: " + tag);
      case  205: 
        if ("layout/fragment_hotel_amenities_view_0".equals(tag)) {
          return new FragmentHotelAmenitiesViewBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_amenities_view is invalid. Received: " + tag);
      case  206: 
        if ("layout/fragment_hotel_detail_0".equals(tag)) {
          return new FragmentHotelDetailBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_detail is invalid. Received: " + tag);
      case  207: 
        if ("layout/fragment_hotel_review_image_gallery_0".equals(tag)) {
          return new FragmentHotelReviewImageGalleryBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_review_image_gallery is invalid. Received: " + tag);
      case  208: 
        if ("layout/fragment_in_app_popup_dialog_0".equals(tag)) {
          return new FragmentInAppPopupDialogBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_app_popup_dialog is invalid. Received: " + tag);
      case  209: 
        if ("layout/fragment_linking_0".equals(tag)) {
          return new FragmentLinkingBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_linking is invalid. Received: " + tag);
      case  210: 
        if ("layout/fragment_linking_wallet_0".equals(tag)) {
          return new FragmentLinkingWalletBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_linking_wallet is invalid. Received: " + tag);
      case  211: 
        if ("layout/fragment_offer_zone_0".equals(tag)) {
          return new FragmentOfferZoneBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer_zone is invalid. Received: " + tag);
      case  212: 
        if ("layout/fragment_ovh_webview_0".equals(tag)) {
          return new FragmentOvhWebviewBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ovh_webview is invalid. Received: " + tag);
      case  213: 
        if ("layout/fragment_oyo_premium_0".equals(tag)) {
          return new FragmentOyoPremiumBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oyo_premium is invalid. Received: " + tag);
      case  214: 
        if ("layout/fragment_oyocash_details_0".equals(tag)) {
          return new FragmentOyocashDetailsBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oyocash_details is invalid. Received: " + tag);
      case  215: 
        if ("layout/fragment_payment_balance_walle_0".equals(tag)) {
          return new FragmentPaymentBalanceWalleBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_balance_walle is invalid. Received: " + tag);
      case  216: 
        if ("layout/fragment_payment_modes_0".equals(tag)) {
          return new FragmentPaymentModesBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_modes is invalid. Received: " + tag);
      case  217: 
        if ("layout/fragment_payment_options_dialog_0".equals(tag)) {
          return new FragmentPaymentOptionsDialogBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_options_dialog is invalid. Received: " + tag);
      case  218: 
        if ("layout/fragment_payment_verification_waiting_0".equals(tag)) {
          return new FragmentPaymentVerificationWaitingBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_verification_waiting is invalid. Received: " + tag);
      case  219: 
        if ("layout/fragment_primary_login_option2_0".equals(tag)) {
          return new FragmentPrimaryLoginOption2Binding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_primary_login_option2 is invalid. Received: " + tag);
      case  220: 
        if ("layout/fragment_referral_phonebook_0".equals(tag)) {
          return new FragmentReferralPhonebookBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_phonebook is invalid. Received: " + tag);
      case  221: 
        if ("layout/fragment_referral_phonebook_new_0".equals(tag)) {
          return new FragmentReferralPhonebookNewBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_phonebook_new is invalid. Received: " + tag);
      case  222: 
        if ("layout/fragment_results_info_v2_0".equals(tag)) {
          return new FragmentResultsInfoV2Binding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_results_info_v2 is invalid. Received: " + tag);
      case  223: 
        if ("layout/fragment_results_list_v2_0".equals(tag)) {
          return new FragmentResultsListV2Binding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_results_list_v2 is invalid. Received: " + tag);
      case  224: 
        if ("layout/fragment_reward_tab_0".equals(tag)) {
          return new FragmentRewardTabBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward_tab is invalid. Received: " + tag);
      case  225: 
        if ("layout/fragment_rewards_new_0".equals(tag)) {
          return new FragmentRewardsNewBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards_new is invalid. Received: " + tag);
      case  226: 
        // The tag keeps the layout's own name, fragment_search_page_1, so the "_1" there belongs
        // to the name. The trailing "_0" is the same suffix every other case uses.
        if ("layout/fragment_search_page_1_0".equals(tag)) {
          return new FragmentSearchPage1Binding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_page_1 is invalid. Received: " + tag);
      case  227: 
        if ("layout/fragment_search_progress_0".equals(tag)) {
          return new FragmentSearchProgressBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_progress is invalid. Received: " + tag);
      case  228: 
        if ("layout/fragment_search_result_map_v2_0".equals(tag)) {
          return new FragmentSearchResultMapV2Binding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result_map_v2 is invalid. Received: " + tag);
      case  229: 
        if ("layout/fragment_search_results_v2_0".equals(tag)) {
          return new FragmentSearchResultsV2Binding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_results_v2 is invalid. Received: " + tag);
      case  230: 
        if ("layout/fragment_secondary_login_option_0".equals(tag)) {
          return new FragmentSecondaryLoginOptionBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_secondary_login_option is invalid. Received: " + tag);
      case  231: 
        if ("layout/fragment_sob_stories_0".equals(tag)) {
          return new FragmentSobStoriesBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sob_stories is invalid. Received: " + tag);
      case  232: 
        if ("layout/fragment_transactions_0".equals(tag)) {
          return new FragmentTransactionsBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
      case  233: 
        if ("layout/fragment_user_feedback_0".equals(tag)) {
          return new FragmentUserFeedbackBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_feedback is invalid. Received: " + tag);
      case  234: 
        if ("layout/fragment_wizard_base_0".equals(tag)) {
          return new FragmentWizardBaseBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wizard_base is invalid. Received: " + tag);
      case  235: 
        if ("layout/fragment_wizard_faq_0".equals(tag)) {
          return new FragmentWizardFaqBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wizard_faq is invalid. Received: " + tag);
      case  236: 
        if ("layout/fragment_wizard_home_0".equals(tag)) {
          return new FragmentWizardHomeBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wizard_home is invalid. Received: " + tag);
      case  237: 
        if ("layout/fragment_wizard_settings_0".equals(tag)) {
          return new FragmentWizardSettingsBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wizard_settings is invalid. Received: " + tag);
      case  238: 
        if ("layout/generic_compose_bottom_sheet_0".equals(tag)) {
          return new GenericComposeBottomSheetBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for generic_compose_bottom_sheet is invalid. Received: " + tag);
      case  239: 
        if ("layout/generic_payment_option_view_0".equals(tag)) {
          return new GenericPaymentOptionViewBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for generic_payment_option_view is invalid. Received: " + tag);
      // Like cases 242 and 244, this one wraps the root in a one-element View array instead of
      // passing it directly, because these binding constructors take an array of root views.
      // Passing the bare view here would not match those constructors, so keep the wrapping if the
      // case is copied or moved.
      case  240: 
        if ("layout/generic_reward_widget_view_0".equals(tag)) {
          return new GenericRewardWidgetViewBinding(mComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for generic_reward_widget_view is invalid. Received: " + tag);
      case  241: 
        if ("layout/generic_share_apps_view_0".equals(tag)) {
          return new GenericShareAppsViewBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for generic_share_apps_view is invalid. Received: " + tag);
      case  242: 
        if ("layout/global_info_view_0".equals(tag)) {
          // Uses the array-taking constructor form, the same as case 240.
          return new GlobalInfoViewBinding(mComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for global_info_view is invalid. Received: " + tag);
      case  243: 
        if ("layout/grid_all_review_images_widget_0".equals(tag)) {
          return new GridAllReviewImagesWidgetBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for grid_all_review_images_widget is invalid. Received: " + tag);
      case  244: 
        if ("layout/grid_widget_view_0".equals(tag)) {
          // Uses the array-taking constructor form, the same as case 240.
          return new GridWidgetViewBinding(mComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for grid_widget_view is invalid. Received: " + tag);
      case  245: 
        // The tag check compares the whole string, prefix and "_0" suffix included. For example,
        // "guest_list_item_0" without the "layout/" prefix is rejected just like an unrelated tag.
        if ("layout/guest_list_item_0".equals(tag)) {
          return new GuestListItemBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for guest_list_item is invalid. Received: " + tag);
      case  246: 
        if ("layout/guest_rule_policy_view_0".equals(tag)) {
          return new GuestRulePolicyViewBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for guest_rule_policy_view is invalid. Received: " + tag);
      case  247: 
        if ("layout/header_background_view_0".equals(tag)) {
          return new HeaderBackgroundViewBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_background_view is invalid. Received: " + tag);
      case  248: 
        if ("layout/header_left_right_cta_widget_0".equals(tag)) {
          return new HeaderLeftRightCtaWidgetBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_left_right_cta_widget is invalid. Received: " + tag);
      case  249: 
        if ("layout/header_oyo_cash_0".equals(tag)) {
          return new HeaderOyoCashBinding(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_oyo_cash is invalid. Received: " + tag);
      case  250: 
        if ("layout/heterogeneous_multimedia_shimmer_0".equals(tag)) {
          return new HeterogeneousMultimediaShimmerBinding(mComponent, view);
        }
        // This is the last id in this part. An id of 251 or higher, or 200 or lower, skips every
        // case and falls through to the null return below.
        throw new IllegalArgumentException("The tag for heterogeneous_multimedia_shimmer is invalid. Received: " + tag);
    }
    // Reached only when layoutId matches none of the cases. A null result means no binding was
    // built for that id; it does not mean the tag was wrong, since every recognised id with a
    // wrong or null tag has already thrown.
    return null;
  }

/**
 * Maps each layout id in this range to one binding class. The id, the expected tag string and the
 * binding class in a case belong together and must be changed together, or a view gets bound with
 * the wrong class.
 */
    /*
     * Builds the binding for the internal layout ids 251 to 300, after checking the tag of the
     * root view; returns null for any other id.
     */
      public final ViewDataBinding createBinding251To300(DataBindingComponent dataBindingComponent, View view, int layoutId,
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

/**
 * Resolves a layout id and its root view's tag to a binding instance for one block of fifty ids.
 * The same component is handed unchanged to every binding constructor.
 */
  /*
   * Maps layout ids 301 through 350 to their generated binding classes,
   * checking the view's tag before creating each binding.
   */
  public final ViewDataBinding createBinding301To350(DataBindingComponent component, View view, int layoutId,
      Object tag) {
      // Each case handles one layout id and either returns a new binding or throws, so no case
      // falls through into the next. The cases run in alphabetical order of layout name, from
      // hotel_restriction_note_view at 301 to layout_divider_with_text at 350. A layout added to
      // or removed from this range would need its case placed to keep that pairing.
      switch (layoutId) {
        case  301: {
          // The view's tag must equal this exact string, including the "layout/" prefix and the
          // "_0" suffix. A view inflated from another layout, or one whose tag was changed after
          // inflation, fails here even when the layout id matches. Checking the tag before
          // constructing means no binding is created on a mismatch.
          if ("layout/hotel_restriction_note_view_0".equals(tag)) {
            return new HotelRestrictionNoteViewBinding(component, view);
          }
          // Reached whenever the tag differs from the expected string, including a null tag, since
          // equals is called on the literal and so never throws on null. The message names the
          // layout and echoes the received value, so a null tag reads as "Received: null".
          throw new IllegalArgumentException("The tag for hotel_restriction_note_view is invalid. Received: " + tag);
        }
        case  302: {
          if ("layout/hotel_restriction_v2_widget_view_0".equals(tag)) {
            return new HotelRestrictionV2WidgetViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_restriction_v2_widget_view is invalid. Received: " + tag);
        }
        case  303: {
          if ("layout/hotel_restriction_widget_view_0".equals(tag)) {
            return new HotelRestrictionWidgetViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_restriction_widget_view is invalid. Received: " + tag);
        }
        case  304: {
          if ("layout/hotel_review_images_0".equals(tag)) {
            return new HotelReviewImagesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_review_images is invalid. Received: " + tag);
        }
        case  305: {
          if ("layout/hotel_tags_0".equals(tag)) {
            return new HotelTagsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_tags is invalid. Received: " + tag);
        }
        case  306: {
          if ("layout/hotel_widget_view_0".equals(tag)) {
            return new HotelWidgetViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_widget_view is invalid. Received: " + tag);
        }
        case  307: {
          if ("layout/hotel_wizard_pending_view_0".equals(tag)) {
            return new HotelWizardPendingViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_wizard_pending_view is invalid. Received: " + tag);
        }
        case  308: {
          if ("layout/hotels_media_details_fragment_0".equals(tag)) {
            return new HotelsMediaDetailsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hotels_media_details_fragment is invalid. Received: " + tag);
        }
        case  309: {
          if ("layout/icon_sub_title_0".equals(tag)) {
            return new IconSubTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for icon_sub_title is invalid. Received: " + tag);
        }
        case  310: {
          if ("layout/icon_title_subtitle_0".equals(tag)) {
            return new IconTitleSubtitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for icon_title_subtitle is invalid. Received: " + tag);
        }
        case  311: {
          if ("layout/icon_title_toggle_0".equals(tag)) {
            return new IconTitleToggleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for icon_title_toggle is invalid. Received: " + tag);
        }
        case  312: {
          if ("layout/image_icon_text_view_0".equals(tag)) {
            // This binding class is built from an array of root views rather than a single view,
            // so the one view is wrapped as a one-element array. If the constructor's form changes
            // for a layout, the case must switch between `view` and `new View[]{view}` to match.
            // The same wrapping is used for ids 319, 342, 343 and 350.
            return new ImageIconTextViewBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for image_icon_text_view is invalid. Received: " + tag);
        }
        case  313: {
          if ("layout/image_report_bottom_sheet_fragment_0".equals(tag)) {
            return new ImageReportBottomSheetFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image_report_bottom_sheet_fragment is invalid. Received: " + tag);
        }
        case  314: {
          if ("layout/image_widget_old_0".equals(tag)) {
            return new ImageWidgetOldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image_widget_old is invalid. Received: " + tag);
        }
        case  315: {
          if ("layout/item_cancel_reason_view_0".equals(tag)) {
            return new ItemCancelReasonViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cancel_reason_view is invalid. Received: " + tag);
        }
        case  316: {
          if ("layout/item_comparison_hotel_widget_0".equals(tag)) {
            return new ItemComparisonHotelWidgetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comparison_hotel_widget is invalid. Received: " + tag);
        }
        case  317: {
          if ("layout/item_congratulations_offer_0".equals(tag)) {
            return new ItemCongratulationsOfferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_congratulations_offer is invalid. Received: " + tag);
        }
        case  318: {
          if ("layout/item_country_selection2_0".equals(tag)) {
            return new ItemCountrySelection2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country_selection2 is invalid. Received: " + tag);
        }
        case  319: {
          if ("layout/item_grid_widget_view_0".equals(tag)) {
            return new ItemGridWidgetViewBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_grid_widget_view is invalid. Received: " + tag);
        }
        case  320: {
          if ("layout/item_hotel_image_widget_v2_0".equals(tag)) {
            return new ItemHotelImageWidgetV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_image_widget_v2 is invalid. Received: " + tag);
        }
        case  321: {
          if ("layout/item_hotel_mrc_rate_plan_details_view_0".equals(tag)) {
            return new ItemHotelMrcRatePlanDetailsViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_mrc_rate_plan_details_view is invalid. Received: " + tag);
        }
        case  322: {
          if ("layout/item_hotel_mrc_rate_plan_list_view_0".equals(tag)) {
            return new ItemHotelMrcRatePlanListViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_mrc_rate_plan_list_view is invalid. Received: " + tag);
        }
        case  323: {
          if ("layout/item_hotel_mrc_rate_plan_view_0".equals(tag)) {
            // The class name here drops the "View" that ends the layout name, unlike its
            // neighbours 321, 322 and 324. Renaming by pattern from the layout name would point
            // this case at a class of a different name.
            return new ItemHotelMrcRatePlanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_mrc_rate_plan_view is invalid. Received: " + tag);
        }
        case  324: {
          if ("layout/item_hotel_mrc_rate_plan_view_shorten_0".equals(tag)) {
            return new ItemHotelMrcRatePlanViewShortenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_mrc_rate_plan_view_shorten is invalid. Received: " + tag);
        }
        case  325: {
          if ("layout/item_hotel_video_widget_v2_0".equals(tag)) {
            return new ItemHotelVideoWidgetV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_video_widget_v2 is invalid. Received: " + tag);
        }
        case  326: {
          if ("layout/item_info_widget_view_0".equals(tag)) {
            return new ItemInfoWidgetViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_info_widget_view is invalid. Received: " + tag);
        }
        case  327: {
          if ("layout/item_modify_arrival_time_0".equals(tag)) {
            return new ItemModifyArrivalTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_modify_arrival_time is invalid. Received: " + tag);
        }
        case  328: {
          if ("layout/item_rating_reason_detail_0".equals(tag)) {
            return new ItemRatingReasonDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rating_reason_detail is invalid. Received: " + tag);
        }
        case  329: {
          if ("layout/item_relationship_details_facility_0".equals(tag)) {
            return new ItemRelationshipDetailsFacilityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_relationship_details_facility is invalid. Received: " + tag);
        }
        case  330: {
          if ("layout/item_rewards_offers_widget_0".equals(tag)) {
            return new ItemRewardsOffersWidgetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rewards_offers_widget is invalid. Received: " + tag);
        }
        case  331: {
          if ("layout/item_share_app_view_0".equals(tag)) {
            return new ItemShareAppViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_app_view is invalid. Received: " + tag);
        }
        case  332: {
          if ("layout/item_sp1_deal_city_view_0".equals(tag)) {
            return new ItemSp1DealCityViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sp1_deal_city_view is invalid. Received: " + tag);
        }
        case  333: {
          if ("layout/item_sp1_horizontal_city_tile_view_0".equals(tag)) {
            return new ItemSp1HorizontalCityTileViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sp1_horizontal_city_tile_view is invalid. Received: " + tag);
        }
        case  334: {
          if ("layout/item_sp1_rounded_city_tile_view_0".equals(tag)) {
            return new ItemSp1RoundedCityTileViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sp1_rounded_city_tile_view is invalid. Received: " + tag);
        }
        case  335: {
          if ("layout/item_title_subtitles_widget_0".equals(tag)) {
            return new ItemTitleSubtitlesWidgetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_subtitles_widget is invalid. Received: " + tag);
        }
        case  336: {
          if ("layout/item_upcoming_action_view_0".equals(tag)) {
            return new ItemUpcomingActionViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upcoming_action_view is invalid. Received: " + tag);
        }
        case  337: {
          if ("layout/item_upload_image_view_0".equals(tag)) {
            return new ItemUploadImageViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upload_image_view is invalid. Received: " + tag);
        }
        case  338: {
          if ("layout/item_view_terms_soft_checkin_offer_0".equals(tag)) {
            return new ItemViewTermsSoftCheckinOfferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_terms_soft_checkin_offer is invalid. Received: " + tag);
        }
        case  339: {
          if ("layout/language_switcher2_0".equals(tag)) {
            return new LanguageSwitcher2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for language_switcher2 is invalid. Received: " + tag);
        }
        case  340: {
          if ("layout/lay_rating_header_0".equals(tag)) {
            return new LayRatingHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_rating_header is invalid. Received: " + tag);
        }
        case  341: {
          if ("layout/lay_rating_review_header_0".equals(tag)) {
            return new LayRatingReviewHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_rating_review_header is invalid. Received: " + tag);
        }
        case  342: {
          if ("layout/layout_auth_option_view_v2_0".equals(tag)) {
            return new LayoutAuthOptionViewV2Binding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_auth_option_view_v2 is invalid. Received: " + tag);
        }
        // Takes a one-element array of root views, like 312, rather than the single view most
        // cases pass.
        case  343: {
          if ("layout/layout_auth_option_view_v3_0".equals(tag)) {
            return new LayoutAuthOptionViewV3Binding(component, new View[]{view});
          }
          // Layout item_hotel_mrc_rate_plan_view, whose binding class name omits "View"; see the
          // return below.
          throw new IllegalArgumentException("The tag for layout_auth_option_view_v3 is invalid. Received: " + tag);
        }
        case  344: {
          if ("layout/layout_bcp_price_breakup_0".equals(tag)) {
            return new LayoutBcpPriceBreakupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bcp_price_breakup is invalid. Received: " + tag);
        }
        case  345: {
          if ("layout/layout_bcp_progress_shimmer_0".equals(tag)) {
            return new LayoutBcpProgressShimmerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bcp_progress_shimmer is invalid. Received: " + tag);
        }
        case  346: {
          if ("layout/layout_booking_empty_view_0".equals(tag)) {
            return new LayoutBookingEmptyViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_booking_empty_view is invalid. Received: " + tag);
        }
        case  347: {
          if ("layout/layout_congratulations_fragment_0".equals(tag)) {
            return new LayoutCongratulationsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_congratulations_fragment is invalid. Received: " + tag);
        }
        case  348: {
          // Last id in this block. Id 351 and above are not handled by this method and return
          // null.
          if ("layout/layout_container_fragment_0".equals(tag)) {
            return new LayoutContainerFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_container_fragment is invalid. Received: " + tag);
        }
        case  349: {
          if ("layout/layout_cordinate_recycler_collapsing_tool_bar_0".equals(tag)) {
            return new LayoutCordinateRecyclerCollapsingToolBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cordinate_recycler_collapsing_tool_bar is invalid. Received: " + tag);
        }
        case  350: {
          if ("layout/layout_divider_with_text_0".equals(tag)) {
            return new LayoutDividerWithTextBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_divider_with_text is invalid. Received: " + tag);
        }
    }
    // Only ids 301 through 350 produce a binding here. Any other id falls through to null rather
    // than throwing, so the caller must test for null and look elsewhere instead of treating null
    // as a failed inflation.
    return null;
  }

/**
 * Maps a numeric layout id plus the tag found on the inflated root view to the matching binding
 * class, covering the ids 351 to 400 in this method.
 */
  /**
   * Outcomes: a binding when the id is in range and the tag matches, an IllegalArgumentException
   * when the id is in range but the tag differs, and null when the id is outside 351 to 400.
   * Callers must handle null separately from the exception.
   */
  public final ViewDataBinding createBinding351To400(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case pairs one id with exactly one tag string and one binding class. Renumbering a case
    // or editing its tag without the other makes that layout fail here with
    // IllegalArgumentException.
    switch(internalId) {
      // Every case has the same shape: exact tag comparison first, then construction, otherwise
      // throw. No case falls through to the next, because each branch either returns or throws.
      case 351: {
        // The literal is the receiver of equals, so a null tag is not dereferenced. It fails the
        // comparison and reaches the throw, where the message ends in "Received: null".
        if ("layout/layout_filter_shimmer_0".equals(tag)) {
          return new LayoutFilterShimmerBinding(component, view);
        }
        // The message names the expected layout and echoes the received tag, so a mismatched view
        // can be traced from the log alone.
        throw new IllegalArgumentException("The tag for layout_filter_shimmer is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/layout_frame_layout_container_0".equals(tag)) {
          return new LayoutFrameLayoutContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_frame_layout_container is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/layout_generic_location_nudge_0".equals(tag)) {
          // This binding's constructor is called with an array of root views, so the single view
          // is wrapped in a one-element array. The other array-taking cases (356, 360, 370, 372,
          // 373, 379, 384, 385, 386, 399, 400) follow the same rule. Switching a case between the
          // array form and the plain view form has to match the constructor of that binding class.
          return new LayoutGenericLocationNudgeBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_generic_location_nudge is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/layout_hdp_view_detail_0".equals(tag)) {
          return new LayoutHdpViewDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hdp_view_detail is invalid. Received: " + tag);
      }
      case 355: {
        if ("layout/layout_home_content_v4_0".equals(tag)) {
          return new LayoutHomeContentV4Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_content_v4 is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/layout_home_offer_widget_view_0".equals(tag)) {
          // Array form again: one root view wrapped in a one-element array.
          return new LayoutHomeOfferWidgetViewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_home_offer_widget_view is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/layout_home_v2_expanded_toolbar_0".equals(tag)) {
          return new LayoutHomeV2ExpandedToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_v2_expanded_toolbar is invalid. Received: " + tag);
      }
      case 358: {
        if ("layout/layout_home_v3_expanded_toolbar_0".equals(tag)) {
          return new LayoutHomeV3ExpandedToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_v3_expanded_toolbar is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/layout_homes_bottom_sheet_0".equals(tag)) {
          return new LayoutHomesBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_homes_bottom_sheet is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/layout_location_snack_bar_0".equals(tag)) {
          // Array form: one-element View array, as in case 353.
          return new LayoutLocationSnackBarBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_location_snack_bar is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/layout_lottie_animation_view_0".equals(tag)) {
          return new LayoutLottieAnimationViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lottie_animation_view is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/layout_map_directions_dialog_0".equals(tag)) {
          return new LayoutMapDirectionsDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_map_directions_dialog is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/layout_modify_empty_rooms_0".equals(tag)) {
          return new LayoutModifyEmptyRoomsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_modify_empty_rooms is invalid. Received: " + tag);
      }
      case 364: {
        if ("layout/layout_oz_progress_shimmer_0".equals(tag)) {
          return new LayoutOzProgressShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_oz_progress_shimmer is invalid. Received: " + tag);
      }
      case 365: {
        if ("layout/layout_price_breakup_0".equals(tag)) {
          return new LayoutPriceBreakupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_price_breakup is invalid. Received: " + tag);
      }
      case 366: {
        if ("layout/layout_recycler_view_0".equals(tag)) {
          return new LayoutRecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recycler_view is invalid. Received: " + tag);
      }
      case 367: {
        if ("layout/layout_referral_main_shareapp_button_0".equals(tag)) {
          return new LayoutReferralMainShareappButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_referral_main_shareapp_button is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/layout_referral_main_shareapp_button_new_0".equals(tag)) {
          return new LayoutReferralMainShareappButtonNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_referral_main_shareapp_button_new is invalid. Received: " + tag);
      }
      case 369: {
        if ("layout/layout_room_config_bottom_sheet_0".equals(tag)) {
          return new LayoutRoomConfigBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_config_bottom_sheet is invalid. Received: " + tag);
      }
      case 370: {
        if ("layout/layout_soft_check_in_bottom_sheet_0".equals(tag)) {
          // Array form: the bottom-sheet binding takes a one-element View array, not a single
          // view.
          return new LayoutSoftCheckInBottomSheetBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_soft_check_in_bottom_sheet is invalid. Received: " + tag);
      }
      case 371: {
        if ("layout/layout_soft_check_in_fragment_0".equals(tag)) {
          return new LayoutSoftCheckInFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_soft_check_in_fragment is invalid. Received: " + tag);
      }
      case 372: {
        if ("layout/layout_subtitle_element_0".equals(tag)) {
          // Array form: one-element View array.
          return new LayoutSubtitleElementBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_subtitle_element is invalid. Received: " + tag);
      }
      case 373: {
        if ("layout/layout_title_subtitle_map_widget_view_0".equals(tag)) {
          // Array form: one-element View array.
          return new LayoutTitleSubtitleMapWidgetViewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_title_subtitle_map_widget_view is invalid. Received: " + tag);
      }
      case 374: {
        if ("layout/layout_url_image_view_0".equals(tag)) {
          return new LayoutUrlImageViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_url_image_view is invalid. Received: " + tag);
      }
      case 375: {
        if ("layout/layout_video_0".equals(tag)) {
          return new LayoutVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video is invalid. Received: " + tag);
      }
      case 376: {
        if ("layout/left_right_text_view_0".equals(tag)) {
          return new LeftRightTextViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for left_right_text_view is invalid. Received: " + tag);
      }
      case 377: {
        if ("layout/link_or_create_account_dialog_0".equals(tag)) {
          return new LinkOrCreateAccountDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for link_or_create_account_dialog is invalid. Received: " + tag);
      }
      case 378: {
        // Tags compare exactly and case-sensitively, so "layout/listing_guided_filter_0" must
        // match the root tag character for character.
        if ("layout/listing_guided_filter_0".equals(tag)) {
          return new ListingGuidedFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for listing_guided_filter is invalid. Received: " + tag);
      }
      case 379: {
        if ("layout/listing_hotel_item_view_0".equals(tag)) {
          // Array form: one-element View array.
          return new ListingHotelItemViewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for listing_hotel_item_view is invalid. Received: " + tag);
      }
      case 380: {
        if ("layout/load_result_state_view_holder_0".equals(tag)) {
          return new LoadResultStateViewHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for load_result_state_view_holder is invalid. Received: " + tag);
      }
      case 381: {
        if ("layout/loader_view_0".equals(tag)) {
          return new LoaderViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for loader_view is invalid. Received: " + tag);
      }
      case 382: {
        if ("layout/locale_list_item_view2_0".equals(tag)) {
          return new LocaleListItemView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for locale_list_item_view2 is invalid. Received: " + tag);
      }
      case 383: {
        if ("layout/locale_place_holder_item_0".equals(tag)) {
          return new LocalePlaceHolderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for locale_place_holder_item is invalid. Received: " + tag);
      }
      case 384: {
        if ("layout/manual_checkin_location_error_widget_0".equals(tag)) {
          // The three manual check-in widgets (384 to 386) all use the array form.
          return new ManualCheckinLocationErrorWidgetBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for manual_checkin_location_error_widget is invalid. Received: " + tag);
      }
      case 385: {
        if ("layout/manual_checkin_or_widget_0".equals(tag)) {
          return new ManualCheckinOrWidgetBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for manual_checkin_or_widget is invalid. Received: " + tag);
      }
      case 386: {
        if ("layout/manual_checkin_widget_location_0".equals(tag)) {
          return new ManualCheckinWidgetLocationBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for manual_checkin_widget_location is invalid. Received: " + tag);
      }
      case 387: {
        if ("layout/map_list_pop_up_0".equals(tag)) {
          return new MapListPopUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for map_list_pop_up is invalid. Received: " + tag);
      }
      case 388: {
        if ("layout/map_view_hotel_card_0".equals(tag)) {
          return new MapViewHotelCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for map_view_hotel_card is invalid. Received: " + tag);
      }
      case 389: {
        if ("layout/marquee_color_widget_view_0".equals(tag)) {
          return new MarqueeColorWidgetViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for marquee_color_widget_view is invalid. Received: " + tag);
      }
      case 390: {
        if ("layout/marquee_widget_note_view_0".equals(tag)) {
          return new MarqueeWidgetNoteViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for marquee_widget_note_view is invalid. Received: " + tag);
      }
      case 391: {
        if ("layout/meal_detail_item_layout_0".equals(tag)) {
          return new MealDetailItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for meal_detail_item_layout is invalid. Received: " + tag);
      }
      case 392: {
        if ("layout/meal_detail_layout_0".equals(tag)) {
          return new MealDetailLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for meal_detail_layout is invalid. Received: " + tag);
      }
      case 393: {
        if ("layout/meal_quantity_button_0".equals(tag)) {
          return new MealQuantityButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for meal_quantity_button is invalid. Received: " + tag);
      }
      case 394: {
        if ("layout/member_detail_0".equals(tag)) {
          return new MemberDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for member_detail is invalid. Received: " + tag);
      }
      case 395: {
        if ("layout/member_widget_view_0".equals(tag)) {
          return new MemberWidgetViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for member_widget_view is invalid. Received: " + tag);
      }
      case 396: {
        if ("layout/modify_arrival_time_dialog_0".equals(tag)) {
          return new ModifyArrivalTimeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for modify_arrival_time_dialog is invalid. Received: " + tag);
      }
      case 397: {
        if ("layout/modify_payment_container_0".equals(tag)) {
          return new ModifyPaymentContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for modify_payment_container is invalid. Received: " + tag);
      }
      case 398: {
        if ("layout/mrc_item_amentity_single_item_0".equals(tag)) {
          return new MrcItemAmentitySingleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mrc_item_amentity_single_item is invalid. Received: " + tag);
      }
      case 399: {
        if ("layout/mrc_listing_item_view_v2_0".equals(tag)) {
          // Array form: one-element View array, the same in case 400.
          return new MrcListingItemViewV2Binding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for mrc_listing_item_view_v2 is invalid. Received: " + tag);
      }
      case 400: {
        if ("layout/mrc_view_listing_v2_0".equals(tag)) {
          // Array form: one-element View array.
          return new MrcViewListingV2Binding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for mrc_view_listing_v2 is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases 351 to 400. No exception is thrown
    // here, so an unknown id yields null rather than an error, and a caller that dereferences the
    // result without a check will fail later with a NullPointerException.
    return null;
  }

/**
 * Maps a numeric layout id and a root view to the generated binding class for that layout. This
 * file covers ids 401 to 450. Each id is paired with exactly one tag string and one binding class.
 */

  // Creates the binding for layout ids 401-450 after checking the root view's tag.
  public final ViewDataBinding createBinding401To450(DataBindingComponent bindingComponent,
      View view, int viewId, Object tag) {
    // Cases run in alphabetical order of layout name with consecutive ids. Nothing here
    // cross-checks the id, the tag string and the binding class, so an edited case must keep all
    // three referring to the same layout.
    switch(viewId) {
      case  401: {
        // The tag must equal the whole string exactly. For id 401 only "layout/multi_tabs_view_0"
        // passes. A tag from another layout, a different suffix or a null tag all reach the throw
        // below, since equals is called on the literal and returns false for null.
        if ("layout/multi_tabs_view_0".equals(tag)) {
          return new MultiTabsViewBinding(bindingComponent, view);
        }
        // Throwing here instead of returning null stops a view from being bound with the wrong
        // class. The message includes the received tag, which prints as "null" when the view had
        // none.
        throw new IllegalArgumentException("The tag for multi_tabs_view is invalid. Received: " + tag);
      }
      case  402: {
        if ("layout/multiple_hotel_cards_layout_0".equals(tag)) {
          return new MultipleHotelCardsLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for multiple_hotel_cards_layout is invalid. Received: " + tag);
      }
      case  403: {
        if ("layout/multitab_horizontal_hotels_widget_view_0".equals(tag)) {
          return new MultitabHorizontalHotelsWidgetViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for multitab_horizontal_hotels_widget_view is invalid. Received: " + tag);
      }
      case  404: {
        if ("layout/my_bookings_shimmer_0".equals(tag)) {
          return new MyBookingsShimmerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_bookings_shimmer is invalid. Received: " + tag);
      }
      case  405: {
        if ("layout/mystery_deal_listing_0".equals(tag)) {
          // This constructor is called with a one-element array holding the root view, not with
          // the view itself. Ids 417, 420, 438, 445 and 446 use the same array form. Keep each
          // case's call shape when editing it.
          return new MysteryDealListingBinding(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for mystery_deal_listing is invalid. Received: " + tag);
      }
      case  406: {
        if ("layout/nearby_bottom_sheet_view_0".equals(tag)) {
          return new NearbyBottomSheetViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nearby_bottom_sheet_view is invalid. Received: " + tag);
      }
      case  407: {
        if ("layout/nearby_search_place_view_0".equals(tag)) {
          return new NearbySearchPlaceViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nearby_search_place_view is invalid. Received: " + tag);
      }
      case  408: {
        if ("layout/net_banking_payment_option_view_0".equals(tag)) {
          return new NetBankingPaymentOptionViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for net_banking_payment_option_view is invalid. Received: " + tag);
      }
      case  409: {
        if ("layout/net_banking_top_banks_view_0".equals(tag)) {
          return new NetBankingTopBanksViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for net_banking_top_banks_view is invalid. Received: " + tag);
      }
      case  410: {
        if ("layout/no_reward_info_dialog_0".equals(tag)) {
          return new NoRewardInfoDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for no_reward_info_dialog is invalid. Received: " + tag);
      }
      case  411: {
        if ("layout/offer_list_item_0".equals(tag)) {
          return new OfferListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for offer_list_item is invalid. Received: " + tag);
      }
      case  412: {
        if ("layout/offer_zone_container_0".equals(tag)) {
          return new OfferZoneContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for offer_zone_container is invalid. Received: " + tag);
      }
      case  413: {
        if ("layout/offers_bottom_sheet_0".equals(tag)) {
          return new OffersBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for offers_bottom_sheet is invalid. Received: " + tag);
      }
      case  414: {
        if ("layout/offers_item_0".equals(tag)) {
          return new OffersItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for offers_item is invalid. Received: " + tag);
      }
      case  415: {
        if ("layout/offers_list_widget_view_0".equals(tag)) {
          return new OffersListWidgetViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for offers_list_widget_view is invalid. Received: " + tag);
      }
      case  416: {
        if ("layout/offers_widget_0".equals(tag)) {
          return new OffersWidgetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for offers_widget is invalid. Received: " + tag);
      }
      case  417: {
        if ("layout/one_liner_listing_0".equals(tag)) {
          // Passes the root view as a one-element array, as id 405 does.
          return new OneLinerListingBinding(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for one_liner_listing is invalid. Received: " + tag);
      }
      case  418: {
        if ("layout/oyo_calendar_0".equals(tag)) {
          return new OyoCalendarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oyo_calendar is invalid. Received: " + tag);
      }
      case  419: {
        if ("layout/oyo_new_alert_layout_0".equals(tag)) {
          return new OyoNewAlertLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oyo_new_alert_layout is invalid. Received: " + tag);
      }
      case  420: {
        if ("layout/oyo_q_widget_view_0".equals(tag)) {
          // Passes the root view as a one-element array, as id 405 does.
          return new OyoQWidgetViewBinding(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for oyo_q_widget_view is invalid. Received: " + tag);
      }
      case  421: {
        if ("layout/oyo_snack_bar_view_0".equals(tag)) {
          return new OyoSnackBarViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oyo_snack_bar_view is invalid. Received: " + tag);
      }
      case  422: {
        if ("layout/paylater_container_option_0".equals(tag)) {
          return new PaylaterContainerOptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for paylater_container_option is invalid. Received: " + tag);
      }
      case  423: {
        if ("layout/paylater_option_item_view_0".equals(tag)) {
          return new PaylaterOptionItemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for paylater_option_item_view is invalid. Received: " + tag);
      }
      case  424: {
        if ("layout/payment_booking_info_view_0".equals(tag)) {
          return new PaymentBookingInfoViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for payment_booking_info_view is invalid. Received: " + tag);
      }
      case  425: {
        // Names sharing a prefix stay distinct because matching is exact. A
        // "payment_booking_info_view_new_theme" tag never satisfies id 424, and the base tag never
        // satisfies this case.
        if ("layout/payment_booking_info_view_new_theme_0".equals(tag)) {
          return new PaymentBookingInfoViewNewThemeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for payment_booking_info_view_new_theme is invalid. Received: " + tag);
      }
      case  426: {
        if ("layout/payment_detail_layout_0".equals(tag)) {
          return new PaymentDetailLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for payment_detail_layout is invalid. Received: " + tag);
      }
      case  427: {
        if ("layout/payment_new_booking_info_view_0".equals(tag)) {
          return new PaymentNewBookingInfoViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for payment_new_booking_info_view is invalid. Received: " + tag);
      }
      case  428: {
        if ("layout/payment_offer_item_0".equals(tag)) {
          return new PaymentOfferItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for payment_offer_item is invalid. Received: " + tag);
      }
      case  429: {
        if ("layout/payment_page_footer_view_0".equals(tag)) {
          return new PaymentPageFooterViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for payment_page_footer_view is invalid. Received: " + tag);
      }
      case  430: {
        if ("layout/payment_page_offer_view_0".equals(tag)) {
          return new PaymentPageOfferViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for payment_page_offer_view is invalid. Received: " + tag);
      }
      case  431: {
        // Exact matching separates this tag from the base "payment_page_offer_view" tag of id 430.
        // Each tag passes only its own case.
        if ("layout/payment_page_offer_view_new_theme_0".equals(tag)) {
          return new PaymentPageOfferViewNewThemeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for payment_page_offer_view_new_theme is invalid. Received: " + tag);
      }
      case  432: {
        if ("layout/payment_page_option_layout_0".equals(tag)) {
          return new PaymentPageOptionLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for payment_page_option_layout is invalid. Received: " + tag);
      }
      case  433: {
        if ("layout/payment_transaction_failure_dialog_0".equals(tag)) {
          return new PaymentTransactionFailureDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for payment_transaction_failure_dialog is invalid. Received: " + tag);
      }
      case  434: {
        if ("layout/payment_transaction_failure_dialog_bottom_sheet_0".equals(tag)) {
          return new PaymentTransactionFailureDialogBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for payment_transaction_failure_dialog_bottom_sheet is invalid. Received: " + tag);
      }
      case  435: {
        if ("layout/payment_wizard_info_container_0".equals(tag)) {
          return new PaymentWizardInfoContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for payment_wizard_info_container is invalid. Received: " + tag);
      }
      case  436: {
        if ("layout/phone_book_referral_full_image_height_ratio_widget_view_0".equals(tag)) {
          return new PhoneBookReferralFullImageHeightRatioWidgetViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for phone_book_referral_full_image_height_ratio_widget_view is invalid. Received: " + tag);
      }
      case  437: {
        if ("layout/phone_book_referral_milestone_widget_view_0".equals(tag)) {
          return new PhoneBookReferralMilestoneWidgetViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for phone_book_referral_milestone_widget_view is invalid. Received: " + tag);
      }
      case  438: {
        if ("layout/phonebook_share_app_0".equals(tag)) {
          // Passes the root view as a one-element array, as id 405 does.
          return new PhonebookShareAppBinding(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for phonebook_share_app is invalid. Received: " + tag);
      }
      case  439: {
        if ("layout/phonebook_shimmer_0".equals(tag)) {
          return new PhonebookShimmerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for phonebook_shimmer is invalid. Received: " + tag);
      }
      case  440: {
        if ("layout/plugin_filter_dialog_corporate_0".equals(tag)) {
          return new PluginFilterDialogCorporateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for plugin_filter_dialog_corporate is invalid. Received: " + tag);
      }
      case  441: {
        if ("layout/plugin_primary_login_options_layout2_0".equals(tag)) {
          return new PluginPrimaryLoginOptionsLayout2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for plugin_primary_login_options_layout2 is invalid. Received: " + tag);
      }
      case  442: {
        if ("layout/policies_container_view_0".equals(tag)) {
          return new PoliciesContainerViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for policies_container_view is invalid. Received: " + tag);
      }
      case  443: {
        if ("layout/post_feedback_referral_view_0".equals(tag)) {
          return new PostFeedbackReferralViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for post_feedback_referral_view is invalid. Received: " + tag);
      }
      case  444: {
        if ("layout/premium_activity_0".equals(tag)) {
          return new PremiumActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for premium_activity is invalid. Received: " + tag);
      }
      case  445: {
        if ("layout/pricing_view_listing_0".equals(tag)) {
          // Passes the root view as a one-element array, as id 405 does.
          return new PricingViewListingBinding(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for pricing_view_listing is invalid. Received: " + tag);
      }
      case  446: {
        // Exact matching keeps this case apart from id 445. A "pricing_view_listing" tag fails
        // here, and a "pricing_view_listing_v2" tag fails there, even though both build their
        // binding from a one-element array.
        if ("layout/pricing_view_listing_v2_0".equals(tag)) {
          return new PricingViewListingV2Binding(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for pricing_view_listing_v2 is invalid. Received: " + tag);
      }
      case  447: {
        // Alphabetical order puts the v2 layout at 447, ahead of the base progress_bar_view at
        // 448. Exact matching keeps either tag from passing the other's case.
        if ("layout/progress_bar_v2_view_0".equals(tag)) {
          return new ProgressBarV2ViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for progress_bar_v2_view is invalid. Received: " + tag);
      }
      case  448: {
        if ("layout/progress_bar_view_0".equals(tag)) {
          return new ProgressBarViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for progress_bar_view is invalid. Received: " + tag);
      }
      case  449: {
        if ("layout/progress_dialog_layout_0".equals(tag)) {
          return new ProgressDialogLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for progress_dialog_layout is invalid. Received: " + tag);
      }
      case  450: {
        if ("layout/promotions_dialog_0".equals(tag)) {
          return new PromotionsDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for promotions_dialog is invalid. Received: " + tag);
      }
    }
    // Any id outside 401 to 450 falls through the switch and returns null rather than throwing, so
    // callers must treat null as "not handled here". Only a known id with a mismatched tag raises
    // an exception.
    return null;
  }

/**
 * Holds one slice of the layout-id table. Each case ties together three things: an id, one
 * expected tag string, and one binding class. Renumbering or adding a layout means changing all
 * three at once, or the id will throw for the tag it actually receives.
 */
    /*
     * Maps layout ids 451 to 500 to their binding classes after checking the view's tag.
     */
    public final ViewDataBinding createBinding451To500(DataBindingComponent component, View view, int internalId, Object tag) {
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
                    return new RadioButtonStringReasonsBinding(component, view);
                }
                // A mismatched tag throws instead of returning null. This keeps a wrong tag
                // distinct from an out-of-range id, which returns null below. The received tag
                // goes into the message so the mismatched layout can be identified from the
                // exception alone.
                throw new IllegalArgumentException("The tag for radio_button_string_reasons is invalid. Received: " + tag);
            case 452:
                if ("layout/rate_plan_page_layout_0".equals(tag)) {
                    return new RatePlanPageLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for rate_plan_page_layout is invalid. Received: " + tag);
            case 453:
                if ("layout/rate_plan_page_layout_new_0".equals(tag)) {
                    return new RatePlanPageLayoutNewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for rate_plan_page_layout_new is invalid. Received: " + tag);
            case 454:
                if ("layout/rating_detail_card_view_0".equals(tag)) {
                    return new RatingDetailCardViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for rating_detail_card_view is invalid. Received: " + tag);
            case 455:
                if ("layout/rating_detail_v2_card_view_0".equals(tag)) {
                    return new RatingDetailV2CardViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for rating_detail_v2_card_view is invalid. Received: " + tag);
            case 456:
                if ("layout/rating_detail_v2_card_view_new_0".equals(tag)) {
                    return new RatingDetailV2CardViewNewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for rating_detail_v2_card_view_new is invalid. Received: " + tag);
            case 457:
                if ("layout/rating_review_detail_activity_0".equals(tag)) {
                    return new RatingReviewDetailActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for rating_review_detail_activity is invalid. Received: " + tag);
            case 458:
                if ("layout/rating_review_detail_activity_new_0".equals(tag)) {
                    return new RatingReviewDetailActivityNewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for rating_review_detail_activity_new is invalid. Received: " + tag);
            case 459:
                if ("layout/rating_review_row_item_0".equals(tag)) {
                    return new RatingReviewRowItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for rating_review_row_item is invalid. Received: " + tag);
            case 460:
                if ("layout/rating_review_tag_view_0".equals(tag)) {
                    return new RatingReviewTagViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for rating_review_tag_view is invalid. Received: " + tag);
            case 461:
                if ("layout/rating_view_0".equals(tag)) {
                    return new RatingViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for rating_view is invalid. Received: " + tag);
            case 462:
                if ("layout/rating_view_v2_0".equals(tag)) {
                    // This case wraps the view in a one-element array, which selects the
                    // constructor that takes a View array rather than a single View. Ids 468, 469,
                    // 472, 473, 474, 476, 487, 489, 490 and 494 do the same. Changing such a case
                    // to pass the bare view would call a different constructor.
                    return new RatingViewV2Binding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for rating_view_v2 is invalid. Received: " + tag);
            case 463:
                if ("layout/ratings_heading_lay_0".equals(tag)) {
                    return new RatingsHeadingLayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for ratings_heading_lay is invalid. Received: " + tag);
            case 464:
                if ("layout/ratings_heading_lay_new_0".equals(tag)) {
                    return new RatingsHeadingLayNewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for ratings_heading_lay_new is invalid. Received: " + tag);
            case 465:
                if ("layout/referral_bottom_nudge_view_0".equals(tag)) {
                    return new ReferralBottomNudgeViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for referral_bottom_nudge_view is invalid. Received: " + tag);
            case 466:
                if ("layout/referral_bottom_sheet_container_0".equals(tag)) {
                    return new ReferralBottomSheetContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for referral_bottom_sheet_container is invalid. Received: " + tag);
            case 467:
                if ("layout/referral_img_text_cta_0".equals(tag)) {
                    return new ReferralImgTextCtaBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for referral_img_text_cta is invalid. Received: " + tag);
            case 468:
                if ("layout/referral_info_widget_view_0".equals(tag)) {
                    return new ReferralInfoWidgetViewBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for referral_info_widget_view is invalid. Received: " + tag);
            case 469:
                if ("layout/referral_invite_button_0".equals(tag)) {
                    return new ReferralInviteButtonBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for referral_invite_button is invalid. Received: " + tag);
            case 470:
                if ("layout/referral_invite_contact_0".equals(tag)) {
                    return new ReferralInviteContactBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for referral_invite_contact is invalid. Received: " + tag);
            case 471:
                if ("layout/referral_phonebook_share_0".equals(tag)) {
                    return new ReferralPhonebookShareBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for referral_phonebook_share is invalid. Received: " + tag);
            case 472:
                if ("layout/referral_refcode_view_0".equals(tag)) {
                    return new ReferralRefcodeViewBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for referral_refcode_view is invalid. Received: " + tag);
            case 473:
                if ("layout/referral_share_app_action_0".equals(tag)) {
                    return new ReferralShareAppActionBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for referral_share_app_action is invalid. Received: " + tag);
            case 474:
                if ("layout/referral_shareapp_widget_view_0".equals(tag)) {
                    return new ReferralShareappWidgetViewBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for referral_shareapp_widget_view is invalid. Received: " + tag);
            case 475:
                if ("layout/referral_shareapp_widget_view_new_0".equals(tag)) {
                    // Unlike 474 just above it, this "_new" variant passes the bare view. Paired
                    // layouts here do not share a constructor shape, so copy a neighbouring case's
                    // constructor call only after checking which form the target class takes.
                    return new ReferralShareappWidgetViewNewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for referral_shareapp_widget_view_new is invalid. Received: " + tag);
            case 476:
                if ("layout/referral_summary_widget_view_0".equals(tag)) {
                    return new ReferralSummaryWidgetViewBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for referral_summary_widget_view is invalid. Received: " + tag);
            case 477:
                if ("layout/referral_view_0".equals(tag)) {
                    return new ReferralViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for referral_view is invalid. Received: " + tag);
            case 478:
                if ("layout/renew_widget_view_0".equals(tag)) {
                    return new RenewWidgetViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for renew_widget_view is invalid. Received: " + tag);
            case 479:
                if ("layout/repeat_saas_hotel_widget_view_0".equals(tag)) {
                    return new RepeatSaasHotelWidgetViewBinding(component, view);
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
                    return new ReviewDetailToolbarViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for review_detail_toolbar_view is invalid. Received: " + tag);
            case 482:
                if ("layout/review_image_details_0".equals(tag)) {
                    return new ReviewImageDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for review_image_details is invalid. Received: " + tag);
            case 483:
                if ("layout/review_sort_option_dialog_new_0".equals(tag)) {
                    return new ReviewSortOptionDialogNewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for review_sort_option_dialog_new is invalid. Received: " + tag);
            case 484:
                if ("layout/review_sort_option_row_item_0".equals(tag)) {
                    return new ReviewSortOptionRowItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for review_sort_option_row_item is invalid. Received: " + tag);
            case 485:
                if ("layout/review_sort_option_row_item_new_0".equals(tag)) {
                    return new ReviewSortOptionRowItemNewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for review_sort_option_row_item_new is invalid. Received: " + tag);
            case 486:
                if ("layout/reward_info_dialog_0".equals(tag)) {
                    return new RewardInfoDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for reward_info_dialog is invalid. Received: " + tag);
            case 487:
                if ("layout/reward_info_state_view_0".equals(tag)) {
                    return new RewardInfoStateViewBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for reward_info_state_view is invalid. Received: " + tag);
            case 488:
                if ("layout/reward_shimmer_0".equals(tag)) {
                    return new RewardShimmerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for reward_shimmer is invalid. Received: " + tag);
            case 489:
                if ("layout/rewards_ref_milestone_state_summary_view_0".equals(tag)) {
                    return new RewardsRefMilestoneStateSummaryViewBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for rewards_ref_milestone_state_summary_view is invalid. Received: " + tag);
            case 490:
                if ("layout/rewards_referral_milestone_acheivement_view_0".equals(tag)) {
                    return new RewardsReferralMilestoneAcheivementViewBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for rewards_referral_milestone_acheivement_view is invalid. Received: " + tag);
            case 491:
                if ("layout/rewards_toolbar_0".equals(tag)) {
                    return new RewardsToolbarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for rewards_toolbar is invalid. Received: " + tag);
            case 492:
                if ("layout/room_category_pager_layout_v2_0".equals(tag)) {
                    return new RoomCategoryPagerLayoutV2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for room_category_pager_layout_v2 is invalid. Received: " + tag);
            case 493:
                if ("layout/room_widget_layout_v2_0".equals(tag)) {
                    return new RoomWidgetLayoutV2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for room_widget_layout_v2 is invalid. Received: " + tag);
            case 494:
                if ("layout/rooms_config_layout_v2_0".equals(tag)) {
                    // Like 123, this passes a one-element View array. It is the last case in this
                    // range to use that form.
                    return new RoomsConfigLayoutV2Binding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for rooms_config_layout_v2 is invalid. Received: " + tag);
            case 495:
                if ("layout/saas_bottom_dialog_0".equals(tag)) {
                    return new SaasBottomDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for saas_bottom_dialog is invalid. Received: " + tag);
            case 496:
                if ("layout/saas_hotel_loaded_widget_view_0".equals(tag)) {
                    return new SaasHotelLoadedWidgetViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for saas_hotel_loaded_widget_view is invalid. Received: " + tag);
            case 497:
                if ("layout/saas_widget_0".equals(tag)) {
                    return new SaasWidgetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for saas_widget is invalid. Received: " + tag);
            case 498:
                if ("layout/sanitised_stay_listing_tag_0".equals(tag)) {
                    return new SanitisedStayListingTagBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for sanitised_stay_listing_tag is invalid. Received: " + tag);
            case 499:
                if ("layout/search_applied_filter_header_container_0".equals(tag)) {
                    return new SearchAppliedFilterHeaderContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for search_applied_filter_header_container is invalid. Received: " + tag);
            // The last id in this range. Ids above 500 are not matched here and end at the null
            // return below.
            case 500:
                if ("layout/search_filter_footer_0".equals(tag)) {
                    return new SearchFilterFooterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for search_filter_footer is invalid. Received: " + tag);
        }
        // Any id outside 451 to 500 skips every case and returns null without looking at the tag.
        // Callers must read null as "not handled in this range", not as a failed tag check,
        // because a tag mismatch throws instead.
        return null;
    }

/**
 * Maps the app's layout ids to their binding classes; library layouts are handled by the mappers
 * from collectDependencies().
 */

  // Creates the binding for layout ids 501-550 once the view's tag matches the expected layout.
  public final ViewDataBinding createBinding501To550(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each id in 501-550 appears exactly once. The case label, the tag string and the binding
    // class must name the same layout, or inflating it throws below.
    switch(internalId) {
      case 501: {
        // With the literal on the left, a view with no tag gives false instead of a
        // NullPointerException. It then reaches the throw with "Received: null".
        if ("layout/search_filter_header_0".equals(tag)) {
          // This binding's constructor takes the single root view directly.
          return new SearchFilterHeaderBinding(component, view);
        }
        // A wrong or missing tag is a hard failure, never a null result. That null is kept for ids
        // this switch does not know.
        throw new IllegalArgumentException("The tag for search_filter_header is invalid. Received: " + tag);
      }
      case 502: {
        if ("layout/search_filter_range_0".equals(tag)) {
          return new SearchFilterRangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_filter_range is invalid. Received: " + tag);
      }
      case 503: {
        if ("layout/search_filter_selective_horizontal_0".equals(tag)) {
          return new SearchFilterSelectiveHorizontalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_filter_selective_horizontal is invalid. Received: " + tag);
      }
      case 504: {
        if ("layout/search_filter_selective_vertical_0".equals(tag)) {
          return new SearchFilterSelectiveVerticalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_filter_selective_vertical is invalid. Received: " + tag);
      }
      case 505: {
        if ("layout/search_header_v4_0".equals(tag)) {
          // This binding's constructor takes a View array, so the one root view is wrapped in a
          // one-element array. Passing the bare view here would not match that constructor.
          return new SearchHeaderV4Binding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for search_header_v4 is invalid. Received: " + tag);
      }
      case 506: {
        if ("layout/search_header_v4_loader_0".equals(tag)) {
          return new SearchHeaderV4LoaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_header_v4_loader is invalid. Received: " + tag);
      }
      case 507: {
        if ("layout/search_map_button_0".equals(tag)) {
          return new SearchMapButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_map_button is invalid. Received: " + tag);
      }
      case 508: {
        if ("layout/search_map_hotel_item_0".equals(tag)) {
          return new SearchMapHotelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_map_hotel_item is invalid. Received: " + tag);
      }
      case 509: {
        if ("layout/search_result_hotel_category_view_v2_0".equals(tag)) {
          // From here through 522 every binding takes the View array form. If a layout's binding
          // changes between the two constructor shapes, its case must change with it.
          return new SearchResultHotelCategoryViewV2Binding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for search_result_hotel_category_view_v2 is invalid. Received: " + tag);
      }
      case 510: {
        if ("layout/search_result_hotel_rating_badge_view_0".equals(tag)) {
          return new SearchResultHotelRatingBadgeViewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for search_result_hotel_rating_badge_view is invalid. Received: " + tag);
      }
      case 511: {
        if ("layout/search_result_toggle_widget_view_0".equals(tag)) {
          return new SearchResultToggleWidgetViewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for search_result_toggle_widget_view is invalid. Received: " + tag);
      }
      case 512: {
        if ("layout/search_results_corporate_limit_info_0".equals(tag)) {
          return new SearchResultsCorporateLimitInfoBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for search_results_corporate_limit_info is invalid. Received: " + tag);
      }
      case 513: {
        if ("layout/search_results_couple_mode_0".equals(tag)) {
          return new SearchResultsCoupleModeBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for search_results_couple_mode is invalid. Received: " + tag);
      }
      case 514: {
        if ("layout/search_results_coupon_info_0".equals(tag)) {
          return new SearchResultsCouponInfoBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for search_results_coupon_info is invalid. Received: " + tag);
      }
      case 515: {
        if ("layout/search_results_deal_0".equals(tag)) {
          return new SearchResultsDealBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for search_results_deal is invalid. Received: " + tag);
      }
      case 516: {
        if ("layout/search_results_guest_login_0".equals(tag)) {
          return new SearchResultsGuestLoginBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for search_results_guest_login is invalid. Received: " + tag);
      }
      case 517: {
        if ("layout/search_results_guided_filter_view_0".equals(tag)) {
          return new SearchResultsGuidedFilterViewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for search_results_guided_filter_view is invalid. Received: " + tag);
      }
      case 518: {
        if ("layout/search_results_hop_deal_0".equals(tag)) {
          return new SearchResultsHopDealBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for search_results_hop_deal is invalid. Received: " + tag);
      }
      case 519: {
        if ("layout/search_results_hotel_listing_item_0".equals(tag)) {
          return new SearchResultsHotelListingItemBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for search_results_hotel_listing_item is invalid. Received: " + tag);
      }
      case 520: {
        if ("layout/search_results_popup_view_0".equals(tag)) {
          return new SearchResultsPopupViewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for search_results_popup_view is invalid. Received: " + tag);
      }
      case 521: {
        if ("layout/search_results_relationship_mode_0".equals(tag)) {
          return new SearchResultsRelationshipModeBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for search_results_relationship_mode is invalid. Received: " + tag);
      }
      case 522: {
        if ("layout/search_results_update_date_0".equals(tag)) {
          return new SearchResultsUpdateDateBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for search_results_update_date is invalid. Received: " + tag);
      }
      case 523: {
        if ("layout/search_selective_vertical_item_view_0".equals(tag)) {
          // The plain-view form resumes here. From this point only 534, 541 and 550 still wrap the
          // view in an array.
          return new SearchSelectiveVerticalItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_selective_vertical_item_view is invalid. Received: " + tag);
      }
      case 524: {
        if ("layout/search_widget_view_0".equals(tag)) {
          return new SearchWidgetViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_widget_view is invalid. Received: " + tag);
      }
      case 525: {
        if ("layout/search_widget_view_v2_0".equals(tag)) {
          return new SearchWidgetViewV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_widget_view_v2 is invalid. Received: " + tag);
      }
      case 526: {
        if ("layout/selected_filter_item_0".equals(tag)) {
          return new SelectedFilterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for selected_filter_item is invalid. Received: " + tag);
      }
      case 527: {
        if ("layout/shimmer_drawer_item_card_view_0".equals(tag)) {
          return new ShimmerDrawerItemCardViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_drawer_item_card_view is invalid. Received: " + tag);
      }
      case 528: {
        if ("layout/shimmer_oyo_premium_0".equals(tag)) {
          return new ShimmerOyoPremiumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_oyo_premium is invalid. Received: " + tag);
      }
      case 529: {
        if ("layout/shimmer_oyo_premium_content_0".equals(tag)) {
          return new ShimmerOyoPremiumContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_oyo_premium_content is invalid. Received: " + tag);
      }
      case 530: {
        if ("layout/show_more_view_0".equals(tag)) {
          return new ShowMoreViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for show_more_view is invalid. Received: " + tag);
      }
      case 531: {
        if ("layout/single_filter_item_0".equals(tag)) {
          return new SingleFilterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for single_filter_item is invalid. Received: " + tag);
      }
      case 532: {
        if ("layout/single_hotel_card_layout_0".equals(tag)) {
          return new SingleHotelCardLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for single_hotel_card_layout is invalid. Received: " + tag);
      }
      case 533: {
        if ("layout/single_hotel_loaded_widget_view_0".equals(tag)) {
          return new SingleHotelLoadedWidgetViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for single_hotel_loaded_widget_view is invalid. Received: " + tag);
      }
      case 534: {
        if ("layout/single_hotel_widget_item_0".equals(tag)) {
          // Array form, unlike the single_hotel cases on either side of it.
          return new SingleHotelWidgetItemBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for single_hotel_widget_item is invalid. Received: " + tag);
      }
      case 535: {
        if ("layout/single_hotel_widget_view_0".equals(tag)) {
          return new SingleHotelWidgetViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for single_hotel_widget_view is invalid. Received: " + tag);
      }
      case 536: {
        if ("layout/social_link_success_view_0".equals(tag)) {
          return new SocialLinkSuccessViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for social_link_success_view is invalid. Received: " + tag);
      }
      case 537: {
        if ("layout/social_login_loader_view_0".equals(tag)) {
          return new SocialLoginLoaderViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for social_login_loader_view is invalid. Received: " + tag);
      }
      case 538: {
        if ("layout/status_container_view_0".equals(tag)) {
          return new StatusContainerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for status_container_view is invalid. Received: " + tag);
      }
      case 539: {
        if ("layout/stay_type_item_view_0".equals(tag)) {
          return new StayTypeItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for stay_type_item_view is invalid. Received: " + tag);
      }
      case 540: {
        if ("layout/stepper_0".equals(tag)) {
          return new StepperBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for stepper is invalid. Received: " + tag);
      }
      case 541: {
        if ("layout/sticky_booking_btn_view_0".equals(tag)) {
          // Array form, unlike its neighbours 540 and 542.
          return new StickyBookingBtnViewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for sticky_booking_btn_view is invalid. Received: " + tag);
      }
      case 542: {
        if ("layout/sticky_shimmer_view_0".equals(tag)) {
          return new StickyShimmerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sticky_shimmer_view is invalid. Received: " + tag);
      }
      case 543: {
        if ("layout/stored_card_item_view_0".equals(tag)) {
          return new StoredCardItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for stored_card_item_view is invalid. Received: " + tag);
      }
      case 544: {
        if ("layout/stored_card_item_view_new_theme_0".equals(tag)) {
          return new StoredCardItemViewNewThemeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for stored_card_item_view_new_theme is invalid. Received: " + tag);
      }
      case 545: {
        if ("layout/tab_view_0".equals(tag)) {
          return new TabViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_view is invalid. Received: " + tag);
      }
      case 546: {
        if ("layout/tab_view_v2_0".equals(tag)) {
          return new TabViewV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_view_v2 is invalid. Received: " + tag);
      }
      case 547: {
        if ("layout/tabs_widget_0".equals(tag)) {
          return new TabsWidgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tabs_widget is invalid. Received: " + tag);
      }
      case 548: {
        if ("layout/testimonial_widget_view_0".equals(tag)) {
          return new TestimonialWidgetViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for testimonial_widget_view is invalid. Received: " + tag);
      }
      case 549: {
        if ("layout/text_image_list_item_0".equals(tag)) {
          return new TextImageListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for text_image_list_item is invalid. Received: " + tag);
      }
      case 550: {
        if ("layout/title_recyclerview_0".equals(tag)) {
          // The last id in this range uses the array form.
          return new TitleRecyclerviewBinding(component, new View[]{view});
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

/**
 * This mapper slice covers index values 551 to 600 only. Each index is tied to exactly one tag
 * string and one binding class, and all three must agree. Changing one side of a pair without the
 * other makes that layout throw at bind time instead of binding.
 */

    // Creates the binding for layout ids 551 to 600 after checking the root view's tag.
    public final ViewDataBinding createBinding551To600(DataBindingComponent bindingComponent, View view,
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

/**
 * Each layout id in the switch is tied to exactly one expected root tag and one binding class. The
 * id, the tag literal and the constructor have to change together, or a view will be rejected or
 * bound with a class made for another layout.
 */

  /**
   * Creates the binding for the layout ids 601 to 650 after checking the
   * view's tag, and returns null for any other id.
   */
  public final ViewDataBinding createBinding601To650(DataBindingComponent component, View view, int layoutId, Object tag) {
      // The ids form a contiguous run with one case each. No two cases may share an id, since
      // duplicate case labels do not compile.
      switch(layoutId) {
        case 601: {
          // The literal is the receiver of equals, so a null tag never throws a
          // NullPointerException here. It fails the match and reaches the throw below, whose
          // message then reads "Received: null". Only the tag ending in "_0" is accepted, so a
          // view of the same layout tagged with any other suffix is rejected.
          if ("layout/view_guest_detail_item_0".equals(tag)) {
            // The component is passed to the constructor as received, with no null check in this
            // method. The same holds for the view.
            return new GuestDetailItemBinding(component, view);
          }
          // A known id with a mismatched tag fails loudly rather than falling through to the null
          // default. This keeps a view inflated from another layout from being wrapped in this
          // binding. The message names the layout without the "layout/" prefix and the "_0"
          // suffix, and appends the received tag exactly as given.
          throw new IllegalArgumentException("The tag for view_guest_detail_item is invalid. Received: " + tag);
        }
        case 602: {
          if ("layout/view_guest_list_0".equals(tag)) {
            return new GuestListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_guest_list is invalid. Received: " + tag);
        }
        case 603: {
          if ("layout/view_hce_modify_arrival_time_widget_0".equals(tag)) {
            return new HceModifyArrivalTimeWidgetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hce_modify_arrival_time_widget is invalid. Received: " + tag);
        }
        case 604: {
          if ("layout/view_hce_payment_widget_0".equals(tag)) {
            return new HcePaymentWidgetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hce_payment_widget is invalid. Received: " + tag);
        }
        case 605: {
          if ("layout/view_hce_title_subtitle_image_0".equals(tag)) {
            return new HceTitleSubtitleImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hce_title_subtitle_image is invalid. Received: " + tag);
        }
        case 606: {
          if ("layout/view_hd_bottomsheet_payment_option_0".equals(tag)) {
            return new HdBottomsheetPaymentOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hd_bottomsheet_payment_option is invalid. Received: " + tag);
        }
        case 607: {
          if ("layout/view_hdbs_policy_0".equals(tag)) {
            return new HdbsPolicyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hdbs_policy is invalid. Received: " + tag);
        }
        case 608: {
          if ("layout/view_header_anchor_0".equals(tag)) {
            // This binding is built from a one-element array holding the single root view, not
            // from the view itself. The same holds for ids 615, 616, 621, 627, 628, 629, 630 and
            // 637. The argument form must match what each binding class's constructor takes, so
            // moving a layout from one group to the other means changing the call too.
            return new HeaderAnchorBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_header_anchor is invalid. Received: " + tag);
        }
        case 609: {
          if ("layout/view_hero_deal_offer_0".equals(tag)) {
            return new HeroDealOfferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hero_deal_offer is invalid. Received: " + tag);
        }
        case 610: {
          if ("layout/view_hotel_amenities_widget_0".equals(tag)) {
            return new HotelAmenitiesWidgetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hotel_amenities_widget is invalid. Received: " + tag);
        }
        case 611: {
          if ("layout/view_hotel_amenities_widget_new_0".equals(tag)) {
            // The "_new" layouts have their own ids and tags. A view carrying the tag of the plain
            // variant, id 610, is rejected here rather than accepted as a fallback. The reverse is
            // also true in case 610.
            return new HotelAmenitiesWidgetNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hotel_amenities_widget_new is invalid. Received: " + tag);
        }
        case 612: {
          if ("layout/view_hotel_booking_guest_info_0".equals(tag)) {
            return new HotelBookingGuestInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hotel_booking_guest_info is invalid. Received: " + tag);
        }
        case 613: {
          if ("layout/view_hotel_description_item_0".equals(tag)) {
            return new HotelDescriptionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hotel_description_item is invalid. Received: " + tag);
        }
        case 614: {
          if ("layout/view_hotel_description_item_new_0".equals(tag)) {
            return new HotelDescriptionItemNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hotel_description_item_new is invalid. Received: " + tag);
        }
        case 615: {
          if ("layout/view_hotel_description_widget_0".equals(tag)) {
            // The plain and "_new" description widgets both use the array form. Their tags differ
            // only in the "_new" part, and each is matched only by its own case.
            return new HotelDescriptionWidgetBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_hotel_description_widget is invalid. Received: " + tag);
        }
        case 616: {
          if ("layout/view_hotel_description_widget_new_0".equals(tag)) {
            return new HotelDescriptionWidgetNewBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_hotel_description_widget_new is invalid. Received: " + tag);
        }
        case 617: {
          if ("layout/view_hotel_detail_bottomsheet_policies_0".equals(tag)) {
            return new HotelDetailBottomsheetPoliciesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hotel_detail_bottomsheet_policies is invalid. Received: " + tag);
        }
        case 618: {
          if ("layout/view_hotel_detail_price_breakup_0".equals(tag)) {
            return new HotelDetailPriceBreakupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hotel_detail_price_breakup is invalid. Received: " + tag);
        }
        case 619: {
          if ("layout/view_hotel_guest_widget_0".equals(tag)) {
            return new HotelGuestWidgetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hotel_guest_widget is invalid. Received: " + tag);
        }
        case 620: {
          if ("layout/view_hotel_information_widget_0".equals(tag)) {
            return new HotelInformationWidgetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hotel_information_widget is invalid. Received: " + tag);
        }
        case 621: {
          if ("layout/view_hotel_policy_title_subtitle_widget_0".equals(tag)) {
            return new HotelPolicyTitleSubtitleWidgetBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_hotel_policy_title_subtitle_widget is invalid. Received: " + tag);
        }
        case 622: {
          if ("layout/view_hotel_price_save_item_0".equals(tag)) {
            return new HotelPriceSaveItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hotel_price_save_item is invalid. Received: " + tag);
        }
        case 623: {
          if ("layout/view_hotel_price_save_item_v2_0".equals(tag)) {
            return new HotelPriceSaveItemV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hotel_price_save_item_v2 is invalid. Received: " + tag);
        }
        case 624: {
          if ("layout/view_hotel_pricing_widget_0".equals(tag)) {
            return new HotelPricingWidgetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hotel_pricing_widget is invalid. Received: " + tag);
        }
        case 625: {
          if ("layout/view_hotel_pricing_widget_new_0".equals(tag)) {
            return new HotelPricingWidgetNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hotel_pricing_widget_new is invalid. Received: " + tag);
        }
        case 626: {
          if ("layout/view_icon_title_subtitle_0".equals(tag)) {
            return new IconTitleSubtitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_icon_title_subtitle is invalid. Received: " + tag);
        }
        case 627: {
          if ("layout/view_icon_title_subtitle_cta_0".equals(tag)) {
            return new IconTitleSubtitleCtaBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_icon_title_subtitle_cta is invalid. Received: " + tag);
        }
        case 628: {
          if ("layout/view_item_image_widget_v2_0".equals(tag)) {
            return new ItemImageWidgetV2Binding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_item_image_widget_v2 is invalid. Received: " + tag);
        }
        case 629: {
          if ("layout/view_itv_content_for_heterogeneous_0".equals(tag)) {
            return new ItvContentForHeterogeneousBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_itv_content_for_heterogeneous is invalid. Received: " + tag);
        }
        case 630: {
          if ("layout/view_link_account_bottom_sheet_0".equals(tag)) {
            return new LinkAccountBottomSheetBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_link_account_bottom_sheet is invalid. Received: " + tag);
        }
        case 631: {
          if ("layout/view_login_booking_view_0".equals(tag)) {
            return new LoginBookingViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_login_booking_view is invalid. Received: " + tag);
        }
        case 632: {
          if ("layout/view_meal_more_items_0".equals(tag)) {
            return new MealMoreItemsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_meal_more_items is invalid. Received: " + tag);
        }
        case 633: {
          if ("layout/view_meal_more_items_new_0".equals(tag)) {
            return new MealMoreItemsNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_meal_more_items_new is invalid. Received: " + tag);
        }
        case 634: {
          if ("layout/view_meal_widget_0".equals(tag)) {
            return new MealWidgetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_meal_widget is invalid. Received: " + tag);
        }
        case 635: {
          if ("layout/view_meal_widget_new_0".equals(tag)) {
            return new MealWidgetNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_meal_widget_new is invalid. Received: " + tag);
        }
        case 636: {
          if ("layout/view_milestone_v2_item_0".equals(tag)) {
            return new MilestoneV2ItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_milestone_v2_item is invalid. Received: " + tag);
        }
        case 637: {
          if ("layout/view_milestone_widget_v2_0".equals(tag)) {
            return new MilestoneWidgetV2Binding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_milestone_widget_v2 is invalid. Received: " + tag);
        }
        case 638: {
          if ("layout/view_offer_item_0".equals(tag)) {
            return new OfferItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_offer_item is invalid. Received: " + tag);
        }
        case 639: {
          if ("layout/view_one_meal_item_0".equals(tag)) {
            return new OneMealItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_meal_item is invalid. Received: " + tag);
        }
        case 640: {
          if ("layout/view_oyo_amenity_tag_0".equals(tag)) {
            return new OyoAmenityTagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_oyo_amenity_tag is invalid. Received: " + tag);
        }
        case 641: {
          if ("layout/view_oyo_amenity_tag_new_0".equals(tag)) {
            return new OyoAmenityTagNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_oyo_amenity_tag_new is invalid. Received: " + tag);
        }
        case 642: {
          if ("layout/view_oyo_home_tag_0".equals(tag)) {
            return new OyoHomeTagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_oyo_home_tag is invalid. Received: " + tag);
        }
        case 643: {
          if ("layout/view_oyo_home_tag_new_0".equals(tag)) {
            return new OyoHomeTagNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_oyo_home_tag_new is invalid. Received: " + tag);
        }
        case 644: {
          if ("layout/view_oyo_hotel_tag_0".equals(tag)) {
            return new OyoHotelTagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_oyo_hotel_tag is invalid. Received: " + tag);
        }
        case 645: {
          if ("layout/view_ozp_header_widget_0".equals(tag)) {
            return new OzpHeaderWidgetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ozp_header_widget is invalid. Received: " + tag);
        }
        case 646: {
          if ("layout/view_partial_payment_widget_0".equals(tag)) {
            return new PartialPaymentWidgetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_partial_payment_widget is invalid. Received: " + tag);
        }
        case 647: {
          if ("layout/view_post_checkout_referral_share_0".equals(tag)) {
            return new PostCheckoutReferralShareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_post_checkout_referral_share is invalid. Received: " + tag);
        }
        case 648: {
          if ("layout/view_preferred_payment_method_select_0".equals(tag)) {
            return new PreferredPaymentMethodSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_preferred_payment_method_select is invalid. Received: " + tag);
        }
        case 649: {
          if ("layout/view_prepaid_discount_0".equals(tag)) {
            return new PrepaidDiscountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_prepaid_discount is invalid. Received: " + tag);
        }
        case 650: {
          if ("layout/view_price_breakup_item_0".equals(tag)) {
            return new PriceBreakupItemBinding(component, view);
          }
          // 650 is the upper end of this method's range. A layout given an id above it needs its
          // own case here, otherwise the default returns null for it.
          throw new IllegalArgumentException("The tag for view_price_breakup_item is invalid. Received: " + tag);
        }
        // Ids outside 601 to 650 return null instead of throwing. A caller can therefore tell an
        // id this method does not handle apart from a known id with a bad tag, which always
        // throws.
        default:
          return null;
      }
  }


  /**
   * Builds the binding for local ids 651 to 700. A matching id with the wrong tag throws
   * IllegalArgumentException naming the layout and the received tag; an id with no case returns
   * null.
   */
  public final ViewDataBinding createBinding651To700(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch(layoutId) {
      case  LAYOUT_VIEWPRICECOUPONAPPLY: {
        // The tag must equal this literal exactly. Calling equals on the literal also copes with a
        // null tag, though getDataBinder has already rejected null before reaching here.
        if ("layout/view_price_coupon_apply_0".equals(tag)) {
          return new ViewPriceCouponApplyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_price_coupon_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRADIOTITLESUBTITLE: {
        if ("layout/view_radio_title_subtitle_0".equals(tag)) {
          return new ViewRadioTitleSubtitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_radio_title_subtitle is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREASONOPTIONCHOICES: {
        if ("layout/view_reason_option_choices_0".equals(tag)) {
          return new ViewReasonOptionChoicesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reason_option_choices is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREASONOPTIONCTA: {
        if ("layout/view_reason_option_cta_0".equals(tag)) {
          return new ViewReasonOptionCtaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reason_option_cta is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREASONOPTIONCTALIST: {
        if ("layout/view_reason_option_cta_list_0".equals(tag)) {
          return new ViewReasonOptionCtaListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reason_option_cta_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREASONOPTIONIMAGE: {
        if ("layout/view_reason_option_image_0".equals(tag)) {
          return new ViewReasonOptionImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reason_option_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREASONOPTIONINFO: {
        if ("layout/view_reason_option_info_0".equals(tag)) {
          return new ViewReasonOptionInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reason_option_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREASONOPTIONTEXTINPUT: {
        if ("layout/view_reason_option_text_input_0".equals(tag)) {
          return new ViewReasonOptionTextInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reason_option_text_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREWARDOPTIONS: {
        if ("layout/view_reward_options_0".equals(tag)) {
          return new ViewRewardOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reward_options is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREWARDOPTIONSITEM: {
        if ("layout/view_reward_options_item_0".equals(tag)) {
          return new ViewRewardOptionsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reward_options_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWROOMNUMBERWIDGET: {
        if ("layout/view_room_number_widget_0".equals(tag)) {
          // Some binding constructors take a View array rather than a single view. Here the array
          // always holds just the one view passed in.
          return new ViewRoomNumberWidgetBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_room_number_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSAASTERMS: {
        if ("layout/view_saas_terms_0".equals(tag)) {
          return new ViewSaasTermsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_saas_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRESULTSFOOTERTOGGLE: {
        if ("layout/view_search_results_footer_toggle_0".equals(tag)) {
          return new ViewSearchResultsFooterToggleBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_search_results_footer_toggle is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRESULTSHEADER: {
        if ("layout/view_search_results_header_0".equals(tag)) {
          return new ViewSearchResultsHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_results_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRESULTSHEADERDATEGUESTNEWTHEME: {
        if ("layout/view_search_results_header_date_guest_new_theme_0".equals(tag)) {
          return new ViewSearchResultsHeaderDateGuestNewThemeBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_search_results_header_date_guest_new_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRESULTSHEADERDATEGUESTOLDTHEME: {
        if ("layout/view_search_results_header_date_guest_old_theme_0".equals(tag)) {
          return new ViewSearchResultsHeaderDateGuestOldThemeBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_search_results_header_date_guest_old_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRESULTSHEADERDATEGUESTV2: {
        if ("layout/view_search_results_header_date_guest_v2_0".equals(tag)) {
          return new ViewSearchResultsHeaderDateGuestV2Binding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_search_results_header_date_guest_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRESULTSHEADERFILTER: {
        if ("layout/view_search_results_header_filter_0".equals(tag)) {
          return new ViewSearchResultsHeaderFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_results_header_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRESULTSHEADERQUICKFILTER: {
        if ("layout/view_search_results_header_quick_filter_0".equals(tag)) {
          return new ViewSearchResultsHeaderQuickFilterBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_search_results_header_quick_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRESULTSHEADERQUICKFILTERITEM: {
        if ("layout/view_search_results_header_quick_filter_item_0".equals(tag)) {
          return new ViewSearchResultsHeaderQuickFilterItemBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_search_results_header_quick_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRESULTSHEADERTOOLBAR: {
        if ("layout/view_search_results_header_toolbar_0".equals(tag)) {
          return new ViewSearchResultsHeaderToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_results_header_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRESULTSNOSAVEDHOTELS: {
        if ("layout/view_search_results_no_saved_hotels_0".equals(tag)) {
          return new ViewSearchResultsNoSavedHotelsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_results_no_saved_hotels is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRESULTSSORTOPTIONSFOOTER: {
        if ("layout/view_search_results_sort_options_footer_0".equals(tag)) {
          return new ViewSearchResultsSortOptionsFooterBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_search_results_sort_options_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRESULTSSORTOPTIONSITEMFOOTER: {
        if ("layout/view_search_results_sort_options_item_footer_0".equals(tag)) {
          return new ViewSearchResultsSortOptionsItemFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_results_sort_options_item_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSP1AUTOCOMPLETESEARCH: {
        if ("layout/view_sp1_autocomplete_search_0".equals(tag)) {
          return new ViewSp1AutocompleteSearchBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_sp1_autocomplete_search is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSP1DEALBANNER: {
        if ("layout/view_sp1_deal_banner_0".equals(tag)) {
          return new ViewSp1DealBannerBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_sp1_deal_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSP1DEALCITY: {
        if ("layout/view_sp1_deal_city_0".equals(tag)) {
          return new ViewSp1DealCityBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_sp1_deal_city is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSP1HORIZONTALCITYTILE: {
        if ("layout/view_sp1_horizontal_city_tile_0".equals(tag)) {
          return new ViewSp1HorizontalCityTileBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_sp1_horizontal_city_tile is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSP1ROUNDEDCITYTILE: {
        if ("layout/view_sp1_rounded_city_tile_0".equals(tag)) {
          return new ViewSp1RoundedCityTileBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_sp1_rounded_city_tile is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSP1SEARCHBUTTONWIDGET: {
        if ("layout/view_sp1_search_button_widget_0".equals(tag)) {
          return new ViewSp1SearchButtonWidgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sp1_search_button_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTICKYMESSAGE: {
        if ("layout/view_sticky_message_0".equals(tag)) {
          return new ViewStickyMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sticky_message is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTAG: {
        if ("layout/view_tag_0".equals(tag)) {
          return new ViewTagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTEXTCTAWIDGET: {
        if ("layout/view_text_cta_widget_0".equals(tag)) {
          return new ViewTextCtaWidgetBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_text_cta_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTIMERWIDGET: {
        if ("layout/view_timer_widget_0".equals(tag)) {
          return new ViewTimerWidgetBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_timer_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTITLERECYCLERWIDGET: {
        if ("layout/view_title_recycler_widget_0".equals(tag)) {
          return new ViewTitleRecyclerWidgetBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_title_recycler_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTITLESUBTITLECORNERIMAGEHETEROGENEOUS: {
        if ("layout/view_title_subtitle_corner_image_heterogeneous_0".equals(tag)) {
          return new ViewTitleSubtitleCornerImageHeterogeneousBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_title_subtitle_corner_image_heterogeneous is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTITLESUBTITLEEXPANDABLEVIEW: {
        if ("layout/view_title_subtitle_expandable_view_0".equals(tag)) {
          return new ViewTitleSubtitleExpandableViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_title_subtitle_expandable_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTITLESUBTITLERIGHTCTAVALUE: {
        if ("layout/view_title_subtitle_right_cta_value_0".equals(tag)) {
          return new ViewTitleSubtitleRightCtaValueBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_title_subtitle_right_cta_value is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOOLTIPV3: {
        if ("layout/view_tool_tip_v3_0".equals(tag)) {
          return new ViewToolTipV3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tool_tip_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUPCOMINGBOOKING: {
        if ("layout/view_upcoming_booking_0".equals(tag)) {
          return new ViewUpcomingBookingBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_upcoming_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUPCOMINGBOOKINGV2: {
        if ("layout/view_upcoming_booking_v2_0".equals(tag)) {
          return new ViewUpcomingBookingV2Binding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_upcoming_booking_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWIZARDBASEWIDGET: {
        if ("layout/view_wizard_base_widget_0".equals(tag)) {
          return new ViewWizardBaseWidgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_wizard_base_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWIZARDBENEFITSWIDGET: {
        if ("layout/view_wizard_benefits_widget_0".equals(tag)) {
          return new ViewWizardBenefitsWidgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_wizard_benefits_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWIZARDPURCHASEWIDGET: {
        if ("layout/view_wizard_purchase_widget_0".equals(tag)) {
          return new ViewWizardPurchaseWidgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_wizard_purchase_widget is invalid. Received: " + tag);
      }
      // The tag literal and the constant use the spelling "widet" while the binding class is
      // WidgetWeekViewIconRowBinding. The check compares only the literal, so the string must
      // match the view tag as spelled, not the class name.
      case  LAYOUT_WIDETWEEKVIEWICONROW: {
        if ("layout/widet_week_view_icon_row_0".equals(tag)) {
          return new WidgetWeekViewIconRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widet_week_view_icon_row is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDETWEEKVIEWROW: {
        if ("layout/widet_week_view_row_0".equals(tag)) {
          return new WidgetWeekViewRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widet_week_view_row is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETBOOKINGEXTENSION: {
        if ("layout/widget_booking_extension_0".equals(tag)) {
          return new WidgetBookingExtensionBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for widget_booking_extension is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETEXTENSIONPAGEINFOVIEW: {
        if ("layout/widget_extension_page_info_view_0".equals(tag)) {
          return new WidgetExtensionPageInfoViewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for widget_extension_page_info_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETEXTENSIONPAGEMODIFYVIEW: {
        if ("layout/widget_extension_page_modify_view_0".equals(tag)) {
          return new WidgetExtensionPageModifyViewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for widget_extension_page_modify_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETHOTELFOOTERCOUPONVIEW: {
        if ("layout/widget_hotel_footer_coupon_view_0".equals(tag)) {
          return new WidgetHotelFooterCouponViewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for widget_hotel_footer_coupon_view is invalid. Received: " + tag);
      }
      // Reached for an id in 651 to 700 with no case here. The null goes straight back to the
      // caller of getDataBinder.
      default:
        return null;
    }
  }


  /**
   * Only local ids 701 to 706 are defined in this last, partial block. Ids 707 to 750 would still
   * be routed here by getDataBinder and return null from the default case.
   */
  public final ViewDataBinding createBinding701To706(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch(layoutId) {
      case  LAYOUT_WIDGETWEEKVIEW: {
        if ("layout/widget_week_view_0".equals(tag)) {
          return new WidgetWeekViewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for widget_week_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WIZARDFREESTAYWIDGETVIEW: {
        if ("layout/wizard_free_stay_widget_view_0".equals(tag)) {
          return new WizardFreeStayWidgetViewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for wizard_free_stay_widget_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WIZARDOFFERSDIALOG: {
        if ("layout/wizard_offers_dialog_0".equals(tag)) {
          return new WizardOffersDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wizard_offers_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_WIZARDPLANSDATA: {
        if ("layout/wizard_plans_data_0".equals(tag)) {
          return new WizardPlansDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wizard_plans_data is invalid. Received: " + tag);
      }
      case  LAYOUT_WIZARDREFERRALWIDGETVIEW: {
        if ("layout/wizard_referral_widget_view_0".equals(tag)) {
          return new WizardReferralWidgetViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wizard_referral_widget_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WIZARDTABVIEW: {
        if ("layout/wizard_tab_view_0".equals(tag)) {
          return new WizardTabViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wizard_tab_view is invalid. Received: " + tag);
      }
      default:
        return null;
    }
  }


  /**
   * Returns the binding for a view inflated from a layout this mapper knows. It returns null when
   * the layout id has no local id or the local id matches no case, and it throws when the view has
   * no tag or its tag does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutId is the layout resource id; the switches below work on the local id it maps to.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means the layout id has no
    // local id here and the method falls through to return null. Local ids must therefore be
    // positive; 0 cannot be used as one.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag fails here for every mapped layout, before any factory method runs.
      // An unmapped layout id returns null without ever reading the tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local layout ids are handled in blocks of 50, one factory method per block.
      switch((localizedLayoutId - 1) / 50) {
        // Worked example: local id 651 gives (651 - 1) / 50 = 13 and goes to
        // createBinding651To700. Id 700 gives 699 / 50 = 13, so it lands in the same block, and
        // 701 gives 700 / 50 = 14. Subtracting 1 first keeps each multiple of 50 in the block it
        // closes rather than the next one.
        case 0:
          return createBinding1To50(component, view, localizedLayoutId, tag);
        case 1:
          return createBinding51To100(component, view, localizedLayoutId, tag);
        case 2:
          return createBinding101To150(component, view, localizedLayoutId, tag);
        case 3:
          return createBinding151To200(component, view, localizedLayoutId, tag);
        case 4:
          return createBinding201To250(component, view, localizedLayoutId, tag);
        case 5:
          return createBinding251To300(component, view, localizedLayoutId, tag);
        case 6:
          return createBinding301To350(component, view, localizedLayoutId, tag);
        case 7:
          return createBinding351To400(component, view, localizedLayoutId, tag);
        case 8:
          return createBinding401To450(component, view, localizedLayoutId, tag);
        case 9:
          return createBinding451To500(component, view, localizedLayoutId, tag);
        case 10:
          return createBinding501To550(component, view, localizedLayoutId, tag);
        case 11:
          return createBinding551To600(component, view, localizedLayoutId, tag);
        case 12:
          return createBinding601To650(component, view, localizedLayoutId, tag);
        case 13:
          return createBinding651To700(component, view, localizedLayoutId, tag);
        case 14:
          return createBinding701To706(component, view, localizedLayoutId, tag);
        // A local id above 750 falls here and ends at the null return below.
        default:
          break;
      }
    }
    return null;
  }


  /**
   * Maps a layout tag to its layout id. It returns 0 both for a null tag and for a tag not in the
   * lookup, so callers cannot tell the two apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdMap.get(tag);
    // Checking for null before unboxing avoids a NullPointerException on an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }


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

  /**
   * Holds a map from name to Integer, filled by the static block below. The block runs once, the
   * first time LayoutIdMap itself is used, under the JVM's class-initialization lock, so
   * concurrent first users see a fully run block. Loading or using DataBinderMapperImpl does not
   * by itself run this block, because a nested class is initialized separately from its outer
   * class.
   */
  // Maps layout tags ("layout/<name>_0") to their layout resource ids.
  /**
   * The map lives in its own nested class, so it is created only when LayoutIdMap is first used,
   * not when DataBinderMapperImpl is loaded. Its entries are written only by putLayoutIds.
   */
  public static class LayoutIdMap {
    /**
     * An initial capacity of 706 makes HashMap allocate a 1024-slot table. With the default 0.75
     * load factor it holds up to 768 entries (1024 × 0.75) before its first resize. The number
     * sets sizing only, not a limit on how many entries the map can hold.
     */
    /**
     * Initial capacity 706 rounds up to a 1024-slot table. At the default 0.75 load factor the
     * table rehashes only after 768 entries, so up to 768 puts never resize it. Going past 768
     * still works but costs one rehash while the map is being filled.
     */
    /**
     * The static block below fills this map through populateLayoutTags and putLayoutIds. A
     * missing tag returns null, and unboxing that into an
     * int throws NullPointerException, so callers must test for null first.
     */
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<>(706);


    static {
      // populateLayoutTags runs before putLayoutIds, and the static block fixes that order. Anything
      // putLayoutIds reads that populateLayoutTags sets up is already in place when putLayoutIds starts.
      populateLayoutTags();
      // An exception thrown from either call fails the class initialization. Later uses of
      // LayoutIdMap then get NoClassDefFoundError rather than a second attempt.
      putLayoutIds();
    }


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
      layoutIdMap.put("layout/activity_auth_v2_0", R.layout.activity_auth_v2);
      layoutIdMap.put("layout/activity_booking_confirmation_0", R.layout.activity_booking_confirmation);
      layoutIdMap.put("layout/activity_booking_modification_0", R.layout.activity_booking_modification);
      // Variant layouts with suffixes such as "_new_theme", "_v2" or "_new" each get their own
      // key. The base key and the variant key both stay present, so the caller chooses a variant
      // by the exact string it passes.
      layoutIdMap.put("layout/activity_booking_modification_new_theme_0", R.layout.activity_booking_modification_new_theme);
      layoutIdMap.put("layout/activity_bookings_0", R.layout.activity_bookings);
      layoutIdMap.put("layout/activity_cancel_account_0", R.layout.activity_cancel_account);
      layoutIdMap.put("layout/activity_country_lang_selection_0", R.layout.activity_country_lang_selection);
      layoutIdMap.put("layout/activity_design_cancel_account_0", R.layout.activity_design_cancel_account);
      layoutIdMap.put("layout/activity_developer_options_firebase_details_0", R.layout.activity_developer_options_firebase_details);
      layoutIdMap.put("layout/activity_hotel_amenities_0", R.layout.activity_hotel_amenities);
      layoutIdMap.put("layout/activity_hotel_amenities_v2_0", R.layout.activity_hotel_amenities_v2);
      layoutIdMap.put("layout/activity_hotel_details_0", R.layout.activity_hotel_details);
      layoutIdMap.put("layout/activity_hotel_media_details_0", R.layout.activity_hotel_media_details);
      layoutIdMap.put("layout/activity_hotel_multimedia_0", R.layout.activity_hotel_multimedia);
      layoutIdMap.put("layout/activity_hotel_room_categories_0", R.layout.activity_hotel_room_categories);
      // "layout/activity_m_webview_0" and "layout/activity_webview_0" are unrelated keys. Removing
      // one leaves the other's lookup unchanged.
      layoutIdMap.put("layout/activity_m_webview_0", R.layout.activity_m_webview);
      layoutIdMap.put("layout/activity_offer_zone_0", R.layout.activity_offer_zone);
      layoutIdMap.put("layout/activity_referral_new_0", R.layout.activity_referral_new);
      layoutIdMap.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      layoutIdMap.put("layout/activity_review_details_0", R.layout.activity_review_details);
      layoutIdMap.put("layout/activity_rewards_new_0", R.layout.activity_rewards_new);
      layoutIdMap.put("layout/activity_rewards_offers_0", R.layout.activity_rewards_offers);
      layoutIdMap.put("layout/activity_single_frame_0", R.layout.activity_single_frame);
      layoutIdMap.put("layout/activity_user_feedback_0", R.layout.activity_user_feedback);
      layoutIdMap.put("layout/activity_webview_0", R.layout.activity_webview);
      layoutIdMap.put("layout/app_login_btn_0", R.layout.app_login_btn);
      layoutIdMap.put("layout/app_referral_view_v2_0", R.layout.app_referral_view_v2);
      layoutIdMap.put("layout/auth_email_bottom_sheet_0", R.layout.auth_email_bottom_sheet);
      layoutIdMap.put("layout/auth_generic_view_fragment_0", R.layout.auth_generic_view_fragment);
      layoutIdMap.put("layout/base_nav_activity_0", R.layout.base_nav_activity);
      layoutIdMap.put("layout/bcp_anchor_view_0", R.layout.bcp_anchor_view);
      layoutIdMap.put("layout/bcp_booking_rating_bottom_view_0", R.layout.bcp_booking_rating_bottom_view);
      layoutIdMap.put("layout/bcp_bottom_sheet_view_0", R.layout.bcp_bottom_sheet_view);
      layoutIdMap.put("layout/bcp_fragment_header_view_0", R.layout.bcp_fragment_header_view);
      layoutIdMap.put("layout/bcp_payment_offer_dialog_0", R.layout.bcp_payment_offer_dialog);
      layoutIdMap.put("layout/bcp_rating_negative_dialog_0", R.layout.bcp_rating_negative_dialog);
      layoutIdMap.put("layout/bcp_rating_positive_dialog_0", R.layout.bcp_rating_positive_dialog);
      layoutIdMap.put("layout/bcp_status_view_0", R.layout.bcp_status_view);
      layoutIdMap.put("layout/book_for_other_dialog_new_0", R.layout.book_for_other_dialog_new);
      layoutIdMap.put("layout/booking_cancel_main_layout_0", R.layout.booking_cancel_main_layout);
      layoutIdMap.put("layout/booking_cancel_offer_pop_up_acceptance_layout_0", R.layout.booking_cancel_offer_pop_up_acceptance_layout);
      layoutIdMap.put("layout/booking_cancel_offer_pop_up_layout_0", R.layout.booking_cancel_offer_pop_up_layout);
      layoutIdMap.put("layout/booking_card_info_view_0", R.layout.booking_card_info_view);
      layoutIdMap.put("layout/booking_card_primary_cta_0", R.layout.booking_card_primary_cta);
      layoutIdMap.put("layout/booking_card_widget_view_0", R.layout.booking_card_widget_view);
      layoutIdMap.put("layout/booking_cta_button_0", R.layout.booking_cta_button);
      layoutIdMap.put("layout/booking_list_icon_title_item_0", R.layout.booking_list_icon_title_item);
      layoutIdMap.put("layout/booking_modification_landing_page_0", R.layout.booking_modification_landing_page);
      layoutIdMap.put("layout/bottom_sheet_dialog_view_0", R.layout.bottom_sheet_dialog_view);
      layoutIdMap.put("layout/bottom_sheet_secondary_options_0", R.layout.bottom_sheet_secondary_options);
      layoutIdMap.put("layout/bullet_text_item_0", R.layout.bullet_text_item);
      // This is the shortest key in the list: "layout/button_0" maps to R.layout.button. Matching
      // is exact and case-sensitive, so "layout/Button_0" is a different key.
      layoutIdMap.put("layout/button_0", R.layout.button);
      layoutIdMap.put("layout/calendar_cell_0", R.layout.calendar_cell);
      layoutIdMap.put("layout/calendar_customized_v2_0", R.layout.calendar_customized_v2);
      layoutIdMap.put("layout/calendar_month_0", R.layout.calendar_month);
      layoutIdMap.put("layout/calendar_pager_layout_v2_0", R.layout.calendar_pager_layout_v2);
      layoutIdMap.put("layout/cancel_dialog_0", R.layout.cancel_dialog);
      layoutIdMap.put("layout/cancellation_consent_bottom_sheet_0", R.layout.cancellation_consent_bottom_sheet);
      layoutIdMap.put("layout/cancellation_policy_tree_item_0", R.layout.cancellation_policy_tree_item);
      layoutIdMap.put("layout/card_list_long_weekend_0", R.layout.card_list_long_weekend);
      layoutIdMap.put("layout/chip_0", R.layout.chip);
      layoutIdMap.put("layout/chip_item_0", R.layout.chip_item);
      layoutIdMap.put("layout/collapsing_toolbar_0", R.layout.collapsing_toolbar);
      layoutIdMap.put("layout/collapsing_toolbar_bottom_sheet_container_0", R.layout.collapsing_toolbar_bottom_sheet_container);
      layoutIdMap.put("layout/column_icon_text_item_0", R.layout.column_icon_text_item);
      layoutIdMap.put("layout/column_text_item_0", R.layout.column_text_item);
      layoutIdMap.put("layout/column_widget_view_0", R.layout.column_widget_view);
      layoutIdMap.put("layout/consent_view_0", R.layout.consent_view);
      layoutIdMap.put("layout/country_language_switcher_0", R.layout.country_language_switcher);
      // This name ends in a digit, so the key is "layout/country_language_switcher2_0". It stays
      // distinct from "layout/country_language_switcher_0" on the line above, and each maps to its
      // own resource.
      layoutIdMap.put("layout/country_language_switcher2_0", R.layout.country_language_switcher2);
      layoutIdMap.put("layout/country_list_item_0", R.layout.country_list_item);
      // "layout/country_list_item1_0" and "layout/country_list_item_0" are separate keys with
      // separate ids. Keys are compared exactly, so neither lookup can match the other.
      layoutIdMap.put("layout/country_list_item1_0", R.layout.country_list_item1);
      layoutIdMap.put("layout/country_search_view_0", R.layout.country_search_view);
      layoutIdMap.put("layout/country_selection2_0", R.layout.country_selection2);
      layoutIdMap.put("layout/coupon_pop_up_0", R.layout.coupon_pop_up);
      layoutIdMap.put("layout/credit_debit_payment_option_container_0", R.layout.credit_debit_payment_option_container);
      layoutIdMap.put("layout/credit_debit_payment_option_container_red_theme_0", R.layout.credit_debit_payment_option_container_red_theme);
      layoutIdMap.put("layout/custom_cal_week_view_0", R.layout.custom_cal_week_view);
      layoutIdMap.put("layout/custom_tab_0", R.layout.custom_tab);
      layoutIdMap.put("layout/custom_tab2_0", R.layout.custom_tab2);
      layoutIdMap.put("layout/date_guest_sticky_view_0", R.layout.date_guest_sticky_view);
      layoutIdMap.put("layout/date_guest_view_0", R.layout.date_guest_view);
      layoutIdMap.put("layout/default_copy_0", R.layout.default_copy);
      layoutIdMap.put("layout/default_share_btn_0", R.layout.default_share_btn);
      layoutIdMap.put("layout/default_share_btn_new_0", R.layout.default_share_btn_new);
      layoutIdMap.put("layout/design_activity_profile_0", R.layout.design_activity_profile);
      layoutIdMap.put("layout/design_bcp_bottomsheet_meal_0", R.layout.design_bcp_bottomsheet_meal);
      layoutIdMap.put("layout/design_bcp_check_in_out_0", R.layout.design_bcp_check_in_out);
      layoutIdMap.put("layout/design_bcp_row_gst_0", R.layout.design_bcp_row_gst);
      layoutIdMap.put("layout/design_bcp_status_view_0", R.layout.design_bcp_status_view);
      layoutIdMap.put("layout/design_booking_info_0", R.layout.design_booking_info);
      layoutIdMap.put("layout/design_bottomsheet_referral_0", R.layout.design_bottomsheet_referral);
      layoutIdMap.put("layout/design_collapsingtoolbar_0", R.layout.design_collapsingtoolbar);
      layoutIdMap.put("layout/design_common_recyclerview_0", R.layout.design_common_recyclerview);
      layoutIdMap.put("layout/design_coupon_detail_view_0", R.layout.design_coupon_detail_view);
      layoutIdMap.put("layout/design_currency_detail_activity_0", R.layout.design_currency_detail_activity);
      layoutIdMap.put("layout/design_date_picker_dialog_0", R.layout.design_date_picker_dialog);
      // "layout/design_fragment_booking_confirmation_0" and
      // "layout/fragment_booking_confirmation_0" are separate entries. Prefixes are part of the
      // name, not a grouping the map understands.
      layoutIdMap.put("layout/design_fragment_booking_confirmation_0", R.layout.design_fragment_booking_confirmation);
      // This key and "layout/layout_bcp_progress_shimmer_0" further down are different strings for
      // different resources. Both stay in the map, and each lookup returns only its own id.
      layoutIdMap.put("layout/design_layout_bcp_progress_shimmer_0", R.layout.design_layout_bcp_progress_shimmer);
      layoutIdMap.put("layout/design_left_right_icon_title_subtitle_0", R.layout.design_left_right_icon_title_subtitle);
      layoutIdMap.put("layout/design_otp_0", R.layout.design_otp);
      layoutIdMap.put("layout/design_profile_alert_0", R.layout.design_profile_alert);
      layoutIdMap.put("layout/design_rate_booking_experience_0", R.layout.design_rate_booking_experience);
      layoutIdMap.put("layout/design_row_banner_deal_0", R.layout.design_row_banner_deal);
      layoutIdMap.put("layout/design_row_booking_info_0", R.layout.design_row_booking_info);
      layoutIdMap.put("layout/design_row_booking_info_check_inout_0", R.layout.design_row_booking_info_check_inout);
      layoutIdMap.put("layout/design_row_button_hollow_0", R.layout.design_row_button_hollow);
      // "layout/design_row_button_text_0" and "layout/design_row_button_hollow_0" above differ
      // only in their last word. Exact string matching keeps them apart.
      layoutIdMap.put("layout/design_row_button_text_0", R.layout.design_row_button_text);
      layoutIdMap.put("layout/design_row_checkbox_0", R.layout.design_row_checkbox);
      layoutIdMap.put("layout/design_row_circular_cta_0", R.layout.design_row_circular_cta);
      layoutIdMap.put("layout/design_row_dev_text_0", R.layout.design_row_dev_text);
      layoutIdMap.put("layout/design_row_edittext_0", R.layout.design_row_edittext);
      layoutIdMap.put("layout/design_row_left_right_icon_title_subtitle_divider_0", R.layout.design_row_left_right_icon_title_subtitle_divider);
      layoutIdMap.put("layout/design_row_payment_offer_0", R.layout.design_row_payment_offer);
      layoutIdMap.put("layout/design_row_payment_offer_v2_0", R.layout.design_row_payment_offer_v2);
      layoutIdMap.put("layout/design_row_profile_gst_0", R.layout.design_row_profile_gst);
      layoutIdMap.put("layout/design_row_profile_tab_0", R.layout.design_row_profile_tab);
      layoutIdMap.put("layout/design_row_profile_toggle_0", R.layout.design_row_profile_toggle);
      layoutIdMap.put("layout/design_row_tab_0", R.layout.design_row_tab);
      layoutIdMap.put("layout/design_row_vertical_marquee_0", R.layout.design_row_vertical_marquee);
      layoutIdMap.put("layout/design_row_wallet_faq_0", R.layout.design_row_wallet_faq);
      layoutIdMap.put("layout/design_row_wallet_faq_info_0", R.layout.design_row_wallet_faq_info);
      layoutIdMap.put("layout/design_row_wallet_transaction_0", R.layout.design_row_wallet_transaction);
      layoutIdMap.put("layout/design_signup_onboarding_0", R.layout.design_signup_onboarding);
      layoutIdMap.put("layout/design_view_edit_profile_0", R.layout.design_view_edit_profile);
      layoutIdMap.put("layout/design_viewpager_two_0", R.layout.design_viewpager_two);
      layoutIdMap.put("layout/design_wallet_balance_0", R.layout.design_wallet_balance);
      layoutIdMap.put("layout/design_wallet_container_transaction_0", R.layout.design_wallet_container_transaction);
      layoutIdMap.put("layout/design_wallet_delink_0", R.layout.design_wallet_delink);
      layoutIdMap.put("layout/design_wallet_faq_0", R.layout.design_wallet_faq);
      layoutIdMap.put("layout/design_wallet_faq_activity_0", R.layout.design_wallet_faq_activity);
      layoutIdMap.put("layout/design_wallet_referral_0", R.layout.design_wallet_referral);
      layoutIdMap.put("layout/design_wallet_transaction_0", R.layout.design_wallet_transaction);
      layoutIdMap.put("layout/design_widget_booking_complete_rating_0", R.layout.design_widget_booking_complete_rating);
      layoutIdMap.put("layout/design_widget_bullet_text_0", R.layout.design_widget_bullet_text);
      layoutIdMap.put("layout/design_widget_hotel_rules_0", R.layout.design_widget_hotel_rules);
      layoutIdMap.put("layout/design_widget_important_point_0", R.layout.design_widget_important_point);
      layoutIdMap.put("layout/design_widget_inline_title_subtitle_image_0", R.layout.design_widget_inline_title_subtitle_image);
      layoutIdMap.put("layout/design_widget_layout_loader_error_empty_0", R.layout.design_widget_layout_loader_error_empty);
      layoutIdMap.put("layout/design_widget_payment_offer_0", R.layout.design_widget_payment_offer);
      layoutIdMap.put("layout/design_widget_payment_offer_shimmer_0", R.layout.design_widget_payment_offer_shimmer);
      layoutIdMap.put("layout/design_widget_payment_offer_v2_0", R.layout.design_widget_payment_offer_v2);
      layoutIdMap.put("layout/design_widget_rating_0", R.layout.design_widget_rating);
      layoutIdMap.put("layout/dev_options_ab_key_value_view_0", R.layout.dev_options_ab_key_value_view);
      layoutIdMap.put("layout/dialog_booking_exp_rating_0", R.layout.dialog_booking_exp_rating);
      layoutIdMap.put("layout/dialog_booking_extension_calendar_0", R.layout.dialog_booking_extension_calendar);
      layoutIdMap.put("layout/dialog_cancellation_policy_0", R.layout.dialog_cancellation_policy);
      layoutIdMap.put("layout/dialog_collect_cvv_view_0", R.layout.dialog_collect_cvv_view);
      layoutIdMap.put("layout/dialog_faq_tnc_0", R.layout.dialog_faq_tnc);
      layoutIdMap.put("layout/dialog_gstn_submission_0", R.layout.dialog_gstn_submission);
      layoutIdMap.put("layout/dialog_hotel_media_details_0", R.layout.dialog_hotel_media_details);
      layoutIdMap.put("layout/dialog_media_upload_fragment_0", R.layout.dialog_media_upload_fragment);
      layoutIdMap.put("layout/dialog_permission_checkbox_0", R.layout.dialog_permission_checkbox);
      layoutIdMap.put("layout/dialog_permission_desc_0", R.layout.dialog_permission_desc);
      layoutIdMap.put("layout/dialog_permission_desc_v2_0", R.layout.dialog_permission_desc_v2);
      layoutIdMap.put("layout/dialog_phone_book_0", R.layout.dialog_phone_book);
      layoutIdMap.put("layout/dialog_relationship_details_0", R.layout.dialog_relationship_details);
      layoutIdMap.put("layout/discover_popup_view_0", R.layout.discover_popup_view);
      layoutIdMap.put("layout/discover_shimmer_card_view_0", R.layout.discover_shimmer_card_view);
      layoutIdMap.put("layout/drop_down_selection_dialog_0", R.layout.drop_down_selection_dialog);
      layoutIdMap.put("layout/drop_down_selection_item_view_0", R.layout.drop_down_selection_item_view);
      layoutIdMap.put("layout/edit_phone_number_view2_0", R.layout.edit_phone_number_view2);
      layoutIdMap.put("layout/edit_text_input_0", R.layout.edit_text_input);
      // The key string must match the R.layout field name letter for letter, spelled exactly as it
      // stands. The compiler checks the field reference but not the string. If the layout file is
      // renamed, the field reference must change, but a stale string still compiles and keeps the
      // old name mapped to the new id.
      layoutIdMap.put("layout/edit_user_id_pasword_view_0", R.layout.edit_user_id_pasword_view);
      layoutIdMap.put("layout/error_layout_multitab_0", R.layout.error_layout_multitab);
      layoutIdMap.put("layout/error_state_fragment_view_0", R.layout.error_state_fragment_view);
      layoutIdMap.put("layout/expandable_content_widget_0", R.layout.expandable_content_widget);
      layoutIdMap.put("layout/faq_answers_dialog_0", R.layout.faq_answers_dialog);
      layoutIdMap.put("layout/faq_card_0", R.layout.faq_card);
      layoutIdMap.put("layout/faq_dialog_0", R.layout.faq_dialog);
      layoutIdMap.put("layout/faq_shimmer_0", R.layout.faq_shimmer);
      layoutIdMap.put("layout/faq_tnc_fragment_0", R.layout.faq_tnc_fragment);
      layoutIdMap.put("layout/filter_flow_item_view_0", R.layout.filter_flow_item_view);
      layoutIdMap.put("layout/filter_list_item_0", R.layout.filter_list_item);
      layoutIdMap.put("layout/fixed_toolbar_bottom_sheet_container_0", R.layout.fixed_toolbar_bottom_sheet_container);
      layoutIdMap.put("layout/forgot_password_view_0", R.layout.forgot_password_view);
      layoutIdMap.put("layout/fragment_auth_with_message_v2_0", R.layout.fragment_auth_with_message_v2);
      layoutIdMap.put("layout/fragment_bcp_meals_0", R.layout.fragment_bcp_meals);
      layoutIdMap.put("layout/fragment_bcp_nearby_0", R.layout.fragment_bcp_nearby);
      layoutIdMap.put("layout/fragment_bcp_wizard_referral_0", R.layout.fragment_bcp_wizard_referral);
      layoutIdMap.put("layout/fragment_booking_cancel_dialog_0", R.layout.fragment_booking_cancel_dialog);
      layoutIdMap.put("layout/fragment_booking_confirmation_0", R.layout.fragment_booking_confirmation);
      layoutIdMap.put("layout/fragment_booking_extension_0", R.layout.fragment_booking_extension);
      layoutIdMap.put("layout/fragment_booking_list_0", R.layout.fragment_booking_list);
      layoutIdMap.put("layout/fragment_booking_modification_new_theme_0", R.layout.fragment_booking_modification_new_theme);
      layoutIdMap.put("layout/fragment_booking_progress_dialog_0", R.layout.fragment_booking_progress_dialog);
      layoutIdMap.put("layout/fragment_bottom_sheet_0", R.layout.fragment_bottom_sheet);
      layoutIdMap.put("layout/fragment_bottom_sheet_filter_0", R.layout.fragment_bottom_sheet_filter);
      layoutIdMap.put("layout/fragment_bottom_sheet_payment_options_0", R.layout.fragment_bottom_sheet_payment_options);
      layoutIdMap.put("layout/fragment_bottom_sheet_wallet_linking_0", R.layout.fragment_bottom_sheet_wallet_linking);
      layoutIdMap.put("layout/fragment_checkout_experience_0", R.layout.fragment_checkout_experience);
      layoutIdMap.put("layout/fragment_circular_timer_verification_0", R.layout.fragment_circular_timer_verification);
      layoutIdMap.put("layout/fragment_country_selection2_0", R.layout.fragment_country_selection2);
      layoutIdMap.put("layout/fragment_coupons_0", R.layout.fragment_coupons);
      layoutIdMap.put("layout/fragment_developer_options_ab_key_0", R.layout.fragment_developer_options_ab_key);
      layoutIdMap.put("layout/fragment_developer_options_ids_0", R.layout.fragment_developer_options_ids);
      layoutIdMap.put("layout/fragment_filter_v2_0", R.layout.fragment_filter_v2);
      layoutIdMap.put("layout/fragment_filter_view_0", R.layout.fragment_filter_view);
      layoutIdMap.put("layout/fragment_full_screen_sob_0", R.layout.fragment_full_screen_sob);
      layoutIdMap.put("layout/fragment_full_screen_video_0", R.layout.fragment_full_screen_video);
      layoutIdMap.put("layout/fragment_generic_bottom_sheet_0", R.layout.fragment_generic_bottom_sheet);
      layoutIdMap.put("layout/fragment_generic_fragment_0", R.layout.fragment_generic_fragment);
      layoutIdMap.put("layout/fragment_gst_0", R.layout.fragment_gst);
      layoutIdMap.put("layout/fragment_homes_calendar_0", R.layout.fragment_homes_calendar);
      layoutIdMap.put("layout/fragment_hotel_amenities_view_0", R.layout.fragment_hotel_amenities_view);
      layoutIdMap.put("layout/fragment_hotel_detail_0", R.layout.fragment_hotel_detail);
      layoutIdMap.put("layout/fragment_hotel_review_image_gallery_0", R.layout.fragment_hotel_review_image_gallery);
      layoutIdMap.put("layout/fragment_in_app_popup_dialog_0", R.layout.fragment_in_app_popup_dialog);
      layoutIdMap.put("layout/fragment_linking_0", R.layout.fragment_linking);
      layoutIdMap.put("layout/fragment_linking_wallet_0", R.layout.fragment_linking_wallet);
      layoutIdMap.put("layout/fragment_offer_zone_0", R.layout.fragment_offer_zone);
      layoutIdMap.put("layout/fragment_ovh_webview_0", R.layout.fragment_ovh_webview);
      layoutIdMap.put("layout/fragment_oyo_premium_0", R.layout.fragment_oyo_premium);
      layoutIdMap.put("layout/fragment_oyocash_details_0", R.layout.fragment_oyocash_details);
      // The key spelling follows the resource name as it stands. A lookup built from any other
      // spelling returns null.
      layoutIdMap.put("layout/fragment_payment_balance_walle_0", R.layout.fragment_payment_balance_walle);
      layoutIdMap.put("layout/fragment_payment_modes_0", R.layout.fragment_payment_modes);
      layoutIdMap.put("layout/fragment_payment_options_dialog_0", R.layout.fragment_payment_options_dialog);
      layoutIdMap.put("layout/fragment_payment_verification_waiting_0", R.layout.fragment_payment_verification_waiting);
      layoutIdMap.put("layout/fragment_primary_login_option2_0", R.layout.fragment_primary_login_option2);
      layoutIdMap.put("layout/fragment_referral_phonebook_0", R.layout.fragment_referral_phonebook);
      layoutIdMap.put("layout/fragment_referral_phonebook_new_0", R.layout.fragment_referral_phonebook_new);
      layoutIdMap.put("layout/fragment_results_info_v2_0", R.layout.fragment_results_info_v2);
      layoutIdMap.put("layout/fragment_results_list_v2_0", R.layout.fragment_results_list_v2);
      layoutIdMap.put("layout/fragment_reward_tab_0", R.layout.fragment_reward_tab);
      layoutIdMap.put("layout/fragment_rewards_new_0", R.layout.fragment_rewards_new);
      layoutIdMap.put("layout/fragment_search_page_1_0", R.layout.fragment_search_page_1);
      layoutIdMap.put("layout/fragment_search_progress_0", R.layout.fragment_search_progress);
      layoutIdMap.put("layout/fragment_search_result_map_v2_0", R.layout.fragment_search_result_map_v2);
      layoutIdMap.put("layout/fragment_search_results_v2_0", R.layout.fragment_search_results_v2);
      layoutIdMap.put("layout/fragment_secondary_login_option_0", R.layout.fragment_secondary_login_option);
      layoutIdMap.put("layout/fragment_sob_stories_0", R.layout.fragment_sob_stories);
      layoutIdMap.put("layout/fragment_transactions_0", R.layout.fragment_transactions);
      layoutIdMap.put("layout/fragment_user_feedback_0", R.layout.fragment_user_feedback);
      layoutIdMap.put("layout/fragment_wizard_base_0", R.layout.fragment_wizard_base);
      layoutIdMap.put("layout/fragment_wizard_faq_0", R.layout.fragment_wizard_faq);
      layoutIdMap.put("layout/fragment_wizard_home_0", R.layout.fragment_wizard_home);
      layoutIdMap.put("layout/fragment_wizard_settings_0", R.layout.fragment_wizard_settings);
      layoutIdMap.put("layout/generic_compose_bottom_sheet_0", R.layout.generic_compose_bottom_sheet);
      layoutIdMap.put("layout/generic_payment_option_view_0", R.layout.generic_payment_option_view);
      layoutIdMap.put("layout/generic_reward_widget_view_0", R.layout.generic_reward_widget_view);
      layoutIdMap.put("layout/generic_share_apps_view_0", R.layout.generic_share_apps_view);
      layoutIdMap.put("layout/global_info_view_0", R.layout.global_info_view);
      layoutIdMap.put("layout/grid_all_review_images_widget_0", R.layout.grid_all_review_images_widget);
      layoutIdMap.put("layout/grid_widget_view_0", R.layout.grid_widget_view);
      layoutIdMap.put("layout/guest_list_item_0", R.layout.guest_list_item);
      layoutIdMap.put("layout/guest_rule_policy_view_0", R.layout.guest_rule_policy_view);
      layoutIdMap.put("layout/header_background_view_0", R.layout.header_background_view);
      layoutIdMap.put("layout/header_left_right_cta_widget_0", R.layout.header_left_right_cta_widget);
      layoutIdMap.put("layout/header_oyo_cash_0", R.layout.header_oyo_cash);
      layoutIdMap.put("layout/heterogeneous_multimedia_shimmer_0", R.layout.heterogeneous_multimedia_shimmer);
      layoutIdMap.put("layout/home_header_loading_layout_view_0", R.layout.home_header_loading_layout_view);
      layoutIdMap.put("layout/home_header_v2_0", R.layout.home_header_v2);
      layoutIdMap.put("layout/home_referral_reward_item_view_0", R.layout.home_referral_reward_item_view);
      layoutIdMap.put("layout/home_referral_reward_widget_view_0", R.layout.home_referral_reward_widget_view);
      layoutIdMap.put("layout/homes_widget_layout_0", R.layout.homes_widget_layout);
      layoutIdMap.put("layout/horizontal_circular_list_widget_view_0", R.layout.horizontal_circular_list_widget_view);
      layoutIdMap.put("layout/horizontal_hotels_widget_view_0", R.layout.horizontal_hotels_widget_view);
      layoutIdMap.put("layout/horizontal_review_image_widget_view_0", R.layout.horizontal_review_image_widget_view);
      layoutIdMap.put("layout/hotel_amenities_dialog_0", R.layout.hotel_amenities_dialog);
      layoutIdMap.put("layout/hotel_banner_view_0", R.layout.hotel_banner_view);
      layoutIdMap.put("layout/hotel_checkout_fragment_0", R.layout.hotel_checkout_fragment);
      layoutIdMap.put("layout/hotel_cico_restriction_view_0", R.layout.hotel_cico_restriction_view);
      layoutIdMap.put("layout/hotel_dates_guests_view_0", R.layout.hotel_dates_guests_view);
      layoutIdMap.put("layout/hotel_dates_guests_view_new_0", R.layout.hotel_dates_guests_view_new);
      layoutIdMap.put("layout/hotel_detail_bottomsheet_header_widget_view_0", R.layout.hotel_detail_bottomsheet_header_widget_view);
      layoutIdMap.put("layout/hotel_detail_bottomsheet_pricing_widget_view_0", R.layout.hotel_detail_bottomsheet_pricing_widget_view);
      layoutIdMap.put("layout/hotel_detail_bottomsheet_sticky_booking_widget_view_0", R.layout.hotel_detail_bottomsheet_sticky_booking_widget_view);
      layoutIdMap.put("layout/hotel_images_widget_view_new_0", R.layout.hotel_images_widget_view_new);
      // This resource name already ends in "_2", and only the final "_0" is the appended suffix.
      // Code that turns a key back into a resource name must strip just that last "_0" to recover
      // "hotel_images_widget_view_new_2".
      layoutIdMap.put("layout/hotel_images_widget_view_new_2_0", R.layout.hotel_images_widget_view_new_2);
      layoutIdMap.put("layout/hotel_information_view_0", R.layout.hotel_information_view);
      layoutIdMap.put("layout/hotel_loaded_widget_view_0", R.layout.hotel_loaded_widget_view);
      layoutIdMap.put("layout/hotel_mrc_bundle_desc_text_0", R.layout.hotel_mrc_bundle_desc_text);
      layoutIdMap.put("layout/hotel_mrc_bundle_desc_text_new_0", R.layout.hotel_mrc_bundle_desc_text_new);
      layoutIdMap.put("layout/hotel_mrc_bundle_item_view_0", R.layout.hotel_mrc_bundle_item_view);
      layoutIdMap.put("layout/hotel_mrc_item_amenity_lay_0", R.layout.hotel_mrc_item_amenity_lay);
      layoutIdMap.put("layout/hotel_mrc_row_horiz_item_view_0", R.layout.hotel_mrc_row_horiz_item_view);
      layoutIdMap.put("layout/hotel_mrc_row_item_0", R.layout.hotel_mrc_row_item);
      layoutIdMap.put("layout/hotel_mrc_row_select_lay_0", R.layout.hotel_mrc_row_select_lay);
      layoutIdMap.put("layout/hotel_mrc_select_lay_0", R.layout.hotel_mrc_select_lay);
      layoutIdMap.put("layout/hotel_mrc_vertical_item_amenity_lay_0", R.layout.hotel_mrc_vertical_item_amenity_lay);
      layoutIdMap.put("layout/hotel_mrc_vertical_item_amenity_lay_new_0", R.layout.hotel_mrc_vertical_item_amenity_lay_new);
      layoutIdMap.put("layout/hotel_mrc_vertical_item_amenity_tag_0", R.layout.hotel_mrc_vertical_item_amenity_tag);
      layoutIdMap.put("layout/hotel_mrc_vertical_item_amenity_tag_new_0", R.layout.hotel_mrc_vertical_item_amenity_tag_new);
      layoutIdMap.put("layout/hotel_mrc_vertical_item_view_0", R.layout.hotel_mrc_vertical_item_view);
      layoutIdMap.put("layout/hotel_mrc_vertical_select_lay_0", R.layout.hotel_mrc_vertical_select_lay);
      layoutIdMap.put("layout/hotel_mrc_view_0", R.layout.hotel_mrc_view);
      // Both "layout/hotel_mrc_view_0" and "layout/hotel_mrc_view_new_0" are stored. Deleting a
      // layout file means deleting its line here too, because the R.layout field reference will no
      // longer compile.
      layoutIdMap.put("layout/hotel_mrc_view_new_0", R.layout.hotel_mrc_view_new);
      layoutIdMap.put("layout/hotel_nearby_category_item_view_0", R.layout.hotel_nearby_category_item_view);
      layoutIdMap.put("layout/hotel_nearby_category_item_view_new_0", R.layout.hotel_nearby_category_item_view_new);
      layoutIdMap.put("layout/hotel_nearby_item_view_0", R.layout.hotel_nearby_item_view);
      layoutIdMap.put("layout/hotel_nearby_item_view_new_0", R.layout.hotel_nearby_item_view_new);
      layoutIdMap.put("layout/hotel_nearby_view_0", R.layout.hotel_nearby_view);
      layoutIdMap.put("layout/hotel_nearby_view_new_0", R.layout.hotel_nearby_view_new);
      layoutIdMap.put("layout/hotel_page_snackbar_layout_new_0", R.layout.hotel_page_snackbar_layout_new);
      layoutIdMap.put("layout/hotel_rating_view_0", R.layout.hotel_rating_view);
      layoutIdMap.put("layout/hotel_rating_view_new_0", R.layout.hotel_rating_view_new);
      layoutIdMap.put("layout/hotel_rating_widget_view_0", R.layout.hotel_rating_widget_view);
      layoutIdMap.put("layout/hotel_rating_widget_view_new_0", R.layout.hotel_rating_widget_view_new);
      layoutIdMap.put("layout/hotel_ratings_rounded_rectangular_0", R.layout.hotel_ratings_rounded_rectangular);
      layoutIdMap.put("layout/hotel_restriction_bullet_view_0", R.layout.hotel_restriction_bullet_view);
      layoutIdMap.put("layout/hotel_restriction_note_view_0", R.layout.hotel_restriction_note_view);
      layoutIdMap.put("layout/hotel_restriction_v2_widget_view_0", R.layout.hotel_restriction_v2_widget_view);
      layoutIdMap.put("layout/hotel_restriction_widget_view_0", R.layout.hotel_restriction_widget_view);
      layoutIdMap.put("layout/hotel_review_images_0", R.layout.hotel_review_images);
      layoutIdMap.put("layout/hotel_tags_0", R.layout.hotel_tags);
      layoutIdMap.put("layout/hotel_widget_view_0", R.layout.hotel_widget_view);
      layoutIdMap.put("layout/hotel_wizard_pending_view_0", R.layout.hotel_wizard_pending_view);
      layoutIdMap.put("layout/hotels_media_details_fragment_0", R.layout.hotels_media_details_fragment);
      layoutIdMap.put("layout/icon_sub_title_0", R.layout.icon_sub_title);
      layoutIdMap.put("layout/icon_title_subtitle_0", R.layout.icon_title_subtitle);
      layoutIdMap.put("layout/icon_title_toggle_0", R.layout.icon_title_toggle);
      layoutIdMap.put("layout/image_icon_text_view_0", R.layout.image_icon_text_view);
      layoutIdMap.put("layout/image_report_bottom_sheet_fragment_0", R.layout.image_report_bottom_sheet_fragment);
      layoutIdMap.put("layout/image_widget_old_0", R.layout.image_widget_old);
      layoutIdMap.put("layout/item_cancel_reason_view_0", R.layout.item_cancel_reason_view);
      layoutIdMap.put("layout/item_comparison_hotel_widget_0", R.layout.item_comparison_hotel_widget);
      layoutIdMap.put("layout/item_congratulations_offer_0", R.layout.item_congratulations_offer);
      layoutIdMap.put("layout/item_country_selection2_0", R.layout.item_country_selection2);
      layoutIdMap.put("layout/item_grid_widget_view_0", R.layout.item_grid_widget_view);
      layoutIdMap.put("layout/item_hotel_image_widget_v2_0", R.layout.item_hotel_image_widget_v2);
      layoutIdMap.put("layout/item_hotel_mrc_rate_plan_details_view_0", R.layout.item_hotel_mrc_rate_plan_details_view);
      layoutIdMap.put("layout/item_hotel_mrc_rate_plan_list_view_0", R.layout.item_hotel_mrc_rate_plan_list_view);
      layoutIdMap.put("layout/item_hotel_mrc_rate_plan_view_0", R.layout.item_hotel_mrc_rate_plan_view);
      layoutIdMap.put("layout/item_hotel_mrc_rate_plan_view_shorten_0", R.layout.item_hotel_mrc_rate_plan_view_shorten);
      layoutIdMap.put("layout/item_hotel_video_widget_v2_0", R.layout.item_hotel_video_widget_v2);
      layoutIdMap.put("layout/item_info_widget_view_0", R.layout.item_info_widget_view);
      layoutIdMap.put("layout/item_modify_arrival_time_0", R.layout.item_modify_arrival_time);
      layoutIdMap.put("layout/item_rating_reason_detail_0", R.layout.item_rating_reason_detail);
      layoutIdMap.put("layout/item_relationship_details_facility_0", R.layout.item_relationship_details_facility);
      layoutIdMap.put("layout/item_rewards_offers_widget_0", R.layout.item_rewards_offers_widget);
      layoutIdMap.put("layout/item_share_app_view_0", R.layout.item_share_app_view);
      layoutIdMap.put("layout/item_sp1_deal_city_view_0", R.layout.item_sp1_deal_city_view);
      layoutIdMap.put("layout/item_sp1_horizontal_city_tile_view_0", R.layout.item_sp1_horizontal_city_tile_view);
      layoutIdMap.put("layout/item_sp1_rounded_city_tile_view_0", R.layout.item_sp1_rounded_city_tile_view);
      layoutIdMap.put("layout/item_title_subtitles_widget_0", R.layout.item_title_subtitles_widget);
      layoutIdMap.put("layout/item_upcoming_action_view_0", R.layout.item_upcoming_action_view);
      layoutIdMap.put("layout/item_upload_image_view_0", R.layout.item_upload_image_view);
      layoutIdMap.put("layout/item_view_terms_soft_checkin_offer_0", R.layout.item_view_terms_soft_checkin_offer);
      layoutIdMap.put("layout/language_switcher2_0", R.layout.language_switcher2);
      layoutIdMap.put("layout/lay_rating_header_0", R.layout.lay_rating_header);
      layoutIdMap.put("layout/lay_rating_review_header_0", R.layout.lay_rating_review_header);
      layoutIdMap.put("layout/layout_auth_option_view_v2_0", R.layout.layout_auth_option_view_v2);
      layoutIdMap.put("layout/layout_auth_option_view_v3_0", R.layout.layout_auth_option_view_v3);
      layoutIdMap.put("layout/layout_bcp_price_breakup_0", R.layout.layout_bcp_price_breakup);
      layoutIdMap.put("layout/layout_bcp_progress_shimmer_0", R.layout.layout_bcp_progress_shimmer);
      layoutIdMap.put("layout/layout_booking_empty_view_0", R.layout.layout_booking_empty_view);
      layoutIdMap.put("layout/layout_congratulations_fragment_0", R.layout.layout_congratulations_fragment);
      layoutIdMap.put("layout/layout_container_fragment_0", R.layout.layout_container_fragment);
      layoutIdMap.put("layout/layout_cordinate_recycler_collapsing_tool_bar_0", R.layout.layout_cordinate_recycler_collapsing_tool_bar);
      layoutIdMap.put("layout/layout_divider_with_text_0", R.layout.layout_divider_with_text);
      layoutIdMap.put("layout/layout_filter_shimmer_0", R.layout.layout_filter_shimmer);
      layoutIdMap.put("layout/layout_frame_layout_container_0", R.layout.layout_frame_layout_container);
      layoutIdMap.put("layout/layout_generic_location_nudge_0", R.layout.layout_generic_location_nudge);
      layoutIdMap.put("layout/layout_hdp_view_detail_0", R.layout.layout_hdp_view_detail);
      layoutIdMap.put("layout/layout_home_content_v4_0", R.layout.layout_home_content_v4);
      layoutIdMap.put("layout/layout_home_offer_widget_view_0", R.layout.layout_home_offer_widget_view);
      layoutIdMap.put("layout/layout_home_v2_expanded_toolbar_0", R.layout.layout_home_v2_expanded_toolbar);
      layoutIdMap.put("layout/layout_home_v3_expanded_toolbar_0", R.layout.layout_home_v3_expanded_toolbar);
      layoutIdMap.put("layout/layout_homes_bottom_sheet_0", R.layout.layout_homes_bottom_sheet);
      layoutIdMap.put("layout/layout_location_snack_bar_0", R.layout.layout_location_snack_bar);
      layoutIdMap.put("layout/layout_lottie_animation_view_0", R.layout.layout_lottie_animation_view);
      layoutIdMap.put("layout/layout_map_directions_dialog_0", R.layout.layout_map_directions_dialog);
      // Each name appears once in this list. A second put with the same key would overwrite the
      // first id without growing size().
      layoutIdMap.put("layout/layout_modify_empty_rooms_0", R.layout.layout_modify_empty_rooms);
      layoutIdMap.put("layout/layout_oz_progress_shimmer_0", R.layout.layout_oz_progress_shimmer);
      layoutIdMap.put("layout/layout_price_breakup_0", R.layout.layout_price_breakup);
      layoutIdMap.put("layout/layout_recycler_view_0", R.layout.layout_recycler_view);
      layoutIdMap.put("layout/layout_referral_main_shareapp_button_0", R.layout.layout_referral_main_shareapp_button);
      layoutIdMap.put("layout/layout_referral_main_shareapp_button_new_0", R.layout.layout_referral_main_shareapp_button_new);
      layoutIdMap.put("layout/layout_room_config_bottom_sheet_0", R.layout.layout_room_config_bottom_sheet);
      layoutIdMap.put("layout/layout_soft_check_in_bottom_sheet_0", R.layout.layout_soft_check_in_bottom_sheet);
      layoutIdMap.put("layout/layout_soft_check_in_fragment_0", R.layout.layout_soft_check_in_fragment);
      layoutIdMap.put("layout/layout_subtitle_element_0", R.layout.layout_subtitle_element);
      layoutIdMap.put("layout/layout_title_subtitle_map_widget_view_0", R.layout.layout_title_subtitle_map_widget_view);
      layoutIdMap.put("layout/layout_url_image_view_0", R.layout.layout_url_image_view);
      layoutIdMap.put("layout/layout_video_0", R.layout.layout_video);
      layoutIdMap.put("layout/left_right_text_view_0", R.layout.left_right_text_view);
      layoutIdMap.put("layout/link_or_create_account_dialog_0", R.layout.link_or_create_account_dialog);
      layoutIdMap.put("layout/listing_guided_filter_0", R.layout.listing_guided_filter);
      layoutIdMap.put("layout/listing_hotel_item_view_0", R.layout.listing_hotel_item_view);
      layoutIdMap.put("layout/load_result_state_view_holder_0", R.layout.load_result_state_view_holder);
      layoutIdMap.put("layout/loader_view_0", R.layout.loader_view);
      layoutIdMap.put("layout/locale_list_item_view2_0", R.layout.locale_list_item_view2);
      layoutIdMap.put("layout/locale_place_holder_item_0", R.layout.locale_place_holder_item);
      layoutIdMap.put("layout/manual_checkin_location_error_widget_0", R.layout.manual_checkin_location_error_widget);
      layoutIdMap.put("layout/manual_checkin_or_widget_0", R.layout.manual_checkin_or_widget);
      layoutIdMap.put("layout/manual_checkin_widget_location_0", R.layout.manual_checkin_widget_location);
      layoutIdMap.put("layout/map_list_pop_up_0", R.layout.map_list_pop_up);
      layoutIdMap.put("layout/map_view_hotel_card_0", R.layout.map_view_hotel_card);
      layoutIdMap.put("layout/marquee_color_widget_view_0", R.layout.marquee_color_widget_view);
      layoutIdMap.put("layout/marquee_widget_note_view_0", R.layout.marquee_widget_note_view);
      layoutIdMap.put("layout/meal_detail_item_layout_0", R.layout.meal_detail_item_layout);
      layoutIdMap.put("layout/meal_detail_layout_0", R.layout.meal_detail_layout);
      layoutIdMap.put("layout/meal_quantity_button_0", R.layout.meal_quantity_button);
      layoutIdMap.put("layout/member_detail_0", R.layout.member_detail);
      layoutIdMap.put("layout/member_widget_view_0", R.layout.member_widget_view);
      layoutIdMap.put("layout/modify_arrival_time_dialog_0", R.layout.modify_arrival_time_dialog);
      layoutIdMap.put("layout/modify_payment_container_0", R.layout.modify_payment_container);
      layoutIdMap.put("layout/mrc_item_amentity_single_item_0", R.layout.mrc_item_amentity_single_item);
      layoutIdMap.put("layout/mrc_listing_item_view_v2_0", R.layout.mrc_listing_item_view_v2);
      layoutIdMap.put("layout/mrc_view_listing_v2_0", R.layout.mrc_view_listing_v2);
      layoutIdMap.put("layout/multi_tabs_view_0", R.layout.multi_tabs_view);
      layoutIdMap.put("layout/multiple_hotel_cards_layout_0", R.layout.multiple_hotel_cards_layout);
      layoutIdMap.put("layout/multitab_horizontal_hotels_widget_view_0", R.layout.multitab_horizontal_hotels_widget_view);
      layoutIdMap.put("layout/my_bookings_shimmer_0", R.layout.my_bookings_shimmer);
      layoutIdMap.put("layout/mystery_deal_listing_0", R.layout.mystery_deal_listing);
      layoutIdMap.put("layout/nearby_bottom_sheet_view_0", R.layout.nearby_bottom_sheet_view);
      layoutIdMap.put("layout/nearby_search_place_view_0", R.layout.nearby_search_place_view);
      layoutIdMap.put("layout/net_banking_payment_option_view_0", R.layout.net_banking_payment_option_view);
      layoutIdMap.put("layout/net_banking_top_banks_view_0", R.layout.net_banking_top_banks_view);
      layoutIdMap.put("layout/no_reward_info_dialog_0", R.layout.no_reward_info_dialog);
      layoutIdMap.put("layout/offer_list_item_0", R.layout.offer_list_item);
      layoutIdMap.put("layout/offer_zone_container_0", R.layout.offer_zone_container);
      layoutIdMap.put("layout/offers_bottom_sheet_0", R.layout.offers_bottom_sheet);
      layoutIdMap.put("layout/offers_item_0", R.layout.offers_item);
      layoutIdMap.put("layout/offers_list_widget_view_0", R.layout.offers_list_widget_view);
      layoutIdMap.put("layout/offers_widget_0", R.layout.offers_widget);
      layoutIdMap.put("layout/one_liner_listing_0", R.layout.one_liner_listing);
      layoutIdMap.put("layout/oyo_calendar_0", R.layout.oyo_calendar);
      layoutIdMap.put("layout/oyo_new_alert_layout_0", R.layout.oyo_new_alert_layout);
      layoutIdMap.put("layout/oyo_q_widget_view_0", R.layout.oyo_q_widget_view);
      layoutIdMap.put("layout/oyo_snack_bar_view_0", R.layout.oyo_snack_bar_view);
      layoutIdMap.put("layout/paylater_container_option_0", R.layout.paylater_container_option);
      layoutIdMap.put("layout/paylater_option_item_view_0", R.layout.paylater_option_item_view);
      layoutIdMap.put("layout/payment_booking_info_view_0", R.layout.payment_booking_info_view);
      layoutIdMap.put("layout/payment_booking_info_view_new_theme_0", R.layout.payment_booking_info_view_new_theme);
      layoutIdMap.put("layout/payment_detail_layout_0", R.layout.payment_detail_layout);
      layoutIdMap.put("layout/payment_new_booking_info_view_0", R.layout.payment_new_booking_info_view);
      layoutIdMap.put("layout/payment_offer_item_0", R.layout.payment_offer_item);
      layoutIdMap.put("layout/payment_page_footer_view_0", R.layout.payment_page_footer_view);
      layoutIdMap.put("layout/payment_page_offer_view_0", R.layout.payment_page_offer_view);
      layoutIdMap.put("layout/payment_page_offer_view_new_theme_0", R.layout.payment_page_offer_view_new_theme);
      layoutIdMap.put("layout/payment_page_option_layout_0", R.layout.payment_page_option_layout);
      layoutIdMap.put("layout/payment_transaction_failure_dialog_0", R.layout.payment_transaction_failure_dialog);
      layoutIdMap.put("layout/payment_transaction_failure_dialog_bottom_sheet_0", R.layout.payment_transaction_failure_dialog_bottom_sheet);
      layoutIdMap.put("layout/payment_wizard_info_container_0", R.layout.payment_wizard_info_container);
      layoutIdMap.put("layout/phone_book_referral_full_image_height_ratio_widget_view_0", R.layout.phone_book_referral_full_image_height_ratio_widget_view);
      layoutIdMap.put("layout/phone_book_referral_milestone_widget_view_0", R.layout.phone_book_referral_milestone_widget_view);
      layoutIdMap.put("layout/phonebook_share_app_0", R.layout.phonebook_share_app);
      layoutIdMap.put("layout/phonebook_shimmer_0", R.layout.phonebook_shimmer);
      layoutIdMap.put("layout/plugin_filter_dialog_corporate_0", R.layout.plugin_filter_dialog_corporate);
      layoutIdMap.put("layout/plugin_primary_login_options_layout2_0", R.layout.plugin_primary_login_options_layout2);
      layoutIdMap.put("layout/policies_container_view_0", R.layout.policies_container_view);
      layoutIdMap.put("layout/post_feedback_referral_view_0", R.layout.post_feedback_referral_view);
      layoutIdMap.put("layout/premium_activity_0", R.layout.premium_activity);
      layoutIdMap.put("layout/pricing_view_listing_0", R.layout.pricing_view_listing);
      layoutIdMap.put("layout/pricing_view_listing_v2_0", R.layout.pricing_view_listing_v2);
      layoutIdMap.put("layout/progress_bar_v2_view_0", R.layout.progress_bar_v2_view);
      layoutIdMap.put("layout/progress_bar_view_0", R.layout.progress_bar_view);
      layoutIdMap.put("layout/progress_dialog_layout_0", R.layout.progress_dialog_layout);
      layoutIdMap.put("layout/promotions_dialog_0", R.layout.promotions_dialog);
      layoutIdMap.put("layout/radio_button_string_reasons_0", R.layout.radio_button_string_reasons);
      layoutIdMap.put("layout/rate_plan_page_layout_0", R.layout.rate_plan_page_layout);
      // The "_new" rate-plan layout has its own key next to the base one. Both resources stay
      // reachable by their own tags.
      layoutIdMap.put("layout/rate_plan_page_layout_new_0", R.layout.rate_plan_page_layout_new);
      layoutIdMap.put("layout/rating_detail_card_view_0", R.layout.rating_detail_card_view);
      layoutIdMap.put("layout/rating_detail_v2_card_view_0", R.layout.rating_detail_v2_card_view);
      layoutIdMap.put("layout/rating_detail_v2_card_view_new_0", R.layout.rating_detail_v2_card_view_new);
      layoutIdMap.put("layout/rating_review_detail_activity_0", R.layout.rating_review_detail_activity);
      layoutIdMap.put("layout/rating_review_detail_activity_new_0", R.layout.rating_review_detail_activity_new);
      layoutIdMap.put("layout/rating_review_row_item_0", R.layout.rating_review_row_item);
      layoutIdMap.put("layout/rating_review_tag_view_0", R.layout.rating_review_tag_view);
      layoutIdMap.put("layout/rating_view_0", R.layout.rating_view);
      layoutIdMap.put("layout/rating_view_v2_0", R.layout.rating_view_v2);
      layoutIdMap.put("layout/ratings_heading_lay_0", R.layout.ratings_heading_lay);
      layoutIdMap.put("layout/ratings_heading_lay_new_0", R.layout.ratings_heading_lay_new);
      layoutIdMap.put("layout/referral_bottom_nudge_view_0", R.layout.referral_bottom_nudge_view);
      layoutIdMap.put("layout/referral_bottom_sheet_container_0", R.layout.referral_bottom_sheet_container);
      layoutIdMap.put("layout/referral_img_text_cta_0", R.layout.referral_img_text_cta);
      layoutIdMap.put("layout/referral_info_widget_view_0", R.layout.referral_info_widget_view);
      layoutIdMap.put("layout/referral_invite_button_0", R.layout.referral_invite_button);
      layoutIdMap.put("layout/referral_invite_contact_0", R.layout.referral_invite_contact);
      layoutIdMap.put("layout/referral_phonebook_share_0", R.layout.referral_phonebook_share);
      layoutIdMap.put("layout/referral_refcode_view_0", R.layout.referral_refcode_view);
      layoutIdMap.put("layout/referral_share_app_action_0", R.layout.referral_share_app_action);
      layoutIdMap.put("layout/referral_shareapp_widget_view_0", R.layout.referral_shareapp_widget_view);
      layoutIdMap.put("layout/referral_shareapp_widget_view_new_0", R.layout.referral_shareapp_widget_view_new);
      layoutIdMap.put("layout/referral_summary_widget_view_0", R.layout.referral_summary_widget_view);
      layoutIdMap.put("layout/referral_view_0", R.layout.referral_view);
      layoutIdMap.put("layout/renew_widget_view_0", R.layout.renew_widget_view);
      layoutIdMap.put("layout/repeat_saas_hotel_widget_view_0", R.layout.repeat_saas_hotel_widget_view);
      layoutIdMap.put("layout/retry_error_layout_0", R.layout.retry_error_layout);
      layoutIdMap.put("layout/review_detail_toolbar_view_0", R.layout.review_detail_toolbar_view);
      layoutIdMap.put("layout/review_image_details_0", R.layout.review_image_details);
      layoutIdMap.put("layout/review_sort_option_dialog_new_0", R.layout.review_sort_option_dialog_new);
      layoutIdMap.put("layout/review_sort_option_row_item_0", R.layout.review_sort_option_row_item);
      layoutIdMap.put("layout/review_sort_option_row_item_new_0", R.layout.review_sort_option_row_item_new);
      layoutIdMap.put("layout/reward_info_dialog_0", R.layout.reward_info_dialog);
      layoutIdMap.put("layout/reward_info_state_view_0", R.layout.reward_info_state_view);
      layoutIdMap.put("layout/reward_shimmer_0", R.layout.reward_shimmer);
      layoutIdMap.put("layout/rewards_ref_milestone_state_summary_view_0", R.layout.rewards_ref_milestone_state_summary_view);
      layoutIdMap.put("layout/rewards_referral_milestone_acheivement_view_0", R.layout.rewards_referral_milestone_acheivement_view);
      layoutIdMap.put("layout/rewards_toolbar_0", R.layout.rewards_toolbar);
      layoutIdMap.put("layout/room_category_pager_layout_v2_0", R.layout.room_category_pager_layout_v2);
      layoutIdMap.put("layout/room_widget_layout_v2_0", R.layout.room_widget_layout_v2);
      layoutIdMap.put("layout/rooms_config_layout_v2_0", R.layout.rooms_config_layout_v2);
      layoutIdMap.put("layout/saas_bottom_dialog_0", R.layout.saas_bottom_dialog);
      layoutIdMap.put("layout/saas_hotel_loaded_widget_view_0", R.layout.saas_hotel_loaded_widget_view);
      layoutIdMap.put("layout/saas_widget_0", R.layout.saas_widget);
      layoutIdMap.put("layout/sanitised_stay_listing_tag_0", R.layout.sanitised_stay_listing_tag);
      layoutIdMap.put("layout/search_applied_filter_header_container_0", R.layout.search_applied_filter_header_container);
      // Entries are not numbered anywhere, and order has no effect on lookups. Appending after
      // this line behaves the same as inserting in alphabetical position.
      layoutIdMap.put("layout/search_filter_footer_0", R.layout.search_filter_footer);
    }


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






}
