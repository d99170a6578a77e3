/*
 * Holds the fields of a sign-in request, each mapped by @JsonField to a snake_case JSON key.
 * Setters fill it step by step, including the OTP and phone verification token that
 * OtpTokenInterface requires. Getters read back the mode and two of the tokens.
 */
package unnamed;

import com.lormevan.consumer.api.model.BaseModel;

/**
 * A sign-in request being put together: the provider's mode, redirect URI and tokens, and the
 * token that proves the email was verified.
 */
public class LoginRequest extends BaseModel implements OtpTokenInterface {

    /**
     * The JSON names, not the field names, are what get serialized: renaming a Java field keeps
     * the payload, while changing a name value changes it.
     */
    @JsonField(name = "redirect_uri")
    public String redirectionUri;

    @JsonField(name = "auth_mode")
    public String authMode;

    @JsonField(name = "oauth_token")
    public String oauthToken;

    @JsonField(name = "fb_access_token")
    public String fbAccessToken;

    @JsonField(name = "email_verification_token")
    public String emailVerificationToken;

    public void setRedirectionUri(String redirectionUri) {
        this.redirectionUri = redirectionUri;
    }

    public void setAuthMode(String authMode) {
        this.authMode = authMode;
    }

    public void setOauthToken(String oauthToken) {
        this.oauthToken = oauthToken;
    }

    public void setFbAccessToken(String fbAccessToken) {
        this.fbAccessToken = fbAccessToken;
    }

    public void setEmailVerificationToken(String emailVerificationToken) {
        this.emailVerificationToken = emailVerificationToken;
    }

    @JsonField(name = "otp")
    public String otp;

    @JsonField(name = "phone_verification_token")
    public String phoneVerificationToken;

    /**
     * These come from OtpTokenInterface, so a flow working on that interface can set them without
     * knowing this class.
     */
    @Override
    public void setOtp(String otp) {
        this.otp = otp;
    }

    @Override
    public void setPhoneVerificationToken(String phoneVerificationToken) {
        this.phoneVerificationToken = phoneVerificationToken;
    }

    public String getAuthMode() {
        return authMode;
    }

    public String getEmailVerificationToken() {
        return emailVerificationToken;
    }

    public String getPhoneVerificationToken() {
        return phoneVerificationToken;
    }
}
