/*
 * Lets the upcoming-booking card's presenter act through its host. Through it the presenter opens
 * a booking, a deep link, a web URL or a map, and starts directions. It also builds the payment
 * view model and an attachable payment presenter for a PaymentViewV2, and it reads the host's
 * loading state and Context.
 */
package unnamed;

import android.content.Context;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.booking.presenter.BaseDirectionsPresenter;
import com.lormevan.consumer.payament.v2.view.PaymentViewV2;
import com.lormevan.consumer.payament.v2.viewmodel.IAttachablePaymentPresenter;

/** Where the upcoming-booking card's presenter sends the user, and what it builds through its host. */
public interface UpcomingNavigator {
    void openBooking(Booking booking, String source, Integer bookingId);

    void openDeepLink(String url);

    void openUrl(String url);

    boolean isLoading();

    PaymentViewModel createPaymentViewModel();

    IAttachablePaymentPresenter createAttachablePresenter(PaymentViewV2 view);

    Context getContext();

    void openDirectionsMap(double latitude, double longitude, String title);

    void startDirections(BaseDirectionsPresenter presenter, DirectionsRequest request);
}
