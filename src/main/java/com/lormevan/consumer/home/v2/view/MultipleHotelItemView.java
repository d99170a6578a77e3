/*
 * Binds one Hotel into a list card showing its image, name, location, category badge, tag chips,
 * rating, tax line, current price with an optional struck-through price and discount, a sold-out
 * label with a grayscale image, a wizard logo and a shortlist icon. setHotel is the entry point
 * and fills every part in turn. It also creates a ShortlistIconPresenter whose change callback
 * runs onShortlistChanged, which redraws the icon, updates the hotel's shortlist state and hands
 * the tracker write to BackgroundTasks. The views are reused across binds, so each branch sets
 * visibility explicitly rather than relying on layout defaults. setImageLoadListener has to be
 * called before setHotel to affect that bind's image load.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.request.RequestListener;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.MrcCategoryWisePricing;
import com.lormevan.consumer.api.model.PriceInfo;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.api.model.TaxInfo;
import com.lormevan.consumer.api.model.WizardInfo;
import com.lormevan.consumer.home.v2.model.configs.ClickToActionModel;
import com.lormevan.consumer.hotel_v2.model.HotelCategory;
import com.lormevan.consumer.hotel_v2.model.TagFormat;
import com.lormevan.consumer.search.results.listing.v2.views.IconImageTextView;
import com.lormevan.consumer.search_v2.network.model.ExtraInfo;
import com.lormevan.consumer.search_v2.network.model.HotelTag;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;
import com.lormevan.consumer.ui.view.shortlist_icon.ShortListIconView;
import com.lormevan.consumer.ui.view.shortlist_icon.ShortlistIconPresenter;

import java.util.List;
import java.util.Map;

import unnamed.ColorUtils;
import unnamed.MultipleHotelItemBinding;
import unnamed.HotelTextUtils;
import unnamed.KotlinIntrinsics;
import unnamed.ResourceUtils;
import unnamed.ValueUtils;
import unnamed.BackgroundTasks;
import unnamed.RatingBarUtils;
import unnamed.StringUtils;
import unnamed.CommonUtils;
import unnamed.BackgroundFactory;
import unnamed.IconResolver;
import unnamed.HotelListCallbacks;
import unnamed.ShortlistTracker;
import unnamed.ImageLoader;
import unnamed.PopupManager;
import unnamed.VectorIconDrawable;

/**
 * View showing a hotel's image, name, category, tags, rating, price and shortlist state.
 */
public final class MultipleHotelItemView extends OyoLinearLayout {

    /**
     * Hotel from the latest setHotel call. The shortlist callback captures its own hotel reference
     * rather than reading this field.
     */
    public Hotel hotel;
    /**
     * Position passed to shortListListener.onUnshortlisted. It is written near the end of
     * setHotel, so a shortlist change fired during a bind reports the previous value.
     */
    public int position;
    /**
     * When true, unshortlisting calls shortListListener.onUnshortlisted. setHotel clears it while
     * drawing the initial icon and sets the caller's value only afterwards.
     */
    public boolean notifyOnUnshortlist;
    public final HotelListCallbacks.ShortlistListener shortListListener;

    /**
     * Read when setHotel builds the image request. It stays null until setImageLoadListener is
     * called, and a later change only affects later binds.
     */
    public RequestListener<Drawable> imageLoadListener;

    public final MultipleHotelItemBinding binding;

    /**
     * Inflates the item layout attached to this view, so the binding's root children are this
     * view's children. It sets up the parts that never change per hotel: a 25dp square wizard logo
     * tinted black, and the sold-out label's bottom-to-top gradient background and text color.
     */
    public MultipleHotelItemView(Context context,
            HotelListCallbacks.ShortlistListener shortListListener) {
        super(context);
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        KotlinIntrinsics.checkNotNullParameter(shortListListener, "shortListListener");
        this.shortListListener = shortListListener;
        MultipleHotelItemBinding inflated = MultipleHotelItemBinding.inflate(
                LayoutInflater.from(context), this, true);
        KotlinIntrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        float w = CommonUtils.dpToPx(25.0f);
        VectorIconDrawable logoDrawable = BackgroundFactory.getVectorDrawable(context, R.drawable.ic_wizard_logo_1,
                w, w);
        KotlinIntrinsics.checkNotNullExpressionValue(logoDrawable, "getVectorDrawable(...)");
        binding.wizardLogo.setImageDrawable(logoDrawable);
        binding.wizardLogo.setColorFilter(ResourceUtils.getColor(R.color.black));
        OyoTextView soldOutNewUiView = binding.hotelSoldOutNewUi;
        soldOutNewUiView.setBackground(BackgroundFactory.getGradientDrawable(R.color.black_with_opacity_75,
                R.color.black_with_opacity_44, R.color.transparent, GradientDrawable.Orientation.BOTTOM_TOP));
        soldOutNewUiView.setTextColor(ResourceUtils.getColor(R.color.asphalt_plus_3));
    }

    /**
     * Returns a new empty spacer 8dp wide, with -2 (WRAP_CONTENT) as its height. A fresh instance
     * is needed for each gap because a View can belong to only one parent.
     */
    private final View getHorizontalDivider() {
        View view = new View(getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams((int) ResourceUtils.getDimension(R.dimen.dimen_8dp), -2));
        return view;
    }

    /**
     * Updates the icon before the model. Records STATE_SHORTLISTED when shortlisted and
     * STATE_NOT_SHORTLISTED otherwise. The tracker write is queued on BackgroundTasks instead of
     * running inline.
     */
    public static final void onShortlistChanged(MultipleHotelItemView multipleHotelItemView,
            Hotel hotel, boolean isShortlisted) {
        KotlinIntrinsics.checkNotNullParameter(multipleHotelItemView, "this$0");
        KotlinIntrinsics.checkNotNullParameter(hotel, "$hotel");
        // On the unshortlist path this call may notify shortListListener, and it does so before
        // the hotel's state below changes.
        multipleHotelItemView.setupShortListedHotelIcon(isShortlisted);
        hotel.setShortlistState(isShortlisted ? Hotel.STATE_SHORTLISTED : Hotel.STATE_NOT_SHORTLISTED);
        BackgroundTasks.getInstance().execute(() -> persistShortlist(hotel, isShortlisted));
    }

    /**
     * Called on the BackgroundTasks executor by the lambda in onShortlistChanged, so the tracker
     * update runs off the calling thread.
     */
    public static final void persistShortlist(Hotel hotel, boolean isShortlisted) {
        KotlinIntrinsics.checkNotNullParameter(hotel, "$hotel");
        ShortlistTracker.updateShortlist(hotel, isShortlisted);
    }

    /**
     * A null category hides the badge. Otherwise the badge gets the label, an icon, a bold range,
     * colors, an 8dp rounded background sheet, a 16dp icon and 2dp padding on every side.
     */
    private final void setupHotelCategory(HotelCategory hotelCategory) {
        if (hotelCategory != null) {
            IconImageTextView view = binding.hotelCategory;
            int padding = (int) ResourceUtils.getDimension(R.dimen.dimen_2dp);
            RatingBarUtils.setVisible(view, true);
            String label = hotelCategory.getLabel();
            Integer icon = hotelCategory.getIcon();
            // A missing icon id becomes 0, while the icon URL and color are passed through as they
            // are.
            int iconId = icon != null ? icon.intValue() : 0;
            String iconUrl = hotelCategory.getIconUrl();
            String iconColor = hotelCategory.getIconColor();
            TagFormat tagFormat = hotelCategory.getTagFormat();
            // With no TagFormat both bold indices are passed as null, so neither end of a bold
            // range is set.
            Integer boldStartIndex = tagFormat != null ? tagFormat.getBoldStartIndex() : null;
            TagFormat tagFormat1 = hotelCategory.getTagFormat();
            view.setIconBoldTextView(label, iconId, iconUrl, iconColor, boldStartIndex,
                    tagFormat1 != null ? tagFormat1.getBoldEndIndex() : null);
            // Label and sheet colors come from the category's color strings.
            // CommonUtils.parseColor is given asphalt_minus_3 and asphalt_plus_3 as the respective
            // fallbacks.
            view.setColor(CommonUtils.parseColor(hotelCategory.getLabelColor(),
                    ColorUtils.getColor(view.getContext(), R.color.asphalt_minus_3)));
            view.setHasSheet(true, CommonUtils.parseColor(hotelCategory.getBgColor(),
                    ColorUtils.getColor(view.getContext(), R.color.asphalt_plus_3)));
            view.setSheetRadius(ResourceUtils.getDimension(R.dimen.dimen_8dp));
            view.setIconSize(ResourceUtils.getDimension(R.dimen.dimen_16dp));
            view.setPadding(padding, padding, padding, padding);
        } else {
            RatingBarUtils.setVisible(binding.hotelCategory, false);
        }
    }

    private final void setupHotelTags(List<HotelTag> list) {
        ViewGroup viewGroup = binding.hotelTags;
        // Cleared on every bind so chips from a previously bound hotel do not pile up in a reused
        // view.
        viewGroup.removeAllViews();
        // A null list hides the row. An empty list keeps it visible with no children.
        if (list != null) {
            RatingBarUtils.setVisible(viewGroup, true);
            for (HotelTag hotelTag : list) {
                // Null entries are skipped. Every other tag adds two children, its chip and a
                // spacer, including after the last tag, so 3 tags give 6 children.
                if (hotelTag != null) {
                    hotelTag.setTag(true);
                    viewGroup.addView(createTagView(hotelTag));
                    viewGroup.addView(getHorizontalDivider());
                }
            }
        } else {
            RatingBarUtils.setVisible(viewGroup, false);
        }
    }

    /**
     * Shows the shortlisted or not-shortlisted icon. The two icons are resolved through
     * IconResolver by two different ids.
     */
    private final void setupShortListedHotelIcon(boolean isShortListedHotel) {
        ShortListIconView shortListIconView = binding.shortlistIcon;
        if (isShortListedHotel) {
            KotlinIntrinsics.checkNotNull(shortListIconView);
            OyoSmartIconImageView.setIcon(shortListIconView, IconResolver.getIcon(3018), null, 2, null);
            return;
        }
        // Only the unshortlisted branch notifies the listener, and only when the flag is set.
        // setHotel keeps the flag false while it draws the initial icon, so binding a hotel that
        // is not shortlisted does not report a removal.
        if (notifyOnUnshortlist) {
            shortListListener.onUnshortlisted(position);
        }
        KotlinIntrinsics.checkNotNull(shortListIconView);
        OyoSmartIconImageView.setIcon(shortListIconView, IconResolver.getIcon(3017), null, 2, null);
    }

    /**
     * Shows or hides six related views together. Here 0 is View.VISIBLE and 8 is View.GONE. The
     * sold-out path of setHotel passes false, which also hides the tax line that was set just
     * before it.
     */
    public final void setUrgencyVisible(boolean isSlashed) {
        MultipleHotelItemBinding viewBinding = binding;
        View urgencyElements = viewBinding.urgencyElements;
        KotlinIntrinsics.checkNotNullExpressionValue(urgencyElements, "urgencyElements");
        urgencyElements.setVisibility(isSlashed ? 0 : 8);
        View view = viewBinding.hotelPriceListingLyt;
        KotlinIntrinsics.checkNotNullExpressionValue(view, "hotelPriceListingLyt");
        view.setVisibility(isSlashed ? 0 : 8);
        View discountView = viewBinding.hotelDiscountPercentage;
        KotlinIntrinsics.checkNotNullExpressionValue(discountView, "hotelDiscountPercentage");
        discountView.setVisibility(isSlashed ? 0 : 8);
        View actualPriceView = viewBinding.hotelPriceActual;
        KotlinIntrinsics.checkNotNullExpressionValue(actualPriceView, "hotelPriceActual");
        actualPriceView.setVisibility(isSlashed ? 0 : 8);
        View availPriceView = viewBinding.hotelAvailPrice;
        KotlinIntrinsics.checkNotNullExpressionValue(availPriceView, "hotelAvailPrice");
        availPriceView.setVisibility(isSlashed ? 0 : 8);
        View textView = viewBinding.taxTitle;
        KotlinIntrinsics.checkNotNullExpressionValue(textView, "taxTitle");
        textView.setVisibility(!isSlashed ? 8 : 0);
    }

    /**
     * Builds one tag chip from the tag model. The text color falls back to black when the tag's
     * color does not parse. Padding is 4dp left and right, none on top and 2dp at the bottom.
     */
    public final IconImageTextView createTagView(HotelTag hotelTag) {
        Context context = getContext();
        KotlinIntrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        IconImageTextView view = new IconImageTextView(context, null, 0, 6, null);
        IconImageTextView.setHotelTag(view, hotelTag, null, 2, null);
        view.setIconSize(ResourceUtils.getDimension(R.dimen.icon_size_xx_small));
        view.setTextColor(CommonUtils.parseColor(hotelTag.getTextColor(),
                ResourceUtils.getColor(R.color.black)));
        view.setUrlIconView(hotelTag.getIconUrl(),
                hotelTag.getBadgeColor());
        view.setPadding((int) ResourceUtils.getDimension(R.dimen.dimen_4dp),
                0, (int) ResourceUtils.getDimension(R.dimen.dimen_4dp),
                (int) ResourceUtils.getDimension(R.dimen.dimen_2dp));
        return view;
    }

    /**
     * Reads the price info cached on the hotel for this rooms config and slasher percentage. It
     * always makes the price layout and current price visible, which undoes a
     * setUrgencyVisible(false) from an earlier sold-out bind of this reused view.
     */
    public final void setupPriceInfo(Hotel hotel, SearchParams searchParams, double slasherPercentage) {
        PriceInfo cachedPriceInfo = hotel.getCachedPriceInfo(searchParams.getRoomsConfig(), slasherPercentage);
        KotlinIntrinsics.checkNotNullExpressionValue(cachedPriceInfo, "getCachedPriceInfo(...)");
        String reducedPrice = StringUtils.appendCurrencySymbol(hotel.currencySymbol, cachedPriceInfo.getReducedDisplayPrice());
        KotlinIntrinsics.checkNotNullExpressionValue(reducedPrice, "appendCurrencySymbol(...)");
        // An empty display price falls back to the average reduced price, with the same currency
        // symbol prepended.
        if (StringUtils.isEmpty(cachedPriceInfo.getReducedDisplayPrice())) {
            reducedPrice = StringUtils.appendCurrencySymbol(hotel.currencySymbol, cachedPriceInfo.getAverageReducedPrice());
            KotlinIntrinsics.checkNotNullExpressionValue(reducedPrice, "appendCurrencySymbol(...)");
        }
        MultipleHotelItemBinding viewBinding = binding;
        View view = viewBinding.hotelPriceListingLyt;
        KotlinIntrinsics.checkNotNullExpressionValue(view, "hotelPriceListingLyt");
        view.setVisibility(0);
        View availPriceView = viewBinding.hotelAvailPrice;
        KotlinIntrinsics.checkNotNullExpressionValue(availPriceView, "hotelAvailPrice");
        availPriceView.setVisibility(0);
        viewBinding.hotelAvailPrice.setText(reducedPrice);
        // With a slasher, the discount label and the struck price are shown. The discount text
        // uses the display percentage string, or the formatted percentageReduced when that string
        // is empty. The struck price uses the slasher display price, or the average slasher price
        // when that is empty.
        if (cachedPriceInfo.hasSlasher()) {
            String discountText = ResourceUtils.getFormattedString(R.string.off_percentage,
                    cachedPriceInfo.getNormalDiscountDisplayPercentage());
            if (StringUtils.isEmpty(
                    cachedPriceInfo.getNormalDiscountDisplayPercentage())) {
                discountText = ResourceUtils.getFormattedString(R.string.off_percentage,
                        StringUtils.formatNumber(cachedPriceInfo.getPercentageReduced()));
            }
            viewBinding.hotelDiscountPercentage.setText(discountText);
            View discountView = viewBinding.hotelDiscountPercentage;
            KotlinIntrinsics.checkNotNullExpressionValue(discountView, "hotelDiscountPercentage");
            discountView.setVisibility(0);
            View actualPriceView = viewBinding.hotelPriceActual;
            KotlinIntrinsics.checkNotNullExpressionValue(actualPriceView, "hotelPriceActual");
            actualPriceView.setVisibility(0);
            String actualPrice = StringUtils.appendCurrencySymbol(hotel.currencySymbol, cachedPriceInfo.getSlasherDisplayPrice());
            if (StringUtils.isEmpty(cachedPriceInfo.getSlasherDisplayPrice())) {
                actualPrice = StringUtils.appendCurrencySymbol(hotel.currencySymbol, cachedPriceInfo.getAverageSlasherPrice());
            }
            viewBinding.hotelPriceActual.setText(actualPrice);
            return;
        }
        // Without a slasher, both slasher views are hidden explicitly so a reused view does not
        // keep them from a previous hotel.
        View actualPriceView = viewBinding.hotelPriceActual;
        KotlinIntrinsics.checkNotNullExpressionValue(actualPriceView, "hotelPriceActual");
        actualPriceView.setVisibility(8);
        View discountView = viewBinding.hotelDiscountPercentage;
        KotlinIntrinsics.checkNotNullExpressionValue(discountView, "hotelDiscountPercentage");
        discountView.setVisibility(8);
    }

    /**
     * Same as the full setHotel with the image size fixed to "small".
     */
    public final void setHotel(Hotel hotel, double slasherPercentage, SearchParams searchParams, int position,
            boolean notifyOnUnshortlist) {
        KotlinIntrinsics.checkNotNullParameter(hotel, "hotel");
        KotlinIntrinsics.checkNotNullParameter(searchParams, "searchParams");
        setHotel(hotel, slasherPercentage, searchParams, "small", position, notifyOnUnshortlist);
    }

    /**
     * Only stored here. It takes effect on the next setHotel call, which reads it when starting
     * the image load.
     */
    public final void setImageLoadListener(RequestListener<Drawable> hotelImageListener) {
        KotlinIntrinsics.checkNotNullParameter(hotelImageListener, "hotelImageListener");
        this.imageLoadListener = hotelImageListener;
    }

    public final void setHotel(Hotel hotel, double slasherPercentage, SearchParams searchParams,
            String hotelImgSize, int position, boolean notifyOnUnshortlist) {
        KotlinIntrinsics.checkNotNullParameter(hotel, "hotel");
        KotlinIntrinsics.checkNotNullParameter(searchParams, "searchParams");
        KotlinIntrinsics.checkNotNullParameter(hotelImgSize, "hotelImgSize");
        this.hotel = hotel;
        // The image URL is resized for hotelImgSize through UrlImageView. The request shows a home
        // placeholder and may carry a null listener when none has been set.
        ImageLoader request = ImageLoader.with(getContext())
                .load(UrlImageView.d(hotel.getHotelImageUrl(), hotelImgSize))
                .into(this.binding.hotelImage)
                .listener(this.imageLoadListener)
                .placeholder(R.drawable.ic_background_home);
        request.setAnimated(true).start();
        this.binding.hotelName.setText(HotelTextUtils.getHotelName(hotel));
        this.binding.hotelLocation.setText(HotelTextUtils.getHotelLocation(hotel));
        setupHotelCategory(hotel.hotelCategory);
        // Writes the percentage onto the shared Hotel model itself, not just onto this view.
        hotel.slasherPercentage = slasherPercentage;
        // The tax line is shown only when categoryWisePricing has an entry for selectedCategoryId
        // whose TaxInfo is non-null, with asphalt as the fallback text color. The other three
        // cases each hide it, because the view may still show a previous hotel's tax.
        Map<Integer, MrcCategoryWisePricing> map = hotel.categoryWisePricing;
        // Starts true and is cleared by the wizardInfo checks below.
        boolean showWizardLogo = true;
        if (map != null) {
            MrcCategoryWisePricing mrcCategoryWisePricing = map.get(hotel.selectedCategoryId);
            if (mrcCategoryWisePricing == null) {
                binding.taxTitle.setVisibility(8);
            } else {
                TaxInfo taxInfo = mrcCategoryWisePricing.getTaxInfo();
                if (taxInfo != null) {
                    MultipleHotelItemBinding viewBinding = binding;
                    viewBinding.taxTitle.setVisibility(0);
                    viewBinding.taxTitle.setText(taxInfo.getTaxText());
                    viewBinding.taxTitle.setTextColor(CommonUtils.parseColor(taxInfo.getColor(),
                            ResourceUtils.getColor(R.color.asphalt)));
                } else {
                    binding.taxTitle.setVisibility(8);
                }
            }
        } else {
            binding.taxTitle.setVisibility(8);
        }
        // Cleared before the initial icon is drawn so this bind cannot fire onUnshortlisted. The
        // caller's value is stored only at the end of the method.
        this.notifyOnUnshortlist = false;
        setupShortListedHotelIcon(ValueUtils.isTrue(hotel.showAsShortlisted()));
        MultipleHotelItemBinding viewBinding = binding;
        RoomsConfig roomsConfig = searchParams.getRoomsConfig();
        String s = null;
        // The sold-out look needs both a non-null rooms config and isSoldOut true. With a null
        // rooms config a sold-out hotel still gets the normal priced layout.
        if (roomsConfig == null || !ValueUtils.isTrue(hotel.isSoldOut())) {
            // Removes any grayscale left by a previous sold-out bind and hides both sold-out
            // labels before the prices are filled in.
            viewBinding.hotelImage.setColorFilter(null);
            View view = binding.hotelSoldOut;
            KotlinIntrinsics.checkNotNullExpressionValue(view, "hotelSoldOut");
            view.setVisibility(8);
            View soldOutNewUiView = binding.hotelSoldOutNewUi;
            KotlinIntrinsics.checkNotNullExpressionValue(soldOutNewUiView, "hotelSoldOutNewUi");
            soldOutNewUiView.setVisibility(8);
            hotel.earlyCheckInVisible = Boolean.FALSE;
            setupPriceInfo(hotel, searchParams, slasherPercentage);
        } else {
            setUrgencyVisible(false);
            // The feature flag chooses which of the two sold-out labels is shown, and the other is
            // hidden. Both display the churn CTA title when present, otherwise their own default
            // string.
            if (PopupManager.getInstance().isNewSoldOutUiEnabled()) {
                View soldOutView = viewBinding.hotelSoldOut;
                KotlinIntrinsics.checkNotNullExpressionValue(soldOutView, "hotelSoldOut");
                soldOutView.setVisibility(8);
                OyoTextView soldOutNewUiView = viewBinding.hotelSoldOutNewUi;
                KotlinIntrinsics.checkNotNull(soldOutNewUiView);
                soldOutNewUiView.setVisibility(0);
                ClickToActionModel churnCta = hotel.churnCta;
                String churnTitle = churnCta != null ? churnCta.getTitle() : s;
                String defaultText = ResourceUtils.getString(R.string.currently_unavailable_with_line_break);
                KotlinIntrinsics.checkNotNullExpressionValue(defaultText, "getString(...)");
                soldOutNewUiView.setText(ValueUtils.orDefault(churnTitle, defaultText));
            } else {
                View soldOutNewUiView = viewBinding.hotelSoldOutNewUi;
                KotlinIntrinsics.checkNotNullExpressionValue(soldOutNewUiView, "hotelSoldOutNewUi");
                soldOutNewUiView.setVisibility(8);
                OyoTextView soldOutView = viewBinding.hotelSoldOut;
                KotlinIntrinsics.checkNotNull(soldOutView);
                soldOutView.setVisibility(0);
                ClickToActionModel churnCta = hotel.churnCta;
                String churnTitle = churnCta != null ? churnCta.getTitle() : s;
                String defaultText = ResourceUtils.getString(R.string.sold_out);
                KotlinIntrinsics.checkNotNullExpressionValue(defaultText, "getString(...)");
                soldOutView.setText(ValueUtils.orDefault(churnTitle, defaultText));
            }
            // Grays out the image. The normal path clears this again with setColorFilter(null).
            BackgroundFactory.applyGrayscale(viewBinding.hotelImage);
        }
        binding.hotelRating.setRatingsV2(hotel.rating);
        setupHotelTags(hotel.hotelTags);
        // A new presenter is attached on every bind. It gets the hotel's current and next
        // shortlist state and the search's city context, and its listener captures this bind's
        // hotel.
        ShortlistIconPresenter shortlistIconPresenter = new ShortlistIconPresenter(
                binding.shortlistIcon);
        binding.shortlistIcon.setPresenter(shortlistIconPresenter);
        shortlistIconPresenter.setScreenName("Home Page");
        shortlistIconPresenter.setHotelData(hotel.id, hotel.city, hotel.hotelName, hotel.address,
                hotel.cityId, hotel.showAsShortlisted(), hotel.nextApplicableShortlistState(),
                searchParams.isOthersShortlist(), searchParams.getCityId());
        shortlistIconPresenter.setShortlistChangeListener(showAsShortlisted -> {
            onShortlistChanged(this, hotel, showAsShortlisted);
        });
        WizardInfo wizardInfo = hotel.wizardInfo;
        // The logo is shown only when wizardInfo exists and both its name and type are non-empty.
        // For example, name "A" with an empty type hides it.
        if (wizardInfo != null) {
            CharSequence name = wizardInfo.name;
            KotlinIntrinsics.checkNotNullExpressionValue(name, "name");
            if ((name.length() <= 0 ? 0 : 1) != 0) {
                CharSequence type = hotel.wizardInfo.type;
                KotlinIntrinsics.checkNotNullExpressionValue(type, "type");
                if ((type.length() <= 0 ? 0 : 1) == 0) {
                    showWizardLogo = false;
                }
            } else {
                showWizardLogo = false;
            }
        } else {
            showWizardLogo = false;
        }
        RatingBarUtils.setVisible(binding.wizardLogo,
                showWizardLogo);
        // Stored after the presenter is wired. The callback reads these fields when it fires, so
        // later user taps see this bind's values.
        this.position = position;
        this.notifyOnUnshortlist = notifyOnUnshortlist;
        List<ExtraInfo> extraInfo = hotel.extraInfo;
        OyoLinearLayout urgencyElements = binding.urgencyElements;
        KotlinIntrinsics.checkNotNullExpressionValue(urgencyElements, "urgencyElements");
        Context context = getContext();
        KotlinIntrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Renders hotel.extraInfo into the urgency container using the 12-size text dimension.
        RatingBarUtils.bindExtraInfo(this, extraInfo, urgencyElements, context, R.dimen.text_size_12);
    }
}
