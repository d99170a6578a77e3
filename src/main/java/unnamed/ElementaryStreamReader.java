package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.Ac4Reader;

/** Reads the AC-4 stream's frames into its track, through the media library's AC-4 reader. */
public final class ElementaryStreamReader {
    private final Ac4Reader reader = new Ac4Reader();

    public void createTracks(ExtractorOutput output, PayloadReader.TrackIdGenerator idGenerator) {
        reader.createTracks(output, idGenerator.toLibrary());
    }

    public void packetStarted(long timeUs, int flags) {
        reader.packetStarted(timeUs, flags);
    }

    public void consume(ParsableBuffer data) {
        reader.consume(data.toLibrary());
    }

    public void seek() {
        reader.seek();
    }
}
