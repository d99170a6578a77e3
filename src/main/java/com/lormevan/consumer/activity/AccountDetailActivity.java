/*
 * Hosts an account screen that swaps a profile fragment and an edit-profile fragment in one
 * content frame, with a full-screen city selector laid over them. The launching intent's
 * "account_edit_field" extra picks the start: a positive value opens the editor at that field and
 * later ends the activity with a result, while zero shows the profile. Listeners built in
 * initViews route fragment and selector events back here, where edits are sent to the server with
 * a PUT, copied into the session user and tracked. The editMode flag, set by whichever fragment
 * was shown last, decides what back presses and the navigation button do.
 */
package com.lormevan.consumer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.CityConfig;
import com.lormevan.consumer.api.model.User;
import com.lormevan.consumer.ui.view.CitySelectorView;

import unnamed.TwoButtonAlertDialog;
import unnamed.ApsalarTracker;
import unnamed.AppPreferences;
import unnamed.ApiClient;
import unnamed.ApiResponseListener;
import unnamed.ApiUrls;
import unnamed.ApiError;
import unnamed.BlueshiftEventTracker;
import unnamed.Analytics;
import com.lormevan.consumer.fragment.BaseFragment;
import unnamed.EcommerceDimensions;
import unnamed.DateUtils;
import unnamed.DeviceInfoJson;
import unnamed.EditProfileFragment;
import unnamed.ErrorHandler;
import unnamed.FeedbackResponse;
import unnamed.ProfileFragment;
import unnamed.ResourceUtils;
import unnamed.UserSession;

public class AccountDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Editor fragment; its pendingAction must be set to the field to edit before it is shown.
     */
    EditProfileFragment cityEditFragment;
    EditProfileFragment.EditProfileListener cityEditListener;

    ProfileFragment profileFragment;
    ProfileFragment.ProfileListener profileFragmentListener;

    CitySelectorView citySelector;
    CitySelectorView.CitySelectorListener citySelectorListener;
    private TwoButtonAlertDialog confirmDialog;
    /**
     * Zero selects the full profile flow; a positive value makes a save, a failed save in edit
     * mode or closing the selector end the activity through finishWithResult.
     */
    int accountEditField;//used when one  field is edited from account panel
    /**
     * True while the editor fragment is shown and false while the profile is; only
     * showCityFragment and showProfileFragment change it.
     */
    private boolean editMode = false;
    private boolean editAllowed = true;

    @Override
    protected String getScreenName() {
        return AccountDetailActivity.class.getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(ResourceUtils.getColor(this, R.color.grey_background_color));
        setContentView(R.layout.account_detail_activity);
        setOverlayColor(ResourceUtils.resolveColor(this, R.color.black_with_opacity_20), false);
        // Runs after setContentView because initViews looks up the city selector in the inflated
        // layout.
        initViews();
    }

    private void initViews() {
        cityEditFragment = EditProfileFragment.newInstance();
        profileFragment = ProfileFragment.newInstance();
        citySelector = (CitySelectorView) findViewById(R.id.city_selector_layout);
        profileFragmentListener = new ProfileFragment.ProfileListener() {
            @Override
            public void onBackClicked() {
                onBackPressed();
            }

            @Override
            public void onStepSelected(int field) {
                // pendingAction is assigned before the fragment is shown so the editor knows which
                // field was picked.
                cityEditFragment.pendingAction = field;
                showCityFragment(true);
            }

            @Override
            public void onLogoutClicked() {
                showLogoutConfirm();
            }

            @Override
            public void onRelationshipModeChanged(User user, User userNew) {
                updateUserProfile(user, userNew, false);
            }
        };


        cityEditListener = new EditProfileFragment.EditProfileListener() {
            @Override
            public void openCityPickers(CityConfig[] cityConfigs, boolean isFromSaveAction) {
                // The selector is reset before new data is loaded; with a null array it stays
                // reset and is not shown.
                citySelector.reset();
                if (cityConfigs != null) {
                    citySelector.setData(cityConfigs);
                    citySelector.setFocusCity(0);
                    toggleCitySelector(true, isFromSaveAction);
                }
            }


            @Override
            public void openCityPicker(CityConfig cityConfig, boolean isFromSaveAction) {
                // A single config is wrapped in a one-element array so both entry points share the
                // same path.
                CityConfig[] cityConfigs = {cityConfig};
                openCityPickers(cityConfigs, isFromSaveAction);
            }


            @Override
            public void onBack() {
                onBackPressed();
            }

            @Override
            public void onProfileUpdated(User user, User userNew) {
                saveUserChanges(user, userNew);
            }
        };
        cityEditFragment.setListener(cityEditListener);
        profileFragment.setListener(profileFragmentListener);
        citySelectorListener = new CitySelectorView.CitySelectorListener() {
            @Override
            public void onSubmit(CityConfig[] cityConfigs) {
                int i = 0;
                for (int length = cityConfigs.length; i < length; i++) {
                    // Entries with an empty cityName are skipped, so setCityValue is only called
                    // for cities that were actually chosen.
                    if (!TextUtils.isEmpty(cityConfigs[i].cityName)) {
                        cityEditFragment.setCityValue(cityConfigs[i].cityName, cityConfigs[i].cityType);
                    }
                }
                // In single-field mode the choice is saved at once, and the save's outcome
                // finishes the activity; in the full flow the selector only closes and the user
                // saves from the editor.
                if (accountEditField > 0) {
                    cityEditFragment.saveProfile(false);
                } else {
                    toggleCitySelector(false, true);
                }
            }

            @Override
            public void onBack() {
                // Hiding goes through toggleCitySelector, so in single-field mode backing out of
                // the selector also finishes the activity as canceled.
                toggleCitySelector(false, true);
            }

            @Override
            public void onHide() {
            }
        };
        citySelector.setListener(citySelectorListener);

        readIntentExtras();

    }

    /**
     * Extracting intent params
     */
    private void readIntentExtras() {
        Intent startIntent = getIntent();
        // A missing extra defaults to 0, which selects the full profile flow.
        accountEditField = startIntent.getIntExtra("account_edit_field", 0);

        if (accountEditField > 0) {
            cityEditFragment.pendingAction = accountEditField;
            // The first fragment appears without the fade animation.
            showCityFragment(false);
        } else {
            showProfileFragment(false);
        }

    }


    private void showLogoutConfirm() {
        confirmDialog = new TwoButtonAlertDialog(context);
        confirmDialog.setMessageText(getString(R.string.do_you_want_to_log_out));
        confirmDialog.setButtons(R.string.yes, -1, new TwoButtonAlertDialog.AlertListener() {
            @Override
            public void onPositive() {
                // The activity may finish while the dialog is open, so the sign-out request is
                // only started if it is still alive.
                if (!isFinishingOrDestroyed()) {
                    logOut();
                }
            }

            @Override
            public void onNegative() {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    private void logOut() {
        showProgressDialog(R.string.logging_out);
        Analytics.trackEvent("Account Page", "Log Out Clicked");
        // Both callbacks check that the activity is alive before touching the progress dialog; on
        // error the session is left as is and the user stays signed in.
        ApiClient.postRequest(FeedbackResponse.class, ApiUrls.getSignOutUrl(), new ApiResponseListener<FeedbackResponse>() {
            @Override
            public void onResponse(FeedbackResponse response) {
                handleSuccess(response);
            }

            @Override
            public void onErrorResponse(ApiError error) {
                if (!isFinishingOrDestroyed()) {
                    hideProgress();
                    ErrorHandler.handleError();
                }
            }

            public void handleSuccess(FeedbackResponse response) {
                if (!isFinishingOrDestroyed()) {
                    hideProgress();
                    // Signed out: the session goes, and the launcher starts a fresh task.
                    UserSession.getInstance().clearUser();
                    startActivity(new Intent(context, LauncherActivity.class).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
            }
        }, "", getRequestTag());

    }

    private void saveUserChanges(User user, User userNew) {
        // Saves from the editor pass true so a success toast appears; relationship-mode toggles
        // from the profile call updateUserProfile with false.
        updateUserProfile(user, userNew, true);
    }

    /**
     * Sends user data to server
     */
    private void updateUserProfile(final User user, final User userNew, final boolean canShowToast) {
        activity.showProgress("");
        // The first user is the request body and is later copied into the session; the second is
        // only compared against it for analytics.
        ApiClient.putRequest(FeedbackResponse.class, ApiUrls.getUserUrl(user.id),
                new ApiResponseListener<FeedbackResponse>() {
                    @Override
                    public void onResponse(FeedbackResponse response) {
                        handleSuccess(response);
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        if (!isFinishingOrDestroyed()) {
                            ErrorHandler.handleError(error, true);
                            activity.hideProgress();
                            // On failure the profile is shown again if it was on screen; in
                            // single-field edit mode the activity finishes as canceled; in full
                            // edit mode the editor stays so the user can retry.
                            if (!editMode) {
                                showProfileFragment(false);
                            } else if (accountEditField > 0) {
                                finishWithResult(false);
                            }
                        }


                    }

                    public void handleSuccess(FeedbackResponse response) {
                        if (!isFinishingOrDestroyed()) {
                            activity.hideProgress();
                            // A null relationship flag counts as off.
                            boolean isCoupleModeOn = (user.isRelationshipModeOn != null) ? user.isRelationshipModeOn : false;
                            // trackProfileChanges compares the stored couple-mode flag with the
                            // new value, so it has to run before setCoupleModeStatus overwrites
                            // it, or the change event would never fire.
                            trackProfileChanges(user, userNew, isCoupleModeOn);
                            syncUserLocally(user);
                            AppPreferences.setCoupleModeStatus(isCoupleModeOn);
                            if (canShowToast) {
                                Toast.makeText(activity, R.string.successfully_updated, Toast.LENGTH_LONG).show();
                            }
                            // The full flow returns to the profile with animation; single-field
                            // mode finishes with RESULT_OK.
                            if (accountEditField == 0) {
                                showProfileFragment(true);
                            } else {
                                finishWithResult(true);
                            }
                        }

                    }
                },
                user,
                getRequestTag());
    }

    private void trackProfileChanges(User user, User userNew, boolean isCoupleModeOn) {
        // Events fire only when the stored flag differs: stored false and new true sends one
        // Blueshift event and one Analytics event carrying true.
        if (AppPreferences.isCoupleModeStatus() != isCoupleModeOn) {
            DeviceInfoJson coupleModeInfo = new DeviceInfoJson();
            coupleModeInfo.put("is_couple_mode_on", isCoupleModeOn);
            BlueshiftEventTracker.getInstance().trackEvent("couple_mode_status", coupleModeInfo);
            Analytics.trackEvent("Account Page", "Relationship Mode Changed", String.valueOf(isCoupleModeOn), new EcommerceDimensions().with(53, Boolean.valueOf(isCoupleModeOn)));
        }
        // Field checks run only when both users are present; each comparison ignores case and is
        // skipped when the first user's value is null.
        if (!(user == null || userNew == null)) {
            if (!user.getFullName().equalsIgnoreCase(userNew.getFullName())) {
                Analytics.trackEvent("Account Page", "Name Changed");
            }
            if (user.email != null) {
                if (!user.email.equalsIgnoreCase(userNew.email)) {
                    Analytics.trackEvent("Account Page", "Email Changed");
                }
            }
            if (user.phone != null) {
                if (!user.phone.equalsIgnoreCase(userNew.phone)) {
                    Analytics.trackEvent("Account Page", "Phone No Changed");
                }
            }
            if (user.countryCode != null) {
                if (!user.countryCode.equalsIgnoreCase(userNew.countryCode)) {
                    // Phone and country code share the "Phone No Changed" event, so changing both
                    // sends it twice.
                    Analytics.trackEvent("Account Page", "Phone No Changed");
                }
            }
            if (user.addressResidence != null) {
                if (!user.addressResidence.equalsIgnoreCase(userNew.addressResidence)) {
                    // The dimension carries the first user's value, the one sent to the server.
                    Analytics.trackEvent("Account Page", "City Of Residence Entered", null, new EcommerceDimensions().with(1, user.addressResidence));
                }
            }

            if (user.cityWithId != null) {
                if (!user.cityWithId.equalsIgnoreCase(userNew.cityWithId)) {
                    Analytics.trackEvent("Account Page", "User Id City Changed", null, new EcommerceDimensions().with(1, user.cityWithId));
                }
            }

            if (user.partnerCityWithId != null) {
                if (!user.partnerCityWithId.equalsIgnoreCase(userNew.partnerCityWithId)) {
                    Analytics.trackEvent("Account Page", "Partner Id City Changed", null, new EcommerceDimensions().with(1, user.partnerCityWithId));
                }
            }

            // Marital status is the last check, so this return only skips that comparison.
            if (user.maritalStatus == null) {
                return;
            }
            if (!user.maritalStatus.equalsIgnoreCase(userNew.maritalStatus)) {
                Analytics.trackEvent("Account Page", "Marital Status Changed", null, new EcommerceDimensions().with(49, user.maritalStatus));
            }
        }
    }

    /**
     * Syncs user data after successfully updating on server
     */
    private synchronized void syncUserLocally(User user) {

        // firstName and email overwrite the session only when non-empty, so blank values keep the
        // stored ones; the other listed fields are copied as they are, null included, and phone
        // and country code are not copied at all.
        if (user != null) {


            // The session user is edited in place and then handed back to updateUser.
            User sessionUser = UserSession.getInstance().getUser();

            if (!TextUtils.isEmpty(user.firstName)) {
                sessionUser.firstName = user.firstName;
            }
            sessionUser.lastName = user.lastName;
            if (!TextUtils.isEmpty(user.email)) {
                sessionUser.email = user.email;
            }

            sessionUser.addressResidence = user.addressResidence;
            sessionUser.anniversaryDate = user.anniversaryDate;
            sessionUser.dob = user.dob;
            sessionUser.gender = user.gender;
            sessionUser.maritalStatus = user.maritalStatus;

            sessionUser.cityWithId = user.cityWithId;
            sessionUser.partnerCityWithId = user.partnerCityWithId;

            sessionUser.isRelationshipModeOn = user.isRelationshipModeOn;

            UserSession.getInstance().updateUser(sessionUser);

            // Trackers are updated from the merged session user, not from the request body.
            BlueshiftEventTracker.getInstance().identifyUser(sessionUser);
            ApsalarTracker.setAge(DateUtils.getAgeFromString(sessionUser.dob));
            ApsalarTracker.setGender(sessionUser.gender);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // A logout dialog still on screen is dismissed so it does not outlive the activity's
        // window.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }


    @Override
    public void navigationButtonClickHandler(View view) {
        // In edit mode the toolbar navigation button acts like leaving the editor rather than
        // leaving the screen.
        if (editMode) {

            handleBackNavigation();

        } else {
            super.navigationButtonClickHandler(view);
        }
    }

    @Override
    public void onBackPressed() {
        if (editMode) {
            // The selector is checked first because it overlays the editor, so one back press
            // closes it before the editor is left.
            if (citySelector.getVisibility() == View.VISIBLE) {
                toggleCitySelector(false, true);
            } else {
                handleBackNavigation();
            }
        } else {
            super.onBackPressed();
        }


    }

    public void handleBackNavigation() {
        // With no unsaved changes the profile returns at once; otherwise the user is asked, where
        // yes saves through saveProfile(true), whose server result then drives navigation, and the
        // other button discards the edits and returns to the profile.
        if (!cityEditFragment.hasUnsavedChanges()) {
            showProfileFragment(true);
        } else {
            final TwoButtonAlertDialog dialog = new TwoButtonAlertDialog(activity);
            dialog.setMessageText(context.getResources().getString(R.string.account_save_changes));
            dialog.setButtons(R.string.yes, R.string.action_cancel_booking, new TwoButtonAlertDialog.AlertListener() {
                public void onPositive() {
                    cityEditFragment.saveProfile(true);
                    Analytics.trackEvent("Account Page", "Unsaved Changes Save Click");
                }

                public void onNegative() {
                    if (!isFinishingOrDestroyed()) {
                        dialog.dismiss();
                        showProfileFragment(true);
                    }
                }
            });
            dialog.show();
        }
    }


    /**
     * Shows or hides the full screen city selector
     */
    public void toggleCitySelector(boolean toStart, boolean shouldShowAnimation) {
        if (toStart) {
            citySelector.show(shouldShowAnimation);
        } else {
            citySelector.hide();
            // In single-field mode, hiding the selector without a save ends the activity as
            // canceled.
            if (accountEditField > 0) {
                finishWithResult(false);
            }
        }
    }

    private void showCityFragment(boolean shouldShowAnimation) {
        replaceFragment(cityEditFragment, shouldShowAnimation);
        // The flag is set right after commit is requested, even though the fragment manager
        // applies the transaction later.
        editMode = true;
    }

    private void showProfileFragment(boolean shouldShowAnimation) {
        replaceFragment(profileFragment, shouldShowAnimation);
        editMode = false;
        // Returning to the profile refreshes it so saved changes show, and clears any snackbar
        // left from before.
        profileFragment.refreshIfReady();
        profileFragment.dismissSnackbar();
    }

    private void replaceFragment(BaseFragment fragment, boolean shouldShowAnimation) {
        // Zero animation resources mean the swap happens without animation.
        int enterAnim = 0;
        int exitAnim = 0;
        if (shouldShowAnimation) {
            enterAnim = R.anim.profile_anim_fade_in;
            exitAnim = R.anim.profile_anim_fade_out;
        }
        // replace leaves one fragment in content_frame and nothing is added to the back stack, so
        // system back always reaches onBackPressed here.
        getSupportFragmentManager().beginTransaction().setCustomAnimations(enterAnim, exitAnim).replace(R.id.content_frame, fragment).commit();
    }


    private void finishWithResult(boolean resultStatus) {
        Intent resultIntent = new Intent();
        // The result intent carries no extras; only the result code reports whether the edit was
        // saved.
        setResult(resultStatus ? RESULT_OK : RESULT_CANCELED, resultIntent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // The toolbar back button reuses onBackPressed; the edit button opens the editor without
        // setting pendingAction, so the value from any earlier step selection stays in place.
        switch (v.getId()) {
            case R.id.toolbar_back_button:
                onBackPressed();
                break;
            case R.id.edit_profile_button:
                showCityFragment(true);
                break;
            default:
                break;
        }

    }
}
