/*
 * Callbacks that the shake-and-win widgets invoke on their presenter: a reward arriving or
 * dismissed, a prize or link tap with the tapped item's index, a reward widget config handed over,
 * a generic widget action and a generic error.
 */
package unnamed;

import com.lormevan.consumer.shakeandwin.model.ShakeWinRewardModel;
import com.lormevan.consumer.shakeandwin.widgets.model.ShakeWinPrizesWidgetConfig;
import com.lormevan.consumer.shakeandwin.widgets.model.ShakeWinRewardWidgetConfig;

/**
 * The shake-and-win widgets' actions, attached to their configs for the presenter.
 */
public interface WidgetActionListener extends WidgetPlugin {
    void onRewardReceived(ShakeWinRewardModel reward);

    void onPrizeClicked(ShakeWinPrizesWidgetConfig config, String id, String index);

    void onRewardWidget(ShakeWinRewardWidgetConfig config);

    void onLinkClicked(String deeplink, String index);

    void onWidgetAction(int pair, String config);

    void onRewardDismissed();

    void onGenericError();
}
