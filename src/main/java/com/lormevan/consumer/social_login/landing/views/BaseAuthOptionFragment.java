package com.lormevan.consumer.social_login.landing.views;

import android.app.PendingIntent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.on_boarding.model.CountryVm;

import kotlin.Pair;
import unnamed.AuthView;
import unnamed.PhoneHintLauncher;

/**
 * Base of the auth screens that show login options: it owns the sign-in launcher that runs the
 * phone-number hint, and shows the hinted number and its country on the options view.
 */
public abstract class BaseAuthOptionFragment extends BaseFragment implements AuthView, PhoneHintLauncher.Listener {
    private ActivityResultLauncher<IntentSenderRequest> signInLauncher;

    /** Must run in onCreate: result launchers are registered before the fragment starts. */
    public void initSignInLauncher() {
        signInLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> {
            Pair<CountryVm, String> hint = getAuthPresenter().parsePhoneNumberHintResult(activity, result);
            if (hint != null) {
                updateSelectedCountry(hint.getFirst().getCountry().getCountryName());
                getAuthOptionsView().showPhoneNumber(hint.getSecond());
            }
        });
    }

    public ActivityResultLauncher<IntentSenderRequest> getSignInLauncher() {
        return signInLauncher;
    }

    /** Shows the options view when this screen shows auth options, and takes the phone hints. */
    public void initAuthOptions() {
        getAuthOptionsView().setVisibility(shouldShowAuthOptions() ? View.VISIBLE : View.GONE);
        PhoneHintLauncher.setListener(this);
    }

    @Override
    public void onPhoneHintReady(PendingIntent hintIntent) {
        if (signInLauncher != null && isAdded()) {
            signInLauncher.launch(new IntentSenderRequest.Builder(hintIntent).build());
        }
    }

    @Override
    public void onSimNumber(String simNumber) {
        if (getView() != null) {
            getAuthOptionsView().showPhoneNumber(simNumber);
        }
    }

    @Override
    public void onDestroyView() {
        PhoneHintLauncher.setListener(null);
        super.onDestroyView();
    }
}
