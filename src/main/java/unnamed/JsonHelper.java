package unnamed;

/**
 * JsonUtils under the name some callers use.
 */
public class JsonHelper extends JsonUtils {
}
