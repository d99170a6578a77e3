package com.usercentrics.sdk;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.UsercentricsConsentType;
import unnamed.ap1;
import unnamed.c1b;
import unnamed.cz0;
import unnamed.fdc;
import unnamed.fe4;
import unnamed.hdc;
import unnamed.nd3;
import unnamed.pw;
import unnamed.ru0;
import unnamed.ux1;
import unnamed.v7a;
import unnamed.w2d;
import unnamed.wl6;
import unnamed.xo1;
import unnamed.zi2;

/**
 * Serializable consent record for one service. All seven properties are required on decode, and
 * each element index is fixed by the order of the descriptor below.
 */
@fdc
public final class UsercentricsServiceConsent {
    public static final Companion Companion = new Companion(null);
    public final String dataProcessor;
    public final List<UsercentricsConsentHistoryEntry> history;
    public final boolean isEssential;
    public final boolean status;
    public final String templateId;
    public final UsercentricsConsentType type;
    public final String version;

    /**
     * Indexed by element position. Null slots are fields whose serializer childSerializers()
     * supplies directly, so the entries in slots 2 and 3 must stay at the history and type
     * indices.
     */
    public static final KSerializer<Object>[] $childSerializers = new KSerializer[]{null, null, new pw(UsercentricsConsentHistoryEntry.$serializer.INSTANCE), new ux1(c1b.b(UsercentricsConsentType.class), cz0.s(new nd3("com.usercentrics.sdk.models.settings.UsercentricsConsentType", UsercentricsConsentType.values())), new KSerializer[0]), null, null, null};

    public static final class $serializer implements fe4<UsercentricsServiceConsent> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Seven elements. The order of the addElement calls assigns indices 0 to 6, and
            // deserialize, write$Self and $childSerializers all rely on those indices. The false
            // argument marks each element as not optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.UsercentricsServiceConsent", $serializer, 7);
            pluginGeneratedSerialDescriptor.addElement("templateId", false);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("history", false);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("dataProcessor", false);
            pluginGeneratedSerialDescriptor.addElement("version", false);
            pluginGeneratedSerialDescriptor.addElement("isEssential", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return fe4.a_2.a(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = UsercentricsServiceConsent.$childSerializers;
            w2d stringSerializer = w2d.a;
            // Same order as the descriptor: templateId, status, history, type, dataProcessor,
            // version, isEssential.
            return new KSerializer[]{stringSerializer, ru0.a, serializers[2], cz0.s(serializers[3]), stringSerializer, stringSerializer, ru0.a};
        }

        @Override
        public UsercentricsServiceConsent deserialize(Decoder decoder) {
            String templateId;
            String dataProcessor;
            String version;
            UsercentricsConsentType type;
            int seen;
            List history;
            boolean status;
            boolean isEssential;
            wl6.j(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            xo1 input = decoder.b(serialDescriptor);
            KSerializer[] serializers = UsercentricsServiceConsent.$childSerializers;
            // Sequential path: every element is read in index order, so all seven bits are set at
            // once (127 = 0b1111111).
            if (input.p()) {
                templateId = input.n(serialDescriptor, 0);
                status = input.D(serialDescriptor, 1);
                history = (List) input.y(serialDescriptor, 2, serializers[2], null);
                type = (UsercentricsConsentType) input.g(serialDescriptor, 3, serializers[3], null);
                dataProcessor = input.n(serialDescriptor, 4);
                version = input.n(serialDescriptor, 5);
                isEssential = input.D(serialDescriptor, 6);
                seen = 127;
            } else {
                // These defaults stand in until an element is read. An element that never arrives
                // leaves its bit clear, and the constructor check reports it.
                boolean reading = true;
                templateId = null;
                status = false;
                history = null;
                type = null;
                dataProcessor = null;
                version = null;
                isEssential = false;
                // one bit per decoded field
                seen = 0;
                while (reading) {
                    int index = input.o(serialDescriptor);
                    switch (index) {
                        // -1 ends the structure.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            templateId = input.n(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            status = input.D(serialDescriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            // The value read so far is handed back as the previous value, so a
                            // repeated key can build on it.
                            history = (List) input.y(serialDescriptor, 2, serializers[2], history);
                            seen |= 4;
                            break;
                        case 3:
                            type = (UsercentricsConsentType) input.g(serialDescriptor, 3, serializers[3], type);
                            seen |= 8;
                            break;
                        case 4:
                            dataProcessor = input.n(serialDescriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            version = input.n(serialDescriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            isEssential = input.D(serialDescriptor, 6);
                            seen |= 64;
                            break;
                        // Any index above 6 is outside this descriptor.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Runs only after all elements are read, pairing with the decoder.b call above.
            input.c(serialDescriptor);
            return new UsercentricsServiceConsent(seen, templateId, status, history, type, dataProcessor, version, isEssential, null);
        }

        @Override
        public void serialize(Encoder encoder, UsercentricsServiceConsent usercentricsServiceConsent) {
            wl6.j(encoder, "encoder");
            wl6.j(usercentricsServiceConsent, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            ap1 output = encoder.b(serialDescriptor);
            UsercentricsServiceConsent.write$Self(usercentricsServiceConsent, output, serialDescriptor);
            output.c(serialDescriptor);
        }
    }

    public final boolean getStatus() {
        return this.status;
    }

    public final String getTemplateId() {
        return this.templateId;
    }

    /**
     * Deserialization constructor. For example, input without version leaves bit 32 clear, so seen
     * = 95 and 95 & 127 != 127. v7a.b then receives the mask before any field is assigned.
     */
    public UsercentricsServiceConsent(int seen, String templateId, boolean status, List history, UsercentricsConsentType type, String dataProcessor, String version, boolean isEssential, hdc marker) {
        // all seven fields are required
        if (127 != (seen & 127)) {
            v7a.b(seen, 127, $serializer.INSTANCE.getDescriptor());
        }
        this.templateId = templateId;
        this.status = status;
        this.history = history;
        this.type = type;
        this.dataProcessor = dataProcessor;
        this.version = version;
        this.isEssential = isEssential;
    }

    /**
     * type is the only reference not passed to wl6.j, so it alone may be null here.
     */
    public UsercentricsServiceConsent(String templateId, boolean status, List<UsercentricsConsentHistoryEntry> history, UsercentricsConsentType type, String dataProcessor, String version, boolean isEssential) {
        wl6.j(templateId, "templateId");
        wl6.j(history, "history");
        wl6.j(dataProcessor, "dataProcessor");
        wl6.j(version, "version");
        this.templateId = templateId;
        this.status = status;
        this.history = history;
        this.type = type;
        this.dataProcessor = dataProcessor;
        this.version = version;
        this.isEssential = isEssential;
    }

    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * Writes every element unconditionally and in descriptor order. None is optional, so default
     * values are not skipped.
     */
    public static final void write$Self(UsercentricsServiceConsent usercentricsServiceConsent, ap1 output, SerialDescriptor serialDescriptor) {
        KSerializer<Object>[] serializers = $childSerializers;
        output.y(serialDescriptor, 0, usercentricsServiceConsent.templateId);
        output.x(serialDescriptor, 1, usercentricsServiceConsent.status);
        output.z(serialDescriptor, 2, serializers[2], usercentricsServiceConsent.history);
        output.l(serialDescriptor, 3, serializers[3], usercentricsServiceConsent.type);
        output.y(serialDescriptor, 4, usercentricsServiceConsent.dataProcessor);
        output.y(serialDescriptor, 5, usercentricsServiceConsent.version);
        output.x(serialDescriptor, 6, usercentricsServiceConsent.isEssential);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsercentricsServiceConsent)) {
            return false;
        }
        UsercentricsServiceConsent usercentricsServiceConsent = (UsercentricsServiceConsent) obj;
        if (!wl6.e(this.templateId, usercentricsServiceConsent.templateId) || this.status != usercentricsServiceConsent.status || !wl6.e(this.history, usercentricsServiceConsent.history) || this.type != usercentricsServiceConsent.type || !wl6.e(this.dataProcessor, usercentricsServiceConsent.dataProcessor) || !wl6.e(this.version, usercentricsServiceConsent.version) || this.isEssential != usercentricsServiceConsent.isEssential) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are combined in the same order as equals, using the usual 31 multiplier. A null
        // type contributes 0.
        int hashCode = ((((this.templateId.hashCode() * 31) + Boolean.hashCode(this.status)) * 31) + this.history.hashCode()) * 31;
        UsercentricsConsentType type = this.type;
        return ((((((hashCode + (type == null ? 0 : type.hashCode())) * 31) + this.dataProcessor.hashCode()) * 31) + this.version.hashCode()) * 31) + Boolean.hashCode(this.isEssential);
    }

    @Override
    public String toString() {
        return "UsercentricsServiceConsent(templateId=" + this.templateId + ", status=" + this.status + ", history=" + this.history + ", type=" + this.type + ", dataProcessor=" + this.dataProcessor + ", version=" + this.version + ", isEssential=" + this.isEssential + ')';
    }

    public static final class Companion {
        /**
         * marker is ignored. It only gives this constructor a distinct signature.
         */
        public Companion(zi2 marker) {
            this();
        }

        public Companion() {
        }

        public final KSerializer<UsercentricsServiceConsent> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
