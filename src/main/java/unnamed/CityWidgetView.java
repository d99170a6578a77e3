package unnamed;

import com.lormevan.consumer.home.v2.model.configs.CityWidgetConfig;

import java.util.List;

/** The home city section. */
public interface CityWidgetView {
    void setCities(List<CityWidgetConfig> cities);

    void setTitle(String title);

    /** 2 and 3 are the modes without an "All cities" tile. */
    int getWidgetMode();
}
