package com.lormevan.consumer.home.v2.view;

/** The home (version 2) page fragment, whose page is not in the tree, and the callbacks that its drawer views call. */
public abstract class HomeFragmentV2 extends com.lormevan.consumer.genericscreen.base.GenericViewModelSupportedFragment
        implements HomeFragmentContract {

    /** Opens what a drawer entry points at. */
    public interface DrawerListener {
        void openActionUrl(String actionUrl);
    }
}
