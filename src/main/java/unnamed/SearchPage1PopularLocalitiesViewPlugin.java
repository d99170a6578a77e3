package unnamed;

/** What the popular-localities widget of search page 1 tells its presenter. */
public interface SearchPage1PopularLocalitiesViewPlugin extends WidgetPlugin {
    void onLocalitiesShown();

    void onLocalityTapped();
}
