/*
 * Shows one level of an issue category list: an optional header, the child issues and an action
 * button, all sharing one callback. That callback forwards chosen issues and messages to the
 * screen's listener and records analytics events. The header is built only for valid header data,
 * and the call-option event fires only for the item at index 1.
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
import com.lormevan.consumer.ui.view.CaptainIssueListActionButton;
import com.lormevan.consumer.ui.view.CaptainIssueListView;

public class CaptainIssueListFragment extends CaptainIssueFragment {
    private CaptainIssueListView issueListView;
    private CaptainHeaderView headerView;
    private CaptainIssueListActionButton actionButton;
    private CaptainIssueCallback issueListener;

    @Override
    public String getScreenName() {
        return "CaptainIssueListFragment";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_captain_issue_list, container, false);
        updateActivityTitle();

        // A single callback instance serves both the issue list and the action button.
        issueListener = new CaptainIssueCallback() {
            @Override
            public void showIssueError(int issueId, String message) {

            }

            // The message route also counts as a call click, because sendMessage tracks it after
            // forwarding.
            @Override
            public void showIssueMessage(String msg) {
                sendMessage(msg);
            }

            @Override
            public void showIssue(CaptainIssueItem issue) {
                listener.showIssue(issue);
                // The category event uses the chosen issue's label, and its action text includes
                // this fragment's item index.
                trackCategoryClicked(issue.label);
            }
        };

        // Invalid header data yields no header, and setIssues receives null in that case.
        if (issueItem.headerItem != null && !issueItem.headerItem.hasInvalidData()) {
            headerView = new CaptainHeaderView(getContext());
            // The second argument is true only for the item at index 1.
            headerView.bindHeader(issueItem.headerItem, itemIndex == 1);
        } else {
            headerView = null;
        }

        issueListView = (CaptainIssueListView) v.findViewById(R.id.captain_issue_list_view);
        issueListView.setIssues(issueItem.children, issueListener, headerView);

        actionButton = (CaptainIssueListActionButton) v.findViewById(R.id.captain_list_action_view);
        actionButton.bindAction(issueItem.action, issueListener);

        // Runs on each view creation, so recreating the view sends the call-option event again.
        trackCallOption();

        return v;
    }

    public static CaptainIssueListFragment newInstance(CaptainIssueItem issue, int index) {
        CaptainIssueListFragment fragment = new CaptainIssueListFragment();
        Bundle args = new Bundle();
        // Arguments are stored under the keys "item" and "index".
        args.putParcelable("item", issue);
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    private void sendMessage(String msg) {
        listener.showIssueMessage(msg);
        trackCallClicked();
    }

    private void trackCallClicked() {
        // A missing header, or a captain who is not available, selects the support label.
        String label = (issueItem.headerItem != null &&
                issueItem.headerItem.isCaptainAvailable()) ? "Call to Captain" : "Call to Acme Support";
        GaTrackingHelper.trackEvent("Escalations Page", "Call Clicked", label);
    }

    private void trackCallOption() {
        boolean hasCallOption = false;
        // Reports call availability only for index 1 with a header. The call option exists when
        // the action has a non-empty target.
        if (itemIndex == 1 && issueItem.headerItem != null) {
            hasCallOption = issueItem.action != null && !TextUtils.isEmpty(issueItem.action.target);
            String label = "Not available";
            if (hasCallOption) {
                // Offline is checked before available, so an offline captain always gets the
                // offline support label.
                if (issueItem.headerItem.isCaptainOffline()) {
                    label = "Acme Support Captain Offline";
                } else if (issueItem.headerItem.isCaptainAvailable()) {
                    label = "Captain";
                } else {
                    label = "Acme Support";
                }
            }
            GaTrackingHelper.trackEvent("Escalations Page", "Call Option", label);
        }
    }

    private void trackCategoryClicked(String label) {
        GaTrackingHelper.trackEvent("Escalations Page",
                "Category " + itemIndex + " Clicked", label);
    }
}
