/*
 * Starts the old payment presenter for booking 5 against a fake payment modes answer and checks
 * the first page state it emits. The codes helper reduces an option list to code-and-index pairs
 * so that a whole list can be compared in one string.
 */
package com.lormevan.consumer.payament.presenter;

import static org.junit.Assert.assertEquals;

import com.lormevan.consumer.FakeApi;
import com.lormevan.consumer.activity.BasePaymentActivityV2Test.Host;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.payament.interactors.PaymentInteractor;
import com.lormevan.consumer.payament.viewmodel.PaymentOptionVM;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BookingSession;
import unnamed.PaymentCtaProvider;
import unnamed.PaymentDialogNavigator;
import unnamed.PaymentPageState;

/** The old payment page's presenter loads the booking's payment modes and hands the page its options. */
@RunWith(RobolectricTestRunner.class)
public class PaymentPresenterTest {

    private static String codes(List<PaymentOptionVM> options) {
        StringBuilder out = new StringBuilder();
        // Each option becomes its code followed by its index, such as CC0, and the pairs are
        // separated by spaces.
        for (PaymentOptionVM o : options) out.append(o.code).append(o.index).append(' ');
        return out.toString().trim();
    }

    @Test
    public void startShowsTheDefaultModesWithOthersLastAndTheWalletsUnderOthers() throws Exception {
        try (FakeApi server = FakeApi.signedIn()) {
            server.answers.put("GET bookings/5/payment_modes", "{\"payment_aggregator\":2,\"payment_modes\":["
                    + "{\"mode\":\"CC\",\"title\":\"Card\",\"category\":\"default\"},"
                    + "{\"mode\":\"mobikwik_wallet\",\"provider\":\"mobikwik_wallet\",\"type\":\"upm\",\"category\":\"wallets\"},"
                    + "{\"mode\":\"NB\",\"title\":\"Net banking\",\"category\":\"default\"}],\"others_title\":\"Wallets\"}");
            Host host = Robolectric.buildActivity(Host.class).setup().get();
            Booking booking = new Booking();
            booking.id = 5;
            BookingSession session = new BookingSession(booking);
            PaymentPresenter presenter = new PaymentPresenter(host, new PaymentDialogNavigator(host),
                    new PaymentInteractor(), session, new PaymentCtaProvider(session));
            List<PaymentPageState> states = new ArrayList<>();
            // Collects every emitted page state, though the test reads only the first.
            presenter.observePageState(states::add);

            presenter.start();
            FakeApi.await(() -> !states.isEmpty());

            PaymentPageState state = states.get(0);
            assertEquals("Payment Main Fragment", state.screen);
            // The two default modes keep their answer order as indexes 0 and 1, and an Others
            // entry is added last with index 2.
            assertEquals("CC0 NB1 Others2", codes(state.pageConfig.defaultOptions.options));
            // The Others entry takes its title from the answer's others_title.
            assertEquals("Wallets", state.pageConfig.defaultOptions.options.get(2).title);
            // The wallet-category mode goes into the separate list of other options, indexed from
            // 0.
            assertEquals("mobikwik_wallet0", codes(state.otherOptions.options));
            assertEquals(2001, state.requestCode);
            presenter.stop(); // cancels the balance refresh, which would otherwise answer in a later test
        }
    }
}
