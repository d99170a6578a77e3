package unnamed;

/**
 * Clicks of the search filter page's parts: a filter chip (its key and id), the footer's apply and
 * clear-all buttons and the header's icon with its action URL.
 */
public interface SearchFilterListener {

    void onFilterSelected(String filterKey, String filterId);

    void onPrimaryCtaClicked();

    void onSecondaryCtaClicked();

    void onActionUrlClicked(String actionUrl);
}
