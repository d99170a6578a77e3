package unnamed;

import com.lormevan.consumer.api.model.UserPaymentMethod;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The user's payment methods as last seen (connected or verified), by id, while the app runs. */
public class PaymentMethodStore {
    private static final PaymentMethodStore INSTANCE = new PaymentMethodStore();
    private final Map<Long, UserPaymentMethod> methods = new ConcurrentHashMap<>();

    public static PaymentMethodStore getInstance() {
        return INSTANCE;
    }

    public void saveMethod(UserPaymentMethod method) {
        methods.put(method.id, method);
    }

    public UserPaymentMethod getMethod(long id) {
        return methods.get(id);
    }
}
