/*
 * Builds city and place search suggestions from a local list of City records. splitQuery separates
 * a leading brand word plus preposition, such as "hotel in", from the place text. predictPlaces
 * uses that split to put the same prefix on every suggestion and to decide when to offer popular
 * cities instead. The actual name matching is done by City and GoogleLocation methods.
 * matchFirstPrediction resolves an already split place description to one city or state, and
 * hasAlias checks the fixed alias table.
 */
package unnamed;

import android.text.TextUtils;

import com.lormevan.consumer.api.model.City;

import google.place.details.model.GoogleLocation;
import google.place.model.Prediction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CitySearch {

    /**
     * splitQuery tries these words in this order and stops at the first match. Matching is
     * case-sensitive, so only lowercase input is recognised.
     */
    private static final String[] BRAND_WORDS = {"oyo", "oyos", "hotel", "hotels", "room", "rooms"};

    /**
     * PREPOSITIONS[0] ("in") is the default that splitQuery adds when only part of a brand word
     * has been typed.
     */
    private static final String[] PREPOSITIONS = {"in", "near"};

    //Cities to show as default city suggestions
    private static final String[] POPULAR_CITIES = {"Manali", "Goa"};

    //City Aliases is a Hash Map of City in english(key) and other words used to refer the city (Value).
    //For ex Nainital is often used as nanital or nanitaal too.
    private static final HashMap<String, String[]> CITY_ALIASES = new HashMap<>();
    static {
        // The keys must match the cityName passed to hasAlias exactly, including case.
        CITY_ALIASES.put("Nainital", new String[]{"nanital", "nanitaal"});
        CITY_ALIASES.put("Gurgaon", new String[]{"gurugram"});
    }

    /**
     * Filter method to filter cities in particular state
     *
     * @param qStateName State(s) for which cities are to be filtered
     * @param cities     Cities to be filtered
     */
    public static ArrayList<City> filterByState(String qStateName, ArrayList<City> cities) {
        // Returns null, not an empty list, when the state name is empty or the list is null.
        if (TextUtils.isEmpty(qStateName) || cities == null) {
            return null;
        }

        qStateName = qStateName.toLowerCase();

        ArrayList<City> cityList = new ArrayList<>();

        for (City city : cities) {
            if (!TextUtils.isEmpty(city.stateName) && city.stateName.equalsIgnoreCase(qStateName)) {
                cityList.add(city);
            }
        }

        return cityList;
    }

    /**
     * Returns Predictions for the {@param query} that are extracted
     * from the {@param cities}
     *
     * @param query  query string whose predictions are to be fetched
     * @param cities list of cities from where predictions have to be extracted
     * @return list of Predictions for the query
     */
    public static ArrayList<Prediction> predictPlaces(String query, List<City> cities) {
        ArrayList<Prediction> predictions = new ArrayList<>();

        if (AppUtils.isCollectionEmpty(cities) || TextUtils.isEmpty(query)) {
            return predictions;
        }

        //getting words from sentence
        String[] split = splitQuery(query);

        String citySearchQuery = query;

        String prefix = "";
        boolean shouldAddPopularCities = false;

        // split[0] is "" only for a bare preposition such as "in goa". That case needs no prefix,
        // because the place text has already been taken out into split[1].
        if (split[0] != null) {
            if (split[0].equals("")) {
                prefix = "";
            } else {
                //This is for adding "in" and "near" before city/area names in predictions
                prefix = split[0] + " ";
            }
        }

        if (split[1] != null) {
            //the part after the brand word and preposition, e.g. "goa" in "hotel in goa"
            citySearchQuery = split[1];
        }

        // Popular cities are offered when there is no place text, or when only part of a brand
        // word was typed. For example, "hot" gives split = {"hotel in", null}: the prefix becomes
        // "hotel in " and citySearchQuery stays "hot".
        if (TextUtils.isEmpty(citySearchQuery) || (split[0] != null && split[1] == null)) {
            shouldAddPopularCities = true;
        }

        int popularCityCount = 0;

        for (City city : cities) {
            boolean matched = false;

            if (!TextUtils.isEmpty(citySearchQuery)) {
                if (city.inStateSearchCriteria(citySearchQuery)) {
                    // Type 2 marks a state suggestion. A state is added only if
                    // predictions.contains does not already find it.
                    Prediction prediction = new Prediction(city.stateName, prefix + city.stateName, 2);
                    if (!predictions.contains(prediction)) {
                        // Each state is inserted at index 0, so states always come before the city
                        // and locality suggestions that are appended.
                        predictions.add(0, prediction);
                    }
                }

                if (city.matchesSearchCriteria(citySearchQuery)) {
                    matched = true;
                    predictions.add(new Prediction(city, prefix + city.getFullName()));
                }

                if (city.hasLocalities()) {
                    for (GoogleLocation gl : city.popularLocations) {
                        if (gl.matchesSearchCriteria(citySearchQuery)) {
                            // Locality suggestions read "<locality>, <city>" after the prefix,
                            // e.g. "hotel in Baga, Goa".
                            predictions.add(new Prediction(gl, prefix + gl.getName() + ", " + city.name));
                        }
                    }
                }
            }

            // A city that already matched the query is not added a second time as a popular city.
            // The counter stops after two popular-city entries.
            if (shouldAddPopularCities && !matched && popularCityCount < 2) {
                for (String cityName : POPULAR_CITIES) {
                    if (city.name.equals(cityName)) {
                        predictions.add(new Prediction(city, prefix + city.getFullName()));
                        popularCityCount++;
                    }
                }
            }
        }

        // cities is known to be non-empty here because of the early return, so the first city is
        // used as a last-resort suggestion.
        if (shouldAddPopularCities && predictions.size() == 0) {
            predictions.add(new Prediction(cities.get(0), prefix + cities.get(0).getFullName()));
        }

        return predictions;
    }

    /**
     * Returns {prefix, rest}. The prefix is the spaced brand-and-preposition form, "" for a bare
     * preposition, or null. rest is the text after the prefix, "" when nothing follows, or null.
     * For example, "hotel in goa" gives {"hotel in", "goa"} and "goa" gives {null, null}.
     */
    public static String[] splitQuery(String query) {
        String[] split = new String[2];

        if (!TextUtils.isEmpty(query)) {
            for (String brand : BRAND_WORDS) {
                // The full prefixes are tried only when the query is longer than the brand word
                // plus one character. Shorter queries can only be a partly typed brand word, e.g.
                // "h" gives {"hotel in", null}.
                if (query.length() > brand.length() + 1) {
                    for (String prepo : PREPOSITIONS) {
                        //hotel in
                        String withSpace = brand + " " + prepo;
                        // The second test accepts a partly typed prefix. For example, "hotel i"
                        // gives {"hotel in", ""}.
                        if (query.startsWith(withSpace) || withSpace.startsWith(query)) {
                            split[0] = withSpace;
                            if (query.length() <= withSpace.length()) {
                                split[1] = "";
                            } else {
                                //text after "hotel in"
                                split[1] = query.substring(withSpace.length()).trim();
                            }

                            return split;
                        } else {
                            //hotelin
                            String withoutSpace = brand + prepo;
                            if (query.startsWith(withoutSpace) || withoutSpace.startsWith(query)) {
                                // The spaced form is stored even when the user typed "hotelin", so
                                // suggestions still read "hotel in ...". For example, "hotelin
                                // goa" gives {"hotel in", "goa"}.
                                split[0] = withSpace;
                                if (query.length() <= withoutSpace.length()) {
                                    split[1] = "";
                                } else {
                                    split[1] = query.substring(withoutSpace.length()).trim();
                                }
                                return split;
                            }
                        }
                    }
                } else if (brand.startsWith(query)) {
                    //hot
                    //hotel
                    split[0] = brand + " " + PREPOSITIONS[0];
                    return split;
                }
            }

            if (split[0] == null) {
                for (String prepo : PREPOSITIONS) {
                    // A preposition counts only as the whole query or when followed by a space, so
                    // "india" is not split as "in" + "dia".
                    if (query.equals(prepo) || query.startsWith(prepo + " ")) {
                        split[0] = "";
                        split[1] = query.substring(prepo.length()).trim();
                        return split;
                    }
                }
            }
        }

        return split;
    }

    /**
     * prediction holds one to three parts, and the first part is the place name. With exactly
     * three parts and a non-null second part, the city's state must match that second part as
     * well. Cities are checked in list order. If an earlier city's state name equals the first
     * part, that state wins over a later city with the same name.
     */
    public static Prediction matchFirstPrediction(String[] prediction, ArrayList<City> cities) {
        if (prediction == null || AppUtils.isCollectionEmpty(cities)) {
            return null;
        }

        // More than three parts returns null.
        if (prediction.length > 3) {
            return null;
        }

        if (TextUtils.isEmpty(prediction[0])) {
            return null;
        }

        String cityPrediction = CurrencyFormatter.normalize(prediction[0]);

        for (City city : cities) {
            if (city.matches(cityPrediction)) {
                if (prediction.length == 3 && prediction[1] != null) {
                    String statePrediction = CurrencyFormatter.normalize(prediction[1]);
                    // If the state does not match, the loop carries on, and this same city can
                    // still produce a state match below.
                    if (city.matchesState(statePrediction)) {
                        return new Prediction(city, city.getName());
                    }
                } else {
                    return new Prediction(city, city.getName());
                }
            }

            if (city.matchesState(cityPrediction)) {
                return new Prediction(city.stateName, city.stateName, 2);
            }
        }

        return null;
    }

    /**
     * Returns true if any alias of the given city contains the given string.
     */
    public static boolean hasAlias(String cityName, String typoString) {
        // The lookup is case-sensitive. A city with no entry returns false.
        String[] aliases = CITY_ALIASES.get(cityName);
        if (aliases != null && aliases.length > 0) {
            for (String possibleTypo : aliases) {
                // This is a substring test, so a partial typo such as "nani" is enough to match
                // the "Nainital" entry.
                if (possibleTypo.contains(typoString)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isBrandQuery(String query) {
        // This needs a lowercase "oyo" at the very start, so "Oyo rooms" returns false.
        return !TextUtils.isEmpty(query) && query.matches("^oyo.*$");
    }

}
