/*
 * One call to action for a hotel list message: button text, an action type and an extra info
 * string, readable from JSON and passable through a Parcel. The Parcel constructor and
 * writeToParcel both use the order cta, ctaInfo, ctaType. If one of them changes and the other
 * does not, type and info swap on the way back.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.JsonField;

public class HotelListMessageCTA extends BaseModel implements Parcelable {
    public static final Creator<HotelListMessageCTA> CREATOR = new Creator<HotelListMessageCTA>() {
        @Override
        public HotelListMessageCTA createFromParcel(Parcel source) {
            return new HotelListMessageCTA(source);
        }

        @Override
        public HotelListMessageCTA[] newArray(int size) {
            return new HotelListMessageCTA[size];
        }
    };
    public String cta;

    @JsonField(value = "cta_type")
    public String ctaType;

    @JsonField(value = "cta_info")
    public String ctaInfo;

    /**
     * A public no-argument constructor, used when getCoupleCityMessage builds a card in code.
     */
    public HotelListMessageCTA() {
    }

    protected HotelListMessageCTA(Parcel in) {
        cta = in.readString();
        ctaInfo = in.readString();
        ctaType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cta);
        dest.writeString(ctaInfo);
        dest.writeString(ctaType);
    }
}
