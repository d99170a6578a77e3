/*
 * Pushes an up-sell config's title and items to its view and answers taps on the entries.
 * applyConfig stores the config that later taps read for tracking, and both tap callbacks drop the
 * offset and go through openLink, so action and banner taps are handled the same way.
 */
package com.lormevan.consumer.home.v2.presenters;

import com.lormevan.consumer.home.v2.model.configs.UpSellConfig;
import com.lormevan.consumer.home.v2.view.UpSellItemView;

import unnamed.UpSellRepository;
import unnamed.UpSellWidgetContract;
import unnamed.WidgetTracker;

/** Shows the up-sell config on its widget and opens the link of a tapped entry, tracking the tap. */
public class UpSellPresenter implements UpSellItemView.ActionListener {

    private final UpSellRepository repository;
    private final WidgetTracker tracker;
    private final UpSellWidgetContract view;
    private UpSellConfig config;

    public UpSellPresenter(UpSellRepository repository, WidgetTracker tracker, UpSellWidgetContract view) {
        this.repository = repository;
        this.tracker = tracker;
        this.view = view;
    }

    public void applyConfig(UpSellConfig config) {
        this.config = config;
        view.setTitleText(config.getTitle());
        view.setItems(config.getItems());
    }

    @Override
    public void onActionClick(int offset, String actionUrl) {
        openLink(actionUrl);
    }

    @Override
    public void onBannerClick(int offset, String actionUrl) {
        openLink(actionUrl);
    }

    private void openLink(String actionUrl) {
        // A tap before any applyConfig skips tracking but still opens the URL through the
        // repository.
        if (config != null) {
            tracker.trackClick(config.getId(), config.getTitle(), config.getType(), null);
        }
        repository.openUrl(actionUrl);
    }
}
