package unnamed;

/**
 * AppUtils under the name that many callers use; all its members are AppUtils'.
 */
public class CommonUtils extends AppUtils {
}
