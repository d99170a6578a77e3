/*
 * Hotel amenity identified by a numeric id, which updateDescription turns into an icon string
 * resource and a description string resource. Instances pass between components as Parcelables and
 * compare by id alone, so two amenities with the same id are equal and hash alike whatever their
 * name or availability. The static constants name ids that the switch also handles.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.R;

public class Amenity extends BaseModel implements Parcelable {

    /**
     * Each constant equals a case in updateDescription; for example, WIFI is 3, which selects the
     * wifi icon and text.
     */
    public static final int WIFI = 3;
    public static final int TV = 76;
    public static final int AC = 13;
    public static final int BREAKFAST = 81;


    public int id;
    public int iconCode;
    public int descId;
    public String name;
    /**
     * Starts false unless the four-argument constructor or a parcel sets it.
     */
    public boolean isNotAvailable = false;

    public Amenity() {
    }

    /**
     * The parameters take descId before iconCode, the reverse of the field declarations, so
     * callers passing resource ids must keep that order; name stays null.
     */
    public Amenity(int id, int descId, int iconCode,boolean isNotAvailable) {
        this.id = id;
        this.descId = descId;
        this.iconCode = iconCode;
        this.isNotAvailable = isNotAvailable;
    }


    /**
     * Overwrites iconCode and descId with R.string resources chosen by id, so it must run after id
     * is set; for example, id 13 gives R.string.icon_ac and R.string.ac. An id with no case leaves
     * both fields as they were.
     */
    public void updateDescription() {
        switch (id) {
            case 1:
                iconCode = R.string.icon_parking;
                descId = R.string.parking;
                break;
            case 3:
                iconCode = R.string.icon_wifi;
                descId = R.string.wifi;
                break;
            case 7:
                iconCode = R.string.icon_card;
                descId = R.string.card_payment;
                break;
            case 13:
                iconCode = R.string.icon_ac;
                descId = R.string.ac;
                break;
            case 17:
                iconCode = R.string.icon_lift;
                descId = R.string.lift;
                break;
            case 19:
                iconCode = R.string.icon_swimming_pool;
                descId = R.string.pool;
                break;
            case 20:
                iconCode = R.string.icon_geysor;
                descId = R.string.geyser;
                break;
            case 21:
                iconCode = R.string.icon_conference_room;
                descId = R.string.conference_room;
                break;
            case 26:
                iconCode = R.string.icon_bar;
                descId = R.string.bar;
                break;
            case 34:
                iconCode = R.string.icon_dining_area;
                descId = R.string.dining_area;
                break;
            case 37:
                iconCode = R.string.icon_first_aid;
                descId = R.string.first_aid;
                break;
            case 38:
                iconCode = R.string.icon_power_backup;
                descId = R.string.power_backup;
                break;
            case 48:
                iconCode = R.string.icon_wheel_chair;
                descId = R.string.wheel_chair;
                break;
            case 75:
                iconCode = R.string.icon_banquet_hall;
                descId = R.string.banquet_hall;
                break;
            case 76:
                iconCode = R.string.icon_lcd_tv;
                descId = R.string.tv;
                break;
            // Several ids share one mapping through fall-through: 77 and 132 both give the heater,
            // and likewise 78 with 125, 80 with 96, and 84 with 104.
            case 77:
            case 132:
                iconCode = R.string.icon_room_heater;
                descId = R.string.heater;
                break;
            case 78:
            case 125:
                iconCode = R.string.icon_in_room_safe;
                descId = R.string.in_room_safe;
                break;
            case 79:
                iconCode = R.string.icon_mini_fridge;
                descId = R.string.mini_fridge;
                break;
            case 80:
            case 96:
                iconCode = R.string.icon_in_house_restaurant;
                descId = R.string.in_house_restaurant;
                break;
            case 81:
                iconCode = R.string.icon_breakfast;
                descId = R.string.free_breakfast;
                break;
            case 82:
                iconCode = R.string.icon_gym;
                descId = R.string.gym;
                break;
            case 83:
                iconCode = R.string.icon_hairdryer;
                descId = R.string.hair_dryer;
                break;
            case 84:
            case 104:
                iconCode = R.string.icon_laundry;
                descId = R.string.laundry;
                break;
            case 85:
                iconCode = R.string.icon_pets;
                descId = R.string.pet_friendly;
                break;
            case 86:
                iconCode = R.string.icon_cctv;
                descId = R.string.cctv;
                break;
            case 88:
                iconCode = R.string.icon_public_space_cctv;
                descId = R.string.public_space_cctv;
                break;
            case 92:
                iconCode = R.string.icon_corporate;
                descId = R.string.business_benefits;
                break;
            // 136 repeats the mapping of 19 as a separate case, so both ids give the swimming pool
            // icon and pool text.
            case 136:
                iconCode = R.string.icon_swimming_pool;
                descId = R.string.pool;
                break;
            case 140:
                iconCode = R.string.icon_netflix;
                descId = R.string.netflix;
                break;
            case 141:
                iconCode = R.string.icon_kindle;
                descId = R.string.kindle;
                break;
        }
    }

    /**
     * Rebuilds an Amenity through the protected Parcel constructor.
     */
    public static final Creator<Amenity> CREATOR = new Creator<Amenity>() {
        @Override
        public Amenity createFromParcel(Parcel in) {
            return new Amenity(in);
        }

        @Override
        public Amenity[] newArray(int size) {
            return new Amenity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, iconCode, descId, name and isNotAvailable in this order. The Parcel constructor
     * reads the same fields in the same order, so both sides must change together.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(iconCode);
        parcel.writeInt(descId);
        parcel.writeString(name);
        parcel.writeByte((byte) (isNotAvailable ? 1 : 0));
    }

    /**
     * Any nonzero byte reads back as true for isNotAvailable.
     */
    protected Amenity(Parcel in) {
        id = in.readInt();
        iconCode = in.readInt();
        descId = in.readInt();
        name = in.readString();
        isNotAvailable = in.readByte() != 0;
    }

    /**
     * Uses only id, in step with equals, so equal amenities share a hash; for example, id 3 hashes
     * to 87.
     */
    @Override
    public int hashCode() {
        return 29 * id;
    }

    /**
     * Any Amenity, including a subclass instance, with the same id is equal, regardless of name,
     * icon or availability.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof Amenity)) {
            return false;
        }
        return ((Amenity) obj).id == this.id;
    }
}
