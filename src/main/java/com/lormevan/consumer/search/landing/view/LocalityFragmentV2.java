package com.lormevan.consumer.search.landing.view;

import com.lormevan.consumer.search.landing.fragment.locality.view.LocalityFragment;

/** The V2 locality page, for users other than corporate ones when the flag is on. */
public class LocalityFragmentV2 extends LocalityFragment {
    public static LocalityFragmentV2 newInstance() {
        return new LocalityFragmentV2();
    }

    public static class Factory {
        public static LocalityFragmentV2 createInstance() {
            return newInstance();
        }
    }
}
