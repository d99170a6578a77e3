package unnamed;

/** What a payment gateway answered ("SUCCESS" or another status). */
public class GatewayResult {
    public String status;

    public String getStatus() {
        return status;
    }
}
