/*
 * Holds one date in three linked forms: a Calendar, API text in mFormat, and a display config with
 * the text in mShowFormat, the day offset from now and a today, tomorrow or date label. Each
 * setDate variant updates the Calendar and API text and then rebuilds the display config, so the
 * constructors set both patterns before calling setDate. Equality and hashing use only the API
 * text.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.R;

import java.util.Calendar;
import java.util.Date;

import unnamed.DateUtils;

public class SearchDate implements Parcelable {

    private String mShowFormat;
    private String mFormat;
    private Calendar mCalendar;
    private String mApiText;
    /**
     * Rebuilt on each setDate and written to the Parcel as is, so its today and tomorrow labels
     * reflect the last set, not the read.
     */
    private ShowDateConfig mShowConfig;

    private SearchDate() {

    }

    public SearchDate(String date, String in, String out) {
        mFormat = in;
        mShowFormat = out;
        setDate(date);
    }

    public SearchDate(Calendar calendar, String in, String out) {
        mFormat = in;
        mShowFormat = out;
        setDate(calendar);
    }

    protected SearchDate(Parcel in) {
        mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(in.readLong());
        mFormat = in.readString();
        mShowFormat = in.readString();
        mApiText = in.readString();
        mShowConfig = in.readParcelable(ShowDateConfig.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null Calendar is written as 0, so reading it back gives a Calendar at the epoch rather
        // than null.
        dest.writeLong(mCalendar != null ? mCalendar.getTimeInMillis() : 0L);
        dest.writeString(mFormat);
        dest.writeString(mShowFormat);
        dest.writeString(mApiText);
        dest.writeParcelable(mShowConfig, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public void setDate(Date date) {
        // Needs an existing mCalendar and changes it in place, so a Calendar a caller earlier
        // passed to setDate(Calendar) changes too.
        mCalendar.setTime(date);
        setDate(mCalendar);
    }

    public void setDate(Calendar calendar) {
        // Keeps the caller's Calendar by reference and does not copy it.
        mCalendar = calendar;
        mApiText = DateUtils.formatDate(mCalendar, mFormat);
        setDateConfig();
    }

    public void setDate(String date) {
        mApiText = date;
        mCalendar = DateUtils.parseCalendar(mApiText, mFormat);
        setDateConfig();
    }

    private void setDateConfig() {
        mShowConfig = new ShowDateConfig();
        mShowConfig.dateText = DateUtils.formatDateUs(mCalendar.getTime(), mShowFormat);
        // A daysDiff of 0 or -1 shows the today string, 1 shows the tomorrow string, and any other
        // value shows the formatted date; the labels come from the app context's resources.
        mShowConfig.daysDiff = DateUtils.daysBetween(Calendar.getInstance(), mCalendar);
        if (mShowConfig.daysDiff == 0 || mShowConfig.daysDiff == -1) {
            mShowConfig.showText = AppController.getAppContext().getString(R.string.today);
        } else if (mShowConfig.daysDiff == 1) {
            mShowConfig.showText = AppController.getAppContext().getString(R.string.tomorrow);
        } else {
            mShowConfig.showText = mShowConfig.dateText;
        }
    }

    public Calendar getCalendar() {
        return mCalendar;
    }

    public Date getTime() {
        return mCalendar.getTime();
    }

    public String getDate() {
        return mApiText;
    }

    public String getShowText() {
        return mShowConfig.showText;
    }

    public String getShowDate() {
        return mShowConfig.dateText;
    }

    public int getNumberOfDaysFromNow() {
        return mShowConfig.daysDiff;
    }

    public SearchDate copy() {
        SearchDate searchDate = new SearchDate();
        searchDate.mCalendar = Calendar.getInstance();
        // The copy gets its own Calendar with the same instant but shares the display config
        // object; setDate on either one replaces only its own config with a new object.
        searchDate.mCalendar.setTimeInMillis(this.mCalendar.getTimeInMillis());
        searchDate.mFormat = mFormat;
        searchDate.mShowFormat = mShowFormat;
        searchDate.mApiText = mApiText;
        searchDate.mShowConfig = mShowConfig;
        return searchDate;
    }

    public static SearchDate getDefaultSearchDate(String normalDate) {
        // Returns null for a null or empty string. Otherwise it normalizes the string to
        // dd-MMM-yyyy, which is the API pattern, and shows it as EEE, dd MMM.
        return TextUtils.isEmpty(normalDate) ? null : new SearchDate(DateUtils.normalizeDate(normalDate, "dd-MMM-yyyy"), "dd-MMM-yyyy", "EEE, dd MMM");
    }

    public static SearchDate getDefaultSearchDate(Date normalDate) {
        // Uses a new Calendar, so later setDate calls on the result leave the passed Date
        // unchanged.
        Calendar cal = Calendar.getInstance();
        cal.setTime(normalDate);
        return new SearchDate(cal, "dd-MMM-yyyy", "EEE, dd MMM");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Matches another SearchDate or a String by API text; any other object falls back to
        // Object.equals, which is false here because identity was already checked.
        if (o == null || !(o instanceof SearchDate)) {
            if (o == null || !(o instanceof String)) {
                return super.equals(o);
            } else {
                String str = (String) o;
                return mApiText.equals(str);
            }
        }

        SearchDate that = (SearchDate) o;

        return mApiText.equals(that.getDate());

    }

    @Override
    public int hashCode() {
        return mApiText != null ? mApiText.hashCode() : 0;
    }

    public static final Parcelable.Creator<SearchDate> CREATOR = new Parcelable.Creator<SearchDate>() {
        @Override
        public SearchDate createFromParcel(Parcel in) {
            return new SearchDate(in);
        }

        @Override
        public SearchDate[] newArray(int size) {
            return new SearchDate[size];
        }
    };

    /**
     * Display state for one date: the label shown, the formatted date and the day offset, written
     * to and read from a Parcel in the same field order.
     */
    static class ShowDateConfig implements Parcelable {

        private String showText;
        private String dateText;
        private int daysDiff;

        private ShowDateConfig() {
        }

        protected ShowDateConfig(Parcel in) {
            showText = in.readString();
            dateText = in.readString();
            daysDiff = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(showText);
            dest.writeString(dateText);
            dest.writeInt(daysDiff);
        }

        public static final Parcelable.Creator<ShowDateConfig> CREATOR = new Parcelable.Creator<ShowDateConfig>() {
            @Override
            public ShowDateConfig createFromParcel(Parcel in) {
                return new ShowDateConfig(in);
            }

            @Override
            public ShowDateConfig[] newArray(int size) {
                return new ShowDateConfig[size];
            }
        };
    }

}
