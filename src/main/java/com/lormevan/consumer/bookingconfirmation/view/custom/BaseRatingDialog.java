/*
 * Base for rating dialogs. It holds a feedback submission listener that subclasses read through
 * the getter, and once the activity is created it gives the dialog window a bottom slide animation
 * style.
 */
package com.lormevan.consumer.bookingconfirmation.view.custom;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.lormevan.consumer.R;
import com.lormevan.consumer.fragment.BaseDialogFragment;

import unnamed.FeedbackSubmissionListener;

public abstract class BaseRatingDialog extends BaseDialogFragment {
    public FeedbackSubmissionListener feedbackSubmissionListener;

    public final void setFeedbackSubmissionListener(FeedbackSubmissionListener feedbackSubmissionListener) {
        this.feedbackSubmissionListener = feedbackSubmissionListener;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Dialog dialog = getDialog();
        Window window;
        WindowManager.LayoutParams attributes;
        // If the dialog or its window is missing, attributes stays null and the animation step is
        // skipped without error.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            attributes = window.getAttributes();
        } else {
            attributes = null;
        }
        if (attributes != null) {
            attributes.windowAnimations = R.style.DialogFromToBottomAnimation;
        }
    }

    public final FeedbackSubmissionListener getFeedbackSubmissionListener() {
        return feedbackSubmissionListener;
    }
}
