/*
 * HotelCardData holds one hotel card's content: Gson fills it from the JSON keys named in the
 * SerializedName annotations, and Android's Parcelable contract lets it be written to and rebuilt
 * from a Parcel. writeToParcel writes the fields in a fixed order. Creator.createFromParcel reads
 * them back in exactly that order, so the two methods must change together. If one field is added,
 * removed or moved on only one side, every later read is shifted and lands on the wrong value or
 * type. Nested objects write and read their own parts through their own writeToParcel and CREATOR.
 */
package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a card can be parcelled with any mix of missing JSON fields;
 * shortListed is the only var, so the value parcelled is whatever it holds at write time.
 */
data class HotelCardData(

        @SerializedName("category_tag")
        val categoryTag: CategoryTag?,

        @SerializedName("bottom_category_tag")
        val categoryBottomTag: CategoryTag?,

        @SerializedName("meta_data")
        val metaData: MetaData?,

        @SerializedName("images")
        val imageList: List<String>?,

        @SerializedName("shortlisted")
        var shortListed: Boolean?,

        @SerializedName("hotel_badge")
        val hotelBadges: List<HotelTag?>?,

        @SerializedName("title")
        val title: String?,

        @SerializedName("subtitle")
        val subtitle: String?,

        @SerializedName("hotel_distance")
        val distance: HotelTag?,

        @SerializedName("extra_info")
        val extraInfo: List<ExtraInfo?>?,

        @SerializedName("hotel_tags")
        val hotelTags: List<HotelTag?>?,

        @SerializedName("category_title")
        val categoryTitle: String?,

        @SerializedName("price_config")
        val priceConfig: PriceConfig?,

        @SerializedName("one_liner")
        val oneLiner: String?,

        @SerializedName("room_categories_config")
        val roomCategoriesConfig: RoomCategoryConfig?,

        @SerializedName("sold_out_config")
        val soldOutConfig: SoldOutConfig?,

        @SerializedName("location")
        val location: HotelLocation?,

        @SerializedName("deal")
        val deal: HotelDeal?,

        @SerializedName("sponsored_tag")
        val sponsored: Sponsored?,

        @SerializedName("change_base_hotel_cta")
        val changeBaseHotelCta: CTA?


) : Parcelable {

    // Every nullable value is preceded by a presence flag: 0 for null, 1 otherwise.
    override fun writeToParcel(out: Parcel, flags: Int) {

        // Each nested object follows the flag with its own fields, so null categoryTag writes just
        // 0 while a present one writes 1 and then the tag's data.
        if (categoryTag == null) out.writeInt(0) else {
            out.writeInt(1)
            categoryTag.writeToParcel(out, flags)
        }

        if (categoryBottomTag == null) out.writeInt(0) else {
            out.writeInt(1)
            categoryBottomTag.writeToParcel(out, flags)
        }

        if (metaData == null) out.writeInt(0) else {
            out.writeInt(1)
            metaData.writeToParcel(out, flags)
        }


        // This write has no flag of its own: Parcel.writeStringList marks a null list itself, and
        // createStringArrayList in the Creator turns that mark back into null.
        out.writeStringList(imageList)

        // A Boolean takes two ints, the presence flag and then its value, so true writes 1,1,
        // false writes 1,0 and null writes only 0; the Creator reads the second int only after
        // seeing a 1.
        if (shortListed == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (shortListed!!) 1 else 0)
        }

        // Lists write a presence flag, then the size, then a flag per element, so badges [tagA,
        // null] become 1, 2, 1, tagA's data, 0; a null list writes just 0.
        if (hotelBadges == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(hotelBadges.size)
            hotelBadges.forEach { tag ->
                if (tag == null) out.writeInt(0) else {
                    out.writeInt(1)
                    tag.writeToParcel(out, flags)
                }
            }
        }


        // Strings need no flag, because Parcel.writeString records null itself and readString
        // returns it as null.
        out.writeString(title)
        out.writeString(subtitle)

        if (distance == null) out.writeInt(0) else {
            out.writeInt(1)
            distance.writeToParcel(out, flags)
        }

        if (extraInfo == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(extraInfo.size)
            extraInfo.forEach { info ->
                if (info == null) out.writeInt(0) else {
                    out.writeInt(1)
                    info.writeToParcel(out, flags)
                }
            }
        }

        if (hotelTags == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(hotelTags.size)
            hotelTags.forEach { tag ->
                if (tag == null) out.writeInt(0) else {
                    out.writeInt(1)
                    tag.writeToParcel(out, flags)
                }
            }
        }

        // categoryTitle sits between hotelTags and priceConfig, the same position it has in the
        // constructor, which the Creator relies on.
        out.writeString(categoryTitle)

        if (priceConfig == null) out.writeInt(0) else {
            out.writeInt(1)
            priceConfig.writeToParcel(out, flags)
        }

        // oneLiner is written before roomCategoriesConfig, matching the Creator's readString just
        // before the RoomCategoryConfig read.
        out.writeString(oneLiner)
        if (roomCategoriesConfig == null) out.writeInt(0) else {
            out.writeInt(1)
            roomCategoriesConfig.writeToParcel(out, flags)
        }


        if (soldOutConfig == null) out.writeInt(0) else {
            out.writeInt(1)
            soldOutConfig.writeToParcel(out, flags)
        }


        if (location == null) out.writeInt(0) else {
            out.writeInt(1)
            location.writeToParcel(out, flags)
        }


        if (deal == null) out.writeInt(0) else {
            out.writeInt(1)
            deal.writeToParcel(out, flags)
        }


        if (sponsored == null) out.writeInt(0) else {
            out.writeInt(1)
            sponsored.writeToParcel(out, flags)
        }

        // changeBaseHotelCta is the last value in the parcel, so anything written after it must
        // also be read after the CTA in the Creator.
        if (changeBaseHotelCta == null) out.writeInt(0) else {
            out.writeInt(1)
            changeBaseHotelCta.writeToParcel(out, flags)
        }
    }

    // Returning 0 declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HotelCardData> {
        override fun createFromParcel(parcel: Parcel): HotelCardData {
            // Kotlin evaluates these arguments left to right, so the reads happen in constructor
            // parameter order, and that order must equal the write order in writeToParcel.
            return HotelCardData(
                    if (parcel.readInt() == 0) null else CategoryTag.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else CategoryTag.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else MetaData.CREATOR.createFromParcel(parcel),
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else {
                        // The size is read only after the flag was 1; it is both the ArrayList
                        // capacity and the loop count.
                        val size = parcel.readInt()
                        val badges = ArrayList<HotelTag?>(size)
                        // Each element has its own flag, so null entries come back as null at the
                        // same index and the list keeps its length.
                        repeat(size) {
                            badges.add(if (parcel.readInt() == 0) null else HotelTag.CREATOR.createFromParcel(parcel))
                        }
                        badges
                    },
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else HotelTag.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val infos = ArrayList<ExtraInfo?>(size)
                        repeat(size) {
                            infos.add(if (parcel.readInt() == 0) null else ExtraInfo.CREATOR.createFromParcel(parcel))
                        }
                        infos
                    },

                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val tags = ArrayList<HotelTag?>(size)
                        repeat(size) {
                            tags.add(if (parcel.readInt() == 0) null else HotelTag.CREATOR.createFromParcel(parcel))
                        }
                        tags
                    },

                    parcel.readString(),
                    if (parcel.readInt() == 0) null else PriceConfig.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else RoomCategoryConfig.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else SoldOutConfig.CREATOR.createFromParcel(parcel),

                    if (parcel.readInt() == 0) null else HotelLocation.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else HotelDeal.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Sponsored.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else CTA.CREATOR.createFromParcel(parcel))
        }

        /**
         * The array holds only nulls; the platform fills it when it reads an array of cards.
         */
        override fun newArray(size: Int): Array<HotelCardData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField turns CREATOR into a static field of HotelCardData, which is where Android
         * looks for a Parcelable's creator; without it the value would only be reachable through a
         * companion getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HotelCardData> = Creator()
    }


}
