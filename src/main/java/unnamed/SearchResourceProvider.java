package unnamed;

/** The texts that the suggestion list shows. */
public interface SearchResourceProvider {
    String getString(int id);
}
