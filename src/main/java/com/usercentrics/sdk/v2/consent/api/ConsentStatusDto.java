/*
 * Carries a consent decision as a boolean status plus a template id string and converts it with
 * kotlinx.serialization. The nested $serializer singleton builds a two-element descriptor and
 * decodes both keys while recording in a bitmask which ones arrived. It passes that mask to the
 * constructor, which throws unless both bits are set. Encoding goes through writeSelf, called
 * between beginStructure and endStructure.
 */
package com.usercentrics.sdk.v2.consent.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.BooleanSerializer;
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
public final class ConsentStatusDto {
    public static final Companion Companion = new Companion(null);
    public final boolean consentStatus;
    public final String consentTemplateId;


    public static final class $serializer implements GeneratedSerializer<ConsentStatusDto> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Index 0 is fixed as the boolean key and index 1 as the string key; deserialize,
            // childSerializers and writeSelf all rely on this order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.v2.consent.api.ConsentStatusDto", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("consentStatus", false);
            pluginGeneratedSerialDescriptor.addElement("consentTemplateId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public ConsentStatusDto deserialize(Decoder decoder) {
            boolean consentStatus;
            String consentTemplateId;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // In-order decoding reads both elements directly and sets seen to 3, with both bits
            // set.
            if (input.decodeSequentially()) {
                consentStatus = input.decodeBooleanElement(serialDesc, 0);
                consentTemplateId = input.decodeStringElement(serialDesc, 1);
                seen = 3;
            } else {
                // In keyed decoding, the false and null placeholders are kept only if a key is
                // missing, and the constructor then throws instead of building the object.
                seen = 0;
                boolean decoding = true;
                consentStatus = false;
                consentTemplateId = null;
                while (decoding) {
                    // -1 signals the end. Index 0 sets bit 1 and index 1 sets bit 2, so input with
                    // only the template id leaves seen at 2.
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        consentStatus = input.decodeBooleanElement(serialDesc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        consentTemplateId = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                    } else {
                        // An index outside 0 and 1 names no element of this type and aborts
                        // decoding.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the constructor's presence check runs.
            input.endStructure(serialDesc);
            return new ConsentStatusDto(seen, consentStatus, consentTemplateId, null);
        }

        @Override
        public void serialize(Encoder encoder, ConsentStatusDto consentStatusDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(consentStatusDto, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ConsentStatusDto.writeSelf(consentStatusDto, output, serialDesc);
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
         * Returns the shared $serializer singleton, so all callers use one descriptor.
         */
        public final KSerializer<ConsentStatusDto> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Receives the mask from deserialize; the marker parameter only distinguishes this signature.
     */
    public ConsentStatusDto(int seen, boolean consentStatus, String consentTemplateId, SerializationConstructorMarker serializationConstructorMarker) {
        // Both fields are required.
        if (3 != (seen & 3)) {
            // Continuing the example, 2 & 3 = 2 differs from 3, so decoding fails, and the
            // descriptor lets the message name consentStatus as missing.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
        }
        this.consentStatus = consentStatus;
        this.consentTemplateId = consentTemplateId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsentStatusDto)) {
            return false;
        }
        ConsentStatusDto consentStatusDto = (ConsentStatusDto) other;
        // The boolean is checked first, then the template id with null-aware equality.
        if (this.consentStatus != consentStatusDto.consentStatus) {
            return false;
        }
        return Intrinsics.areEqual(this.consentTemplateId, consentStatusDto.consentTemplateId);
    }

    @Override
    public int hashCode() {
        int statusHash = this.consentStatus ? 1 : 0;
        // Example: status true and template id "a" give 1 * 31 + 97 = 128.
        return statusHash * 31 + this.consentTemplateId.hashCode();
    }

    @Override
    public String toString() {
        return "ConsentStatusDto(consentStatus=" + this.consentStatus + ", consentTemplateId=" + this.consentTemplateId + ")";
    }

    /**
     * Both elements are written in index order on every call, so a round trip satisfies the
     * constructor's presence check.
     */
    public static final void writeSelf(ConsentStatusDto consentStatusDto, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(consentStatusDto, "self");
        Intrinsics.checkNotNullParameter(compositeEncoder, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        compositeEncoder.encodeBooleanElement(serialDescriptor, 0, consentStatusDto.consentStatus);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, consentStatusDto.consentTemplateId);
    }
}
