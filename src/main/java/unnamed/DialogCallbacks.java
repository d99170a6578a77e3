package unnamed;

/**
 * Dialog button callbacks: Callback hears the positive and negative buttons.
 */
public interface DialogCallbacks {

    public interface Callback {
        void onPositive();
        void onNegative();
    }
}
