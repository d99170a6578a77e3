package com.lormevan.consumer.social_login;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.social_login.models.OnBoardingData;

import unnamed.JsonUtils;

/** Opens the onboarding form with its data, for the user who has just signed in. */
public class OnBoardingFragmentInitConfig implements Parcelable {
    private final OnBoardingData data;

    public OnBoardingFragmentInitConfig(OnBoardingData data) {
        this.data = data;
    }

    /** Title and subtitle are the data's own; the form reads neither the sign-in mode nor the stay's ids. */
    public OnBoardingFragmentInitConfig(String title, String mode, String hostId, String vibeCode, String roomType,
                                        OnBoardingData data, String subtitle) {
        this(data);
    }

    protected OnBoardingFragmentInitConfig(Parcel in) {
        data = JsonUtils.fromJson(in.readString(), OnBoardingData.class);
    }

    public OnBoardingData getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(JsonUtils.toJson(data));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OnBoardingFragmentInitConfig> CREATOR = new Creator<OnBoardingFragmentInitConfig>() {
        @Override
        public OnBoardingFragmentInitConfig createFromParcel(Parcel in) {
            return new OnBoardingFragmentInitConfig(in);
        }

        @Override
        public OnBoardingFragmentInitConfig[] newArray(int size) {
            return new OnBoardingFragmentInitConfig[size];
        }
    };
}
