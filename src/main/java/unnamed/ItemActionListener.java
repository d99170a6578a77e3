package unnamed;

/**
 * Listener for the user's actions
 */
public interface ItemActionListener {
    /**
     * Dismissal and selection are separate calls; a selection passes only the item position.
     */
    void onDismiss();
    void onItemSelected(int position);
}
