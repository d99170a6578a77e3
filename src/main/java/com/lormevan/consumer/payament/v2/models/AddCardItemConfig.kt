/*
 * Payment-option item for entering a new card. It wraps an AddCardConfigData and answers the
 * PaymentOptionItemConfig queries from it. The mode name and payment mode come straight from the
 * config, while the display name and the pay state depend on the card details held in the config's
 * transient cardInfo and cardType.
 */
package com.lormevan.consumer.payament.v2.models

import unnamed.getCardTypeFromMaskedCard
import com.google.gson.annotations.SerializedName
import unnamed.toMaskedCardNumber

data class AddCardItemConfig(
        val title: String? = null,
        @SerializedName("data")
        val configData: AddCardConfigData? = null) : PaymentOptionItemConfig() {

    override val type: String = "new_card"

    /** The pay button's text on the new-card form. */
    var payableAmountTitle: String? = null

    override fun isSingleClick(): Boolean {
        return false
    }

    fun getCardNumber(): String? {
        return configData?.cardInfo?.get("card_number")?.asString
    }

    override fun getTypeInt(): Int = 2003

    /**
     * Prefers the card type derived from the masked card number. When that chain yields null, as
     * when cardInfo has no card_number, it falls back to the mode name.
     */
    override fun getDisplayName(): String? {
        return getCardNumber().toMaskedCardNumber()?.getCardTypeFromMaskedCard()
                ?: getModeName()
    }

    override fun getModeName(): String? {
        return configData?.modeName
    }

    override fun getPaymentMode(): String? {
        return configData?.mode
    }

    /**
     * Pay is enabled only after both cardType and cardInfo are set on the config; a null config
     * leaves it disabled.
     */
    override fun isPayEnabled() =
            configData?.cardType != null && configData.cardInfo != null

    /**
     * Compares the superclass state, title, configData and type. hashCode below folds in the same
     * fields, so equal items hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddCardItemConfig) return false
        if (!super.equals(other)) return false
        if (title != other.title) return false
        if (configData != other.configData) return false
        return type == other.type
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (configData?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

}
