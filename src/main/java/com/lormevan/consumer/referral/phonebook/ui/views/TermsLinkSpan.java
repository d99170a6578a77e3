/*
 * Styles the clickable part of the terms text, underlined, in the colour given by the terms
 * config.
 */
package com.lormevan.consumer.referral.phonebook.ui.views;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lormevan.consumer.referral.phonebook.domain.configs.TncCTA;

import unnamed.CollectionUtils;

public final class TermsLinkSpan extends ClickableSpan {
    public final TncCTA terms;

    @Override
    public void updateDrawState(TextPaint ds) {
        // CollectionUtils.parseColor turns the getStyleColor string into a colour each time the
        // span is drawn.
        ds.setColor(CollectionUtils.parseColor(this.terms.getStyleColor()));
        ds.setUnderlineText(true);
    }

    // Clicks are handled by the click listener set on the terms TextView.
    @Override
    public void onClick(View widget) {
    }

    public TermsLinkSpan(TncCTA terms) {
        super();
        this.terms = terms;
    }
}
