package unnamed;

/**
 * StringUtils under the name some screens use for their string checks.
 */
public class StringHelper extends StringUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
