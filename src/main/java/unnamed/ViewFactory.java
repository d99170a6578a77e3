/*
 * Picks a new view for a home page section from its container type, and a new view for each item
 * in it from its widget type. Both choices are plain matches, so a value with no match gets a
 * default view instead of failing.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.lormevan.consumer.api.model.HomePageSection;

/**
 * Creates the home page section containers and their item views.
 */
public class ViewFactory {

    /**
     * Each call builds a fresh container from the given context. Any type without its own case
     * gets an ImageSectionView.
     */
    public static ViewGroup createContainer(Context context, int containerType, ViewGroup parent) {
        switch (containerType) {
            case HomePageSection.ContainerType.FREE_SCROLL:
                return new HomePageTitledCard(context);
            case HomePageSection.ContainerType.CITY_CONTAINER:
                return new HorizontalSectionView(context);
            case HomePageSection.ContainerType.CITY_CONTAINER_FIX_WIDTH:
                return new CitiesSectionView(context);
            case HomePageSection.ContainerType.VIEW_PAGER_CONTAINER:
                return new HomePageViewPagerCard(context);
            case HomePageSection.ContainerType.OYO_MONEY_CONTAINER:
                return new ReferAndEarnCard(context);
            default:
                return new ImageSectionView(context);
        }
    }

    public static BaseHomeItemView createItemView(Context context, String widgetType) {
        // Calling equals on the constant means a null widget type does not throw. Null, or any
        // other type, gives a CircularItemView.
        if (HomePageSection.WidgetType.INTERNAL_SINGLE_BLOG.equals(widgetType)) {
            return new BlogSingleItemView(context);
        }
        return new CircularItemView(context);
    }

    /**
     * Hands source straight on as the widget type, so it follows the same matching rules.
     */
    public static BaseHomeItemView createHomeItemView(Context context, String source) {
        return createItemView(context, source);
    }
}
