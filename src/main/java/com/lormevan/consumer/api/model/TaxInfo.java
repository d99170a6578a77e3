package com.lormevan.consumer.api.model;

import com.lormevan.consumer.hotel_v2.model.common.CTA;

/** The taxes line of a price, with the CTA that opens its breakup. */
public class TaxInfo {
    private CTA cta;

    public CTA getCta() { return cta; }
}
