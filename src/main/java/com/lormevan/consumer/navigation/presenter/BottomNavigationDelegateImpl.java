package com.lormevan.consumer.navigation.presenter;

import unnamed.BottomBarView;
import unnamed.BottomNavigationState;
import unnamed.BottomNavigationStore;
import unnamed.BottomNavigationTracker;

/**
 * Shows the bar with its selected tab: the bound one first, then each tab picked; a refresh shows
 * the tab the store last saved (another screen may have changed it); reset goes back to the bound
 * tab and saves it.
 */
public class BottomNavigationDelegateImpl implements BottomNavigationDelegate {
    private final BottomBarView bottomBarView;
    private final BottomNavigationStore store;
    private final BottomNavigationDelegate.Listener listener;
    private BottomNavigationState boundItem;
    private boolean stopped;

    public BottomNavigationDelegateImpl(BottomBarView bottomBarView, BottomNavigationStore store,
                                        BottomNavigationTracker tracker, BottomNavigationDelegate.Listener listener) {
        this.bottomBarView = bottomBarView;
        this.store = store;
        this.listener = listener;
    }

    @Override
    public void show(BottomNavigationState selectedItem) {
        boundItem = selectedItem;
        stopped = false;
        bottomBarView.setSelectedItem(selectedItem.id);
        bottomBarView.setVisible(true);
    }

    @Override
    public void onTabSelected(int id) {
        if (!stopped) {
            bottomBarView.setSelectedItem(id);
        }
    }

    @Override
    public void refresh() {
        if (!stopped && store.getSelectedTab() != 0) {
            bottomBarView.setSelectedItem(store.getSelectedTab());
        }
    }

    @Override
    public void onResume() {
        if (!stopped && boundItem != null) {
            bottomBarView.setVisible(true);
        }
    }

    @Override
    public void reset() {
        if (boundItem != null) {
            listener.saveSelectedId(boundItem.id);
            bottomBarView.setSelectedItem(boundItem.id);
        }
    }

    @Override
    public void stop() {
        stopped = true;
    }
}
