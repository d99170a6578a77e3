package unnamed;

/** The host of an auth screen: it hands out what handles the picked login options. */
public interface AuthListener {
    AuthOptionsProvider getAuthOptionsProvider();
}
