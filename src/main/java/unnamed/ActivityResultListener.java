package unnamed;

import android.content.Intent;
import com.lormevan.consumer.payament.model.PaymentCallbackRequest;
import com.lormevan.consumer.payament.model.PaymentError;
import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.api.model.UserPaymentMethod;

/**
 * The payment page's gateway results: activity results, SDK and wallet outcomes, failures.
 */
public interface ActivityResultListener extends IntentResultReceiver {
    /** A gateway screen's result goes to c; a new intent (a gateway's redirect) to z5. */
    @Override
    default void onActivityResult(int requestCode, int resultCode, Intent data) {
        c(requestCode, resultCode, data);
    }

    @Override
    default void onNewIntent(Intent intent) {
        z5(intent);
    }

    void a();
    void c(int requestCode, int resultCode, Intent data);
    void d();
    void e(UserPaymentMethod userPaymentMethod);
    void p5(PaymentResponseModel responseModel);
    void z5(Intent data);
    void B6(String paymentMethod, String callbackData, String callbackId, GatewayResponse data, String paymentType, boolean status);
    void b();
    void f();
    void g(PaymentCallbackRequest paymentCallbackRequest);
    void h(boolean status, int amountTopUp, String paymentType);
    void k2(PaymentResponseModel responseModel);
    void t6(String paymentMethod, String paymentType);
    void y7(String paymentMethod, String paymentType, boolean failed, PaymentError paymentError);
}
