/*
 * Supplies a new PaymentHelper on each invoke and serves as the initializer for the presenter's
 * lazily created helper.
 */
package com.lormevan.consumer.payament.v2.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.PaymentHelper;

// Creates the helper used to validate payment options
public final class HelperFactory extends Lambda<PaymentHelper> implements Function0<PaymentHelper> {
    public static final HelperFactory INSTANCE = new HelperFactory();

    public HelperFactory() {
        // Arity 0 matches Function0's argument-free invoke.
        super(0);
    }

    @Override
    public final PaymentHelper invoke() {
        return new PaymentHelper();
    }
}
