package unnamed;

/** Receives the bank chosen on the net-banking page. */
public interface NetBankingCallback {
}
