package unnamed;

/**
 * ValueUtils under the name that the search views use; all its members are ValueUtils'.
 */
public class NullSafeUtils extends ValueUtils {
}
