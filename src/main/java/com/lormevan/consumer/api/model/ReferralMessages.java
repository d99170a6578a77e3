/*
 * The share texts for the email, "im" and facebook channels, built from JSON through newInstance
 * and copied through a Parcel. Email and facebook both use ShareMessage; im uses ImMessage.
 * writeToParcel and the Parcel constructor both use the order email, im, facebook, so a change to
 * one must be matched in the other, and each nested value uses its own class's loader.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.JsonField;
import unnamed.JsonUtils;

public class ReferralMessages extends BaseModel implements Parcelable {

    @JsonField(name="email")
    public ShareMessage emailMessage;
    @JsonField(name="im")
    public ImMessage imMessage;
    @JsonField(name="facebook")
    public ShareMessage facebook;

    public static ReferralMessages newInstance(String json) {
        return JsonUtils.fromJson(json, ReferralMessages.class);
    }

    public ReferralMessages() {
    }

    protected ReferralMessages(Parcel in) {
        this.emailMessage = in.readParcelable(ShareMessage.class.getClassLoader());
        this.imMessage = in.readParcelable(ImMessage.class.getClassLoader());
        // Read third to match the write order; it shares ShareMessage with emailMessage, so only
        // position tells the two apart.
        this.facebook = in.readParcelable(ShareMessage.class.getClassLoader());
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.emailMessage, flags);
        dest.writeParcelable(this.imMessage, flags);
        dest.writeParcelable(this.facebook, flags);
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<ReferralMessages> CREATOR = new Creator<ReferralMessages>() {
        public ReferralMessages createFromParcel(Parcel source) {
            return new ReferralMessages(source);
        }

        public ReferralMessages[] newArray(int size) {
            return new ReferralMessages[size];
        }
    };
}
