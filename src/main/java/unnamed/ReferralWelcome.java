/*
 * Reads referral data from a Branch session and keeps it in AppPreferences. fetchReferral passes
 * through to fetchReferralWithCallback. That method starts a Branch session with the launching
 * intent's data. When Branch answers, it stores the referral code and greeting and can show a
 * welcome dialog, call the callback and log an event. showWelcomeDialog can also be called
 * directly with a stored greeting.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.activity.WebviewActivity;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import org.json.JSONException;
import org.json.JSONObject;

public class ReferralWelcome {

    public static void fetchReferral(String source, final BaseActivity activity, final boolean showWelcome) {
        fetchReferralWithCallback(source, activity, showWelcome, null);
    }

    public static void fetchReferralWithCallback(String source, final BaseActivity activity, final boolean showWelcome, final ReferralCallback callback) {
        // The activity's intent data is passed in so Branch can read the link that launched this
        // activity.
        Branch.getInstance(activity)
                .initSession(new Branch.BranchReferralInitListener() {
                    @Override
                    public void onInitFinished(JSONObject referringParams, BranchError error) {
                        // Branch answers asynchronously. If the activity is already going away,
                        // nothing is stored, shown or called back.
                        if (activity.isDestroyedOrFinishing()) {
                            return;
                        }
                        if (error == null) {
                            try {
                                // optString gives "" when the key is missing, so a session without
                                // a referral leaves the stored values untouched.
                                String referralCode = referringParams.optString("referal_code");
                                if (!TextUtils.isEmpty(referralCode)) {
                                    // getString throws when the greeting is missing. That happens
                                    // before anything is stored, so a partial referral is dropped
                                    // and only logged at the catch.
                                    String greetingString = referringParams.getString("greeting_string");
                                    AppPreferences.setReferralCode(referralCode);
                                    AppPreferences.setReferralString(greetingString);

                                    if (showWelcome) {
                                        showWelcomeDialog(activity, greetingString);
                                    }

                                    // The callback runs only on success with a non-empty code. It
                                    // is never called on an error or an empty result.
                                    if (callback != null) {
                                        callback.onDone();
                                    }

                                    if (!TextUtils.isEmpty(referralCode)) {
                                        GaTrackingHelper.trackEvent("Sign Up", "Referral Code Recieved from Branch");
                                    }
                                }
                            } catch (JSONException e) {
                                Crashlytics.logException(e);
                            }
                        }
                    }
                }, activity.getIntent().getData(), activity);
    }

    /**
     * onDone runs after the code and greeting have been written to AppPreferences.
     */
    public interface ReferralCallback {
        void onDone();
    }

    private static void openReferralTerms(Context context) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("url", "http://www.hotel-app.example/referraltnc?no_header=true");
        context.startActivity(intent);

    }

    /**
     * The dialog is skipped when the activity is finishing or the referral campaign is marked
     * inactive.
     */
    public static void showWelcomeDialog(final BaseActivity activity, String greetingString) {
        if (activity.isDestroyedOrFinishing()) {
            return;
        }
        if (AppConfig.getInstance().isReferralCampaignInactive()) {
            return;
        }

        final String msg = BookingUtils.getReferralWelcomeMessage(greetingString);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final View view = activity.getLayoutInflater().inflate(R.layout.dialog_referral_welcome, null);
        builder.setView(view);
        // The dialog cannot be cancelled, so back presses and outside taps do not close it. Only
        // the button wired below dismisses it.
        builder.setCancelable(false);
        // The dialog is created before the listeners are attached so the button listener can refer
        // to it and dismiss it.
        final Dialog dialog = builder.create();

        TextView txtMsg = (TextView)view.findViewById(R.id.referral_welcome_desc);
        txtMsg.setText(msg);
        view.findViewById(R.id.referral_conditions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The terms page opens over the dialog, which stays open.
                openReferralTerms(activity);
            }
        });
        view.findViewById(R.id.referral_welcome_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
