package com.talvemex.mfilterit;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.SystemClock;

import unnamed.MFilterConfig;
import unnamed.MFilterItStore;
import unnamed.MFilterLogger;

/**
 * MFilterIt is the main class from which sdkInit is initiated
 */
public class MFilterIt extends Service {
    /**
     * Created eagerly. Every constructor call, including the one the system makes when starting
     * the service, replaces it.
     */
    static MFilterIt instance = new MFilterIt();
    SharedPreferences prefs;
    MFilterItStore config;
    MFilterConfig tracker;
    public static int triggerCount = 0;


    /**
     * Constructor for MFilterIt class
     */
    public MFilterIt() {
        // Failures are only logged, which leaves config or tracker null and makes later calls on
        // them throw.
        try {
            instance = this;
            config = new MFilterItStore();
            tracker = new MFilterConfig();
        } catch (Exception e) {
            e.printStackTrace();
            MFilterLogger.log("Exception in Constructor");
        }
    }

    /**
     * provides instance of MFilterIt
     *
     * @return MFilterIt
     */
    public static MFilterIt getInstance() {
        if (instance == null) {
            instance = new MFilterIt();
        }
        return instance;
    }

    /**
     * Sets up alarm for starting service
     *
     * @param context  context used to schedule the alarm
     * @param duration duration for alarm to be set up
     */
    private void scheduleAlarm(Context context, Long duration) {
        try {
            MFilterLogger.log("Alarm created for duration = " + duration);
            Intent alarmIntent = new Intent(context, MFilterIt.class);
            alarmIntent.setAction("mFilterItAction");
            // Request code 0 with FLAG_CANCEL_CURRENT keeps a single pending start, so scheduling
            // again replaces the earlier alarm.
            PendingIntent pendingIntent = PendingIntent.getService(context, 0, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // Start the service in the mentioned duration
            alarmManager.cancel(pendingIntent);
            // Elapsed realtime is unaffected by wall-clock changes and wakes the device. For
            // example, a 5000 ms interval against a 60000 ms data interval fires in 55000 ms.
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + duration, pendingIntent);
        } catch (Exception e) {
            e.printStackTrace();
            MFilterLogger.log("Exception in setupAlarms");
        }
    }


    /**
     * Public method which starts and initializes the SDK
     *
     * @param context       application context from the activity
     * @param vendorID      vendor Identification
     * @param latency       unused
     * @param triggerBuffer value stored as MINKPI in the preferences
     */
    public void initSdk(Context context, String vendorID, long latency, int triggerBuffer) {
        MFilterLogger.log("SdkInit Invoked");
        try {
            // Writes app data, vendor ID and MINKPI before the trigger check, so onStartCommand
            // can read VENDORID back later. apply() writes asynchronously.
            config.setData("");
            prefs = context.getSharedPreferences(
                    "mFilterItData", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("APPDATA", config.getAppData());
            editor.putString("VENDORID", vendorID);
            editor.putInt("MINKPI", triggerBuffer);
            editor.apply();

            // lastTriggeredAt defaults to 0, so with no stored value the interval is the whole
            // current epoch time and verification starts.
            Long triggerTime = prefs.getLong("lastTriggeredAt", 0L);

            Long now = System.currentTimeMillis();

            // Get the interval between current time stamp and last triggered time stamp
            Long interval = now - triggerTime;
            triggerCount = 0;
            config.setVendorId(vendorID);

            // Unlike onStartCommand, no alarm is scheduled when the interval has not yet elapsed.
            if (interval >= config.getDataInterval()) {
                config.startVerification(context);
            }
        } catch (Exception e) {
            MFilterLogger.log("Exception in sdkInit");
            e.printStackTrace();
        }
    }


    /**
     * Public method which takes appdata from the activity and sets it
     *
     * @param appData application data
     */
    public void forwardData(String appData) {
        config.setAppData(appData);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startid) {
        try {
            prefs = this.getApplicationContext().getSharedPreferences(
                    "mFilterItData", Context.MODE_PRIVATE);
            Long triggerTime = prefs.getLong("lastTriggeredAt", 0L);
            Long now = System.currentTimeMillis();

            // Get the interval between current time stamp and last triggered time stamp
            Long interval = now - triggerTime;
            triggerCount = 0;
            // Read back from the preferences that initSdk wrote. It is null if initSdk never ran.
            config.setVendorId(prefs.getString("VENDORID",null));

            if (interval >= config.getDataInterval()) {
                config.startVerification(this.getApplicationContext());
            } else {
                // Waits out the rest of the data interval before the service starts again.
                scheduleAlarm(this.getApplicationContext(), config.getDataInterval() - interval);
                MFilterLogger.log("VCPI Trigger Time " + (config.getDataInterval() - interval));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The service stops itself after each start. START_NOT_STICKY keeps the system from
            // restarting it, so further runs come only from the alarm.
            if (config.isServiceRunning(this.getApplicationContext())) {
                this.getApplicationContext().stopService(new Intent(this.getApplicationContext(), MFilterIt.class));
            }
        }
        return Service.START_NOT_STICKY;
    }

}
