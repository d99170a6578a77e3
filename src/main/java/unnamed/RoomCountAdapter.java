/*
 * Spinner adapter that shows each IntValueHolder as a pluralised guest count. The closed spinner
 * and its drop-down rows share one layout, built by buildRoomView. Only the closed view shows the
 * drop-down icon.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lormevan.consumer.R;

import java.util.ArrayList;

public class RoomCountAdapter extends ArrayAdapter<IntValueHolder> {

    public RoomCountAdapter(Context context, int resource, ArrayList<IntValueHolder> roomCounts) {
        super(context, resource, roomCounts);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return buildRoomView(position, convertView, parent, false);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        return buildRoomView(position, view, viewGroup, true);
    }

    private View buildRoomView(int position, View view, ViewGroup viewGroup, boolean addDropDownIcon) {
        boolean reInflate = false;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.villas_widget_rooms_view, viewGroup, false);
            reInflate = true;
        }

        IntValueHolder guest = getItem(position);
        TextView quantityTv = (TextView) view.findViewById(R.id.villa_guests_count_tv);
        // The value is both the plural quantity and the format argument, so 2 picks the plural
        // form and fills in 2.
        quantityTv.setText(getContext().getResources().getQuantityString(R.plurals.guest_count_cap, guest.value, guest.value));

        View dropDown = view.findViewById(R.id.villa_drop_down_icon);
        dropDown.setVisibility(addDropDownIcon ? View.VISIBLE : View.GONE);

        // The selected background is applied only to reused closed views; a freshly inflated view
        // keeps the layout's own background.
        if (addDropDownIcon && !reInflate) {
            Drawable bg = ResourceUtils.getDrawable(getContext(), R.drawable.villa_room_selected_bg);
            AppUtils.setBackgroundCompat(view, bg);
        }
        return view;
    }
}
