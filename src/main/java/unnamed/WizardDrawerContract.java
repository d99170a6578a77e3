package unnamed;

import com.lormevan.consumer.home.v2.model.configs.NavigationDrawerItemConfig;

/** What the drawer's membership block asks of its presenter. */
public interface WizardDrawerContract extends Presenter {
    void onItemClicked(NavigationDrawerItemConfig navigationDrawerItemConfig);

    /** 0 the block itself, 1 its button. */
    void onButtonClicked(int type);
}
