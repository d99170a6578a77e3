package unnamed;

import java.util.UUID;

/**
 * Makes the redirect URL that a Google sign-in returns to, with a new random state each time so
 * that an answer can be matched to its request.
 */
public class StateGenerator {

    public String getRedirectUrl() {
        return "https://www.stays.example/android-deeplink/google_redirect?state=" + UUID.randomUUID();
    }
}
