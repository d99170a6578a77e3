/*
 * Holds a user's profile, contact and push-registration fields, filled from JSON by newInstance or
 * set directly, and carried between Android components as a Parcelable. The @JsonField annotations
 * map snake_case keys onto the camelCase fields. getFullName and getFullPhone build display
 * strings from these fields without changing them. writeToParcel and BaseUser(Parcel) must handle
 * the same fields in the same order. countryIsoCode and isValidated are not written to the Parcel,
 * so a parcelled copy has them null and false.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.CurrencyFormatter;
import unnamed.JsonField;
import unnamed.JsonUtils;

/**
 * A model class representation of BaseUser
 *
 */
public class BaseUser extends BaseModel implements Parcelable {
    public String countryIsoCode;

    /**
     * Constant values for maritalStatus (SINGLE, MARRIED) and gender (MALE, FEMALE); nothing in
     * this class checks those fields against them.
     */
    public static final String SINGLE = "Single";
    public static final String MARRIED = "Married";
    public static final String MALE = "Male";
    public static final String FEMALE = "Female";

    public int id;

    @JsonField(name = "first_name")
    public String firstName;

    @JsonField(name = "last_name")
    public String lastName;

    public String email;
    public String phone;
    public String code;
    public String name;

    @JsonField(name = "device_type")
    public String deviceType;

    @JsonField(name = "device_id")
    public String deviceId;

    @JsonField(name = "token")
    public String token;

    @JsonField(name = "access_token")
    public String accessToken;

    @JsonField(name = "push_type")
    public String pushType;

    @JsonField(name = "country_code")
    public String countryCode;
    @JsonField(name = "is_validated")
    public boolean isValidated;

    @JsonField(name = "referral_code")
    public String referralCode;

    @JsonField(name = "sex")
    public String gender;

    @JsonField(name = "date_of_birth")
    public String dob;

    @JsonField(name = "anniversary_date")
    public String anniversaryDate;

    @JsonField(name = "city")
    public String addressResidence;

    @JsonField(name = "marital_status")
    public String maritalStatus;

    @JsonField(name = "id_card_city")
    public String cityWithId;

    @JsonField(name = "partner_id_card_city")
    public String partnerCityWithId;

    @JsonField(name = "idfa")
    public String idfa;

    @JsonField(name = "role")
    public String role;

    @JsonField(name = "is_relationship_mode_on")
    public Boolean isRelationshipModeOn;

    public static BaseUser newInstance(final String cardJson) {
        return JsonUtils.fromJson(cardJson, BaseUser.class);
    }

    /**
     * Fills the push-registration fields. The given registration id becomes token, deviceType and
     * pushType are fixed to "android" and "gcm", and idfa and deviceId come from the advertising
     * id kept in AppPreferences and from AppUtils. Other fields are left untouched.
     */
    public void setGcmRegisterInput(String registrationId) {
        this.deviceType = "android";
        this.token = registrationId;
        this.idfa = AppPreferences.getGoogleAdvertisementId();
        this.pushType = "gcm";
        this.deviceId = AppUtils.getDeviceIdentifier();
    }

    public BaseUser() {
    }

    /**
     * get the full name of the user
     *
     * @return full name as name or firstName + lastName
     */
    public String getFullName() {
        // A non-empty name wins outright; otherwise first and last name are joined. Example: name
        // null, firstName "Ana", lastName "Ruiz" gives "Ana Ruiz"; with lastName empty it gives
        // "Ana" with no trailing space; with both null it gives an empty string.
        String fullName;
        if (!TextUtils.isEmpty(name)) {
            fullName = name;
        } else {
            String firstName = CurrencyFormatter.nullToEmpty(this.firstName);
            String lastName = CurrencyFormatter.nullToEmpty(this.lastName);
            // The separator depends on the raw lastName field, so an empty last name never leaves
            // a dangling space.
            fullName = firstName + (TextUtils.isEmpty(this.lastName) ? "" : " " + lastName);
        }
        return fullName;
    }

    public String getFullPhone() {
        // A null country code is treated as empty; e.g. "+44" and "7000000000" give
        // "+447000000000".
        return CurrencyFormatter.nullToEmpty(countryCode) + phone;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds users through the protected Parcel constructor; newArray allocates an empty array
     * of the requested size.
     */
    public static final Parcelable.Creator<BaseUser> CREATOR = new Parcelable.Creator<BaseUser>() {
        public BaseUser createFromParcel(Parcel in) {
            return new BaseUser(in);
        }

        public BaseUser[] newArray(int size) {
            return new BaseUser[size];
        }
    };

    public void writeToParcel(Parcel dest, int flags) {
        // Values are read back by position, not by name, so adding, removing or reordering a field
        // here without the same change in BaseUser(Parcel) shifts every later value.
        dest.writeInt(this.id);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.email);
        dest.writeString(this.phone);
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.deviceType);
        dest.writeString(this.deviceId);
        dest.writeString(this.token);
        dest.writeString(this.accessToken);
        dest.writeString(this.pushType);
        dest.writeString(this.countryCode);
        dest.writeString(this.referralCode);
        dest.writeString(this.gender);
        dest.writeString(this.dob);
        dest.writeString(this.anniversaryDate);
        dest.writeString(this.addressResidence);
        dest.writeString(this.maritalStatus);
        dest.writeString(this.cityWithId);
        dest.writeString(this.partnerCityWithId);
        dest.writeString(this.idfa);
        dest.writeString(this.role);
        // writeValue keeps a null Boolean distinct from false across the round trip.
        dest.writeValue(this.isRelationshipModeOn);
    }

    protected BaseUser(Parcel in) {
        this.id = in.readInt();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.email = in.readString();
        this.phone = in.readString();
        this.code = in.readString();
        this.name = in.readString();
        this.deviceType = in.readString();
        this.deviceId = in.readString();
        this.token = in.readString();
        this.accessToken = in.readString();
        this.pushType = in.readString();
        this.countryCode = in.readString();
        this.referralCode = in.readString();
        this.gender = in.readString();
        this.dob = in.readString();
        this.anniversaryDate = in.readString();
        this.addressResidence = in.readString();
        this.maritalStatus = in.readString();
        this.cityWithId = in.readString();
        this.partnerCityWithId = in.readString();
        this.idfa = in.readString();
        this.role = in.readString();
        this.isRelationshipModeOn = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }
}
