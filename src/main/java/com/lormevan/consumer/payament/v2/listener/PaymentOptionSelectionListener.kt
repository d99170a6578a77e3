/*
 * Callback by which a payment-option screen reports the chosen option config, plus an EMI
 * installment when one applies.
 */
package com.lormevan.consumer.payament.v2.listener

import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig
import com.lormevan.consumer.payament.v2.models.EmiInstallment as EmiOption

interface PaymentOptionSelectionListener {
    fun onPaymentOptionSelected(selectedPaymentConfig: PaymentOptionItemConfig?, selectedEmiOption: EmiOption? = null)
}
