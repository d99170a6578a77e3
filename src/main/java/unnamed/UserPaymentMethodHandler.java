package unnamed;

/** Payment presenter side that pays with the user's linked payment methods. */
public interface UserPaymentMethodHandler {
}
