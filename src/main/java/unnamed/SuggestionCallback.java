package unnamed;

/** A widget plugin that takes the page's event bus. */
public interface SuggestionCallback {
    void onResult(EventBus eventBus);
}
