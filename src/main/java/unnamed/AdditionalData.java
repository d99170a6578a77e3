package unnamed;

/** Extra data that a payment option carries to its payment. */
public interface AdditionalData {
}
