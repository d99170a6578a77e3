/*
 * Coordinates sign-in for an auth screen across Facebook, WeChat, Truecaller, deep links and phone
 * OTP entry, then sends the collected credentials through AuthActivityInteractorV2. Every login
 * submission reports to the single authResponseCallback, which records analytics and routes the
 * response to onboarding, account linking or signed-in navigation by its data type. Shared mutable
 * state ties these steps together: socialLoginRequest, userData, pendingLinks and the
 * awaitingAuthCallback, linkingInProgress and profilePending flags. onSocialLoginStarted must run
 * before a provider token arrives, so that delverAccessToken submits a login instead of completing
 * pending links. Profile update and verification run through the navigator's email and phone
 * verification screens and report back through onProfileUpdateResult. start may show a one-time
 * permission dialog, and stop disposes the WeChat bus subscription.
 */
package com.lormevan.consumer.social_login.presenter

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.auth.model.UserAnalyticsData
import com.lormevan.consumer.api.model.User
import com.lormevan.consumer.social_login.LinkingFragmentInitModel
import com.lormevan.consumer.social_login.OnBoardingFragmentInitConfig
import com.lormevan.consumer.social_login.PhoneOtpFragmentInitConfig
import com.lormevan.consumer.social_login.landing.presenter.BaseLandingPresenterV2
import com.lormevan.consumer.social_login.models.AuthenticateApiResponse
import com.lormevan.consumer.social_login.models.LinkAccountData
import com.lormevan.consumer.social_login.models.LinkAccountRequest
import com.lormevan.consumer.social_login.models.LinkEmailRequest
import com.lormevan.consumer.social_login.models.LinkNumberRequest
import com.lormevan.consumer.social_login.models.OnBoardingData
import com.lormevan.consumer.social_login.models.ProfileVerificationResponse
import com.lormevan.consumer.social_login.models.SignInData
import com.truecaller.android.sdk.TrueClient
import com.truecaller.android.sdk.TrueProfile
import unnamed.AppConfig
import unnamed.AppLogger
import unnamed.AppPrefs
import unnamed.AuthActivityInteractorV2
import unnamed.WxResultEvent as AuthCallbackRunnable
import unnamed.AuthListener
import unnamed.AuthModeArgs
import unnamed.AuthNavigator
import unnamed.AuthPrefs
import unnamed.AuthPresenter
import unnamed.AuthTokenData
import unnamed.AuthViewV2
import unnamed.BooleanUtils
import unnamed.DialogView
import unnamed.EmailVerificationListener
import com.lormevan.consumer.social_login.presenter.FacebookLoginHelper as FacebookLoginAssistant
import unnamed.IntArrayUtils
import unnamed.MainThread
import unnamed.OtpTokenInterface
import unnamed.PhoneVerificationListener
import unnamed.ProfileIntentData
import unnamed.ResourceUtils
import unnamed.ResultCallback
import unnamed.SignInResult
import unnamed.SocialLoginRequest
import unnamed.Subscription
import unnamed.TrueCallerRequest
import unnamed.UserApi
import unnamed.UserData
import unnamed.UserSession
import unnamed.WeChatEventBus
import unnamed.WeChatLoginAssistant

/**
 * The presenter is itself the FacebookCallback, so loginWithFacebook passes this and Facebook
 * results arrive at the onSuccess, onCancel and onError overrides below.
 */
class AuthActivityPresenterV2(
        val view: AuthViewV2,
        navigator: AuthNavigator,
        private val facebookLoginAssistant: FacebookLoginAssistant,
        private val weChatLoginAssistant: WeChatLoginAssistant)
    : BaseLandingPresenterV2(navigator), AuthPresenter,
        FacebookCallback<LoginResult> {

    /**
     * The interactor is created lazily, on the first authenticate, verify or fetch call.
     */
    private val interactor: AuthActivityInteractorV2 by lazy { AuthActivityInteractorV2() }

    /**
     * One UserData instance is reused by every phone path (OTP entry, deep link, verifyPhone) and
     * changed in place, so a field not overwritten keeps its value from an earlier attempt.
     */
    private val userData = UserData()
    /**
     * authMode is written by onSocialLoginStarted and addPendingLink. It is read by
     * delverAccessToken and onActivityResult to decide whether Facebook handling applies.
     */
    private val socialLoginRequest = SocialLoginRequest()
    /**
     * Maps a linking tag to its request args. A repeated tag replaces the earlier entry, and
     * linkPendingAccounts drains the whole map.
     */
    private val pendingLinks: HashMap<String, AuthModeArgs?> = HashMap()

    /**
     * Set when a login starts. The result callbacks subtract it from the current time to report an
     * elapsed duration, with 0L given to orDefault as the fallback.
     */
    private var startTime: Long? = null

    /**
     * True from onSocialLoginStarted until the next token is delivered. While true, a token
     * submits a social login; otherwise it goes to the pending links.
     */
    private var awaitingAuthCallback: Boolean = false
    /**
     * Set by OTP entry and by the phone dialog result in verifyProfile. It makes the result
     * callbacks log OTP verification, and it is cleared once a result comes back.
     */
    private var linkingInProgress: Boolean = false

    /**
     * Screen name from the most recent OTP entry, passed to the OTP verification analytics.
     */
    private var source: String? = null

    private var profilePending: Boolean = false
    private var trueClient: TrueClient? = null
    /**
     * Holds the last entered OTP code and is reported with each auth result.
     */
    private var authToken: String? = null

    private var busSubscription: Subscription? = null

    private var dialogView: DialogView? = null

    /**
     * Handed out through getAuthListener; the OTP screen calls onOtpEntered with what the user
     * typed.
     */
    private val authCallback = object : AuthListener {
        override fun onOtpEntered(source: String?, orign: String?, enteredCode: String, phoneOrEmail: String?,
                                  countryCode: String?, screenName: String?, isProfilePending: Boolean) {

            profilePending = isProfilePending
            this@AuthActivityPresenterV2.source = screenName

            // Parameters are stored by position: source goes to phone, orign to countryCode,
            // phoneOrEmail to phoneVerificationToken, and countryCode to countryIsoCode.
            val data = this@AuthActivityPresenterV2.userData
            data.countryCode = orign
            data.phone = source
            data.otp = enteredCode
            authToken = enteredCode
            data.phoneVerificationToken = phoneOrEmail
            // A null countryCode leaves the previously stored ISO code in place.
            countryCode?.let { data.countryIsoCode = it }

            // The flag is set before submitting, so the shared response callback logs OTP
            // verification and routes an error to showLinkingError instead of showError.
            linkingInProgress = true

            submitUserData(data)
        }

        override fun onBackPressed() {
            view.onBackPressed()
        }

    }

    override fun onCloseClicked() {
        navigator.finishFlow()
    }

    /**
     * A token has two destinations. After onSocialLoginStarted("facebook", url), authMode is
     * "FACEBOOK", so the token becomes the access token. For any other mode it becomes the auth
     * code, and the request is submitted. Without a started login, the token completes the pending
     * account links instead.
     */
    private fun delverAccessToken(token: String?) {
        if (awaitingAuthCallback) {
            if ("FACEBOOK" == socialLoginRequest.authMode) {
                socialLoginRequest.accessToken = token
                AppLogger.debug(FacebookLoginAssistant.TAG,
                        "Facebook authentication call delegated with AccessToken.")
            } else {
                socialLoginRequest.authCode = token
            }
            submitSocialRequest(socialLoginRequest)
            // The flag is cleared once the request is submitted, so the next token is treated as a
            // linking token.
            awaitingAuthCallback = false
            return
        }
        linkPendingAccounts(token)
    }

    /**
     * One callback serves social, Truecaller and phone submissions, so its branching depends only
     * on the shared flags and the response.
     */
    val authResponseCallback = object : AuthActivityInteractorV2.AuthResponseCallback {
        override fun onSuccess(data: AuthenticateApiResponse?) {
            navigator.hideLoader()
            analytics.trackAuthResult(System.currentTimeMillis() - BooleanUtils.orDefault(startTime, 0L),
                    profilePending, true, authToken, null)

            if (linkingInProgress) {
                // The fourth argument is true only when a response exists and its data type is 1.
                analytics.trackOtpVerification(source, profilePending, true,
                        data != null && data.data?.type == 1, true)
                linkingInProgress = false
                profilePending = false
            }
            handleAuthResponse(data)
        }

        // Errors hide the loader and record the failure. Inside a linking flow the message goes to
        // the linking error display and both linking flags are reset.
        override fun onError(errorModel: ServerErrorModel) {
            navigator.hideLoader()
            analytics.trackAuthResult(System.currentTimeMillis() - BooleanUtils.orDefault(startTime, 0L),
                    profilePending, false, authToken, errorModel.message)
            if (linkingInProgress) {
                analytics.trackOtpVerification(source, profilePending, false, false)
                linkingInProgress = false
                profilePending = false
                navigator.showLinkingError(errorModel.message)
            } else {
                navigator.showError(errorModel.message)
            }
            analytics.trackAuthFailure()
        }
    }

    /**
     * Result handler for the user fetch that onVerificationComplete starts through
     * registerVerifyCallback.
     */
    private val verifyCallback = object : UserApi.UserApiCallback {
        override fun onFailure(code: Int, error: ServerErrorModel) {
            // While the presenter is stopped, a failure returns here without hiding the loader or
            // showing an error.
            if (isStopped) {
                return
            }
            navigator.hideLoader()
            navigator.showUserFetchError(error.message)
        }

        // Passes the loaded user to the navigator together with the default analytics record.
        override fun onUserLoaded(user: User) {
            navigator.onUserFetched(user, createAnalyticsData())
        }
    }

    /**
     * Builds an analytics record in which only the screen name comes from the view; all the other
     * values are fixed false, empty or zero.
     */
    private fun createAnalyticsData(): UserAnalyticsData {
        return UserAnalyticsData(
                false,
                false,
                false,
                false,
                "",
                false,
                view.getScreenName(),
                0L)
    }

    /**
     * A null or empty token is ignored: nothing is delivered, there is no logout and no error is
     * shown. A non-empty token is delivered first, and the Facebook session is logged out
     * afterwards.
     */
    override fun onSuccess(result: LoginResult?) {
        val fbAccessToken = result?.accessToken?.token
        AppLogger.debug(FacebookLoginAssistant.TAG, "Facebook authentication success.")
        fbAccessToken?.let {
            if (it.isNotEmpty()) {
                delverAccessToken(fbAccessToken)
                facebookLoginAssistant.logOut()
            }
        }
    }

    /**
     * Cancellation logs out and reports a Facebook failure with true as the first argument;
     * onError below passes false with the exception message.
     */
    override fun onCancel() {
        AppLogger.debug(FacebookLoginAssistant.TAG, "facebook login cancelled by user.")
        facebookLoginAssistant.logOut()
        analytics.trackFacebookLoginFailure(true, null)
        val message = ResourceUtils.getString(R.string.fb_auth_error_occurred)
        navigator.showError(message)
    }

    override fun onError(exception: FacebookException?) {
        facebookLoginAssistant.logOut()
        AppLogger.debug(FacebookLoginAssistant.TAG,
                "facebook login error occurred. Exception :" + "${exception?.message ?: ""}")
        AppLogger.error(FacebookLoginAssistant.TAG, exception)
        AppLogger.report(exception)

        analytics.trackFacebookLoginFailure(false, exception?.message)
        val message = ResourceUtils.getString(R.string.fb_auth_error_occurred)
        navigator.showError(message)
    }

    override fun getScreenName(): String {
        return view.getScreenName()
    }

    /**
     * Also overwrites socialLoginRequest.authMode with the request's mode (null for a null
     * request). The most recently added link therefore decides whether onActivityResult forwards
     * to Facebook.
     */
    override fun addPendingLink(tag: String, request: AuthModeArgs?) {
        pendingLinks[tag] = request
        socialLoginRequest.authMode = request?.authMode
    }

    // Facebook links receive the token as an access token, other providers as an auth code.
    private fun linkPendingAccounts(token: String?) {
        // A tag with no linking callback from the navigator is skipped. A null request falls to
        // the auth-code branch, because its authMode reads as null.
        for ((key, value) in pendingLinks) {
            val presenter = navigator.findLinkingCallback(key)
            if (presenter != null) {
                val request = value
                if ("FACEBOOK" == request?.authMode) {
                    AppLogger.debug(FacebookLoginAssistant.TAG,
                            "Linking Facebook authentication call delegated with AccessToken.")
                    presenter.onAccountAuthorized(request, AuthTokenData(null, token))
                } else {
                    presenter.onAccountAuthorized(request, AuthTokenData(token, null))
                }
            }
        }
        // The map is cleared after the loop, so skipped entries are dropped too and each token is
        // used for one round of links.
        pendingLinks.clear()
    }

    /**
     * The comparison is exact and case-sensitive. onSocialLoginStarted stores an uppercased mode,
     * but addPendingLink stores the mode as given.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if ("FACEBOOK" == socialLoginRequest.authMode) {
            facebookLoginAssistant.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun showLandingScreen() {
        navigator.hideLoader()
        view.showLanding(createPrimaryAuthOptionInitConfig())
    }

    /**
     * Uppercasing turns "facebook" into "FACEBOOK", so later comparisons against the uppercase
     * provider names match.
     */
    override fun onSocialLoginStarted(mode: String, redirectionUrl: String) {
        awaitingAuthCallback = true
        startTime = System.currentTimeMillis()
        with(socialLoginRequest) {
            authMode = mode.toUpperCase()
            this.redirectionUrl = redirectionUrl
        }
    }

    /**
     * A URI like ?phone=5551234&code=987 takes the phone path with code as the OTP. Without a
     * non-empty phone, the code is treated as a provider token. A null URI delivers a null token.
     */
    override fun handleDeepLink(uri: Uri?) {
        val phone: String? = uri?.getQueryParameter("phone")
        val authCode: String? = uri?.getQueryParameter("code")
        if (phone != null && !phone.isEmpty()) {
            userData.phone = phone
            userData.otp = authCode
            userData.phoneVerificationToken = uri?.getQueryParameter("phone_verification_token")
            // The ISO code goes to AuthPrefs, not to userData.
            uri?.getQueryParameter("country_iso_code")?.let { AuthPrefs.setCountryIsoCode(it) }
            userData.countryCode = uri?.getQueryParameter("country_code")
            submitUserData(userData)
        } else {
            delverAccessToken(authCode)
        }
    }

    /**
     * The phone verification screen fills holder through the OtpTokenInterface setters. All three
     * listener callbacks go through one local function that reads the holder on success.
     */
    override fun verifyPhone(user: User?) {

        val holder = OtpTokenHolder()
        userData.phone = user?.phone
        userData.countryCode = user?.countryCode

        fun listener(status: Boolean) {
            if (status) {
                userData.otp = holder.otp()
                userData.phoneVerificationToken = holder.phoneVerificationToken()
                submitUserData(userData)
            } else {
                // Failed or cancelled verification ends the whole auth flow.
                navigator.finishFlow()
            }
        }

        navigator.startPhoneVerification(2, holder, user?.countryCode, user?.phone, null,
                object : PhoneVerificationListener() {
                    override fun onResult(status: Boolean, skipVerification: Boolean,
                                          response: String?) {
                        listener(status)
                    }

                    override fun onResultWithDialog(status: Boolean, skipVerification: Boolean,
                                                    dialog: DialogView) {
                        listener(status)
                    }

                    override fun onVerified(status: Boolean) {
                        listener(status)
                    }
                }, "")
    }

    /**
     * Starts email or phone verification, depending on the type of the link request. The result is
     * then reported as "email_update" or "phone_update", with tokens and auth mode from the
     * verification request on success, or with the failure reason.
     */
    override fun updateProfile(profileIntentData: ProfileIntentData) {
        fun listener(status: Boolean, reason: String) {
            if (status) {
                navigator.showLoader()
                val request = profileIntentData.verificationRequest ?: return
                if (profileIntentData.linkAccountRequest is LinkEmailRequest) {
                    navigator.onProfileUpdateResult(
                            "email_update",
                            request.getEmailVerificationToken(),
                            request.getAuthMode(),
                            request.getPhoneVerificationToken(),
                            status)
                } else {
                    navigator.onProfileUpdateResult(
                            "phone_update",
                            request.getEmailVerificationToken(),
                            request.getAuthMode(),
                            request.getPhoneVerificationToken(),
                            status)
                }
            } else {
                if (profileIntentData.linkAccountRequest is LinkEmailRequest) {
                    navigator.onProfileUpdateResult("email_update", null,
                            null, null, status, reason)
                } else {
                    navigator.onProfileUpdateResult("phone_update", null,
                            null, null, status, reason)
                }
                // On failure the result is reported first, and then the flow is finished.
                navigator.finishFlow()
            }
        }

        if (profileIntentData.linkAccountRequest is LinkEmailRequest) {
            with(profileIntentData) {
                navigator.startEmailVerification(1,
                        verificationRequest
                        , linkAccountRequest as LinkEmailRequest,
                        object : EmailVerificationListener() {
                            override fun onResult(status: Boolean,
                                                  skipVerification: Boolean,
                                                  response: String?) {
                                listener(status, response ?: "")
                            }

                            override fun onVerified(status: Boolean) {
                                listener(status, "")
                            }
                        }, "Profile Page"
                )
            }
        } else {
            // Any request that is not a LinkEmailRequest must be a LinkNumberRequest, because the
            // cast throws otherwise, including for null.
            val linkRequest = profileIntentData.linkAccountRequest
            with(linkRequest as LinkNumberRequest) {
                // Phone verification starts only when a verification request exists; otherwise
                // nothing is launched.
                profileIntentData.verificationRequest?.let { navigator.startPhoneVerification(1, it,
                        countryCode,
                        phone, null, object : PhoneVerificationListener() {
                    override fun onResult(status: Boolean, skipVerification: Boolean,
                                          response: String?) {
                        listener(status, response ?: "")
                    }

                    override fun onResultWithDialog(status: Boolean, skipVerification: Boolean,
                                                    dialog: DialogView) {
                        listener(status, "")
                    }

                    override fun onVerified(status: Boolean) {
                        listener(status, "")
                    }
                }, "Profile Page") }
            }
        }
    }

    /**
     * dialogView is reset on each call, so onError shows a dialog error only when this run's phone
     * onResultWithDialog captured one.
     */
    override fun verifyProfile(profileIntentData: ProfileIntentData) {
        dialogView = null
        fun listener(status: Boolean) {
            // Server verification runs only on success with a request present; anything else
            // finishes the flow.
            if (status && profileIntentData.verificationRequest != null) {
                navigator.showLoader()
                interactor.verifyProfile(profileIntentData.verificationRequest,
                        object : AuthActivityInteractorV2.ProfileVerificationCallback {
                            override fun onSuccess(response: ProfileVerificationResponse?) {
                                navigator.hideLoader()
                                // linkingInProgress is set only by the phone onResultWithDialog
                                // below, so it selects the "Phone" label; every other success is
                                // labelled "Email".
                                if (linkingInProgress) {
                                    linkingInProgress = false
                                    analytics.trackOtpVerification("Profile Page", profilePending,
                                            true, false)
                                    analytics.trackProfileVerified("Profile Page", "Phone")
                                } else {
                                    analytics.trackProfileVerified("Profile Page", "Email")
                                }
                                val linkRequest = profileIntentData.linkAccountRequest
                                // With no link request, the loader is hidden and nothing further
                                // happens.
                                if (linkRequest != null) {
                                    onProfileVerified(response, linkRequest, "profile_verification")
                                }
                            }

                            override fun onError(errorModel: ServerErrorModel) {
                                navigator.hideLoader()
                                val dialog = dialogView
                                if (dialog != null) {
                                    dialog.showError(errorModel.message)
                                } else {
                                    navigator.onProfileUpdateResult("profile_update", null,
                                            null, null, false, errorModel.message)
                                }
                            }
                        })
            } else {
                navigator.finishFlow()
            }
        }

        if (profileIntentData.linkAccountRequest is LinkEmailRequest) {
            with(profileIntentData) {
                navigator.startEmailVerification(2, verificationRequest, linkAccountRequest as LinkEmailRequest,
                        object : EmailVerificationListener() {
                            override fun onResult(status: Boolean, skipVerification: Boolean, response: String?) {
                                listener(status)
                            }

                            override fun onVerified(status: Boolean) {
                                listener(status)
                            }
                        }, "Profile Page")
            }
        } else {
            val linkRequest = profileIntentData.linkAccountRequest
            with(linkRequest as LinkNumberRequest) {
                profileIntentData.verificationRequest?.let { navigator.startPhoneVerification(2, it, countryCode,
                        phone, null, object : PhoneVerificationListener() {
                    override fun onResult(status: Boolean, skipVerification: Boolean,
                                          response: String?) {
                        listener(status)
                    }

                    // This path keeps the dialog for error display and records skipVerification as
                    // profilePending before continuing.
                    override fun onResultWithDialog(status: Boolean, skipVerification: Boolean,
                                                    dialog: DialogView) {
                        dialogView = dialog
                        profilePending = skipVerification
                        linkingInProgress = true
                        listener(status)
                    }

                    override fun onVerified(status: Boolean) {
                        listener(status)
                    }
                }, "Profile Page") }
            }
        }
    }

    /**
     * Returns whatever onTrueClientReady last stored, or null before that.
     */
    override fun getActiveTrueClient(): TrueClient? {
        return trueClient
    }

    override fun onTrueClientReady(trueClient: TrueClient) {
        this.trueClient = trueClient
    }

    /**
     * Only the latest subscription is held, and stop disposes that one. An event with a null code
     * closes the screen; otherwise the code is delivered as a provider token.
     */
    override fun observeWeChatResult() {
        busSubscription = WeChatEventBus.observe(AuthCallbackRunnable::class.java)
                .subscribe(object : ResultCallback<AuthCallbackRunnable> {
                    override fun onResult(t: AuthCallbackRunnable) {
                        val code = t.response.getCode()
                        code?.let { delverAccessToken(it) } ?: closeView()
                    }
                })
    }

    /**
     * Stopping disposes the WeChat subscription, so bus results no longer reach delverAccessToken.
     */
    override fun stop() {
        super.stop()
        unsubscribeBus()
    }

    override fun start() {
        super.start()
        // The permission dialog check runs after the base start.
        maybeShowPermissionDialog()
    }

    private fun unsubscribeBus() {
        WeChatEventBus.dispose(busSubscription)
    }

    private fun closeView() {
        view.closeScreen()
    }

    override fun loginWithFacebook() {
        AppLogger.debug(FacebookLoginAssistant.TAG, "Facebook login selected.")
        facebookLoginAssistant.login(this)
    }

    override fun loginWithWeChat() {
        AppLogger.debug(WeChatLoginAssistant.TAG, "WeChat login selected.")
        weChatLoginAssistant.login()
    }

    /**
     * A social login shows a progress dialog with the authorization message, while the Truecaller
     * and phone paths below use the plain loader.
     */
    private fun submitSocialRequest(socialLoginRequest: SocialLoginRequest) {
        navigator.showProgressDialog(ResourceUtils.getString(R.string.social_media_authorization), true)
        interactor.authenticateSocial(socialLoginRequest, authResponseCallback)
    }

    private fun submitTrueCallerRequest(request: TrueCallerRequest) {
        navigator.showLoader()
        interactor.authenticateTrueCaller(request, authResponseCallback)
    }

    private fun submitUserData(request: UserData) {
        navigator.showLoader()
        interactor.authenticatePhone(request, authResponseCallback)
    }

    override fun hasTrueClient(): Boolean {
        return trueClient != null
    }

    /**
     * Resets the timer so the reported duration covers only this Truecaller attempt.
     */
    override fun onTrueProfileReceived(trueProfile: TrueProfile, mode: String) {
        startTime = System.currentTimeMillis()
        loginWithTrueProfile(trueProfile, mode)
    }

    private fun loginWithTrueProfile(profile: TrueProfile, mode: String) {
        // The profile's country code is saved as the ISO code before the request is sent.
        AuthPrefs.setCountryIsoCode(profile.countryCode)
        val trueCallerRequest = TrueCallerRequest(
                profile.payload,
                profile.signature,
                profile.signatureAlgorithm,
                mode
        )
        submitTrueCallerRequest(trueCallerRequest)
    }

    /**
     * Shown at most once. It needs both the config switch and navigator permission, and is skipped
     * once the shown flag is set or while the presenter is stopped.
     */
    private fun maybeShowPermissionDialog() {
        val requirePermissions = AppConfig.getInstance().isPermissionPromptEnabled() &&
                navigator.canRequestPermissions()

        val alreadyShownOnce = AppPrefs.isPermissionDialogShown()
        if (!requirePermissions || alreadyShownOnce) {
            return
        }

        if (isStopped) {
            return
        }

        // The shown flag is set through SessionResetTask on MainThread before the navigator is
        // asked to display the dialog.
        MainThread.getInstance().execute(SessionResetTask())
        navigator.showPermissionDialog()
    }

    override fun onPermissionResult(grantResults: IntArray?) {
        // Joins the grant results into one value for analytics, on the main thread.
        MainThread.getInstance().execute(Runnable {
            analytics.trackPermissionResult(IntArrayUtils.join(grantResults))
        })
    }

    /**
     * When isTrue accepts verified, the session user's email or phone flag is set by the request
     * type and saved under screenName, then success is reported. Any other response, including
     * null, finishes the flow.
     */
    private fun onProfileVerified(verificationResponse: ProfileVerificationResponse?,
                                  request: LinkAccountRequest,
                                  screenName: String) {

        if (BooleanUtils.isTrue(verificationResponse?.verified)) {
            val session = UserSession.getInstance()
            val user = session.user
            if (request is LinkEmailRequest) {
                user.emailVerified = true
            } else {
                user.phoneVerified = true
            }
            session.updateUser(user, screenName)
            navigator.onProfileUpdateResult("profile_update", null,
                    null, null, true)
        } else {
            navigator.finishFlow()
        }
    }

    /**
     * A null response is ignored. Otherwise the auth mode is saved before branching, so it is
     * persisted even for a type that matches no branch.
     */
    private fun handleAuthResponse(response: AuthenticateApiResponse?) {
        if (response == null) {
            return
        }
        AuthPrefs.setAuthMode(response.authMode)
        when (response.data?.type) {
            1 -> {
                // Type 1 data is cast to OnBoardingData, and the fixed value 1 is passed as the
                // last argument.
                val data = response.data as OnBoardingData
                val mode = response.authMode

                view.showOnBoarding(data, mode ?: "",
                        response.hostId, response.vibeCode, response.roomType,
                        1)

            }
            2 -> {
                with(response) {
                    view.showLinking(buildLinkingInitModel(this))
                }
            }
            3 -> {
                analytics.trackSignIn()
                // Type 3 data is cast to SignInData and handed to the navigator together with the
                // default analytics record.
                val data = response.data as SignInData
                val analyticsData = createAnalyticsData()
                navigator.onSignInSuccess(SignInResult.from(data), analyticsData)
            }
        }
    }

    /**
     * Maps the provider to a number: "PHONEOTP" and "TRUECALLER" give 1, "GMAIL" and "FACEBOOK"
     * give 2, and any other or null mode keeps -1 with an empty provider string. The data must be
     * LinkAccountData, or the cast throws.
     */
    @SuppressLint("WrongConstant")
    private fun buildLinkingInitModel(response: AuthenticateApiResponse): LinkingFragmentInitModel {
        var accountCreated = -1

        val idProvider = response.authMode
        when (idProvider) {
            "PHONEOTP", "TRUECALLER" -> {
                accountCreated = 1
            }
            "GMAIL", "FACEBOOK" -> {
                accountCreated = 2
            }
        }

        val data = response.data as LinkAccountData
        return LinkingFragmentInitModel(accountCreated,
                idProvider ?: "", response.userName, response.email, response.hostId,
                response.phone, response.vibeCode, data, response.countryCode)
    }

    /**
     * Title goes first and subtitle last; the other arguments pass through unchanged.
     */
    override fun createOnBoardingConfig(data: OnBoardingData, mode: String, hostId: String?, vibeCode: String?,
                                        roomType: String?): OnBoardingFragmentInitConfig {

        return OnBoardingFragmentInitConfig(data.title, mode, hostId, vibeCode, roomType,
                data, data.subtitle)
    }

    override fun showCreateAccount(isSkipAllowed: Boolean, screenName: String, user: User?) {
        view.showPhoneOtp(PhoneOtpFragmentInitConfig(
                ResourceUtils.getString(R.string.login_create_account), isSkipAllowed,
                user, screenName))
    }

    /**
     * Write-only through the interface setters and read back through the two getters. Both values
     * stay null until the verification screen sets them.
     */
    private class OtpTokenHolder : OtpTokenInterface {
        private var otp: String? = null
        private var phoneVerificationToken: String? = null
        override fun setOtp(otp: String?) {
            this.otp = otp
        }

        override fun setPhoneVerificationToken(token: String?) {
            phoneVerificationToken = token
        }

        fun otp(): String? {
            return otp
        }

        fun phoneVerificationToken(): String? {
            return phoneVerificationToken
        }
    }

    override fun trackAuthSource(source: String) {
        analytics.trackLoginSource(source, null)
    }

    override fun getAuthListener(): AuthListener = authCallback

    /**
     * The timer starts from the supplied first-login time instead of now, so reported durations
     * are measured from that moment.
     */
    override fun showPhoneVerification(user: User, screenName: String, firstTimeLogin: Long) {

        startTime = firstTimeLogin
        view.showPhoneOtp(PhoneOtpFragmentInitConfig(
                ResourceUtils.getString(R.string.verify_your_number), false, user,
                screenName))
    }

    /**
     * Tracks the verification, then refetches the user; verifyCallback handles the outcome.
     */
    override fun onVerificationComplete(source: String, manualReOtp: String?) {
        analytics.trackVerification(source, manualReOtp)
        registerVerifyCallback()
    }

    private fun registerVerifyCallback() {
        navigator.showLoader()
        interactor.fetchUser(verifyCallback)
    }

    companion object {
        /**
         * Only writes the permission-dialog-shown flag; maybeShowPermissionDialog runs it on
         * MainThread.
         */
        private class SessionResetTask: Runnable {
            override fun run() {
                AppPrefs.setPermissionDialogShown()
            }
        }
    }
}
