package unnamed;

import android.text.InputType;
import android.text.TextUtils;
import android.util.Patterns;

import com.lormevan.consumer.core.api.model.FormValidation;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;

public class InputValidator {

    /**
     * Accepts only 2 to 50 ASCII letters, dots or spaces, so accented letters, digits and hyphens
     * fail.
     */
    public static boolean isValidName(String name) {
        if (TextUtils.isEmpty(name))
            return false;

        Pattern p = Pattern.compile("^[a-zA-Z. ]{2,50}$");
        Matcher m = p.matcher(name);
        return m.matches();
    }

    public static boolean isValidEmail(String email) {
        boolean isValid = false;
        if (!TextUtils.isEmpty(email)) {
            Matcher matcher = Patterns.EMAIL_ADDRESS.matcher(email);
            isValid = matcher.matches();
        }

        return isValid;
    }

    /**
     * Only the length is checked: any ten characters pass, including non-digits.
     */
    public static boolean isValidPhoneNumber(String phoneNumber) {
        if(phoneNumber != null && phoneNumber.length() == 10)
            return true;
        return false;
    }

    public static final InputValidator INSTANCE = new InputValidator();

    /**
     * Checks a form value against its rules: an empty value fails with the empty error, one that
     * misses the regex with the error. Without rules every value passes.
     */
    public Pair<Boolean, String> validate(String value, FormValidation rules) {
        if (rules == null) return new Pair<>(true, null);
        if (TextUtils.isEmpty(value) || value.trim().isEmpty()) return new Pair<>(false, rules.emptyError);
        if (rules.regex != null && !Pattern.compile(rules.regex).matcher(value).matches()) {
            return new Pair<>(false, rules.error);
        }
        return new Pair<>(true, null);
    }

    /** The keyboard for a form input's type: email, password, number or phone; text otherwise. */
    public static int getInputType(String type) {
        if ("email".equals(type)) return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
        if ("password".equals(type)) return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        if ("number".equals(type)) return InputType.TYPE_CLASS_NUMBER;
        if ("phone".equals(type)) return InputType.TYPE_CLASS_PHONE;
        return InputType.TYPE_CLASS_TEXT;
    }
}
