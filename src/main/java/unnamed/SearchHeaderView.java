/*
 * A vertical header with a title line above a search line, both plain TextViews built in code. The
 * landing fills the texts and the query through the contract methods and registers itself with
 * setListener. A tap on the search line hands the current text and the last stored booking source
 * to the listener's autocomplete page.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The search landing's header: a title and the search field; a tap on the field opens the autocomplete. */
public class SearchHeaderView extends LinearLayout implements LandingHeaderContract {
    private final TextView titleView;
    private final TextView searchView;
    private LandingView listener;
    /**
     * Stored by the most recent setQuery call and sent with each tap; it is null until setQuery is
     * first called.
     */
    private String bookingSource;

    public SearchHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        searchView = new TextView(context);
        addView(titleView);
        addView(searchView);
        searchView.setOnClickListener(this::onSearchClicked);
    }

    private void onSearchClicked(View v) {
        // Taps before setListener is called do nothing.
        if (listener != null) {
            listener.showAutocompletePage(searchView.getText().toString(), true, bookingSource, null);
        }
    }

    @Override
    public void setListener(LandingView listener) {
        this.listener = listener;
    }

    @Override
    public void setHeaderVisibility(boolean show, Boolean animate) {
        // GONE rather than INVISIBLE, so a hidden header takes no space; the change is immediate
        // whatever animate says.
        setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public void setSearchText(String text) {
        searchView.setText(text);
    }

    @Override
    public void setHeaderTexts(String title, String hint) {
        titleView.setText(title);
        searchView.setHint(hint);
    }

    @Override
    public void setQuery(String query, String bookingSource) {
        this.bookingSource = bookingSource;
        searchView.setText(query);
    }

    @Override
    public String getActiveScreenName() {
        return "search_landing";
    }
}
