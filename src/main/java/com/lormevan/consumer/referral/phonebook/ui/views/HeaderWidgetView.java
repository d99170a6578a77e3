/*
 * Shows one full-width header image for a referral screen. The constructor builds a vertical
 * layout holding a single UrlImageView, and bind either hides the whole widget or loads the
 * config's image URL into that view. Once the image has loaded, a positive aspect ratio from the
 * config replaces the starting size ratio of 0.4, while a zero or negative one leaves the ratio as
 * it was. The payload overload ignores its payload and binds the same way.
 */
package com.lormevan.consumer.referral.phonebook.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormevan.consumer.R;
import com.lormevan.consumer.referral.milestone.widgets.model.ReferralHeaderImageConfig;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.ConfigurableWidgetView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoader;

public final class HeaderWidgetView extends OyoLinearLayout implements ConfigurableWidgetView<ReferralHeaderImageConfig> {
    public final UrlImageView imageView;

    public HeaderWidgetView(Context context) {
        this(context, null, 0);
    }

    public HeaderWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        ));
        imageView = new UrlImageView(getContext());
        // Starting ratio, kept until a loaded image brings a positive aspect ratio in
        // onResourceReady.
        imageView.setSizeRatio(0.4f);
        UrlImageView image = imageView;
        image.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // FIT_XY stretches the bitmap to the view's bounds, so the picture follows the ratio the
        // view was given rather than its own.
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(image);
    }

    // Default-arguments constructor: bits 2 and 4 of the mask mark attrs and defStyleAttr as omitted.
    public HeaderWidgetView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask,
                            DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public void bind(ReferralHeaderImageConfig config) {
        // A null config or one without data hides the widget; the VISIBLE below undoes this on the
        // next valid bind.
        if (config == null || config.getData() == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        ImageLoader.Request requestBuilder = ImageLoader.with(getContext());
        requestBuilder.load(config.getData().getUrl());
        requestBuilder.addListener(new RequestListener<Object>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Object> target,
                                        boolean isFirstResource) {
                // Returning false lets Glide carry on with its default handling of the failure.
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target<Object> target,
                                           DataSource dataSource, boolean isFirstResource) {
                // The ratio comes from the config captured when bind ran, not from the loaded
                // resource; returning false still lets Glide deliver the resource to the target.
                if (config.getData().getAspectRatio() > 0) imageView.setSizeRatio(
                        config.getData().getAspectRatio());
                return false;
            }
        });
        requestBuilder.placeholder(R.drawable.ic_referral_milestone_empty_bg_placeholder);
        requestBuilder.into(imageView);
        // Listener, placeholder and target are all set before start() is called.
        requestBuilder.start();
    }

    @Override
    public void bind(ReferralHeaderImageConfig config, Object payload) {
        this.bind(config);
    }
}
