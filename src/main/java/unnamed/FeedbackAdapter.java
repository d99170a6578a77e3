/*
 * Feeds a list of feedback options to ItemListHolder and lets the user toggle each one. createView
 * inflates a row and stores a holder in its tag. bindView fills that holder and installs a click
 * handler. The handler flips the icon's selected state and colour, adds or removes the item in the
 * selectedItems set shared with the caller, and asks the FeedbackPanel to refresh its submit
 * state.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.FeedbackItemData;
import com.lormevan.consumer.ui.view.IconView;

import java.util.List;
import java.util.Set;

public class FeedbackAdapter extends ItemListHolder<FeedbackItemData> {

    private FeedbackPanel feedbackPanel;
    /**
     * Owned by the caller and changed in place here, so the panel sees selections without any
     * copy.
     */
    private Set<FeedbackItemData> selectedItems;

    public FeedbackAdapter(Context context, List<FeedbackItemData> items, FeedbackPanel feedbackPanel, Set<FeedbackItemData> selectedItems) {
        super(context, items);
        this.feedbackPanel = feedbackPanel;
        this.selectedItems = selectedItems;
    }


    @Override
    public int size() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }

    @Override
    public View createView(int position) {
        View view = inflater.inflate(R.layout.feedback_item_layout, null);

        FeedbackViewHolder holder = new FeedbackViewHolder();
        holder.view = view;
        holder.icon = (IconView) view.findViewById(R.id.feedback_icon);
        holder.title = (TextView) view.findViewById(R.id.feedback_title);
        holder.problem = (TextView) view.findViewById(R.id.feedback_problem);

        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View convertView, int position, FeedbackItemData object) {
        // Relies on the tag set in createView, so only views made by createView can be bound.
        final FeedbackViewHolder holder = (FeedbackViewHolder) convertView.getTag();
        holder.icon.setText(object.iconText);
        holder.title.setText(object.title);
        holder.problem.setText(object.problem);
        holder.position = position;
        holder.item = object;
        // Replaced on every bind. The handler reads holder.item at click time, so a reused row
        // acts on the item it currently shows.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.icon.setSelected(!holder.icon.isSelected());
                // The icon text turns white when selected and takes feedback_icon_selected
                // otherwise.
                int color = R.color.feedback_icon_selected;
                if (holder.icon.isSelected()) {
                    color = R.color.white;
                }
                holder.icon.setTextColorAnimated(AppUtils.resolveColor(context, color));

                if (selectedItems.contains(holder.item)) {
                    selectedItems.remove(holder.item);
                } else {
                    selectedItems.add(holder.item);
                }
                feedbackPanel.updateSubmitState();
            }
        });
    }

    static class FeedbackViewHolder {
        private int position;
        private FeedbackItemData item;
        private IconView icon;
        private View view;
        private TextView title;
        private TextView problem;

        private FeedbackViewHolder() {
        }
    }
}
