package com.lormevan.consumer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.moengage.core.MoEngage;
import com.moengage.core.config.NotificationConfig;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.AnalyticsManager;
import unnamed.AppPreferences;
import unnamed.BlueshiftEventTracker;
import unnamed.ContextProvider;

/**
 * The application: holds the process-wide context, the analytics tracker and which activity is in
 * front, and starts the messaging SDK.
 */
public class AppController extends Application implements GeneratedComponentManager<Object> {

    private static AppController instance;
    private static Class<? extends Activity> currentActivityClass;
    private static int startedActivities;
    private static int createdActivities;

    private Tracker tracker;
    private final Object hiltComponent = new AppController_HiltComponents.SingletonC();

    /** The Hilt component that the Hilt fragments' bases read their flags from. */
    @Override
    public Object generatedComponent() {
        return hiltComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ContextProvider.INSTANCE.setContext(this);
        MoEngage.initialiseDefaultInstance(new MoEngage.Builder(this, getString(R.string.messaging_app_id))
                .configureNotificationMetaData(new NotificationConfig(R.drawable.ic_oyo_small, R.drawable.ic_launcher))
                .build());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                createdActivities++;
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivityClass = activity.getClass();
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
                // The app went to the background: upload the analytics events stored meanwhile.
                if (startedActivities == 0) {
                    AnalyticsManager.getInstance().startUploadService();
                    BlueshiftEventTracker.getInstance().startUploadService();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                createdActivities--;
                if (createdActivities == 0) {
                    currentActivityClass = null;
                }
            }
        });
    }

    public unnamed.PreferenceStore getPreferenceStore() {
        return new unnamed.PreferenceStore(this);
    }

    public static AppController getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    /** True while some activity of the app is started (on screen). */
    public static boolean isAppVisible() {
        return startedActivities > 0;
    }

    /** True while some activity of the app exists, in front or behind. */
    public static boolean isAppRunning() {
        return createdActivities > 0;
    }

    /** The activity last resumed, or null when no activity is alive. */
    public static Class getCurrentActivityClass() {
        return currentActivityClass;
    }

    public synchronized Tracker getDefaultTracker() {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(getString(R.string.ga_tracking_id));
        }
        return tracker;
    }

    public Tracker getTracker() {
        return getDefaultTracker();
    }

    /** Custom dimension 102: whether the user is in couple mode or not. */
    public String getTrackingDimension() {
        return AppPreferences.isCoupleModeStatus() ? "couple" : "single";
    }
}
