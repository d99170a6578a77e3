package unnamed;

/** ResourceUtils under the name the home presenter uses. */
public class ResourceProvider extends ResourceUtils {
}
