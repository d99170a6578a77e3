/*
 * The presenter for the home header. It takes the page's widget configs and hands the view each
 * header config and the city section. It also sets up the menu icon from the header widget config,
 * opens icon links and the search page, and asks the drawer listener to open the drawer. Widget
 * configs can be set again at any time; each call rescans the whole list. The drawer listener is
 * optional, and the menu click does nothing until one is set.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.lormevan.consumer.activity.SearchHotelActivity;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.core.ga.models.AnalyticsEvent;
import com.lormevan.consumer.home.v2.model.configs.CitySectionV2Config;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderV2Config;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderWidgetConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The home header's presenter: shows the header and city section of the header widgets, opens
 * the drawer and the search page.
 */
public class HomeHeaderPresenter extends BasePresenter {
    private final HomeHeaderView view;
    private final Context context;
    /**
     * Starts empty and is never null, because a null input is replaced with an empty list.
     */
    private List<OyoWidgetConfig> widgetConfigs = new ArrayList<>();
    /**
     * Stays null until setDrawerListener is called, and the menu click checks for that.
     */
    private DrawerStateListener drawerListener;

    public HomeHeaderPresenter(HomeHeaderView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void setWidgetConfigs(List<OyoWidgetConfig> configs) {
        widgetConfigs = configs == null ? new ArrayList<>() : configs;
        CitySectionV2Config citySection = null;
        // One pass handles both kinds of config, and configs of any other type are skipped.
        for (OyoWidgetConfig config : widgetConfigs) {
            if (config instanceof HomeHeaderV2Config) {
                // Every header config found is passed on in list order, so with two of them the
                // view ends on the second.
                view.setHeaderConfig((HomeHeaderV2Config) config);
            } else if (config instanceof CitySectionV2Config) {
                // Only the last city section in the list is kept.
                citySection = (CitySectionV2Config) config;
            }
        }
        // This is called even when no city section was found, so the view gets null and can clear
        // its old section.
        view.setCitySection(citySection);
    }

    /** The header widget's menu icon. */
    public void setHeaderWidgetConfig(HomeHeaderWidgetConfig config) {
        // Both the data and its icon CTA must be present; otherwise the menu icon is left as it
        // was.
        if (config.getData() != null && config.getData().getIconCta() != null) {
            view.setupMenuIcon(config.getData().getIconCta());
        }
    }

    /** Opens a header icon's link. */
    public void handleActionUrl(String url) {
        AppUtils.openUrl(context, url);
    }

    public void updateWidgetConfigs(List<OyoWidgetConfig> configs) {
        // Same rescan as setWidgetConfigs, including the null-to-empty rule.
        setWidgetConfigs(configs);
    }

    public void setDrawerListener(DrawerStateListener listener) {
        drawerListener = listener;
    }

    public void onNavigationMenuClick() {
        if (drawerListener != null) {
            drawerListener.openDrawer();
        }
    }

    public void onLogoClick() {
        Analytics.trackEvent("Home Page", "Header Logo Clicked", null, new AnalyticsEvent());
    }

    /** Opens the search page with the source that the header gives. */
    public void openSearch(String query, String intentQuery, String cityIntent, String source) {
        Intent intent = new Intent(context, SearchHotelActivity.class);
        // The header's source travels as the booking_source extra, the only extra put on this
        // intent.
        intent.putExtra("booking_source", source);
        if (!(context instanceof android.app.Activity)) {
            // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a context
            // that is not an Activity, such as the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
