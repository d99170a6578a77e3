/*
 * Binds the ratings_heading_lay layout: four views are looked up by id in the constructor, and a
 * RatingsData given to setData is written into them at once. Only the bold text and subtitle views
 * are written here.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.rating_review.RatingsData;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.RatingTitleView;

/** Binding of layout ratings_heading_lay: the rating summary (older look). */
public class RatingsHeadingLayBinding extends ViewDataBinding {
    public final View container;
    public final RatingTitleView ratingTitleView;
    public final OyoTextView boldTextView;
    public final TextView subtitleView;
    private RatingsData data;

    public RatingsHeadingLayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        container = root.findViewById(R.id.container);
        ratingTitleView = root.findViewById(R.id.rating_title_view);
        boldTextView = root.findViewById(R.id.bold_text_view);
        subtitleView = root.findViewById(R.id.subtitle_view);
    }

    public static RatingsHeadingLayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.ratings_heading_lay, parent, attachToParent);
    }

    public void setData(RatingsData data) {
        this.data = data;
        // The bindings run right away on the calling thread rather than being scheduled, so
        // setData has to be called on the main thread like any view update.
        executeBindings();
    }

    @Override
    protected void executeBindings() {
        // Null data, including the state before the first setData, leaves the views as they are. A
        // later setData(null) does not clear earlier text.
        if (data != null) {
            // The heading is a fixed string resource, not taken from data.
            boldTextView.setText(R.string.guest_ratings);
            subtitleView.setText(data.subtitle);
        }
    }
}
