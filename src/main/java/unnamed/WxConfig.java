package unnamed;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.R;

/**
 * The app's WeChat settings: the app id registered with WeChat.
 */
public final class WxConfig {

    public static final WxConfig INSTANCE = new WxConfig();

    private WxConfig() {
    }

    public String getAppId() {
        return AppController.getAppContext().getString(R.string.wechat_app_id);
    }
}
