package com.usercentrics.sdk.v2.consent.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.ap1;
import unnamed.fdc;
import unnamed.fe4;
import unnamed.hdc;
import unnamed.ru0;
import unnamed.v7a;
import unnamed.w2d;
import unnamed.wl6;
import unnamed.xo1;
import unnamed.zi2;

@fdc
public final class ConsentStatusDto {
    public final boolean consentStatus;
    public final String consentTemplateId;
    public final String consentTemplateVersion;
    public static final Companion Companion = new Companion(null);

    public static final class $serializer implements fe4<ConsentStatusDto> {
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            $serializer instance;
            instance = new $serializer();
            INSTANCE = instance;
            // Element order fixes the indices 0, 1 and 2 used by deserialize, write$Self and
            // childSerializers, so reordering one place alone mismatches fields. Only the version
            // element is marked optional.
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
            wl6.j(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            xo1 composite = decoder.beginStructure(descriptor);
            if (composite.p()) {
                consentStatus = composite.D(descriptor, 0);
                consentTemplateId = composite.n(descriptor, 1);
                consentTemplateVersion = composite.n(descriptor, 2);
                // All three fields count as present here: 7 is bits 1, 2 and 4 combined.
                presentFields = 7;
            } else {
                consentStatus = false;
                String readVersion = null;
                consentTemplateId = null;
                // Each decoded index sets its own bit: 1 for consentStatus, 2 for
                // consentTemplateId and 4 for consentTemplateVersion. The resulting mask goes to
                // the decoding constructor.
                int readFields = 0;
                boolean reading = true;
                while (reading) {
                    int index = composite.o(descriptor);
                    // Index -1 ends the loop. Any index other than 0, 1 or 2 throws
                    // UnknownFieldException.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        consentStatus = composite.D(descriptor, 0);
                        readFields |= 1;
                    } else if (index == 1) {
                        consentTemplateId = composite.n(descriptor, 1);
                        readFields |= 2;
                    } else if (index != 2) {
                        throw new UnknownFieldException(index);
                    } else {
                        readVersion = composite.n(descriptor, 2);
                        readFields |= 4;
                    }
                }
                String version = readVersion;
                presentFields = readFields;
                consentTemplateVersion = version;
            }
            composite.c(descriptor);
            return new ConsentStatusDto(presentFields, consentStatus, consentTemplateId, consentTemplateVersion, null);
        }

        @Override
        public void serialize(Encoder encoder, ConsentStatusDto consentStatusDto) {
            wl6.j(encoder, "encoder");
            wl6.j(consentStatusDto, "value");
            SerialDescriptor descriptor = getDescriptor();
            ap1 composite = encoder.beginStructure(descriptor);
            ConsentStatusDto.write$Self(consentStatusDto, composite, descriptor);
            composite.c(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order must match the descriptor elements: the boolean first, then the two
            // strings.
            return new KSerializer[]{ru0.a, w2d.a, w2d.a};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return fe4.a_2.a(this);
        }
    }

    /**
     * Every field is supplied here, so no presence mask or default applies.
     */
    public ConsentStatusDto(boolean consentStatus, String consentTemplateId, String consentTemplateVersion) {
        wl6.j(consentTemplateId, "consentTemplateId");
        wl6.j(consentTemplateVersion, "consentTemplateVersion");
        this.consentStatus = consentStatus;
        this.consentTemplateId = consentTemplateId;
        this.consentTemplateVersion = consentTemplateVersion;
    }

    /**
     * presentFields is the bitmask built in deserialize. With a mask of 3 the version is absent
     * and becomes the empty string, while a mask of 6 lacks consentStatus and reaches v7a.b.
     */
    public ConsentStatusDto(int presentFields, boolean consentStatus, String consentTemplateId, String consentTemplateVersion, hdc serializationMarker) {
        // the first two fields are required
        if (3 != (presentFields & 3)) {
            v7a.b(presentFields, 3, ConsentStatusDto.$serializer.INSTANCE.getDescriptor());
        }
        this.consentStatus = consentStatus;
        this.consentTemplateId = consentTemplateId;
        // An absent version defaults to the empty string, which is the same value write$Self
        // compares against when deciding whether to write it.
        if ((presentFields & 4) == 0) {
            this.consentTemplateVersion = "";
        } else {
            this.consentTemplateVersion = consentTemplateVersion;
        }
    }

    public static final void write$Self(ConsentStatusDto consentStatusDto, ap1 output, SerialDescriptor descriptor) {
        output.x(descriptor, 0, consentStatusDto.consentStatus);
        output.y(descriptor, 1, consentStatusDto.consentTemplateId);
        // the version is only written when it differs from its default
        if (output.A(descriptor, 2) || (true ^ wl6.e(consentStatusDto.consentTemplateVersion, ""))) {
            output.y(descriptor, 2, consentStatusDto.consentTemplateVersion);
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
        if (this.consentStatus != consentStatusDto.consentStatus) {
            return false;
        }
        if (!wl6.e(this.consentTemplateId, consentStatusDto.consentTemplateId)) {
            return false;
        }
        if (!wl6.e(this.consentTemplateVersion, consentStatusDto.consentTemplateVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, in the same order, so equal objects
        // give equal hashes.
        return (((Boolean.hashCode(this.consentStatus) * 31) + this.consentTemplateId.hashCode()) * 31) + this.consentTemplateVersion.hashCode();
    }

    @Override
    public String toString() {
        return "ConsentStatusDto(consentStatus=" + this.consentStatus + ", consentTemplateId=" + this.consentTemplateId + ", consentTemplateVersion=" + this.consentTemplateVersion + ')';
    }

    public static final class Companion {
        public Companion(zi2 marker) {
            this();
        }

        public Companion() {
        }

        public final KSerializer<ConsentStatusDto> serializer() {
            return ConsentStatusDto.$serializer.INSTANCE;
        }
    }
}
