package unnamed;

import java.util.Map;

/** What a payment gateway SDK returned: its status and the fields it sent. */
public class GatewayResponse {
    public String status;
    public Map<String, String> data;
}
