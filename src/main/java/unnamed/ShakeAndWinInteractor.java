package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.shakeandwin.model.ShakeAndWinWidgetsResponse;
import com.lormevan.consumer.shakeandwin.model.ShakeWinRewardModel;

/**
 * The contest's requests, handed to the presenter by its screen: the page's widgets, and a shake.
 */
public interface ShakeAndWinInteractor {
    interface Listener {
        void onWidgetsResponse(ShakeAndWinWidgetsResponse response);

        void onRewardResponse(ShakeWinRewardModel reward);

        void onError(ServerErrorModel errorModel);
    }

    void fetchWidgets(String contestName, Listener listener);

    void shake(String contestName, String trigger, Listener listener);

    void stop();
}
