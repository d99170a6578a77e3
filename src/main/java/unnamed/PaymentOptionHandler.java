package unnamed;

/** Payment presenter side that takes the chosen payment option. */
public interface PaymentOptionHandler {
}
