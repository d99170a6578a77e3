/*
 * Checks, with Robolectric's shadow log, that an SDK instance whose log config allows
 * release-build logging sends an error through its logger to logcat. The message must start with
 * the instance's app id, followed by the lazily built text and then the exception's class and
 * message.
 */
package com.moengage.core.internal.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.moengage.core.LogLevel;
import com.moengage.core.config.LogConfig;
import com.moengage.core.internal.initialisation.InitConfig;
import com.moengage.core.internal.model.InstanceMeta;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.remoteconfig.RemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    /** An instance that logs in release builds reports an error with its exception to logcat. */
    @Test
    public void errorReachesLogcatWithItsTrace() {
        InitConfig config = new InitConfig("log-app");
        // INFO is the configured level and the second argument turns on logging in release builds,
        // which the test's description requires.
        config.setLog(new LogConfig(LogLevel.INFO, true));
        SdkInstance instance = new SdkInstance(new InstanceMeta("log-app", true), config, new RemoteConfig());
        // Clearing first makes get(0) below the entry written by this call, not one left by
        // building the instance or by an earlier test.
        ShadowLog.clear();
        instance.logger.log(LogLevel.ERROR, new IllegalStateException("sync failed"), () -> "Core_ReportsManager syncData() : ");
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("MoEngage").get(0);
        assertEquals(Log.ERROR, item.type);
        // The app id comes before the supplied text, and the exception's text is appended to the
        // same message rather than logged as a separate entry.
        assertTrue(item.msg.startsWith("log-app Core_ReportsManager syncData() :") && item.msg.contains("IllegalStateException: sync failed"));
    }
}
