/*
 * Shows a compact hotel card with one photo, an optional category badge and a non-operational
 * marker. The constructor inflates the layout and keeps the image and label views. setHotel loads
 * the photo through ImageLoader with imageLoadListener, so setImageLoadListener must be called
 * first to be used. It then binds or hides the category. setUpViewSimilar switches the card to the
 * non-operational look.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.request.RequestListener;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.CategoryBadgeUtils;
import unnamed.ColorUtils;
import unnamed.RatingBarUtils;
import unnamed.SingleHotelV2Binding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoader;

public final class SingleHotelItemViewV2 extends OyoConstraintLayout {
    public final SingleHotelV2Binding binding;
    public final UrlImageView hotelImage;
    public final OyoTextView nonOperationalText;
    public RequestListener<Drawable> imageLoadListener;

    /**
     * Bit 2 of mask replaces the attributes with null, and bit 4 replaces the style with 0. For
     * example, mask 6 gives null attributes and style 0.
     */
    public SingleHotelItemViewV2(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public SingleHotelItemViewV2(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        SingleHotelV2Binding inflate = SingleHotelV2Binding.inflate(LayoutInflater.from(context), this, true);
        this.binding = inflate;
        UrlImageView urlImageView = inflate.hotelImage;
        this.hotelImage = urlImageView;
        OyoTextView oyoTextView = inflate.hotelNonOperational;
        this.nonOperationalText = oyoTextView;
        // Full width (-1) and wrap-content height (-2), with margin support.
        setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        oyoTextView.setBackground(ColorUtils.getDrawable(context, R.drawable.badge_micro));
    }

    public final SingleHotelV2Binding getBinding() {
        return this.binding;
    }

    /**
     * A categoryFlag of 0 binds the category only when hotel is non-null. A null hotel leaves the
     * category views as they were. Any other flag hides all three category views.
     */
    public final void setHotel(Hotel hotel, String imageUrl, String hotelImgSize, int categoryFlag) {
        // Uses a placeholder while loading and skips the memory cache.
        ImageLoader.with(getContext()).load(UrlImageView.withSize(imageUrl, hotelImgSize)).into(this.hotelImage).listener(this.imageLoadListener).placeholder(R.drawable.ic_background_home).skipMemoryCache(true).preload();
        if (categoryFlag == 0) {
            if (hotel != null) {
                CategoryBadgeUtils.bindCategory(getContext(), hotel.category, this.binding.hotelCategoryContainer, this.binding.hotelCategoryIcon, this.binding.hotelCategoryLabel);
            }
        } else {
            RatingBarUtils.setVisible(this.binding.hotelCategoryContainer, false);
            RatingBarUtils.setVisible(this.binding.hotelCategoryIcon, false);
            RatingBarUtils.setVisible(this.binding.hotelCategoryLabel, false);
        }
    }

    public final void setImageLoadListener(RequestListener<Drawable> requestListener) {
        this.imageLoadListener = requestListener;
    }

    /**
     * Sets the label text, shows it and dims the photo with a grey foreground. Nothing here
     * reverts this, so the look stays until changed elsewhere.
     */
    public final void setUpViewSimilar() {
        this.nonOperationalText.setText(R.string.non_operational);
        this.nonOperationalText.setVisibility(0);
        this.hotelImage.setForeground(ColorUtils.getDrawable(getContext(), R.color.gray_opacity_70));
    }
}
