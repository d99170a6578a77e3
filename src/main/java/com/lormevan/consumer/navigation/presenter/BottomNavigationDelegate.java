package com.lormevan.consumer.navigation.presenter;

import unnamed.BottomNavigationState;

/** Keeps the bottom bar showing the selected tab for BottomNavigationPresenter. */
public interface BottomNavigationDelegate {
    void show(BottomNavigationState selectedItem);

    void onTabSelected(int id);

    void refresh();

    void onResume();

    void reset();

    void stop();

    /** What the delegate asks of its presenter. */
    interface Listener {
        void saveSelectedId(int id);

        void showMessage(String message);
    }
}
