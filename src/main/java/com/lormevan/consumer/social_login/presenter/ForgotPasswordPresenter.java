/*
 * Runs the forgot-password screen: it validates the typed id, posts a reset-link request built
 * from the CTA's url and type through the interactor, and passes the outcome to a
 * ForgotPasswordCallback. The view's loader is switched on before the request and off in both
 * callback branches. The body's source value is looked up in the app's configured login options,
 * and the id field's selection event is reported once per presenter.
 */
package com.lormevan.consumer.social_login.presenter;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.auth.model.EmailLoginModel;
import com.lormevan.consumer.auth.model.IconTitleSubTitleModel;
import com.lormevan.consumer.core.api.model.FormValidation;
import com.lormevan.consumer.core.auth.model.LoginOption;
import com.lormevan.consumer.core.auth.model.LoginOptionModel;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.CTAData;
import com.lormevan.consumer.hotel_v2.model.common.CTARequest;
import com.lormevan.consumer.social_login.views.AuthForgotPasswordView;

import java.util.List;

import unnamed.AppConfig;
import unnamed.AuthAnalytics;
import unnamed.AuthInteractor;
import unnamed.InputValidator;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonObject;
import unnamed.JsonValues;
import kotlin.Pair;

public final class ForgotPasswordPresenter {
    public final ForgotPasswordCallback listener;
    /**
     * Built once in the constructor; both branches hide the loader before passing the result on,
     * and with a null listener the result is dropped after the loader is hidden.
     */
    public final AuthInteractor.ResetLinkCallback callback;
    public final AuthInteractor interactor;
    public final AuthAnalytics tracker;
    public final AuthForgotPasswordView view;

    public boolean userIdFieldSelected;

    public ForgotPasswordPresenter(final AuthForgotPasswordView authForgotPasswordView,
                                   final ForgotPasswordCallback forgotPasswordCallback,
                                   final AuthInteractor interactor,
                                   final AuthAnalytics tracker) {
        Intrinsics.checkNotNullParameter(authForgotPasswordView, "view");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.view = authForgotPasswordView;
        this.listener = forgotPasswordCallback;
        this.interactor = interactor;
        this.tracker = tracker;
        this.callback = new AuthInteractor.ResetLinkCallback() {
            @Override
            public void onError(final ServerErrorModel error) {
                Intrinsics.checkNotNullParameter(error, "error");
                ForgotPasswordPresenter.this.view.setLoader(false);
                final ForgotPasswordCallback listener = ForgotPasswordPresenter.this.listener;
                if (listener != null) {
                    listener.onError(error);
                }
            }

            @Override
            public void onSuccess(final IconTitleSubTitleModel iconTitleSubTitleModel) {
                Intrinsics.checkNotNullParameter(iconTitleSubTitleModel, "response");
                ForgotPasswordPresenter.this.view.setLoader(false);
                final ForgotPasswordCallback listener = ForgotPasswordPresenter.this.listener;
                if (listener != null) {
                    listener.onSuccess(iconTitleSubTitleModel);
                }
            }
        };
    }

    /**
     * Walks the configured login options in order and returns the source of the first
     * EmailLoginModel; it returns null when there is no login option model, no option list, or no
     * email option in the list.
     */
    public final String getEmailSource() {
        final LoginOptionModel loginOption = AppConfig.getInstance().getLoginOption();
        List<LoginOption> loginOptions = null;

        if (loginOption != null) {
            loginOptions = loginOption.getLoginOptions();
        }

        if (loginOptions == null) {
            return null;
        }

        for (Object object : loginOptions) {
            if (object instanceof EmailLoginModel) {
                return ((EmailLoginModel) object).getSource();
            }
        }

        return null;
    }

    /**
     * A failed validation shows the message and returns before the loader or request; otherwise
     * the body holds the id under idApiParam plus the email source. A null cta, CTA data or
     * request leaves url and type null, and the call is still made.
     */
    public void sendResetLink(final CTA cta, final String id, final String idApiParam, final FormValidation formValidation) {
        Intrinsics.checkNotNullParameter(id, "id");
        final Pair<Boolean, String> validation = InputValidator.INSTANCE.validate(id, formValidation);
        if (!validation.getFirst().booleanValue()) {
            view.setError(validation.getSecond());
            return;
        }
        view.setLoader(true);
        CTAData ctaData;
        if (cta != null) {
            ctaData = cta.getCtaData();
        } else {
            ctaData = null;
        }
        CTARequest ctaRequest;
        if (ctaData != null) {
            ctaRequest = ctaData.getRequest();
        }
        else {
            ctaRequest = null;
        }
        final JsonObject body = new JsonObject();
        body.add(idApiParam, JsonValues.primitive(id));
        body.add("source", JsonValues.primitive(this.getEmailSource()));
        final AuthInteractor interactor = this.interactor;
        final String url = (ctaRequest != null) ? ctaRequest.getUrl() : null;
        String type = null;
        if (ctaRequest != null) {
            type = ctaRequest.getType();
        }
        final String string = body.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        interactor.sendResetLink(url, type, string, this.callback);
        // Sent for every request that passes validation, whatever result later reaches the
        // callback.
        AuthAnalytics tracker = this.tracker;
        if (tracker != null) {
            tracker.sendEvent("Forgot Password Page", "Sent reset link clicked");
        }
    }

    /**
     * The flag is never cleared, so only the first selection per presenter sends the event.
     */
    public void onUserIdFieldSelected() {
        if (!userIdFieldSelected) {
            userIdFieldSelected = true;
            AuthAnalytics tracker = this.tracker;
            if (tracker != null) {
                tracker.sendEvent("Forgot Password Page", "User Id Field Selected");
            }
        }
    }

    public final ForgotPasswordCallback getListener() {
        return listener;
    }

    public final AuthForgotPasswordView getView() {
        return view;
    }

    /**
     * Receives the reset-link result; both methods are called only after the view's loader has
     * been turned off.
     */
    public interface ForgotPasswordCallback {
        void onError(ServerErrorModel error);

        void onSuccess(IconTitleSubTitleModel response);
    }
}
