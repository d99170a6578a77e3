package unnamed;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
}
