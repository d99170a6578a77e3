/*
 * Binds the rating_review_detail_activity_new layout and looks up eight of its views by id once,
 * in the constructor, so callers read them as final fields. Inflation goes only through the
 * three-argument inflate, which hands the layout to DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.view.custom.rating_review_detail.RatingReviewHeadingView;

/** Binding of layout rating_review_detail_activity_new: the hotel's review sheet. */
public class RatingReviewDetailActivityNewBinding extends ViewDataBinding {
    /**
     * Declared as the custom heading view type, so the view with this id in the layout must be of
     * that class.
     */
    public final RatingReviewHeadingView headingView;
    public final TextView titleView;
    public final View applyButton;
    public final View filterView;
    public final View sortView;
    public final TabLayout tabLayout;
    public final RecyclerView recyclerView;
    public final View progressView;

    public RatingReviewDetailActivityNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup searches the tree under root. An id missing from the layout leaves its field
        // null, and a view of a class other than the field's type fails here with a
        // ClassCastException.
        headingView = root.findViewById(R.id.heading_view);
        titleView = root.findViewById(R.id.title_view);
        applyButton = root.findViewById(R.id.apply_button);
        filterView = root.findViewById(R.id.filter_view);
        sortView = root.findViewById(R.id.sort_view);
        tabLayout = root.findViewById(R.id.tab_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        progressView = root.findViewById(R.id.progress_view);
    }

    public static RatingReviewDetailActivityNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.rating_review_detail_activity_new, parent, attachToParent);
    }
}
