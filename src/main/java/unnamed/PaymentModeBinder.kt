package unnamed

import com.lormevan.consumer.hotel_v2.model.common.PaymentSelectModeData
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig

/** Fills the preferred payment row: the mode picked, or the mode the server suggests. */
object PaymentModeBinder {
    fun bindPayMode(binding: PreferredPaymentMethodSelectBinding, item: PaymentOptionItemConfig) {
        binding.title.text = item.getPaymentMode()
    }

    fun bindPaymentSelectView(binding: PreferredPaymentMethodSelectBinding, data: PaymentSelectModeData, onClick: () -> Unit) {
        binding.title.text = data.title
        binding.root.setOnClickListener { onClick() }
    }
}
