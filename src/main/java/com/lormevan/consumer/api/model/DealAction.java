/*
 * Describes one action of a deal, with a type, text, description and a tag read from the
 * action_tag key. It can be passed between Android components as a Parcelable.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.JsonField;

public class DealAction extends BaseModel implements Parcelable {

    public String type;
    public String text;
    public String description;

    @JsonField(name = "action_tag")
    public String tag;


    public DealAction() {

    }

    /**
     * Reads the four strings in the order writeToParcel writes them: type, text, description, tag.
     * Changing one side alone scrambles the fields.
     */
    protected DealAction(Parcel in) {
        type = in.readString();
        text = in.readString();
        description = in.readString();
        tag = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(text);
        dest.writeString(description);
        dest.writeString(tag);
    }

    /**
     * DealsMetaData uses this CREATOR to rebuild its actions list from a Parcel.
     */
    public static final Creator<DealAction> CREATOR = new Creator<DealAction>() {
        @Override
        public DealAction createFromParcel(Parcel in) {
            return new DealAction(in);
        }

        @Override
        public DealAction[] newArray(int size) {
            return new DealAction[size];
        }
    };
}
