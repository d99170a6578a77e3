package unnamed;

import com.lormevan.consumer.api.model.BaseModel;

/** A sign-in through an outside account: its mode, redirect URL and the provider's code or token. */
public class SocialLoginRequest extends BaseModel {
    @JsonField(name = "auth_mode")
    public String authMode;

    @JsonField(name = "redirect_uri")
    public String redirectionUrl;

    @JsonField(name = "auth_code")
    public String authCode;

    @JsonField(name = "fb_access_token")
    public String accessToken;
}
