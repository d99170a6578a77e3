package unnamed;

/** The consent API's addresses for the environment in use. */
public interface NetworkResolver {

    String getConsentsUrl();
}
