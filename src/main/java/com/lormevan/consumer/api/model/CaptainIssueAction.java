/*
 * Describes an action offered on an issue screen, with a label, description, type and target, and
 * carries it across Parcels. isCall checks the type string against the Type constants.
 * hasInvalidData flags an action that has nothing to show or use.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class CaptainIssueAction implements Parcelable {

    public String label;
    public String description;
    public String type;
    public String target;

    public CaptainIssueAction() {

    }

    /**
     * The match is case-insensitive, so "CALL" or "Call" also count, and a null type returns
     * false.
     */
    public boolean isCall() {
        return Type.CALL.equalsIgnoreCase(type);
    }

    /**
     * True only when label, description and target are all null or empty. type is not checked, so
     * one filled field makes the action count as valid.
     */
    public boolean hasInvalidData() {
        return TextUtils.isEmpty(label) && TextUtils.isEmpty(description)
                && TextUtils.isEmpty(target);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeString(this.description);
        dest.writeString(this.type);
        dest.writeString(this.target);
    }

    protected CaptainIssueAction(Parcel in) {
        this.label = in.readString();
        this.description = in.readString();
        this.type = in.readString();
        this.target = in.readString();
    }

    public static final Creator<CaptainIssueAction> CREATOR = new Creator<CaptainIssueAction>() {
        @Override
        public CaptainIssueAction createFromParcel(Parcel source) {
            return new CaptainIssueAction(source);
        }

        @Override
        public CaptainIssueAction[] newArray(int size) {
            return new CaptainIssueAction[size];
        }
    };

    public interface Type {
        String RAISE_ISSUE = "raise_issue";
        String CALL = "call";
    }
}
