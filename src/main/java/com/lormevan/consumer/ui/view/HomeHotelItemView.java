/*
 * Builds a hotel card in code and fills it from a Hotel. The constructor adds an image 120 dp
 * high, then the name, address and price text views, in that order. bind can run again for another
 * hotel: it overwrites every text and starts a new image load into the same ImageView. Of the
 * Config flags, only isShowDistance is read here.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.request.RequestListener;
import com.lormevan.consumer.api.model.Hotel;

import unnamed.AppUtils;
import unnamed.ImageLoader;
import unnamed.StringUtils;

/**
 * A hotel card of a home hotel widget: the hotel's image, name, address (with its distance when
 * the config shows distances) and the price of a room.
 */
public class HomeHotelItemView extends OyoLinearLayout {

    /** What the cards of a widget show. */
    public static class Config {
        public boolean isWizEnabled;
        public boolean isOfferEnabled;
        public boolean isWishlistEnabled;
        public boolean isShowDistance;
    }

    /**
     * Read on each bind, so a change to it shows from the next bind on.
     */
    private final Config config;
    private final ImageView imageView;
    private final OyoTextView nameView;
    private final OyoTextView addressView;
    private final OyoTextView priceView;

    public HomeHotelItemView(Context context, Config config) {
        super(context);
        this.config = config;
        setOrientation(LinearLayout.VERTICAL);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(120)));
        nameView = new OyoTextView(context);
        addView(nameView);
        addressView = new OyoTextView(context);
        addView(addressView);
        priceView = new OyoTextView(context);
        addView(priceView);
    }

    public void bind(Hotel hotel, RequestListener<Drawable> imageListener) {
        nameView.setText(hotel.name);
        String address = hotel.getHotelAddress();
        // distance is boxed and may be null; then the address shows alone even when distances are
        // on.
        if (config.isShowDistance && hotel.distance != null) {
            // Locale.ENGLISH keeps the decimal point on any device locale, so 2.34 shows as "2.3
            // km · " followed by the address.
            address = String.format(java.util.Locale.ENGLISH, "%.1f km · %s", hotel.distance, address);
        }
        addressView.setText(address);
        int price = hotel.getSingleBedHotelPrice();
        // A price of 0 or less clears the text instead of showing a zero price.
        priceView.setText(price > 0 ? StringUtils.formatPrice(hotel.currencySymbol, price) : null);
        // The caller's listener is attached to this load.
        ImageLoader.with(getContext()).load(hotel.getHotelImageUrl()).listener(imageListener).into(imageView).start();
    }
}
