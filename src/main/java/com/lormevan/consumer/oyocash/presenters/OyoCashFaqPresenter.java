/*
 * Fetches the FAQ on each start through a new interactor and shows a loader until the answer
 * comes. The header is required for anything to be shown; a missing list is replaced by an empty
 * one. Answers that arrive after stop are ignored.
 */
package com.lormevan.consumer.oyocash.presenters;

import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.oyocash.model.OyoCashFaqResponse;
import com.lormevan.consumer.oyocash.model.OyoCashInteractor;

import java.util.ArrayList;

import unnamed.AbstractRequestCallback;
import unnamed.ApiError;
import unnamed.OyoCashFaqView;

public class OyoCashFaqPresenter extends BasePresenter {

    public final OyoCashFaqView view;

    public OyoCashFaqPresenter(OyoCashFaqView view) {
        this.view = view;
    }

    @Override
    public void start() {
        super.start();
        view.showLoading();
        new OyoCashInteractor().fetchFaqs(new AbstractRequestCallback<OyoCashFaqResponse>() {
            @Override
            public void onResponse(OyoCashFaqResponse response) {
                if (isStopped()) {
                    return;
                }
                view.hideLoading();
                // Without a header nothing is shown, although the loader has already been hidden.
                if (response != null && response.header != null) {
                    // A null list becomes an empty one, so this call never hands the view a null
                    // list.
                    view.showFaqs(response.header, response.faqs != null ? response.faqs : new ArrayList<>());
                }
            }

            @Override
            public void onErrorResponse(ApiError error) {
                // Nothing to show: the overlay closes back to the details.
                if (!isStopped()) {
                    view.onBackClicked();
                }
            }
        });
    }
}
