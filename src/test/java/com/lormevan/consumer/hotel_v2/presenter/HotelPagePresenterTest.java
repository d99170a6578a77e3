/*
 * Runs the hotel page presenter against proxy fakes of its view and navigator and against a fake
 * server, and checks the widget lists it passes to the view's updateWidgets. The fake helper hands
 * every updateWidgets argument list to a recorder, so a test can wait for a list and then inspect
 * it. Start sends the details request, and choosing a payment option sends the details update
 * request. Further tests run the payment interface's default makePayment against a server that
 * refuses it, and round-trip payment mode data and a CTA through a parcel: each writes, rewinds
 * and reads back.
 */
package com.lormevan.consumer.hotel_v2.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import com.lormevan.consumer.FakeApi;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.CancelDialogModel;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.PaymentModeData;
import com.lormevan.consumer.payament.v2.models.GenericPaymentOptionData;
import com.lormevan.consumer.payament.v2.models.GenericPaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.viewmodel.IAttachablePaymentPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import unnamed.AdditionalDataHolder;
import unnamed.ApiUrls;
import unnamed.HotelInteractor;
import unnamed.HotelPageNavigator;
import unnamed.HotelPageView;

/** The newer hotel page's presenter with a fake view: it loads the hotel and hands its widgets on. */
@RunWith(RobolectricTestRunner.class)
public class HotelPagePresenterTest {

    /**
     * Builds a dynamic proxy for an interface that ignores every call except updateWidgets, whose
     * arguments go to the consumer. Methods returning boolean or int get false or 0, because a
     * proxy that returns null for a primitive return type throws.
     */
    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, Consumer<Object[]> onUpdateWidgets) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("updateWidgets")) onUpdateWidgets.accept(args);
            Class<?> r = method.getReturnType();
            return r == boolean.class ? Boolean.FALSE : r == int.class ? 0 : null;
        });
    }

    @Test
    public void startLoadsTheHotelAndShowsItsWidgets() throws Exception {
        try (FakeApi api = FakeApi.signedIn()) {
            api.answers.put("POST hotels/7/details", "{\"request_json\":\"{}\",\"hotel\":{\"id\":7,\"name\":\"Sea View\"},"
                    + "\"content_widgets\":[{\"id\":1,\"type\":\"hotel_pricing\",\"type_int\":60},{\"id\":2,\"type_int\":61}]}");
            // A list that is safe to read while another thread adds to it, as the await loop below
            // does.
            List<List<OyoWidgetConfig>> shown = new CopyOnWriteArrayList<>();
            HotelPageView view = fake(HotelPageView.class, args -> shown.add((List<OyoWidgetConfig>) args[0]));
            Bundle intentData = new Bundle();
            // The presenter reads the hotel id from an intent_data bundle nested inside its
            // arguments bundle.
            intentData.putInt("hotel_id", 7);
            Bundle bundle = new Bundle();
            bundle.putParcelable("intent_data", intentData);

            // Start sends the details request, and the view gets nothing until the answer arrives.
            new HotelPagePresenter(view, new HotelInteractor(), fake(HotelPageNavigator.class, args -> { }), null, bundle).start();
            FakeApi.await(() -> !shown.isEmpty());

            // The first logged request is the details POST for hotel 7, and its body mentions
            // continue_to_book.
            assertTrue(api.requests.get(0), api.requests.get(0).startsWith("POST hotels/7/details")
                    && api.requests.get(0).contains("continue_to_book"));
            // Of the two widgets in the answer, only id 1, which carries a type, reaches the view.
            // Widget 2, which has only a type_int, is left out.
            assertEquals(1, shown.get(0).size());
            assertEquals(1, shown.get(0).get(0).getId());
        }
    }

    @Test
    public void anUpdateWithAnUnknownWidgetKeepsTheKnownOnesShown() throws Exception {
        try (FakeApi api = FakeApi.signedIn()) {
            api.answers.put("POST hotels/7/details", "{\"request_json\":\"{}\",\"hotel\":{\"id\":7,\"name\":\"Sea View\"},"
                    + "\"content_widgets\":[{\"id\":1,\"type\":\"hotel_pricing\",\"type_int\":60}]}");
            api.answers.put("POST hotels/7/details/update", "{\"operation_list\":[{\"id\":2,\"type_int\":61},"
                    + "{\"id\":1,\"type\":\"hotel_pricing\",\"type_int\":60}]}");
            List<List<OyoWidgetConfig>> shown = new CopyOnWriteArrayList<>();
            HotelPageView view = fake(HotelPageView.class, args -> shown.add((List<OyoWidgetConfig>) args[0]));
            Bundle intentData = new Bundle();
            intentData.putInt("hotel_id", 7);
            Bundle bundle = new Bundle();
            bundle.putParcelable("intent_data", intentData);
            HotelPagePresenter presenter = new HotelPagePresenter(view, new HotelInteractor(),
                    fake(HotelPageNavigator.class, args -> { }), null, bundle);
            presenter.start();
            FakeApi.await(() -> !shown.isEmpty());

            // Choosing a payment option makes the presenter ask for the details update, whose
            // operation list holds the typeless widget 2 and widget 1.
            presenter.onPaymentConfigSelected(new GenericPaymentOptionItemConfig());
            FakeApi.await(() -> shown.size() > 1);

            // There are exactly two lists, one from start and one from the update, and the second
            // again holds only widget 1.
            assertEquals(2, shown.size());
            assertEquals(1, shown.get(1).size());
            assertEquals(1, shown.get(1).get(0).getId());
        }
    }

    /** The page's payment request (the CTA's url) that the server turns down: its message reaches the guest. */
    @Test
    public void aRefusedPaymentRequestShowsTheServersMessage() throws Exception {
        try (FakeApi api = FakeApi.signedIn()) {
            api.answers.put("POST bookings/9/pay", "{\"code\":422,\"status\":\"error\",\"message\":\"Room no longer available\"}");
            // Each call goes to the interface's own default method, so makePayment runs its
            // default body with no presenter class behind it.
            IAttachablePaymentPresenter presenter = (IAttachablePaymentPresenter) Proxy.newProxyInstance(
                    IAttachablePaymentPresenter.class.getClassLoader(), new Class<?>[]{IAttachablePaymentPresenter.class},
                    InvocationHandler::invokeDefault);
            // The lambda returns {} as the request body, which is why the logged request below
            // ends with that body.
            presenter.makePayment(ApiUrls.getBaseUrl() + "/bookings/9/pay", (method, gateway, params) -> "{}");
            FakeApi.await(() -> ShadowToast.getTextOfLatestToast() != null);

            assertTrue(api.requests.toString(), api.requests.stream().anyMatch(r -> r.startsWith("POST bookings/9/pay {}")));
            // The toast shows the message field of the 422 answer.
            assertEquals("Room no longer available", ShadowToast.getTextOfLatestToast());
        }
    }

    /** The page's payment data, parcelled with a generic option, keeps the option's mode and extra data. */
    @Test
    public void aGenericOptionSurvivesThePaymentDataParcel() {
        GenericPaymentOptionData data = new GenericPaymentOptionData();
        data.mode = "googlepay";
        GenericPaymentOptionItemConfig option = new GenericPaymentOptionItemConfig(data);
        option.setAdditionalData(new AdditionalDataHolder());
        option.additionalData.data.put("vpa", "asha@okbank");
        Parcel parcel = Parcel.obtain();
        new PaymentModeData(option, null, null, null).writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts at the first written value rather than past the end
        // of the data.
        parcel.setDataPosition(0);

        // Reading back through the creator yields a generic option again, carrying its mode and
        // its extra data entry.
        GenericPaymentOptionItemConfig read = (GenericPaymentOptionItemConfig) PaymentModeData.CREATOR.createFromParcel(parcel).getPaymentMode();
        assertEquals("googlepay", read.getData().getMode());
        assertEquals("asha@okbank", read.additionalData.data.get("vpa"));
    }

    /** A CTA parcelled with its subtitle colour and cancel dialog keeps both. */
    @Test
    public void aCtaKeepsItsLooksAndCancelDialogThroughAParcel() {
        // A CTA with a title and a subtitle and every other field null, so only the two values set
        // below matter after parcelling.
        CTA cta = new CTA("Pay now", "Rs 2999", null, null, null, null, null, null, null, null, null, null);
        cta.setSubtitleColor("#00ff00");
        cta.setCancelDialog(new CancelDialogModel("Cancel?", null, "Yes", "No"));
        Parcel parcel = Parcel.obtain();
        cta.writeToParcel(parcel, 0);
        // Rewinds before reading, as in the parcel test above.
        parcel.setDataPosition(0);

        // The read copy keeps the subtitle colour and the cancel dialog's positive text.
        CTA read = CTA.CREATOR.createFromParcel(parcel);
        assertEquals("#00ff00", read.getSubtitleColor());
        assertEquals("Yes", read.getCancelDialog().getPositiveText());
    }
}
