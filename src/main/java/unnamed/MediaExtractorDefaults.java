package unnamed;

import java.util.Collections;
import java.util.List;

/** What an extractor that wraps no other one answers. */
public final class MediaExtractorDefaults {
    private MediaExtractorDefaults() {
    }

    public static MediaExtractor getUnderlyingImplementation(MediaExtractor extractor) {
        return extractor;
    }

    public static List getSniffFailureDetails(MediaExtractor extractor) {
        return Collections.emptyList();
    }
}
