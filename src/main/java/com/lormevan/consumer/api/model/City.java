/*
 * City as read by Gson, with equality by id or by case-insensitive name, ordering by name through
 * compareTo, and search helpers that lazily cache lower-case copies of the names. Parcelling
 * writes the whole object as one JSON string, which CREATOR turns back into a City.
 */
package com.lormevan.consumer.api.model;

import android.text.TextUtils;

import google.place.details.model.GoogleLocation;

import java.util.ArrayList;
import java.util.List;

import unnamed.CityUtils;
import unnamed.CommonUtils;
import unnamed.Comparators;
import unnamed.TextHelper;
import com.google.gson.annotations.SerializedName;

public class City extends BaseModel implements Comparable<City>, android.os.Parcelable {
    private static final String STATUS_INACTIVE = "inactive";
    private static final String STATUS_ACTIVE = "Active";

    public int id;

    public String name;

    @SerializedName("state_id")
    public int stateId;

    @SerializedName("state_name")
    public String stateName;

    @SerializedName("image_url")
    public String cityImageUrl;

    public String status;

    /**
     * Lower-case copies cached for search matching
     */
    private transient String nameLower;
    private transient String stateNameLower;

    @SerializedName("popular_location")
    public final List<GoogleLocation> popularLocations = new ArrayList<>();

    @SerializedName("all_tags")
    public List<String> allTags;

    public List<String> customTags;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        City city = (City) obj;

        // The same id is enough on its own, even when the names differ; otherwise both names must
        // be non-empty and equal ignoring case. Two cities with the default id 0 are therefore
        // equal whatever their names.
        return this.id == city.id ||
                (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(city.name) &&
                 city.name.equalsIgnoreCase(name));
    }

    @Override
    public int hashCode() {
        // equals matches on id or on name, so only a constant hash stays consistent with it.
        return 0;
    }

    public int getType() {
        return 0;
    }

    public String getName() {
        return name;
    }

    /**
     * Cached on first call and not refreshed if name changes later; name must not be null here.
     */
    private String getLowerCaseName() {
        if (TextUtils.isEmpty(nameLower)) {
            nameLower = name.toLowerCase();
        }
        return nameLower;
    }

    /**
     * Returns null when stateName is empty.
     */
    private String getLowerCaseStateName() {
        if (!TextUtils.isEmpty(stateName) && TextUtils.isEmpty(stateNameLower)) {
            stateNameLower = stateName.toLowerCase();
        }
        return stateNameLower;
    }

    public String getFullName() {
        // For example, "Pune" with state "Maharashtra" gives "Pune, Maharashtra", and "Pune" alone
        // when the state is empty.
        String cityWithSate = name;
        cityWithSate += TextUtils.isEmpty(stateName) ? "" : (", " + stateName);
        return cityWithSate;
    }

    @Override
    public int compareTo(City another) {
        // A null argument is compared as a null name, which compareNullSafe handles.
        return Comparators.compareNullSafe(this.name, another != null ? another.name : null);
    }

    /**
     * Checks if this city matches the given name exactly
     *
     * @param exactName given name
     */
    public boolean matches(String exactName) {
        // Also tries the normalized name; name must not be null.
        return name.equalsIgnoreCase(exactName) ||
               TextHelper.normalize(name).equalsIgnoreCase(exactName);
    }

    /**
     * Checks if this city stateName name fits the given exact name
     *
     * @param exactName given name
     */
    public boolean matchesState(String exactName) {
        return !TextUtils.isEmpty(stateName) && (stateName.equalsIgnoreCase(exactName) ||
                TextHelper.normalize(stateName).equalsIgnoreCase(exactName));
    }

    /**
     * searchedString is not lower-cased here, so callers must pass it in lower case. Queries of up
     * to three characters match only at the start: "pu" matches "Pune" and "une" does not. Longer
     * queries match anywhere in the name or through an alias, so "pune" matches.
     */
    public boolean matchesSearchCriteria(String searchedString) {
        if (TextUtils.isEmpty(searchedString) || TextUtils.isEmpty(name)) {
            return false;
        }

        if (searchedString.length() <= 3) {
            return getLowerCaseName().startsWith(searchedString);
        }

        return getLowerCaseName().contains(searchedString) ||
                CityUtils.hasAlias(name, searchedString);
    }


    /**
     * Checks if a city matches the searchedString for search in this city's state
     * @param searchedString Text to search
     * @return true if it matches the criteria
     */
    public boolean inStateSearchCriteria(String searchedString) {
        // Same rules as matchesSearchCriteria applied to the state name, with no alias check.
        if (TextUtils.isEmpty(searchedString) || TextUtils.isEmpty(stateName)) {
            return false;
        }

        if(searchedString.length() <= 3) {
            return getLowerCaseStateName().startsWith(searchedString);
        }

        return getLowerCaseStateName().contains(searchedString);
    }

    public boolean hasLocalities() {
        return !CommonUtils.isEmpty(popularLocations);
    }

    public boolean contiinsPopularTags() {
        // The tag must be exactly "popular"; the check is case-sensitive.
        return !CommonUtils.isEmpty(allTags) && allTags.contains("popular");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written as JSON, as the app stores its models. */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // The object is written as a single JSON string, so a field is kept only if the JSON
        // mapping writes it; the transient lower-case caches are not kept and are rebuilt on use.
        dest.writeString(unnamed.JsonUtils.toJson(this));
    }

    public static final Creator<City> CREATOR = new unnamed.JsonParcelCreator<>(City.class);
}
