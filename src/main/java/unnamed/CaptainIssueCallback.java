package unnamed;

import com.lormevan.consumer.api.model.CaptainIssueItem;

/**
 * Callback methods for showing captain issue views
 */
public interface CaptainIssueCallback {
    /**
     * Errors arrive with a numeric code together with their message text.
     */
    void showIssueError(int code, String message);
    void showIssue(CaptainIssueItem captainIssueItem);
    void showIssueMessage(String message);
}
