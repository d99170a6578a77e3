package unnamed;

/** A payment page section that says whether the user may dismiss it. */
public interface Dismissible {
    boolean canDismiss();
}
