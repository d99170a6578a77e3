/*
 * Immutable holder, filled once by the constructor and then read through getters: the final
 * amount, a slasher amount beside it, a label, and two CTAs, one for the button and one for the
 * label.
 */
package com.lormevan.consumer.booking.model;

import com.lormevan.consumer.api.model.TextData;
import com.lormevan.consumer.hotel_v2.model.common.CTA;

/** The sticky bottom sheet's amounts, label and CTAs. */
public class StickyCtaViewData {
    private final TextData finalAmount;
    private final TextData slasherAmount;
    private final TextData label;
    private final CTA buttonCta;
    private final CTA labelCta;

    /**
     * Arguments go in field order, and any may be null, as none is checked.
     */
    public StickyCtaViewData(TextData finalAmount, TextData slasherAmount, TextData label, CTA buttonCta, CTA labelCta) {
        this.finalAmount = finalAmount;
        this.slasherAmount = slasherAmount;
        this.label = label;
        this.buttonCta = buttonCta;
        this.labelCta = labelCta;
    }

    public TextData getFinalAmount() { return finalAmount; }

    public TextData getSlasherAmount() { return slasherAmount; }

    public TextData getLabel() { return label; }

    public CTA getButtonCta() { return buttonCta; }

    public CTA getLabelCta() { return labelCta; }
}
