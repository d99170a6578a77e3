/*
 * Recognises a stream by probing for leading tags followed by repeated sync words, then hands raw
 * input chunks to an ElementaryStreamReader. sniff only peeks, so the input position is not
 * consumed. read fills one shared buffer and passes it on, starting the reader's packet once per
 * run, and seek clears that flag so the next read starts a new packet. init creates the reader's
 * tracks and publishes a seek map that cannot seek.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class Mp3Extractor implements MediaExtractor {
    public static final MediaExtractorFactory SNIFFER_FACTORY = new Mp3ExtractorFactory();
    public final ParsableBuffer buffer;
    public final ElementaryStreamReader pesReader;
    /**
     * Set by the first read so packetStarted runs once until the next seek clears it.
     */
    public boolean started;

    public Mp3Extractor() {
        this.pesReader = new ElementaryStreamReader();
        this.buffer = new ParsableBuffer(16384);
    }

    public static MediaExtractor[] createExtractors() {
        return new MediaExtractor[]{new Mp3Extractor()};
    }

    @Override
    public void seek(long position, long timeUs) {
        this.started = false;
        this.pesReader.seek();
    }

    @Override
    public int read(MediaInput input, SeekPosition seekPosition) throws IOException {
        // Each call reads at most one buffer's worth. Position and limit are reset so consume sees
        // only the bytes just read.
        int bytesRead = input.read(this.buffer.getData(), 0, 16384);
        if (bytesRead == -1) {
            return -1;
        }
        this.buffer.setPosition(0);
        this.buffer.setLimit(bytesRead);
        if (!this.started) {
            this.pesReader.packetStarted(0L, 4);
            this.started = true;
        }
        this.pesReader.consume(this.buffer);
        return 0;
    }

    @Override
    public boolean sniff(MediaInput input) throws IOException {
        int frameSize;
        ParsableBuffer scratch = new ParsableBuffer(10);
        int startPosition = 0;
        // Skip leading ID3 tags.
        while (true) {
            input.peekFully(scratch.getData(), 0, 10);
            scratch.setPosition(0);
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the bytes between the three-byte marker and the four-byte size field, which
            // ends at byte 10.
            scratch.skipBytes(3);
            // The size excludes the 10-byte header, so each tag adds tagSize + 10 to startPosition. A size of
            // 1000 moves the start by 1010.
            int tagSize = scratch.readSynchsafeInt();
            startPosition += tagSize + 10;
            input.advancePeekPosition(tagSize);
        }
        // Rewinds the peek and restarts from the first byte after the last tag.
        input.resetPeekPosition();
        input.advancePeekPosition(startPosition);
        int validFramesCount = 0;
        int headerPosition = startPosition;
        while (true) {
            input.peekFully(scratch.getData(), 0, 7);
            scratch.setPosition(0);
            int syncWord = scratch.readUnsignedShort();
            // Four matching headers in a row are needed. The fourth returns true before its size
            // is parsed.
            if (syncWord == 44096 || syncWord == 44097) {
                validFramesCount++;
                if (validFramesCount >= 4) {
                    return true;
                }
                frameSize = SyncFrameUtil.parseSyncframeSize(scratch.getData(), syncWord);
                if (frameSize == -1) {
                    return false;
                }
                // Seven bytes of this frame are already peeked, so only the rest is skipped to
                // reach the next header.
                input.advancePeekPosition(frameSize - 7);
            } else {
                // On a mismatch, the scan restarts one byte further from the start and the run
                // count is cleared. With startPosition 1010, the last offset tried is 9201, and
                // reaching 9202 returns false.
                input.resetPeekPosition();
                headerPosition++;
                if (headerPosition - startPosition >= 8192) {
                    return false;
                }
                input.advancePeekPosition(headerPosition);
                validFramesCount = 0;
            }
        }
    }

    public static MediaExtractor[] newExtractors() {
        return createExtractors();
    }

    @Override
    public MediaExtractor getUnderlyingImplementation() {
        return MediaExtractorDefaults.getUnderlyingImplementation(this);
    }

    @Override
    public List getSniffFailureDetails() {
        return MediaExtractorDefaults.getSniffFailureDetails(this);
    }

    @Override
    public void init(MediaOutput output) {
        this.pesReader.createTracks(output, new PayloadReader.TrackIdGenerator(0, 1));
        output.endTracks();
        output.seekMap(new SeekMapping.Unseekable(-9223372036854775807L));
    }

    @Override
    public void release() {
    }
}
