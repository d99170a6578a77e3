/*
 * Refund summary holding the "breakup" list of Refund lines, a notice and a status string,
 * parcelled as typed list, notice, then status. getStatus gives a display text with a fallback,
 * and isProcessed checks the status against one fixed string.
 */
package com.lormevan.consumer.api.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lormevan.consumer.R;

import java.util.List;

import unnamed.JsonField;

public class RefundInfo implements Parcelable {
    /**
     * Compared exactly and case-sensitively by isProcessed.
     */
    private static final String PROCESSED = "Refund Processed";

    @JsonField(name = "breakup")
    public List<Refund> refunds;
    public String notice;
    @JsonField(name = "status_string")
    public String status;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.refunds);
        dest.writeString(this.notice);
        dest.writeString(this.status);
    }

    public RefundInfo() {
    }

    protected RefundInfo(Parcel in) {
        this.refunds = in.createTypedArrayList(Refund.CREATOR);
        this.notice = in.readString();
        this.status = in.readString();
    }

    public static final Creator<RefundInfo> CREATOR = new Creator<RefundInfo>() {
        @Override
        public RefundInfo createFromParcel(Parcel source) {
            return new RefundInfo(source);
        }

        @Override
        public RefundInfo[] newArray(int size) {
            return new RefundInfo[size];
        }
    };

    public String getStatus(Context context) {
        // A null or empty status shows the localised refund_initiated text; any other status is
        // returned as sent.
        return TextUtils.isEmpty(status) ? context.getString(R.string.refund_initiated) : status;
    }

    public boolean isProcessed() {
        // True only for an exact "Refund Processed"; null, empty or any other text gives false.
        return !TextUtils.isEmpty(status) && status.equals(PROCESSED);
    }
}
