package unnamed;

import com.lormevan.consumer.core.auth.model.LoginOptionModel;

/** The phone-number hint prompts by itself when the login options mark the hint active. */
public final class PhoneHintConfig {
    private PhoneHintConfig() {
    }

    public static boolean isAutoPromptEnabled() {
        LoginOptionModel model = AppConfig.getInstance().getLoginOption();
        return model != null && ValueUtils.isTrue(model.isPhoneHintActive);
    }
}
