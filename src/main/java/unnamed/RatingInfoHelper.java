package unnamed;

import com.lormevan.consumer.api.model.RatingInfo;

public class RatingInfoHelper {

    /**
     * Checks whether {@code ratingInfo} has data of a known type (couples, friends or mine)
     */
    public static boolean isValidRating(RatingInfo ratingInfo) {
        return ratingInfo != null
                && ratingInfo.data != null
                && isKnownRatingType(ratingInfo.data.type);
    }

    /**
     * Matching ignores case, so "Couples" and "MINE" count; a null type gives false.
     */
    private static boolean isKnownRatingType(String type) {
        return type != null
                && ("couples".equalsIgnoreCase(type)
                || "friends".equalsIgnoreCase(type)
                || "mine".equalsIgnoreCase(type));
    }
}
