/*
 * Holds one consent history entry with value equality, plus a kotlinx.serialization serializer
 * that writes and reads it as a structure of three required elements. Encoding writes status, type
 * and timestamp in index order. Decoding accepts the elements in any order, records each index it
 * sees in a bit mask and fails unless all three arrived. The enum type goes through an
 * EnumSerializer that is built once in the serializer class.
 */
package com.usercentrics.sdk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.UsercentricsConsentType;

/**
 * One entry of a service consent's history: the status given, how it was given and when. All three
 * elements (0 status, 1 type, 2 timestampInMillis) are required on decode.
 */
public final class UsercentricsConsentHistoryEntry {
    public final boolean status;
    public final UsercentricsConsentType type;
    public final long timestampInMillis;

    public UsercentricsConsentHistoryEntry(boolean status, UsercentricsConsentType type, long timestampInMillis) {
        this.status = status;
        this.type = type;
        this.timestampInMillis = timestampInMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UsercentricsConsentHistoryEntry)) {
            return false;
        }
        UsercentricsConsentHistoryEntry o = (UsercentricsConsentHistoryEntry) other;
        // Enum constants are singletons, so == is enough to compare type values.
        return status == o.status && type == o.type && timestampInMillis == o.timestampInMillis;
    }

    @Override
    public int hashCode() {
        // Computes 31 * (31 * h(status) + h(type)) + h(timestamp), so equal entries hash alike;
        // type must not be null here, or this throws NullPointerException.
        return ((Boolean.hashCode(status) * 31) + type.hashCode()) * 31 + Long.hashCode(timestampInMillis);
    }

    public static final class $serializer implements GeneratedSerializer<UsercentricsConsentHistoryEntry> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;
        /**
         * Built once from all constants of the type under this serial name, so a decoded type must
         * be one of those constants.
         */
        private static final KSerializer<UsercentricsConsentType> typeSerializer = new EnumSerializer<>("com.usercentrics.sdk.models.settings.UsercentricsConsentType", UsercentricsConsentType.values());

        static {
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.UsercentricsConsentHistoryEntry", INSTANCE, 3);
            // false marks each element as not optional, which is why deserialize insists on all
            // three.
            d.addElement("status", false);
            d.addElement("type", false);
            d.addElement("timestampInMillis", false);
            descriptor = d;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE, typeSerializer, LongSerializer.INSTANCE};
        }

        @Override
        public UsercentricsConsentHistoryEntry deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean status = false;
            UsercentricsConsentType type = null;
            long timestamp = 0;
            // Bit 1 stands for status, bit 2 for type and bit 4 for timestamp, so all three seen
            // gives 7.
            int mask = 0;
            while (true) {
                // Elements may arrive in any order, and DECODE_DONE ends the loop once the input
                // has none left.
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                } else if (index == 0) {
                    status = input.decodeBooleanElement(descriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    // A repeated type key overwrites the value read earlier.
                    type = input.decodeSerializableElement(descriptor, 1, typeSerializer, type);
                    mask |= 2;
                } else if (index == 2) {
                    timestamp = input.decodeLongElement(descriptor, 2);
                    mask |= 4;
                } else {
                    // Any index outside 0 to 2 is rejected rather than skipped.
                    throw new UnknownFieldException(index);
                }
            }
            // endStructure runs before the mask check, so the decoder finishes the object even
            // when a field is missing.
            input.endStructure(descriptor);
            // Input with status and timestamp but no type leaves mask 1 | 4 = 5, so decoding
            // throws a missing field exception instead of returning a null type.
            if (mask != 7) {
                PluginExceptionsKt.throwMissingFieldException(mask, 7, descriptor);
            }
            return new UsercentricsConsentHistoryEntry(status, type, timestamp);
        }

        @Override
        public void serialize(Encoder encoder, UsercentricsConsentHistoryEntry value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Writes all three elements in index order, so the output always passes this class's
            // own decoding.
            output.encodeBooleanElement(descriptor, 0, value.status);
            output.encodeSerializableElement(descriptor, 1, typeSerializer, value.type);
            output.encodeLongElement(descriptor, 2, value.timestampInMillis);
            output.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}
