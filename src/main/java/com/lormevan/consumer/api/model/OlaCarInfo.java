/*
 * Describes one cab category by its string id, along with its distance, display name, eta and an
 * attached ride estimate, and maps ids to icons, category names and estimate ids. Every lookup is
 * driven by the six id constants: getCarIcon, getCarCategory and getCarEstimateId switch on exact,
 * case-sensitive strings, while isAllowedCategory accepts any of the six ignoring case. For
 * estimates "within delhi" and "delhi to ncr" fold onto mini, and for category both become
 * "compact", though "delhi to ncr" shows the sedan icon.
 */
package com.lormevan.consumer.api.model;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.R;

import unnamed.JsonUtils;

@SuppressWarnings("unused")
public class OlaCarInfo {


    public String id;
    public float distance;
    public String display_name;
    public int eta = -1;
    public OlaRideEstimate rideEstimate;

    public static final String ID_MICRO = "micro";
    public static final String ID_MINI = "mini";
    public static final String ID_SEDAN = "sedan";
    public static final String ID_PRIME = "prime";
    public static final String ID_WITHIN_DELHI = "within delhi";
    public static final String ID_DELHI_TO_NCR = "delhi to ncr";



    public OlaCarInfo() {
    }

    public OlaCarInfo(String id) {
        this.id = id;
    }

    public static OlaCarInfo newInstance(String json) {
        return JsonUtils.fromJson(json, OlaCarInfo.class);
    }

    /**
     * Reads the icon text from the app's string resources through the AppController instance; mini
     * and within delhi share one icon, and sedan and delhi to ncr share another. An id with no
     * case returns null, and a null id throws NullPointerException from the switch.
     */
    public String getCarIcon() {
        String icon = null;
        switch (id) {
            case ID_MICRO:
                icon = AppController.getInstance().getString(R.string.icon_cab_micro);
                break;
            case ID_MINI:
                icon = AppController.getInstance().getString(R.string.icon_cab_mini);
                break;
            case ID_WITHIN_DELHI:
                icon = AppController.getInstance().getString(R.string.icon_cab_mini);
                break;
            case ID_SEDAN:
                icon = AppController.getInstance().getString(R.string.icon_cab_sedan);
                break;
            case ID_DELHI_TO_NCR:
                icon = AppController.getInstance().getString(R.string.icon_cab_sedan);
                break;
            case ID_PRIME:
                icon = AppController.getInstance().getString(R.string.icon_cab_prime);
                break;
        }
        return icon;
    }

    /**
     * An id with no case returns null; for example "sedan" gives "economy_sedan" and "prime" gives
     * "luxury_sedan".
     */
    public static String getCarCategory(String id) {
        String category = null;
        switch (id) {
            case ID_MICRO:
                category = "micro";
                break;
            case ID_MINI:
                category = "compact";
                break;
            case ID_WITHIN_DELHI:
                category = "compact";
                break;
            case ID_DELHI_TO_NCR:
                category = "compact";
                break;
            case ID_SEDAN:
                category = "economy_sedan";
                break;
            case ID_PRIME:
                category = "luxury_sedan";
                break;
        }
        return category;
    }

    /**
     * Returns mini for mini, within delhi and delhi to ncr, and returns every other id unchanged,
     * so "prime" stays "prime".
     */
    public static String getCarEstimateId(String id) {
        switch (id) {
            case ID_MINI:
                id = ID_MINI;
                break;
            case ID_WITHIN_DELHI:
                id = ID_MINI;
                break;
            case ID_DELHI_TO_NCR:
                id = ID_MINI;
                break;
        }
        return id;
    }

    /**
     * A null id gives false rather than throwing, because each check calls equalsIgnoreCase on the
     * constant.
     */
    public static boolean isAllowedCategory(String id) {
        return ID_MINI.equalsIgnoreCase(id) || ID_DELHI_TO_NCR.equalsIgnoreCase(id) || ID_PRIME.equalsIgnoreCase(id) || ID_SEDAN.equalsIgnoreCase(id) || ID_MICRO.equalsIgnoreCase(id) || ID_WITHIN_DELHI.equalsIgnoreCase(id);
    }

}
