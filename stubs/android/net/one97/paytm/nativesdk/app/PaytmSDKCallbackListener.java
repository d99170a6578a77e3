// Stand-in for the Paytm native payment SDK's callback (payment SDK, not served).
package net.one97.paytm.nativesdk.app;

import net.one97.paytm.nativesdk.transcation.model.TransactionInfo;

public interface PaytmSDKCallbackListener {

    void onTransactionResponse(TransactionInfo transactionInfo);

    void networkError();

    void onBackPressedCancelTransaction();

    void onGenericError(int code, String message);
}
