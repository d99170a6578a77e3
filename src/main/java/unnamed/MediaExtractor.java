package unnamed;

import java.io.IOException;
import java.util.List;

/** Reads one container format from a media input into the tracks of a media output. */
public interface MediaExtractor {
    boolean sniff(MediaInput input) throws IOException;

    void init(MediaOutput output);

    /** 0 to be called again, -1 at the end of the input. */
    int read(MediaInput input, SeekPosition seekPosition) throws IOException;

    void seek(long position, long timeUs);

    void release();

    MediaExtractor getUnderlyingImplementation();

    List getSniffFailureDetails();
}
