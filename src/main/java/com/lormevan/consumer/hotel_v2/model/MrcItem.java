/*
 * A read-only view of one room category, filled by Gson from snake_case JSON keys with no setters,
 * so every field stays null when its key is missing. Prices, discount and size arrive as display
 * strings rather than numbers. Counts, flags and icon codes are boxed, so callers must check for
 * null before unboxing. Nested lists hold the images, amenity tags, rate plans and CTAs, and each
 * rate plan is an MrcPlanItem.
 */
package com.lormevan.consumer.hotel_v2.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.api.model.TaxInfo;
import com.lormevan.consumer.hotel_v2.model.common.CTA;

import java.util.List;

/** One room category (MRC) card of a hotel: prices, images, amenities, rate plans and CTAs. */
public class MrcItem {
    @SerializedName("category_id")
    private Integer categoryId;
    @SerializedName("name")
    private String name;
    @SerializedName("one_liner")
    private String oneLiner;
    @SerializedName("images")
    private List<ImageItem> images;
    /**
     * These stay strings as sent; nothing here parses them, so any arithmetic must convert them
     * first.
     */
    @SerializedName("slasher_price")
    private String slasherPrice;
    @SerializedName("payable_amount")
    private String payableAmount;
    @SerializedName("discount_percentage")
    private String discountPercentage;
    @SerializedName("size")
    private String size;
    @SerializedName("max_allowed_occupancy")
    private Integer maxAllowedOccupancy;
    @SerializedName("max_capacity_icon_code")
    private Integer maxCapacityIconCode;
    /**
     * The Boolean getters return the boxed value, so a plain if on isSelected() throws
     * NullPointerException when the key was absent.
     */
    @SerializedName("selected")
    private Boolean selected;
    @SerializedName("sold_out")
    private Boolean soldOut;
    @SerializedName("sold_out_text")
    private String soldOutText;
    @SerializedName("tax_exclusive_enabled")
    private Boolean taxExclusiveEnabled;
    @SerializedName("tax_info")
    private TaxInfo taxInfo;
    @SerializedName("amenity_list")
    private List<HotelAmenityTag> amenityList;
    /**
     * Each plan carries its own selected flag and select CTA, separate from this item's selected
     * flag.
     */
    @SerializedName("rate_plan_list")
    private List<MrcPlanItem> ratePlanList;
    @SerializedName("ctas")
    private List<CTA> ctas;

    public Integer getCategoryId() { return categoryId; }
    public String getName() { return name; }
    public String getOneLiner() { return oneLiner; }
    public List<ImageItem> getImages() { return images; }
    public String getSlasherPrice() { return slasherPrice; }
    public String getPayableAmount() { return payableAmount; }
    public String getDiscountPercentage() { return discountPercentage; }
    public String getSize() { return size; }
    public Integer getMaxAllowedOccupancy() { return maxAllowedOccupancy; }
    public Integer getMaxCapacityIconCode() { return maxCapacityIconCode; }
    public Boolean isSelected() { return selected; }
    public Boolean isSoldOut() { return soldOut; }
    public String getSoldOutText() { return soldOutText; }
    public Boolean isTaxExclusiveEnabled() { return taxExclusiveEnabled; }
    public TaxInfo getTaxInfo() { return taxInfo; }
    public List<HotelAmenityTag> getAmenityList() { return amenityList; }
    public List<MrcPlanItem> getRatePlanList() { return ratePlanList; }
    public List<CTA> getCtas() { return ctas; }
}
