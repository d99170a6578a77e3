package com.lormevan.consumer.oyocash.presenters;

import com.lormevan.consumer.base.BasePresenter;

import unnamed.OyoCashActivityView;

/**
 * The wallet cash screen: the details page first, the FAQ over it when asked.
 */
public class OyoCashPresenter extends BasePresenter {

    public final OyoCashActivityView view;

    public OyoCashPresenter(OyoCashActivityView view) {
        this.view = view;
    }

    @Override
    public void start() {
        super.start();
        view.showDetails();
    }

    public void openFaqs() {
        if (!isStopped()) {
            view.showFaqs();
        }
    }
}
