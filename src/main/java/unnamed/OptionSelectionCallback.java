package unnamed;

/** Continues a payment once the option listener lets the chosen option go ahead. */
public interface OptionSelectionCallback {
    void onContinue();
}
