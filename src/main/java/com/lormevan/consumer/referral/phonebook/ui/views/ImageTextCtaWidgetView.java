/*
 * Renders a row with a coloured label, an optional icon and a CTA text, and reports CTA taps to a
 * settable EventRouter. bind stores the config, fills the label and icon, and shows the widget
 * only when the data also has a CTA; otherwise the widget ends hidden, even though the label and
 * icon were already set. The click listener is installed once in the constructor and reads the
 * stored config and the callback at tap time, so either can change later without registering it
 * again.
 */
package com.lormevan.consumer.referral.phonebook.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lormevan.consumer.referral.milestone.model.ReferralCtaModel;
import com.lormevan.consumer.referral.milestone.model.ReferralImgTextCtaModel;
import com.lormevan.consumer.referral.milestone.widgets.model.ReferralImgTextCtaConfig;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import unnamed.CollectionUtils;
import unnamed.ConfigurableWidgetView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EventRouter;
import unnamed.ImageLoader;
import unnamed.ReferralImgTextCtaBinding;
import unnamed.StringUtils;
import kotlin.Unit;

public final class ImageTextCtaWidgetView extends OyoLinearLayout implements ConfigurableWidgetView<ReferralImgTextCtaConfig> {
    /**
     * Holds the last config that had data; the CTA click handler reads it, so it stays null, and
     * taps do nothing, until a valid bind.
     */
    public ReferralImgTextCtaConfig config;
    public final ReferralImgTextCtaBinding binding;

    /**
     * Receives CTA taps as event code 2; when it is null, taps are dropped.
     */
    public EventRouter callback;

    public final EventRouter getCallback() {
        return this.callback;
    }

    public final void setCallback(EventRouter callback) {
        this.callback = callback;
    }

    @Override
    public void bind(ReferralImgTextCtaConfig config) {
        if ((config) != null && (config.getData()) != null) {
            ReferralImgTextCtaModel data = config.getData();
            this.config = config;
            setVisibility(View.VISIBLE);
            TextView label = this.binding.tvLabel;
            label.setText(data.getLabel());
            label.setTextColor(CollectionUtils.parseColor(data.getLabelColor()));
            // With no icon link the icon is hidden and no image request is made;
            // StringUtils.isEmpty decides what counts as empty.
            if (StringUtils.isEmpty(data.getIconLink())) {
                ImageView uivIcon = this.binding.uivIcon;
                uivIcon.setVisibility(View.GONE);
            } else {
                this.binding.uivIcon.setVisibility(View.VISIBLE);
                ImageLoader.Request imgRequestBuilder = ImageLoader.with(this.getContext());
                imgRequestBuilder.load(data.getIconLink());
                imgRequestBuilder.into(this.binding.uivIcon);
                imgRequestBuilder.start();
            }
            // unit stays null when there is no CTA, which sends control on to the GONE below.
            Unit unit = null;
            ReferralCtaModel refCta = data.getCta();
            if ((refCta) != null) {
                this.bindCta(refCta);
                unit = Unit.INSTANCE;
            }

            if ((unit) != null) return;
        }

        // Reached for a null config, null data, or data without a CTA.
        setVisibility(View.GONE);
    }

    public ImageTextCtaWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ReferralImgTextCtaBinding binding = ReferralImgTextCtaBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = binding;
        this.setOrientation(LinearLayout.VERTICAL);
        this.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
        // Both dividers are hidden once here and are never shown again by this class.
        View divider = this.binding.topDivider;
        divider.setVisibility(View.GONE);
        divider = this.binding.bottomDivider;
        divider.setVisibility(View.GONE);
        this.binding.tvCta.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                if ((config) != null) {
                    ReferralImgTextCtaModel data = config.getData();
                    if ((data) != null && (data.getCta()) != null) {
                        EventRouter callback = getCallback();
                        if ((callback) != null) {
                            EventRouter router = callback;
                            // Event code sent to the router together with the CTA model, which is
                            // read again from the stored config.
                            int event = 2;
                            ReferralImgTextCtaConfig currentConfig = config;
                            ReferralCtaModel cta = null;
                            if ((currentConfig) != null) {
                                ReferralImgTextCtaModel currentData = currentConfig.getData();
                                if ((currentData) != null) {
                                    cta = currentData.getCta();
                                }
                            }

                            router.route(event, cta);
                        }
                    }
                }
            }
        });
    }

    // Default-arguments constructor: bits 2 and 4 of the mask mark attrs and defStyleAttr as omitted.
    public ImageTextCtaWidgetView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask,
                                  DefaultConstructorMarker marker) {
        // Payload is not used; binding works the same as the single-argument form.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Sets the CTA text and makes the whole widget visible; callers must pass a non-null model,
     * because getLabel is called on it directly.
     */
    public final void bindCta(ReferralCtaModel cta) {
        TextView ctaView = this.binding.tvCta;
        ctaView.setText(cta.getLabel());
        setVisibility(View.VISIBLE);
    }

    @Override
    public void bind(ReferralImgTextCtaConfig config, Object payload) {
        this.bind(config);
    }
}
