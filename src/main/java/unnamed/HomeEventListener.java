package unnamed;

/**
 * Receives the actions of the home page cards; the home fragment hands it to every card.
 */
public interface HomeEventListener {
    void onAction();
}
