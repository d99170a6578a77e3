package unnamed;

/**
 * StringUtils under the name some screens use for their string checks.
 */
public class StringHelper extends StringUtils {
}
