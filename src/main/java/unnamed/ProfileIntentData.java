package unnamed;

import com.lormevan.consumer.social_login.models.LinkAccountRequest;

/** A profile update or verification: what to add (phone or email) and the request that collects its tokens. */
public class ProfileIntentData {
    public LoginRequest verificationRequest;
    public LinkAccountRequest linkAccountRequest;

    public LoginRequest getVerificationRequest() {
        return verificationRequest;
    }

    public LinkAccountRequest getLinkAccountRequest() {
        return linkAccountRequest;
    }
}
