/*
 * Builds its text and action TextViews in code, stacked vertically, and sends taps on the action
 * to a DescriptionClickListener. bind stores the tracking string and the CTA model, and the click
 * handler reads them at tap time. Each tap therefore uses the latest bind, and the listener may be
 * set before or after bind.
 */
package com.lormevan.consumer.referral.milestone.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.referral.milestone.model.ReferralCtaModel;
import com.lormevan.consumer.referral.milestone.model.ReferralDescriptionModel;
import com.lormevan.consumer.referral.milestone.widgets.view.ReferralMilestoneWidgetView;

/**
 * The milestones' description text and its call to action. A tap on the action spends coins when
 * the action says so, else it refers through the action's deeplink.
 */
public class ReferralDescriptionView extends LinearLayout {
    private final TextView text;
    private final TextView cta;
    private ReferralMilestoneWidgetView.DescriptionClickListener listener;
    private ReferralCtaModel ctaModel;
    private String gaData;

    public ReferralDescriptionView(Context context) {
        this(context, null);
    }

    public ReferralDescriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        text = new TextView(context);
        cta = new TextView(context);
        addView(text);
        addView(cta);
        cta.setOnClickListener(v -> {
            // Taps before bind, or before a listener is set, do nothing.
            if (listener == null || ctaModel == null) {
                return;
            }
            // Only the exact action "spend_coins" calls spendCoinsClicked. Any other action, null
            // included, is treated as a referral and sends only the deeplink and the tracking
            // data.
            if ("spend_coins".equals(ctaModel.getAction())) {
                listener.spendCoinsClicked(ctaModel.getAction(), gaData, ctaModel.getDeepLink());
            } else {
                listener.onReferralClicked(ctaModel.getDeepLink(), gaData);
            }
        });
    }

    public void bind(ReferralDescriptionModel description, String gaData) {
        this.gaData = gaData;
        // A null description hides the whole view and returns before the texts or ctaModel change.
        if (description == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        text.setText(description.getText());
        ctaModel = description.getCta();
        // With no cta the action row is hidden, so it cannot be tapped.
        cta.setText(ctaModel != null ? ctaModel.getLabel() : null);
        cta.setVisibility(ctaModel != null ? VISIBLE : GONE);
    }

    public void setDesciptionClickListener(ReferralMilestoneWidgetView.DescriptionClickListener listener) {
        this.listener = listener;
    }
}
