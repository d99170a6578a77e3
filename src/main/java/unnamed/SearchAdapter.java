/*
 * Shows SearchAdapterItem titles as plain text rows and calls the click callback with the tapped
 * item and its current position. setItems replaces the whole list and redraws every row.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Text rows of a search landing list; a tap hands the row and its position to the click callback. */
public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Function2<SearchAdapterItem, Integer, Unit> onClick;
    /**
     * The adapter owns this copy, so later changes to the list passed to setItems do not reach it.
     */
    private final List<SearchAdapterItem> items = new ArrayList<>();

    public SearchAdapter(Function2<SearchAdapterItem, Integer, Unit> onClick) {
        this.onClick = onClick;
    }

    public void setItems(List<SearchAdapterItem> newItems) {
        items.clear();
        items.addAll(newItems);
        // Redraws all rows, because no per-item difference is computed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row is a bare TextView.
        TextView row = new TextView(parent.getContext());
        int padding = CommonUtils.dpToPx(12f);
        row.setPadding(padding, padding, padding, padding);
        // Full width and wrapped height, so each row spans the list.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchAdapterItem item = items.get(position);
        ((TextView) holder.itemView).setText(item.getTitle());
        // The item is captured at bind time, but the position is read at tap time. It is
        // RecyclerView.NO_POSITION (-1) if the row was removed before the next layout.
        holder.itemView.setOnClickListener(v -> onClick.invoke(item, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
