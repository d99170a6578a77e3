/*
 * Holds one parcelable restriction record: a name, a percentage string, notes, icons, and min/max
 * bounds for room count, stay days and persons per room. JSON keys map to fields through
 * JsonField. The string constants are identifier values, and nothing in this class reads them.
 * writeToParcel and the Parcel constructor must use the same field order, or fields come back
 * shifted.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.JsonField;

public class HotelRestriction extends BaseModel implements Parcelable {

    public static final String NO_INTERNATIONAL = "no_foreign_guests";

    public static final String NO_LOCAL_ID = "no_local_ids";

    public static final String NO_CORPORATE = "no_corporate";

    public static final String NO_TRIPLE_OCCUPANCY = "no_triple_occupancy";

    public static final String NO_POSTPAID = "no_postpaid";

    public static final String NO_COUPONS_RESTRICTION = "no_coupons";

    public static final String MAX_OYO_MONEY_ALLOWED = "max_oyo_money_allowed";

    public static final String MIN_MAX_DAYS = "min_max_days";

    public static final String MIN_MAX_ROOMS = "min_max_rooms";

    public static final String MIN_MAX_PERSONS_PER_ROOM = "min_max_persons_per_room";

    public static final String SPECIFIC_RESTRICTIONS = "specific_restrictions";

    public static final String ONE_LINER = "one_liner";

    public static final String NO_UNMARRIED_COUPLES = "no_unmarried_couples";

    /**
     * Unlike the constants above, this is display text rather than a key.
     */
    public static final String NO_UNMARRIED_COUPLES_TEXT = "No unmarried couples allowed";

    public String name;

    /**
     * The percentage arrives and stays a String; no parsing happens in this class.
     */
    @JsonField(name = "oyo_money_max_percentage")
    public String oyoMoneyMaxPercentage;

    public List<String> notes;

    @JsonField(name = "min_room_count")
    public int minRoomCount;

    @JsonField(name = "max_room_count")
    public int maxRoomCount;

    @JsonField(name = "min_days")
    public int minDays;

    @JsonField(name = "max_days")
    public int maxDays;

    @JsonField(name = "min_persons_per_room")
    public int minPersonsPerRoom;

    @JsonField(name = "max_persons_per_room")
    public int maxPersonsPerRoom;

    public List<IconInfo> icons;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order is name, percentage, notes, six ints, then icons; the Parcel constructor reads
        // them in the same sequence.
        parcel.writeString(name);
        parcel.writeString(oyoMoneyMaxPercentage);
        parcel.writeStringList(notes);
        parcel.writeInt(minRoomCount);
        parcel.writeInt(maxRoomCount);
        parcel.writeInt(minDays);
        parcel.writeInt(maxDays);
        parcel.writeInt(minPersonsPerRoom);
        parcel.writeInt(maxPersonsPerRoom);
        // The typed list is rebuilt on read with IconInfo.CREATOR, so IconInfo's own parcel order
        // must also stay stable.
        parcel.writeTypedList(icons);
    }

    public static final Creator<HotelRestriction> CREATOR = new Creator<HotelRestriction>() {
        public HotelRestriction createFromParcel(Parcel source) {
            return new HotelRestriction(source);
        }

        public HotelRestriction[] newArray(int size) {
            return new HotelRestriction[size];
        }
    };

    public HotelRestriction() {
    }

    /**
     * The CREATOR uses this constructor; adding a field means adding it at the same position here
     * and in writeToParcel.
     */
    protected HotelRestriction(Parcel parcel) {
        name = parcel.readString();
        oyoMoneyMaxPercentage = parcel.readString();
        notes = parcel.createStringArrayList();
        minRoomCount = parcel.readInt();
        maxRoomCount = parcel.readInt();
        minDays = parcel.readInt();
        maxDays = parcel.readInt();
        minPersonsPerRoom = parcel.readInt();
        maxPersonsPerRoom = parcel.readInt();
        icons = parcel.createTypedArrayList(IconInfo.CREATOR);
    }
}
