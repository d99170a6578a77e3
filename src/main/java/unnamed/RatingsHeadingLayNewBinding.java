/*
 * Binds the ratings_heading_lay_new layout, looking up a container, a title, a rating bar and a
 * subtitle by id once. setData stores a RatingsData and writes its title and subtitle straight
 * into the text views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.rating_review.RatingsData;

/** Binding of layout ratings_heading_lay_new: the rating summary with a rating bar. */
public class RatingsHeadingLayNewBinding extends ViewDataBinding {
    public final View container;
    public final TextView ratingTitleView;
    public final RatingBar userRatingBar;
    public final TextView subtitleView;
    private RatingsData data;

    public RatingsHeadingLayNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        container = root.findViewById(R.id.container);
        ratingTitleView = root.findViewById(R.id.rating_title_view);
        userRatingBar = root.findViewById(R.id.user_rating_bar);
        subtitleView = root.findViewById(R.id.subtitle_view);
    }

    public static RatingsHeadingLayNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.ratings_heading_lay_new, parent, attachToParent);
    }

    public void setData(RatingsData data) {
        this.data = data;
        // The views are updated immediately on the calling thread, so this must run on the main
        // thread.
        executeBindings();
    }

    @Override
    protected void executeBindings() {
        // Nothing is written while data is null, so setData(null) keeps the previous texts. Only
        // the title and subtitle views change here; the rating bar is not set.
        if (data != null) {
            ratingTitleView.setText(data.title);
            subtitleView.setText(data.subtitle);
        }
    }
}
