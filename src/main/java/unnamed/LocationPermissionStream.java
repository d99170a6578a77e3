package unnamed;

/** Where a screen hears the answers to its location permission requests. */
public interface LocationPermissionStream {
}
