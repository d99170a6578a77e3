/*
 * Shows one room as a row of equal-width tabs labelled 1 to count guests, with an indicator under
 * the selected tab and a remove control. configure stores the room index, guest count, tab count
 * and guests per room. It then calls refreshTabs, which rebuilds the tabs and selects the current
 * guest count without animation. Taps on a tab or on the remove control go through onClick to the
 * RoomDataListener.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SlidingTabWidget;

public class RoomWidget extends OyoLinearLayout implements View.OnClickListener {

    protected int roomIndex;
    private SlidingTabWidget tabWidget;
    protected RoomDataListener listener;
    /**
     * selectedCount is 1-based (a guest count), while tab positions and tags are 0-based, so
     * selectTab converts with i + 1.
     */
    protected int selectedCount = 1;
    protected int count = 1;
    /**
     * Stored by configure; the villa subclass uses it as the lower factor for its spinner range.
     */
    protected int multiplier = 1;
    private TextView titleText;
    private TextView priceText;
    private TextView priceExtText;
    private View removeView;

    public interface RoomDataListener {
        void onRemove(int roomIndex);

        void onSelectionChanged(int roomIndex, int numAdults);
    }

    public RoomWidget(Context context) {
        super(context);
        initViews();
    }

    /**
     * Called from the constructor, so a subclass override runs before that subclass's own field
     * initializers.
     */
    protected void initViews() {
        Context context = getContext();
        setOrientation(LinearLayout.VERTICAL);
        setDecorationParams(true, LayoutParams.MATCH_PARENT, 8);
        setSheetColor(ResourceUtils.getColor(context, R.color.black_with_opacity_5));
        setShowBorder(0);
        inflate(context, R.layout.room_widget_layout, this);
        tabWidget = (SlidingTabWidget) findViewById(R.id.sliding_widget);
        titleText = (TextView) findViewById(R.id.room_title);
        priceText = (TextView) findViewById(R.id.room_price);
        priceExtText = (TextView) findViewById(R.id.room_price_ext);
        tabWidget.setSelectedIndicatorColor(ResourceUtils.getColor(context, R.color.colorPrimary));
        tabWidget.setIndicatorPadding(AppUtils.dpToPx(3.0F));
        refreshTabs();
        removeView = findViewById(R.id.remove_widget);
        removeView.setOnClickListener(this);
    }

    /**
     * Adds tabs only at missing positions and trims any beyond count, so existing tabs are reused.
     * Example: with 4 tabs and count 2, positions 2 and 3 are removed and tab selectedCount - 1 is
     * reselected.
     */
    protected void refreshTabs() {
        for (int i = 0; i < count; i++) {
            if (tabWidget.getChildCount() <= i) {
                tabWidget.addView(createTab(i), i);
            }
        }
        if (tabWidget.getChildCount() > count) {
            tabWidget.removeViews(count, tabWidget.getChildCount() - count);
        }
        selectTab(selectedCount - 1, false);
    }

    public void configure(int roomIndex, int guests, int max, int guestsPerRoom) {
        this.roomIndex = roomIndex;
        this.count = max;
        this.selectedCount = guests;
        this.multiplier = guestsPerRoom;
        refreshTabs();
    }

    private void selectTab(int i, boolean anim) {
        selectedCount = i + 1;
        final int count = tabWidget.getChildCount();
        for (int j = 0; j < count; j++) {
            tabWidget.getChildAt(j).setSelected(j == i);
        }
        if (!anim) {
            // Without animation the indicator jumps by reporting page i as fully settled; taps use
            // animateIndicatorTo with a duration of 200 instead.
            tabWidget.onPageScrolled(i, 0f);
        } else {
            tabWidget.animateIndicatorTo(i, 200);
        }
    }

    /**
     * Each tab takes an equal share of the width (width 0, weight 1) at 48dp high. It carries its
     * index as its tag, which onClick reads back.
     */
    private OyoTextView createTab(int i) {
        Context context = getContext();
        OyoTextView tab = new OyoTextView(getContext());
        tab.setText(context.getResources().getQuantityString(R.plurals.guest_count_cap, i + 1, i + 1));
        tab.setTextColor(ResourceUtils.getColorStateList(context, R.color.room_layout_text_color));
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(14);
        LinearLayout.LayoutParams lp = new LayoutParams(0, AppUtils.dpToPx(48.0F));
        lp.weight = 1f;
        tab.setLayoutParams(lp);
        tab.setTag(i);
        tab.setOnClickListener(this);
        return tab;
    }

    @Override
    public void onClick(View view) {
        // The remove control is matched by id, and any other view with a tag is treated as a tab.
        // Example: tapping the third tab (tag 2) sets selectedCount to 3 and reports
        // onSelectionChanged(roomIndex, 3).
        if (view.getId() == R.id.remove_widget) {
            if (listener != null) {
                listener.onRemove(roomIndex);
            }
        } else if (view.getTag() != null) {
            selectTab((int) view.getTag(), true);
            if (listener != null) {
                listener.onSelectionChanged(roomIndex, selectedCount);
            }
        }
    }

    public void setRoomTitle(String title) {
        titleText.setText(title);
    }

    public void setRemoveVisible(boolean show) {
        // INVISIBLE rather than GONE keeps the control's space, so the layout does not shift when
        // it is hidden.
        removeView.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void setRoomDataListener(RoomDataListener callBack) {
        this.listener = callBack;
    }
}
