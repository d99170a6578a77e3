/*
 * Builds log strings for widget configs and diffs, and answers capability checks by testing which
 * listener interfaces a config's plugin implements. isActive and toActiveConfig pass configs
 * through unchanged apart from the null test.
 */
package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.List;

/**
 * What the home knows of a widget from its plugin: loadable (flag 4), takes the event bus (8),
 * updatable in place (16); and short descriptions for logs.
 */
public class WidgetHelper {

    public String describe(OyoWidgetConfig config) {
        return config == null ? "null" : config.getType() + "_" + config.getId();
    }

    public String describeList(List<OyoWidgetConfig> configs) {
        StringBuilder out = new StringBuilder("[");
        if (configs != null) {
            for (OyoWidgetConfig config : configs) {
                // Two configs give "[a_1 b_2 ]", with the trailing space included; a null or empty
                // list gives "[]".
                out.append(describe(config)).append(' ');
            }
        }
        return out.append(']').toString();
    }

    public String describeDiff(DiffResult<OyoWidgetConfig> diff) {
        StringBuilder out = new StringBuilder("[");
        for (DiffOperation<OyoWidgetConfig> op : diff.getOperations()) {
            out.append(op.getType()).append('@').append(op.getIndex()).append(' ');
        }
        return out.append(']').toString();
    }

    public boolean hasPluginFlag(OyoWidgetConfig config, int flag) {
        Object plugin = config == null ? null : config.getWidgetPlugin();
        // Each interface sets its own bit. A plugin that is both a LoadableWidgetListener and an
        // UpdatableWidgetPlugin yields 4 | 16 = 20, so asking for 4 or 16 returns true and asking
        // for 8 returns false; a null config or plugin yields 0.
        int flags = (plugin instanceof LoadableWidgetListener ? 4 : 0)
                | (plugin instanceof SuggestionCallback ? 8 : 0)
                | (plugin instanceof UpdatableWidgetPlugin ? 16 : 0);
        return (flags & flag) != 0;
    }

    public boolean isLoadable(OyoWidgetConfig config) {
        return hasPluginFlag(config, 4);
    }

    /** Every sent widget shows. */
    public boolean isActive(OyoWidgetConfig config) {
        return config != null;
    }

    public OyoWidgetConfig toActiveConfig(OyoWidgetConfig config) {
        return config;
    }
}
