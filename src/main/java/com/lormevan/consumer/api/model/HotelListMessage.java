/*
 * Describes a message card placed among hotel list entries, with text, an icon, a list position, a
 * colour scheme and main and extra calls to action. The four colour getters read fixed slots of
 * colorScheme through getColorOrDefault and fall back to app colour resources when a slot is
 * absent or cannot be parsed. getCoupleCityMessage builds one local card without server data. The
 * CTA_* constants name the action types that ctaType and ctaExtra.ctaType are compared against.
 */
package com.lormevan.consumer.api.model;

import android.content.Context;
import android.graphics.Color;

import com.crashlytics.android.Crashlytics;
import com.lormevan.consumer.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonField;
import unnamed.ResourceUtils;

/**
 * Generic message card shown within the hotel list.
 */
public class HotelListMessage extends HotelListItem {

    public static final String ICON_COUPLE = "icon_couple";
    public static final String TYPE_COUPLE_LOCAL = "couple_local";

    /**
     * Builds the card at list position 2 with an opaque white background in slot 0 and the same
     * translucent black in slots 1 to 3. Its extra action is labelled "No" and carries
     * CTA_REMOVE_CARD.
     */
    public static HotelListMessage getCoupleCityMessage() {
        HotelListMessage coupleCity = new HotelListMessage();
        coupleCity.icon = ICON_COUPLE;
        coupleCity.messageType = TYPE_COUPLE_LOCAL;
        coupleCity.listPosition = 2;
        // To init color
        ArrayList<String> mC = new ArrayList<>();
        mC.add("#FFFFFFFF");
        mC.add("#b1000000");
        mC.add("#b1000000");
        mC.add("#b1000000");
        coupleCity.colorScheme = mC;

        HotelListMessageCTA coupleCTA = new HotelListMessageCTA();
        coupleCTA.cta = "No";
        coupleCTA.ctaType = CTA_REMOVE_CARD;
        coupleCTA.ctaInfo = "android-app-localite-collection";
        coupleCity.ctaExtra = coupleCTA;
        return coupleCity;
    }

    public String messageType;
    public String title;
    public String description;
    public String icon;

    @JsonField(value = "list_position")
    public int listPosition;

    /**
     * Slot order is fixed: 0 background, 1 title, 2 description, 3 CTA. A shorter list leaves the
     * later slots on their defaults.
     */
    @JsonField(value = "color_scheme")
    public ArrayList<String> colorScheme;
    @JsonField(value = "cta_extra")
    public HotelListMessageCTA ctaExtra;
    /**
     * Each entry is a HotelGenericNote that carries its own styling and underline.
     */
    public List<HotelGenericNote> items;
    public String cta;
    @JsonField(value = "cta_type")
    public String ctaType;
    @JsonField(value = "cta_info")
    public String ctaInfo;

    public int getBackgroundColor(Context context) {
        return getColorOrDefault(0, ResourceUtils.getColor(context, R.color.colorPrimary));
    }

    public int getTitleColor(Context context) {
        return getColorOrDefault(1, ResourceUtils.getColor(context, R.color.yellow));

    }

    public int getDescColor(Context context) {
        return getColorOrDefault(2, ResourceUtils.getColor(context, R.color.white));
    }

    public int getCTAColor(Context context) {
        return getColorOrDefault(3, ResourceUtils.getColor(context, R.color.white_with_opacity_54));
    }

    /**
     * A slot is used only when the list has more than position entries. For example, with two
     * entries, position 3 fails that test and defaultColor is returned unchanged. An unparsable
     * string makes Color.parseColor throw IllegalArgumentException, which is ignored. Any other
     * exception is sent to Crashlytics. In both cases the default is returned.
     */
    private int getColorOrDefault(int position, int defaultColor) {
        if (colorScheme != null && colorScheme.size() > position) {
            try {
                defaultColor = Color.parseColor(colorScheme.get(position));
            } catch (IllegalArgumentException ignored) {
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }

        return defaultColor;
    }

    /**
     * Calls equals on the constant, so a null messageType gives false.
     */
    public boolean isCoupleLocalMessage() {
        return TYPE_COUPLE_LOCAL.equals(messageType);
    }

    public static final String CTA_REMOVE_CARD = "remove_card";
    public static final String CTA_CHANGE_GUESTS = "change_guests";
    public static final String CTA_CALL = "call";
    public static final String CTA_LINK = "url";
    public static final String CTA_SELECT_CITY = "select_city";
    public static final String CTA_COLLECTION_SEARCH = "collection_search";
    public static final String CTA_COLLECTION_SEARCH_PARTNER_SAME_CITY = "collection_search_for_partner";
    public static final String CTA_FILTER = "open_filter";
    public static final String CTA_MAP = "open_map";
    public static final String CTA_SORT = "open_sort";
    public static final String CTA_CAPTAIN = "show_captain";
    public static final String CTA_SORT_PRICE_ASC = "sort_price_asc";
    public static final String CTA_SORT_PRICE_DESC = "sort_price_desc";
    public static final String CTA_SORT_DISTANCE = "sort_distance";
    public static final String CTA_EARLY_CHECK_IN = "apply_early_checkin";
    public static final String CTA_RESET_FILTERS = "reset_filters";
    public static final String CTA_DATE = "change_date";
}
