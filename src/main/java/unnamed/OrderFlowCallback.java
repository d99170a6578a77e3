package unnamed;

/**
 * The payment confirmation's buttons: confirm (a), retry (b), cancel (c), pay at hotel (d).
 */
public interface OrderFlowCallback {
    void a();
    void b();
    void d();
    void c();
}
