package unnamed;

import com.google.android.exoplayer2.audio.Ac4Util;

/** Frame sizes of the AC-4 stream that Mp3Extractor reads. */
public final class SyncFrameUtil {
    private SyncFrameUtil() {
    }

    /** The size of the frame whose header is in data, -1 when it can't be read. */
    public static int parseSyncframeSize(byte[] data, int syncWord) {
        return Ac4Util.parseAc4SyncframeSize(data, syncWord);
    }
}
