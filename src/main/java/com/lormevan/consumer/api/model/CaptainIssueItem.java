/*
 * Forms a tree of issue-reporting options. Each item has its own label, icon and type, an optional
 * header, an optional action and a list of child items of the same class. Parcelling walks the
 * tree recursively, since children are written as a typed list and rebuilt with this class's own
 * CREATOR.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.JsonField;

public class CaptainIssueItem extends BaseModel implements Parcelable {

    /**
     * Known values for the type field.
     */
    public static final String TYPE_OPTION_RADIO = "radio_button";
    public static final String TYPE_DISPLAY = "display";
    public int id;
    public String label;
    public String icon;
    public String type;
    @JsonField(name = "metadata") public OyoCaptainHeaderItem headerItem;
    public List<CaptainIssueItem> children;
    public CaptainIssueAction action;
    @JsonField(name = "comment_box") public boolean commentBox;
    @JsonField(name = "last_navigation_page") public boolean lastPage;

    public CaptainIssueItem() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from the field declaration order. The Parcel constructor reads
        // header, children, commentBox, action, id, label, icon, type and lastPage in this same
        // sequence and must stay aligned with it.
        dest.writeParcelable(this.headerItem, flags);
        dest.writeTypedList(this.children);
        dest.writeByte(this.commentBox ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.action, flags);
        dest.writeInt(this.id);
        dest.writeString(this.label);
        dest.writeString(this.icon);
        dest.writeString(this.type);
        dest.writeByte(this.lastPage ? (byte) 1 : (byte) 0);
    }

    protected CaptainIssueItem(Parcel in) {
        this.headerItem = in.readParcelable(OyoCaptainHeaderItem.class.getClassLoader());
        // Recursion stops at items whose children list was null or empty, since no further items
        // are read for them.
        this.children = in.createTypedArrayList(CREATOR);
        this.commentBox = in.readByte() != 0;
        this.action = in.readParcelable(CaptainIssueAction.class.getClassLoader());
        this.id = in.readInt();
        this.label = in.readString();
        this.icon = in.readString();
        this.type = in.readString();
        this.lastPage = in.readByte() != 0;
    }

    public static final Creator<CaptainIssueItem> CREATOR = new Creator<CaptainIssueItem>() {
        @Override
        public CaptainIssueItem createFromParcel(Parcel source) {
            return new CaptainIssueItem(source);
        }

        @Override
        public CaptainIssueItem[] newArray(int size) {
            return new CaptainIssueItem[size];
        }
    };
}
