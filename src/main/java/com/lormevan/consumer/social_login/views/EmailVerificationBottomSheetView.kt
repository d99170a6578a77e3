/*
 * Builds a bottom sheet with Facebook and Google sign-in buttons and reports which one was tapped
 * to an outside listener. Both buttons get a default configuration first, then any OAuth options
 * from the app's login option model replace those defaults. Auth URLs are read once, when the view
 * is constructed. Taps do nothing until setListener supplies a listener.
 */
package com.lormevan.consumer.social_login.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.lormevan.consumer.R
import com.lormevan.consumer.auth.model.OAuthLoginOption
import com.lormevan.consumer.ui.view.OyoLinearLayout
import unnamed.AppConfig
import unnamed.AuthUrls
import unnamed.OAuthButtonFactory
import unnamed.ResourceUtils
import unnamed.StateGenerator
import unnamed.ViewEmailVerificationBottomSheetBinding

class EmailVerificationBottomSheetView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : OyoLinearLayout(context, attrs, defStyleAttr) {

    interface AuthListener {
        fun onLoginOptionSelected(loginType: String, url: String, source: String, label: String)
    }

    private var listener: AuthListener? = null
    /**
     * Both URLs are fetched once, at construction. Later changes to AuthUrls do not reach this
     * view.
     */
    private val facebookAuthUrl: String = AuthUrls.getAuthUrlForFacebook()
    private var googleAuthUrl: String = AuthUrls.getAuthUrlForGoogle()

    private val binding = ViewEmailVerificationBottomSheetBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        orientation = VERTICAL

        // The defaults make sure both buttons are configured even when the login option model is
        // missing or has no OAuth entries.
        OAuthButtonFactory.let { oauthFactory ->
            binding.facebookButton.setData(
                oauthFactory.getFacebookConfig(OAuthLoginOption(), true)
            )
            binding.googleButton.setData(
                oauthFactory.getGoogleConfig(OAuthLoginOption(), true)
            )

            // Later entries override earlier ones. Every OAuth entry whose name is not Facebook
            // (compared case-insensitively) configures the Google button.
            AppConfig.getInstance().getLoginOptionModel()?.loginOptions?.forEachIndexed { _, loginOption ->
                // type 4 marks an OAuth login option
                if (loginOption != null && loginOption.type == 4) {
                    // Throws ClassCastException if a type-4 entry is not an OAuthLoginOption.
                    // After this cast, loginOption is treated as OAuthLoginOption.
                    loginOption as OAuthLoginOption
                    if (loginOption.name.equals(ResourceUtils.getString(R.string.facebook), true)) {
                        binding.facebookButton.setData(
                            oauthFactory.getFacebookConfig(loginOption, true)
                        )
                    } else {
                        binding.googleButton.setData(
                            oauthFactory.getGoogleConfig(loginOption, true)
                        )
                    }
                }
            }
            binding.facebookButton.setOnClickListener { onFacebookClicked(it) }

            // The redirect URL is generated once and captured, so every Google tap reuses the same
            // value.
            StateGenerator().getRedirectUrl().let { redirectUrl ->
                binding.googleButton.setOnClickListener { onGoogleClicked(redirectUrl, it) }
            }
        }

    }

    private fun onFacebookClicked(v: View?) {
        listener?.onLoginOptionSelected(
                "FACEBOOK",
                facebookAuthUrl,
                "https://www.stays.example/android-deeplink/fb_redirect",
                "Facebook"
        )
    }

    private fun onGoogleClicked(redirectUrl: String, v: View?) {
        listener?.onLoginOptionSelected(
                "GMAIL",
                googleAuthUrl,
                redirectUrl,
                "Google"
        )
    }

    /**
     * Passing null detaches the listener, and later taps are then ignored.
     */
    fun setListener(listener: AuthListener?) {
        this.listener = listener
    }

}
