/*
 * The cash details page as its presenter drives it, including whether it consumed a back press.
 */
package unnamed;

import com.lormevan.consumer.api.model.OyoCashConfig;
import com.lormevan.consumer.oyocash.model.OyoCashWalletInfo;

public interface OyoCashDetailsView {
    void showConfig(OyoCashConfig config);

    void inviteFriends();

    boolean isBackPressHandled();

    void showWalletInfo(OyoCashWalletInfo walletInfo);
}
