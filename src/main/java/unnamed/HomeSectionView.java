package unnamed;

import android.view.ViewGroup;

import com.lormevan.consumer.api.model.HomePageItem;

import java.util.List;

/**
 * Card view interface that defines how
 * the cards need to behave
 */
public interface HomeSectionView {
    ViewGroup getContainer();
    int getContainerType();
    void setItems(List<HomePageItem> category, String title);
    /**
     * Card events go to HomeEventListener set here.
     */
    void setHomePageEventListener(HomeEventListener listener);
    void setCardTitle(String title);
}
