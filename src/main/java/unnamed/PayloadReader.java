package unnamed;

import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

/** Names of the media library's payload reader types. */
public final class PayloadReader {
    private PayloadReader() {
    }

    /** Track ids: the first id, then one step further for each new track. */
    public static final class TrackIdGenerator {
        private final int firstTrackId;
        private final int trackIdIncrement;

        public TrackIdGenerator(int firstTrackId, int trackIdIncrement) {
            this.firstTrackId = firstTrackId;
            this.trackIdIncrement = trackIdIncrement;
        }

        /** The media library's generator for the same ids. */
        TsPayloadReader.TrackIdGenerator toLibrary() {
            return new TsPayloadReader.TrackIdGenerator(firstTrackId, trackIdIncrement);
        }
    }
}
