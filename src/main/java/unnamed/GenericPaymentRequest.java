package unnamed;

/** A payment through the page's generic gateway widget, by its payment mode (a). */
public class GenericPaymentRequest {
    public String a;
}
