/*
 * Shows a resolution form for one issue: a header, notes built from the child items, selectable
 * options and a submit button. Option validity turns the button on or off. Through the shared
 * callback the button either submits the chosen option and comment or forwards a message, and each
 * outcome is tracked as an "Issue Submitted" event.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.CaptainIssueItem;
import com.lormevan.consumer.ui.view.CaptainHeaderView;
import com.lormevan.consumer.ui.view.CaptainIssueActionButton;
import com.lormevan.consumer.ui.view.CaptainIssueOptionsView;
import com.lormevan.consumer.ui.view.CaptainNotesView;

public class CaptainIssueResolutionFragment extends CaptainIssueFragment {
    private CaptainHeaderView headerView;
    private CaptainNotesView notesView;
    private CaptainIssueActionButton actionButton;
    private CaptainIssueOptionsView optionsView;
    private CaptainIssueOptionsView.OptionListener optionsListener;
    private CaptainIssueCallback submitListener;

    @Override
    public String getScreenName() {
        return "CaptainIssueResolutionFragment";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_captain_issue_resolution, container, false);
        updateActivityTitle();

        // The callback names do not match their use here. showIssueError triggers the submission,
        // and showIssueMessage takes the message route; showIssue does nothing.
        submitListener = new CaptainIssueCallback() {
            @Override
            public void showIssueError(int issueId, String message) {
                submitResolution();
            }

            @Override
            public void showIssueMessage(String message) {
                handleError(message);
            }

            @Override
            public void showIssue(CaptainIssueItem item) {

            }
        };

        headerView = (CaptainHeaderView) v.findViewById(R.id.captain_header_view);
        // This screen always passes false as the header's second argument, unlike the list screen.
        headerView.bindHeader(issueItem.headerItem, false);

        notesView = (CaptainNotesView) v.findViewById(R.id.captain_notes_view);
        notesView.setData(issueItem.children);

        actionButton = (CaptainIssueActionButton) v.findViewById(R.id.captain_issue_action_button);
        // The button also receives whether the header reports the captain as offline, or false
        // when there is no header.
        actionButton.bindAction(issueItem.action, issueItem.headerItem != null &&
                issueItem.headerItem.isCaptainOffline(), submitListener);

        optionsView = (CaptainIssueOptionsView) v.findViewById(R.id.captain_options_view);
        optionsListener = new CaptainIssueOptionsView.OptionListener() {
            @Override
            public void onOptionValidityChanged(boolean b) {
                // The submit button follows the options' validity, so an invalid selection keeps
                // it disabled.
                actionButton.setActionEnabled(b);
            }
        };
        optionsView.bindOptions(issueItem, optionsListener);

        return v;
    }

    private void handleError(String error) {
        listener.showIssueMessage(error);
        // The message route is tracked with the "Call" label, without a comment.
        trackIssueSubmitted(false, null);
    }

    private void submitResolution() {
        int validId = optionsView.getOptionId();
        // An option id of 0 falls back to the issue's own id. For example, options reporting 0 for
        // issue 42 submit 42.
        validId = (validId == 0) ? issueItem.id : validId;

        String comment = optionsView.getComment();

        // The submission goes through the listener's showIssueError with the chosen id and
        // comment.
        listener.showIssueError(validId, comment);
        trackIssueSubmitted(true, comment);
    }

    public static CaptainIssueResolutionFragment newInstance(CaptainIssueItem issue, int index) {
        CaptainIssueResolutionFragment fragment = new CaptainIssueResolutionFragment();
        Bundle args = new Bundle();
        args.putParcelable("item", issue);
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    private void trackIssueSubmitted(boolean isResolution, String comment) {
        String label;
        if (isResolution) {
            // A non-empty comment selects the comment label; null or "" gives the plain label.
            label = !TextUtils.isEmpty(comment) ? "Raise Issue Comment" : "Raise Issue";
        } else {
            label = "Call";
        }
        GaTrackingHelper.trackEvent("Escalations Page", "Issue Submitted", label);
    }
}
