/*
 * Renders one hotel as a rounded card with image, name, address, tier badge, a price or sold-out
 * state, distance, a shortlist button and a rating strip, and supplies the view holder that list
 * adapters use to reuse these cards. The holder's bind forwards to the view's bind, which fills
 * every part from a Hotel and the current SearchParams. It also writes slasherPercentage and
 * earlyCheckInVisible back into that Hotel, and a shortlist tap sets animateShortlistIcon on it.
 * Most visibility choices in bind set a view in both outcomes, so a reused card shows the current
 * hotel's state rather than the last one's. setMapMode or setCompactLayout must run before bind
 * for the map rating strip to be chosen.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.AdditionChargeInfo;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.PriceInfo;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;
import com.lormevan.consumer.ui.view.UrlImageView;

import java.util.Collection;

public class HotelItemView extends OyoLinearLayout {

    /**
     * Receives shortlist taps and taps on the list rating strip; it may be null, and each callback
     * site checks for that.
     */
    HotelListAdapter.HotelListItemsListener listener;

    /**
     * View holder that owns one HotelItemView and forwards bind, shortlist refresh and listener
     * wiring to it.
     */
    public static class HotelItemHolder extends BaseHeaderFooterAdapter.AnimatedViewHolder {

        public int index;
        public HotelItemView itemView;

        public HotelItemHolder(HotelItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        /**
         * Binds the card, then consumes the one-shot animateShortlistIcon flag. The shortlist
         * click listener sets the flag on the Hotel, so the next rebind of that hotel clears it
         * and resets the icon once. Clearing the flag first keeps later binds from resetting the
         * icon again.
         */
        public void bind(Hotel htl, int selectedPercentage, boolean isMapMode, SearchParams searchParams,
                         ImageLoadListener<Object, ImageResource> imageLoadListener) {
            itemView.bind(htl, selectedPercentage, isMapMode, searchParams, imageLoadListener);
            if (htl.animateShortlistIcon) {
                htl.animateShortlistIcon = false;
                refreshShortlist();
            }
        }

        public void refreshShortlist() {
            itemView.refreshShortlist();
        }

        public void setListener2(HotelListAdapter.HotelListItemsListener listener) {
            itemView.setListener(listener);
        }
    }

    private UrlImageView hotelImage;
    private OyoTextView nameText;
    private TextView addressText;
    private TextView rateText;
    private TextView roomTypeText;
    private ImageView roomTypeLogo;
    private TextView distanceText;
    private TextView perNightText;
    private TextView actualPriceText;
    private TextView earlyCheckInText;
    private TextView discountText;
    private TextView messageText;
    private ViewGroup pricingContainer;
    private FrameLayout imageContainer;
    private SimpleIconView shortlistButton;

    /**
     * The list_ and map_ views form two alternative rating strips; bind shows at most one of them,
     * depending on mapMode.
     */
    private View listSocialLikeInfo;
    private View listSocialInfoContainer;
    private View mapSocialInfoContainer;
    private AppCompatImageView listSocialLikeIcon;
    private AppCompatImageView mapSocialLikeIcon;
    private TextView listSocialLikeDesc;
    private TextView listSocialRatingCount;
    private TextView mapSocialRatingCount;

    /**
     * Set true by setMapMode and never cleared in this class, so a card switched to map layout
     * stays in it for all later binds.
     */
    private boolean mapMode;

    public HotelItemView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Styles the card itself (full width, wrap height, rounded radius 8, ripple foreground,
     * state-list animator) before inflating hotel_item_view into it and caching every child view.
     * Every other method relies on these lookups having run in the constructor.
     */
    private void initViews() {
        setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        getViewDecoration().setRoundedRadius(8);
        setForeground(ResourceUtils.getDrawable(getContext(), R.drawable.bg_gray_ripple));
        AppUtils.applyStateListAnimator(this, R.anim.hotel_card_state_list_animator);
        LayoutInflater.from(getContext()).inflate(R.layout.hotel_item_view, this, true);
        imageContainer = (FrameLayout) findViewById(R.id.image_container);
        hotelImage = (UrlImageView) findViewById(R.id.network_image_view);
        nameText = (OyoTextView) findViewById(R.id.tv_hotel_name);
        addressText = (TextView) findViewById(R.id.tv_hotel_address);
        rateText = (TextView) findViewById(R.id.tv_rate);
        roomTypeText = (TextView) findViewById(R.id.tv_room_type_text);
        roomTypeLogo = (ImageView) findViewById(R.id.room_type_logo);
        distanceText = (TextView) findViewById(R.id.tv_distance);
        perNightText = (TextView) findViewById(R.id.tv_per_night);
        earlyCheckInText = (TextView) findViewById(R.id.early_check_in);
        actualPriceText = (TextView) findViewById(R.id.hotel_actual_price);
        discountText = (TextView) findViewById(R.id.hotel_discount);
        messageText = (TextView) findViewById(R.id.tv_message);
        pricingContainer = (ViewGroup) findViewById(R.id.pricing_container);
        shortlistButton = (SimpleIconView) findViewById(R.id.shortlist_button);

        listSocialLikeInfo = findViewById(R.id.list_social_like_info);
        listSocialInfoContainer = findViewById(R.id.list_social_info_container);
        mapSocialInfoContainer = findViewById(R.id.map_social_info_container);
        listSocialLikeIcon = (AppCompatImageView) findViewById(R.id.list_social_like_icon);
        mapSocialLikeIcon = (AppCompatImageView) findViewById(R.id.map_social_like_icon);
        listSocialRatingCount = (TextView) findViewById(R.id.list_social_rating_count);
        mapSocialRatingCount = (TextView) findViewById(R.id.map_social_rating_count);
        listSocialLikeDesc = (TextView) findViewById(R.id.list_social_like_desc);
        // Gives the pricing area a left-to-right fade from the black_with_opacity_87 colour to
        // transparent. It is set once here rather than on each bind.
        GradientDrawable drawable = DrawableFactory.createGradientDrawable(R.color.black_with_opacity_87, 0,
                R.color.transparent, GradientDrawable.Orientation.LEFT_RIGHT);
        AppUtils.setBackgroundCompat(pricingContainer, drawable);
    }

    /**
     * Fills the card for one hotel. selectedPercentage is stored on the Hotel and passed to the
     * price lookup. searchParams decides the sold-out state, early check-in, per-night wording and
     * shortlist visibility. imageLoadListener is handed to the image load.
     */
    public void bind(final Hotel htl, int selectedPercentage, boolean isMapMode, SearchParams searchParams, ImageLoadListener<Object, ImageResource> imageLoadListener) {
        Context context = getContext();
        hotelImage.loadUrlWithCallback(htl.getHotelImageUrl(), "medium",
                imageLoadListener, context);
        nameText.setText(BookingUtils.getDisplayHotelName(htl));
        addressText.setText(htl.getHotelAddress());
        applyTierBadge(getContext(), htl.category, roomTypeText, roomTypeLogo);
        // Records on the Hotel the percentage used for this bind; updatePrice also receives it
        // directly.
        htl.slasherPercentage = selectedPercentage;
        // A single count derived by AppUtils.getMinValue from available_rooms, compared with the
        // requested room count below.
        int availableCount = AppUtils.getMinValue(htl.available_rooms);
        // Example: with 3 rooms requested and availableCount 2, the card is sold out and shows
        // rooms_left built with the room_count plural for 2. With availableCount 0 it is sold out
        // and the message is hidden. Without a rooms config the card is always priced.
        if (searchParams.getRoomsConfig() != null && searchParams.getRoomCount() > availableCount) {
            // Not enough rooms left: show as sold out
            hidePriceFields();
            rateText.setText(R.string.sold_out);
            rateText.setTextColor(ResourceUtils.getColor(context, R.color.yellow));
            // Dims the image; the other branch resets the foreground to transparent, so a reused
            // card does not stay dimmed.
            hotelImage.setForeground(ResourceUtils.getDrawable(context, R.color.black_with_opacity_30));
            if (availableCount > 0) {
                messageText.setVisibility(VISIBLE);
                messageText.setText(getResources().getString(R.string.rooms_left, context.getResources().getQuantityString(R.plurals.room_count, availableCount, String.valueOf(availableCount))));
            } else {
                messageText.setVisibility(GONE);
            }
        } else {
            // Restores the white rate colour that the sold-out branch replaces with yellow.
            rateText.setTextColor(ResourceUtils.getColor(context, R.color.white));
            hotelImage.setForeground(ResourceUtils.getDrawable(context, R.color.transparent));
            // The returned flag is kept on the Hotel; in the sold-out branch it is not updated and
            // keeps whatever value it had.
            htl.earlyCheckInVisible = updateEarlyCheckIn(context, htl, searchParams);
            updatePrice(context, htl, searchParams, selectedPercentage);
        }
        // The distance text reuses CurrencyFormatter for the number and is hidden when the Hotel
        // has no distance.
        if (htl.distance != null) {
            distanceText.setText(AppController.getInstance().getString(R.string.distance_in_km, CurrencyFormatter.format(htl.distance)));
            distanceText.setVisibility(VISIBLE);
        } else {
            distanceText.setVisibility(GONE);
        }
        // The button needs saved hotels enabled in AppConfig. When
        // searchParams.isOthersShortlist() is true, it shows only for hotels whose
        // showAsShortlisted() is true. Otherwise it shows for every hotel. activated drives the
        // filled or empty icon state.
        boolean activated = htl.showAsShortlisted();
        shortlistButton.setVisibility(AppConfig.getInstance().isSavedHotelsEnabled() && (!searchParams.isOthersShortlist() || activated) ? VISIBLE : GONE);
        shortlistButton.setActivated(activated);
        // A new listener is made on each bind and captures the current Hotel, replacing the one
        // from the card's previous hotel. After notifying the listener, it sets
        // animateShortlistIcon so the holder's next bind resets the icon.
        shortlistButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onHotelClicked(htl);
                }
                htl.animateShortlistIcon = true;
            }
        });

        // Without a valid rating both strips are hidden. Map mode shows only the compact strip
        // with its icon and numeric rating; list mode fills the fuller strip below.
        if (RatingInfoHelper.isValidRating(htl.ratingInfo)) {
            if (mapMode) {
                listSocialInfoContainer.setVisibility(GONE);
                mapSocialInfoContainer.setVisibility(VISIBLE);
                mapSocialLikeIcon.setImageResource(BookingUtils.getTagIconRes(htl.ratingInfo.data
                        .type));
                mapSocialRatingCount.setText(String.valueOf(htl.ratingInfo.data.rating));
            } else {
                mapSocialInfoContainer.setVisibility(GONE);
                listSocialInfoContainer.setVisibility(VISIBLE);
                // Tapping the like info reports that view together with the Hotel through
                // onHotelImageClicked.
                listSocialLikeInfo.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onHotelImageClicked(listSocialLikeInfo, htl);
                        }
                    }
                });
                // A "friends" rating shows the like info only when the friends collection is
                // non-empty, and never shows the count. Other types show the numeric rating and
                // make the like info INVISIBLE, so it keeps its space instead of collapsing as
                // GONE would.
                if ("friends".equals(htl.ratingInfo.data.type)) {
                    if (!AppUtils.isCollectionEmpty((Collection) htl.ratingInfo.data.friends)) {
                        listSocialLikeInfo.setVisibility(View.VISIBLE);
                    } else {
                        listSocialLikeInfo.setVisibility(GONE);
                    }
                    listSocialRatingCount.setVisibility(GONE);
                } else {
                    listSocialRatingCount.setVisibility(View.VISIBLE);
                    listSocialRatingCount.setText(String.valueOf(htl.ratingInfo.data.rating));
                    listSocialLikeInfo.setVisibility(View.INVISIBLE);
                }
                // The icon and description are set for every rating type in list mode.
                listSocialLikeIcon.setImageResource(BookingUtils.getTagIconRes(htl.ratingInfo.data
                        .type));
                listSocialLikeDesc.setText(htl.ratingInfo.data.text);
            }
        } else {
            mapSocialInfoContainer.setVisibility(GONE);
            listSocialInfoContainer.setVisibility(GONE);
        }
    }

    public void setListener(HotelListAdapter.HotelListItemsListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the average reduced price from the PriceInfo cached on the Hotel for this rooms config
     * and percentage. With a slasher, the per-night label gives way to a discount percentage and
     * the average slasher price. Without one, the label reads avg_per_night for stays over one
     * night and per_night otherwise, and the discount views are hidden. Example: 1 night with no
     * slasher gives the per_night label and no struck price.
     */
    public void updatePrice(Context context, Hotel htl, SearchParams searchParams, int selectedPercentage) {
        PriceInfo pi = htl.getCachedPriceInfo(searchParams.getRoomsConfig(), selectedPercentage);
        final String avgPrice = CurrencyFormatter.format(htl.currencySymbol, pi.getAverageReducedPrice());
        rateText.setText(avgPrice);
        // Clears any rooms-left message that a sold-out bind left on this card.
        messageText.setVisibility(GONE);
        if (!pi.hasSlasher()) {
            perNightText.setVisibility(VISIBLE);
            if (searchParams.getNumberOfNights() > 1) {
                perNightText.setText(R.string.avg_per_night);
            } else {
                perNightText.setText(R.string.per_night);
            }
        } else {
            perNightText.setVisibility(GONE);
        }

        if (pi.hasSlasher()) {
            final int offPercentage = pi.getPercentageReduced();
            discountText.setText(getResources().getString(R.string.off_percentage, offPercentage));
            discountText.setVisibility(VISIBLE);
            actualPriceText.setVisibility(VISIBLE);
            actualPriceText.setText(CurrencyFormatter.format(htl.currencySymbol, pi.getAverageSlasherPrice()));
        } else {
            actualPriceText.setVisibility(GONE);
            discountText.setVisibility(GONE);
        }
    }

    /**
     * Hides the per-night, early check-in, struck price and discount views; the rate and message
     * views are left for the caller to set.
     */
    public void hidePriceFields() {
        perNightText.setVisibility(GONE);
        earlyCheckInText.setVisibility(GONE);
        actualPriceText.setVisibility(GONE);
        discountText.setVisibility(GONE);
    }

    /**
     * Shows the early check-in charge only when the search asks for early check-in and the Hotel
     * has an available early check-in charge entry. A charge of 0 is shown with the free string
     * instead of a formatted amount. Returns whether the line is shown.
     */
    public boolean updateEarlyCheckIn(Context context, Hotel htl, SearchParams searchParams) {
        AdditionChargeInfo earlyCheckIn = BookingUtils.findEarlyCheckinCharge(htl.additionChargeInfo);
        boolean showEarlyCheckIn = searchParams.isEarlyCheckIn && earlyCheckIn != null && earlyCheckIn.available;
        if (showEarlyCheckIn) {
            earlyCheckInText.setVisibility(VISIBLE);
            earlyCheckInText.setText(context.getString(R.string.early_check_in_charge,
                    earlyCheckIn.charge == 0 ? context.getString(R.string.free) : CurrencyFormatter.format(htl.currencySymbol, earlyCheckIn.charge)));
        } else {
            earlyCheckInText.setVisibility(GONE);
        }
        return showEarlyCheckIn;
    }

    /**
     * Styles a tier badge from the category name, ignoring case. Townhouse shows only the logo, on
     * a white background with 2dp corners and a 1dp gray border. Premium and Elite share the
     * premium gradient, Flagship uses its own, and Basic also switches the text colour. Any other
     * category, or null, hides both views. The method is static and uses only the views passed in.
     */
    public static void applyTierBadge(Context context, String category, TextView tierText, ImageView tierLogo) {
        boolean showPremiumRoom = false;
        boolean showTierImage = false;

        // Resets the colour first because only the Basic branch changes it, and the same TextView
        // may be styled again for another hotel.
        tierText.setTextColor(ResourceUtils.getColor(context, R.color.white));
        int radius = AppUtils.dpToPx(2.0F);
        if ("Townhouse".equalsIgnoreCase(category)) {

            GradientDrawable black = DrawableFactory.createGradientDrawable(R.color.white, 0, R.color.white, GradientDrawable.Orientation.LEFT_RIGHT);
            black.setCornerRadius(radius);
            black.setStroke(AppUtils.dpToPx(1.0F), ResourceUtils.getColor(context, R.color.bg_window_gray));
            AppUtils.setBackgroundCompat(tierLogo, black);

            showTierImage = true;
        } else if ("Premium".equalsIgnoreCase(category)) {
            showPremiumRoom = true;
            tierText.setVisibility(TextView.VISIBLE);
            tierText.setText(R.string.premium);
            GradientDrawable back = DrawableFactory.createGradientDrawable(R.color.premium_start, 0,
                    R.color.premium_end, GradientDrawable.Orientation.LEFT_RIGHT);
            back.setCornerRadius(radius);
            AppUtils.setBackgroundCompat(tierText, back);
        } else if ("Elite".equalsIgnoreCase(category)) {
            showPremiumRoom = true;
            tierText.setVisibility(TextView.VISIBLE);
            tierText.setText(R.string.elite);
            GradientDrawable back = DrawableFactory.createGradientDrawable(R.color.premium_start, 0,
                    R.color.premium_end, GradientDrawable.Orientation.LEFT_RIGHT);
            back.setCornerRadius(radius);
            AppUtils.setBackgroundCompat(tierText, back);
        } else if ("Flagship".equalsIgnoreCase(category)) {
            showPremiumRoom = true;
            tierText.setVisibility(TextView.VISIBLE);
            tierText.setText(R.string.flag_ship);
            GradientDrawable back = DrawableFactory.createGradientDrawable(R.color.flagship_start, 0,
                    R.color.flagship_end, GradientDrawable.Orientation.LEFT_RIGHT);
            back.setCornerRadius(radius);
            AppUtils.setBackgroundCompat(tierText, back);
        } else if ("Basic".equalsIgnoreCase(category)) {
            showPremiumRoom = true;
            tierText.setVisibility(TextView.VISIBLE);
            tierText.setTextColor(ResourceUtils.getColor(context, R.color.basic_text_color));

            tierText.setText(R.string.basic);
            GradientDrawable back = DrawableFactory.createGradientDrawable(R.color.basic_start, 0,
                    R.color.basic_end, GradientDrawable.Orientation.LEFT_RIGHT);
            back.setCornerRadius(radius);
            AppUtils.setBackgroundCompat(tierText, back);
        }
        // These final calls decide visibility for every branch and override the VISIBLE set inside
        // them; for example, Townhouse leaves tierText hidden and the logo visible.
        tierText.setVisibility(showPremiumRoom ? VISIBLE : GONE);
        tierLogo.setVisibility(showTierImage ? VISIBLE : GONE);
    }

    /**
     * Reads the view rather than the Hotel, so it reflects the last bind or setCompactLayout call.
     */
    public boolean isEarlyCheckInVisible() {
        return earlyCheckInText.getVisibility() == VISIBLE;
    }

    /**
     * Switches to map mode and smaller text. The per-night and early check-in hides hold only
     * until a later bind that prices the hotel sets them again.
     */
    public void setCompactLayout() {
        setMapMode();
        perNightText.setVisibility(GONE);
        earlyCheckInText.setVisibility(GONE);
        distanceText.setTextSize(12);
        rateText.setTextSize(16);
        hotelImage.setSizeRatio(-1);
        nameText.setTextSize(12);
    }

    public ImageView getImageView() {
        return hotelImage;
    }

    public void setMapMode() {
        mapMode = true;
    }

    /**
     * Resets the icon only when the button is shown, that is, when the last bind made it visible.
     */
    public void refreshShortlist() {
        if (shortlistButton.getVisibility() == View.VISIBLE) {
            shortlistButton.resetIcon();
        }
    }
}
