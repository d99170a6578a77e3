/*
 * Stateless shared task that passes true to AppPreferences.setQuickFilterViewStatus, queued by the
 * quick filter view when its hint appears.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.listing.header;

import unnamed.AppPreferences;

public final class HintShownRunnable implements Runnable {
    public static final HintShownRunnable INSTANCE = new HintShownRunnable();

    @Override // java.lang.Runnable
    public final void run() {
        AppPreferences.setQuickFilterViewStatus(true);
    }
}
