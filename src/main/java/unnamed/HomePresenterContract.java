/*
 * What the home page's view asks of its presenter: the start, resume, pause and stop steps, popups
 * and in-stay feedback, page refresh and its timer, the header icon and widget, the bottom widget
 * retry, location permission results, and a checked state the view can set and read.
 */
package unnamed;

import com.lormevan.consumer.home.v2.model.configs.HomeHeaderWidgetConfig;
import com.lormevan.consumer.instayfeedback.model.InStayFeedback;

/** What the home page's view asks of its presenter. */
public interface HomePresenterContract {
    void start();

    void resume();

    void pause();

    void stop();

    void showNextPopup();

    void showInStayFeedback(InStayFeedback feedback, boolean show);

    void onInStayFeedbackClicked();

    void onHomeVisible();

    void refreshHomePage();

    void markDetached();

    void postHomePageTimerEvent();

    void setRefreshTimer(LocationTracker tracker);

    void showConfirmationDialog();

    void onCheckedChanged(boolean checked);

    boolean isChecked();

    void openScreen(String screen);

    void requestStatusUpdate();

    void onHeaderIconClicked();

    void retryBottomWidget();

    void requestWidgetRefresh();

    void requestHomeData();

    void onLocationPermissionResult();

    void trackHeaderWidget(HomeHeaderWidgetConfig data);

    void updateShortlistRange(int startPosition, int endPosition);
}
