package unnamed;

import com.lormevan.consumer.cn.model.WeiXin;

/**
 * The event that the WeChat entry activities post with a WeChat result.
 */
public class WxResultEvent {

    private final WeiXin weiXin;

    public WxResultEvent(WeiXin weiXin) {
        this.weiXin = weiXin;
    }

    public WeiXin getResponse() {
        return weiXin;
    }
}
