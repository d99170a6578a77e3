package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.List;

/** Picks the bottom widget that a page's rule names first: a sent widget of that type, else one the factory makes. */
public class ActiveWidgetSelector {

    public OyoWidgetConfig select(List<String> ruleTypes, List<OyoWidgetConfig> widgets,
                                  WidgetConfigFactory factory, String pageType) {
        for (String type : ruleTypes) {
            for (OyoWidgetConfig widget : widgets) {
                if (type != null && type.equalsIgnoreCase(widget.getType())) {
                    return widget;
                }
            }
            OyoWidgetConfig made = factory.createConfig(type);
            if (made != null) {
                made.setPageName(pageType);
                return made;
            }
        }
        return null;
    }

    /** select() as the version-3 home presenter names it. */
    public OyoWidgetConfig resolve(List<String> ruleTypes, List<OyoWidgetConfig> widgets,
                                   WidgetConfigFactory factory, String pageType) {
        return select(ruleTypes, widgets, factory, pageType);
    }
}
