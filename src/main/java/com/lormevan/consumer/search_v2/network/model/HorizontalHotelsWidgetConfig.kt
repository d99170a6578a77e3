/*
 * Holds the settings for a horizontal hotel list widget, filled by Gson from JSON keys and passed
 * between Android components as a Parcelable. The companion's CREATOR reads values back in exactly
 * the order writeToParcel writes them. An int presence flag comes before each nullable boxed
 * value, the CTA and the placeholder map. isDataStale compares lastDataUpdateTimeMillis against
 * the expiry window to decide whether the data needs a refresh. getCopy builds a new instance and
 * attaches a room config only for eligible home page use, while equals, hashCode and toString are
 * written by hand over all 18 constructor fields.
 */
package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.lormevan.consumer.api.model.RoomsConfig
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.ClickToActionModel
import com.lormevan.consumer.home.v2.model.configs.HomeHotelResponseV2
import com.lormevan.consumer.home.v2.model.configs.InlineData
import com.lormevan.consumer.hotel_v2.model.common.Anchorable
import com.lormevan.consumer.search.calendar.CalendarData
import unnamed.AppConfigManager
import unnamed.NullSafeUtils
import unnamed.StringUtils
import com.google.gson.annotations.SerializedName

data class HorizontalHotelsWidgetConfig(
    @SerializedName("data")
    var hotelDataResponse: HomeHotelResponseV2? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("sub_title")
    var subTitle: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("title_style")
    val titleStyle: String? = null,
    @SerializedName("should_show_see_all_btn")
    var shouldShowSeeAllBtn: Boolean? = false,
    @SerializedName("expiry_time")
    var dataExpiryTimeMillis: Long? = 6000,
    @SerializedName("data_url")
    var dataUrl: String? = null,
    @SerializedName("see_all_cta")
    var seeAllCTA: ClickToActionModel? = null,
    @SerializedName(value = "widgetType", alternate = ["ga_type"])
    var gaIdentifier: String? = "",
    @SerializedName("inline_data")
    var inline: InlineData? = null,
    @SerializedName("is_saved_hotel")
    var savedHotelView: Boolean = false,
    @SerializedName("data_type")
    var dataType: String? = null,
    @SerializedName("placeholders")
    var placeholders: HashMap<String, String>? = null,
    @OyoWidgetConfig.DataState
    var dataState: Int = 1,
    var lastDataUpdateTimeMillis: Long = 0,
    var screenName: String? = null,
    var roomConfig: RoomsConfig? = null,

    ) : SearchResultWidgetConfig(), Anchorable, Parcelable {

    companion object {
        /**
         * When dataType equals this value, isLastViewed is true and isDataStale shortens the
         * expiry window to 60 ms.
         */
        const val LAST_VIEWED = "last_viewed"

        @JvmField
        val CREATOR: Parcelable.Creator<HorizontalHotelsWidgetConfig> =
            object : Parcelable.Creator<HorizontalHotelsWidgetConfig> {
                // Reads fields in the same sequence writeToParcel writes them, so a field added to
                // one must go in at the same position in the other, or every later read is
                // misaligned.
                override fun createFromParcel(source: Parcel): HorizontalHotelsWidgetConfig {
                    val hotelDataResponse: HomeHotelResponseV2? =
                        source.readParcelable<HomeHotelResponseV2>(
                            HorizontalHotelsWidgetConfig::class.java.classLoader
                        )
                    val title = source.readString()
                    val subTitle = source.readString()
                    val city = source.readString()
                    val titleStyle = source.readString()
                    var shouldShowSeeAllBtn: Boolean? = null
                    // The first int is a presence flag: 0 leaves the value null, and any other
                    // value means a second int follows holding the boolean itself.
                    val readByte = source.readInt()
                    if (readByte != 0) {
                        val inShouldShowSeeAllBtn = source.readInt() != 0
                        shouldShowSeeAllBtn = inShouldShowSeeAllBtn
                    }

                    var dataExpiryTimeMillis: Long? = null
                    // Same presence flag scheme for the expiry. A 0 flag restores null rather than
                    // the 6000 default, so isDataStale then treats the data as never stale.
                    val readTimer = source.readInt()
                    if (readTimer != 0) {
                        val inExpiryTime = source.readLong()
                        dataExpiryTimeMillis = inExpiryTime
                    }
                    val dataUrl = source.readString()
                    var seeAllCTA: ClickToActionModel? = null
                    // The CTA was written through its own writeToParcel with no class name, so it
                    // is read back straight through its CREATOR rather than readParcelable.
                    var seeAllCTAPresent = source.readInt() != 0
                    if (seeAllCTAPresent) {
                        seeAllCTA = ClickToActionModel.CREATOR.createFromParcel(source)
                    }
                    val gaType = source.readString()
                    val inline = source.readParcelable<InlineData?>(
                        HorizontalHotelsWidgetConfig::class.java.classLoader
                    )
                    val isSavedHotel = source.readInt() != 0
                    val dataType = source.readString()
                    // The placeholders layout is a presence flag, then the entry count, then
                    // alternating key and value strings.
                    var unv2PlaceholdersPresent = source.readInt() != 0
                    var unv2Placeholders: HashMap<String, String>? = null
                    if (unv2PlaceholdersPresent) {
                        val listSize = source.readInt()
                        // The map is built with nullable types because readString can return null,
                        // then cast to the declared non-null type.
                        val entries = HashMap<String?, String?>(listSize)
                        for (i in 0 until listSize) {
                            entries[source.readString()] = source.readString()
                        }
                        @Suppress("UNCHECKED_CAST")
                        unv2Placeholders = entries as HashMap<String, String>
                    }
                    val dataState = source.readInt()
                    val lastDataUpdateTimeMillis = source.readLong()
                    val screenName = source.readString()
                    val roomsConfig =
                        source.readParcelable<RoomsConfig>(HorizontalHotelsWidgetConfig::class.java.classLoader)

                    // Arguments are positional and must follow the constructor's parameter order.
                    // gaType lands in gaIdentifier and isSavedHotel lands in savedHotelView.
                    return HorizontalHotelsWidgetConfig(
                        hotelDataResponse,
                        title,
                        subTitle,
                        city,
                        titleStyle,
                        shouldShowSeeAllBtn,
                        dataExpiryTimeMillis,
                        dataUrl,
                        seeAllCTA,
                        gaType,
                        inline, isSavedHotel,
                        dataType,
                        unv2Placeholders,
                        dataState,
                        lastDataUpdateTimeMillis,
                        screenName,
                        roomsConfig
                    )
                }

                override fun newArray(size: Int): Array<HorizontalHotelsWidgetConfig?> {
                    return arrayOfNulls(size)
                }
            }
    }

    // Only the home page copies carry a room config, falling back to the calendar's one.
    private fun getUpdatedRoomConfig(): RoomsConfig? {
        // Both conditions must hold. For example, with screenName "Search" the result is null even
        // when roomConfig is set.
        if (!AppConfigManager.getInstance().isHomePageVariantEligible() || screenName != "Home Page") return null

        return roomConfig ?: CalendarData.getInstance().getRoomsConfig()
    }

    /**
     * Fields are passed by reference, so the copy shares the same response, CTA, inline data and
     * placeholder map objects as the original. screenName is not passed and so defaults to null in
     * the copy.
     */
    fun getCopy(): HorizontalHotelsWidgetConfig =
        HorizontalHotelsWidgetConfig(
            hotelDataResponse, title, subTitle,
            city, titleStyle,
            shouldShowSeeAllBtn, dataExpiryTimeMillis,
            dataUrl, seeAllCTA, gaIdentifier, inline, savedHotelView, dataType, placeholders,
            dataState, lastDataUpdateTimeMillis,
            roomConfig = getUpdatedRoomConfig()
        )

    /**
     * Uses the string form of the id inherited from SearchResultWidgetConfig.
     */
    override fun getStringId(): String = id.toString()

    override fun getType(): String = "horizontal_hotels_list"

    override fun getTypeInt(): Int = 317

    /**
     * For last-viewed data this permanently overwrites dataExpiryTimeMillis, and writeToParcel and
     * equals then see the new value. A null or non-positive expiry returns false. Example: with an
     * expiry of 6000 and an update at 10000, the result is true at 16001 (6001 > 6000) but false
     * at 16000.
     */
    fun isDataStale(): Boolean {
        if (isLastViewed()) {
            dataExpiryTimeMillis = 60L
        }
        return 0 < NullSafeUtils.orZero(dataExpiryTimeMillis) &&
                System.currentTimeMillis() - lastDataUpdateTimeMillis > NullSafeUtils.orZero(
            dataExpiryTimeMillis
        )
    }

    fun isLastViewed() = LAST_VIEWED == dataType

    /**
     * Takes a non-null Boolean, so callers cannot reset the flag to null through this method.
     */
    fun setShouldShowSeeAllBtn(showBtn: Boolean) {
        shouldShowSeeAllBtn = showBtn
    }

    /**
     * True only when the flag is true and the CTA exists with a non-empty title and actionUrl. For
     * example, a true flag with a CTA lacking actionUrl still hides the button.
     */
    fun shouldShowSeeAllBtn(): Boolean = NullSafeUtils.isTrue(shouldShowSeeAllBtn) &&
            seeAllCTA != null && !StringUtils.isEmpty(seeAllCTA?.title) &&
            !StringUtils.isEmpty(seeAllCTA?.actionUrl)

    /**
     * Includes mutable state such as dataState and lastDataUpdateTimeMillis. Two configs that
     * differ only in update time are therefore unequal, and mutating an instance held in a
     * hash-based collection changes its bucket.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HorizontalHotelsWidgetConfig) return false

        if (hotelDataResponse != other.hotelDataResponse) return false
        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (city != other.city) return false
        if (titleStyle != other.titleStyle) return false
        if (shouldShowSeeAllBtn != other.shouldShowSeeAllBtn) return false
        if (dataExpiryTimeMillis != other.dataExpiryTimeMillis) return false
        if (dataUrl != other.dataUrl) return false
        if (seeAllCTA != other.seeAllCTA) return false
        if (gaIdentifier != other.gaIdentifier) return false
        if (inline != other.inline) return false
        if (savedHotelView != other.savedHotelView) return false
        if (dataType != other.dataType) return false
        if (placeholders != other.placeholders) return false
        if (dataState != other.dataState) return false
        if (lastDataUpdateTimeMillis != other.lastDataUpdateTimeMillis) return false
        if (screenName != other.screenName) return false
        if (roomConfig != other.roomConfig) return false

        return true
    }

    /**
     * Combines the same fields as equals with a factor of 31 per step. Null fields add 0 and
     * savedHotelView adds 1 or 0, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        var result = hotelDataResponse?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (titleStyle?.hashCode() ?: 0)
        result = 31 * result + (shouldShowSeeAllBtn?.hashCode() ?: 0)
        result = 31 * result + (dataExpiryTimeMillis?.hashCode() ?: 0)
        result = 31 * result + (dataUrl?.hashCode() ?: 0)
        result = 31 * result + (seeAllCTA?.hashCode() ?: 0)
        result = 31 * result + (gaIdentifier?.hashCode() ?: 0)
        result = 31 * result + (inline?.hashCode() ?: 0)
        result = 31 * result + (if (savedHotelView) 1 else 0)
        result = 31 * result + (dataType?.hashCode() ?: 0)
        result = 31 * result + (placeholders?.hashCode() ?: 0)
        result = 31 * result + dataState
        result = 31 * result + lastDataUpdateTimeMillis.hashCode()
        result = 31 * result + (screenName?.hashCode() ?: 0)
        result = 31 * result + (roomConfig?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HorizontalHotelsWidgetConfig(hotelDataResponse=$hotelDataResponse, title=$title, subTitle=$subTitle, city=$city, titleStyle=$titleStyle, shouldShowSeeAllBtn=$shouldShowSeeAllBtn, dataExpiryTimeMillis=$dataExpiryTimeMillis, dataUrl=$dataUrl, seeAllCTA=$seeAllCTA, gaIdentifier=$gaIdentifier, inline=$inline, savedHotelView=$savedHotelView, dataType=$dataType, placeholders=$placeholders, dataState=$dataState, lastDataUpdateTimeMillis=$lastDataUpdateTimeMillis, screenName=$screenName, roomConfig=$roomConfig)"
    }

    override fun describeContents(): Int = 0
    /**
     * The layout must stay in step with createFromParcel. Nullable boxed values, the CTA and the
     * placeholders are each preceded by a 0 or 1 int flag. Parcelable fields go through
     * writeParcelable, which records the class so readParcelable can rebuild it with the supplied
     * class loader.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(hotelDataResponse, flags)
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeString(city)
        dest.writeString(titleStyle)
        if (shouldShowSeeAllBtn == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (shouldShowSeeAllBtn!!) 1 else 0)
        }
        if (dataExpiryTimeMillis == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(dataExpiryTimeMillis!!)
        }
        dest.writeString(dataUrl)
        if (seeAllCTA == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // Written inline without a class name, matching the direct ClickToActionModel.CREATOR
            // read.
            seeAllCTA!!.writeToParcel(dest, flags)
        }
        dest.writeString(gaIdentifier)
        dest.writeParcelable(inline, flags)
        dest.writeInt(if (savedHotelView) 1 else 0)
        dest.writeString(dataType)
        if (placeholders == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The size is written before the entries because the reader uses it both to size the
            // HashMap and to know how many key and value pairs to read.
            dest.writeInt(placeholders!!.size)
            placeholders!!.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        }
        dest.writeInt(dataState)
        dest.writeLong(lastDataUpdateTimeMillis)
        dest.writeString(screenName)
        dest.writeParcelable(roomConfig, flags)
    }
}
