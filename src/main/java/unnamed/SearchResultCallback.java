/*
 * Receives a search result as a category and value pair, optionally with a cancel flag.
 */
package unnamed;

public interface SearchResultCallback {
    void onResult(String category, String value);
    void onResultWithFlag(String category, String value, boolean cancel);
}
