/*
 * Shows a heading above a full-width image and reports taps on the whole widget through a settable
 * EventRouter. bind stores the config and binds its heading with a MilestoneBinder. When an image
 * model is present, bind also applies its aspect ratio and loads its URL with center crop and a
 * placeholder. The click listener is set once in the constructor and sends the config stored at
 * tap time.
 */
package com.lormevan.consumer.referral.phonebook.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.referral.milestone.model.FullImageDataModel;
import com.lormevan.consumer.referral.milestone.widgets.model.ReferralFullImageConfig;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.ConfigurableWidgetView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EventRouter;
import unnamed.ImageLoader;
import unnamed.MilestoneBinder;
import unnamed.PhoneBookReferralFullImageHeightRatioWidgetViewBinding;

public final class PhonebookReferralFullImageWidgetView extends OyoLinearLayout implements ConfigurableWidgetView<ReferralFullImageConfig> {
    public ReferralFullImageConfig config;
    /**
     * Made in the constructor and used on every bind without a null check.
     */
    public MilestoneBinder headingBinder;
    public final PhoneBookReferralFullImageHeightRatioWidgetViewBinding binding;

    public EventRouter callback;

    public final EventRouter getCallback() {
        return this.callback;
    }

    public final void setCallback(EventRouter callback) {
        this.callback = callback;
    }


    public PhonebookReferralFullImageWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        PhoneBookReferralFullImageHeightRatioWidgetViewBinding binding = PhoneBookReferralFullImageHeightRatioWidgetViewBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = binding;
        this.setOrientation(LinearLayout.VERTICAL);
        this.headingBinder = new MilestoneBinder();
        // Set on the widget itself, so taps anywhere on it that no child handles reach this
        // listener.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                if ((config) != null) {
                    // Event code 10 is sent with the whole stored config; taps before the first
                    // bind are ignored.
                    int event = 10;
                    EventRouter callback;
                    if ((callback = getCallback()) != null) {
                        callback.route(event, config);
                    }
                }

            }
        });
    }

    // Default-arguments constructor: bits 2 and 4 of the mask mark attrs and defStyleAttr as omitted.
    public PhonebookReferralFullImageWidgetView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask,
                                                DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public void bind(ReferralFullImageConfig config) {
        // The payload overload filters out null configs before calling this.
        this.config = config;
        MilestoneBinder binder = this.headingBinder;
        ReferralFullImageConfig currentConfig = this.config;
        binder.bind(currentConfig.getHeadingData(), this.binding.headingContainer);
        FullImageDataModel fullImageDataModel = config.getFullImageDataModel();
        // With no image model, no request is made, so the image from any earlier bind stays.
        if ((fullImageDataModel) != null) {
            // Only a positive aspect ratio changes the image size; zero or a negative value keeps
            // the current ratio.
            if (fullImageDataModel.getAspectRatio() > 0) {
                UrlImageView fullImage = this.binding.fullImage;
                if ((fullImage) != null) {
                    fullImage.setSizeRatio(fullImageDataModel.getAspectRatio());
                }
            }

            ImageLoader.Request requestBuilder = ImageLoader.with(this.getContext());
            requestBuilder.load(fullImageDataModel != null ? fullImageDataModel.getUrl() : null);
            // centerCrop scales the image to fill the view and crops whatever overflows.
            requestBuilder.centerCrop(true);
            requestBuilder.placeholder(R.drawable.img_hotel_placeholder);
            requestBuilder.into(this.binding.fullImage);
            requestBuilder.start();
        }
    }

    @Override
    public void bind(ReferralFullImageConfig config, Object payload) {
        if ((config) != null) {
            this.bind(config);
        }

    }
}
