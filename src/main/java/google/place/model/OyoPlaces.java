/*
 * Parsed search response whose JSON results array maps to predictions; the list is created empty
 * and the field is final.
 */
package google.place.model;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonField;
import unnamed.JsonUtils;

public class OyoPlaces {
    @JsonField(value = "results")
    public final List<PredictionOyo> predictions = new ArrayList<PredictionOyo>();

    public static OyoPlaces newInstance(String json) {
        return JsonUtils.parse(json, OyoPlaces.class);
    }
}
