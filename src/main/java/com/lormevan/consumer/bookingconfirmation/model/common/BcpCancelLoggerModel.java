/*
 * Immutable pair of the chosen cancel reason item and the cancellation charge, readable either as
 * public final fields or through getters.
 */
package com.lormevan.consumer.bookingconfirmation.model.common;

import unnamed.CancelItemVM;

/** What a cancellation logs: the reason picked and the charge. */
public class BcpCancelLoggerModel {
    public final CancelItemVM cancelItemVM;
    /**
     * A boxed Long, so the charge can be null.
     */
    public final Long cancelCharge;

    public BcpCancelLoggerModel(CancelItemVM cancelItemVM, Long cancelCharge) {
        this.cancelItemVM = cancelItemVM;
        this.cancelCharge = cancelCharge;
    }

    public CancelItemVM getCancelItemVM() {
        return cancelItemVM;
    }

    public Long getCancelCharge() {
        return cancelCharge;
    }
}
