package unnamed;

/**
 * Defines all fields that represent a payment option.
 */
public interface PaymentOption {

    /**
     * Each option exposes three strings: a key, a name and a description.
     */
    String getKey();

    String getName();

    String getDescription();
}
