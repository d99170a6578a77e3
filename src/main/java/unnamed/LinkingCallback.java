package unnamed;

/** A linking step waiting for a provider's token to link the account it asked for. */
public interface LinkingCallback {
    void onAccountAuthorized(AuthModeArgs request, AuthTokenData tokenData);
}
