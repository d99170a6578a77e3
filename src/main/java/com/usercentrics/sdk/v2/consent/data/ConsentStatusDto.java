/*
 * Holds one consent record (a boolean status, a template id and a template version) and converts
 * it to and from any kotlinx.serialization format. The nested $serializer builds a three-element
 * descriptor once, reads the elements either in order or by index while setting a bit for each one
 * that arrives, and hands that bitmask to the marker constructor. That constructor requires the
 * first two elements and defaults the version to "". Writing goes through write$Self, which can
 * skip the version when it equals that default.
 */
package com.usercentrics.sdk.v2.consent.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;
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
public final class ConsentStatusDto {
    public final boolean consentStatus;
    public final String consentTemplateId;
    public final String consentTemplateVersion;
    public static final Companion Companion = new Companion(null);

    public static final class $serializer implements GeneratedSerializer<ConsentStatusDto> {
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            $serializer instance;
            instance = new $serializer();
            INSTANCE = instance;
            // The element count of 3 and the order of the addElement calls fix the indices 0, 1
            // and 2 used by deserialize, write$Self and childSerializers; the true flag marks only
            // the version as optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.v2.consent.data.ConsentStatusDto", instance, 3);
            serialDescriptor.addElement("consentStatus", false);
            serialDescriptor.addElement("consentTemplateId", false);
            serialDescriptor.addElement("consentTemplateVersion", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public ConsentStatusDto deserialize(Decoder decoder) {
            boolean consentStatus;
            String consentTemplateId;
            String consentTemplateVersion;
            int presentFields;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // When the format reports sequential decoding, all three elements are read in index
            // order with no presence check, so the mask is set to 7, meaning bits 1, 2 and 4 are
            // all present.
            if (composite.decodeSequentially()) {
                consentStatus = composite.decodeBooleanElement(descriptor, 0);
                consentTemplateId = composite.decodeStringElement(descriptor, 1);
                consentTemplateVersion = composite.decodeStringElement(descriptor, 2);
                presentFields = 7;
            } else {
                consentStatus = false;
                String readVersion = null;
                consentTemplateId = null;
                int readFields = 0;
                boolean reading = true;
                while (reading) {
                    // An index of -1 ends the loop. Each other known index ORs in its own bit: 0
                    // sets 1, 1 sets 2 and 2 sets 4. For example, an input holding only the status
                    // and id leaves readFields at 3, so the constructor later fills in the
                    // version.
                    int index = composite.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        consentStatus = composite.decodeBooleanElement(descriptor, 0);
                        readFields |= 1;
                    } else if (index == 1) {
                        consentTemplateId = composite.decodeStringElement(descriptor, 1);
                        readFields |= 2;
                    } else if (index != 2) {
                        // Any index outside 0 to 2 stops decoding with UnknownFieldException
                        // instead of being skipped.
                        throw new UnknownFieldException(index);
                    } else {
                        readVersion = composite.decodeStringElement(descriptor, 2);
                        readFields |= 4;
                    }
                }
                String version = readVersion;
                presentFields = readFields;
                consentTemplateVersion = version;
            }
            // endStructure closes the structure opened by beginStructure, so it runs only after
            // the last element has been read.
            composite.endStructure(descriptor);
            return new ConsentStatusDto(presentFields, consentStatus, consentTemplateId, consentTemplateVersion, null);
        }

        @Override
        public void serialize(Encoder encoder, ConsentStatusDto consentStatusDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(consentStatusDto, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // write$Self emits the elements between beginStructure and endStructure on the same
            // composite encoder.
            ConsentStatusDto.write$Self(consentStatusDto, composite, descriptor);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Serializers are listed in descriptor index order: a boolean for 0 and strings for 1
            // and 2.
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the library default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    /**
     * The public constructor rejects a null id or version, and all three values are required here;
     * only the marker constructor applies the "" default.
     */
    public ConsentStatusDto(boolean consentStatus, String consentTemplateId, String consentTemplateVersion) {
        Intrinsics.checkNotNullParameter(consentTemplateId, "consentTemplateId");
        Intrinsics.checkNotNullParameter(consentTemplateVersion, "consentTemplateVersion");
        this.consentStatus = consentStatus;
        this.consentTemplateId = consentTemplateId;
        this.consentTemplateVersion = consentTemplateVersion;
    }

    /**
     * presentFields is the bitmask built in deserialize. With a mask of 3 the version is absent
     * and becomes the empty string, while a mask of 6 lacks consentStatus and reaches PluginExceptionsKt.throwMissingFieldException.
     */
    public ConsentStatusDto(int presentFields, boolean consentStatus, String consentTemplateId, String consentTemplateVersion, SerializationConstructorMarker serializationMarker) {
        // the first two fields are required
        if (3 != (presentFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(presentFields, 3, ConsentStatusDto.$serializer.INSTANCE.getDescriptor());
        }
        this.consentStatus = consentStatus;
        this.consentTemplateId = consentTemplateId;
        // Bit 4 marks a version read from input; without it the field becomes "", the same default
        // that write$Self compares against.
        if ((presentFields & 4) == 0) {
            this.consentTemplateVersion = "";
        } else {
            this.consentTemplateVersion = consentTemplateVersion;
        }
    }

    public static final void write$Self(ConsentStatusDto consentStatusDto, CompositeEncoder output, SerialDescriptor descriptor) {
        output.encodeBooleanElement(descriptor, 0, consentStatusDto.consentStatus);
        output.encodeStringElement(descriptor, 1, consentStatusDto.consentTemplateId);
        // the version is only written when it differs from its default
        if (output.shouldEncodeElementDefault(descriptor, 2) || (true ^ Intrinsics.areEqual(consentStatusDto.consentTemplateVersion, ""))) {
            output.encodeStringElement(descriptor, 2, consentStatusDto.consentTemplateVersion);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsentStatusDto)) {
            return false;
        }
        ConsentStatusDto consentStatusDto = (ConsentStatusDto) obj;
        // All three fields take part in equality, and hashCode combines the same three fields, so
        // equal records hash alike.
        if (this.consentStatus != consentStatusDto.consentStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.consentTemplateId, consentStatusDto.consentTemplateId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.consentTemplateVersion, consentStatusDto.consentTemplateVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is (status * 31 + id) * 31 + version, using the hash of each field in that
        // order.
        return (((Boolean.hashCode(this.consentStatus) * 31) + this.consentTemplateId.hashCode()) * 31) + this.consentTemplateVersion.hashCode();
    }

    @Override
    public String toString() {
        return "ConsentStatusDto(consentStatus=" + this.consentStatus + ", consentTemplateId=" + this.consentTemplateId + ", consentTemplateVersion=" + this.consentTemplateVersion + ')';
    }

    public static final class Companion {
        /**
         * The static Companion field is created through this marker overload, which just delegates
         * to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Each call returns the single $serializer INSTANCE, so its descriptor is shared by every
         * caller.
         */
        public final KSerializer<ConsentStatusDto> serializer() {
            return ConsentStatusDto.$serializer.INSTANCE;
        }
    }
}
