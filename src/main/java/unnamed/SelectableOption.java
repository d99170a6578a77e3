package unnamed;

/**
 * An option the user can pick from a list, such as a payment method: a key for the code, a name
 * and a description for the screen.
 */
public interface SelectableOption {

    String getKey();

    String getName();

    String getDescription();
}
