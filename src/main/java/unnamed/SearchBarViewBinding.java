/*
 * Plain holder, not a data binding: it keeps the root and looks up the title and subtitle text
 * views once under it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.lormevan.consumer.R;

/** Binding of layout search_bar_view (the header's search bar, root id search_bar_view). */
public final class SearchBarViewBinding {
    private final View root;
    public final TextView searchBarTitle;
    public final TextView searchBarSubtitle;

    public SearchBarViewBinding(View root) {
        this.root = root;
        // Null if the root holds no view with this id.
        searchBarTitle = root.findViewById(R.id.search_bar_title);
        searchBarSubtitle = root.findViewById(R.id.search_bar_subtitle);
    }

    public View getRoot() {
        return root;
    }
}
