package unnamed;

/** Makes the extractors to try on an input. */
public interface MediaExtractorFactory {
    MediaExtractor[] createExtractors();
}
