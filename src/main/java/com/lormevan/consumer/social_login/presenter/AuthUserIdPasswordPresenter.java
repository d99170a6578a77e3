/*
 * Drives a user-id and password login form. It checks both inputs against per-field rules in the
 * UserIdPassword data, builds a JSON body for the verify CTA and hands it to the interactor with
 * one callback made in the constructor. Server errors become field errors on the view and stop the
 * CTA spinner, while a success goes on to the flow listener. The two selection flags make each
 * field's analytics event fire at most once per presenter, and a forgot-password click prepares
 * the next page's user-id input before the listener opens that page.
 */
package com.lormevan.consumer.social_login.presenter;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.auth.model.ForgotPasswordData;
import com.lormevan.consumer.auth.model.ForgotPasswordNextPageData;
import com.lormevan.consumer.auth.model.UserIdPassword;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.core.api.model.EditTextInputModel;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.CTAData;
import com.lormevan.consumer.hotel_v2.model.common.CTARequest;
import com.lormevan.consumer.social_login.models.AuthenticateApiResponse;

import unnamed.AppUtils;
import unnamed.AuthAnalytics;
import unnamed.AuthFlowListener;
import unnamed.AuthInteractor;
import unnamed.IUserIdPasswordPresenter;
import unnamed.IUserIdPasswordView;
import unnamed.InputValidator;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonObject;
import unnamed.JsonValues;
import kotlin.Pair;

public final class AuthUserIdPasswordPresenter extends BasePresenter implements IUserIdPasswordPresenter {
    /**
     * Created once in the constructor and reused for every authenticate call, so all responses go
     * through the same view and listener handling.
     */
    public final AuthInteractor.AuthenticateCallback interactorCallback;
    public final AuthFlowListener listener;
    public final AuthInteractor interactor;
    public final AuthAnalytics tracker;
    public final IUserIdPasswordView view;

    /**
     * Turn the field-selected analytics events into one-shot events; nothing resets them, so
     * selecting the same field again sends no further event.
     */
    public boolean userIdFieldSelected;
    public boolean passwordFieldSelected;

    public AuthUserIdPasswordPresenter(IUserIdPasswordView view,
                                       AuthFlowListener listener,
                                       AuthInteractor interactor,
                                       AuthAnalytics tracker) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.view = view;
        this.listener = listener;
        this.interactor = interactor;
        this.tracker = tracker;
        this.interactorCallback = new AuthInteractor.AuthenticateCallback() {
            // Turns the CTA spinner off first, then shows the server message on the user-id field
            // only when the error type passes the hash check and equals "user_id_field"; any other
            // type, null included, puts the message on the password field.
            @Override
            public void onError(final ServerErrorModel error) {
                Intrinsics.checkNotNullParameter(error, "error");
                view.setCTAProgress(false);
                final String type = error.type;
                if (type != null && type.hashCode() == -264705334 && type.equals("user_id_field")) {
                    view.setError("user_id_field", error.message);
                } else {
                    view.setError("password_field", error.message);
                }
            }

            // Leaves the spinner as it is and only forwards the response to the flow listener;
            // when the listener is null the success is dropped.
            @Override
            public void onSuccess(AuthenticateApiResponse authenticateAPIResponse) {
                Intrinsics.checkNotNullParameter(authenticateAPIResponse, "response");
                final AuthFlowListener listener = getListener();
                if (listener != null) {
                    listener.onAuthenticated(authenticateAPIResponse);
                }
            }
        };
    }

    @Override
    public void onUserIdFieldSelected() {
        if (!userIdFieldSelected) {
            userIdFieldSelected = true;
            AuthAnalytics tracker = this.tracker;
            if (tracker != null) {
                tracker.sendEvent("Login Page", "User Id Field Selected");
            }
        }
    }

    /**
     * Stores the login page's user-id input model on the forgot-password next page, then sets that
     * stored input's current value to the typed userId so the next page opens pre-filled; each
     * step is skipped when the forgot-password data or its next-page data is null.
     */
    @Override
    public void onForgotPasswordClicked(final UserIdPassword data, final String userId) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(userId, "userId");
        view.hideKeyboard();
        final ForgotPasswordData forgotPasswordData = data.getForgotPasswordData();
        final ForgotPasswordNextPageData forgotPasswordNextPageData2 = forgotPasswordData != null ? forgotPasswordData.getForgotPasswordNextPageData() : null;
        if (forgotPasswordNextPageData2 != null) {
            forgotPasswordNextPageData2.setForgottenUserIdInput(data.getUserIdInput());
        }
        // Reads the next page again after the assignment, so the value lands on whatever input it
        // now holds, which is null when data.getUserIdInput() returned null.
        final ForgotPasswordData forgotPasswordData2 = data.getForgotPasswordData();
        final ForgotPasswordNextPageData forgotPasswordNextPageData3 = forgotPasswordData2 != null ? forgotPasswordData2.getForgotPasswordNextPageData() : null;
        final EditTextInputModel editTextInputModel = forgotPasswordNextPageData3 == null ? null : forgotPasswordNextPageData3.getForgottenUserIdInput();
        if (editTextInputModel != null) {
            editTextInputModel.setStateCurrentValue(userId);
        }
        // The listener gets the next-page data, or null when the forgot-password data is missing,
        // and the analytics event is sent either way.
        final AuthFlowListener listener = this.listener;
        if (listener != null) {
            final ForgotPasswordData forgotPasswordData3 = data.getForgotPasswordData();
            listener.openForgotPassword(forgotPasswordData3 != null ? forgotPasswordData3.getForgotPasswordNextPageData() : null);
        }
        AuthAnalytics tracker = this.tracker;
        if (tracker != null) {
            tracker.sendEvent("Login Page", "Forgot password clicked", "step 1");
        }
    }

    /**
     * The user id is checked before the password and the method stops at the first failure, so a
     * bad id hides any password error; a null input model skips its check. For example, an id that
     * fails its rule sets an error on "user_id_field" and returns before the request, the
     * login-attempt callback and the analytics event.
     */
    @Override
    public void onLoginClicked(final String id, final String passWord, final UserIdPassword data) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(passWord, "passWord");
        Intrinsics.checkNotNullParameter(data, "data");
        EditTextInputModel editTextInputModel = data.getUserIdInput();
        if (editTextInputModel != null) {
            final Pair<Boolean, String> userIdValidation = InputValidator.INSTANCE.validate(id, editTextInputModel.getValidationMetaData());
            if (!userIdValidation.getFirst().booleanValue()) {
                view.setError("user_id_field", userIdValidation.getSecond());
                return;
            }
        }
        final EditTextInputModel passwordInput = data.getPasswordInput();
        if (passwordInput != null) {
            final Pair<Boolean, String> passwordValidation = InputValidator.INSTANCE.validate(passWord, passwordInput.getValidationMetaData());
            if (!passwordValidation.getFirst().booleanValue()) {
                view.setError("password_field", passwordValidation.getSecond());
                return;
            }
        }
        // The request is made only when the verify CTA type equals "api"; for any other type, or
        // no CTA, the method still reports a login attempt and sends the analytics event without
        // authenticating.
        final CTA verifyCta = data.getVerifyCta();
        if (Intrinsics.areEqual((Object)(verifyCta != null ? verifyCta.getType() : null), (Object)"api")) {
            view.hideKeyboard();
            // Old field errors are cleared and progress is shown before the call; onError in the
            // callback turns progress off again.
            view.clearErrors();
            view.setCTAProgress(true);

            final CTAData ctaData = data.getVerifyCta().getCtaData();
            final CTARequest request = ctaData != null ? ctaData.getRequest() : null;
            final String url = request != null ? request.getUrl() : null;
            // The id and password are stored under the api param names from their input models, so
            // the server field names come from the page data.
            final JsonObject body = new JsonObject();
            EditTextInputModel userIdModel = data.getUserIdInput();
            String apiParam = null;
            body.add((userIdModel != null ? userIdModel.getApiParam() : null), JsonValues.primitive(id));

            EditTextInputModel passwordModel = data.getPasswordInput();
            if (passwordModel != null) {
                apiParam = passwordModel.getApiParam();
            }
            body.add(apiParam, JsonValues.primitive(passWord));

            // mode and source are added only when non-null, while country_iso_code is added on
            // every api request.
            final String mode = data.getMode();
            if (mode != null) {
                body.add("mode", JsonValues.primitive(mode));
            }

            body.add("country_iso_code", JsonValues.primitive(AppUtils.getCountryIsoCode(true)));
            final String source = data.getSource();
            if (source != null) {
                body.add("source", JsonValues.primitive(source));
            }

            final CTAData ctaData2 = data.getVerifyCta().getCtaData();
            CTARequest request2 = null;

            if (ctaData2 != null) {
                request2 = ctaData2.getRequest();
            }

            // Both url and request type come from the verify CTA's request and are null when the
            // CTA has no data or no request.
            interactor.authenticate(url, request2 != null ? request2.getType() : null, body.toString(), interactorCallback);
        }
        final AuthFlowListener listener = this.listener;
        if (listener != null) {
            listener.onLoginAttempt(data.getMode());
        }
        AuthAnalytics tracker = this.tracker;
        if (tracker != null) {
            tracker.sendEvent("Login Page", "Login Clicked", data.getMode());
        }
    }

    @Override
    public void onPasswordFieldSelected() {
        if (!passwordFieldSelected) {
            passwordFieldSelected = true;
            AuthAnalytics tracker = this.tracker;
            if (tracker != null) {
                tracker.sendEvent("Login Page", "Password Field Selected");
            }
        }
    }

    /**
     * The constructor's callback reads the listener through this getter each time a success
     * arrives.
     */
    public final AuthFlowListener getListener() {
        return listener;
    }

    public final IUserIdPasswordView getUserIdPasswordView() {
        return view;
    }
}
