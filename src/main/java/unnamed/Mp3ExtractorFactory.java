/*
 * Delegates extractor creation to Mp3Extractor's static factory, returning its array unchanged.
 */
package unnamed;

/** Makes Mp3Extractor's single extractor. */
public final class Mp3ExtractorFactory implements MediaExtractorFactory {
    @Override
    public MediaExtractor[] createExtractors() {
        return Mp3Extractor.createExtractors();
    }
}
