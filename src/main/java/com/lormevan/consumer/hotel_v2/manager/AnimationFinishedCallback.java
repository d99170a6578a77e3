/*
 * Listener for the hotel-unavailable dialog that BookingBtnPresenter shows. Clicking the action
 * posts event 18 as FALSE and a HotelRefreshModel(false, false) on event 5, then runs
 * refreshAfterAnimation in the background. That step calls presenter.dismissProgress, which only
 * logs a hotel refresh.
 */
package com.lormevan.consumer.hotel_v2.manager;

import com.lormevan.consumer.hotel_v2.model.HotelRefreshModel;

import unnamed.BackgroundTasks;
import unnamed.DialogActionListener;

public final class AnimationFinishedCallback implements DialogActionListener {
    public final BookingBtnPresenter presenter;

    public AnimationFinishedCallback(BookingBtnPresenter
                                             presenter) {
        this.presenter = presenter;
    }

    public static final void refreshAfterAnimation(BookingBtnPresenter
                                                            presenter) {
        presenter.dismissProgress();
    }

    @Override
    public void onActionClicked() {
        presenter.eventsManager.post(18, Boolean.FALSE);
        presenter.eventsManager.post(5, new HotelRefreshModel(false,
                false));
        BackgroundTasks.getInstance().runInBackground(() ->
                refreshAfterAnimation(presenter));
    }
}
