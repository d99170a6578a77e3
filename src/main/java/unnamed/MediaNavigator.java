package unnamed;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.hotel_v2.model.ReportData;
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData;
import com.lormevan.consumer.hotel_v2.model.rating_review.SortOption;
import com.lormevan.consumer.hotel_v2.view.custom.rating_review_detail.ReviewSortOptionDialogNew;

import java.util.List;

/** Opens what the hotel's review sheet asks for, over the activity that hosts it. */
public class MediaNavigator {

    private final BaseActivity activity;

    public MediaNavigator(BaseActivity activity) {
        this.activity = activity;
    }

    public void showMessage(int messageRes) {
        Toast.makeText(activity, messageRes, Toast.LENGTH_SHORT).show();
    }

    public void showSortOptions(List<SortOption> sortOptions, SortOptionCallback callback) {
        ReviewSortOptionDialogNew.Companion.newInstance(sortOptions, callback)
                .show(activity.getSupportFragmentManager(), ReviewSortOptionDialogNew.class.getSimpleName());
    }

    /** The review in full, with its report text when there is one. */
    public void showReviewOptions(ReviewData review, int actionId, ReportData reportData, RatingReviewDetailView view) {
        new AlertDialog.Builder(activity)
                .setTitle(review.name)
                .setMessage(reportData != null && reportData.reportSheetData != null ? reportData.reportSheetData : review.review)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
