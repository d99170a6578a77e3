/*
 * Holds a list of captain entries together with the settings and texts for a card that shows them.
 * Values come from JSON keys mapped through JsonField. They travel across Parcels through
 * writeToParcel and the matching constructor, which use the same field order.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.JsonField;

public class CaptainsInfo extends BaseModel implements Parcelable {

    /**
     * Stored independently of captains; nothing here ties it to the size of that list.
     */
    @JsonField(name = "display_count") public int displayCount;
    @JsonField(name = "captains") public List<OyoCaptain> captains;
    @JsonField(name = "show_captain_card") public boolean showCaptainCard;
    public String title;
    public String description;
    @JsonField(name = "action_text") public String actionText;
    @JsonField(name = "list_captain_popup_msg") public String listCaptainPopupMsg;

    public CaptainsInfo() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.displayCount);
        // The list goes out as a typed list and comes back through the element type's CREATOR, so
        // a null list returns as null.
        dest.writeTypedList(this.captains);
        dest.writeByte(this.showCaptainCard ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.actionText);
        dest.writeString(this.listCaptainPopupMsg);
    }

    protected CaptainsInfo(Parcel in) {
        this.displayCount = in.readInt();
        this.captains = in.createTypedArrayList(OyoCaptain.CREATOR);
        this.showCaptainCard = in.readByte() != 0;
        this.title = in.readString();
        this.description = in.readString();
        this.actionText = in.readString();
        this.listCaptainPopupMsg = in.readString();
    }

    public static final Creator<CaptainsInfo> CREATOR = new Creator<CaptainsInfo>() {
        @Override
        public CaptainsInfo createFromParcel(Parcel source) {
            return new CaptainsInfo(source);
        }

        @Override
        public CaptainsInfo[] newArray(int size) {
            return new CaptainsInfo[size];
        }
    };
}
