package unnamed;

/** Where an extractor asks the next read to start, in bytes. */
public final class SeekPosition {
    public long position;
}
