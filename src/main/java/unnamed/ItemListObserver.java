package unnamed;

/**
 * Told by an ItemListHolder when its items change. The event code says how: 0 items appended,
 * 1 or 3 the list replaced, 2 cleared, 4 items changed in place.
 */
public interface ItemListObserver {
    void onItemListChanged(int eventType);
}
