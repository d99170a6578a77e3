/*
 * Drives a sign-in landing screen. It loads a login option model from app config or from defaults,
 * filters the model's options through the navigator, and splits them into a primary list and a
 * secondary list using the model's primary count. start() uses the cached model when the navigator
 * returns a supported list; otherwise it fetches options from the login service, and the callback
 * saves the result, rebuilds the lists, shows the landing and then asks for a phone number hint.
 * The two config builders turn the shared model and list into view configs and log the shown
 * option labels on a background task. A phone hint result is parsed back into a country and a
 * local number.
 */
package com.lormevan.consumer.social_login.landing.presenter

import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.auth.api.identity.Identity
import com.lormevan.consumer.AppController
import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.auth.model.PhoneNumberLoginOption
import com.lormevan.consumer.base.BasePresenter
import com.lormevan.consumer.core.auth.model.LoginOption
import com.lormevan.consumer.core.auth.model.LoginOptionModel
import com.lormevan.consumer.on_boarding.model.CountryVm
import com.lormevan.consumer.social_login.AuthOptionsConfig
import com.lormevan.consumer.social_login.PrimaryAuthOptionInitConfig
import com.lormevan.consumer.social_login.SecondaryAuthOptionInitConfig
import com.lormevan.consumer.social_login.landing.views.PrimaryAuthOptionsFragment2

import unnamed.AppConfig
import unnamed.AuthLandingAnalytics
import unnamed.AuthLandingNavigator
import unnamed.BackgroundTasks
import unnamed.BureauSdkManager
import unnamed.CommonUtils
import unnamed.CountryUtils
import unnamed.DebugLog
import unnamed.FeatureFlags
import unnamed.LandingPresenterContract
import unnamed.LoginOptionDefaults
import unnamed.LoginOptionsInteractor
import unnamed.PhoneHintConfig
import unnamed.PhoneHintLauncher
import unnamed.ResourceUtils
import unnamed.SimNumberHelper
import unnamed.orFalse
import unnamed.orTrue
import unnamed.orZero

abstract class BaseLandingPresenterV2(protected var navigator: AuthLandingNavigator) :
    BasePresenter(), LandingPresenterContract {

    // clients
    private val loginService: LoginOptionsInteractor by lazy { LoginOptionsInteractor() }

    /**
     * Lazy so that getScreenName, which subclasses implement, is not called while this base class
     * is still being constructed.
     */
    protected val analytics: AuthLandingAnalytics by lazy {
        AuthLandingAnalytics(getScreenName())
    }
    // business members
    private var loginOptions: List<LoginOption>? = null
    /**
     * Set in start() and replaced in the login callback. Every split and flag below reads it
     * together with loginOptions, so both must be loaded before the config builders are called.
     */
    private var loginOptionModel: LoginOptionModel? = null

    /**
     * Returns null only for a count of zero. A count of -1 makes the range empty and gives an
     * empty list, and null entries are skipped.
     */
    private fun getPrimaryOptions(): List<LoginOption>? {
        val range = getPrimaryCount()
        if (range == 0) {
            return null
        }

        val primaryOptions = ArrayList<LoginOption>()
        for (i in 0 until range) {
            loginOptions?.get(i)?.let {
                primaryOptions.add(it)
            }
        }
        return primaryOptions
    }

    /**
     * Takes the smaller of the model's primary count and the list size, with -1 standing for a
     * missing model or list. For example, a primary count of 3 with 5 options gives 3, while 4
     * with 2 options gives 2, so indices stay inside the list.
     */
    private fun getPrimaryCount(): Int {
        val configCount = loginOptionModel?.primaryCount ?: -1
        val optionsCount = loginOptions?.size ?: -1

        return minOf(configCount, optionsCount)
    }

    /**
     * With 5 options and a count of 3 this is true; with 3 options and a count of 3 it is false.
     */
    private fun hasSecondaryOptions(): Boolean {
        // There are secondary options if there are more options than specified as primary
        // or if there aren't any server driven list of options
        return loginOptions?.size.orZero() > getPrimaryCount()
    }

    /**
     * Each call also logs the primary labels on a background task, so building the config twice
     * logs twice.
     */
    fun buildAuthOptionsConfig(): AuthOptionsConfig {
        val primaryCount = getPrimaryCount()
        val canSkip = loginOptionModel?.isGuestModeEnabled.orFalse()
        val canChangeCountry = loginOptionModel?.isCountrySelectionEnabled.orTrue()
        // The separator is shown only when more than one primary option appears; counts of 0, 1 or
        // -1 hide it.
        val shouldOptSepShown= primaryCount > 1

        val optSeparatorText = loginOptionModel?.optionSeparatorLabel
            ?: ResourceUtils.getString(R.string.or_continue_with)
        // The try-other-options link needs options beyond the primary ones, and it is allowed by
        // default when the model or its flag is absent.
        val shouldTOSShown = hasSecondaryOptions()
            .and(loginOptionModel?.isTryOtherOptionEnabled ?: true)

        val tryOtherOptionText = loginOptionModel?.tryOtherOptionText
            ?: ResourceUtils.getString(R.string.try_other_options)
        val primaryOptions = getPrimaryOptions()

        BackgroundTasks.getInstance().execute {
            trackOptionLabels(primaryOptions)
        }

        return AuthOptionsConfig(
            primaryCount = primaryCount,
            shouldOptSepShown = shouldOptSepShown,
            optSeparatorText = optSeparatorText,
            shouldTOSShown = shouldTOSShown,
            tabOtherOptionText = tryOtherOptionText,
            canSkip = canSkip,
            primaryOptions = primaryOptions,
            showCountrySelector = canChangeCountry,
            isPhoneHintActive = loginOptionModel?.isPhoneHintActive,
            termsAndCondition = loginOptionModel?.termsAndConditions,
            btnSkipText = loginOptionModel?.skipBtnText,
            hideOptSeparator = loginOptionModel?.hideOptSeparator,
            onBoardingData = loginOptionModel?.onBoardingData
        )
    }

    /**
     * Builds the config for the other-options screen. Its primaryOptions field holds the options
     * after the primary ones, and the country selector follows app config rather than the model.
     */
    fun createAuthOptionsConfig(): AuthOptionsConfig {
        val authOptionsConfig = AuthOptionsConfig()
        val canChangeCountry = AppConfig.getInstance().isCountrySelectionEnabled()
        authOptionsConfig.showCountrySelector = canChangeCountry
        authOptionsConfig.primaryOptions = getSecondaryOptions()
        BackgroundTasks.getInstance().execute {
            trackConfigLabels(authOptionsConfig)
        }
        return authOptionsConfig
    }

    private fun getSecondaryOptions(): List<LoginOption>? {
        if (!hasSecondaryOptions()) {
            return null
        }

        val secondaryOptions = ArrayList<LoginOption>()
        val primaryCount = getPrimaryCount()

        // A count of -1 means there is no model or list, so no secondary list is built even though
        // hasSecondaryOptions reports true in that case.
        if (primaryCount == -1) {
            return null
        }

        // With 5 options and a count of 3, this copies indices 3 and 4.
        for (i in primaryCount until loginOptions?.size.orZero()) {
            loginOptions?.get(i)?.let {
                secondaryOptions.add(it)
            }
        }

        return secondaryOptions
    }

    // region ui flow
    override fun start() {
        super.start()
        // Shown before the options are resolved; on the fetch path the callback hides it on both
        // success and failure.
        navigator.showLoader()
        loginOptionModel =
            AppConfig.getInstance().getLoginOptionModel() ?: LoginOptionDefaults.getDefaultLoginOptionModel()
        loginOptions = navigator.getSupportedLoginOptions(
            loginOptionModel?.getLoginOptions()
        )
        // A null supported list means there are no usable cached options, so they are fetched from
        // the service instead. A non-null list, even an empty one, is shown right away.
        if (loginOptions == null) {
            unregisterListeners()
        } else {
            onLoginOptionsLoaded()
        }
    }

    fun createPrimaryAuthOptionInitConfig(): PrimaryAuthOptionInitConfig {
        return PrimaryAuthOptionInitConfig(
            buildAuthOptionsConfig()
        )
    }

    /**
     * Reuses createAuthOptionsConfig, so building this config also logs the secondary labels.
     */
    open fun createSecondaryAuthOptionInitConfig(
        source: String,
        isPositiveCTA: Boolean,
    ): SecondaryAuthOptionInitConfig {
        val title = ResourceUtils.getString(R.string.other_options)
        return SecondaryAuthOptionInitConfig(
            title = title,
            description = null,
            config = createAuthOptionsConfig(),
            source = source,
            isPositiveCTA = isPositiveCTA
        )
    }

    /** Shows the landing with the loaded options, unless a screen does more. */
    open fun onLoginOptionsLoaded() = showLandingScreen()

    /**
     * Defaults to true when the model or its flag is missing.
     */
    fun isCountrySelectionEnabled(): Boolean {
        return loginOptionModel?.isCountrySelectionEnabled.orTrue()
    }

    /**
     * Appends each non-null label followed by a comma, so labels A and B give "A,B,". A null or
     * empty list logs an empty string.
     */
    private fun trackOptionLabels(primaryOptions: List<LoginOption?>?) {
        val option = StringBuilder()
        if (primaryOptions != null) {
            for (i in primaryOptions) {
                if (i != null) {
                    option.append(i.labelForAnalytics).append(",")
                }
            }
        }
        analytics.trackPrimaryOptions(option.toString())
    }

    /**
     * Uses the same format as the primary labels, but reads the options stored on the config and
     * reports them as secondary.
     */
    private fun trackConfigLabels(authOptionsConfig: AuthOptionsConfig) {
        val option = StringBuilder()
        val primaryOptions = authOptionsConfig.primaryOptions
        if (primaryOptions != null) {
            for (i in primaryOptions) {
                if (i != null) {
                    option.append(i.labelForAnalytics).append(",")
                }
            }
        }
        analytics.trackSecondaryOptions(option.toString())
    }

    /**
     * Both country callbacks do nothing in this base class.
     */
    override fun setCountryChangeListener(
        screenName: String,
        countryChangeListener: PrimaryAuthOptionsFragment2.CountryChangeListener,
    ) {
    }

    override fun onCountryChanged(currentCountry: String) {

    }

    private val loginCallback = object : LoginOptionsInteractor.Callback {
        override fun onFailure(errorModel: ServerErrorModel) {
            // On failure only the loader is hidden and the server message is shown; the model and
            // lists keep their previous values.
            navigator.hideLoader()
            CommonUtils.showToast(
                errorModel.message, false, null)
        }

        override fun onSuccess(loginOptionModel: LoginOptionModel) {
            // Stores the fetched model on the version info; nothing is stored when getVersionInfo
            // returns null.
            AppConfig.getInstance().getVersionInfo()?.loginOption = loginOptionModel
            // Takes bureau data from the first phone number option only. When there is no phone
            // option, nothing is passed to BureauSdkManager.
            val bureauData =
                loginOptionModel.loginOptions?.filterIsInstance<PhoneNumberLoginOption>()?.takeIf {
                    it.isNotEmpty()
                }?.let { ops ->
                    return@let (ops[0]).bureauData
                }
            bureauData?.let {
                BureauSdkManager.setBureauData(it)
            }
            // Qualified because the parameter has the same name as the field.
            this@BaseLandingPresenterV2.loginOptionModel = loginOptionModel
            loginOptions = navigator.getSupportedLoginOptions(loginOptionModel.getLoginOptions())
            navigator.hideLoader()
            onLoginOptionsLoaded()
            // Runs after the landing is shown, and only on this fetched path, not on the cached
            // path in start().
            requestPhoneNumberHint()
        }
    }

    /**
     * With the SIM hint flag off, the platform hint is requested with auto prompt forced on. With
     * it on, a SIM number that isSimNumberChanged reports as changed is handled directly, and an
     * unchanged one goes through the SIM hint request. Without a SIM number the platform hint is
     * used. Both of these requests follow the configured auto-prompt setting.
     */
    internal fun requestPhoneNumberHint() {
        if (FeatureFlags.instance.isSimPhoneHintEnabled()) {
            if (SimNumberHelper.hasSimNumber()) {
                val simNumber = SimNumberHelper.getSimNumber()
                val isSimNoChanged = SimNumberHelper.isSimNumberChanged(simNumber)
                if (isSimNoChanged) {
                    PhoneHintLauncher.handleSimNumber(simNumber)
                } else {
                    PhoneHintLauncher.requestSimPhoneHint(
                        AppController.getInstance(),
                        PhoneHintConfig.isAutoPromptEnabled()
                    )
                }
            } else {
                PhoneHintLauncher.requestPhoneHint(
                    AppController.getInstance(),
                    PhoneHintConfig.isAutoPromptEnabled()
                )
            }
        } else {
            PhoneHintLauncher.requestPhoneHint(
                AppController.getInstance(),
                true
            )
        }
    }

    abstract fun getScreenName(): String

    override fun parsePhoneNumberHintResult(
        context: AppCompatActivity,
        result: ActivityResult,
    ): Pair<CountryVm, String>? {
        try {
            val countryMap =
                CountryUtils().getCountryMap()
            // Reads the number chosen in the hint picker from the result intent; a failure here is
            // caught below and gives null.
            val phoneNumber = Identity.getSignInClient(context)
                .getPhoneNumberFromIntent(
                    result.data
                )
            // The first country whose code prefixes the number wins, so the map's iteration order
            // decides between overlapping codes.
            for (country in countryMap.values) {
                if (phoneNumber.startsWith(
                        country.countryCode
                    )
                ) {
                    // Strips the code: a 3-character code on a 13-character number leaves the last
                    // 10 characters.
                    val number = phoneNumber.substring(
                        country.countryCode.length,
                        phoneNumber.length
                    )

                    val countryModel = CountryVm(country).apply {
                        ltrText = CountryVm.getLtrCountryText(this.country)
                        rtlText = CountryVm.getRtlCountryText(this.country)
                    }

                    return Pair(countryModel, number)
                }
            }
        } catch (e: Exception) {
            DebugLog.log(
                e.message
                    ?: "Error in ParsePhoneNumberHintResult"
            )
        }
        // Reached when no country code matches or when any step throws.
        return null
    }

    /**
     * Shows the loader and fetches the options from the login service; the result arrives in
     * loginCallback.
     */
    override fun unregisterListeners() {
        navigator.showLoader()
        loginService.fetchLoginOptions(loginCallback)
    }

    companion object
}
