package unnamed;

import com.lormevan.consumer.home.v2.model.configs.NavigationDrawerItemConfig;

/** What the drawer's wallet block asks of its presenter. */
public interface WalletDrawerPresenterContract extends Presenter {
    void setDrawerItemConfig(NavigationDrawerItemConfig navigationDrawerItemConfig);

    /** The row at that index of the block was tapped. */
    void onItemClick(int index);
}
