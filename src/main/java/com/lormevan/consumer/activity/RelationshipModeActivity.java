/*
 * Presents the relationship mode screen: a switch that saves the mode to the server, and a share
 * button for referral messages. Launch extras decide whether the switch and continue button appear
 * (hide_toggle), whether sharing is offered (shareable), whether the deal title is used (deal),
 * and which share messages are ready (share_info). When no messages are passed in, they are
 * fetched, and bindShareMessages fills shareMessages for the share click. Switch changes go
 * through updateRelationshipMode; on success it updates the stored user and preferences and
 * reveals the continue button, which returns RESULT_OK to the caller.
 */
package com.lormevan.consumer.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.OyoJSONObject;
import com.lormevan.consumer.api.model.RMShareInfo;
import com.lormevan.consumer.api.model.ReferralMessages;
import com.lormevan.consumer.api.model.User;
import com.lormevan.consumer.ui.view.OyoSwitch;
import com.lormevan.consumer.ui.view.OyoTextView;

import unnamed.AbstractRequestCallback;
import unnamed.ApiError;
import unnamed.ApiRequester;
import unnamed.ApiUrls;
import unnamed.AppPreferences;
import com.google.gson.JsonObject;
import unnamed.ErrorHandler;
import unnamed.GaTrackingHelper;
import unnamed.ResourceUtils;
import unnamed.ShareHelper;
import unnamed.UserSession;

/**
 * Shows the relationship mode intro and lets the user turn relationship mode on or off.
 * Also lets the user share the relationship mode referral.
 */
public class RelationshipModeActivity extends BaseActivity implements View.OnClickListener {

    private OyoTextView continueButton;
    /**
     * Read from the hide_toggle extra; when true, the switch and continue button are hidden and no
     * switch listener is attached.
     */
    private boolean hideToggle;
    private OyoSwitch relationshipSwitch;
    private ViewGroup switchContainer;
    View shareButton;
    /**
     * Set only by bindShareMessages; it stays null until messages arrive, and the share click
     * passes it to ShareHelper.shareReferral as it is.
     */
    ReferralMessages shareMessages;

    @Override
    protected boolean showsActionBar() {
        return false;
    }

    @Override
    protected String getScreenName() {
        return "Relationship mode intro";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(ResourceUtils.getColor(this, R.color.transparent), true);
        setContentView(R.layout.activity_relationship_mode_intro);
        hideToggle = getIntent().getBooleanExtra("hide_toggle", false);
        // Sharing defaults to on; the other flags default to off.
        boolean shareable = getIntent().getBooleanExtra("shareable", true);
        boolean dealFlow = getIntent().getBooleanExtra("deal", false);
        ReferralMessages shareContent = getIntent().getParcelableExtra("share_info");
        relationshipSwitch = (OyoSwitch) findViewById(R.id.rel_switch);
        continueButton = (OyoTextView) findViewById(R.id.btn_continue);
        switchContainer = (ViewGroup) findViewById(R.id.switch_container);
        shareButton = findViewById(R.id.share);
        if (dealFlow) {
            TextView textView = (TextView) findViewById(R.id.title);
            textView.setText(getString(R.string.looking_for_room_for_two));
        }
        if (shareable) {
            if (shareContent != null) {
                bindShareMessages(shareContent);
            } else {
                // Share messages are fetched only when sharing is allowed and none came with the
                // intent. Errors are ignored, which leaves the share button as the layout sets it.
                ApiRequester.getRequest(RMShareInfo.class, ApiUrls.getDealsShareInfoUrl(), new AbstractRequestCallback() {
                    @Override
                    public void onResponse(Object response) {
                        handleShareInfo((RMShareInfo) response);
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {

                    }

                    public void handleShareInfo(RMShareInfo shareInfo) {
                        // A null response leaves the button unchanged; a response whose shareInfo
                        // is null hides the button through bindShareMessages.
                        if (!isDestroyedOrFinishing() && shareInfo != null) {
                            bindShareMessages(shareInfo.shareInfo);
                        }
                    }
                }, getScreenName());
            }
        }
        shareButton.setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);

        if (hideToggle) {
            switchContainer.setVisibility(View.GONE);
            continueButton.setVisibility(View.GONE);
        } else {
            // The switch is set to the saved state before the listener is attached, so this first
            // setChecked does not trigger a server update.
            if (AppPreferences.isCoupleModeStatus()) {
                continueButton.setVisibility(View.VISIBLE);
                relationshipSwitch.setChecked(true);
            }
            relationshipSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Comparing with the saved preference filters out changes that already match
                    // it, including the revert made in onErrorResponse. For example, a user turns
                    // the mode on while it is saved off and the request fails; setChecked(false)
                    // fires the listener again, and false equals the saved false, so no second
                    // request is sent.
                    if (AppPreferences.isCoupleModeStatus() != isChecked) {
                        updateRelationshipMode(isChecked);
                    }
                }
            });
            continueButton.setOnClickListener(this);
            GaTrackingHelper.trackEvent("RM Popup", "Page Open");
        }
    }

    /**
     * Binds share messages to the share button
     *
     * @param shareInfo message data
     */
    void bindShareMessages(ReferralMessages shareInfo) {
        // Null hides the share button; otherwise the messages are stored and the button is shown.
        if (shareInfo == null) {
            shareButton.setVisibility(View.GONE);
        } else {
            shareMessages = shareInfo;
            shareButton.setVisibility(View.VISIBLE);
            shareButton.setOnClickListener(this);
        }
    }

    /**
     * Updates the user's relationship mode on the server
     *
     * @param status relationship mode on or off
     */
    void updateRelationshipMode(final boolean status) {
        // A user id of 0 aborts with no request and no progress dialog, so the switch keeps its
        // new position while the saved state stays unchanged.
        int userId = UserSession.getInstance().getUserId();
        if (userId == 0) {
            return;
        }
        showProgressDialog("");
        OyoJSONObject dataObject = new OyoJSONObject();
        dataObject.put("is_relationship_mode_on", status);
        User user = UserSession.getInstance().getUser();
        final String maritalStatus;
        // Turning the mode on also sends marital_status Single, unless the stored status already
        // equals Single ignoring case. The chosen value is kept in a final local so the success
        // handler can write it to the local user.
        if (status && !"Single".equalsIgnoreCase(user.maritalStatus)) {
            maritalStatus = "Single";
            dataObject.put("marital_status", "Single");
        } else {
            maritalStatus = user.maritalStatus;
        }
        ApiRequester.putRequest(JsonObject.class, ApiUrls.getUserUrl(userId), new AbstractRequestCallback() {
            @Override
            public void onResponse(Object response) {
                handleRelationshipUpdated((JsonObject) response);
            }

            @Override
            public void onErrorResponse(ApiError error) {
                if (!isDestroyedOrFinishing()) {
                    hideProgressDialog();
                    ErrorHandler.handleError(error, true);
                    // Puts the switch back to its previous state; the listener ignores this
                    // because the saved preference still holds that state.
                    relationshipSwitch.setChecked(!status);
                    GaTrackingHelper.trackEvent("RM Popup", "switch_clicked", "RM Turned " + GaTrackingHelper.onOff(status) + " Failure");
                }
            }

            public void handleRelationshipUpdated(JsonObject bookingResponse) {
                if (!isDestroyedOrFinishing()) {
                    // Local copies are updated only after the server accepts the change: the user
                    // in UserSession, the couple mode preference and the toggle-discovered flag.
                    User user = UserSession.getInstance().getUser();
                    user.isRelationshipModeOn = status;
                    user.maritalStatus = maritalStatus;
                    UserSession.getInstance().updateUser(user);
                    AppPreferences.setCoupleModeStatus(status);
                    //mark the toggle as discovered if it wasn't before
                    if (!AppPreferences.hasDiscoveredCoupleToggle()) {
                        AppPreferences.setHasDiscoveredCoupleToggle(true);
                    }
                    // The continue button appears when the mode is turned on and fades out when it
                    // is turned off.
                    animateContinueButton(status);
                    hideProgressDialog();
                    GaTrackingHelper.trackEvent("RM Popup", "switch_clicked", "RM Turned " + GaTrackingHelper.onOff(status) + " Success");
                }
            }
        }, dataObject.toString(), getRequestTag());
    }

    /**
     * Animates continue button
     *
     * @param show true to show false to hide
     */
    void animateContinueButton(boolean show) {
        if (show) {
            // If the button is already fully opaque, it is reset to transparent so the fade-in is
            // visible.
            if (continueButton.getAlpha() == 1f) {
                continueButton.setAlpha(0f);
            }
            // Setting the listener to null removes the hide listener attached below, so that
            // listener does not make the button INVISIBLE at the end of this fade-in.
            continueButton.animate().alpha(1f).setListener(null);
            continueButton.setVisibility(View.VISIBLE);
        } else {
            continueButton.animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // INVISIBLE, rather than GONE, keeps the button's space in the layout after it
                    // fades out.
                    continueButton.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_continue:
                // RESULT_OK tells the caller that the user chose to continue.
                setResult(RESULT_OK);
                finish();
                GaTrackingHelper.trackEvent("RM Popup", "continue_book_clicked");
                break;
            case R.id.share:
                ShareHelper.shareReferral(this, shareMessages);
                GaTrackingHelper.trackEvent("RM Popup", "Share Click");
                break;
            case R.id.close:
                GaTrackingHelper.trackEvent("RM Popup", "Popup Closed");
                // Closing goes through the normal back handling.
                onBackPressed();
                break;
        }
    }
}
