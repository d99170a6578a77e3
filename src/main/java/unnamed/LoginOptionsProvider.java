package unnamed;

/** The options provider of a login options view: it handles the options picked there. */
public interface LoginOptionsProvider extends AuthOptionsProvider {
}
