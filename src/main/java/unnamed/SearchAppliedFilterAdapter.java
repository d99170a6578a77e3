/*
 * Renders each AppliedFilterData as a SearchAppliedFilterContainer chip showing its display text.
 * The chip gets the listener plus the filter's key and id so it can report a tap. setItems
 * replaces the list, and setListener sets the callback target.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.search_v2.domain.models.AppliedFilterData;
import com.lormevan.consumer.search_v2.presentation.ui.view.filter.SearchAppliedFilterContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * The applied filters as a row of chips; a tapped chip reports its key and id to the listener.
 */
public class SearchAppliedFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Chips are built with this context, not the parent's.
     */
    private final Context context;
    private final List<AppliedFilterData> items = new ArrayList<>();
    /**
     * May be null; it is handed to each chip as is.
     */
    private SearchFilterListener listener;

    public SearchAppliedFilterAdapter(Context context) {
        this.context = context;
    }

    public void setListener(SearchFilterListener listener) {
        this.listener = listener;
    }

    public void setItems(List<AppliedFilterData> list) {
        items.clear();
        items.addAll(list);
        // Copies the entries and rebinds every row.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new SearchAppliedFilterContainer(context, null, 0)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppliedFilterData item = items.get(position);
        SearchAppliedFilterContainer chip = (SearchAppliedFilterContainer) holder.itemView;
        // The listener is set on each bind, so a listener changed later reaches a row only when
        // that row is next bound.
        chip.setListener(listener);
        // The key and id are passed through so that a tap names the filter itself rather than its
        // row position.
        chip.bindFilter(item.getDisplayText(), 0, item.getKey(), item.getId());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
