package unnamed;

/**
 * Hears that an offer was applied.
 */
public interface OfferCallback {
}
