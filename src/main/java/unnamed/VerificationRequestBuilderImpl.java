/*
 * Fills a VerificationData from the verified payment's metadata and amount, taking the transaction
 * id from the given callbackTxnId when it is set, or else from the first gateway response that
 * carries one.
 */
package unnamed;

import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.payament.viewmodel.PaymentVerificationMetaData;

/** The verified payment's order, type and amount; the transaction id from the latest gateway answer. */
public class VerificationRequestBuilderImpl implements VerificationRequestBuilder {
    public final PaymentVerificationMetaData meta;
    public final PaymentResponseModel[] responses;
    public final double amount;
    public final String callbackTxnId;

    public VerificationRequestBuilderImpl(PaymentVerificationMetaData meta, PaymentResponseModel gatewayParams,
                                          PaymentResponseModel responseModel, PaymentResponseModel lastResponse,
                                          double amount, String callbackTxnId) {
        this.meta = meta;
        // The array order is the fallback order: the latest answer first, then responseModel, then
        // gatewayParams. Any of them may be null.
        this.responses = new PaymentResponseModel[]{lastResponse, responseModel, gatewayParams};
        this.amount = amount;
        this.callbackTxnId = callbackTxnId;
    }

    @Override
    public VerificationData build() {
        VerificationData data = new VerificationData();
        data.orderId = meta.getOrderId();
        data.paymentType = meta.getPaymentType();
        data.success = meta.b();
        data.amount = amount;
        data.callbackTxnId = callbackTxnId;
        for (PaymentResponseModel r : responses) {
            // Only the first non-null id is kept. For example, with callbackTxnId null,
            // lastResponse null and responseModel holding "T2", the result is "T2" whatever
            // gatewayParams holds.
            if (data.callbackTxnId == null && r != null) {
                data.callbackTxnId = r.callbackTxnId;
            }
        }
        return data;
    }
}
