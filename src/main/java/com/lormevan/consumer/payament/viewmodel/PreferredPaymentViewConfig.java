package com.lormevan.consumer.payament.viewmodel;

import java.util.List;

import unnamed.StoredCardOption;

/** The saved cards block: its header and the cards (plus an add-new-card entry). */
public class PreferredPaymentViewConfig {
    public String header;
    public List<StoredCardOption> storedCards;
}
