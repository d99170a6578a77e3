package com.lormevan.consumer.home.v2.view;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.UserFeedbackDialogSubmitData;
import com.lormevan.consumer.hotel_v2.model.common.CTA;

/** The rating sheet of feedback collection, holding only its listener, which the home presenter implements. */
public final class UserFeedbackBottomDialog {
    private UserFeedbackBottomDialog() {
    }

    public interface FeedbackDialogListener {
        void onFeedbackSubmitted(UserFeedbackDialogSubmitData data, int feedbackType);

        void onError(ServerErrorModel error);

        void onDismissed();

        void onClosed();

        void onCtaClicked(CTA cta, int feedbackType);
    }

    /** The same callbacks as the version-3 home page names them. */
    public interface FeedbackListener {
        void onSubmit(UserFeedbackDialogSubmitData data, int rating);

        void onCtaClicked(CTA cta, int rating);

        void onError(ServerErrorModel model);

        void onDismissed();

        void onClosed();
    }
}
