/*
 * Interface that the home page logic calls to open urls, screens, the account, feedback flows and
 * bottom sheets, show server errors, check whether the view is finishing, and read the request
 * parameters.
 */
package com.lormevan.consumer.home.v2.presenters;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData;
import com.lormevan.consumer.genericscreen.GenericBottomSheet;
import com.lormevan.consumer.home.v2.view.UserFeedbackBottomDialog;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.instayfeedback.model.InStayFeedback;

import java.util.Map;

/** The screens and sheets that the home page (version 2) opens. */
public interface Navigator {
    void openUrl(String url, String source);

    void openScreen(String screen);

    void openAccount();

    void openFeedbackPage(CTA cta, int feedbackType);

    void showFeedbackDialog(FeedbackCollectionData data, UserFeedbackBottomDialog.FeedbackDialogListener listener, String page);

    void dismissFeedbackDialog();

    void openInStayFeedback(InStayFeedback feedback);

    void showBottomSheet(GenericBottomSheet sheet);

    void showError(ServerErrorModel error);

    /**
     * Returns the view's finishing state, which callers can check before making other calls.
     */
    boolean isViewFinishing();

    /** The query of the home page request. */
    Map<String, String> getHomePageParams();
}
