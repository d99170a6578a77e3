package unnamed;

/** Payment presenter side that pays with a new or stored card. */
public interface CardPaymentHandler {
}
