/*
 * Kotlin models for an in-app video popup sent as a home widget. Every property is nullable with a
 * null default, so Gson leaves absent keys as null. The dialog config holds a ga_type string and
 * an InAppPopupData, which in turn nests the redirect CTA and the icon colours. Instead of
 * parceling field by field, the config serializes itself to a JSON string with Gson and parses it
 * back, with the id carried beside it as a separate int.
 */
package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The home's in-app video popup (widget 343): its video, audio rules, sizes and CTA. */
class InAppPopupDialogConfig(
    @SerializedName("ga_type") val gaType: String? = null,
    @SerializedName("data") val data: InAppPopupData? = null
) : OyoWidgetConfig() {

    override fun getType(): String = "in_app_popup"

    override fun getTypeInt(): Int = 343

    /** The id, then the whole config as JSON. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // createFromParcel reads the int first and then this string, so both sides must keep the
        // id before the JSON.
        parcel.writeString(Gson().toJson(this))
    }

    companion object CREATOR : Parcelable.Creator<InAppPopupDialogConfig> {
        override fun createFromParcel(parcel: Parcel): InAppPopupDialogConfig {
            val id = parcel.readInt()
            // The id read first is assigned onto the parsed object, so the parcel's int slot wins
            // over any id inside the JSON.
            return Gson().fromJson(parcel.readString(), InAppPopupDialogConfig::class.java).also { it.id = id }
        }

        override fun newArray(size: Int): Array<InAppPopupDialogConfig?> = arrayOfNulls(size)
    }
}

class InAppPopupData(
    @SerializedName("video_url") val videoUrl: String? = null,
    @SerializedName("redirection_cta") val redirectionCTA: InAppPopupCta? = null,
    @SerializedName("is_audio_available") val isAudioAvailable: Boolean? = null,
    @SerializedName("collapsed_audio_enabled") val collapsedAudioEnabled: Boolean? = null,
    @SerializedName("expanded_audio_enabled") val expandedAudioEnabled: Boolean? = null,
    @SerializedName("icon_config") val iconConfig: InAppPopupIconConfig? = null,
    @SerializedName("screen_dialog_ratio") val screenDialogRatio: Double? = null,
    @SerializedName("aspect_ratio") val aspectRatio: Double? = null,
    @SerializedName("dialog_display_delay") val dialogDisplayDelay: Long? = null
)

class InAppPopupCta(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("action_url") val actionUrl: String? = null,
    @SerializedName("icon_code") val iconCode: Int? = null,
    @SerializedName("icon_color") val iconColor: String? = null,
    @SerializedName("title_color") val titleColor: String? = null,
    @SerializedName("bg_color") val bgColor: String? = null
)

class InAppPopupIconConfig(
    @SerializedName("icon_color") val iconColor: String? = null,
    @SerializedName("bg_color") val bgColor: String? = null
)
