/*
 * Shows SuggestionItem rows in a RecyclerView as single platform text rows, with section titles in
 * bold. setItems replaces all rows and redraws. Taps on other rows reach the ItemClickListener
 * with the row's position in its section.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The suggestion list: section titles in bold, suggestions that report their taps by section. */
public class SuggestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    /**
     * The adapter's own list: setItems copies the given rows in, so later changes to the caller's
     * list do not reach the adapter.
     */
    private final List<SuggestionItem> items = new ArrayList<>();
    private ItemClickListener listener;

    public SuggestionsAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<SuggestionItem> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The row type doubles as the view type, so title rows get their own bold views and are
        // never recycled into suggestion rows.
        return items.get(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        if (viewType == SuggestionItem.TYPE_HEADER) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SuggestionItem item = items.get(position);
        ((TextView) holder.itemView).setText(item.title);
        // Title rows get no click listener. The listener field is read at tap time, so a listener
        // set after binding still gets taps. Any type other than sentence or location is reported
        // as a hotel.
        holder.itemView.setOnClickListener(item.type == SuggestionItem.TYPE_HEADER ? null : v -> {
            if (listener == null) {
                return;
            }
            if (item.type == SuggestionItem.TYPE_SENTENCE) {
                listener.onSentenceClicked(item.position);
            } else if (item.type == SuggestionItem.TYPE_LOCATION) {
                listener.onLocationClicked(item.position);
            } else {
                listener.onHotelClicked(item.position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
