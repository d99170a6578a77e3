/*
 * Models one home page deal card parsed from JSON, with most of its behaviour read from
 * DealsMetaData. The helpers that read metaData check it for null first and fall back to false,
 * zero, an empty string, null or displayName. Deal kinds are told apart partly by dealType and
 * partly by metaData.subType, both compared case-insensitively. The item travels as a Parcel,
 * written and read field by field in a fixed order, and it builds its city list lazily from the
 * metadata.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

import unnamed.AppUtils;
import unnamed.JsonField;

/**
 * Model class for a home page item.
 */
public class HomePageItem extends BaseModel implements Parcelable {

    /**
     * These strings are compared case-insensitively, and the same text appears as literals in
     * isCoupleDeal and isRelationshipModeDeal.
     */
    public interface DealType {
        String COUPLE_DEAL = "couple deal";
        String RELATIONSHIP_MODE_DEAL = "relationship suspect";
        String OYO_MONEY_RESTRICTION = "oyo money restriction";
        String TAG_SEARCH = "tag search";
        String COUPON_CODE = "coupon code";
    }

    public static final String ACTION_REL = "in_relationship";
    public static final String ACTION_MARRIED = "married";

    public int id;
    @JsonField(name="deal_type")
    public String dealType;
    @JsonField(name="display_name")
    public String displayName;
    public String description;
    @JsonField(name="start_date")
    public String startDate;
    @JsonField(name="end_date")
    public String endDate;
    public int priority;
    @JsonField(name="image_url")
    public String imageUrl;
    @JsonField(name="meta_data")
    public DealsMetaData metaData;
    public String name;
    public CachedThumbImage cachedThumbImage;
    /**
     * writeToParcel skips sectionTitle, selectedAction and cities, so they come back null after a
     * parcel round trip, and cities is then rebuilt on demand.
     */
    public String sectionTitle;
    public transient String selectedAction;

    private transient List<String> cities;

    public int getMaxOyoMoneyAllowed() {
        // Reads dealType, not subType, and is non-zero only for the money-restriction deal type
        // when metadata is present.
        return metaData != null && DealType.OYO_MONEY_RESTRICTION.equalsIgnoreCase(dealType) ? metaData.maxOyoMoneyAllowed : 0;
    }

    public boolean isCoupleDeal() {
        // Tests subType, not dealType, against the same text as DealType.COUPLE_DEAL.
        return metaData != null && "couple deal".equalsIgnoreCase(metaData.subType);
    }

    public boolean isRelationshipModeDeal() {
        return metaData != null && "relationship suspect".equalsIgnoreCase(metaData.subType);
    }

    public boolean isCityEmpty() {
        return metaData == null || TextUtils.isEmpty(metaData.city);
    }

    public boolean isDealSearchByTag() {
        return metaData != null && !TextUtils.isEmpty(metaData.tags);
    }

    public boolean isShowByLocality() {
        // The flag must be exactly 1; any other value, including 0, gives false.
        return metaData != null && metaData.showLocality == 1;
    }

    /**
     * Joins title and subtitle with ' - ', so 'Weekend' and 'Flat 20%' give 'Weekend - Flat 20%'.
     * A title alone is returned as is, and without a title displayName is used even when a
     * subtitle exists.
     */
    public String getDealsDisplayTitle() {

        if (metaData != null && !TextUtils.isEmpty(metaData.title)) {

            if (!TextUtils.isEmpty(metaData.subTitle)) {
                return metaData.title + " - " + metaData.subTitle;
            } else {
                return metaData.title;
            }

        } else {
            return displayName;
        }
    }

    public boolean isTncUrlEmpty() {
        return metaData == null || TextUtils.isEmpty(metaData.tncUrl);
    }

    public boolean shouldOpenWebView() {
        // The flag is a string, and only '1' turns it on.
        return metaData != null && !TextUtils.isEmpty(metaData.shouldOpenWebView) && metaData.shouldOpenWebView.equalsIgnoreCase("1");
    }

    public String getWebUrl() {
        // Gives an empty string, not null, when no redirect URL is set.
        return metaData != null && !TextUtils.isEmpty(metaData.redirectUrl) ? metaData.redirectUrl : "";
    }

    public String getTitle() {
        return metaData != null ? metaData.title : null;
    }

    public String getSubTitle() {
        return metaData != null ? metaData.subTitle : null;
    }

    public void setCachedThumbImage(CachedThumbImage cachedThumbImage) {
        this.cachedThumbImage = cachedThumbImage;
    }

    public String getCouponCode() {
        return metaData != null ? metaData.couponCode : null;
    }

    public List<String> getCities() {
        // The list is re-split from metaData.city whenever the cached copy counts as empty, so an
        // empty result is recomputed on every later call rather than kept.
        if (AppUtils.isCollectionEmpty(cities)) {
            final String cityList = metaData == null ? null : metaData.city;
            cities = AppUtils.splitCommaList(cityList);
        }
        return cities;
    }

    public HomePageItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the reads in the Parcel constructor exactly; metaData and
     * cachedThumbImage are written as nested Parcelables.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.dealType);
        dest.writeString(this.displayName);
        dest.writeString(this.description);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeInt(this.priority);
        dest.writeString(this.imageUrl);
        dest.writeParcelable(this.metaData, flags);
        dest.writeString(this.name);
        dest.writeParcelable(this.cachedThumbImage, flags);
    }

    protected HomePageItem(Parcel in) {
        this.id = in.readInt();
        this.dealType = in.readString();
        this.displayName = in.readString();
        this.description = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.priority = in.readInt();
        this.imageUrl = in.readString();
        // Nested objects are read with their own class loaders so the framework can create them.
        this.metaData = in.readParcelable(DealsMetaData.class.getClassLoader());
        this.name = in.readString();
        this.cachedThumbImage = in.readParcelable(CachedThumbImage.class.getClassLoader());
    }

    public static final Creator<HomePageItem> CREATOR = new Creator<HomePageItem>() {
        @Override
        public HomePageItem createFromParcel(Parcel source) {
            return new HomePageItem(source);
        }

        @Override
        public HomePageItem[] newArray(int size) {
            return new HomePageItem[size];
        }
    };
}
