package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.payament.order.IOrderPaymentConfig;

/**
 * The payment page's config from the screen's extras (the order under "booking_object") and the
 * order assistant that runs it.
 */
public class PaymentConfigFactory {

    public Load loadConfig(Bundle extras) {
        return new Load(extras);
    }

    public PaymentAssistant createPaymentAssistant(Activity activity, IOrderPaymentConfig config) {
        if (config == null || config.getOrder() == null) {
            return null;
        }
        PaymentAssistant assistant = new PaymentAssistant(config);
        assistant.setActivity(activity);
        return assistant;
    }

    /** A config read from extras; schedule() hands it over on the main thread. */
    public static class Load {
        private final Bundle extras;

        Load(Bundle extras) {
            this.extras = extras;
        }

        public ResultSource<IOrderPaymentConfig> schedule() {
            return callback -> {
                Order order = extras == null ? null : (Order) extras.getParcelable("booking_object");
                IOrderPaymentConfig config = () -> order;
                Handler handler = new Handler(Looper.getMainLooper());
                Runnable delivery = () -> callback.onResult(config);
                handler.post(delivery);
                return () -> handler.removeCallbacks(delivery);
            };
        }
    }
}
