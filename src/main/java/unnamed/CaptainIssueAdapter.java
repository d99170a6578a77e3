/*
 * Lists issue items as icon-and-label rows in a header/footer RecyclerView adapter. A tap on a row
 * reports getAdapterPosition() to the listener inherited from the base adapter, so setListener
 * must be called before any row is tapped.
 */
package unnamed;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.CaptainIssueItem;
import com.lormevan.consumer.ui.view.IconTextView;

import java.util.List;

public class CaptainIssueAdapter extends BaseHeaderFooterAdapter<CaptainIssueItem> {

    public CaptainIssueAdapter(Context context, List<CaptainIssueItem> items) {
        super(context, items);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.captain_issue_list_item_view, parent, false);
        return new IssueViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CaptainIssueItem item = getItem(position);
        IssueViewHolder holder = (IssueViewHolder) viewHolder;
        holder.iconText.setText(item.label);
        // Picks the icon: a null or empty value gives no icon, a value BookingUtils does not
        // accept as a supported single character is replaced by the default issue icon string, and
        // otherwise the item's own icon is used.
        String icon =
                TextUtils.isEmpty(item.icon) ? null : !BookingUtils.isSupportedSingleChar(item.icon)
                        ? context.getString(R.string.icon_default_captain_issue) : item.icon;
        // Only the first of the four icon slots is set; the other three are cleared with null.
        holder.iconText.setIcons(icon, null, null, null);
    }

    class IssueViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private IconTextView iconText;

        public IssueViewHolder(View itemView) {
            super(itemView);
            iconText = itemView.findViewById(R.id.captain_issue_list_item_tv);
            // The listener is attached once, at creation, because the holder reads its position at
            // click time instead of storing it during bind.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(getAdapterPosition());
        }
    }
}
