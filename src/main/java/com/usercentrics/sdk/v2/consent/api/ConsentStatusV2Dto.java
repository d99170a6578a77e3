/*
 * Represents a consent decision for one template at a given template version, stored as a boolean
 * and two strings, and converts it with kotlinx.serialization. The nested $serializer singleton
 * decodes the three keys into a presence bitmask, which the mask-taking constructor checks. It
 * encodes by calling writeSelf between beginStructure and endStructure. A second, public
 * constructor builds the object directly from values and rejects null strings, so both paths yield
 * non-null template fields.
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
public final class ConsentStatusV2Dto {
    public static final Companion Companion = new Companion(null);
    public final boolean consentStatus;
    public final String consentTemplateId;
    public final String consentTemplateVersion;


    public static final class $serializer implements GeneratedSerializer<ConsentStatusV2Dto> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The indices 0, 1 and 2 fixed here are the ones childSerializers, deserialize and
            // writeSelf use; none of the three keys is optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.v2.consent.api.ConsentStatusV2Dto", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("consentStatus", false);
            pluginGeneratedSerialDescriptor.addElement("consentTemplateId", false);
            pluginGeneratedSerialDescriptor.addElement("consentTemplateVersion", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Serializers are listed in index order: the boolean, then the two strings.
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public ConsentStatusV2Dto deserialize(Decoder decoder) {
            boolean consentStatus;
            String consentTemplateId;
            String consentTemplateVersion;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // In-order decoding reads all three elements and sets seen to 7, that is 1 + 2 + 4.
            if (input.decodeSequentially()) {
                consentStatus = input.decodeBooleanElement(serialDesc, 0);
                consentTemplateId = input.decodeStringElement(serialDesc, 1);
                consentTemplateVersion = input.decodeStringElement(serialDesc, 2);
                seen = 7;
            } else {
                // Keyed decoding starts with no bits set. The false and null placeholders stand
                // only until their key is read, and a missing key makes the constructor throw.
                seen = 0;
                consentStatus = false;
                consentTemplateId = null;
                consentTemplateVersion = null;
                boolean decoding = true;
                while (decoding) {
                    // Each recognised index ORs in its bit. For input with consentStatus and
                    // consentTemplateVersion but no consentTemplateId, seen ends as 1 | 4 = 5.
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        consentStatus = input.decodeBooleanElement(serialDesc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        consentTemplateId = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        consentTemplateVersion = input.decodeStringElement(serialDesc, 2);
                        seen |= 4;
                    } else {
                        // Index 3 or higher has no element here and aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure ends before the presence check in the constructor.
            input.endStructure(serialDesc);
            return new ConsentStatusV2Dto(seen, consentStatus, consentTemplateId, consentTemplateVersion, null);
        }

        @Override
        public void serialize(Encoder encoder, ConsentStatusV2Dto consentStatusV2Dto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(consentStatusV2Dto, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // writeSelf must run between beginStructure and endStructure so its three elements
            // belong to this object.
            ConsentStatusV2Dto.writeSelf(consentStatusV2Dto, output, serialDesc);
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

        public final KSerializer<ConsentStatusV2Dto> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize; the marker parameter only keeps this signature apart from the public
     * constructor.
     */
    public ConsentStatusV2Dto(int seen, boolean consentStatus, String consentTemplateId, String consentTemplateVersion, SerializationConstructorMarker serializationConstructorMarker) {
        // All three fields are required.
        if (7 != (seen & 7)) {
            // Continuing the example, 5 & 7 = 5, not 7, so this throws and names consentTemplateId
            // through the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
        }
        this.consentStatus = consentStatus;
        this.consentTemplateId = consentTemplateId;
        this.consentTemplateVersion = consentTemplateVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsentStatusV2Dto)) {
            return false;
        }
        ConsentStatusV2Dto consentStatusV2Dto = (ConsentStatusV2Dto) other;
        // The boolean is compared first, then both strings with null-aware equality, in
        // declaration order.
        if (this.consentStatus != consentStatusV2Dto.consentStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.consentTemplateId, consentStatusV2Dto.consentTemplateId)) {
            return false;
        }
        return Intrinsics.areEqual(this.consentTemplateVersion, consentStatusV2Dto.consentTemplateVersion);
    }

    @Override
    public int hashCode() {
        int statusHash = this.consentStatus ? 1 : 0;
        // The status contributes 1 or 0, then each string is folded in with multiplier 31; both
        // strings are non-null under either constructor.
        return (statusHash * 31 + this.consentTemplateId.hashCode()) * 31 + this.consentTemplateVersion.hashCode();
    }

    @Override
    public String toString() {
        return "ConsentStatusV2Dto(consentStatus=" + this.consentStatus + ", consentTemplateId=" + this.consentTemplateId + ", consentTemplateVersion=" + this.consentTemplateVersion + ")";
    }

    /**
     * For callers building the object in code; unlike the mask constructor it has no presence
     * check, since every argument is supplied.
     */
    public ConsentStatusV2Dto(boolean consentStatus, String consentTemplateId, String consentTemplateVersion) {
        // A null id or version is rejected with an exception naming the parameter, which keeps the
        // direct dereferences in hashCode from meeting null.
        Intrinsics.checkNotNullParameter(consentTemplateId, "consentTemplateId");
        Intrinsics.checkNotNullParameter(consentTemplateVersion, "consentTemplateVersion");
        this.consentStatus = consentStatus;
        this.consentTemplateId = consentTemplateId;
        this.consentTemplateVersion = consentTemplateVersion;
    }

    public static final void writeSelf(ConsentStatusV2Dto consentStatusV2Dto, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(consentStatusV2Dto, "self");
        Intrinsics.checkNotNullParameter(compositeEncoder, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        // Writes the three elements in index order with none skipped, so decoding the output back
        // sets seen to 7.
        compositeEncoder.encodeBooleanElement(serialDescriptor, 0, consentStatusV2Dto.consentStatus);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, consentStatusV2Dto.consentTemplateId);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, consentStatusV2Dto.consentTemplateVersion);
    }
}
