/*
 * Turns each login option into a CTA button model through one private builder. The builder fills
 * only the title, subtitle, link and colours. Each provider mapper gets a brand colour only when
 * isStatic is true; otherwise the colour arguments stay null. Email, phone and fallback phone
 * buttons never get a colour.
 */
package unnamed;

import com.lormevan.consumer.R;
import com.lormevan.consumer.auth.model.ChatAppLoginOption;
import com.lormevan.consumer.auth.model.OAuthLoginOption;
import com.lormevan.consumer.auth.model.PhoneNumberLoginOption;
import com.lormevan.consumer.auth.model.TrueCallerLoginOption;
import com.lormevan.consumer.core.auth.model.LoginOption;
import com.lormevan.consumer.hotel_v2.model.common.CTA;

/**
 * The look of each login option's button: its label and, in a static position, the provider's
 * colour (elsewhere the button stays plain).
 */
public final class AuthOptionUiMapper {
    /**
     * Hex colours; each is used only when a mapper is called with isStatic true.
     */
    static final String FACEBOOK_COLOR = "#3B5998";
    static final String GOOGLE_COLOR = "#DB4437";
    static final String WECHAT_COLOR = "#09B83E";
    static final String TRUECALLER_COLOR = "#0087FF";
    static final String WHITE = "#FFFFFF";

    private AuthOptionUiMapper() {
    }

    /**
     * A background colour always comes with WHITE in the argument before it, and neither is set
     * without the other. For example, mapFacebookOption(option, true) passes WHITE and
     * FACEBOOK_COLOR, while false passes null for both.
     */
    private static CTA cta(String title, String subtitle, String link, String bgColor) {
        return new CTA(title, subtitle, null, null, null, bgColor != null ? WHITE : null, bgColor, link, null, null, null, null);
    }

    public static CTA mapEmailOption(LoginOption option) {
        // The label comes from the option itself, with no subtitle or link.
        return cta(option.label, null, null, null);
    }

    /** Null when the chat app is not installed (no config). */
    public static CTA mapChatAppOption(ChatAppLoginOption option, String chatAppConfig, boolean isStatic) {
        return chatAppConfig == null ? null : cta(option.label, null, option.link, isStatic ? WECHAT_COLOR : null);
    }

    public static CTA mapPhoneNumberOption(PhoneNumberLoginOption option) {
        // The title and hint both come from string resources rather than the option, and there is
        // no link.
        return cta(ResourceUtils.getString(R.string.phone_number_option),
                ResourceUtils.getString(R.string.enter_phone_number_hint), null, null);
    }

    public static CTA mapPhoneFallbackOption() {
        // Same title as the phone option but with no hint subtitle.
        return cta(ResourceUtils.getString(R.string.phone_number_option), null, null, null);
    }

    public static CTA mapFacebookOption(OAuthLoginOption option, boolean isStatic) {
        // Facebook and Google take their titles from resources, but their links from the option.
        return cta(ResourceUtils.getString(R.string.continue_with_facebook), null, option.link, isStatic ? FACEBOOK_COLOR : null);
    }

    public static CTA mapWeChatOption(OAuthLoginOption option, boolean isStatic) {
        return cta(option.label, null, option.link, isStatic ? WECHAT_COLOR : null);
    }

    public static CTA mapGoogleOption(OAuthLoginOption option, boolean isStatic) {
        return cta(ResourceUtils.getString(R.string.continue_with_google), null, option.link, isStatic ? GOOGLE_COLOR : null);
    }

    public static CTA mapTrueCallerOption(TrueCallerLoginOption option, boolean isStatic) {
        // There is no link, only the label and an optional colour.
        return cta(option.label, null, null, isStatic ? TRUECALLER_COLOR : null);
    }
}
