/*
 * Builds the list of login-option views for a screen and wires each one to a presenter that is
 * created on first use and handles clicks and results. Subclasses supply the options provider and
 * the screen name. createLoginOptionViews hands the provider to the presenter first, then maps
 * each option's type code to a phone field, fallback button, Truecaller button, chat-app button,
 * OAuth button or email form. The phone field and email form it builds are kept in fields, so
 * later presenter callbacks for errors and country codes can reach them.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.lormevan.consumer.R
import com.lormevan.consumer.auth.model.ChatAppLoginOption
import com.lormevan.consumer.auth.model.EmailLoginModel
import com.lormevan.consumer.auth.model.OAuthLoginOption
import com.lormevan.consumer.auth.model.PhoneNumberLoginOption
import com.lormevan.consumer.auth.model.TrueCallerLoginOption
import com.lormevan.consumer.auth.views.ChatAppLoginButton2
import com.lormevan.consumer.core.api.model.Country
import com.lormevan.consumer.core.auth.model.LoginOption
import com.lormevan.consumer.social_login.landing.views.PrimaryAuthOptionsFragment2
import com.lormevan.consumer.social_login.presenter.AuthOptionPresenterV2
import com.lormevan.consumer.social_login.views.AuthEditPhoneNumberView2
import com.lormevan.consumer.social_login.views.AuthUserIdPasswordView
import com.lormevan.consumer.social_login.views.OAuthButton2
import com.lormevan.consumer.ui.custom.OyoTrueButton2
import com.truecaller.android.sdk.TrueButton
import com.truecaller.android.sdk.TrueClient

/**
 * Base class that creates the views for the login options.
 */
abstract class AuthOptionsBaseFragment(
    private var context: Context,
    private var navigatorV2: AuthNavigator,
    private val primaryOptionsListener: PrimaryAuthOptionsFragment2.Callback?,
    private val phoneNumberHintLauncher: ActivityResultLauncher<IntentSenderRequest>?,
) : AuthOptionsView {

    /**
     * Built on the first getPresenter call, passing this view and the navigator; every listener,
     * callback and click below goes through this one instance.
     */
    private val presenterLazy = lazy { AuthOptionPresenterV2(this, navigatorV2) }

    /**
     * Holds the email form built for a type-5 option at index 0; a later such build replaces it.
     */
    private var userIdPasswordView: AuthUserIdPasswordView? = null

    /**
     * The last phone field built; it stays null until one exists, so showPhoneNumberError and
     * setCountryCodeConfig do nothing before then.
     */
    private var phoneNumberView: AuthEditPhoneNumberView2? = null

    fun getNavigator() = navigatorV2

    protected fun getPresenter() = presenterLazy.value

    abstract fun getOptionsProvider(): LoginOptionsProvider

    override fun getScreenName() = getScreenNameInternal()

    protected abstract fun getScreenNameInternal(): String

    override fun showPhoneNumberError(
        isError: Boolean,
        errorMsg: String,
    ) {
        phoneNumberView?.showError(isError, errorMsg)
    }

    override fun onCountrySelected(country: Country?) {
        primaryOptionsListener?.onCountrySelected(country)
    }

    override fun setCountryCodeConfig(countryCodeConfig: Country?) {
        // A null country is ignored, leaving the field's current country in place.
        countryCodeConfig?.let {
            phoneNumberView?.setCountry(it)
        }
    }

    private fun createEmailLoginView(
        context: Context,
        emailLoginModel: EmailLoginModel
    ): View {
        return AuthUserIdPasswordView(
            getPresenter().getUserIdPasswordListener(),
            context
        ).apply {
            layoutParams = createButtonParams()
            bindData(emailLoginModel.data)
        }
    }

    private fun createOAuthButton(
        context: Context,
        loginOption: LoginOption,
    ): View {
        return OAuthButton2(context).apply {
            layoutParams = createButtonParams()
            setData(AuthOptionUiMapper.mapEmailOption(loginOption))
            setOnClickListener {
                onLoginOptionClick(loginOption, it)
            }
        }
    }

    private fun onLoginOptionClick(
        loginOption: LoginOption,
        view: View,
    ) {
        getPresenter().onLoginOptionClicked(loginOption)
    }

    private fun createLoginOptionView(
        loginOption: LoginOption,
        optionPosition: Int,
        optionIndex: Int,
        isPhoneNumberOptionActive: Boolean
    ): View? {
        // True for every position except 1 and 2. Example: with a non-negative position and three
        // options, the ids are 0, 1 and 2, so only the first is static; with -1, all are static.
        val isOptionInStaticPosition =
            optionPosition == -1 || optionPosition != 1 && optionPosition != 2
        return when (loginOption.type) {
            1 -> {
                // Each type code is taken to match its concrete model class; a mismatched option
                // throws ClassCastException here.
                val phoneNumberLoginOption = loginOption as PhoneNumberLoginOption
                // Only the first option in the list is marked primary.
                phoneNumberLoginOption.setPrimaryLoginOption(optionIndex == 0)
                phoneNumberLoginOption.setPhoneHintActive(isPhoneNumberOptionActive)
                // A phone option outside a static slot becomes a button that calls
                // onPhoneFallbackClicked instead of an input field.
                if (isOptionInStaticPosition) {
                    createPhoneNumberView(context, phoneNumberLoginOption).also {
                        phoneNumberView = it as AuthEditPhoneNumberView2
                    }
                } else {
                    createFallbackButton(context)
                }
            }

            2 -> {
                createTrueCallerButton(
                    context,
                    loginOption as TrueCallerLoginOption,
                    isOptionInStaticPosition
                )
            }

            3 -> {
                createChatAppButton(
                    context,
                    loginOption as ChatAppLoginOption,
                    isOptionInStaticPosition
                )
            }

            4 -> {
                createOAuthButtonForOption(
                    context, loginOption as OAuthLoginOption, isOptionInStaticPosition
                )
            }

            5 -> {
                // Only an email option at index 0 gets the full user-id/password form; at any
                // other index it becomes an OAuth-style button routed to onLoginOptionClicked.
                if (optionIndex == 0) {
                    createEmailLoginView(context, loginOption as EmailLoginModel).also {
                        userIdPasswordView = it as AuthUserIdPasswordView
                    }
                } else {
                    createOAuthButton(context, loginOption)
                }
            }

            else -> null
        }
    }

    protected fun createLoginOptionViews(
        loginOptions: List<LoginOption>?,
        optionPosition: Int,
        isPhoneNumberOptionActive: Boolean,
    ): List<View> {
        // The provider is handed over before any widget is created, so it is already set by the
        // time any widget's listener can fire.
        getPresenter().setLoginOptionsProvider(getOptionsProvider())
        val result = mutableListOf<View>()
        if (!loginOptions.isNullOrEmpty()) {
            for (i in loginOptions.indices) {
                // The caller's position value acts only as a switch: -1 makes every option static,
                // and any other value uses the list index instead.
                val id = if (optionPosition == -1) {
                    -1
                } else {
                    i
                }
                val loginOption = loginOptions[i]
                // Unknown types, and Truecaller or chat-app options that produce no widget, are
                // dropped, so the result can be shorter than the input.
                createLoginOptionView(loginOption, id, i, isPhoneNumberOptionActive)?.let(result::add)
            }
        } else {
            // With a null or empty list, a single phone field built from a null option is shown
            // and stored as phoneNumberView.
            result.add(createEmptyPhoneView())
        }
        return result
    }

    private fun createChatAppButton(
        context: Context,
        chatAppLoginOption: ChatAppLoginOption,
        isOptionInStaticPosition: Boolean
    ): View? {
        return ChatAppLoginButton2(context).apply {
            layoutParams = createButtonParams()
            // A null mapping returns null from the whole function, not just from apply, so no
            // chat-app button is added.
            val widgetData = AuthOptionUiMapper.mapChatAppOption(
                chatAppLoginOption,
                ChatAppHelper.getChatAppConfig(chatAppLoginOption),
                isOptionInStaticPosition,
            ) ?: return null
            setData(widgetData)
            setOnChatAppOptionClickListener(getPresenter().getChatAppClickListener())
        }
    }

    private fun createEmptyPhoneView(): View {
        return createPhoneNumberView(context, null).also {
            phoneNumberView = it as AuthEditPhoneNumberView2
        }
    }

    /**
     * A new params object is made on each call because each view needs its own; weight 1 lets
     * sibling widgets share spare space in a LinearLayout equally.
     */
    private fun createButtonParams(): LinearLayout.LayoutParams {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.weight = 1.0F
        return params
    }

    private fun createPhoneNumberView(
        context: Context,
        phoneNumberLoginOption: PhoneNumberLoginOption?
    ): View {
        return AuthEditPhoneNumberView2(context).apply {
            layoutParams = createButtonParams()
            setListener(getPresenter().getPhoneNumberViewListener())
            setPhoneNumberHintLauncher(phoneNumberHintLauncher)
            // Receives a null option when called from createEmptyPhoneView.
            setData(AuthOptionUiMapper.mapPhoneNumberOption(phoneNumberLoginOption))
        }
    }

    private fun createFallbackButton(context: Context): View {
        val view = OAuthButton2(context).apply {
            layoutParams = createButtonParams()
            setData(AuthOptionUiMapper.mapPhoneFallbackOption())
            setOnClickListener {
                onBackClick(it)
            }
        }
        return view
    }

    private fun onBackClick(
        view: View,
    ) {
        getPresenter().onPhoneFallbackClicked()
    }

    private fun createOAuthButtonForOption(
        context: Context,
        oAuthLoginOption: OAuthLoginOption,
        isOptionInStaticPosition: Boolean,
    ): View {
        return OAuthButton2(context).apply {
            layoutParams = createButtonParams()

            // Matches the option name against localized string resources, so it must equal the
            // translated Facebook or WeChat text; any other name takes the Google branch.
            when (oAuthLoginOption.name) {
                ResourceUtils.getString(R.string.facebook) -> {
                    // Overwrites the option's link before mapping, so the click handler later
                    // sends this URL.
                    oAuthLoginOption.link = AuthUrls.getAuthUrlForFacebook()
                    setData(AuthOptionUiMapper.mapFacebookOption(oAuthLoginOption, isOptionInStaticPosition))
                    setOnClickListener {
                        onFacebookClick(oAuthLoginOption, it)
                    }
                }

                ResourceUtils.getString(R.string.wechat) -> {
                    // The link is left as supplied, and the click handler passes an empty
                    // redirect.
                    setData(AuthOptionUiMapper.mapWeChatOption(oAuthLoginOption, isOptionInStaticPosition))
                    setOnClickListener {
                        onWeChatClick(oAuthLoginOption, it)
                    }
                }

                else -> {
                    oAuthLoginOption.link = AuthUrls.getAuthUrlForGoogle()
                    setData(AuthOptionUiMapper.mapGoogleOption(oAuthLoginOption, isOptionInStaticPosition))

                    // The redirect URL and mode are fixed when the button is built; a config
                    // change after that does not affect this button.
                    val redirectionUrl = RedirectUrlProvider().getRedirectUrl()
                    val mode =
                        if (AppConfig.getInstance().oneTapSignIn == 1) "YOLO" else "GMAIL"

                    setOnClickListener {
                        onOAuthClick(oAuthLoginOption, mode, redirectionUrl, it)
                    }
                }
            }
        }
    }

    private fun onFacebookClick(
        oAuthLoginOption: OAuthLoginOption,
        view: View,
    ) {
        // Sends the FACEBOOK mode with a fixed redirect deep link and the option's source.
        getPresenter().onOAuthOptionClicked(
            oAuthLoginOption.link,
            "FACEBOOK",
            "https://www.stays.example/android-deeplink/fb_redirect",
            oAuthLoginOption.source
        )
    }

    private fun onWeChatClick(
        oAuthLoginOption: OAuthLoginOption,
        view: View,
    ) {
        getPresenter().onOAuthOptionClicked(
            oAuthLoginOption.link,
            "WECHAT",
            "",
            oAuthLoginOption.source
        )
    }

    private fun onOAuthClick(
        oAuthLoginOption: OAuthLoginOption,
        mode: String,
        redirectionUrl: String,
        view: View,
    ) {
        getPresenter().onOAuthOptionClicked(
            oAuthLoginOption.link,
            mode,
            redirectionUrl,
            oAuthLoginOption.source
        )
    }

    private fun createTrueCallerButton(
        context: Context,
        trueCallerLoginOption: TrueCallerLoginOption,
        isOptionInStaticPosition: Boolean,
    ): View? {
        // The styled button is the one shown; the SDK TrueButton is never added to the layout and
        // is only used to check usability and to start the SDK flow.
        val trueButton = OyoTrueButton2(context)

        // The option is only shown when the Truecaller SDK button is usable.
        val trueButtonHidden = TrueButton(context)
        if (trueButtonHidden.isUsable) {
            trueButton.layoutParams = createButtonParams()
            trueButton.setData(AuthOptionUiMapper.mapTrueCallerOption(trueCallerLoginOption, isOptionInStaticPosition))
            // The client reports its results to the presenter's true callback.
            val trueClient = TrueClient(context, getPresenter().getTrueCallback())
            trueButtonHidden.setTrueClient(trueClient)
            trueButton.setOnTrueClickListener {
                onTrueCallerClick(trueClient, trueButton, trueButtonHidden, it)
            }

            return trueButton
        }
        // Returning null drops the option from the list built by createLoginOptionViews.
        return null
    }

    private fun onTrueCallerClick(
        trueClient: TrueClient,
        trueButton: OyoTrueButton2,
        trueButtonHidden: TrueButton,
        view: View,
    ) {
        // Runs in this order: the presenter is told first, then the shared click handling runs on
        // the visible button, then the hidden SDK button is clicked with the visible button as the
        // source.
        getPresenter().onTrueCallerClicked(trueClient)
        AppUtils.handleViewClick(trueButton)
        trueButtonHidden.onClick(trueButton)
    }

    companion object
}
