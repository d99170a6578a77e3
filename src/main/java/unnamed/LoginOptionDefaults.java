/*
 * Builds the fallback login options locally: a single phone number option, labelled from a string
 * resource, with a primary count of one.
 */
package unnamed;

import com.lormevan.consumer.auth.model.PhoneNumberLoginOption;
import com.lormevan.consumer.core.auth.model.LoginOption;
import com.lormevan.consumer.core.auth.model.LoginOptionModel;

import java.util.ArrayList;
import java.util.List;

/** The login options used until the server's come: the phone number alone. */
public final class LoginOptionDefaults {
    private LoginOptionDefaults() {
    }

    /**
     * Each call returns a new model and list, so a caller may change its copy without touching
     * another caller's.
     */
    public static LoginOptionModel getDefaultLoginOptionModel() {
        PhoneNumberLoginOption phone = new PhoneNumberLoginOption();
        phone.type = 1;
        phone.label = ResourceUtils.getString(com.lormevan.consumer.R.string.phone_number_option);
        List<LoginOption> options = new ArrayList<>();
        options.add(phone);
        LoginOptionModel model = new LoginOptionModel();
        model.setLoginOptions(options);
        model.primaryCount = 1;
        return model;
    }
}
