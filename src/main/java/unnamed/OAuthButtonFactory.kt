package unnamed

import com.lormevan.consumer.R
import com.lormevan.consumer.auth.model.OAuthLoginOption
import com.lormevan.consumer.hotel_v2.model.common.CTA

/**
 * The looks of the Facebook and Google login buttons. An option's label is its title; without
 * one, a full-width (static) button says "Continue with ...", a small one only the provider.
 */
object OAuthButtonFactory {

    fun getFacebookConfig(option: OAuthLoginOption, isStatic: Boolean): CTA =
        config(option, isStatic, R.string.continue_with_facebook, R.string.facebook, "#FFFFFF", "#1877F2")

    fun getGoogleConfig(option: OAuthLoginOption, isStatic: Boolean): CTA =
        config(option, isStatic, R.string.continue_with_google, R.string.google, "#202124", "#FFFFFF")

    private fun config(option: OAuthLoginOption, isStatic: Boolean, fullTitle: Int, shortTitle: Int,
                       titleColor: String, bgColor: String): CTA {
        val title = option.label ?: ResourceUtils.getString(if (isStatic) fullTitle else shortTitle)
        return CTA(title = title, titleColor = titleColor, bgColor = bgColor)
    }
}
