/*
 * A read-only rate plan filled by Gson from snake_case keys. bundleId is a primitive int, so a
 * missing key leaves it 0 rather than null, while selected stays null; prices are display strings.
 */
package com.lormevan.consumer.hotel_v2.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.hotel_v2.model.common.CTA;

import java.util.List;

/** One rate plan (bundle) of a room category: name, prices, its select CTA and subtitles. */
public class MrcPlanItem {
    @SerializedName("name")
    private String name;
    @SerializedName("bundle_id")
    private int bundleId;
    @SerializedName("slasher_price")
    private String slasherPrice;
    @SerializedName("price")
    private String price;
    /**
     * Kept as a raw string; nothing here parses it.
     */
    @SerializedName("config")
    private String config;
    @SerializedName("select_cta")
    private CTA selectCta;
    @SerializedName("selected")
    private Boolean selected;
    @SerializedName("subtitle_list")
    private List<IconSubtitleItem> subtitleList;

    public String getName() { return name; }
    public int getBundleId() { return bundleId; }
    public String getSlasherPrice() { return slasherPrice; }
    public String getPrice() { return price; }
    public String getConfig() { return config; }
    public CTA getSelectCta() { return selectCta; }
    /**
     * Returns the boxed flag, so unboxing it throws when the key was absent.
     */
    public Boolean isSelected() { return selected; }
    public List<IconSubtitleItem> getSubtitleList() { return subtitleList; }
}
