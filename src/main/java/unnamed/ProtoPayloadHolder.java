/*
 * Mutable holder for an enabled flag, a header, extras, ids and items. Every field is public and
 * nullable except the flag, and each field is read back through a getter.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ProtoPayloadHolder implements ProtoMessageHolder {

    public boolean enabled;

    @Nullable
    public int[] ids;

    @Nullable
    public com.google.protobuf.o[] items;

    @Nullable
    public com.google.protobuf.e0 extras;

    @Nullable
    public ProtoHeader header;

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public com.google.protobuf.e0 getExtras() {
        return extras;
    }

    @Override
    public ProtoHeader getHeader() {
        return header;
    }

    /**
     * Returns the stored array itself, so the caller shares it with this holder.
     */
    public int[] getIds() {
        return ids;
    }

    public com.google.protobuf.o[] getItems() {
        return items;
    }

}
