/*
 * Binds a hotel search result to a card layout with a swipeable image pager, headers, pricing,
 * badges, urgency lines, tags, a shortlist icon and a sold-out overlay, and reports views and
 * clicks. setData is the entry point: it stores the config, fills each section through the setup
 * methods, then applies the sold-out state last so it can hide the sections those methods just
 * made visible. The layout binding is inflated lazily on first access, and the constructor
 * triggers that access when it wires the image pager and page indicator. Card and image clicks
 * pass the click guard before reaching the callback, and both handlers then call
 * trackSoldOutClick, which reports to the widget plugin. Shortlist changes flow from the presenter
 * back into the icon, a background tracking task and the bound hotel data.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.TaxInfo;
import com.lormevan.consumer.bookingconfirmation.widget.paymentOffers.IndefinitePagerIndicator;
import com.lormevan.consumer.hotel_v2.model.TagFormat;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.search.model.SearchMultimediaModel;
import com.lormevan.consumer.search.results.listing.v2.views.IconImageTextView;
import com.lormevan.consumer.search_v2.network.model.CategoryTag;
import com.lormevan.consumer.search_v2.network.model.Discount;
import com.lormevan.consumer.search_v2.network.model.ExtraInfo;
import com.lormevan.consumer.search_v2.network.model.GaParamsList;
import com.lormevan.consumer.search_v2.network.model.HotelCardData;
import com.lormevan.consumer.search_v2.network.model.HotelTag;
import com.lormevan.consumer.search_v2.network.model.LocationData;
import com.lormevan.consumer.search_v2.network.model.MetaData;
import com.lormevan.consumer.search_v2.network.model.PriceConfig;
import com.lormevan.consumer.search_v2.network.model.SearchResultsHotelConfig;
import com.lormevan.consumer.search_v2.network.model.SoldOutConfig;
import com.lormevan.consumer.search_v2.network.model.Sponsored;
import com.lormevan.consumer.search_v2.presentation.ui.view.listing.SearchResultsHotelView;
import com.lormevan.consumer.ui.view.CardView;
import com.lormevan.consumer.ui.view.HomeHotelRatingView;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.shortlist_icon.ShortListIconView;
import com.lormevan.consumer.ui.view.shortlist_icon.ShortlistIconPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.BackgroundFactory;
import unnamed.BackgroundTasks;
import unnamed.BufferingInfo;
import unnamed.ClickGuard;
import unnamed.ColorUtils;
import unnamed.CommonUtils;
import unnamed.ConfigurableView;
import unnamed.DefaultConstructorMarker;
import unnamed.Function0;
import unnamed.GaDimensionsProvider;
import unnamed.HotelActionData;
import unnamed.HotelAnalyticsEvent;
import unnamed.HotelCardCallback;
import unnamed.HotelCardLayoutBinding;
import unnamed.HotelImagePagerAdapter;
import unnamed.HotelWidgetPlugin;
import unnamed.IconLabelModel;
import unnamed.IconResolver;
import unnamed.KotlinIntrinsics;
import unnamed.KotlinUnit;
import unnamed.Lazy;
import unnamed.LazyFactory;
import kotlin.collections.CollectionsKt;
import unnamed.OneArgFunction;
import unnamed.PopupManager;
import unnamed.RatingBarUtils;
import unnamed.ResourceUtils;
import unnamed.ScrollFlag;
import unnamed.ShortlistTracker;
import unnamed.StringSearch;
import unnamed.ValueUtils;
import unnamed.VideoPlaybackHelper;
import unnamed.VideoPlayerListener;

/**
 * Implements ConfigurableView so a list can bind it with setData or updateData; setData may run
 * again on the same instance, so each setup method clears or re-sets the views it owns instead of
 * assuming fresh ones.
 */
public final class HotelCardWidgetView extends OyoLinearLayout implements ConfigurableView<SearchResultsHotelConfig> {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Chip paddings and divider width are converted from dp to pixels once, when the class is
     * initialised; a tag chip gets 4dp on the left and right and 2dp at the bottom, and spacers
     * are 8dp wide.
     */
    public static final int TAG_HORIZONTAL_PADDING = CommonUtils.dpToPx(4.0f);
    public static final int TAG_BOTTOM_PADDING = CommonUtils.dpToPx(2.0f);
    public static final int DIVIDER_WIDTH = CommonUtils.dpToPx(8.0f);

    /**
     * Inflates the card layout into this view, attached as a child, on the first getBinding call
     * and returns the same binding afterwards; the constructor makes that first call, so every
     * later method sees an inflated layout.
     */
    public final Lazy<HotelCardLayoutBinding> bindingLazy =
            LazyFactory.lazy(new Function0<HotelCardLayoutBinding>() {
                @Override
                public final HotelCardLayoutBinding invoke() {
                    HotelCardLayoutBinding inflated = HotelCardLayoutBinding
                            .inflate(LayoutInflater.from(getContext()), HotelCardWidgetView.this, true);
                    KotlinIntrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
                    return inflated;
                }
            });
    /**
     * Built in the constructor around a listener that reports video as disabled, so the pager is
     * given image models only.
     */
    public HotelImagePagerAdapter imagePagerAdapter;
    /**
     * Shared by the card click and the image click, so both paths apply the same isClickAllowed
     * check against the current hotel config.
     */
    public final ClickGuard clickGuard = new ClickGuard();
    /**
     * Receives action and analytics events; every send site checks for null, so the card works
     * without a callback but reports nothing through it.
     */
    public HotelCardCallback callback;
    public GaDimensionsProvider gaDimensionsProvider;
    /**
     * The last non-null config passed to setData; the listeners and tracking methods read it when
     * the event fires, not when the listener was created.
     */
    public SearchResultsHotelConfig hotelConfig;

    public HotelCardWidgetView(Context context) {
        super(context);
        // The video hooks are empty and isVideoEnabled returns false; only buffering completion
        // and media clicks do any work here.
        VideoPlayerListener videoPagerListener = new VideoPlayerListener() {
            @Override
            public boolean isVideoEnabled() {
                return false;
            }

            @Override
            public void onMediaLoaded(SearchMultimediaModel mediaModel) {
                KotlinIntrinsics.checkNotNullParameter(mediaModel, "mediaModel");
            }

            @Override
            public void onThumbnailVisibilityChanged(boolean thumbnailVisible) {
            }

            @Override
            public void onVideoContainerReady(SearchMultimediaModel mediaModel, FrameLayout videoContainer,
                    VideoPlaybackHelper.MediaStateHolder mediaState) {
                KotlinIntrinsics.checkNotNullParameter(mediaModel, "mediaModel");
                KotlinIntrinsics.checkNotNullParameter(videoContainer, "videoContainer");
            }

            @Override
            public void setMediaVisible(boolean show) {
            }

            @Override
            public void onBufferingComplete(long duration, int seekCount) {
                if (callback != null) {
                    callback.onAction(9, new HotelAnalyticsEvent(hotelConfig, position,
                            HotelAnalyticsEvent.EventType.HOTEL_VIDEO_BUFFERING_COMPLETE, null, null,
                            new BufferingInfo(Long.valueOf(duration), Integer.valueOf(seekCount), null, 4, null),
                            24, null));
                }
            }

            @Override
            public void onMediaClick(View view) {
                if (clickGuard.isClickAllowed(hotelConfig)) {
                    if (callback != null) {
                        Integer source = SearchResultsHotelView.Source.HOTEL_CARD.getValue();
                        SearchResultsHotelConfig config = hotelConfig;
                        SearchResultsHotelConfig config1 = hotelConfig;
                        HotelCardData data;
                        MetaData metaData;
                        Integer selectedRoomCategoryId;
                        int roomCategoryId;
                        // A selected room category missing at any level of the config becomes -1.
                        if (config1 != null && (data = config1.getData()) != null
                                && (metaData = data.getMetaData()) != null
                                && (selectedRoomCategoryId = metaData.getSelectedRoomCategoryId()) != null) {
                            roomCategoryId = selectedRoomCategoryId;
                        } else {
                            roomCategoryId = -1;
                        }
                        Integer currentImage = imageIndex;
                        SearchResultsHotelConfig config2 = hotelConfig;
                        HotelCardData data1;
                        MetaData metaData1;
                        String hdpRequestJson;
                        // The request JSON is null when the config, its data or its metadata is
                        // missing.
                        if (config2 != null && (data1 = config2.getData()) != null
                                && (metaData1 = data1.getMetaData()) != null) {
                            hdpRequestJson = metaData1.getHdpRequestJson();
                        } else {
                            hdpRequestJson = null;
                        }
                        callback.onAction(3, new HotelActionData(source, config, roomCategoryId, currentImage,
                                null, view, hdpRequestJson, 16, null));
                    }
                }
                // Runs even when the click guard blocks the click or no callback is set.
                runSoldOutAction(HotelCardWidgetView.this);
            }
        };
        imagePagerAdapter = new HotelImagePagerAdapter(videoPagerListener, null, 2, null);
        HotelCardLayoutBinding binding = getBinding();
        ViewPager2 viewPager2 = binding.hotelImageViewPager;
        viewPager2.setAdapter(imagePagerAdapter);
        // The pager starts on the first image.
        viewPager2.setCurrentItem(0);
        IndefinitePagerIndicator indefinitePagerIndicator = binding.hotelImageTab;
        ViewPager2 imageViewPager = binding.hotelImageViewPager;
        KotlinIntrinsics.checkNotNullExpressionValue(imageViewPager, "hotelImageViewPager");
        // From here the indicator follows the pager's pages; setData only toggles the indicator's
        // visibility.
        indefinitePagerIndicator.attachToViewPager(imageViewPager);

        OyoTextView oyoTextView = binding.hotelSoldOutNewUi;
        // The new-UI sold-out label gets a bottom-to-top gradient of three color resources and a
        // fixed text color once; setupSoldOutTag only changes its text and visibility.
        oyoTextView.setBackground(BackgroundFactory.createGradient(R.color.black_with_opacity_75,
                R.color.black_with_opacity_44, R.color.transparent, GradientDrawable.Orientation.BOTTOM_TOP));
        oyoTextView.setTextColor(ResourceUtils.getColor(R.color.asphalt_plus_3));
    }

    /**
     * Shows (VISIBLE, 0) or removes (GONE, 8) nine content views together. Several setup methods
     * turn these back on one by one, so a normal bind after a sold-out bind restores room type,
     * prices, tax line and tag container through setupHotelHeaders, setupHotelPricing and
     * setupHotelTags.
     */
    public final void setContentVisibility(boolean visibilityFlag) {
        HotelCardLayoutBinding binding = getBinding();
        View urgencyElements = binding.urgencyElements;
        KotlinIntrinsics.checkNotNullExpressionValue(urgencyElements, "urgencyElements");
        urgencyElements.setVisibility(visibilityFlag ? 0 : 8);

        View hotelTags = binding.hotelTags;
        KotlinIntrinsics.checkNotNullExpressionValue(hotelTags, "hotelTags");
        hotelTags.setVisibility(visibilityFlag ? 0 : 8);

        View hotelRoomType = binding.hotelRoomType;
        KotlinIntrinsics.checkNotNullExpressionValue(hotelRoomType, "hotelRoomType");
        hotelRoomType.setVisibility(visibilityFlag ? 0 : 8);

        View hotelAvailPrice = binding.hotelAvailPrice;
        KotlinIntrinsics.checkNotNullExpressionValue(hotelAvailPrice, "hotelAvailPrice");
        hotelAvailPrice.setVisibility(visibilityFlag ? 0 : 8);

        View hotelPriceActual = binding.hotelPriceActual;
        KotlinIntrinsics.checkNotNullExpressionValue(hotelPriceActual, "hotelPriceActual");
        hotelPriceActual.setVisibility(visibilityFlag ? 0 : 8);

        View hotelDiscountPercentage = binding.hotelDiscountPercentage;
        KotlinIntrinsics.checkNotNullExpressionValue(hotelDiscountPercentage, "hotelDiscountPercentage");
        hotelDiscountPercentage.setVisibility(visibilityFlag ? 0 : 8);

        View hotelPriceListingLyt = binding.hotelPriceListingLyt;
        KotlinIntrinsics.checkNotNullExpressionValue(hotelPriceListingLyt, "hotelPriceListingLyt");
        hotelPriceListingLyt.setVisibility(visibilityFlag ? 0 : 8);

        View taxTitle = binding.taxTitle;
        KotlinIntrinsics.checkNotNullExpressionValue(taxTitle, "taxTitle");
        taxTitle.setVisibility(visibilityFlag ? 0 : 8);

        View tagsLayout = binding.tagsLayout;
        KotlinIntrinsics.checkNotNullExpressionValue(tagsLayout, "tagsLayout");
        tagsLayout.setVisibility(visibilityFlag ? 0 : 8);
    }

    /**
     * Reads the sold-out title from hotelConfig, so it must run after setData has stored the
     * config. For a sold-out hotel it hides the content views, shows one of two labels chosen by
     * the PopupManager flag and marks this view not clickable; otherwise it hides both labels and
     * clears the pager foreground.
     */
    private final void setupSoldOutTag(boolean isSoldOut) {
        HotelCardLayoutBinding binding = getBinding();
        if (isSoldOut) {
            setContentVisibility(false);
            // The flag is read on each call, so a change takes effect at the next bind.
            if (PopupManager.getInstance().isNewSoldOutUiEnabled()) {
                View hotelSoldOut = binding.hotelSoldOut;
                KotlinIntrinsics.checkNotNullExpressionValue(hotelSoldOut, "hotelSoldOut");
                hotelSoldOut.setVisibility(8);
                OyoTextView oyoTextView = binding.hotelSoldOutNewUi;
                oyoTextView.setVisibility(0);

                String soldOutTitle = null;
                SearchResultsHotelConfig searchResultsHotelConfig = hotelConfig;
                if (searchResultsHotelConfig != null) {
                    HotelCardData data = searchResultsHotelConfig.getData();
                    if (data != null) {
                        SoldOutConfig soldOutConfig = data.getSoldOutConfig();
                        if (soldOutConfig != null) {
                            String title = soldOutConfig.getTitle();
                            if (title != null) {
                                // Each space becomes a line break, so a title of "Sold out"
                                // renders on two lines.
                                soldOutTitle = StringSearch.replace(title, ' ', '\n', false, 4, null);
                            }
                        }
                    }
                }
                String unavailableText = ResourceUtils.getString(R.string.currently_unavailable_with_line_break);
                KotlinIntrinsics.checkNotNullExpressionValue(unavailableText, "getString(...)");
                // Falls back to the resource string when the config, data, sold-out config or
                // title is missing.
                oyoTextView.setText(ValueUtils.orDefault(soldOutTitle, unavailableText));
            } else {
                View hotelSoldOutNewUi = binding.hotelSoldOutNewUi;
                KotlinIntrinsics.checkNotNullExpressionValue(hotelSoldOutNewUi, "hotelSoldOutNewUi");
                hotelSoldOutNewUi.setVisibility(8);
                OyoTextView oyoTextView2 = binding.hotelSoldOut;
                oyoTextView2.setVisibility(0);

                // In this layout the label falls back to the sold-out resource text when no
                // sold-out title is configured.
                String soldOutTitle = null;
                SearchResultsHotelConfig searchResultsHotelConfig2 = hotelConfig;
                if (searchResultsHotelConfig2 != null) {
                    HotelCardData data = searchResultsHotelConfig2.getData();
                    if (data != null) {
                        SoldOutConfig soldOutConfig = data.getSoldOutConfig();
                        if (soldOutConfig != null) {
                            String title = soldOutConfig.getTitle();
                            if (title != null) {
                                String soldOutText = ResourceUtils.getString(R.string.sold_out);
                                KotlinIntrinsics.checkNotNullExpressionValue(soldOutText, "getString(...)");
                                soldOutTitle = ValueUtils.orDefault(title, soldOutText);
                            }
                        }
                    }
                }
                oyoTextView2.setText(ValueUtils.orDefault(soldOutTitle, ResourceUtils.getString(R.string.sold_out)));
                // This layout greys the images with a foreground color instead of using the
                // gradient label.
                binding.hotelImageViewPager.setForeground(
                        BackgroundFactory.createColorDrawable(R.color.white_with_opacity_54));
            }
            // Applies to both sold-out layouts.
            setClickable(false);
        } else {
            // Clears a foreground left on the pager by an earlier sold-out bind of this view.
            binding.hotelImageViewPager.setForeground(new ColorDrawable(ResourceUtils.getColor(R.color.transparent)));
            View hotelSoldOut2 = binding.hotelSoldOut;
            KotlinIntrinsics.checkNotNullExpressionValue(hotelSoldOut2, "hotelSoldOut");
            hotelSoldOut2.setVisibility(8);
            View hotelSoldOutNewUi2 = binding.hotelSoldOutNewUi;
            KotlinIntrinsics.checkNotNullExpressionValue(hotelSoldOutNewUi2, "hotelSoldOutNewUi");
            hotelSoldOutNewUi2.setVisibility(8);
        }
    }

    /**
     * Shared entry point of both click handlers; it forwards to trackSoldOutClick on the given
     * view.
     */
    public static final void runSoldOutAction(HotelCardWidgetView view) {
        view.trackSoldOutClick();
    }

    /**
     * Makes the image pager wrap around without extra pages: a second idle settle on the first
     * page jumps to lastCircularIndex, and a second on the last page jumps to page 0. The two
     * flags live only in this callback, so each call starts with both cleared.
     */
    private final void setupCircularScroll(final int lastCircularIndex) {
        final ScrollFlag endFlag = new ScrollFlag();
        final ScrollFlag startFlag = new ScrollFlag();
        // Drops the callback from an earlier bind, so a rebind never leaves two callbacks moving
        // the same pager.
        if (circularScrollCallback != null) {
            getBinding().hotelImageViewPager.unregisterOnPageChangeCallback(circularScrollCallback);
        }
        circularScrollCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // 0 is ViewPager2.SCROLL_STATE_IDLE, so only settled pages are examined.
                if (state == 0) {
                    int currentItem = getBinding().hotelImageViewPager.getCurrentItem();
                    // A second settle on either end wraps around to the opposite end.
                    if (currentItem == 0) {
                        if (startFlag.value) {
                            startFlag.value = false;
                            endFlag.value = false;
                            currentItem = lastCircularIndex;
                        } else {
                            startFlag.value = true;
                        }
                    }
                    // A wrap from page 0 has already set currentItem to the last index when this
                    // check runs. That means the same idle event also arms endFlag, which the wrap
                    // cleared first.
                    if (currentItem == lastCircularIndex) {
                        if (endFlag.value) {
                            endFlag.value = false;
                            currentItem = 0;
                        } else {
                            endFlag.value = true;
                        }
                    }
                    // Any middle page clears both flags, so a wrap needs two settles in a row on
                    // the same edge. With four images (last index 3): settling on 0 arms
                    // startFlag, settling on 0 again jumps to 3, while settling on 2 in between
                    // clears both flags.
                    if (currentItem >= 1 && currentItem < lastCircularIndex) {
                        startFlag.value = false;
                        endFlag.value = false;
                    }
                    // imageIndex follows the page on screen for click and sold-out reporting; the
                    // jump runs without smooth scrolling.
                    imageIndex = currentItem;
                    getBinding().hotelImageViewPager.setCurrentItem(currentItem, false);
                }
            }
        };
        getBinding().hotelImageViewPager.registerOnPageChangeCallback(circularScrollCallback);
    }

    /**
     * Kept so the next setupCircularScroll can unregister it.
     */
    private ViewPager2.OnPageChangeCallback circularScrollCallback;
    /**
     * Index into the image list of the page on screen; setData seeds it from the config position
     * minus one and the scroll callback updates it. It can be -1, which the getOrNull lookups
     * treat as no image.
     */
    public int imageIndex;
    /**
     * Taken from the list-position tag at the end of setData and sent with each analytics and
     * plugin event.
     */
    public Integer position;

    /**
     * Replaces the adapter's media list; the second argument tells the adapter whether the hotel
     * is sold out, false when no config is bound.
     */
    private final void setupHotelImages(List<String> images) {
        imagePagerAdapter.setMediaList(toMultimediaModels(images),
                ValueUtils.isTrue(hotelConfig != null ? Boolean.valueOf(hotelConfig.soldOut()) : null));
    }

    /**
     * Wraps each URL as an image-type media model in list order; a null list gives an empty list,
     * and null entries become models with null URLs.
     */
    public final List<SearchMultimediaModel> toMultimediaModels(List<String> list) {
        ArrayList<SearchMultimediaModel> multimediaModels = new ArrayList<>();
        if (list != null) {
            for (String item : list) {
                multimediaModels.add(new SearchMultimediaModel(item, null, "image", 0L, null, false, 56, null));
            }
        }
        return multimediaModels;
    }

    /**
     * Shows the top category chip with label, icon and bold range from the tag, using
     * asphalt_minus_3 as the default for the text and icon colors and asphalt_plus_3 for the
     * background sheet; a null tag hides the chip.
     */
    private final void setupHotelCategory(CategoryTag categoryTag) {
        if (categoryTag != null) {
            final IconImageTextView iconImageTextView = getBinding().hotelCategory;
            final int padding = (int) ResourceUtils.getDimension(R.dimen.dimen_2dp);
            RatingBarUtils.setVisible(iconImageTextView, true);

            Integer icon = categoryTag.getIcon();
            TagFormat tagFormat = categoryTag.getTagFormat();
            Integer boldStartIndex = tagFormat != null ? tagFormat.getBoldStartIndex() : null;
            TagFormat tagFormat1 = categoryTag.getTagFormat();
            Integer boldEndIndex = tagFormat1 != null ? tagFormat1.getBoldEndIndex() : null;
            // A missing icon code becomes 0; a missing tag format passes both bold indexes as
            // null.
            iconImageTextView.setIconBoldTextView(categoryTag.getLabel(),
                    icon != null ? icon.intValue() : 0,
                    categoryTag.getIconUrl(),
                    categoryTag.getIconColor(),
                    boldStartIndex,
                    boldEndIndex);

            iconImageTextView.setColor(CommonUtils.parseColor(
                    categoryTag.getLabelColor(),
                    ColorUtils.getColor(iconImageTextView.getContext(), R.color.asphalt_minus_3)));
            iconImageTextView.setIconColor(CommonUtils.parseColor(
                    categoryTag.getIconColor(),
                    ColorUtils.getColor(iconImageTextView.getContext(), R.color.asphalt_minus_3)));
            iconImageTextView.setHasSheet(true,
                    CommonUtils.parseColor(
                            categoryTag.getBgColor(),
                            ColorUtils.getColor(iconImageTextView.getContext(), R.color.asphalt_plus_3)));
            iconImageTextView.setSheetRadius(ResourceUtils.getDimension(R.dimen.dimen_8dp));
            iconImageTextView.setIconSize(ResourceUtils.getDimension(R.dimen.dimen_16dp));
            iconImageTextView.setPadding(padding, padding, padding, padding);
        } else {
            RatingBarUtils.setVisible(getBinding().hotelCategory, false);
        }
    }

    /**
     * Binds the bottom chip like the top category but passes the label color as the fourth
     * argument and sets no colors, sheet or size; a null tag hides the whole bottom layout.
     */
    private final void setUpBottomCategory(CategoryTag categoryTag) {
        if (categoryTag != null) {
            getBinding().bottomCategoryLayout.setVisibility(View.VISIBLE);
            Integer icon = categoryTag.getIcon();
            TagFormat tagFormat = categoryTag.getTagFormat();
            Integer boldStartIndex = tagFormat != null ? tagFormat.getBoldStartIndex() : null;
            TagFormat tagFormat1 = categoryTag.getTagFormat();
            Integer boldEndIndex = tagFormat1 != null ? tagFormat1.getBoldEndIndex() : null;
            getBinding().bottomCategoryTag.setIconBoldTextView(categoryTag.getLabel(),
                    icon != null ? icon.intValue() : 0,
                    categoryTag.getIconUrl(),
                    categoryTag.getLabelColor(),
                    boldStartIndex,
                    boldEndIndex);
        }
        if (categoryTag == null) {
            getBinding().bottomCategoryLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Title and distance accept null data, but the category, room type and sponsored steps call
     * data directly, so a non-null value is required; setData only calls this inside its own null
     * check.
     */
    private final void setupHotelHeaders(HotelCardData data) {
        HotelCardLayoutBinding binding = getBinding();
        binding.hotelTitle.setText(data != null ? data.getTitle() : null);

        OyoTextView hotelDistance = binding.hotelDistance;
        HotelTag distance = data != null ? data.getDistance() : null;
        hotelDistance.setText(distance != null ? distance.getLabel() : null);
        HotelTag distance1 = data != null ? data.getDistance() : null;
        // The distance color falls back to asphalt when the distance tag or its text color is
        // missing.
        hotelDistance.setTextColor(CommonUtils.parseColor(distance1 != null ? distance1.getTextColor() : null,
                ResourceUtils.getColor(R.color.asphalt)));

        setupHotelCategory(data.getCategoryTag());
        setUpBottomCategory(data.getCategoryBottomTag());

        View hotelRoomType = binding.hotelRoomType;
        KotlinIntrinsics.checkNotNullExpressionValue(hotelRoomType, "hotelRoomType");
        // Shown again here because a sold-out bind hides it through setContentVisibility.
        hotelRoomType.setVisibility(View.VISIBLE);
        binding.hotelRoomType.setText(data.getCategoryTitle());

        IconImageTextView iconImageTextView = binding.sponsoredTag;
        Sponsored sponsored = data.getSponsored();
        if (sponsored != null) {
            RatingBarUtils.setVisible(iconImageTextView, true);
            Integer iconCode = sponsored.getIconCode();
            iconImageTextView.bindModel(new IconLabelModel(sponsored.getLabel(), null,
                    ResourceUtils.getString(IconResolver.getIcon(iconCode != null ? iconCode.intValue() : 0).iconId),
                    null));
            iconImageTextView.setColor(CommonUtils.parseColor(sponsored.getLabelColor(),
                    ResourceUtils.getColor(R.color.white)));
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the sponsored label is 10sp.
            iconImageTextView.setTextSize(2, 10.0f);
        }
        if (sponsored == null) {
            RatingBarUtils.setVisible(iconImageTextView, false);
        }
    }

    /**
     * Shows the four price views on every call, then fills them; with a null price config the
     * prices and discount are empty and the tax line is hidden.
     */
    private final void setupHotelPricing(PriceConfig priceConfig) {
        HotelCardLayoutBinding binding = getBinding();
        View hotelPriceListingLyt = binding.hotelPriceListingLyt;
        KotlinIntrinsics.checkNotNullExpressionValue(hotelPriceListingLyt, "hotelPriceListingLyt");
        hotelPriceListingLyt.setVisibility(View.VISIBLE);

        View hotelAvailPrice = binding.hotelAvailPrice;
        KotlinIntrinsics.checkNotNullExpressionValue(hotelAvailPrice, "hotelAvailPrice");
        hotelAvailPrice.setVisibility(View.VISIBLE);

        View hotelPriceActual = binding.hotelPriceActual;
        KotlinIntrinsics.checkNotNullExpressionValue(hotelPriceActual, "hotelPriceActual");
        hotelPriceActual.setVisibility(View.VISIBLE);

        View hotelDiscountPercentage = binding.hotelDiscountPercentage;
        KotlinIntrinsics.checkNotNullExpressionValue(hotelDiscountPercentage, "hotelDiscountPercentage");
        hotelDiscountPercentage.setVisibility(View.VISIBLE);

        binding.hotelAvailPrice.setText(priceConfig != null ? priceConfig.getRoomPrice() : null);
        binding.hotelPriceActual.setText(priceConfig != null ? priceConfig.getSlasherPrice() : null);

        List<Discount> discounts;
        Discount discount;
        String discountLabel;
        // Only the first discount's label is shown; getOrNull makes an empty discount list behave
        // like having no discount.
        if (priceConfig != null && (discounts = priceConfig.getDiscounts()) != null
                && (discount = CollectionsKt.getOrNull(discounts, 0)) != null) {
            discountLabel = discount.getLabel();
        } else {
            discountLabel = null;
        }
        binding.hotelDiscountPercentage.setText(discountLabel);

        TaxInfo taxInfo = priceConfig != null ? priceConfig.getTaxInfo() : null;
        if (taxInfo != null) {
            View taxTitle = binding.taxTitle;
            KotlinIntrinsics.checkNotNullExpressionValue(taxTitle, "taxTitle");
            taxTitle.setVisibility(View.VISIBLE);

            binding.taxTitle.setText(taxInfo.getTaxText());
            binding.taxTitle.setTextColor(CommonUtils.parseColor(
                    taxInfo.getColor(), ResourceUtils.getColor(R.color.asphalt)));
        }
        if (taxInfo == null) {
            binding.taxTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Removes old badge views first because the same layout is refilled on each bind. Each
     * non-null badge goes through createTagView and is followed by an 8dp spacer, so three badges
     * give six children; a list of only nulls leaves the layout visible and empty.
     */
    private final void setupHotelBadges(List<HotelTag> hotelBadges) {
        ViewGroup contentLayout = getBinding().hotelBadgesLayout;
        contentLayout.removeAllViews();
        if (hotelBadges == null || hotelBadges.isEmpty()) {
            RatingBarUtils.setVisible(contentLayout, false);
        } else {
            RatingBarUtils.setVisible(contentLayout, true);
            for (HotelTag hotelTag : hotelBadges) {
                if (hotelTag != null) {
                    hotelTag.setTag(true);
                    contentLayout.addView(createTagView(hotelTag));
                    contentLayout.addView(getHorizontalDivider());
                }
            }
        }
    }

    /**
     * Refills the urgency row the same way as the badges, but with no spacers and one urgency view
     * per non-null entry.
     */
    private final void setupHotelUrgencies(List<ExtraInfo> urgencies) {
        ViewGroup contentLayout = getBinding().urgencyElements;
        contentLayout.removeAllViews();
        if (urgencies == null || urgencies.isEmpty()) {
            RatingBarUtils.setVisible(contentLayout, false);
        } else {
            RatingBarUtils.setVisible(contentLayout, true);
            for (ExtraInfo extraInfo : urgencies) {
                if (extraInfo != null) {
                    contentLayout.addView(createUrgencyView(extraInfo));
                }
            }
        }
    }

    /**
     * Always shows the outer tags container, which setContentVisibility may have hidden, while the
     * inner layout's visibility follows the list; these tags always render as chips, never as
     * rating views.
     */
    private final void setupHotelTags(List<HotelTag> hotelTags) {
        View hotelTagsView = getBinding().hotelTags;
        KotlinIntrinsics.checkNotNullExpressionValue(hotelTagsView, "hotelTags");
        hotelTagsView.setVisibility(View.VISIBLE);
        ViewGroup tagsLayout = getBinding().tagsLayout;
        tagsLayout.removeAllViews();
        if (hotelTags == null || hotelTags.isEmpty()) {
            RatingBarUtils.setVisible(tagsLayout, false);
        } else {
            RatingBarUtils.setVisible(tagsLayout, true);
            for (HotelTag hotelTag : hotelTags) {
                if (hotelTag != null) {
                    hotelTag.setTag(true);
                    tagsLayout.addView(createTagChip(hotelTag));
                    tagsLayout.addView(getHorizontalDivider());
                }
            }
        }
    }

    /**
     * A fixed 8dp-wide spacer; -2 is ViewGroup.LayoutParams.WRAP_CONTENT for its height.
     */
    private final View getHorizontalDivider() {
        View divider = new View(getContext());
        divider.setLayoutParams(new ViewGroup.LayoutParams(DIVIDER_WIDTH, -2));
        return divider;
    }

    /**
     * Builds a standalone chip from the tag with a 16dp icon, the tag's text color (black by
     * default), its icon URL and badge color, and the class-level paddings.
     */
    public final IconImageTextView createTagChip(HotelTag hotelTag) {
        Context context = getContext();
        KotlinIntrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        IconImageTextView tagChip = new IconImageTextView(context, null, 0, 6, null);
        IconImageTextView.bindHotelTag$default(tagChip, hotelTag, null, 2, null);
        tagChip.setIconSize(CommonUtils.dpToPx(16.0f));
        tagChip.setTextColor(CommonUtils.parseColor(hotelTag.getTextColor(), ResourceUtils.getColor(R.color.black)));
        tagChip.setUrlIconView(hotelTag.getIconUrl(), hotelTag.getBadgeColor());
        tagChip.setPadding(TAG_HORIZONTAL_PADDING, 0, TAG_HORIZONTAL_PADDING, TAG_BOTTOM_PADDING);
        return tagChip;
    }

    /**
     * Tags whose type is "new" or "rating" in any letter case become rating views; everything
     * else, including a null type, becomes a chip. Locale.ROOT keeps the lowercase comparison
     * independent of the device locale.
     */
    public final View createTagView(HotelTag hotelTag) {
        String type = hotelTag.getType();
        String lowerCase = type != null ? type.toLowerCase(Locale.ROOT) : null;
        if (!KotlinIntrinsics.areEqual(lowerCase, "new") && !KotlinIntrinsics.areEqual(lowerCase, "rating")) {
            return createTagChip(hotelTag);
        }
        HomeHotelRatingView ratingView = new HomeHotelRatingView(getContext());
        ratingView.setRatingsV2(hotelTag);
        return ratingView;
    }

    /**
     * With a badge icon the text and icon are bound as a model and the text color is parsed with
     * black as the default; without one, the icon and the raw color string go to
     * setIconTextViewUrgency. Padding is zeroed in both cases.
     */
    public final IconImageTextView createUrgencyView(ExtraInfo extraInfo) {
        Context context = getContext();
        KotlinIntrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        IconImageTextView urgencyView = new IconImageTextView(context, null, 0, 6, null);
        String badgeIcon = extraInfo.getBadgeIcon();
        if (badgeIcon != null) {
            urgencyView.bindUrgencyModel(new IconLabelModel(extraInfo.getText(), null, badgeIcon, null, 8, null));
            urgencyView.setTextColor(CommonUtils.parseColor(extraInfo.getTextColor(),
                    ResourceUtils.getColor(R.color.black)));
        }
        if (badgeIcon == null) {
            urgencyView.setIconTextViewUrgency(extraInfo.getText(), 0, extraInfo.getIcon(), extraInfo.getTextColor());
        }
        urgencyView.setPadding(0, 0, 0, 0);
        return urgencyView;
    }

    /**
     * Read from the config on each setData; receives hotel-viewed and hotel-click reports and is
     * skipped when null.
     */
    public HotelWidgetPlugin widgetPlugin;

    /**
     * A null shortlist value hides the icon, but the presenter is still created and attached
     * whenever a config is bound. The icon's shortlisted state comes from the config's
     * showAsShortlisted, not from the argument's value.
     */
    private final void setUpShortListHotel(Boolean isShortListed) {
        ShortListIconView iconSavedHotel = getBinding().iconSavedHotel;
        KotlinIntrinsics.checkNotNullExpressionValue(iconSavedHotel, "iconSavedHotel");

        if (isShortListed == null) {
            iconSavedHotel.setVisibility(8);
        } else {
            SearchResultsHotelConfig config = hotelConfig;
            setupShortListedHotelIcon(ValueUtils.isTrue(
                    config != null ? Boolean.valueOf(config.showAsShortlisted()) : null));
            SearchResultsHotelConfig config1 = hotelConfig;
            iconSavedHotel.setShortlisted(ValueUtils.isTrue(
                    config1 != null ? Boolean.valueOf(config1.showAsShortlisted()) : null));
            iconSavedHotel.setVisibility(0);
        }

        SearchResultsHotelConfig config = this.hotelConfig;
        if (config != null) {
            GaParamsList.Captains gaCaptains;
            GaDimensionsProvider provider = gaDimensionsProvider;
            if (provider != null) {
                HotelCardData hotelData = config.getData();
                MetaData hotelMetaData = hotelData != null ? hotelData.getMetaData() : null;
                // Captains are looked up once per bind by hotel id and captured by the change
                // listener, so a provider set later does not reach an existing listener.
                gaCaptains = provider.getCaptains(hotelMetaData != null ? hotelMetaData.getId() : null);
            } else {
                gaCaptains = null;
            }
            final GaParamsList.Captains captains = gaCaptains;
            ShortlistIconPresenter shortlistIconPresenter = new ShortlistIconPresenter(iconSavedHotel);
            shortlistIconPresenter.setGaDimensionsProvider(gaDimensionsProvider);
            iconSavedHotel.setPresenter(shortlistIconPresenter);
            shortlistIconPresenter.setOnShortlistChangeListener(
                    isShortListed2 -> onShortlistChanged(this, captains, isShortListed2));
            GaDimensionsProvider provider2 = gaDimensionsProvider;
            shortlistIconPresenter.setScreenName(provider2 != null ? provider2.getScreenName() : null);
            HotelCardData data = config.getData();
            if (data != null) {
                MetaData metaData = data.getMetaData();
                if (metaData != null) {
                    // Missing hotel and city ids become 0; the city id is passed twice, as the
                    // fifth and the last argument.
                    int hotelId = ValueUtils.orZero(metaData.getId());
                    LocationData city = metaData.getCity();
                    String cityName = city != null ? city.getName() : null;
                    String title = config.getData().getTitle();
                    String subtitle = config.getData().getSubtitle();
                    LocationData city1 = metaData.getCity();
                    int cityId = ValueUtils.orZero(city1 != null ? city1.getId() : null);
                    boolean showAsShortlisted = config.showAsShortlisted();
                    int nextApplicableShortlistState = config.nextApplicableShortlistState();
                    LocationData city2 = metaData.getCity();
                    shortlistIconPresenter.setHotelData(hotelId, cityName, title, subtitle, cityId,
                            showAsShortlisted, nextApplicableShortlistState, false,
                            ValueUtils.orZero(city2 != null ? city2.getId() : null));
                }
            }
        }
    }

    /**
     * Updates the icon at once, queues tracking with the config read now, then writes the new
     * value into the bound data, so the data holds the same state as the icon.
     */
    public static final void onShortlistChanged(HotelCardWidgetView this$0, GaParamsList.Captains captains,
            boolean isShortListed) {
        this$0.setupShortListedHotelIcon(isShortListed);
        SearchResultsHotelConfig config = this$0.hotelConfig;
        BackgroundTasks.getInstance().execute(() -> trackShortlistChange(config, isShortListed, captains));
        HotelCardData data = config != null ? config.getData() : null;
        if (data != null) {
            data.setShortListed(isShortListed);
        }
    }

    /**
     * This runs on a background thread with the config read when the shortlist changed, so a
     * rebind that happens first does not change which hotel is tracked.
     */
    public static final void trackShortlistChange(SearchResultsHotelConfig config, boolean isShortListed,
            GaParamsList.Captains captains) {
        ShortlistTracker.trackShortlist(config, isShortListed,
                captains != null ? captains.getName() : null);
    }

    /**
     * Uses icon 3018 when shortlisted and 3017 otherwise, with the remaining arguments left at
     * their defaults.
     */
    private final void setupShortListedHotelIcon(boolean isShortListed) {
        ShortListIconView iconSavedHotel = getBinding().iconSavedHotel;
        if (isShortListed) {
            KotlinIntrinsics.checkNotNull(iconSavedHotel);
            OyoSmartIconImageView.updateIconWithDefaults(iconSavedHotel,
                    IconResolver.getIcon(3018), null, 2, null);
        } else {
            KotlinIntrinsics.checkNotNull(iconSavedHotel);
            OyoSmartIconImageView.updateIconWithDefaults(iconSavedHotel,
                    IconResolver.getIcon(3017), null, 2, null);
        }
    }

    @Override
    public void setData(SearchResultsHotelConfig data) {
        // imageIndex is the config position minus one: position 3 selects the third image (index
        // 2), and a null config sets -1 before the early return.
        imageIndex = ValueUtils.orZero(data != null ? Integer.valueOf(data.getPosition()) : null) - 1;

        String imageUrl = null;
        if (data == null) {
            // With a null config nothing else is bound or reported.
            return;
        }
        hotelConfig = data;
        widgetPlugin = (HotelWidgetPlugin) data.getWidgetPlugin();

        // Holds the primary key only while the sections are set up; the list-position tag replaces
        // it below.
        position = data.getPrimaryKey();
        HotelCardData datum = data.getData();
        if (datum != null) {
            setupHotelImages(datum.getImageList());
            List<String> imageList = datum.getImageList();
            Integer imageCount = imageList != null ? Integer.valueOf(imageList.size()) : null;
            // The indicator and wrap-around need at least two images. Even then, a true sold-out
            // id together with the new sold-out UI hides the indicator and skips wrap-around; five
            // images and no sold-out id give a visible indicator and a last index of 4.
            if (ValueUtils.intOrDefault(imageCount, 0) >= 2) {
                SoldOutConfig soldOutConfig = datum.getSoldOutConfig();
                if (!ValueUtils.isTrue(soldOutConfig != null ? soldOutConfig.getId() : null)
                        || !PopupManager.getInstance().isNewSoldOutUiEnabled()) {
                    View hotelImageTab = getBinding().hotelImageTab;
                    KotlinIntrinsics.checkNotNullExpressionValue(hotelImageTab, "hotelImageTab");
                    hotelImageTab.setVisibility(0);
                    List<String> imageList1 = datum.getImageList();
                    setupCircularScroll(imageList1 != null ? imageList1.size() - 1 : 0);
                } else {
                    View hotelImageTab = getBinding().hotelImageTab;
                    KotlinIntrinsics.checkNotNullExpressionValue(hotelImageTab, "hotelImageTab");
                    hotelImageTab.setVisibility(8);
                }
            } else {
                View hotelImageTab2 = getBinding().hotelImageTab;
                KotlinIntrinsics.checkNotNullExpressionValue(hotelImageTab2, "hotelImageTab");
                hotelImageTab2.setVisibility(8);
            }
            // These sections are filled before the sold-out state because setupSoldOutTag hides
            // views that these calls make visible.
            setupHotelHeaders(datum);
            setupHotelPricing(datum.getPriceConfig());
            setupHotelBadges(datum.getHotelBadges());
            setupHotelUrgencies(datum.getExtraInfo());
            setupHotelTags(datum.getHotelTags());
            setUpShortListHotel(datum.getShortListed());
        }
        setupSoldOutTag(ValueUtils.isTrue(data.soldOut()));
        // From here on the reported position is the tag stored on this view under
        // list_item_position, which may be null.
        position = (Integer) getTag(R.id.list_item_position);

        SearchResultsHotelConfig searchResultsHotelConfig = hotelConfig;
        HotelCardData data3 = searchResultsHotelConfig != null ? searchResultsHotelConfig.getData() : null;
        if (data3 != null) {
            List<String> list = data3.getImageList();
            // getOrNull returns null for -1 or an index past the end, which sends the viewed
            // report without an image index or URL.
            imageUrl = list != null ? CollectionsKt.getOrNull(list, imageIndex) : null;
        }
        if (imageUrl != null) {
            if (widgetPlugin != null) {
                Integer num = position;
                SearchResultsHotelConfig searchResultsHotelConfig2 = hotelConfig;
                widgetPlugin.onHotelViewed(num,
                        searchResultsHotelConfig2 != null ? searchResultsHotelConfig2.getHotelId() : null,
                        imageIndex, imageUrl);
            }
        } else {
            if (widgetPlugin != null) {
                widgetPlugin.onHotelViewed(position,
                        hotelConfig != null ? hotelConfig.getHotelId() : null, null, null);
            }
        }

        // Replaces any earlier listener; the click reads its room category from this call's config
        // and the rest of its data from hotelConfig.
        getBinding().hotelCardContainer.setOnClickListener((OneArgFunction) clicked -> {
            onHotelCardClick(data, (View) clicked);
            return KotlinUnit.INSTANCE;
        });
        // Each bind sends a TRACK_HOTEL analytics event with the reported position.
        if (callback != null) {
            callback.onAction(9, new HotelAnalyticsEvent(data,
                    position, HotelAnalyticsEvent.EventType.TRACK_HOTEL, null, null, null, 56, null));
        }
    }

    /**
     * Like the image click, but it passes no image index and uses the card view as the view
     * argument.
     */
    private final void onHotelCardClick(SearchResultsHotelConfig data, View it) {
        KotlinIntrinsics.checkNotNullParameter(it, "it");
        if (clickGuard.isClickAllowed(hotelConfig)) {
            if (callback != null) {
                Integer source = SearchResultsHotelView.Source.HOTEL_CARD.getValue();
                SearchResultsHotelConfig config = hotelConfig;
                HotelCardData data2;
                MetaData metaData;
                Integer selectedRoomCategoryId;
                int roomCategoryId;
                if (data != null && (data2 = data.getData()) != null
                        && (metaData = data2.getMetaData()) != null
                        && (selectedRoomCategoryId = metaData.getSelectedRoomCategoryId()) != null) {
                    roomCategoryId = selectedRoomCategoryId;
                } else {
                    roomCategoryId = -1;
                }
                CardView hotelCardView = getBinding().hotelCardView;
                SearchResultsHotelConfig config1 = hotelConfig;
                HotelCardData data3;
                MetaData metaData1;
                String hdpRequestJson;
                if (config1 != null && (data3 = config1.getData()) != null
                        && (metaData1 = data3.getMetaData()) != null) {
                    hdpRequestJson = metaData1.getHdpRequestJson();
                } else {
                    hdpRequestJson = null;
                }
                callback.onAction(3, new HotelActionData(source, config, roomCategoryId, null, null,
                        hotelCardView, hdpRequestJson, 24, null));
            }
        }
        // Reported through the plugin whether or not the guard allowed the click.
        runSoldOutAction(this);
    }

    /**
     * Reports a click to the widget plugin with a CTA whose category is the hotel id as text
     * ("null" when no config is bound). When imageIndex points at an existing image, the report
     * carries that index and URL and the method returns; otherwise it falls through and reports
     * without image details. Nothing is reported without a plugin.
     */
    public final void trackSoldOutClick() {
        Boolean soldOutId = null;
        SearchResultsHotelConfig config = hotelConfig;
        if (config != null) {
            HotelCardData datum = config.getData();
            if (datum != null) {
                List<String> list = datum.getImageList();
                if (list != null && CollectionsKt.getOrNull(list, imageIndex) != null) {
                    HotelWidgetPlugin plugin = widgetPlugin;
                    KotlinUnit unit;
                    if (plugin != null) {
                        Integer num = position;
                        CTA soldOutCta = new CTA(null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, false, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, -1, 1, null);
                        SearchResultsHotelConfig config1 = hotelConfig;
                        soldOutCta.setCategory(String.valueOf(config1 != null ? config1.getHotelId() : null));
                        Integer currentImage = imageIndex;
                        SearchResultsHotelConfig config2 = hotelConfig;
                        HotelCardData data1;
                        List<String> imageList;
                        String imageUrl;
                        if (config2 != null && (data1 = config2.getData()) != null
                                && (imageList = data1.getImageList()) != null) {
                            // This direct get is reached only after getOrNull found an element at
                            // imageIndex in the same hotelConfig.
                            imageUrl = imageList.get(imageIndex);
                        } else {
                            imageUrl = null;
                        }
                        SearchResultsHotelConfig config3 = hotelConfig;
                        HotelCardData data2;
                        SoldOutConfig soldOutConfig;
                        Boolean id;
                        if (config3 != null && (data2 = config3.getData()) != null
                                && (soldOutConfig = data2.getSoldOutConfig()) != null) {
                            id = soldOutConfig.getId();
                        } else {
                            id = null;
                        }
                        plugin.onHotelClick(num, soldOutCta, currentImage, imageUrl, ValueUtils.isTrue(id));
                        unit = KotlinUnit.INSTANCE;
                    } else {
                        unit = null;
                    }
                    // unit is set only when the plugin received the report, which ends the method
                    // before the image-less report below.
                    if (unit != null) {
                        return;
                    }
                }
            }
        }
        HotelWidgetPlugin plugin2 = widgetPlugin;
        if (plugin2 != null) {
            Integer num = position;
            CTA soldOutCta = new CTA(null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, -1, 1, null);
            SearchResultsHotelConfig config1 = hotelConfig;
            soldOutCta.setCategory(String.valueOf(config1 != null ? config1.getHotelId() : null));
            SearchResultsHotelConfig config2 = hotelConfig;
            if (config2 != null) {
                HotelCardData data = config2.getData();
                if (data != null) {
                    SoldOutConfig soldOutConfig = data.getSoldOutConfig();
                    if (soldOutConfig != null) {
                        soldOutId = soldOutConfig.getId();
                    }
                }
            }
            // A sold-out id missing at any level counts as false.
            plugin2.onHotelClick(num, soldOutCta, null, null, ValueUtils.isTrue(soldOutId));
        }
    }

    /**
     * Every view access goes through here, which is what inflates the layout on first use.
     */
    private final HotelCardLayoutBinding getBinding() {
        return (HotelCardLayoutBinding) bindingLazy.getValue();
    }

    /**
     * Static accessors that read or write the binding, click guard and image index of the given
     * view.
     */
    public static final HotelCardLayoutBinding access$getBinding(HotelCardWidgetView view) {
        return view.getBinding();
    }

    public static final ClickGuard access$getClickGuard$p(HotelCardWidgetView view) {
        return view.clickGuard;
    }

    public static final int access$getImageIndex$p(HotelCardWidgetView view) {
        return view.imageIndex;
    }

    public static final void access$setImageIndex$p(HotelCardWidgetView view, int index) {
        view.imageIndex = index;
    }

    public final HotelCardCallback getCallback() {
        return callback;
    }

    public final GaDimensionsProvider getGaDimensionsProvider() {
        return gaDimensionsProvider;
    }

    public final SearchResultsHotelConfig getHotelConfig() {
        return hotelConfig;
    }

    public final Integer getPosition() {
        return position;
    }

    /**
     * Must be set before setData for the bind-time TRACK_HOTEL event to be sent.
     */
    public final void setCallback(HotelCardCallback callback) {
        this.callback = callback;
    }

    /**
     * Must be set before setData for the shortlist captains and screen name to be filled in.
     */
    public final void setGaDimensionsProvider(GaDimensionsProvider provider) {
        this.gaDimensionsProvider = provider;
    }

    /**
     * Changes what later clicks and sold-out reports read without rebinding any views.
     */
    public final void setHotelConfig(SearchResultsHotelConfig config) {
        this.hotelConfig = config;
    }

    public final void setPosition(Integer position) {
        this.position = position;
    }

    /**
     * Ignores the payload and rebinds everything through setData, so a partial update also
     * re-sends the viewed report and the TRACK_HOTEL event.
     */
    @Override
    public void updateData(SearchResultsHotelConfig config, Object payload) {
        setData(config);
    }

    /**
     * Holds no state; the constants live on the outer class.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
