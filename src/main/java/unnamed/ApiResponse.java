package unnamed;

/**
 * A plain API answer with no body the caller reads, plus the HTTP status and how long the network
 * call took, which the API load metric reports.
 */
public class ApiResponse {

    public int statusCode;

    public long networkTimeMs;
}
