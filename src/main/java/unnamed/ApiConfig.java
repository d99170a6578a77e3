package unnamed;

/**
 * ApiHeaders under the name some callers use.
 */
public class ApiConfig extends ApiHeaders {
}
