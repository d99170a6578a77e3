/*
 * Builds the item rows of a friends list for a header/footer adapter. Each row shows the friend's
 * name and a round badge with its first letter. The badge colour cycles through
 * BookingUtils.colorIds by position, so neighbouring rows get different colours.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Friend;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.util.List;

public class SocialFriendsAdapter extends BaseHeaderFooterAdapter<Friend> {

    public SocialFriendsAdapter(Context context, List<Friend> items) {
        super(context, items);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.social_list_item_view, parent, false);
        return new FriendViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        Friend friend = getItem(position);
        FriendViewHolder friendHolder = (FriendViewHolder) holder;
        friendHolder.nameView.setText(friend.name);
        // charAt(0) needs a non-empty name; an empty string throws StringIndexOutOfBoundsException
        // here.
        friendHolder.initialView.setText(friend.name.charAt(0) + "");

        // The position wraps around the colour table. Example: with 5 colour ids, position 7 uses
        // index 2.
        int textColorId = (BookingUtils.colorIds[position % BookingUtils.colorIds.length]);
        int color = ContextCompat.getColor(context,textColorId);

        friendHolder.initialView.setTextColor(color);
        // The badge text and its rounded background are given the same colour.
        friendHolder.initialView.getViewDecoration().getRoundedBackground().setBackgroundColor(ColorStateList.valueOf(color));
    }

    class FriendViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView;
        public OyoTextView initialView;

        public FriendViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.friend_name);
            initialView = (OyoTextView) view.findViewById(R.id.friend_name_icon);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
