/*
 * Exposes three LiveData streams for a screen to observe. fetchAccountDeleteDetails publishes the
 * fetched page and whether the confirm button shows. cancelAccount sends a DELETE for the user and
 * publishes true or false. onSuccessfulLogout clears the stored session. Every request carries
 * TAG, so onCleared can cancel any that are still pending.
 */
package com.lormevan.consumer.cancelAccount.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.volley.Request;

import unnamed.AbstractRequestCallback;
import unnamed.ApiError;
import unnamed.ApiRequester;
import unnamed.ApiResponse;
import unnamed.ApiUrls;
import unnamed.UserSession;

/**
 * Loads the cancel-account page and deletes the account on the server.
 */
public class CancelAccountViewModel extends ViewModel {
    /**
     * Attached to each request here so that onCleared's cancelAll can find them by it.
     */
    private static final String TAG = "CancelAccountViewModel";

    private final MutableLiveData<CancelAccountDetails> accountDetail = new MutableLiveData<>();
    private final MutableLiveData<Boolean> cancelAccountButtonVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> accountDeleteStatus = new MutableLiveData<>();

    public LiveData<CancelAccountDetails> getAccountDetail() {
        return accountDetail;
    }

    public LiveData<Boolean> getCancelAccountButtonVisibility() {
        return cancelAccountButtonVisibility;
    }

    public LiveData<Boolean> getAccountDeleteStatus() {
        return accountDeleteStatus;
    }

    /** The confirm button shows once the page has loaded; a failed load gives a null page. */
    public void fetchAccountDeleteDetails() {
        // Hidden before the request, so a button from an earlier load stays hidden while the page
        // reloads.
        cancelAccountButtonVisibility.setValue(false);
        ApiRequester.getRequest(CancelAccountDetails.class, ApiUrls.getCancelAccountUrl(),
                new AbstractRequestCallback<CancelAccountDetails>() {
                    @Override
                    public void onResponse(CancelAccountDetails response) {
                        accountDetail.setValue(response);
                        // A null body still reaches accountDetail but keeps the button hidden.
                        cancelAccountButtonVisibility.setValue(response != null);
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        // On error the button keeps the false set before the request.
                        accountDetail.setValue(null);
                    }
                }, TAG);
    }

    public void cancelAccount(String userId) {
        // Integer.parseInt throws NumberFormatException for a null or non-numeric userId before
        // any request is sent.
        ApiRequester.sendRequest(ApiResponse.class, Request.Method.DELETE, ApiUrls.getUserUrl(Integer.parseInt(userId)),
                new AbstractRequestCallback<ApiResponse>() {
                    @Override
                    public void onResponse(ApiResponse response) {
                        // Any successful response counts as deleted; the body is not read.
                        accountDeleteStatus.setValue(true);
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        accountDeleteStatus.setValue(false);
                    }
                }, null, null, TAG);
    }

    /** The account is gone: the session goes with it. */
    public void onSuccessfulLogout() {
        UserSession.getInstance().clearUser();
    }

    @Override
    protected void onCleared() {
        // Drops pending requests so their callbacks do not write to this cleared view model's
        // LiveData.
        ApiRequester.cancelAll(TAG);
    }
}
