/*
 * Handles the install-referrer broadcast by handing the intent to three attribution SDKs, then
 * parsing the referrer string into UTM fields that are saved to preferences and sent to analytics.
 * onReceive stores the intent and referrer in fields that getReferrer and buildUtmParams read, so
 * those helpers only work after that assignment. Each SDK call has its own try block, so one
 * failing SDK does not stop the later steps.
 */
package com.lormevan.consumer.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.apsalar.sdk.ApsalarReceiver;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.CampaignTrackingReceiver;
import com.lormevan.consumer.api.model.UtmParams;
import com.talvemex.mfilterit.MFilterIt;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import unnamed.AppPreferences;
import unnamed.GoogleAnalyticsTracker;

public class InstallReferrer extends BroadcastReceiver {

    private Intent intent;
    private String referrer;

    /**
     * Each pattern matches key=value where the key starts the string or follows '&', and the value
     * runs to the next '#', '&' or the end. A value holding '=' does not match at all, so
     * "utm_source=a=b" yields no source.
     */
    private static final Pattern utmSourcePattern =
            Pattern.compile("(^|&)utm_source=([^&#=]*)([#&]|$)");
    private static final Pattern utmMediumPattern =
            Pattern.compile("(^|&)utm_medium=([^&#=]*)([#&]|$)");
    private static final Pattern utmCampaignPattern =
            Pattern.compile("(^|&)utm_campaign=([^&#=]*)([#&]|$)");
    private static final Pattern utmContentPattern =
            Pattern.compile("(^|&)utm_content=([^&#=]*)([#&]|$)");
    private static final Pattern utmTermPattern =
            Pattern.compile("(^|&)utm_term=([^&#=]*)([#&]|$)");

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (intent == null || context == null) {
                return;
            }
            // The flag is set on this same intent before it goes to the SDK below, so if that
            // intent reaches onReceive again it stops here.
            if (intent.getBooleanExtra("apsalar_handled", false)) {
                return;
            }
            this.intent = intent;

            try {
                intent.putExtra("apsalar_handled", true);
                // Passes the intent to the attribution SDK receiver.
                new ApsalarReceiver().onReceive(context, intent);
            } catch (Exception ex) {
                Crashlytics.logException(ex);
            }

            referrer = getReferrer();

            try {
                MFilterIt.getInstance().forwardData(referrer);
                MFilterIt.getInstance()
                        .initSdk(context.getApplicationContext(), "MFILTERIT_APP_ID", 0L, 0);
            } catch (Exception ex) {
                Crashlytics.logException(ex);
            }

            try {
                new CampaignTrackingReceiver().onReceive(context, intent);
            } catch (Exception ex) {
                Crashlytics.logException(ex);
            }

            // buildUtmParams runs its matchers on referrer, so this non-empty check must come
            // first.
            if (!TextUtils.isEmpty(referrer)) {
                JSONObject utmParams = buildUtmParams();
                if (utmParams != null) {
                    UtmParams params = UtmParams.parse(utmParams);
                    if (params != null) {
                        GoogleAnalyticsTracker.saveUtmSource(params);
                        GoogleAnalyticsTracker.trackUtmCampaign("Install", params);
                    }
                    // The raw JSON is saved even when UtmParams.parse gives null.
                    AppPreferences.setInstallReferrer(utmParams);
                }
            }
        } catch (Exception ex) {
            Crashlytics.logException(ex);
        } catch (Error ex) {
            Crashlytics.logException(ex);
        }
    }

    private String getReferrer() {
        String referrer = null;
        // Only a non-empty "referrer" extra is kept; an empty one becomes null.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            String value = extras.getString("referrer");
            if (!TextUtils.isEmpty(value)) {
                referrer = value;
            }
        }
        return referrer;
    }

    private JSONObject buildUtmParams() {
        // For "utm_source=mail&utm_medium=cpc" the result is {"referrer": that string,
        // "utm_source":"mail", "utm_medium":"cpc"}. Keys that are absent are left out, and the
        // referrer key is added first.
        JSONObject params = new JSONObject();
        try {
            params.put("referrer", referrer);
            String utmSource = extractUtmValue(utmSourcePattern.matcher(referrer));
            if (utmSource != null) {
                params.put("utm_source", utmSource);
            }
            String utmMedium = extractUtmValue(utmMediumPattern.matcher(referrer));
            if (utmMedium != null) {
                params.put("utm_medium", utmMedium);
            }
            String utmCampaign = extractUtmValue(utmCampaignPattern.matcher(referrer));
            if (utmCampaign != null) {
                params.put("utm_campaign", utmCampaign);
            }
            String utmContent = extractUtmValue(utmContentPattern.matcher(referrer));
            if (utmContent != null) {
                params.put("utm_content", utmContent);
            }
            String utmTerm = extractUtmValue(utmTermPattern.matcher(referrer));
            if (utmTerm != null) {
                params.put("utm_term", utmTerm);
            }
        } catch (Exception ex) {
            Crashlytics.logException(ex);
        }
        return params;
    }

    /**
     * Only the first occurrence counts. The value is URL-decoded, so "a%20b" and "a+b" both become
     * "a b". "utm_term=&x" yields "" rather than null. A value with a malformed percent escape,
     * such as "50%off", is kept as written, so the keys after it are still read.
     */
    private String extractUtmValue(Matcher matcher) {
        if (matcher.find()) {
            String value = matcher.group(2);
            if (value != null) {
                try {
                    return URLDecoder.decode(value, "UTF-8");
                } catch (UnsupportedEncodingException ex) {
                    Crashlytics.logException(ex);
                } catch (IllegalArgumentException ex) {
                    Crashlytics.logException(ex);
                    return value;
                }
            }
        }
        return null;
    }
}
