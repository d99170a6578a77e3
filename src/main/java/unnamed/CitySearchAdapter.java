/*
 * Shows a city's place-search results in a RecyclerView, optionally preceded by a quick search
 * header row, the city's recent searches and a city label row. getItemViewType, onBindViewHolder
 * and onClick all derive the same row layout from getHeaderCount and headerHidden, so these three
 * must change together. setQuery loads the recent searches for a city, and refresh reloads them
 * and redraws. Clicks on recent rows go to the SearchLocationListener; clicks on result rows go to
 * the base listener with an index into items. After hideHeader every row is a plain result row.
 */
package unnamed;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.R;

import google.place.details.model.GoogleLocation;
import google.place.details.model.SearchLocation;

import java.util.List;

/**
 * This class is responsible
 * to fill data into city page for hotel search cards.
 */

public class CitySearchAdapter extends BaseRecyclerAdapter<GoogleLocation> implements View.OnClickListener {

    /**
     * View type codes returned by getItemViewType; TYPE_ITEM rows are built by the default branch
     * of onCreateViewHolder.
     */
    private final int TYPE_ITEM = 1;
    private final int TYPE_LABEL = 2;
    private final int TYPE_HEADER = 3;
    private final int TYPE_RECENT = 4;
    private SearchLocationListener selectionListener;
    private List<SearchLocation> suggestions;
    private boolean showCitySuggestions;
    /**
     * Kept so refresh can call setQuery again with the same arguments.
     */
    private String query;
    /**
     * Set only by hideHeader in this class; when true, getHeaderCount is 0 and row n maps directly
     * onto items.get(n).
     */
    public boolean headerHidden;

    public CitySearchAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case TYPE_HEADER:
                View headerView = inflater.inflate(R.layout.city_list_header_item, parent, false);
                holder = new CityListAdapter.HeaderHolder(headerView);
                break;

            case TYPE_LABEL:
                View labelView = inflater.inflate(R.layout.city_label, parent, false);
                holder = new CityLabelViewHolder(labelView);
                break;

            case TYPE_RECENT:
                View recentView = inflater.inflate(R.layout.search_list_recent_item, parent, false);
                holder = new SearchItemViewHolder.SearchResultViewHolder(recentView);
                break;

            default:
                View itemView = inflater.inflate(R.layout.search_list_item, parent, false);
                holder = new SearchItemViewHolder.SearchResultViewHolder(itemView);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row type decides which holder cast is valid; the label row takes its city text from
        // the name of the first result.
        int viewType = getItemViewType(position);
        // bind header view
        if (viewType == TYPE_HEADER) {
            CityListAdapter.HeaderHolder headerHolder = (CityListAdapter.HeaderHolder) holder;
            headerHolder.label.setText(R.string.quick_search);
        } else if (viewType == TYPE_RECENT) {
            // bind the recent search card.
            SearchLocation searchLocation = getSuggestion(position - 1);
            // Row 0 is the header, so row n shows suggestion n - 1; getSuggestion returns null
            // past the end, which leaves the row unbound.
            if (searchLocation != null) {
                CityListAdapter.bindLocation(context, (SearchItemViewHolder.SearchResultViewHolder) holder, searchLocation);
            }
        } else if (viewType == TYPE_LABEL) {
            // city label
            String city = items.get(0).name;
            ((CityLabelViewHolder) holder).labelView.setText(String.format(context.getString(R.string.where_in), city));
        } else {
            // regular google search view.
            int suggestCount = getHeaderCount();
            // Results start after the header rows plus the label row. Example: with 2 recent
            // searches getHeaderCount is 3, so rows 0-2 are header and recent, row 3 is the label,
            // and row 4 reads items.get(4 - 1 - 3) = items.get(0).
            int headerOffset = headerHidden ? 0 : 1;
            GoogleLocation location = items.get(position - headerOffset - suggestCount);

            // The first result row (position 0 when hidden, otherwise getHeaderCount + 1, row 4 in
            // the example above) gets the all_of wording; the pre-increment runs only when the
            // first test fails.
            String name = location.name;
            // first location item: put city name inside all
            if ((position == 0 + suggestCount && headerHidden)
                    || position == ++suggestCount && !headerHidden) {
                name = String.format(context.getString(R.string.all_of), name);
            }

            ((SearchItemViewHolder.SearchResultViewHolder) holder).label.setText(name.replace("-", " "));
        }
        // The position is stored as the tag so onClick can map the clicked view back to its row.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    /**
     * Returns null instead of throwing when suggestions are null or empty or the index is past the
     * end.
     */
    private SearchLocation getSuggestion(int position) {
        if (AppUtils.isCollectionEmpty(suggestions) || position >= suggestions.size()) {
            return null;
        }
        return suggestions.get(position);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored unless the base listener is set, even for recent-search rows, which
        // are sent to selectionListener.
        if (listener != null) {
            Object data = v.getTag();
            if (data instanceof Integer) {
                int position = (int) data;
                // Rows below getHeaderCount are the header (row 0, ignored) and recent searches;
                // later rows are shifted past the label. Example: with 2 suggestions, row 3 (the
                // label) gives index -1 and is ignored, and row 4 gives result index 0.
                if (position < getHeaderCount()) {
                    if (position > 0) selectionListener.onSuggestionSelected(getSuggestion(position - 1));
                } else {
                    int index = position - getHeaderCount() - (headerHidden ? 0 : 1);
                    if (index >= 0) listener.onItemClick(index);
                }
            }
        }
    }

    /**
     * When not hidden: row 0 is the header and rows 1 to count - 1 are recent searches if there
     * are any, the label sits at row count (row 0 when there are none), and results follow.
     */
    @Override
    public int getItemViewType(int defIndex) {
        if (headerHidden) {
            return TYPE_ITEM;
        }
        int count = getHeaderCount();
        if (count > 0 && defIndex < count) {
            return defIndex == 0 ? TYPE_HEADER : TYPE_RECENT;
        } else if (defIndex == 0 || defIndex == count) {
            return TYPE_LABEL;
        }
        return TYPE_ITEM;
    }

    /**
     * Only sets the flag and does not notify the adapter, so visible rows keep their old layout
     * until a notify call.
     */
    public void hideHeader() {
        headerHidden = true;
    }

    @Override
    public int getItemCount() {
        if (headerHidden) {
            return items == null ? 0 : items.size();
        }
        // The extra 1 is the city label row, shown only when there are items.
        return items == null ? 0 : items.size() + getHeaderCount() + (items.isEmpty() ? 0 : 1);
    }

    /**
     * Rows above the label: the recent searches plus one header row, or 0 when there are none or
     * the header is hidden. Example: 2 suggestions give 3.
     */
    private int getHeaderCount() {
        int count = headerHidden || suggestions == null ? 0 : suggestions.size();
        // add one more to count because of header.
        return count > 0 ? count + 1 : count;
    }

    /**
     * Suggestions stay null unless showCitySuggestions is true, in which case the recent searches
     * for query are loaded; this does not notify the adapter, refresh does.
     */
    public void setQuery(boolean showCitySuggestions, String query) {
        this.query = query;
        this.showCitySuggestions = showCitySuggestions;
        suggestions = null;
        if (showCitySuggestions) {
            suggestions = RecentSearches.getRecentSearchesForCity(query);
        }
    }

    public interface SearchLocationListener {
        void onSuggestionSelected(SearchLocation location);
    }

    public void setSuggestionListener(SearchLocationListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void refresh() {
        // populate suggestions at the refresh
        setQuery(showCitySuggestions, query);
        notifyDataSetChanged();
    }

    /**
     * Holder for the label row; labelView is the view with id city_label.
     */
    public class CityLabelViewHolder extends RecyclerView.ViewHolder {
        public TextView labelView;

        public CityLabelViewHolder(View itemView) {
            super(itemView);
            labelView = (TextView) itemView.findViewById(R.id.city_label);
        }
    }
}
