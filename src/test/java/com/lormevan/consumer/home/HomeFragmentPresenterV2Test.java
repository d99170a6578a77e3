/*
 * Tests the v2 home presenter against dynamic-proxy recorders that stand in for its navigator,
 * interactor, view and location tracker. Every call on any recorder is logged to one shared list,
 * so each test drives a presenter method and then checks either the logged calls or the
 * presenter's raw widget configs. The widget test lets posted work finish by idling the main
 * looper before it checks. The timer test compares the exact order of logged calls, so a reordered
 * or extra call fails it.
 */
package com.lormevan.consumer.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.RecommendedHotelWidgetConfig;
import com.lormevan.consumer.home.v2.presenters.HomeFragmentPresenterV2;
import com.lormevan.consumer.home.v2.presenters.Navigator;
import com.lormevan.consumer.home.v2.view.HomeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsLogger;
import unnamed.AppContext;
import unnamed.GenericViewModel;
import unnamed.HomeInteractor;
import unnamed.LocationTracker;
import unnamed.WidgetFactory;

/** The home presenter's rules: the search fallback of the new layout, and the booking refresh timer. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentPresenterV2Test {
    /**
     * Every recorder of a test writes here. JUnit builds a new test instance for each test, so the
     * list always starts empty.
     */
    private final List<String> calls = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        // Proxy.newProxyInstance accepts only interfaces, so every type passed here must be an
        // interface.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Logs the method name followed by its arguments as Arrays.deepToString prints them;
            // for example, setBooking(5, 1) is logged as setBooking[5, 1]. A call with no
            // arguments is logged by name alone, such as start.
            calls.add(method.getName() + (args == null ? "" : java.util.Arrays.deepToString(args)));
            // Boolean methods answer false and every other method answers null. A recorded method
            // must therefore return void, boolean or an object type, because any other primitive
            // return type cannot unbox null.
            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
        });
    }

    private HomeFragmentPresenterV2 presenter() {
        // The model gives no widget factory and ignores retries, so the presenter runs on its own
        // logic.
        GenericViewModel model = new GenericViewModel() {
            @Override
            public WidgetFactory widgetFactory() {
                return null;
            }

            @Override
            public void onRetryClick() {
            }
        };
        return new HomeFragmentPresenterV2(recorder(Navigator.class), recorder(HomeInteractor.class),
                recorder(HomeView.class), new AnalyticsLogger(), new AppContext(RuntimeEnvironment.getApplication()), model);
    }

    @Test
    public void newSearchLayoutPutsFallbackSearchFirst() {
        HomeFragmentPresenterV2 presenter = presenter();
        List<OyoWidgetConfig> sent = new ArrayList<>();
        sent.add(new Gson().fromJson("{\"id\":3,\"type\":\"recommended_hotels\",\"type_int\":7}", RecommendedHotelWidgetConfig.class));
        presenter.handleHomeContentWidgets(sent, false);
        // Runs the work the presenter posted to the main looper, so the widget list and the view
        // call exist before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, presenter.rawWidgetConfigs.size());
        // A config now comes before the one that was sent, and its type number is 230; the sent
        // config moves to second place.
        assertEquals(230, presenter.rawWidgetConfigs.get(0).getTypeInt());
        assertEquals(3, presenter.rawWidgetConfigs.get(1).getId());
        // Exactly one setWidgets call reached the view.
        assertEquals(1, calls.stream().filter(c -> c.startsWith("setWidgets")).count());

        // With true as the second argument, only the sent config is kept and nothing is put in
        // front of it.
        presenter.handleHomeContentWidgets(sent, true);
        assertEquals(1, presenter.rawWidgetConfigs.size());
    }

    @Test
    public void confirmedBookingStartsRefreshTimerAndNoBookingStopsIt() {
        HomeFragmentPresenterV2 presenter = presenter();
        presenter.setRefreshTimer(recorder(LocationTracker.class));
        // A second value of 2 makes no call at all.
        presenter.handleBookingRefresh(5, 2);
        assertEquals(List.of(), calls);
        presenter.handleBookingRefresh(5, 1);
        // A second value of 1 stores the booking, starts the tracker and asks for an update that
        // passes the presenter itself. The expected text uses the presenter's own toString to
        // match how the proxy logged it.
        assertEquals(List.of("setBooking[5, 1]", "start", "requestBookingUpdate[5, " + presenter + "]"), calls);
        calls.clear();
        // A booking id of 0 clears the state and stops the tracker, in that order.
        presenter.handleBookingRefresh(0, 1);
        assertEquals(List.of("clear", "stop"), calls);
    }
}
