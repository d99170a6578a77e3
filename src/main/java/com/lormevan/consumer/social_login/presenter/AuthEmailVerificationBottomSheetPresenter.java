/*
 * Drives an email-verification bottom sheet: a chosen login option is tracked and the navigator
 * opens Facebook or Gmail login. When an access token comes back, flowType decides what happens
 * next. Flow 1 sends the token to EmailVerifier, and its callback compares the verified address
 * with the stored email. Flow 2 copies the token, mode and redirect URL into the shared
 * LoginRequest. Every other value reports failure. onLoginOptionSelected must run before a token
 * arrives, or authMode and redirectUrl are still null when they are passed on.
 */
package com.lormevan.consumer.social_login.presenter;

import com.lormevan.consumer.R;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.social_login.models.VerifyEmailResponse;
import com.lormevan.consumer.social_login.views.AuthEmailVerificationBottomSheet;
import com.lormevan.consumer.social_login.views.EmailVerificationBottomSheetView;

import unnamed.AccessToken;
import unnamed.AuthNavigator;
import unnamed.BottomSheetListener;
import unnamed.EmailVerificationTracker;
import unnamed.EmailVerifier;
import unnamed.LoginRequest;
import unnamed.DebugLog;
import unnamed.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;

public final class AuthEmailVerificationBottomSheetPresenter extends BasePresenter implements EmailVerificationBottomSheetView.AuthListener {
   public static final AuthEmailVerificationBottomSheetPresenter.Companion companion = new AuthEmailVerificationBottomSheetPresenter.Companion((DefaultConstructorMarker)null);
   public static final int codeLength;
   public final EmailVerificationTracker tracker;
   public final AuthEmailVerificationBottomSheet view;
   /**
    * May be null; every write to it is null-guarded, so a missing request does not stop a true
    * result from being reported.
    */
   public LoginRequest loginRequest;
   /**
    * 1 means verify the email through EmailVerifier, and 2 means hand the tokens back through
    * loginRequest. Null or any other value dismisses the sheet with a false result.
    */
   public Integer flowType;
   public AuthNavigator navigator;
   public final EmailVerifier emailVerifier;
   /**
    * Provider string chosen in onLoginOptionSelected, such as "FACEBOOK" or "GMAIL"; it stays null
    * until then.
    */
   public String authMode;
   public final EmailVerifier.VerifierCallback verificationCallback;
   public BottomSheetListener bottomSheetListener;
   /**
    * Set through setEmail and compared, ignoring case, with the address the provider verified.
    */
   public String email;
   public String screenName;
   public String redirectUrl;
   public int sourceId;

   static {
      codeLength = 8;
   }

   /**
    * Tracking always happens first. A provider other than "FACEBOOK" or "GMAIL" is tracked but
    * opens nothing, and url is only used for Gmail.
    */
   public final void navigateToProvider(String provider, String url) {
      this.navigator.trackAuthProvider(this.view.getAuthProviderName(), provider);
      if(Intrinsics.areEqual(provider, "FACEBOOK")) {
         this.navigator.openFacebookLogin();
      }else if(Intrinsics.areEqual(provider, "GMAIL")) {
         this.navigator.openGmailLogin(url);
      }
   }

   @Override
   public void onLoginOptionSelected(String mode, String authUrl, String redirectUrl, String label) {
      Intrinsics.checkNotNullParameter(mode, "mode");
      Intrinsics.checkNotNullParameter(authUrl, "authUrl");
      Intrinsics.checkNotNullParameter(redirectUrl, "redirectUrl");
      Intrinsics.checkNotNullParameter(label, "label");
      // The tracker receives the display label, while navigation and authMode use the mode string.
      this.tracker.trackVerificationRequested(this.sourceId, label);
      this.authMode = mode;
      this.redirectUrl = redirectUrl;
      this.navigateToProvider(mode, authUrl);
   }

   @Override
   public void start() {
      super.start();
      this.tracker.trackScreenView(this.sourceId);
   }

   @Override
   public void stop() {
      super.stop();
      this.emailVerifier.stop();
   }

   public final void onAccessTokenFetched(AccessToken accessTokenData) {
      // A null token is ignored: no result is reported and the sheet stays open.
      if(accessTokenData != null) {
         DebugLog.log("onCodeFetched in email verify bottom sheet");
         this.handleAccessToken(accessTokenData);
      }

   }

   public final void handleAccessToken(AccessToken accessToken) {
      Integer currentFlowType = this.flowType;
      // The loader shown here is never hidden in this method; the verification callback calls
      // hideProgress on both of its outcomes.
      if(currentFlowType != null && currentFlowType.intValue() == 1) {
         this.navigator.showLoader();
         EmailVerifier verifier = this.emailVerifier;
         String mode = this.authMode;
         String oauthToken = accessToken.getOauthToken();
         String fbAccessToken = accessToken.getFbAccessToken();
         verifier.verifyEmail(mode, oauthToken, fbAccessToken, this.redirectUrl, this.verificationCallback);
      } else if(currentFlowType != null && currentFlowType.intValue() == 2) {
         // Each setter re-reads the field and null-checks it. If loginRequest is null, the
         // listener still receives true.
         LoginRequest request = this.loginRequest;
         if(request != null) {
            request.setRedirectionUri(this.redirectUrl);
         }

         request = this.loginRequest;
         if(request != null) {
            request.setAuthMode(this.authMode);
         }

         request = this.loginRequest;
         if(request != null) {
            request.setOauthToken(accessToken.getOauthToken());
         }

         request = this.loginRequest;
         if(request != null) {
            request.setFbAccessToken(accessToken.getFbAccessToken());
         }

         BottomSheetListener listener = this.bottomSheetListener;
         if(listener != null) {
            listener.setResult(true);
         }

         this.view.dismiss();
      } else {
         // Reached when flowType is null or any value other than 1 or 2, for example 3, and
         // reports false.
         BottomSheetListener listener = this.bottomSheetListener;
         if(listener != null) {
            listener.setResult(false);
         }

         this.view.dismiss();
      }

   }

   /**
    * Static accessor that the verification callback uses to read email.
    */
   public static final String access$getEmail$p(AuthEmailVerificationBottomSheetPresenter presenter) {
      return presenter.email;
   }

   public final void setEmail(String email) {
      this.email = email;
   }

   public final BottomSheetListener getBottomSheetListener() {
      return this.bottomSheetListener;
   }

   public final AuthNavigator getNavigator() {
      return this.navigator;
   }

   public final LoginRequest getLoginRequest() {
      return this.loginRequest;
   }

   public final AuthEmailVerificationBottomSheet getView() {
      return this.view;
   }

   /**
    * view, navigator and screenName must be non-null, while loginRequest, flowType and
    * bottomSheetListener may be null. The tracker is built after screenName is assigned, so it
    * receives the name passed in here.
    */
   public AuthEmailVerificationBottomSheetPresenter(AuthEmailVerificationBottomSheet view, LoginRequest loginRequest, Integer flowType, AuthNavigator authNavigator, BottomSheetListener bottomSheetListener, String screenName, int sourceId) {
      super();
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(authNavigator, "navigator");
      Intrinsics.checkNotNullParameter(screenName, "screenName");
      this.view = view;
      this.loginRequest = loginRequest;
      this.flowType = flowType;
      this.navigator = authNavigator;
      this.bottomSheetListener = bottomSheetListener;
      this.screenName = screenName;
      this.sourceId = sourceId;
      this.emailVerifier = new EmailVerifier();
      this.tracker = new EmailVerificationTracker(this.screenName);
      this.verificationCallback = new EmailVerifier.VerifierCallback() {
         @Override
         public void onVerified(VerifyEmailResponse verifyEmailResponse) {
            AuthEmailVerificationBottomSheetPresenter.this.getNavigator().hideProgress();
            String responseEmail;
            // The provider verified a different address than the one entered
            if(verifyEmailResponse != null && (responseEmail = verifyEmailResponse.getEmail()) != null && !StringsKt.equals(responseEmail, AuthEmailVerificationBottomSheetPresenter.access$getEmail$p(AuthEmailVerificationBottomSheetPresenter.this), true)) {
               BottomSheetListener listener = AuthEmailVerificationBottomSheetPresenter.this.getBottomSheetListener();
               if(listener != null) {
                  listener.showError(false, true, ResourceUtils.getString(R.string.please_verify_correct_email));
               }
            } else {
               // A true result needs a non-null response carrying a verification token. The token
               // is stored on loginRequest when one exists.
               if(verifyEmailResponse != null) {
                  String token = verifyEmailResponse.getEmailVerificationToken();
                  if(token != null) {
                     LoginRequest request = AuthEmailVerificationBottomSheetPresenter.this.getLoginRequest();
                     if(request != null) {
                        request.setEmailVerificationToken(token);
                     }

                     BottomSheetListener listener = AuthEmailVerificationBottomSheetPresenter.this.getBottomSheetListener();
                     Unit result;
                     if(listener != null) {
                        listener.setResult(true);
                        result = Unit.INSTANCE;
                     } else {
                        result = null;
                     }

                     // result is non-null only when a listener received true; the sheet is then
                     // dismissed and the method returns early. With no listener, the fallback
                     // below does nothing and the final dismiss runs.
                     if(result != null) {
                        AuthEmailVerificationBottomSheetPresenter.this.getView().dismissAllowingStateLoss();
                        return;
                     }
                  }
               }

               // Reached when the response is null or carries no token, and reports false.
               BottomSheetListener fallbackListener = AuthEmailVerificationBottomSheetPresenter.this.getBottomSheetListener();
               if(fallbackListener != null) {
                  fallbackListener.setResult(false);
               }
            }

            // dismissAllowingStateLoss does not throw if the fragment's state has already been
            // saved.
            AuthEmailVerificationBottomSheetPresenter.this.getView().dismissAllowingStateLoss();
         }

         @Override
         public void onError(int errorCode, String error) {
            // Shows the verifier's error message and dismisses the sheet without calling
            // setResult.
            AuthEmailVerificationBottomSheetPresenter.this.getNavigator().hideProgress();
            BottomSheetListener listener = AuthEmailVerificationBottomSheetPresenter.this.getBottomSheetListener();
            if(listener != null) {
               listener.showError(false, true, error);
            }

            AuthEmailVerificationBottomSheetPresenter.this.getView().dismissAllowingStateLoss();
         }
      };
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
