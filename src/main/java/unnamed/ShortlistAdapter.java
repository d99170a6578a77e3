/*
 * Lists shortlists in a RecyclerView, with one row per Shortlist showing its name and description.
 * Taps are reported by adapter position to a listener stored in this class, not in the base
 * adapter.
 */
package unnamed;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Shortlist;

import java.util.List;

public class ShortlistAdapter extends BaseRecyclerAdapter<Shortlist> {
    /**
     * Set only through setListener and read in ShortlistViewHolder.onClick without a null check,
     * so a listener must be set before any row can be tapped.
     */
    protected OnItemClickListener clickListener;

    public ShortlistAdapter(Context context, List<Shortlist> items) {
        super(context, items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.shortlist_adapter_item, parent, false);
        return new ShortlistViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Shortlist sl = getItem(position);
        ShortlistViewHolder slHolder = (ShortlistViewHolder) holder;
        slHolder.titleView.setText(sl.name);
        slHolder.descriptionView.setText(sl.description);
    }

    /**
     * Overridden so that the listener is kept in clickListener, which is the field the row holders
     * call.
     */
    @Override
    public void setListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public class ShortlistViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView titleView;
        public TextView descriptionView;

        /**
         * Every holder registers itself as its row's click handler, so clicks are handled here and
         * not in the adapter.
         */
        public ShortlistViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.shortlist_title);
            descriptionView = (TextView) itemView.findViewById(R.id.shortlist_desc);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns the holder's current position, which is
            // RecyclerView.NO_POSITION when the row is no longer bound to an item.
            clickListener.onItemClick(getAdapterPosition());
        }
    }
}
