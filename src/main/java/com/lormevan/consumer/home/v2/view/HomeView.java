/*
 * The calls a home presenter makes on its page fall into two groups: the version-2 calls up to
 * onConfirmDialogAccepted and the version-3 calls after it. Both groups cover loading, widget
 * lists, single widgets, feedback and confirmation dialogs under different names, so an
 * implementation maps each name to its own UI action; HomeFragmentView does this by forwarding
 * pairs such as setWidgets and setActiveWidgets to one method.
 */
package com.lormevan.consumer.home.v2.view;

import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.BottomWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.NotificationPermissionNudgeConfig;
import com.lormevan.consumer.home.v2.model.configs.UnprocessedBookingsConfig;
import com.lormevan.consumer.referral.nudge.domain.model.HomeReferralNudgeConfig;

import java.util.List;

import unnamed.BottomDialogCallback;
import unnamed.FeedbackHolder;

/** The home page (version 2) as its presenter drives it. */
public interface HomeView {
    void showInitialState();

    void setWidgets(List<OyoWidgetConfig> configs);

    void updateWidgets(List<OyoWidgetConfig> configs);

    void updateWidget(OyoWidgetConfig config);

    void removeWidget(OyoWidgetConfig config);

    void scrollToPosition(int position);

    void showHeader(HomeHeaderWidgetConfig config);

    void showRetryView();

    void hideLoadingView();

    void resetLoadingView();

    void showBottomContentWidget(OyoWidgetConfig config);

    void showBottomWidget(BottomWidgetConfig config);

    void showUnprocessedBookings(UnprocessedBookingsConfig config);

    /** True when the popup was shown. */
    boolean showPopup(OyoWidgetConfig config);

    void showReferralNudge(HomeReferralNudgeConfig config);

    void showNotificationPermissionNudge(NotificationPermissionNudgeConfig config);

    /**
     * Overloaded with the showFeedbackCollection further down; the listener's type picks the
     * version, so a Java caller passing null must cast it.
     */
    void showFeedbackCollection(FeedbackCollectionData data, UserFeedbackBottomDialog.FeedbackDialogListener listener);

    void onFeedbackDismissed();

    void showInStayFeedback(FeedbackHolder holder);

    void showConfirmationDialog(BottomDialogCallback callback);

    void onConfirmDialogAccepted();

    // The version-3 home page's calls.
    void onPresenterStart();

    void showHomeLoading(boolean forceRefresh);

    void setHeaderWidgets(List<OyoWidgetConfig> configs);

    /**
     * Kotlin overrides may declare the list nullable, as HomeFragmentView does, because Java's
     * List here carries no nullness.
     */
    void setActiveWidgets(List<OyoWidgetConfig> configs);

    void updateActiveWidgets(List<OyoWidgetConfig> configs);

    void refreshWidgetAt(int position);

    void showWidget(OyoWidgetConfig config);

    void showBottomWidgetContainer();

    void hideBottomWidgetContainer();

    void showInAppPopup(com.lormevan.consumer.home.v2.model.configs.InAppPopupDialogConfig config);

    void showFooter(List<OyoWidgetConfig> configs);

    void showFeedbackCollection(FeedbackCollectionData data, UserFeedbackBottomDialog.FeedbackListener listener);

    void onFeedbackDialogClosed();

    void showConfirmDialog(BottomDialogCallback listener);

    void onConfirmDialogPositive();

    void onSearchIntentUpdated();

    void showSearchIntentTooltip();
}
