/*
 * Pairs a timestamp in seconds with a SaveConsentsData value, and lets kotlinx.serialization store
 * it as two required elements. On decoding, the nested $serializer collects both elements and a
 * bit mask, then passes them to the mask-checking constructor. That constructor throws a
 * missing-field error unless both bits are set. Encoding goes through writeSelf, which always
 * writes both elements. equals, hashCode and toString are all based on the two fields, so entries
 * compare by value.
 */
package com.usercentrics.sdk.services.deviceStorage.models;

import com.usercentrics.sdk.v2.consent.data.SaveConsentsData;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class ConsentsBufferEntry {
    /**
     * Shared instance through which callers obtain the serializer via serializer().
     */
    public static final Companion Companion = new Companion(null);
    public final long timestampInSeconds;
    public final SaveConsentsData consents;
    
    /**
     * Both elements are written unconditionally because neither has a default that could be
     * omitted on encoding.
     */
    public static final void writeSelf(ConsentsBufferEntry self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeLongElement(serialDesc, 0, self.timestampInSeconds);
        output.encodeSerializableElement(serialDesc, 1, SaveConsentsData.$serializer.INSTANCE, self.consents);
    }
    
    /**
     * Bit 0 of seen0 marks timestampInSeconds and bit 1 marks consents; both must be present.
     */
    public ConsentsBufferEntry(int seen0, long timestampInSeconds, SaveConsentsData consents,
                    DefaultConstructorMarker serializationConstructorMarker) {
        // Both bits must be set. For example, seen0 = 1 (only the timestamp) gives 1 != 3 and
        // throws for consents, while seen0 = 3 passes.
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, $serializer.INSTANCE.getDescriptor());
        }
        this.timestampInSeconds = timestampInSeconds;
        this.consents = consents;
    }
    
    /**
     * Rejects a null consents value; the timestamp is taken as is, with no range check.
     */
    public ConsentsBufferEntry(final long timestampInSeconds, final SaveConsentsData consents) {
        Intrinsics.checkNotNullParameter(consents, "consents");
        this.timestampInSeconds = timestampInSeconds;
        this.consents = consents;
    }
    
    public final SaveConsentsData getConsents() {
        return this.consents;
    }
    
    public final long getTimestampInSeconds() {
        return this.timestampInSeconds;
    }
    
    // <editor-fold defaultstate="collapsed" desc="Companion">
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        public Companion() {
        }
        
        public final KSerializer<ConsentsBufferEntry> serializer() {
            return ConsentsBufferEntry.$serializer.INSTANCE;
        }
        
    }
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="$serializer">
    public static final class $serializer implements GeneratedSerializer<ConsentsBufferEntry> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;
        
        private $serializer() {
        }
        
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        @Override
        public KSerializer<?>[] childSerializers() {
            // Order must match the descriptor indices: the long serializer at 0 and the
            // SaveConsentsData serializer at 1.
            return new KSerializer[]{(KSerializer)(LongSerializer.INSTANCE), (KSerializer)(SaveConsentsData.$serializer.INSTANCE)};
        }
        
        @Override
        public final ConsentsBufferEntry deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Placeholders: if an element never arrives, its bit stays clear and the constructor
            // throws before these values are kept.
            SaveConsentsData consents = null;
            int seen1 = 0;
            long timestampInSeconds = 0L;
            // In sequential mode the decoder promises index order, so both elements are read
            // directly, one after the other.
            if (input.decodeSequentially()) {
                timestampInSeconds = input.decodeLongElement(serialDesc, 0);
                seen1 |= 1;
                consents = input.decodeSerializableElement(serialDesc, 1, SaveConsentsData.$serializer.INSTANCE, null);
                seen1 |= 2;
            }
            else {
                boolean flag = true;
                while (flag) {
                    // -1 ends the loop; indices 0 and 1 fill the fields and set their bits.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1 -> {
                            flag = false;
                        }
                        case 0 -> {
                            timestampInSeconds = input.decodeLongElement(serialDesc, 0);
                            seen1 |= 1;
                        }
                        case 1 -> {
                            // If the key repeats, the earlier consents value is passed in as the
                            // previous value.
                            consents = input.decodeSerializableElement(serialDesc, 1, SaveConsentsData.$serializer.INSTANCE, consents);
                            seen1 |= 2;
                        }
                        default -> {
                            // The descriptor declares only indices 0 and 1, so any other index is
                            // an error.
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }
            
            input.endStructure(serialDesc);
            // The presence check for both elements happens here, in the mask-checking constructor,
            // after the structure has been closed.
            ConsentsBufferEntry result = new ConsentsBufferEntry(seen1, timestampInSeconds, consents, (DefaultConstructorMarker) null);
            return result;
        }
        
        @Override
        public void serialize(Encoder encoder, ConsentsBufferEntry value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ConsentsBufferEntry.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
        
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
        
        static {
            // Two elements; the false flags mark both as required, and their names are the keys
            // used in the serialized form.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.services.deviceStorage.models.ConsentsBufferEntry", INSTANCE, 2);
            serialDescriptor.addElement("timestampInSeconds", false);
            serialDescriptor.addElement("consents", false);
            descriptor = serialDescriptor;
        }
    }
    // </editor-fold>
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsentsBufferEntry)) {
            return false;
        }
        ConsentsBufferEntry entry = (ConsentsBufferEntry) other;
        // Timestamps are compared numerically first, and consents are compared with a
        // null-tolerant equality check.
        if (this.timestampInSeconds != entry.timestampInSeconds) {
            return false;
        }
        if (!Intrinsics.areEqual(this.consents, entry.consents)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Combines both fields consistently with equals; for example, timestamp 10 gives 10 * 31 =
        // 310 plus the consents hash.
        return Long.hashCode(this.timestampInSeconds) * 31 + this.consents.hashCode();
    }
    
    @Override
    public String toString() {
        // Renders both fields in the form ConsentsBufferEntry(timestampInSeconds=...,
        // consents=...).
        return "ConsentsBufferEntry(timestampInSeconds=" + this.timestampInSeconds + ", consents=" + this.consents + ')';
    }
}
