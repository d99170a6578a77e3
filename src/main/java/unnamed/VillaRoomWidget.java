/*
 * A room widget variant that replaces the guest tabs with a spinner of counts and a per-night
 * caption. The base constructor calls the overridden initViews, which inflates the villa layout.
 * configure then calls the overridden refreshTabs, which builds spinner items from roomIndex,
 * guestsPerRoom and max. It also preselects selectedCount and wires selection changes to the
 * RoomDataListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.lormevan.consumer.R;

import java.util.ArrayList;

public class VillaRoomWidget extends RoomWidget implements View.OnClickListener {

    private Spinner roomSpinner;
    private TextView perNightText;
    private TextView perNightDescText;
    private RoomCountAdapter roomAdapter;
    private ArrayList<IntValueHolder> roomItems;

    public VillaRoomWidget(Context context) {
        super(context);
    }

    /**
     * Runs from RoomWidget's constructor, before this class's field initializers, so it only
     * inflates and looks up views; anything that uses roomItems or itemSelectedListener waits for
     * configure. It does not call the base version, so the tab, title and remove views are never
     * looked up.
     */
    @Override
    protected void initViews() {
        Context context = getContext();
        setOrientation(LinearLayout.HORIZONTAL);
        setDecorationParams(true, ResourceUtils.getColor(context, R.color
                .black_with_opacity_4), 0);
        inflate(context, R.layout.room_widget_villa_layout, this);
        perNightText = (TextView) findViewById(R.id.room_per_night_tv);
        perNightDescText = (TextView) findViewById(R.id.room_per_night_desc);
        perNightDescText.setText(R.string.villa_widget_per_room_night_desc);
        roomSpinner = (Spinner) findViewById(R.id.villa_room_spinner);
    }

    /**
     * Rebuilds the item list, replaces the adapter, then selects the position holding
     * selectedCount.
     */
    private void populateSpinner() {
        buildRoomItems();
        roomAdapter = new RoomCountAdapter(getContext(),
                R.layout.villas_rooms_view, roomItems);
        roomSpinner.setAdapter(roomAdapter);
        roomSpinner.setOnItemSelectedListener(itemSelectedListener);
        roomSpinner.setSelection(positionOf(selectedCount));
        perNightText.setText(getResources().getString(R.string
                .villa_widget_per_room_night, getResources().getQuantityString
                (R.plurals.room_count_cap, 1, roomIndex)));
    }

    /**
     * Left empty because the base versions write to titleText and removeView, which this layout
     * never looks up.
     */
    @Override
    public void setRoomTitle(String title) {

    }

    @Override
    public void setRemoveVisible(boolean show) {

    }

    /**
     * Example: guestsPerRoom 2, max 4 and roomIndex 3 give values 6 to 12, seven items. If min
     * exceeds max the list is empty. The same list object is reused across calls.
     */
    private void buildRoomItems() {
        int min, max;
        min = multiplier * roomIndex;
        max = count * roomIndex;
        if (roomItems == null) roomItems = new ArrayList<>();
        roomItems.clear();
        while (min <= max) {
            IntValueHolder item = new IntValueHolder();
            item.value = min;
            roomItems.add(item);
            min++;
        }
    }

    @Override
    protected void refreshTabs() {
        populateSpinner();
    }

    /**
     * Returns the first index holding value i, or 0 when no item matches or the list is empty.
     */
    private int positionOf(int i) {
        int position = 0;
        if (!AppUtils.isCollectionEmpty(roomItems)) {
            for (int index = 0; index < roomItems.size(); index++) {
                if (roomItems.get(index).value == i) {
                    position = index;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * Reports the chosen item's value through onSelectionChanged when a listener is set; nothing
     * is reported when the selection is cleared.
     */
    private AdapterView.OnItemSelectedListener itemSelectedListener = new
            AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view,
                                           int position, long l) {
                    if (listener != null) {
                        IntValueHolder item = roomAdapter.getItem(position);
                        if (item != null) listener.onSelectionChanged(1, item.value);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            };
}
