package unnamed;

import com.lormevan.consumer.home.v2.model.configs.CitySectionConfig;

/** What the home city section asks of its presenter. */
public interface CityWidgetPresenterContract extends Presenter {
    void loadSection(CitySectionConfig citySectionConfig);

    void onWidgetViewed();

    void setNavigator(CityWidgetNavigator navigator);

    /** type 1 nearby, 2 a city, 3 all cities; index is the tile's place in the list. */
    void onItemClicked(int type, int index);
}
