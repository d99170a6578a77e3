package unnamed;

import android.view.View;

/** Opens the wallet that the user picked in the wallet section. */
public interface WalletsView {
    void onCashSelected(SharedElementPair<View, String>[] sharedTransitions, String id);

    void onMoneySelected(SharedElementPair<View, String>[] sharedTransitions, String id);

    void openUrl(String url);
}
