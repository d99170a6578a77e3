package com.moengage.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lormevan.consumer.FakeApi;
import com.moengage.core.Properties;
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
        SdkInstance instance = new SdkInstance(new InstanceMeta("core-app", true), new InitConfig("core-app"), new RemoteConfig());
        ((Map<String, SdkInstance>) SdkInstanceManager.INSTANCE.getAllInstances()).put("core-app", instance);
        CoreRepository repository = CoreInstanceProvider.INSTANCE.getRepositoryForInstance$core_release(context, instance);
        try (FakeApi api = new FakeApi()) {
            api.answers.put("POST sdk/", "{\"status\":\"success\"}");
            MoEAnalyticsHelper.INSTANCE.trackEvent(context, "Hotel Viewed", new Properties().addAttribute("hotel", "Sea View Inn"), "core-app");
            MoEAnalyticsHelper.INSTANCE.setUserAttribute(context, "city", "Goa", "core-app");
            MoEAnalyticsHelper.INSTANCE.setUserAttribute(context, "city", "Goa", "core-app");
            FakeApi.await(() -> repository.getDataPoints().length() == 2);

            FcmInstanceProvider.INSTANCE.getControllerForInstance(instance).processPushToken(context, "tok-1", "App");
            FakeApi.await(() -> repository.getDataPoints().length() == 3 && CoreInternalHelper.INSTANCE.isDeviceRegistered(context, instance));
            FcmInstanceProvider.INSTANCE.getControllerForInstance(instance).processPushToken(context, "tok-1", "App");
            Thread.sleep(200);
            assertEquals(1, api.requests.stream().filter(r -> r.startsWith("POST sdk/device/core-app") && r.contains("tok-1")).count());

            assertTrue(ReportsManager.INSTANCE.batchAndSyncData(context, instance, ReportSyncTriggerPoint.APP_BACKGROUND));
            String report = api.requests.stream().filter(r -> r.startsWith("POST sdk/report/core-app")).findFirst().get();
            assertTrue(report.contains("\"event_name\":\"Hotel Viewed\"") && report.contains("Sea View Inn")
                    && report.contains("\"city\":\"Goa\"") && report.contains("TOKEN_EVENT"));
            assertEquals(0, repository.getDataPoints().length());
        } finally {
            SdkInstanceManager.INSTANCE.getAllInstances().clear();
        }
    }
}
