/*
 * One filter section from the server, whose serverKeyName selects a section type and whose items
 * are ApiDataInfo entries. getFilterSectionItemType maps the key to a number, getDescription picks
 * the text for an item, and getDisabledKeys collects the ids of items that
 * isApplicableFilterEnabled rejects.
 */
package com.lormevan.consumer.api.model;

import android.text.TextUtils;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonField;

public class ApplicableFilter {

    /**
     * Server key names that getFilterSectionItemType recognizes.
     */
    public interface ServerKey {
        String ROOM_PRICING = "room_pricing";
        String VALUE_FILTERS = "value_filters";
        String TAGS = "tags";
        String AMENITIES = "amenities";
        String PROPERTY_TYPE = "property_type";
        String HOTEL_TYPE = "hotel_type";
        String LOCALITIES = "localities";
    }

    public int priority;

    @JsonField(name = "min")
    public int minPrice;

    @JsonField(name = "max")
    public int maxPrice;

    @JsonField(name = "display_name")
    public String displayName;

    @JsonField(name = "guided_display_name")
    public String guidedDisplayName;

    @JsonField(name = "server_key_name")
    public String serverKeyName;

    @JsonField(name = "is_guided")
    public int isGuided;

    @JsonField(name = "expandable_label")
    public String expandableLabel;

    @JsonField(name = "items")
    public List<ApiDataInfo> guidedFilterItemList;

    /**
     * Maps the seven server keys to 1 through 7 in ServerKey order, so amenities gives 4, and any
     * other key gives -1. serverKeyName must be non-null, because a switch on a null String throws
     * NullPointerException.
     */
    public int getFilterSectionItemType() {

        switch (serverKeyName) {
            case ServerKey.ROOM_PRICING: {
                return 1;
            }
            case ServerKey.VALUE_FILTERS: {
                return 2;
            }
            case ServerKey.TAGS: {
                return 3;
            }
            case ServerKey.AMENITIES: {
                return 4;
            }
            case ServerKey.PROPERTY_TYPE: {
                return 5;
            }
            case ServerKey.HOTEL_TYPE: {
                return 6;
            }
            case ServerKey.LOCALITIES: {
                return 7;
            }
            default: {
                return -1;
            }
        }
    }

    /**
     * Only an unavailable early_checkin item under value_filters with no description of its own
     * gets generated text. If preferredCheckInTime is past metaData.window, as with 10 against a
     * window of 8, the message names the window 8; otherwise the sunrise check-in message is used.
     * Every other item returns its own description, which may be null, and item must be non-null.
     */
    public String getDescription(final ApiDataInfo item, final int preferredCheckInTime) {
        if (ServerKey.VALUE_FILTERS.equals(serverKeyName)
                && "early_checkin".equals(item.id)
                && item.metaData != null && !item.metaData.available
                && TextUtils.isEmpty(item.description)) {
            if (preferredCheckInTime > item.metaData.window) {
                return AppController.getInstance().getString(R.string.early_checkin_not_available_outside_window, item.metaData.window);
            }
            return AppController.getInstance().getString(R.string.sunrise_checkin_unavailable);
        }
        return item.description;
    }

    /**
     * An item without metaData counts as enabled.
     */
    public boolean isApplicableFilterEnabled(final ApiDataInfo info) {
        return info.metaData == null || !info.metaData.disable;
    }

    /**
     * Returns the ids of disabled items in list order, or an empty list if none are disabled or
     * there is no item list.
     */
    public List<String> getDisabledKeys() {
        List<String> list = new ArrayList<>();
        if (guidedFilterItemList == null) {
            return list;
        }
        for(ApiDataInfo info : guidedFilterItemList) {
            if (!isApplicableFilterEnabled(info)) {
                list.add(info.id);
            }
        }
        return list;
    }
}
