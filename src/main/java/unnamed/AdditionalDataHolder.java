package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The extra request data that a payment option brings (string keys and values, as the server sent
 * them); ValueUtils.toRequestParams turns it into a payment's RequestParams.
 */
public class AdditionalDataHolder implements AdditionalData {
    public Map<String, String> data = new HashMap<>();
}
