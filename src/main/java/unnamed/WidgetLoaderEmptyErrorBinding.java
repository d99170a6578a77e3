/*
 * Inflates layout widget_loader_empty_error by hand and looks up its empty, loader and error views
 * once. It keeps them in public fields for callers to show, hide and fill. Unlike the data-binding
 * classes here, it extends nothing and tracks no observable state.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lormevan.consumer.R;

/** The views of layout widget_loader_empty_error: an empty state, a loader and an error state with retry. */
public final class WidgetLoaderEmptyErrorBinding {

    private final View root;
    public final View emptyView;
    public final ImageView emptyImage;
    public final TextView emptyTitle;
    public final TextView emptyDescription;
    public final TextView emptyButton;
    public final View loaderView;
    public final View errorView;
    public final ImageView errorImage;
    public final TextView errorMessage;
    public final View retryButton;

    private WidgetLoaderEmptyErrorBinding(View root) {
        this.root = root;
        // findViewById returns null for an id that the inflated layout lacks, and that null is
        // stored as it is.
        emptyView = root.findViewById(R.id.empty_view);
        emptyImage = root.findViewById(R.id.empty_image);
        emptyTitle = root.findViewById(R.id.empty_title);
        emptyDescription = root.findViewById(R.id.empty_description);
        emptyButton = root.findViewById(R.id.empty_button);
        loaderView = root.findViewById(R.id.loader_view);
        errorView = root.findViewById(R.id.error_view);
        errorImage = root.findViewById(R.id.error_image);
        errorMessage = root.findViewById(R.id.error_message);
        retryButton = root.findViewById(R.id.retry_button);
    }

    public View getRoot() {
        return root;
    }

    public static WidgetLoaderEmptyErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent but with false applies the parent's layout parameters to
        // the root without attaching it; attachment happens below only when asked for.
        View root = inflater.inflate(R.layout.widget_loader_empty_error, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return new WidgetLoaderEmptyErrorBinding(root);
    }
}
