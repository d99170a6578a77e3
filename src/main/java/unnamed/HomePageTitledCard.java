package unnamed;

import android.content.Context;

import com.lormevan.consumer.api.model.HomePageSection;

/**
 * Free-scrolling row of titled cards; HomePageSectionBuilder gives each item a fixed width.
 */
public class HomePageTitledCard extends HorizontalSectionView {

    public HomePageTitledCard(Context context) {
        super(context);
    }

    @Override
    public int getContainerType() {
        return HomePageSection.ContainerType.FREE_SCROLL;
    }
}
