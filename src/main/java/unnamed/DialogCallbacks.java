package unnamed;

/**
 * Dialog button callbacks: Callback hears the positive (a) and negative (b) buttons.
 */
public interface DialogCallbacks {

    public interface Callback {
        void a();
        void b();
    }
}
