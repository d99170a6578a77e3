/*
 * Builds one hotel card on the home screen and fills it from a Hotel and SearchParams. The
 * constructor inflates the layout and wires an image pager, its page indicator and the sold-out
 * overlay style. setHotel then fills images, headers, badges, category, rating, tags, price,
 * sold-out state, shortlist icon and extra info, in that order. The order matters because
 * setupSoldOutState runs after setupPrice and may hide the price views it just showed. A shortlist
 * toggle in the icon presenter calls back into onShortlistStateChanged, which reads itemPosition
 * and notifyOnUnshortlist stored by the latest setHotel.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.MrcCategoryWisePricing;
import com.lormevan.consumer.api.model.PriceInfo;
import com.lormevan.consumer.api.model.RoomCategoryModel;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.api.model.TaxInfo;
import com.lormevan.consumer.api.model.UserRating;
import com.lormevan.consumer.bookingconfirmation.widget.paymentOffers.IndefinitePagerIndicator;
import com.lormevan.consumer.home.v2.model.configs.ClickToActionModel;
import com.lormevan.consumer.hotel_v2.model.HotelCategory;
import com.lormevan.consumer.search.model.SearchMultimediaModel;
import com.lormevan.consumer.search.results.listing.v2.views.IconImageTextView;
import com.lormevan.consumer.search_v2.network.model.ExtraInfo;
import com.lormevan.consumer.search_v2.network.model.HotelTag;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.shortlist_icon.ShortListIconView;
import com.lormevan.consumer.ui.view.shortlist_icon.ShortlistIconPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ResourceUtils;
import unnamed.HotelImagePagerAdapter;
import unnamed.ValueUtils;
import unnamed.HotelCardLayoutBinding;
import unnamed.ColorUtils;
import unnamed.BackgroundTasks;
import unnamed.ScrollFlag;
import unnamed.RatingBarUtils;
import unnamed.KotlinLambda;
import unnamed.Function0;
import unnamed.StringUtils;
import unnamed.KotlinUnit;
import unnamed.OneArgFunction;
import unnamed.CommonUtils;
import unnamed.PopupManager;
import unnamed.IconResolver;
import unnamed.BackgroundFactory;
import unnamed.IconLabelModel;
import unnamed.DefaultConstructorMarker;
import unnamed.ShortlistTracker;
import unnamed.ShortlistCallbacks;

/**
 * Card view that keeps one binding and one image adapter for its lifetime and is refilled by each
 * setHotel call.
 */
public final class SingleHotelItemView extends OyoLinearLayout {
    public final HotelCardLayoutBinding binding;
    public Function0<KotlinUnit> onImageClick;
    public final ShortlistCallbacks.Listener shortListListener;
    public HotelImagePagerAdapter imageAdapter;
    /**
     * Written by setHotel and read by onShortlistStateChanged, which passes it to the listener
     * when the hotel is unshortlisted.
     */
    public int itemPosition;
    /**
     * When false, unshortlisting only updates the icon and tracking, without telling
     * shortListListener.
     */
    public boolean notifyOnUnshortlist;
    /**
     * Holds the pager callback currently registered, so that a later setupCircularScroll can
     * unregister it before adding a new one.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    /**
     * When bit 4 of mask is set, the passed click handler is dropped and null is used. For
     * example, mask 4 gives a card with no image click action, and mask 0 keeps function0.
     */
    public SingleHotelItemView(Context context, ShortlistCallbacks.Listener shortListListener, Function0 function0, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, shortListListener, (mask & 4) != 0 ? null : function0);
    }

    public SingleHotelItemView(Context context, ShortlistCallbacks.Listener shortListListener, Function0<KotlinUnit> function0) {
        super(context);
        this.shortListListener = shortListListener;
        this.onImageClick = function0;
        // The layout is attached to this view as its child, so the binding's views live inside the
        // card.
        HotelCardLayoutBinding inflate = HotelCardLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = inflate;
        final class ImageClickListener extends KotlinLambda<Boolean> implements OneArgFunction<View, Boolean> {
            @Override
            public final Boolean invoke(View it) {
                // The handler is read through the getter on every click, so setOnImageClick after
                // construction still takes effect for the existing adapter.
                Function0<KotlinUnit> onImageClick = getOnImageClick();
                if (onImageClick != null) {
                    onImageClick.invoke();
                }
                return Boolean.TRUE;
            }

            public ImageClickListener() {
                super(1);
            }
        }
        // The adapter starts without items. setImageItems supplies them when a hotel is bound.
        this.imageAdapter = new HotelImagePagerAdapter(null, new ImageClickListener(), 1, null);
        inflate.hotelImageViewPager.setAdapter(this.imageAdapter);
        inflate.hotelImageViewPager.setCurrentItem(0);
        IndefinitePagerIndicator indefinitePagerIndicator = inflate.hotelImageTab;
        // Attaching the indicator to the pager lets it follow page changes.
        indefinitePagerIndicator.attach(inflate.hotelImageViewPager);
        // The sold-out label gets a bottom-to-top gradient from dark to transparent, so white text
        // stays readable over the photo.
        inflate.hotelSoldOutNewUi.setBackground(BackgroundFactory.createGradient(R.color.black_with_opacity_75, R.color.black_with_opacity_44, R.color.transparent, GradientDrawable.Orientation.BOTTOM_TOP));
        inflate.hotelSoldOutNewUi.setTextColor(ResourceUtils.getColor(R.color.asphalt_plus_3));
    }

    /**
     * Called on a background task from onShortlistStateChanged, not on the UI path.
     */
    public static final void trackShortlist(Hotel hotel, boolean isShortlisted) {
        ShortlistTracker.updateShortlist(hotel, isShortlisted);
    }

    /**
     * A null list returns at once, so badges from an earlier bind stay as they were. A non-null
     * list clears the group and shows it even when the list is empty. Null entries are skipped.
     */
    private final void setupHotelBadges(List<HotelTag> hotelBadgesList) {
        if (hotelBadgesList == null) {
            return;
        }
        ViewGroup badgesGroup = this.binding.hotelBadges;
        badgesGroup.removeAllViews();
        RatingBarUtils.setVisibility(badgesGroup, true);
        for (HotelTag hotelTag : hotelBadgesList) {
            if (hotelTag != null) {
                badgesGroup.addView(createBadgeView(hotelTag));
            }
        }
    }

    /**
     * Registers a pager callback that wraps between the first and last images. Any earlier
     * callback is removed first, so repeated binds never stack callbacks. An index of 0 removes
     * wrapping entirely. Trace with 3 images (index 2): the user settles on page 2, which arms
     * endFlag. A further drag that ends idle on page 2 finds the flag armed and jumps to page 0
     * without animation.
     */
    private final void setupCircularScroll(final int lastCircularIndex) {
        if (this.pageChangeCallback != null) {
            this.binding.hotelImageViewPager.unregisterOnPageChangeCallback(this.pageChangeCallback);
            this.pageChangeCallback = null;
        }
        if (lastCircularIndex == 0) {
            return;
        }
        // endFlag remembers one idle already seen on the last page, and startFlag one seen on the
        // first page.
        final ScrollFlag endFlag = new ScrollFlag();
        // The flags are new for each call, so state from a previous hotel never carries over.
        final ScrollFlag startFlag = new ScrollFlag();
        this.pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // 0 is ViewPager2's idle scroll state. Only settled positions are checked, not
                // drags in progress.
                if (state == 0) {
                    int currentItem = SingleHotelItemView.this.binding.hotelImageViewPager.getCurrentItem();
                    // A second idle state on an edge page wraps around to the opposite edge
                    if (currentItem == 0) {
                        if (startFlag.value) {
                            startFlag.value = false;
                            endFlag.value = false;
                            currentItem = lastCircularIndex;
                        } else {
                            startFlag.value = true;
                        }
                    }
                    // This runs after the first-page branch. A wrap from 0 to the last page therefore also
                    // arms the last-page flag, which the wrap cleared first, and the next idle on
                    // the last page jumps back to 0.
                    if (currentItem == lastCircularIndex) {
                        if (endFlag.value) {
                            endFlag.value = false;
                            currentItem = 0;
                        } else {
                            endFlag.value = true;
                        }
                    }
                    // Reaching any middle page disarms both edges, so a wrap needs two idle states
                    // in a row on the same edge.
                    if (1 <= currentItem && currentItem < lastCircularIndex) {
                        startFlag.value = false;
                        endFlag.value = false;
                    }
                    // The jump is not animated, so the user sees the opposite edge appear at once.
                    SingleHotelItemView.this.binding.hotelImageViewPager.setCurrentItem(currentItem, false);
                }
            }
        };
        this.binding.hotelImageViewPager.registerOnPageChangeCallback(this.pageChangeCallback);
    }

    /**
     * Reports the position only for an unshortlist with notifyOnUnshortlist set. The icon is
     * always updated. Tracking is posted to a background task, so the UI call does not wait on it.
     */
    public static final void onShortlistStateChanged(SingleHotelItemView view, Hotel hotel, boolean isShortlisted) {
        if (!isShortlisted && view.notifyOnUnshortlist) {
            view.shortListListener.onItemUnshortlisted(view.itemPosition);
        }
        view.setupShortListedHotelIcon(isShortlisted);
        BackgroundTasks.getInstance().post(() -> trackShortlist(hotel, isShortlisted));
    }

    /**
     * Keeps the URLs in order, one image-type model each. A null list gives an empty list, which
     * leaves the adapter empty.
     */
    public final List<SearchMultimediaModel> toMultimediaModels(List<String> list) {
        ArrayList<SearchMultimediaModel> arrayList = new ArrayList<>();
        if (list != null) {
            for (String url : list) {
                arrayList.add(new SearchMultimediaModel(url, null, "image", 0L, null, false, 56, null));
            }
        }
        return arrayList;
    }

    /**
     * Spacer 8dp wide whose height wraps content (-2). It is used between tag views.
     */
    private final View getHorizontalDivider() {
        View view = new View(getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams((int) ResourceUtils.getDimension(R.dimen.dimen_8dp), -2));
        return view;
    }

    /**
     * A null category hides the view. Otherwise a missing icon becomes 0, a missing tag format
     * gives null bold bounds, and missing label or background colours fall back to asphalt shades.
     * A 2dp padding is applied on all sides.
     */
    private final void setupHotelCategory(HotelCategory hotelCategory) {
        if (hotelCategory != null) {
            IconImageTextView iconImageTextView = this.binding.hotelCategory;
            int dimensionPixelSize = (int) ResourceUtils.getDimension(R.dimen.dimen_2dp);
            RatingBarUtils.setVisibility(iconImageTextView, true);
            iconImageTextView.setIconBoldTextView(hotelCategory.getLabel(), hotelCategory.getIcon() != null ? hotelCategory.getIcon().intValue() : 0, hotelCategory.getIconUrl(), hotelCategory.getIconColor(), hotelCategory.getTagFormat() != null ? hotelCategory.getTagFormat().getBoldStartIndex() : null, hotelCategory.getTagFormat() != null ? hotelCategory.getTagFormat().getBoldEndIndex() : null);
            iconImageTextView.setColor(CommonUtils.valueOrDefault(hotelCategory.getLabelColor(), ColorUtils.getColor(iconImageTextView.getContext(), R.color.asphalt_minus_3)));
            iconImageTextView.setHasSheet(true, CommonUtils.valueOrDefault(hotelCategory.getBgColor(), ColorUtils.getColor(iconImageTextView.getContext(), R.color.asphalt_plus_3)));
            iconImageTextView.setSheetRadius(ResourceUtils.getDimension(R.dimen.dimen_8dp));
            iconImageTextView.setIconSize(ResourceUtils.getDimension(R.dimen.dimen_16dp));
            iconImageTextView.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        } else {
            RatingBarUtils.setVisibility(this.binding.hotelCategory, false);
        }
    }

    private final void setupHotelHeaders(Hotel hotel) {
        HotelCardLayoutBinding hotelCardLayoutBinding = this.binding;
        hotelCardLayoutBinding.hotelName.setText(hotel.name);
        hotelCardLayoutBinding.hotelAddress.setText(hotel.address);
        View hotelRoomType = hotelCardLayoutBinding.hotelRoomType;
        // Forced visible here because setDetailsVisible(false) may have hidden it during an
        // earlier sold-out bind of this view.
        hotelRoomType.setVisibility(0);
        List<RoomCategoryModel> roomCategories = hotel.roomCategories;
        RoomCategoryModel roomCategory;
        String roomName = null;
        // Only the first room category's name is shown. A null or empty list or a null first entry
        // leaves the text null.
        if (roomCategories != null && !roomCategories.isEmpty() && (roomCategory = roomCategories.get(0)) != null) {
            roomName = roomCategory.name;
        }
        hotelCardLayoutBinding.hotelRoomType.setText(roomName);
    }

    /**
     * Not sold out, or no rooms config: clears the image tint, hides both sold-out labels and
     * fills the price again. Sold out: hides the details, then shows the churn-style label when
     * churn is enabled, or else the plain label with a light image tint.
     */
    public final void setupSoldOutState(SearchParams searchParams, Hotel hotel, double slasherPercentage) {
        HotelCardLayoutBinding hotelCardLayoutBinding = this.binding;
        // For example, a sold-out hotel searched without a rooms config is still shown as
        // available with its price.
        if (searchParams.getRoomsConfig() == null || !hotel.isSoldOut()) {
            hotelCardLayoutBinding.hotelImageViewPager.setForeground(new ColorDrawable(ResourceUtils.getColor(R.color.transparent)));
            View hotelSoldOut = hotelCardLayoutBinding.hotelSoldOut;
            hotelSoldOut.setVisibility(8);
            View hotelSoldOutNewUi = hotelCardLayoutBinding.hotelSoldOutNewUi;
            hotelSoldOutNewUi.setVisibility(8);
            setupPrice(hotel, searchParams, slasherPercentage);
            return;
        }
        // Hides urgency, tags, room type, prices, discount and tax title. This is why it must run
        // after setupPrice.
        setDetailsVisible(false);
        String churnTitle = null;
        if (PopupManager.getInstance().isChurnEnabled()) {
            View hotelSoldOut = hotelCardLayoutBinding.hotelSoldOut;
            hotelSoldOut.setVisibility(8);
            hotelCardLayoutBinding.hotelSoldOutNewUi.setVisibility(0);
            OyoTextView oyoTextView = hotelCardLayoutBinding.hotelSoldOutNewUi;
            ClickToActionModel clickToActionModel = hotel.churnCta;
            if (clickToActionModel != null) {
                churnTitle = clickToActionModel.getTitle();
            }
            String defaultText = ResourceUtils.getString(R.string.currently_unavailable_with_line_break);
            // Uses the churn CTA title when one is present. When the CTA or its title is missing,
            // the default unavailable text is shown.
            oyoTextView.setText(ValueUtils.orDefault(churnTitle, defaultText));
            // This branch leaves the pager foreground as it was and does not tint it.
            return;
        }
        View hotelSoldOutNewUi = hotelCardLayoutBinding.hotelSoldOutNewUi;
        hotelSoldOutNewUi.setVisibility(8);
        OyoTextView oyoTextView = hotelCardLayoutBinding.hotelSoldOut;
        ClickToActionModel clickToActionModel = hotel.churnCta;
        if (clickToActionModel != null) {
            churnTitle = clickToActionModel.getTitle();
        }
        String defaultText = ResourceUtils.getString(R.string.sold_out);
        oyoTextView.setText(ValueUtils.orDefault(churnTitle, defaultText));
        hotelCardLayoutBinding.hotelSoldOut.setVisibility(0);
        // Only the plain sold-out branch dims the photos.
        hotelCardLayoutBinding.hotelImageViewPager.setForeground(BackgroundFactory.getColorDrawable(R.color.white_with_transparency_20));
    }

    /**
     * Chooses between two resolved icons for the shortlisted and not-shortlisted states.
     */
    private final void setupShortListedHotelIcon(boolean isShortListedHotel) {
        ShortListIconView shortListIconView = this.binding.shortlistIcon;
        if (isShortListedHotel) {
            OyoSmartIconImageView.updateIconWithDefaults$default(shortListIconView, IconResolver.resolveIcon(3018), null, 2, null);
            return;
        }
        OyoSmartIconImageView.updateIconWithDefaults$default(shortListIconView, IconResolver.resolveIcon(3017), null, 2, null);
    }

    /**
     * Builds one tag chip from the tag's own binding, with extra-small icon size and text colour
     * falling back to black. It has 4dp side padding and 2dp bottom padding.
     */
    public final IconImageTextView createTagView(HotelTag hotelTag) {
        Context context = getContext();
        IconImageTextView iconImageTextView = new IconImageTextView(context, null, 0, 6, null);
        IconImageTextView.bindHotelTag$default(iconImageTextView, hotelTag, null, 2, null);
        iconImageTextView.setIconSize(ResourceUtils.getDimension(R.dimen.icon_size_xx_small));
        iconImageTextView.setTextColor(CommonUtils.valueOrDefault(hotelTag.getTextColor(), ResourceUtils.getColor(R.color.black)));
        iconImageTextView.setUrlIconView(hotelTag.getIconUrl(), hotelTag.getBadgeColor());
        iconImageTextView.setPadding((int) ResourceUtils.getDimension(R.dimen.dimen_4dp), 0, (int) ResourceUtils.getDimension(R.dimen.dimen_4dp), (int) ResourceUtils.getDimension(R.dimen.dimen_2dp));
        return iconImageTextView;
    }

    private final void setupHotelRating(UserRating userRating) {
        this.binding.hotelRating.setRatingsV2(userRating);
    }

    /**
     * Builds one badge chip with the tag label and its resolved icon, on a grey rounded sheet with
     * a black icon and 4dp horizontal padding.
     */
    public final IconImageTextView createBadgeView(HotelTag hotelTag) {
        Context context = getContext();
        IconImageTextView iconImageTextView = new IconImageTextView(context, null, 0, 6, null);
        iconImageTextView.bindModel(new IconLabelModel(hotelTag.getLabel(), IconResolver.resolveIcon(ValueUtils.toIconId(hotelTag.getBadgeIcon())), null, null, 12, null));
        iconImageTextView.setHasSheet(true, ColorUtils.getColor(iconImageTextView.getContext(), R.color.asphalt_plus_3), 0);
        iconImageTextView.setSheetRadius(ResourceUtils.getDimension(R.dimen.corner_radius_medium));
        iconImageTextView.setIconColor(ColorUtils.getColor(iconImageTextView.getContext(), R.color.black));
        iconImageTextView.setPadding(CommonUtils.dpToPx(4.0f), 0, CommonUtils.dpToPx(4.0f), 0);
        return iconImageTextView;
    }

    /**
     * The tag container is made visible before the null check, so a null list shows the container
     * with the tags from the previous bind.
     */
    private final void setupHotelTags(List<HotelTag> list) {
        View hotelTags = this.binding.hotelTags;
        hotelTags.setVisibility(0);
        if (list == null) {
            return;
        }
        ViewGroup tagsLayout = this.binding.tagsLayout;
        tagsLayout.removeAllViews();
        RatingBarUtils.setVisibility(tagsLayout, true);
        for (HotelTag hotelTag : list) {
            if (hotelTag != null) {
                // Each tag is marked before its view is built, so createTagView binds it as a tag.
                hotelTag.setTag(true);
                tagsLayout.addView(createTagView(hotelTag));
                // A spacer follows every tag, including the last.
                tagsLayout.addView(getHorizontalDivider());
            }
        }
        if (tagsLayout == null) {
            RatingBarUtils.setVisibility(this, false);
        }
    }

    /**
     * A new presenter is created on each bind and attached to the icon, so shortlist actions go to
     * the current hotel. A null showAsShortlisted is treated as not shortlisted for the initial
     * icon.
     */
    public final void setupShortlist(Hotel hotel, SearchParams searchParams) {
        ShortlistIconPresenter shortlistIconPresenter = new ShortlistIconPresenter(this.binding.shortlistIcon);
        this.binding.shortlistIcon.setPresenter(shortlistIconPresenter);
        setupShortListedHotelIcon(ValueUtils.orFalse(hotel.showAsShortlisted()));
        shortlistIconPresenter.setSource("Home Page");
        shortlistIconPresenter.bind(hotel.id, hotel.city, hotel.hotelName, hotel.address, hotel.cityId, hotel.showAsShortlisted(), hotel.nextApplicableShortlistState(), searchParams.isOthersShortlist(), searchParams.getCityId());
        // The listener captures this hotel, so state changes are reported and tracked against the
        // hotel bound at this call.
        shortlistIconPresenter.setShortlistListener(isShortlisted -> SingleHotelItemView.onShortlistStateChanged(this, hotel, isShortlisted));
    }

    /**
     * Sets eight detail views plus tagsLayout to VISIBLE (0) or GONE (8) together. It is used to
     * hide them for sold-out hotels.
     */
    public final void setDetailsVisible(boolean visible) {
        HotelCardLayoutBinding hotelCardLayoutBinding = this.binding;
        int tagsVisibility = 0;
        int visibility = visible ? 0 : 8;
        View urgencyElements = hotelCardLayoutBinding.urgencyElements;
        urgencyElements.setVisibility(visibility);
        View hotelTags = hotelCardLayoutBinding.hotelTags;
        hotelTags.setVisibility(visibility);
        View hotelRoomType = hotelCardLayoutBinding.hotelRoomType;
        hotelRoomType.setVisibility(visibility);
        View hotelPriceListingLyt = hotelCardLayoutBinding.hotelPriceListingLyt;
        hotelPriceListingLyt.setVisibility(visibility);
        View hotelAvailPrice = hotelCardLayoutBinding.hotelAvailPrice;
        hotelAvailPrice.setVisibility(visibility);
        View hotelPriceActual = hotelCardLayoutBinding.hotelPriceActual;
        hotelPriceActual.setVisibility(visibility);
        View hotelDiscountPercentage = hotelCardLayoutBinding.hotelDiscountPercentage;
        hotelDiscountPercentage.setVisibility(visibility);
        View taxTitle = hotelCardLayoutBinding.taxTitle;
        taxTitle.setVisibility(visibility);
        View tagsLayout = hotelCardLayoutBinding.tagsLayout;
        if (!visible) {
            tagsVisibility = 8;
        }
        tagsLayout.setVisibility(tagsVisibility);
    }

    /**
     * Shows the reduced display price, or the average reduced price when the display value is
     * blank. With a slasher, it also shows a discount label and the struck price, each falling
     * back to percentage or average values. The tax line comes from the category-wise pricing of
     * the selected category. Without one, the tax line is hidden.
     */
    public final void setupPrice(Hotel hotel, SearchParams searchParams, double slasherPercentage) {
        PriceInfo cachedPriceInfo = hotel.getCachedPriceInfo(searchParams.getRoomsConfig(), slasherPercentage);
        // Computed first and replaced below when the display price is blank.
        String reducedPrice = StringUtils.appendCurrencySymbol(hotel.currencySymbol, cachedPriceInfo.getReducedDisplayPrice());
        if (StringUtils.isBlank(cachedPriceInfo.getReducedDisplayPrice())) {
            reducedPrice = StringUtils.appendCurrencySymbol(hotel.currencySymbol, cachedPriceInfo.getAverageReducedPrice());
        }
        HotelCardLayoutBinding hotelCardLayoutBinding = this.binding;
        View hotelPriceListingLyt = hotelCardLayoutBinding.hotelPriceListingLyt;
        hotelPriceListingLyt.setVisibility(0);
        hotelCardLayoutBinding.hotelAvailPrice.setText(reducedPrice);
        View hotelAvailPrice = hotelCardLayoutBinding.hotelAvailPrice;
        hotelAvailPrice.setVisibility(0);
        if (cachedPriceInfo.hasSlasher()) {
            String discountText = ResourceUtils.getString(R.string.off_percentage, cachedPriceInfo.getNormalDiscountDisplayPercentage());
            if (StringUtils.isBlank(cachedPriceInfo.getNormalDiscountDisplayPercentage())) {
                discountText = ResourceUtils.getString(R.string.off_percentage, StringUtils.formatPercent(cachedPriceInfo.getPercentageReduced()));
            }
            hotelCardLayoutBinding.hotelDiscountPercentage.setText(discountText);
            RatingBarUtils.setVisibility(hotelCardLayoutBinding.hotelDiscountPercentage, true);
            RatingBarUtils.setVisibility(hotelCardLayoutBinding.hotelPriceActual, true);
            String actualPrice = StringUtils.appendCurrencySymbol(hotel.currencySymbol, cachedPriceInfo.getSlasherDisplayPrice());
            CharSequence slasherDisplayPrice = cachedPriceInfo.getSlasherDisplayPrice();
            // An empty slasher display price falls back to the average slasher price. For example,
            // "" gives the average value with the currency symbol.
            boolean noDisplayPrice = slasherDisplayPrice == null || slasherDisplayPrice.length() == 0;
            if (noDisplayPrice) {
                actualPrice = StringUtils.appendCurrencySymbol(hotel.currencySymbol, cachedPriceInfo.getAverageSlasherPrice());
            }
            hotelCardLayoutBinding.hotelPriceActual.setText(actualPrice);
        } else {
            View hotelPriceActual = hotelCardLayoutBinding.hotelPriceActual;
            hotelPriceActual.setVisibility(8);
            View hotelDiscountPercentage = hotelCardLayoutBinding.hotelDiscountPercentage;
            hotelDiscountPercentage.setVisibility(8);
        }
        TaxInfo taxInfo = null;
        if (hotel.categoryWisePricing != null) {
            Map<Integer, MrcCategoryWisePricing> map = hotel.categoryWisePricing;
            // A missing entry for selectedCategoryId leaves taxInfo null, which hides the tax
            // title below.
            MrcCategoryWisePricing mrcCategoryWisePricing = map != null ? map.get(hotel.selectedCategoryId) : null;
            if (mrcCategoryWisePricing != null) {
                taxInfo = mrcCategoryWisePricing.getTaxInfo();
            }
        }
        if (taxInfo != null) {
            hotelCardLayoutBinding.taxTitle.setVisibility(0);
            hotelCardLayoutBinding.taxTitle.setText(taxInfo.getTaxText());
            // Tax text colour falls back to asphalt when the tax info has none.
            hotelCardLayoutBinding.taxTitle.setTextColor(CommonUtils.valueOrDefault(taxInfo.getColor(), ResourceUtils.getColor(R.color.asphalt)));
            return;
        }
        this.binding.taxTitle.setVisibility(8);
    }

    public final Function0<KotlinUnit> getOnImageClick() {
        return this.onImageClick;
    }

    public final void setHotel(Hotel hotel, double slasherPercentage, SearchParams searchParams, int position, boolean notifyOnUnshortlist) {
        // Padding is reset on every bind, so a value set elsewhere does not persist.
        this.binding.hotelContainer.setPadding(0, 0, 0, 0);
        setImageItems(hotel.images, hotel.isSoldOut());
        // The indicator is hidden and wrapping disabled when there are fewer than 2 images, or
        // when the hotel is sold out and churn is enabled. For example, 4 images and available
        // gives a visible indicator and a wrap index of 3. 1 image gives index 0 and no wrap.
        if (ValueUtils.orDefault(hotel.images != null ? Integer.valueOf(hotel.images.size()) : null, 0) < 2 || (ValueUtils.orFalse(hotel.isSoldOut()) && PopupManager.getInstance().isChurnEnabled())) {
            IndefinitePagerIndicator indefinitePagerIndicator = this.binding.hotelImageTab;
            indefinitePagerIndicator.setVisibility(8);
            setupCircularScroll(0);
        } else {
            IndefinitePagerIndicator indefinitePagerIndicator = this.binding.hotelImageTab;
            indefinitePagerIndicator.setVisibility(0);
            setupCircularScroll(hotel.images == null ? 0 : hotel.images.size() - 1);
        }
        setupHotelHeaders(hotel);
        setupHotelBadges(hotel.hotelBadges);
        setupHotelCategory(hotel.hotelCategory);
        setupHotelRating(hotel.rating);
        setupHotelTags(hotel.hotelTags);
        // Price is set before the sold-out state so that a sold-out hotel ends with its details
        // hidden.
        setupPrice(hotel, searchParams, slasherPercentage);
        setupSoldOutState(searchParams, hotel, slasherPercentage);
        setupShortlist(hotel, searchParams);
        // These are read when the shortlist state changes, to report an unshortlist.
        this.itemPosition = position;
        this.notifyOnUnshortlist = notifyOnUnshortlist;
        List<ExtraInfo> extraInfo = hotel.extraInfo;
        OyoLinearLayout urgencyElements = this.binding.urgencyElements;
        Context context = getContext();
        // Extra info rows are added into the urgency container with 14-size text.
        RatingBarUtils.addExtraInfo(this, extraInfo, urgencyElements, context, R.dimen.text_size_14);
    }

    /**
     * The sold-out flag goes to the adapter along with the converted URLs.
     */
    public final void setImageItems(List<String> list, boolean isSoldOut) {
        this.imageAdapter.setItems(toMultimediaModels(list), isSoldOut);
    }

    public final void setOnImageClick(Function0<KotlinUnit> function0) {
        this.onImageClick = function0;
    }
}
