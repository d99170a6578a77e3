/*
 * Pairs two optional consent strings, read from and written to the keys CCPA and TCF2, and
 * converts them with kotlinx.serialization. The nested $serializer singleton decodes each key
 * through a nullable string serializer while recording in a bitmask which keys arrived. The
 * mask-taking constructor then insists both keys were present, though either value may be null.
 * writeSelf encodes both values, nulls included, between beginStructure and endStructure, and a
 * second public constructor builds the pair directly from values.
 */
package com.usercentrics.sdk.v2.consent.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ConsentString {
    public static final Companion Companion = new Companion(null);
    public final String ccpa;
    public final String tcf2;


    public static final class $serializer implements GeneratedSerializer<ConsentString> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The serial keys are the upper-case CCPA and TCF2 while the fields are ccpa and tcf2,
            // so encoded data uses these strings, not the field names.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.v2.consent.api.ConsentString", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("CCPA", false);
            pluginGeneratedSerialDescriptor.addElement("TCF2", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Both elements use the string serializer wrapped to accept null, matching how
            // deserialize and writeSelf treat them.
            KSerializer nullable = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return new KSerializer[]{nullable, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public ConsentString deserialize(Decoder decoder) {
            Object ccpa;
            Object tcf2;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // In-order decoding reads both nullable elements and sets seen to 3; a null value
            // still counts as present.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                ccpa = input.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, null);
                tcf2 = input.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
                seen = 3;
            } else {
                boolean decoding = true;
                seen = 0;
                ccpa = null;
                tcf2 = null;
                while (decoding) {
                    // -1 ends the loop, and each recognised key sets its bit whatever its value,
                    // so input holding only TCF2 leaves seen at 2.
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        ccpa = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, ccpa);
                        seen |= 1;
                    } else if (index == 1) {
                        tcf2 = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, tcf2);
                        seen |= 2;
                    } else {
                        // Only indices 0 and 1 exist; any other aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);
            // The values were held as Object while decoding and are cast back to String here; a
            // null stays null.
            return new ConsentString(seen, (String) ccpa, (String) tcf2, null);
        }

        @Override
        public void serialize(Encoder encoder, ConsentString consentString) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(consentString, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ConsentString.writeSelf(consentString, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared $serializer singleton.
         */
        public final KSerializer<ConsentString> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public ConsentString(int seen, String ccpa, String tcf2, SerializationConstructorMarker serializationConstructorMarker) {
        // Both fields must be present, though either may be null.
        if (3 != (seen & 3)) {
            // Throws when a key was absent. For example, seen = 2 gives 2 & 3 = 2, so the message
            // names CCPA. A key present with a null value has already set its bit and passes.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
        }
        this.ccpa = ccpa;
        this.tcf2 = tcf2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsentString)) {
            return false;
        }
        ConsentString consentString = (ConsentString) other;
        // Both comparisons are null-aware, so two null fields count as equal.
        if (!Intrinsics.areEqual(this.ccpa, consentString.ccpa)) {
            return false;
        }
        return Intrinsics.areEqual(this.tcf2, consentString.tcf2);
    }

    @Override
    public int hashCode() {
        String ccpa = this.ccpa;
        // A null field hashes as 0, so an instance with both fields null hashes to 0.
        int hashCode = (ccpa != null ? ccpa.hashCode() : 0) * 31;
        String tcf2 = this.tcf2;
        return hashCode + (tcf2 != null ? tcf2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ConsentString(CCPA=" + this.ccpa + ", TCF2=" + this.tcf2 + ")";
    }

    /**
     * Accepts either value as null without checks, since both fields are nullable; no presence
     * mask applies on this path.
     */
    public ConsentString(String ccpa, String tcf2) {
        this.ccpa = ccpa;
        this.tcf2 = tcf2;
    }

    public static final void writeSelf(ConsentString consentString, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(consentString, "self");
        Intrinsics.checkNotNullParameter(compositeEncoder, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Null values are handed to the encoder as elements rather than skipped here; how a null
        // appears in the output is left to the format.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, consentString.ccpa);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, consentString.tcf2);
    }
}
