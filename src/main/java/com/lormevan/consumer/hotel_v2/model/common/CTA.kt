/*
 * A Gson-parsed call to action that can also travel in a Parcel. writeToParcel and
 * createFromParcel must handle the same fields in the same order: the twelve constructor fields
 * first, then the four body properties, which are read back inside apply after construction. Any
 * field added, removed or moved on one side must be matched on the other, or later reads shift
 * onto the wrong data.
 */
package com.lormevan.consumer.hotel_v2.model.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A call to action the server sends with a widget: its label, looks and what a tap does. */
data class CTA(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") var subtitle: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("category") var category: String? = null,
    @SerializedName("click_type") val clickType: String? = null,
    @SerializedName("title_color") val titleColor: String? = null,
    @SerializedName("bg_color") val bgColor: String? = null,
    @SerializedName("ic_link") var icLink: String? = null,
    @SerializedName("icon_code") val iconCode: Int? = null,
    @SerializedName("icon_color") val iconColor: String? = null,
    @SerializedName("shortlisted") val shortlisted: Boolean? = null,
    @SerializedName("cta_data") val ctaData: CTAData? = null
) : Parcelable {
    /**
     * These properties sit outside the primary constructor, so the data class's equals, hashCode,
     * toString and copy ignore them. A copy() leaves them null.
     */
    @SerializedName("subtitle_color") var subtitleColor: String? = null
    @SerializedName("alignment") var alignment: String? = null
    @SerializedName("prepaid_payment_cta_type") var prepaidPaymentCTAType: String? = null
    @SerializedName("cancel_dialog") var cancelDialog: com.lormevan.consumer.home.v2.model.configs.CancelDialogModel? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(type)
        parcel.writeString(category)
        parcel.writeString(clickType)
        parcel.writeString(titleColor)
        parcel.writeString(bgColor)
        parcel.writeString(icLink)
        // writeValue tags the boxed value with its type, so a null iconCode or shortlisted
        // survives the round trip and readValue restores it.
        parcel.writeValue(iconCode)
        parcel.writeString(iconColor)
        parcel.writeValue(shortlisted)
        // A 1 or 0 flag records whether ctaData follows. The reader checks this flag before
        // calling CTAData.CREATOR.
        if (ctaData != null) {
            parcel.writeInt(1)
            // Writes the nested fields directly instead of using writeParcelable, so no class name
            // is stored, and the reader must call CTAData's creator itself.
            ctaData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(subtitleColor)
        parcel.writeString(alignment)
        parcel.writeString(prepaidPaymentCTAType)
        // writeValue stores cancelDialog's type along with it, so readValue can rebuild it. Its
        // class must be one Parcel can write, such as a Parcelable or Serializable.
        parcel.writeValue(cancelDialog)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR so that Android finds it as the class's static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<CTA> {
        override fun createFromParcel(parcel: Parcel): CTA = CTA(
            title = parcel.readString(),
            subtitle = parcel.readString(),
            type = parcel.readString(),
            category = parcel.readString(),
            clickType = parcel.readString(),
            titleColor = parcel.readString(),
            bgColor = parcel.readString(),
            icLink = parcel.readString(),
            iconCode = parcel.readValue(Int::class.java.classLoader) as Int?,
            iconColor = parcel.readString(),
            shortlisted = parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            ctaData = if (parcel.readInt() != 0) CTAData.CREATOR.createFromParcel(parcel) else null
        ).apply {
            // The body properties are read here, in their write order, because the constructor
            // call above has already consumed the constructor fields.
            subtitleColor = parcel.readString()
            alignment = parcel.readString()
            prepaidPaymentCTAType = parcel.readString()
            // CTA's class loader is used to resolve the class that writeValue recorded for
            // cancelDialog.
            cancelDialog = parcel.readValue(CTA::class.java.classLoader) as com.lormevan.consumer.home.v2.model.configs.CancelDialogModel?
        }

        override fun newArray(size: Int): Array<CTA?> = arrayOfNulls(size)
    }
}
