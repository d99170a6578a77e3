/*
 * Declares a view that shows booking cards and their states (loading, empty, error, details, food
 * orders) and exposes its card layout and container. It reports events through the
 * BookingActionCallback passed to setListener, which links the two interfaces.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.FoodOrder;

import java.util.List;

public interface BookingCardsView {

    void updateCard(boolean refreshTicket, Booking booking, boolean
            reviewSubmitted, String url);
    void hideCards();
    void refreshCards();
    void setListener(BookingActionCallback listener);
    void setCardsState(int cardsState);
    ViewGroup getCardLayout();
    View getCardsContainer();
    void showBooking(Booking booking);
    void showBookingDetails(Booking booking);
    void showBookingCard(Booking booking);
    void showFoodOrders(List<FoodOrder> foodOrders);
    void clearCards();
    void showEmptyCards();
    void showCardsError();
    void showCardsLoading();
    void setCardsEnabled(boolean enable);
    void setOlaButtonLoading(boolean loading);
    void setOlaVisible(boolean needed);
}
