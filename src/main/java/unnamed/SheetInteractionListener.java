package unnamed;

/** Hears the user move the checkout sheet: dismissed, collapsed or expanded. */
public interface SheetInteractionListener {
    void onSheetDismissed();

    void onSheetCollapsed();

    void onSheetExpanded();
}
