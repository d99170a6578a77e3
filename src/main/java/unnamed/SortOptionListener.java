package unnamed;

import com.lormevan.consumer.hotel_v2.model.rating_review.SortOption;

/** A tap on one row of the sort options. */
public interface SortOptionListener {
    void onOptionSelected(SortOption sortOption);
}
