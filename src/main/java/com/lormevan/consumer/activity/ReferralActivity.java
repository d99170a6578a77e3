/*
 * Shows the signed-in user's invite code and referral text, and offers ways to share them.
 * onCreate sends a logged-out user to MainActivity with request code 1001, and builds the screen
 * only after that returns RESULT_OK; a logged-in user gets initViews at once. initViews fetches
 * the referral data and retries once on error. onReferralLoaded stores the response and the email
 * and messenger texts, which the share handlers read later, so those handlers rely on a successful
 * load. Contact invites go through a runtime permission request with code 135, which
 * onRequestPermissionsResult answers.
 */
package com.lormevan.consumer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.AppInfo;
import com.lormevan.consumer.api.model.ReferralMessages;
import com.lormevan.consumer.api.model.ReferralResponse;
import com.lormevan.consumer.service.ContactSyncService;
import com.lormevan.consumer.ui.view.ContentLayout;

import java.util.ArrayList;
import java.util.List;

import com.facebook.CallbackManager;
import unnamed.ApiError;
import unnamed.ApiRequester;
import unnamed.AbstractRequestCallback;
import unnamed.ApiUrls;
import unnamed.AppUtils;
import unnamed.AnalyticsEventJson;
import unnamed.AnalyticsManager;
import unnamed.AnalyticsUtils;
import unnamed.BlueshiftEventTracker;
import unnamed.BookingUtils;
import unnamed.ErrorHandler;
import unnamed.GaTrackingHelper;
import unnamed.PermissionUtils;
import unnamed.ShareHelper;
import unnamed.UserSession;

public class ReferralActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Facebook SDK callback manager; it exists only after initViews has run, and onActivityResult
     * forwards every result to it once it is set.
     */
    private CallbackManager activityResultHandler;

    /**
     * shows the referral scheme text
     */
    TextView referralDescView;

    /**
     * current retry count for loading referral scheme
     */
    private int retryCount = 1;

    /**
     * maximum number of times to retry loading referral scheme
     */
    private final int maxRetries = 2;

    /**
     * Switches between progress, error and content states; it shows progress until the first
     * request succeeds or its retries run out.
     */
    private ContentLayout contentLayout;

    /**
     * shows the invite code
     */
    private TextView inviteCodeView;

    /**
     * store the title for Email message
     */
    private String emailTitle;

    /**
     * store the description for Email message
     */
    private String emailDescription;

    /**
     * store message to be used on various messengers
     */
    private String imMessage;

    /**
     * store backend referral message
     */
    private ReferralResponse referralResponse;

    @Override
    protected String getScreenName() {
        return "Referral Screen";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral);
        setToolbarTitle(R.string.invite_and_earn);

        // A logged-out user gets no views bound here; onLoginResult binds them after a successful
        // login.
        if (!UserSession.isLoggedIn()) {
            openMainActivity();
        } else {
            initViews();
        }
    }

    /**
     * Binds views and listeners, resets the retry counter and starts both the referral request and
     * the contact sync service. It also runs from onLoginResult, so it must work both on a fresh
     * create and after login.
     */
    private void initViews() {
        contentLayout = (ContentLayout) findViewById(R.id.content_layout);
        referralDescView = (TextView) findViewById(R.id.referral_desc);
        inviteCodeView = (TextView) findViewById(R.id.invite_code_tv);

        findViewById(R.id.referral_conditions).setOnClickListener(this);
        findViewById(R.id.btn_referral_invite_contacts).setOnClickListener(this);
        findViewById(R.id.invite_code_tv).setOnClickListener(this);

        // The progress state stays until handleReferralResponse or the final onErrorResponse
        // replaces it.
        contentLayout.showProgress();
        // Resetting to 1 with maxRetries at 2 allows exactly one retry: the first failure sees 1 <
        // 2, bumps the count to 2 and reloads; a second failure sees 2 < 2 as false and shows the
        // error.
        setRetryCount(1);
        loadReferralData();
        startContactSync();

        activityResultHandler = CallbackManager.Factory.create();

        GaTrackingHelper.trackEvent("Referral Activity", "Page Open");
        AnalyticsManager.getInstance().sendEvent("refer_and_earn_page");
    }

    /**
     * Walks ShareHelper.SHARE_PACKAGES in order and keeps the first three packages for which
     * AppUtils.getAppInfo returns info, so the order of that array sets priority. For example, if
     * only the 2nd and 5th entries resolve, they fill app_1 and app_2, and this method leaves
     * app_3 untouched.
     */
    private void populateSharingApps() {
        List<AppInfo> installedShares = new ArrayList<>(3);
        //get top 3 social apps
        for (int i = 0; i < ShareHelper.SHARE_PACKAGES.length; i++) {
            AppInfo appInfo = AppUtils.getAppInfo(ShareHelper.SHARE_PACKAGES[i]);
            if (appInfo != null) {
                installedShares.add(appInfo);
                if (installedShares.size() == 3) {
                    break;
                }
            }
        }

        // Each slot is bound only when enough apps were found; bindAppView is what makes a slot
        // visible and clickable.
        if (installedShares.size() > 0) {
            LinearLayout layout = (LinearLayout) findViewById(R.id.app_1);
            bindAppView(layout, installedShares.get(0));
        }
        if (installedShares.size() > 1) {
            LinearLayout layout = (LinearLayout) findViewById(R.id.app_2);
            bindAppView(layout, installedShares.get(1));
        }
        if (installedShares.size() > 2) {
            LinearLayout layout = (LinearLayout) findViewById(R.id.app_3);
            bindAppView(layout, installedShares.get(2));
        }
        // The generic share entry is wired however many apps were found.
        findViewById(R.id.share_others_apps).setOnClickListener(this);
    }

    /**
     * bind view with respective share app
     */
    private void bindAppView(LinearLayout appLayout, AppInfo app) {
        ImageView appIcon = (ImageView) appLayout.findViewById(R.id.app_icon);
        appIcon.setImageDrawable(app.icon);

        TextView appName = (TextView) appLayout.findViewById(R.id.app_name);
        appName.setText(app.label);

        // The tags carry the package and label to onAppClicked, which reads them back from the
        // clicked view rather than from the list.
        appLayout.setTag(R.id.key_app_package, app.packageName);
        appLayout.setTag(R.id.key_app_name, app.label);

        appLayout.setVisibility(View.VISIBLE);
        appLayout.setOnClickListener(this);
    }

    /**
     * load referral scheme data from server
     * initiate referral scheme in case of successful response
     * retry passively in case of failure
     */
    private void loadReferralData() {
        // Both callbacks check isDestroyedOrFinishing first, so a reply that arrives after the
        // screen has closed does not touch views.
        ApiRequester.getRequest(ReferralResponse.class,
                ApiUrls.getReferralsUrl(), new AbstractRequestCallback() {
                    @Override
                    public void onResponse(Object response) {
                        handleReferralResponse((ReferralResponse) response);
                    }

                    public void handleReferralResponse(ReferralResponse referralResponse) {
                        if (!isDestroyedOrFinishing()) {
                            // A response with no referral data or an empty code counts as a
                            // failure and, unlike a request error, is not retried.
                            if (referralResponse == null || referralResponse.referralData == null ||
                                    TextUtils.isEmpty(referralResponse.code)) {
                                contentLayout.showError(getString(R.string.error_occurred_referral));
                            } else {
                                contentLayout.showContent();
                                onReferralLoaded(referralResponse);
                            }
                        }
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        if (!isDestroyedOrFinishing()) {
                            // The retry is immediate and re-enters this same method, so the
                            // counter is the only bound on repeats.
                            if (getRetryCount() < maxRetries) {
                                incrementRetryCount();
                                loadReferralData();
                            } else {
                                // The message returned by ErrorHandler.handleError becomes the
                                // error-state text.
                                String message = ErrorHandler.handleError(error, false);
                                contentLayout.showError(message);
                            }
                        }
                    }
                }, getRequestTag());
    }

    /**
     * binds the loaded referral scheme to the views
     */
    private void onReferralLoaded(ReferralResponse referralResponse) {
        // Kept in a field because onClick, onAppClicked and hideContactInviteIfUnavailable read it
        // later.
        this.referralResponse = referralResponse;
        referralDescView.setText(referralResponse.referralData.inviteEarnPageMsg);
        inviteCodeView.setText(referralResponse.code);

        ReferralMessages referralMessages = referralResponse.referralData.inviteMessages;
        // Each message group is optional; a missing group leaves the matching field null, and that
        // null is passed on to the share calls.
        if (referralMessages != null) {
            if (referralMessages.emailMessage != null) {
                emailTitle = referralMessages.emailMessage.title;
                emailDescription = referralMessages.emailMessage.description;
            }
            if (referralMessages.imMessage != null) {
                imMessage = referralMessages.imMessage.message;
            }
        }
        // Both follow-up calls read referralResponse, so they must run after the field is set
        // above.
        populateSharingApps();
        hideContactInviteIfUnavailable();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.referral_conditions:
                openTermsAndConditions();
                break;
            case R.id.app_1:
            case R.id.app_2:
            case R.id.app_3:
                onAppClicked(view);
                break;
            case R.id.share_others_apps:
                shareWithOthers();
                break;
            case R.id.invite_code_tv:
                // Copies the code from the loaded response, so it depends on onReferralLoaded
                // having set referralResponse.
                AppUtils.copyToClipboard(context, referralResponse.code);
                AppUtils.showToastResource(R.string.invite_code_copied);
                break;
            case R.id.btn_referral_invite_contacts:
                inviteFromContacts();
                break;
            default:
                break;
        }
    }

    /**
     * Hands all three stored texts to ShareHelper.sendShare and reports the click to three
     * analytics sinks.
     */
    private void shareWithOthers() {
        ShareHelper.sendShare(context, emailTitle, emailDescription, imMessage);
        GaTrackingHelper.trackEvent("Referral Activity", "More Social Options Clicked");
        AnalyticsManager.getInstance().sendEvent("invite_friends");
        BlueshiftEventTracker.getInstance().trackEvent("invitefriendsclicked");
    }

    private void onAppClicked(View view) {
        String appPackage = (String) view.getTag(R.id.key_app_package);
        String appName = (String) view.getTag(R.id.key_app_name);

        // The Facebook app gets a link share through AnalyticsUtils.shareLink, using the response
        // link and the facebook title and description, but only when facebook messages were sent;
        // otherwise it falls through to the plain text path below.
        ReferralMessages inviteMessages = referralResponse.referralData.inviteMessages;
        if ("com.facebook.katana".equals(appPackage) && inviteMessages != null
                && inviteMessages.facebook != null) {
            AnalyticsUtils.shareLink(this, referralResponse.link, referralResponse.referralData.inviteMessages.facebook.title,
                    referralResponse.referralData.inviteMessages.facebook.description, null);
        } else {
            //share link if app is not facebook
            try {
                // Setting the package pins the ACTION_SEND intent to the tapped app. Email apps
                // get emailTitle as the subject and emailDescription as the body; every other app
                // gets imMessage.
                Intent intent = new Intent();
                intent.setPackage(appPackage);
                intent.setAction(Intent.ACTION_SEND);

                if (ShareHelper.isEmailPackage(appPackage)) {
                    intent.putExtra(Intent.EXTRA_SUBJECT, emailTitle);
                    intent.putExtra(Intent.EXTRA_TEXT, emailDescription);
                } else {
                    intent.putExtra(Intent.EXTRA_TEXT, imMessage);
                }
                intent.setType("text/plain");
                context.startActivity(intent);
            } catch (Exception e) {
                // A failure to launch, such as no activity handling the intent, is logged to
                // Crashlytics, and the click is still tracked below.
                Crashlytics.logException(e);
            }
        }
        // Tracking runs for both branches, with the tapped app's label as the medium.
        GaTrackingHelper.trackEvent("Referral Activity", "Social Share Clicked", appName);
        AnalyticsEventJson inviteEventJson = new AnalyticsEventJson();
        inviteEventJson.put("medium", appName);
        AnalyticsManager.getInstance().sendEvent("invite_friends", inviteEventJson);
    }

    /**
     * launch terms and condition page
     */
    private void openTermsAndConditions() {
        Intent termsAndCondition = new Intent(context, WebviewActivity.class);
        String referralTnCUrl = "http://www.stays.example/referraltnc";
        // The no_header query flag is appended before the address is passed to WebviewActivity
        // under the url extra.
        referralTnCUrl += "?no_header=true";
        termsAndCondition.putExtra("url", referralTnCUrl);
        startActivity(termsAndCondition);
        GaTrackingHelper.trackEvent("Referral Activity", "T&C Clicked");
    }

    /**
     * The accessors are synchronized, so reads and updates of retryCount all go through the
     * activity's monitor.
     */
    private synchronized int getRetryCount() {
        return retryCount;
    }

    private synchronized void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    private synchronized void incrementRetryCount() {
        retryCount++;
    }

    /**
     * launch main activity
     */
    private void openMainActivity() {
        Intent mainActivityIntent = new Intent(context, MainActivity.class);
        // Request code 1001 must match the case in onActivityResult that routes to onLoginResult.
        startActivityForResult(mainActivityIntent, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the handler is only created once the user is logged in
        if (activityResultHandler != null) {
            activityResultHandler.onActivityResult(requestCode, resultCode, data);
        }
        // Only the login request code is handled here; other codes reach only the callback manager
        // and the superclass.
        switch (requestCode) {
            case 1001:
                onLoginResult(resultCode, data);
                break;
        }
    }

    /**
     * handles result of login activity
     */
    private void onLoginResult(int resultCode, Intent data) {
        // Success builds the screen that onCreate skipped; any other result closes the referral
        // screen.
        if (resultCode == RESULT_OK) {
            initViews();
        } else {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // 135 is the code sent by inviteFromContacts; a denial only records the event.
            case 135:
                boolean permissionGranted = PermissionUtils.allGranted(grantResults);
                if (permissionGranted) {
                    openContactsInvite();
                }
                GaTrackingHelper.trackEvent("Referral Activity", "Contacts Permission Given",
                        permissionGranted ? "Yes" : "No");
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void inviteFromContacts() {
        // Asks for the contact permissions, with a description string, when any of them is denied;
        // otherwise opens the invite screen directly. The click is tracked in both cases.
        if (PermissionUtils.isAnyPermissionDenied(PermissionUtils.contactsPermissions, this)) {
            PermissionUtils.requestPermissions(this, PermissionUtils.contactsPermissions, 135,
                    getString(R.string.permission_contacts_description));
        } else {
            openContactsInvite();
        }
        GaTrackingHelper.trackEvent("Referral Activity", "Invite Phone Contacts Clicked");
    }

    private void openContactsInvite() {
        startActivity(new Intent(this, ContactsInviteActivity.class));
    }

    private void startContactSync() {
        // Started on every initViews call, whether or not the referral data loads.
        startService(new Intent(this, ContactSyncService.class));
    }

    private void hideContactInviteIfUnavailable() {
        // Hides both the contacts button and the or_container view when the response disallows
        // phone book invites or BookingUtils.isBelowJellyBeanMr2 returns true.
        if (!referralResponse.invitePhoneBookContacts || BookingUtils.isBelowJellyBeanMr2()) {
            findViewById(R.id.btn_referral_invite_contacts).setVisibility(View.GONE);
            findViewById(R.id.or_container).setVisibility(View.GONE);
        }
    }
}
