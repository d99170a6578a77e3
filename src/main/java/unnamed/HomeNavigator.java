/*
 * The navigation the home page needs, kept behind an interface so callers never reach the
 * activity: deep links and actions, bottom sheets, errors, the in-stay and collection feedback
 * flows, and going back. getRequestTag and isActivityFinishing expose the screen's request tag and
 * whether it is closing.
 */
package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData;
import com.lormevan.consumer.genericscreen.GenericBottomSheet;
import com.lormevan.consumer.home.v2.view.UserFeedbackBottomDialog;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.instayfeedback.model.InStayFeedback;

/** Where the home page goes: deep links, sheets, feedback screens and back. */
public interface HomeNavigator {
    String getRequestTag();

    boolean isActivityFinishing();

    void openDeeplink(String url, String source);

    void handleAction(String url);

    void showBottomSheet(GenericBottomSheet sheet);

    void showError(ServerErrorModel error);

    void openInStayFeedback(InStayFeedback feedback);

    void openFeedbackCollection(FeedbackCollectionData data, UserFeedbackBottomDialog.FeedbackListener listener, String screen);

    void handleFeedbackCta(CTA cta, int rating);

    void dismissFeedbackDialog();

    void goBack();
}
