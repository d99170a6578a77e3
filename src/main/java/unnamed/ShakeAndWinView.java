/*
 * What the shake-and-win presenter drives on its page: the loading indicator, the widget list and
 * single-item changes to it, and a footer. The footer is single-line, multi-line or hidden, and
 * its action can be enabled.
 */
package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.shakeandwin.widgets.model.FooterMultiLineWidgetConfig;
import com.lormevan.consumer.shakeandwin.widgets.model.FooterSingleLineWidgetConfig;

import java.util.List;

/**
 * The shake-and-win page: its widget list and footer.
 */
public interface ShakeAndWinView {
    void showLoading(boolean show);

    void setWidgets(List<OyoWidgetConfig> widgets);

    void updateWidget(OyoWidgetConfig config, int position);

    void refreshWidget(int position);

    void showSingleLineFooter(FooterSingleLineWidgetConfig config);

    void showMultiLineFooter(FooterMultiLineWidgetConfig config);

    void hideFooter();

    void enableFooterAction();

    /**
     * Unlike enableFooterAction, this can also turn the footer action off.
     */
    void setFooterActionEnabled(boolean enabled);
}
