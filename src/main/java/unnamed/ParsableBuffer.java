package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;

/** A byte buffer read field by field: the media library's parsable array, which its readers take. */
public final class ParsableBuffer {
    private final ParsableByteArray array;

    public ParsableBuffer(int limit) {
        this.array = new ParsableByteArray(limit);
    }

    /** The library's array over the same bytes and position. */
    public ParsableByteArray toLibrary() {
        return array;
    }

    public byte[] getData() {
        return array.getData();
    }

    public void setPosition(int position) {
        array.setPosition(position);
    }

    public void setLimit(int limit) {
        array.setLimit(limit);
    }

    public void skipBytes(int count) {
        array.skipBytes(count);
    }

    public int readUnsignedShort() {
        return array.readUnsignedShort();
    }

    public int readUnsignedInt24() {
        return array.readUnsignedInt24();
    }

    public int readSynchsafeInt() {
        return array.readSynchSafeInt();
    }
}
