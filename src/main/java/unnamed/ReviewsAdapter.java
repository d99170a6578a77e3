/*
 * Keeps its own copy of the review list and binds each entry to an item_review_row holder: name,
 * rating, date, text and a reported label. setData and clear replace the rows, appendData adds to
 * the end, and updateReportStatus swaps the map that decides which rows show the label; each of
 * these notifies the RecyclerView. A tap on any row passes the review, the review_text id and the
 * current ReportData to the action listener, if one is set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.ReportData;
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The review rows of the review sheet; a tap on a row opens its options. */
public class ReviewsAdapter extends RecyclerView.Adapter<ReviewsAdapter.ReviewHolder> {

    public interface ReviewActionListener {
        void onReviewAction(ReviewData viewItem, int actionId, ReportData reportData);
    }

    private final List<ReviewData> reviews = new ArrayList<>();
    private ReviewActionListener actionListener;
    private ReportData reportData;
    /**
     * Maps a review id to its reported flag; it stays null until updateReportStatus runs, so until
     * then no row shows the label.
     */
    private HashMap<Integer, Boolean> reportStatus;

    public void setActionCallback(ReviewActionListener listener) {
        this.actionListener = listener;
    }

    /** Replaces the rows; null empties the list. */
    public void setData(List<ReviewData> data, Object header, ReportData reportData) {
        reviews.clear();
        if (data != null) reviews.addAll(data);
        this.reportData = reportData;
        notifyDataSetChanged();
    }

    public void appendData(List<ReviewData> data) {
        // The start is taken before adding: for example, 10 rows plus 5 new ones notify an insert
        // of 5 items at position 10. Unlike setData, data must not be null here.
        int start = reviews.size();
        reviews.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void clear() {
        // Passes the current reportData back so the reported label's text survives clearing.
        setData(null, null, reportData);
    }

    /** Marks the reviews the user reported. */
    public void updateReportStatus(ReviewData review, HashMap<Integer, Boolean> statusMap) {
        this.reportStatus = statusMap;
        notifyDataSetChanged();
    }

    @Override
    public ReviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReviewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_review_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ReviewHolder holder, int position) {
        ReviewData review = reviews.get(position);
        holder.name.setText(review.name);
        holder.rating.setRating(review.rating);
        holder.date.setText(review.date);
        // A missing id gives null from the map, which Boolean.TRUE.equals treats as not reported.
        boolean reported = reportStatus != null && Boolean.TRUE.equals(reportStatus.get(review.id));
        holder.text.setText(review.review);
        holder.reported.setVisibility(reported ? View.VISIBLE : View.GONE);
        if (reportData != null) holder.reported.setText(reportData.reportedCta);
        // The listener and reportData are read when the tap happens, so later setters affect rows
        // that are already bound.
        holder.itemView.setOnClickListener(v -> {
            if (actionListener != null) actionListener.onReviewAction(review, R.id.review_text, reportData);
        });
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    static class ReviewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final RatingBar rating;
        final TextView date;
        final TextView text;
        final TextView reported;

        ReviewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.reviewer_name);
            rating = view.findViewById(R.id.review_rating);
            date = view.findViewById(R.id.review_date);
            text = view.findViewById(R.id.review_text);
            reported = view.findViewById(R.id.review_reported);
        }
    }
}
