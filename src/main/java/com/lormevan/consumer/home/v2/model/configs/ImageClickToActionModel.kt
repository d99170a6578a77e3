/*
 * Holds one multimedia item, with text lines and their styling, media settings, a link button and
 * video settings; Gson fills it from JSON and it can be passed through Android Parcels.
 * writeToParcel flattens the fields in a fixed sequence, and Creator.createFromParcel reads them
 * back in that same sequence. It rebuilds the constructor fields first and then assigns imageUrl
 * and actionUrl. Each nullable nested object travels behind an int flag, 0 for absent and 1 for
 * present.
 */
package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.home.v3.model.BaseGroupItemData

/**
 * The JSON key text or its alternate title both fill title. Only constructor properties take part
 * in the generated equals, hashCode, copy and toString.
 */
data class ImageClickToActionModel(
    @SerializedName("deal_id")
    val dealId: Int = 0,
    @SerializedName(value = "text", alternate = ["title"])
    var title: String?,
    @SerializedName("title_properties")
    var titleProperties: TextProperties?,
    @SerializedName("sub_title")
    var subTitle: String?,
    @SerializedName("sub_title_properties")
    var subTitleProperties: TextProperties?,
    @SerializedName("secondary_title")
    var secondaryTitle: String?,
    @SerializedName("secondary_sub_title")
    var secondarySubTitle: String?,
    @MediaType
    @SerializedName("media_type")
    val mediaType: String?,
    @SerializedName("media_elevation")
    val mediaElevation: Float = 0f,
    @SerializedName("corner_radius")
    val cornerRadius: Int = 0,
    @SerializedName("link_button_action_url")
    var linkButtonActionUrl: String?,
    @SerializedName("link_button_text")
    var linkButtonText: String?,
    @SerializedName("link_button_properties")
    var linkButtonTextProperties: TextProperties?,
    @SerializedName("video_properties")
    var videoProperties: VideoProperties?
) : BaseGroupItemData() {

    /**
     * Declared in the class body rather than the constructor, so it is left out of equals,
     * hashCode and copy, and Creator must assign it after construction.
     */
    @SerializedName("image_url")
    var imageUrl: String? = null

    @SerializedName("action_url")
    var actionUrl: String? = null

    override val type: String
        get() = "multimediaView"

    override val typeInt: Int
        get() = 337

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(dealId)
        dest.writeString(title)
        // The flag tells the reader whether nested bytes follow. For a null titleProperties only 0
        // is written, and createFromParcel yields null without reading any TextProperties data.
        if (titleProperties == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            titleProperties!!.writeToParcel(dest, flags)
        }
        dest.writeString(subTitle)
        if (subTitleProperties == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            subTitleProperties!!.writeToParcel(dest, flags)
        }
        dest.writeString(secondaryTitle)
        dest.writeString(secondarySubTitle)
        dest.writeString(mediaType)
        dest.writeFloat(mediaElevation)
        dest.writeInt(cornerRadius)
        dest.writeString(linkButtonActionUrl)
        dest.writeString(linkButtonText)
        if (linkButtonTextProperties == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            linkButtonTextProperties!!.writeToParcel(dest, flags)
        }
        if (videoProperties == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            videoProperties!!.writeToParcel(dest, flags)
        }
        // These two body properties are written last because createFromParcel reads them only
        // after the constructor call has consumed every earlier value.
        dest.writeString(imageUrl)
        dest.writeString(actionUrl)
    }

    class Creator : Parcelable.Creator<ImageClickToActionModel> {
        override fun createFromParcel(`in`: Parcel): ImageClickToActionModel {
            // Arguments are read in exactly the order writeToParcel wrote them, so changing a
            // field on one side alone would shift every later read.
            val result = ImageClickToActionModel(
                `in`.readInt(),
                `in`.readString(),
                if (`in`.readInt() == 0) null else TextProperties.CREATOR.createFromParcel(`in`),
                `in`.readString(),
                if (`in`.readInt() == 0) null else TextProperties.CREATOR.createFromParcel(`in`),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readFloat(),
                `in`.readInt(),
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() == 0) null else TextProperties.CREATOR.createFromParcel(`in`),
                if (`in`.readInt() == 0) null else VideoProperties.CREATOR.createFromParcel(`in`)
            )
            result.imageUrl = `in`.readString()
            result.actionUrl = `in`.readString()
            return result
        }

        override fun newArray(size: Int): Array<ImageClickToActionModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageClickToActionModel> = Creator()
    }
}
