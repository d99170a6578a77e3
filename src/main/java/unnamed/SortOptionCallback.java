package unnamed;

import com.lormevan.consumer.hotel_v2.model.rating_review.SortOption;

/** Told which sort option the user picked. */
public interface SortOptionCallback {
    void onSortOptionSelected(SortOption selectedSort);
}
