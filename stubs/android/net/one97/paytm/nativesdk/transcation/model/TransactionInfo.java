// Stand-in for the Paytm native payment SDK's transaction result (payment SDK, not served).
package net.one97.paytm.nativesdk.transcation.model;

public class TransactionInfo {
}
