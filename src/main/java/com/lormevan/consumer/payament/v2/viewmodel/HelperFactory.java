package com.lormevan.consumer.payament.v2.viewmodel;

import unnamed.Function0;
import unnamed.KotlinLambda;
import unnamed.PaymentHelper;

// Creates the helper used to validate payment options
public final class HelperFactory extends KotlinLambda<PaymentHelper> implements Function0<PaymentHelper> {
    /**
     * Holds no state; each invoke builds a new PaymentHelper.
     */
    public static final HelperFactory INSTANCE = new HelperFactory();

    public HelperFactory() {
        super(0);
    }

    @Override
    public final PaymentHelper invoke() {
        return new PaymentHelper();
    }
}
