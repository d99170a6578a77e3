/*
 * Notification payload mapped from JSON through JsonField names and passed between components as a
 * Parcelable. Identity rests only on notificationId, which NotificationListResponse relies on to
 * collapse duplicates in its HashSet. getSearchParams turns the stored URL string into
 * SearchParams on each call, with no caching. writeToParcel and the Parcel constructor mirror each
 * other field by field, and that order differs from the declaration order.
 */
package com.lormevan.consumer.api.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONObject;

import unnamed.JsonField;
import unnamed.JsonUtils;

public class Notification extends BaseModel implements Parcelable {
    public static final String TAG = Notification.class.getSimpleName();

    @JsonField(name = "notification_id")
    public int notificationId;

    @JsonField(name = "notification_type")
    public String notificationType;

    @JsonField(name = "image_url")
    public String imageUrl;
    @JsonField(name = "title")
    public String title;
    @JsonField(name = "text")
    public String text;

    @JsonField(name = "coupon_code")
    public String couponCode;

    /**
     * Stored as text; NotificationListResponse checks it with DateUtils.isExpired when loading.
     */
    @JsonField(name = "expiry_date")
    public String expiryDate;

    @JsonField(name = "button_label")
    public String buttonLabel;

    /**
     * NotificationListResponse keeps only stored notifications with this flag set.
     */
    @JsonField(name = "save")
    public boolean shouldSave;

    @JsonField(name = "city_name")
    public String cityName;

    @JsonField(name = "id")
    public String id;

    @JsonField(name = "hotel_name")
    public String hotelName;

    @JsonField(name = "location_name")
    public String locationName;

    @JsonField(name = "display_name")
    public String displayName;

    @JsonField(name = "tags")
    public String tags;

    @JsonField(name = "lat_lng")
    public String latLng;

    @JsonField(name = "web_url")
    public String webUrl;

    @JsonField(name = "open_need_help")
    public String openNeedHelp;

    /**
     * True for instances made with the no-arg constructor; the Parcel constructor overwrites it
     * with the parceled value.
     */
    @JsonField(name = "in_app")
    public boolean inApp = true;

    @JsonField(name = "deal_id")
    public String dealId;

    @JsonField(name = "meal_type")
    public String mealType;

    @JsonField(name = "delivery_later")
    public String deliveryLater;

    @JsonField(name = "search_params_url")
    public String searchParamsUrl;

    public Notification() {
    }

    public static Notification newInstance(JSONObject json) {
        return JsonUtils.fromJson(json, Notification.class);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Notification that = (Notification) o;

        // Every other field is ignored, so two payloads with the same id but different text count
        // as one notification.
        return notificationId == that.notificationId;
    }

    /**
     * Like equals, depends on notificationId alone: 31 + id, so 36 for id 5.
     */
    @Override
    public int hashCode() {
        int result = 31 + notificationId;
        return result;
    }

    public SearchParams getSearchParams() {
        // A null or empty URL returns null without parsing.
        if (!TextUtils.isEmpty(searchParamsUrl)) {
            try {
                // Any exception from Uri or SearchParams parsing is swallowed, so a malformed URL
                // also yields null.
                return SearchParams.parse(Uri.parse(searchParamsUrl));
            } catch (Exception ignore) {
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go in as bytes 1/0, and openNeedHelp is written last even though it is declared
        // earlier; the constructor below must keep this exact order.
        dest.writeInt(this.notificationId);
        dest.writeString(this.notificationType);
        dest.writeString(this.imageUrl);
        dest.writeString(this.title);
        dest.writeString(this.text);
        dest.writeString(this.couponCode);
        dest.writeString(this.expiryDate);
        dest.writeString(this.buttonLabel);
        dest.writeByte(this.shouldSave ? (byte) 1 : (byte) 0);
        dest.writeString(this.cityName);
        dest.writeString(this.id);
        dest.writeString(this.hotelName);
        dest.writeString(this.locationName);
        dest.writeString(this.displayName);
        dest.writeString(this.tags);
        dest.writeString(this.latLng);
        dest.writeString(this.webUrl);
        dest.writeByte(this.inApp ? (byte) 1 : (byte) 0);
        dest.writeString(this.dealId);
        dest.writeString(this.mealType);
        dest.writeString(this.deliveryLater);
        dest.writeString(this.searchParamsUrl);
        dest.writeString(this.openNeedHelp);
    }

    /**
     * Bytes are read back as true when non-zero, in the same sequence writeToParcel uses.
     */
    protected Notification(Parcel in) {
        this.notificationId = in.readInt();
        this.notificationType = in.readString();
        this.imageUrl = in.readString();
        this.title = in.readString();
        this.text = in.readString();
        this.couponCode = in.readString();
        this.expiryDate = in.readString();
        this.buttonLabel = in.readString();
        this.shouldSave = in.readByte() != 0;
        this.cityName = in.readString();
        this.id = in.readString();
        this.hotelName = in.readString();
        this.locationName = in.readString();
        this.displayName = in.readString();
        this.tags = in.readString();
        this.latLng = in.readString();
        this.webUrl = in.readString();
        this.inApp = in.readByte() != 0;
        this.dealId = in.readString();
        this.mealType = in.readString();
        this.deliveryLater = in.readString();
        this.searchParamsUrl = in.readString();
        this.openNeedHelp = in.readString();
    }

    public static final Parcelable.Creator<Notification> CREATOR = new Parcelable.Creator<Notification>() {
        public Notification createFromParcel(Parcel source) {
            return new Notification(source);
        }

        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };
}
