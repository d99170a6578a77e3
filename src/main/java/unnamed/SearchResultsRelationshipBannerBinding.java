/*
 * Binds the relationship banner layout: the constructor finds six views by id, and the static
 * inflate builds the layout with LayoutInflater and attaches it itself when asked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

/** Binding of layout search_results_relationship_banner (inflated plainly, without the mapper). */
public class SearchResultsRelationshipBannerBinding extends ViewDataBinding {

    /**
     * Any of these is null when the layout has no view with that id.
     */
    public final View rootView;
    public final View relationshipView;
    public final View closeButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView bottomTextView;

    public SearchResultsRelationshipBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.rootView = root.findViewById(R.id.root_view);
        this.relationshipView = root.findViewById(R.id.relationship_view);
        this.closeButton = root.findViewById(R.id.close_button);
        this.titleView = root.findViewById(R.id.title_view);
        this.subtitleView = root.findViewById(R.id.subtitle_view);
        this.bottomTextView = root.findViewById(R.id.bottom_text_view);
    }

    public static SearchResultsRelationshipBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the parent resolve the root's layout params
        // yet returns the new view rather than the parent, so the binding wraps the right view.
        View view = inflater.inflate(R.layout.search_results_relationship_banner, parent, false);
        if (attachToParent) {
            // Attaching needs a non-null parent.
            parent.addView(view);
        }
        return new SearchResultsRelationshipBannerBinding(null, view);
    }
}
