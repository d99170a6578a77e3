/*
 * Drives the analytics SDK's core paths against FakeApi, where a single answer keyed POST sdk/
 * serves both the device calls and the report calls. Two tests register an SdkInstance by hand in
 * SdkInstanceManager's map and take its CoreRepository; the third starts the default instance
 * through MoEngage.initialiseDefaultInstance. Tracking calls store data points in the repository,
 * and batchAndSyncData posts them to sdk/report and empties the store. Push tokens and unique ids
 * trigger device and report requests. Each test clears the instance map in finally, so the next
 * one starts empty.
 */
package com.moengage.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lormevan.consumer.FakeApi;
import com.moengage.core.MoESdkStateHelper;
import com.moengage.core.MoEngage;
import com.moengage.core.Properties;
import com.moengage.core.config.UserRegistrationConfig;
import com.moengage.core.internal.user.deletion.UserDeletionHandler;
import com.moengage.core.internal.user.registration.UserRegistrationHandler;
import com.moengage.core.model.user.deletion.UserDeletionData;
import com.moengage.core.model.user.registration.RegistrationData;
import com.moengage.core.model.user.registration.RegistrationState;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.moengage.core.internal.data.reports.ReportSyncTriggerPoint;
import com.moengage.core.internal.data.reports.ReportsManager;
import com.moengage.core.internal.initialisation.InitConfig;
import com.moengage.core.internal.model.InstanceMeta;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.remoteconfig.RemoteConfig;
import com.moengage.core.internal.repository.CoreRepository;
import com.moengage.firebase.internal.FcmInstanceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class SdkTrackingTest {

    /**
     * An event and a user attribute (the same value twice is kept once) wait as data points; a new FCM
     * token registers the device and is tracked, the same token again is not; the batch then reaches
     * the report endpoint and the points are dropped.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void trackedDataAndPushTokenReachServer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The instance is put straight into the shared map so that the helpers find it by the id
        // core-app; the unchecked cast allows writing to that map.
        SdkInstance instance = new SdkInstance(new InstanceMeta("core-app", true), new InitConfig("core-app"), new RemoteConfig());
        ((Map<String, SdkInstance>) SdkInstanceManager.INSTANCE.getAllInstances()).put("core-app", instance);
        // The repository is read back to count the stored data points while the asynchronous
        // tracking runs.
        CoreRepository repository = CoreInstanceProvider.INSTANCE.getRepositoryForInstance$core_release(context, instance);
        try (FakeApi api = new FakeApi()) {
            api.answers.put("POST sdk/", "{\"status\":\"success\"}");
            MoEAnalyticsHelper.INSTANCE.trackEvent(context, "Hotel Viewed", new Properties().addAttribute("hotel", "Sea View Inn"), "core-app");
            MoEAnalyticsHelper.INSTANCE.setUserAttribute(context, "city", "Goa", "core-app");
            // The same value twice gives 2 points together with the event, not 3, as the wait
            // below expects.
            MoEAnalyticsHelper.INSTANCE.setUserAttribute(context, "city", "Goa", "core-app");
            FakeApi.await(() -> repository.getDataPoints().length() == 2);

            // A first token is expected to register the device and to add a third point for the
            // token event.
            FcmInstanceProvider.INSTANCE.getControllerForInstance(instance).processPushToken(context, "tok-1", "App");
            FakeApi.await(() -> repository.getDataPoints().length() == 3 && CoreInternalHelper.INSTANCE.isDeviceRegistered(context, instance));
            FcmInstanceProvider.INSTANCE.getControllerForInstance(instance).processPushToken(context, "tok-1", "App");
            // A repeated token should send nothing, so there is nothing to wait for; the sleep
            // gives any request it might send time to arrive before counting.
            Thread.sleep(200);
            // Exactly one device call carries tok-1, so the second processPushToken sent none.
            assertEquals(1, api.requests.stream().filter(r -> r.startsWith("POST sdk/device/core-app") && r.contains("tok-1")).count());

            // Syncing is called directly with the background trigger, and true is expected once
            // the batch is sent.
            assertTrue(ReportsManager.INSTANCE.batchAndSyncData(context, instance, ReportSyncTriggerPoint.APP_BACKGROUND));
            String report = api.requests.stream().filter(r -> r.startsWith("POST sdk/report/core-app")).findFirst().get();
            assertTrue(report.contains("\"event_name\":\"Hotel Viewed\"") && report.contains("Sea View Inn")
                    && report.contains("\"city\":\"Goa\"") && report.contains("TOKEN_EVENT"));
            // After a successful report the stored points are gone.
            assertEquals(0, repository.getDataPoints().length());
        } finally {
            // The instance map is shared across tests, so it is cleared here even if an assertion
            // fails.
            SdkInstanceManager.INSTANCE.getAllInstances().clear();
        }
    }

    /**
     * The app starts the SDK; a registered user is deleted on the server: the data is cleared, the
     * device gets a new id and is registered again.
     */
    @Test
    public void initialisedSdkRegistersThenDeletesUser() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (FakeApi api = new FakeApi()) {
            api.answers.put("POST sdk/", "{\"status\":\"success\"}");
            // Registration and deletion go to the v1/sdk/user/ paths, which get their own answer.
            api.answers.put("POST v1/sdk/user/", "{\"status\":\"success\"}");
            MoEngage.initialiseDefaultInstance(new MoEngage.Builder(RuntimeEnvironment.getApplication(), "init-app")
                    .configureUserRegistration(new UserRegistrationConfig(true)).build());
            // The default instance's id is init-app, and the request paths checked below contain
            // it.
            SdkInstance instance = SdkInstanceManager.INSTANCE.getDefaultInstance();
            assertTrue(MoESdkStateHelper.isSdkInitialised());
            CoreRepository repository = CoreInstanceProvider.INSTANCE.getRepositoryForInstance$core_release(context, instance);
            // The device id before deletion, compared at the end to show that deletion assigns a
            // new one.
            String deviceId = repository.getCurrentUserId();
            MoEAnalyticsHelper.INSTANCE.setUniqueId(context, "guest-7");
            // Setting the unique id stores one data point; the wait makes sure it exists before
            // registration starts.
            FakeApi.await(() -> repository.getDataPoints().length() == 1);
            AtomicReference<RegistrationData> registered = new AtomicReference<>();
            // The callback stores its result in the reference, and the wait below covers its
            // arriving on another thread.
            new UserRegistrationHandler(context, instance).registerUser("data", registered::set);
            FakeApi.await(() -> registered.get() != null);
            assertEquals(RegistrationState.REGISTERED, registered.get().getRegistrationState());

            AtomicReference<UserDeletionData> deleted = new AtomicReference<>();
            new UserDeletionHandler(instance).deleteUser(context, deleted::set);
            FakeApi.await(() -> deleted.get() != null);
            assertTrue(deleted.get().isSuccess());
            java.util.List<String> sent = new java.util.ArrayList<>(api.requests);
            // The requests are copied and split at the delete call to check their order: the
            // guest-7 report must come before it and a device call after it.
            int deleteAt = sent.indexOf(sent.stream().filter(r -> r.startsWith("POST v1/sdk/user/delete/init-app")).findFirst().get());
            assertTrue(sent.subList(0, deleteAt).stream().anyMatch(r -> r.startsWith("POST sdk/report/init-app") && r.contains("guest-7")));
            assertTrue(sent.subList(deleteAt, sent.size()).stream().anyMatch(r -> r.startsWith("POST sdk/device/init-app")));
            // After deletion the unique id is cleared and the current user id differs from the
            // earlier one.
            assertEquals(null, repository.getUserUniqueId());
            assertTrue(!deviceId.equals(repository.getCurrentUserId()));
        } finally {
            SdkInstanceManager.INSTANCE.getAllInstances().clear();
        }
    }

    /** Another user id on the device: the last user's data is sent first and the device gets a new id. */
    @Test
    @SuppressWarnings("unchecked")
    public void newUserIdSendsLastUsersDataAndResetsDevice() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SdkInstance instance = new SdkInstance(new InstanceMeta("user-app", true), new InitConfig("user-app"), new RemoteConfig());
        ((Map<String, SdkInstance>) SdkInstanceManager.INSTANCE.getAllInstances()).put("user-app", instance);
        CoreRepository repository = CoreInstanceProvider.INSTANCE.getRepositoryForInstance$core_release(context, instance);
        try (FakeApi api = new FakeApi()) {
            api.answers.put("POST sdk/", "{\"status\":\"success\"}");
            String deviceId = repository.getCurrentUserId();
            MoEAnalyticsHelper.INSTANCE.setUniqueId(context, "a@x.in", "user-app");
            FakeApi.await(() -> repository.getDataPoints().length() == 1);
            // A second id is expected to report the first user's point, change the device id and
            // leave one new point.
            MoEAnalyticsHelper.INSTANCE.setUniqueId(context, "b@x.in", "user-app");
            FakeApi.await(() -> "b@x.in".equals(repository.getUserUniqueId()) && repository.getDataPoints().length() == 1);
            assertTrue(api.requests.stream().anyMatch(r -> r.startsWith("POST sdk/report/user-app") && r.contains("a@x.in") && r.contains(deviceId)));
            assertTrue(!deviceId.equals(repository.getCurrentUserId()));
            assertEquals(1, repository.getDataPoints().length());
        } finally {
            SdkInstanceManager.INSTANCE.getAllInstances().clear();
        }
    }
}
