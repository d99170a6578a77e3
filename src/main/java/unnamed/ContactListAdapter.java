/*
 * Binds contacts read from a cursor to rows that show the name and initials, plus either a
 * checkbox or, for invited contacts, a badge. Check state is kept in id sets instead of in the
 * views, so recycled rows get the right state on each bind. In edit mode every row starts checked
 * and toggledIds records the ids the user unchecked. Otherwise selectedIds records the ids the
 * user checked.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ContactItem;

import java.util.HashSet;

public class ContactListAdapter extends BaseCursorAdapter {

    /**
     * In edit mode, the ids the user has unchecked. Cleared whenever the mode is set.
     */
    private HashSet<String> toggledIds = new HashSet<>();
    private HashSet<String> selectedIds = new HashSet<>();
    private boolean editMode;
    /**
     * Null until setInvitedIds is called. Invited contacts get a badge instead of a checkbox.
     */
    private HashSet<String> invitedIds;
    protected BaseRecyclerAdapter.OnItemClickListener listener;

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Cursor cursor) {
        bindContact((ContactViewHolder) holder, cursor);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createContactViewHolder(parent, viewType);
    }

    public ContactListAdapter(Context context) {
        super(context, null);
    }

    /**
     * Clearing both sets means that entering edit mode shows every non-invited row checked, and
     * leaving it shows every row unchecked.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        toggledIds.clear();
        selectedIds.clear();
        notifyDataSetChanged();
    }

    public void setInvitedIds(HashSet<String> ids) {
        invitedIds = ids;
        notifyDataSetChanged();
    }

    /**
     * Builds a new set holding the union of toggledIds and invitedIds, so callers can change it
     * without touching the adapter's sets. It is empty when both are empty or invitedIds is null.
     */
    public HashSet<String> getAllSelectedIds() {
        HashSet<String> ids = new HashSet<>();
        if (!AppUtils.isCollectionEmpty(toggledIds)) {
            ids.addAll(toggledIds);
        }
        if (!AppUtils.isCollectionEmpty(invitedIds)) {
            ids.addAll(invitedIds);
        }
        return ids;
    }

    /**
     * checked is the box's state after the click. So in edit mode, checking a box removes its id
     * from the unchecked set and unchecking adds it. The listener gets 1 for checked and 0 for
     * unchecked in place of a position.
     */
    private void onContactToggled(String id, boolean checked) {
        if (editMode) {
            if (checked) {
                toggledIds.remove(id);
            } else {
                toggledIds.add(id);
            }
        } else {
            if (checked) {
                selectedIds.add(id);
            } else {
                selectedIds.remove(id);
            }
        }
        if (listener != null) {
            listener.onItemClick(checked ? 1 : 0);
        }
    }

    public ContactViewHolder createContactViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_list_item, parent, false);
        return new ContactViewHolder(view);
    }

    public void bindContact(ContactViewHolder holder, Cursor cursor) {
        ContactItem item = ContactsHelper.contactFromCursor(cursor);
        holder.nameView.setText(item.name);
        holder.titleView.setText(item.getInitials());

        boolean isInvitedContact = invitedIds != null && invitedIds.contains(item.id);
        if (isInvitedContact) {
            holder.checkBox.setVisibility(View.GONE);
            holder.badgeView.setVisibility(View.VISIBLE);
        } else {
            holder.badgeView.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.VISIBLE);

            boolean checked;
            if (editMode) {
                // Inverted because toggledIds holds unchecked ids: an id absent from it shows as
                // checked.
                checked = !toggledIds.contains(item.id);
            } else {
                checked = selectedIds.contains(item.id);
            }

            holder.checkBox.setChecked(checked);
        }
        // The tag carries the contact id to the holder's click handler, since the holder keeps no
        // item of its own.
        holder.itemView.setTag(item.id);
    }

    public void setListener(BaseRecyclerAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public HashSet<String> getSelectedIds() {
        return selectedIds;
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView titleView;
        public TextView nameView;
        public CheckBox checkBox;
        public View badgeView;

        public ContactViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.contact_title);
            nameView = (TextView) itemView.findViewById(R.id.contact_name);
            checkBox = (CheckBox) itemView.findViewById(R.id.cb_invite_contact);
            badgeView = itemView.findViewById(R.id.oyo_ic_view);
            nameView.setOnClickListener(this);
            checkBox.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.contact_name:
                    if (checkBox.getVisibility() == View.VISIBLE) {
                        // performClick toggles the box and fires its click listener, so a tap on
                        // the name takes the same path as a tap on the box. Invited rows hide the
                        // box and so ignore name taps.
                        checkBox.performClick();
                    }
                    break;
                case R.id.cb_invite_contact:
                    String id = (String) itemView.getTag();
                    onContactToggled(id, checkBox.isChecked());
                    break;
            }
        }
    }
}
