/*
 * Holds one consent record (a boolean status, a template id string and a millisecond timestamp)
 * and converts it to and from any kotlinx.serialization format. Decoding goes through the nested
 * $serializer. It reads the three elements either in fixed order or by index, records which ones
 * arrived in a bitmask, and passes that mask to the marker constructor, which rejects incomplete
 * input. Encoding delegates to writeSelf, which writes the elements in the index order the
 * descriptor declares. The Companion hands out the shared serializer instance.
 */
package com.usercentrics.sdk.models.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public final class UserSessionDataConsent {
    public final boolean status;
    public final String templateId;
    public final long timestampInMillis;

    /**
     * The seen argument is a bitmask: bit 1 for status, 2 for templateId and 4 for timestamp. For
     * example, a payload without templateId yields 5, and 5 & 7 is 5, so the missing-field
     * exception is thrown before any field is assigned.
     */
    public UserSessionDataConsent(int seen, boolean status, String templateId, long timestampInMillis, SerializationConstructorMarker marker) {
        // all three fields are required
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
        }
        this.status = status;
        this.templateId = templateId;
        this.timestampInMillis = timestampInMillis;
    }

    public static final class $serializer implements GeneratedSerializer<UserSessionDataConsent> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;
        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The descriptor carries the fully qualified class name and exactly three elements.
            // Each false flag marks an element as not optional, matching the all-bits check in the
            // constructor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.models.common.UserSessionDataConsent", instance, 3);
            serialDescriptor.addElement("status", false);
            serialDescriptor.addElement("templateId", false);
            // The wire key is "timestamp" while the field is timestampInMillis, so payloads use
            // the shorter name, and renaming either side changes the format.
            serialDescriptor.addElement("timestamp", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // The array order must match element indices 0, 1 and 2 in the descriptor.
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public UserSessionDataConsent deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean status;
            String templateId;
            long timestamp;
            int seen;
            if (input.decodeSequentially()) {
                // fields arrive in declaration order without indices
                status = input.decodeBooleanElement(serialDescriptor, 0);
                templateId = input.decodeStringElement(serialDescriptor, 1);
                timestamp = input.decodeLongElement(serialDescriptor, 2);
                seen = 7;
            } else {
                // These defaults are placeholders only. If an element never arrives its bit stays
                // clear and the constructor throws, so none of these values can end up in a built
                // object.
                status = false;
                templateId = null;
                timestamp = 0L;
                boolean reading = true;
                seen = 0;
                while(reading) {
                    // An index of -1 is the decoder's end-of-structure signal; other values name
                    // the next element present in the input, in any order.
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch(index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            status = input.decodeBooleanElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        }
                        case 1: {
                            templateId = input.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                            break;
                        }
                        case 2: {
                            timestamp = input.decodeLongElement(serialDescriptor, 2);
                            seen |= 4;
                            break;
                        }
                        default: {
                            // An index outside 0 to 2 aborts decoding instead of skipping the
                            // element.
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }
            // Closes the structure opened by beginStructure once every element has been consumed,
            // before the constructor validates the mask.
            input.endStructure(serialDescriptor);
            return new UserSessionDataConsent(seen, status, templateId, timestamp, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, UserSessionDataConsent value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Element writing happens between beginStructure and endStructure, since the composite
            // encoder is only valid inside that pair.
            UserSessionDataConsent.writeSelf(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the interface default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final Companion Companion;
    static {
        Companion = new Companion(null);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof UserSessionDataConsent)) {
            return false;
        }
        // The primitive status is compared first, and the string comparison tolerates null on
        // either side.
        if(this.status != ((UserSessionDataConsent)other).status) {
            return false;
        }
        if(!Intrinsics.areEqual(this.templateId, ((UserSessionDataConsent)other).templateId)) {
            return false;
        }
        return this.timestampInMillis == ((UserSessionDataConsent)other).timestampInMillis;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals with the usual 31 multiplier, so equal objects
        // share a hash code.
        return (Boolean.hashCode(this.status) * 31 + this.templateId.hashCode()) * 31 + Long.hashCode(this.timestampInMillis);
    }

    @Override
    public String toString() {
        return "UserSessionDataConsent(status=" + this.status + ", templateId=" + this.templateId + ", timestampInMillis=" + this.timestampInMillis + ')';
    }

    /**
     * All three elements are always written, with indices matching the descriptor, because none of
     * them is optional.
     */
    public static final void writeSelf(UserSessionDataConsent self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeBooleanElement(serialDesc, 0, self.status);
        output.encodeStringElement(serialDesc, 1, self.templateId);
        output.encodeLongElement(serialDesc, 2, self.timestampInMillis);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}

        /**
         * Returns the single shared serializer rather than building a new one on each call.
         */
        public final KSerializer<UserSessionDataConsent> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
