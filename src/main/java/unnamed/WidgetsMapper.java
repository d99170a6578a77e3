/*
 * Converts raw widget JSON into typed widget configs by looking up the "type" string in a fixed
 * table; unknown types fall back to the base config class. mapWidgets runs each object through
 * toConfig and skips those that yield null. It then sets the given listener as each config's
 * plugin and gives reward widgets the contest name and a position. mapFooter only sets the
 * listener on a non-null footer.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.lormevan.consumer.api.model.inviteandearn.ShareAppsWidgetsConfig;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.referral.milestone.widgets.model.SpaceWidgetConfig;
import com.lormevan.consumer.shakeandwin.widgets.model.FooterMultiLineWidgetConfig;
import com.lormevan.consumer.shakeandwin.widgets.model.FooterSingleLineWidgetConfig;
import com.lormevan.consumer.shakeandwin.widgets.model.ShakeWinPrizesWidgetConfig;
import com.lormevan.consumer.shakeandwin.widgets.model.ShakeWinRewardWidgetConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns the shake-and-win page's widgets into their configs by "type" (other types stay plain
 * configs) and attaches the presenter's action listener to each.
 */
public class WidgetsMapper {
    /**
     * Filled once in the static block and only read afterwards. Keys are the exact "type" values.
     */
    private static final Map<String, Class<? extends OyoWidgetConfig>> TYPES = new HashMap<>();

    static {
        TYPES.put("footer_single_line", FooterSingleLineWidgetConfig.class);
        TYPES.put("footer_multi_line", FooterMultiLineWidgetConfig.class);
        TYPES.put("shake_win_prizes", ShakeWinPrizesWidgetConfig.class);
        TYPES.put("shake_win_reward", ShakeWinRewardWidgetConfig.class);
        TYPES.put("space", SpaceWidgetConfig.class);
        TYPES.put("share_apps", ShareAppsWidgetsConfig.class);
    }

    /** Null for a missing widget or one without a type. */
    public static OyoWidgetConfig toConfig(JsonObject json) {
        if (json == null || !json.has("type")) return null;
        // A type of "space" yields SpaceWidgetConfig, while an unmapped type such as "banner" is
        // parsed as a plain OyoWidgetConfig.
        Class<? extends OyoWidgetConfig> cls = TYPES.getOrDefault(json.get("type").getAsString(), OyoWidgetConfig.class);
        return JsonUtils.fromJson(json, cls);
    }

    /**
     * A reward widget's position counts the space widget that the presenter puts first.
     */
    public List<OyoWidgetConfig> mapWidgets(List<JsonObject> widgets, WidgetActionListener listener, String contestName) {
        List<OyoWidgetConfig> list = new ArrayList<>();
        // A null list gives an empty, mutable list rather than null.
        if (widgets == null) return list;
        for (JsonObject json : widgets) {
            OyoWidgetConfig config = toConfig(json);
            if (config == null) continue;
            config.setWidgetPlugin(listener);
            if (config instanceof ShakeWinRewardWidgetConfig) {
                ((ShakeWinRewardWidgetConfig) config).contestName = contestName;
                ((ShakeWinRewardWidgetConfig) config).setPosition(list.size() + 1);
            }
            list.add(config);
        }
        return list;
    }

    public OyoWidgetConfig mapFooter(OyoWidgetConfig footer, WidgetActionListener listener) {
        if (footer != null) footer.setWidgetPlugin(listener);
        return footer;
    }
}
