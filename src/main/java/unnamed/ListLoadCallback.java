/*
 * Declares the progress, message, refresh, empty and retry callbacks for a loading list; showItems
 * can append, and getFilterState is the only method that returns a value.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Callback methods for list loading
 */
public interface ListLoadCallback {
    void showProgress();
    void hideProgress();
    void showMessage(String message);
    void showItems(ArrayList<String> list, boolean append);
    void setRefreshing(boolean refreshing);
    void setEmptyVisible(boolean emptyVisible);
    EcommerceDimensions getFilterState();
    void onRetry();
    void onDismiss();
    void onPriceDetailsShown();
}
