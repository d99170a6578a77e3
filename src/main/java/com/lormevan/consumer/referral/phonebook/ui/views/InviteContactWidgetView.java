/*
 * Displays an invite-a-contact row: a label, a circle-cropped icon, a coloured CTA text and
 * optional terms-and-conditions text with a styled link. bind stores the config and fills each
 * view, treating missing sub-objects as null values rather than failing. It shows the widget only
 * when the data carries a boundary-visibility value, which BoundaryVisibilityHelper applies to the
 * top and bottom spaces. Taps on the CTA and on the terms text both go through the same settable
 * EventRouter, read at tap time; the CTA tap carries the whole data object and the terms tap
 * carries the deeplink.
 */
package com.lormevan.consumer.referral.phonebook.ui.views;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lormevan.consumer.referral.phonebook.domain.configs.InviteContactConfig;
import com.lormevan.consumer.referral.phonebook.domain.configs.InviteContactData;
import com.lormevan.consumer.referral.phonebook.domain.configs.PhonebookCta;
import com.lormevan.consumer.referral.phonebook.domain.configs.TncCTA;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import unnamed.BoundaryVisibilityHelper;
import unnamed.CollectionUtils;
import unnamed.ConfigurableWidgetView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EventRouter;
import unnamed.Fonts;
import unnamed.ImageLoader;
import unnamed.ReferralInviteContactBinding;
import unnamed.TextSpanUtils;
import kotlin.Unit;

public final class InviteContactWidgetView extends OyoLinearLayout implements ConfigurableWidgetView<InviteContactConfig> {
    public final ReferralInviteContactBinding binding;

    public EventRouter callback;

    /**
     * Set on every non-null bind and read by the CTA click handler; it is null until the first
     * bind, and taps before then are ignored.
     */
    public InviteContactConfig config;

    public final EventRouter getCallback() {
        return this.callback;
    }

    public final void setCallback(EventRouter callback) {
        this.callback = callback;
    }

    @Override
    public void bind(InviteContactConfig config) {
        if ((config) != null) {
            this.config = config;
            setVisibility(View.VISIBLE);
            Unit unit = null;
            InviteContactData configData;
            // this.config was assigned just above, so configData is simply config.getData(), which
            // may be null.
            if ((this.config) != null) {
                InviteContactConfig currentConfig = this.config;
                configData = currentConfig.getData();
            } else {
                configData = null;
            }

            InviteContactData data = configData;
            TextView labelView = this.binding.inviteContactLabel;
            labelView.setText(data != null
                    ? data.getLabel()
                    : null);
            // An image request is built even when data or its icon link is null; a null link is
            // passed straight to load.
            ImageLoader.Request imgRequestBuilder = ImageLoader.with(this.getContext());
            String iconLink;
            if (data != null) {
                iconLink = data.getIconLink();
            } else {
                iconLink = null;
            }

            imgRequestBuilder.load(iconLink);
            imgRequestBuilder.into(this.binding.inviteContactIcon);
            // Options may follow into() here; the only ordering kept is that start() comes last.
            imgRequestBuilder.circleCrop(true);
            imgRequestBuilder.start();
            TextView ctaView = this.binding.inviteContactCta;
            PhonebookCta cta;
            if (data != null) {
                cta = data.getCta();
            } else {
                cta = null;
            }

            PhonebookCta ctaModel = cta;
            TextView ctaText = ctaView;
            String ctaValue;
            if (ctaModel != null) {
                ctaValue = ctaModel.getLabel();
            } else {
                ctaValue = null;
            }

            ctaText.setText(ctaValue);
            ctaText = ctaView;
            if (ctaModel != null) {
                ctaValue = ctaModel.getLabelColor();
            } else {
                ctaValue = null;
            }

            // A missing CTA gives a null colour string, and CollectionUtils.parseColor decides
            // what colour that yields.
            ctaText.setTextColor(CollectionUtils.parseColor(ctaValue));
            if ((this.config) != null) {
                InviteContactConfig currentConfig = this.config;
                InviteContactData currentData = currentConfig.getData();
                if ((currentData) != null) {
                    TncCTA tncCta = currentData.getTermsAndConditions();
                    if ((tncCta) != null) {
                        // The whole terms text becomes a span-capable string, and
                        // TextSpanUtils.applySpan attaches a TermsLinkSpan for the styled part; a
                        // tap anywhere on the TextView goes to TermsDeeplinkClickListener. When a
                        // later bind has no terms, the text and listener from the earlier bind are
                        // left in place.
                        SpannableString tncSpan = SpannableString.valueOf(tncCta.getFullText());
                        TextSpanUtils.applySpan(tncSpan, tncCta.getStyledText(), new TermsLinkSpan(tncCta));
                        TextView termsView = this.binding.termsAndConditions;
                        termsView.setText(tncSpan);
                        this.binding.termsAndConditions.setOnClickListener(new TermsDeeplinkClickListener(tncCta, this));
                    }
                }
            }

            if ((data) != null
                    && (data.getBoundaryVis()) != null) {
                // A new helper is made on each bind and given this view plus the two Space views
                // it adjusts.
                BoundaryVisibilityHelper boundaryVisHelper = new BoundaryVisibilityHelper();
                String boundaryVis = data.getBoundaryVis();
                Space spaceTop = this.binding.spaceTop;
                Space spaceBottom = this.binding.spaceBottom;
                boundaryVisHelper.apply(this, boundaryVis
                        , spaceTop, spaceBottom);
                unit = Unit.INSTANCE;
            }

            // Without boundary visibility data the widget is hidden below
            if (unit != null) {
                return;
            }
        }

        setVisibility(View.GONE);
    }

    public InviteContactWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ReferralInviteContactBinding binding = ReferralInviteContactBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = binding;
        this.setOrientation(LinearLayout.VERTICAL);
        this.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
        ReferralInviteContactBinding contactBinding = this.binding;
        contactBinding.inviteContactCta.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                if ((config) != null) {
                    InviteContactData data = config.getData();
                    if ((data) != null) {
                        // Event code sent with the full InviteContactData of the config stored at
                        // tap time; the listener is installed once, and both config and callback
                        // are read only when it fires.
                        int event = 3;
                        EventRouter callback;
                        if ((callback = getCallback()) != null) {
                            callback.route(event, data);
                        }
                    }
                }
            }
        });
        // The label's typeface is set once here, and bind never changes it.
        contactBinding.inviteContactLabel.setTypeface(Fonts.regular);
    }

    // Default-arguments constructor: bits 2 and 4 of the mask mark attrs and defStyleAttr as omitted.
    public InviteContactWidgetView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask,
                                   DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public void bind(InviteContactConfig config, Object payload) {
        // Payload is ignored.
        this.bind(config);
    }
}
