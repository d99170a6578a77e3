package unnamed;

/** A host that hears the suggestions picked on its autocomplete. */
public interface SearchRequestListenerProvider {
    AutocompleteClickListener getAutocompleteClickListener();
}
