package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;

/** Names of the media library's seek maps. */
public final class SeekMapping {
    private SeekMapping() {
    }

    /** A stream that can only be read from its start, lasting durationUs (unset when unknown). */
    public static final class Unseekable extends SeekMap.Unseekable {
        public Unseekable(long durationUs) {
            super(durationUs);
        }
    }
}
