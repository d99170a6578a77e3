package unnamed;

import java.util.List;

/** Logs the home city section for the plugin that the home attaches to it (type 1002). */
public interface CityWidgetLogger {
    void logWidgetViewed();

    void onNearbyClicked(int sectionId, List<Integer> cityIds, int position);

    void onAllCitiesClicked(int sectionId, List<Integer> cityIds, int position);

    void onCitiesLoaded(List<Integer> cityIds);
}
