package com.lormevan.consumer.home.v2.view;

/** The home page fragment as its host activity calls it. */
public interface HomeFragmentContract {
    void setupBottomNav();

    void onVisibleAgain();
}
