/*
 * Declares the events a booking card view reports back: loading, error, empty, retry and
 * no-network states, showing or hiding a ticket or food order, payment start, success and failure,
 * status and count updates, and enable, visibility, refresh and dismiss requests.
 */
package unnamed;

import com.lormevan.consumer.api.model.BookingTicket;
import com.lormevan.consumer.api.model.FoodOrder;

/**
 * Callback methods for the booking cards view
 */
public interface BookingActionCallback {
    void showLoading();
    void hideLoading();
    void showError();
    void onCancelled();
    void showEmptyState();
    void showRetry();
    void showNoNetwork();
    void showTicket(BookingTicket ticket);
    void showFoodOrder(FoodOrder foodOrder);
    void showMessage(String title, String description);
    void onPaymentStarted();
    void onPaymentSuccess();
    void onPaymentFailed();
    void hideTicket();
    void onTicketUpdated();
    void showStatus(String scenario, boolean completed);
    void setEnabled2(boolean enable);
    void showCount(int count);
    void setVisible(boolean shown);
    void refresh();
    void dismiss2();
}
