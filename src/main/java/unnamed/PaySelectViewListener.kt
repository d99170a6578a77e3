package unnamed

import com.lormevan.consumer.hotel_v2.model.common.PaymentModeData

/** Hears the payment widget's picks: the modes it got, the preferred mode tapped, pay now. */
interface PaySelectViewListener {
    fun onPaymentModeDataReceived(data: PaymentModeData)

    fun onPreferredPaymentClicked()

    fun onPayNowClicked(actionUrl: String?, prepaidPaymentType: String?)
}
