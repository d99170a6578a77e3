/*
 * The user as parsed from JSON by newInstance. It adds verification flags, features, corporate and
 * consent data and login tokens to what BaseUser holds. Its Parcel form first writes the BaseUser
 * part through super.writeToParcel, then four of its own fields: appFeatures, homePageType,
 * corporateUser and shareFeedbacks. A User recreated from a Parcel therefore has every other field
 * declared here at its default, false or null.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.JsonField;
import unnamed.JsonUtils;

public class User extends BaseUser {

    @JsonField(name = "email_verified")
    public boolean emailVerified;

    @JsonField(name = "phone_verified")
    public boolean phoneVerified;

    @JsonField(name = "features")
    public AppFeatures appFeatures;

    @JsonField(name = "home_page_type")
    public Boolean homePageType;

    @JsonField(name = "corporate_user")
    public CorporateUser corporateUser;

    @JsonField(name = "share_feedbacks")
    public Boolean shareFeedbacks;

    @JsonField(name = "ab_service_data")
    public OyoAbResponse abServiceData;

    @JsonField(name = "payload")
    public String trueCallerPayload;

    @JsonField(name = "signature")
    public String trueCallerSignature;

    @JsonField(name = "truecaller")
    public boolean isLoggedViaTrueCaller;

    @JsonField(name = "is_user_present")
    public Boolean isUserPresent;

    @JsonField(name = "country_iso_code")
    public String countryIsoCode;

    @JsonField(name = "gdpr_consent_taken")
    public Boolean gdprConsentTaken;

    @JsonField(name = "otp_auth_token")
    public String otpAuthToken;

    @JsonField(name = "device_web_token_v2")
    public String deviceWebTokenV2;

    @JsonField(name = "whatsapp_opt_in")
    public Boolean whatsAppOptIn;

    @JsonField(name = "gst_details")
    public com.lormevan.consumer.core.api.model.GstDetails gstDetails;

    public void setDeviceWebTokenV2(String token) {
        this.deviceWebTokenV2 = token;
    }

    public User() {
    }

    public static User newInstance(String json) {
        return JsonUtils.fromJson(json, User.class);
    }

    public boolean isNewHomeScreen() {
        // homePageType is a Boolean, so a null value counts as false instead of throwing when
        // unboxed.
        return homePageType != null && homePageType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must come first, because the Parcel constructor calls super(in) before reading
        // appFeatures.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.appFeatures, flags);
        // writeValue keeps a null Boolean null after the round trip.
        dest.writeValue(this.homePageType);
        dest.writeParcelable(this.corporateUser, flags);
        dest.writeValue(this.shareFeedbacks);
    }

    protected User(Parcel in) {
        super(in);
        this.appFeatures = in.readParcelable(AppFeatures.class.getClassLoader());
        this.homePageType = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.corporateUser = in.readParcelable(CorporateUser.class.getClassLoader());
        this.shareFeedbacks = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

}
