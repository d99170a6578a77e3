package com.lormevan.consumer.home.v2.view;

/** The home (version 2) screen's callbacks that its drawer views call. */
public final class HomeFragmentV2 {

    private HomeFragmentV2() {
    }

    /** Opens what a drawer entry points at. */
    public interface DrawerListener {
        void openActionUrl(String actionUrl);
    }

    /** Hears a tap on a drawer entry. */
    public interface NavigationItemListener {
        void onItemClicked(com.lormevan.consumer.home.v2.model.configs.NavigationDrawerListItemConfig item);
    }
}
