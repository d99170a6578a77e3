/*
 * Home screen presenter that keeps its inputs in a shared PresenterState and reaches the screen
 * through callbacks and an activity held in deps. loadData reads the user state that setup writes
 * into that shared state. It then fetches the stored user from the api, and while the activity is
 * alive it saves the reply and refreshes the current fragment. Deep links go through a helper with
 * the activity, and back presses are tracked under the current screen name.
 */
package com.lormevan.consumer.home.v2.presenters;

import android.net.Uri;
import android.text.TextUtils;

import com.lormevan.consumer.api.model.User;

import unnamed.AbstractRequestCallback;
import unnamed.AnalyticsTracker;
import unnamed.ApiError;
import unnamed.DeepLinkHelper;
import unnamed.GaTrackingHelper;
import unnamed.HomeApi;
import unnamed.HomeCallbacks;
import unnamed.HomeDataSource;
import unnamed.HomePresenter;
import unnamed.IntentEvent;
import unnamed.PresenterDeps;
import unnamed.PresenterState;
import unnamed.ScreenTracker;
import unnamed.UriUtils;
import unnamed.UserSession;

/**
 * The home activity's presenter: opens deep links (those of an intent once the user is signed in),
 * refreshes the signed-in user from the server and reports back presses.
 */
public class HomePresenterV2 implements HomePresenter {
    private final HomeDataSource dataSource;
    private final HomeApi api;
    private final HomeCallbacks callbacks;
    private final PresenterState state;
    private final PresenterDeps deps;
    private final ScreenTracker screenTracker;

    public HomePresenterV2(HomeDataSource dataSource, HomeApi api, HomeCallbacks callbacks, PresenterState state,
                           PresenterDeps deps, ScreenTracker screenTracker, AnalyticsTracker analyticsTracker) {
        this.dataSource = dataSource;
        this.api = api;
        this.callbacks = callbacks;
        this.state = state;
        this.deps = deps;
        this.screenTracker = screenTracker;
    }

    @Override
    public void handleDeepLinkPath(String path) {
        // TextUtils.isEmpty treats null and empty alike, so both are dropped before parsing.
        if (!TextUtils.isEmpty(path)) {
            DeepLinkHelper.handleDeepLink(deps.activity, Uri.parse(path));
        }
    }

    @Override
    public void onIntentReceived(IntentEvent event) {
        Uri data = event.intent.getData();
        // Deep links on a new intent open only for a signed-in user; otherwise the link is
        // dropped, not kept for later.
        if (UriUtils.isDeeplink(data) && UserSession.isLoggedIn()) {
            handleDeepLinkPath(data.toString());
        }
    }

    @Override
    public void setup(int userState, boolean hasLocationPermission) {
        state.userState = userState;
        state.hasLocationPermission = hasLocationPermission;
    }

    @Override
    public void loadData() {
        User user = dataSource.getUser();
        // A user state of 0 or no stored user ends the load before any request.
        if (state.userState == 0 || user == null) {
            return;
        }
        api.fetchUser(user.id, new AbstractRequestCallback<User>() {
            @Override
            public void onResponse(User response) {
                // The reply may arrive after the activity began finishing; saving and refreshing
                // are then skipped.
                if (deps.activity.isFinishingOrDestroyed()) {
                    return;
                }
                dataSource.saveUser(response);
                callbacks.refreshCurrentFragment();
            }

            @Override
            public void onErrorResponse(ApiError error) {
                // A message is shown only when the activity is alive and the error carries text.
                if (!deps.activity.isFinishingOrDestroyed() && error != null && error.getMessage() != null) {
                    callbacks.showMessage(error.getMessage());
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        GaTrackingHelper.trackEvent(screenTracker.getScreenName(), "Back Pressed");
    }
}
