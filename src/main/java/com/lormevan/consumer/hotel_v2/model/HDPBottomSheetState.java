package com.lormevan.consumer.hotel_v2.model;

/** The hotel page's bottom sheet state, as the page last posted it (event 43); carried into the logs. */
public final class HDPBottomSheetState {
    public final boolean expanded;

    public HDPBottomSheetState(boolean expanded) {
        this.expanded = expanded;
    }
}
