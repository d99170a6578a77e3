/*
 * Draws a vertical list of plain text rows, one per option of every widget in the latest page
 * event, and sends a tap to the payment UI state. It hears topic 3 of the event manager that its
 * context provides, only while attached. The hosting context must implement EventManagerProvider
 * and PaymentSessionProvider, or the casts throw.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageItemConfig;

/** The payment page's option rows: redrawn from each page event (topic 3) of the screen's bus; a tap selects the option. */
public class PaymentOptionListView extends LinearLayout implements EventObserver<PaymentPageEvent> {

    public PaymentOptionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ((EventManagerProvider) getContext()).getEventManager().subscribe(3, this);
    }

    @Override
    protected void onDetachedFromWindow() {
        ((EventManagerProvider) getContext()).getEventManager().unsubscribe(3, this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onEvent(PaymentPageEvent event) {
        // Old rows go first, so an event without a page, data or widgets leaves the list empty
        // rather than showing stale rows.
        removeAllViews();
        if (event.response == null || event.response.getData() == null || event.response.getData().getWidgetList() == null) {
            return;
        }
        for (PaymentPageItemConfig widget : event.response.getData().getWidgetList()) {
            for (PaymentOptionItemConfig option : widget.options) {
                // Inflated with no parent, so the row gets default layout params from addView; the
                // layout's root must be a TextView for the cast.
                TextView row = (TextView) inflate(getContext(), R.layout.payment_option_row, null);
                row.setText(option.getDisplayName());
                // The selection gets an empty completion callback, so this view does nothing once
                // the option is taken.
                row.setOnClickListener(v -> ((PaymentSessionProvider) getContext()).getPaymentUiState().onPaymentOptionSelected(option, () -> { }));
                addView(row);
            }
        }
    }
}
