/*
 * Splits a widget config list into sheet groups by numeric type. Each call walks the list once and
 * returns a new list holding only the widgets of one type, in their original order. The static
 * getters forward to the one shared Companion instance.
 */
package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.ArrayList;
import java.util.List;

/** Picks the bottom widgets that go into a sheet: type 331 the widget sheet, type 332 the generic sheet. */
public final class BottomSheetFilter {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public List<OyoWidgetConfig> filterBottomSheetWidgets(List<OyoWidgetConfig> widgets) {
            return ofType(widgets, 331);
        }

        public List<OyoWidgetConfig> filterGenericSheetWidgets(List<OyoWidgetConfig> widgets) {
            return ofType(widgets, 332);
        }

        /**
         * Returns an empty list rather than null when widgets is null. For example, types [331, 5,
         * 331] filtered by 331 yield the first and third widgets.
         */
        private List<OyoWidgetConfig> ofType(List<OyoWidgetConfig> widgets, int typeInt) {
            List<OyoWidgetConfig> out = new ArrayList<>();
            if (widgets != null) {
                for (OyoWidgetConfig widget : widgets) {
                    if (widget.getTypeInt() == typeInt) {
                        out.add(widget);
                    }
                }
            }
            return out;
        }
    }

    public static List<OyoWidgetConfig> getBottomSheetConfigs(List<OyoWidgetConfig> widgets) {
        return Companion.filterBottomSheetWidgets(widgets);
    }

    public static List<OyoWidgetConfig> getEndPageSheetConfigs(List<OyoWidgetConfig> widgets) {
        return Companion.filterGenericSheetWidgets(widgets);
    }
}
