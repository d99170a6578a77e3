/*
 * The bottom sheet of the checkout page. It inflates view_hce_sheet into itself, fills one
 * clickable text row per widget config, shows a status line while loading, and moves the sheet
 * through the behaviour it is handed. Every state change reaches the HceSheetListener. Expanded,
 * collapsed and user-caused hidden states also reach the optional SheetInteractionListener. The
 * hiddenByPage flag, which setState sets, keeps a hide that the page asked for from being reported
 * as a dismissal. setSheetBehaviour must run before the state and peek calls have any effect.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.lib.LockableBottomSheetBehavior;

import java.util.List;

/**
 * The home checkout page's bottom sheet: the booking's widgets (one row each), a loading line, and
 * the sheet's states (shown, collapsed, hidden) through its bottom sheet behaviour. The user's own
 * moves of the sheet reach the page's interaction listener.
 */
public class HceSheet extends FrameLayout {
    private final HceSheetListener listener;
    private final LinearLayout rows;
    private final TextView status;
    private SheetInteractionListener interactionListener;
    private LockableBottomSheetBehavior behaviour;
    /**
     * True only while the last state requested through setState was STATE_HIDDEN. The callback
     * reads it to tell a page-driven hide from a user swipe.
     */
    private boolean hiddenByPage;
    private HceLogger logger;

    public HceSheet(Context context, HceSheetListener listener) {
        super(context);
        this.listener = listener;
        // Inflating into this frame first is what lets the two findViewById calls below find their
        // children, so those ids must exist in view_hce_sheet.
        inflate(context, R.layout.view_hce_sheet, this);
        rows = findViewById(R.id.hce_sheet_widgets);
        status = findViewById(R.id.hce_sheet_status);
    }

    public HceLogger getLogger() {
        return logger;
    }

    public void setLogger(HceLogger logger) {
        this.logger = logger;
    }

    public void setSheetInteractionListener(SheetInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    public void removeSheetInteractionListener() {
        interactionListener = null;
    }

    public void setSheetBehaviour(LockableBottomSheetBehavior behaviour) {
        this.behaviour = behaviour;
        // A null behaviour leaves the sheet unmanaged: setState and setPeekHeight then only skip
        // the behaviour call.
        if (behaviour == null) {
            return;
        }
        // Hideable must be on for hideSheet's STATE_HIDDEN request to be accepted by the
        // behaviour.
        behaviour.setHideable(true);
        behaviour.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View sheet, int state) {
                // The listener receives every raw state, including dragging and settling, even
                // when no interaction listener is set.
                listener.onPeekChanged(state);
                if (interactionListener == null) {
                    return;
                }
                if (state == BottomSheetBehavior.STATE_EXPANDED) {
                    interactionListener.onSheetExpanded();
                } else if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                    interactionListener.onSheetCollapsed();
                } else if (state == BottomSheetBehavior.STATE_HIDDEN && !hiddenByPage) {
                    interactionListener.onSheetDismissed();
                }
            }

            @Override
            public void onSlide(@NonNull View sheet, float offset) {
            }
        });
    }

    private void setState(int state) {
        // The flag is set before the behaviour changes state, so the callback already sees it when
        // the new state arrives. Any other requested state clears it.
        hiddenByPage = state == BottomSheetBehavior.STATE_HIDDEN;
        if (behaviour != null) {
            behaviour.setState(state);
        }
    }

    public void openSheet() {
        // Visibility is restored here because hiding only changes the sheet state, and the view
        // may have been made invisible elsewhere.
        setVisibility(VISIBLE);
        setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void showSheet() {
        openSheet();
    }

    public void hideSheet() {
        setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public void collapseSheet() {
        setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    public void onFragmentPopped() {
        listener.onRefreshFlag(false);
    }

    public void setPeekHeight(int height) {
        if (behaviour != null) {
            behaviour.setPeekHeight(height);
        }
    }

    public void setLoading(Boolean loading) {
        // A null argument is treated like false, because only Boolean.TRUE shows the status line.
        status.setVisibility(Boolean.TRUE.equals(loading) ? VISIBLE : GONE);
    }

    public void setRefreshing(Boolean refreshing) {
        setLoading(refreshing);
    }

    /** One row a widget; done runs once the rows are laid out. */
    public void setWidgets(List<OyoWidgetConfig> widgets, Runnable done) {
        // Existing rows are cleared first, so each call replaces the rows instead of appending.
        // The widgets list must not be null.
        rows.removeAllViews();
        for (OyoWidgetConfig widget : widgets) {
            onWidgetConfig(widget);
        }
        // The post queues done on this view's message queue, so it runs after the rows added
        // above.
        post(done);
    }

    public void onWidgetConfig(OyoWidgetConfig widget) {
        TextView row = new TextView(getContext());
        row.setText(widget.getType());
        // A click hands the row's own config back to the page's listener.
        row.setOnClickListener(v -> listener.onWidgetConfigSelected(widget));
        rows.addView(row);
    }

    public void setSuccessBooking(Booking booking) {
        TextView row = findViewById(R.id.hce_sheet_booking);
        // A null booking clears the text. Otherwise the booking's invoice number is formatted into
        // the hce_booking_confirmed string.
        row.setText(booking == null ? null : getResources().getString(R.string.hce_booking_confirmed, booking.invoiceNumber));
    }
}
