/*
 * Holds one service's consent record (template id, on/off status, history list, optional consent
 * type, data processor, version and essential flag) and converts it to and from
 * kotlinx.serialization formats. The nested $serializer builds a seven-element descriptor once in
 * its static block. Its serialize method hands the fields to write$Self in descriptor order. Its
 * deserialize method reads the fields back, records which ones arrived in a bit mask, and passes
 * that mask to the marker constructor, which rejects incomplete input. The public seven-argument
 * constructor is for direct construction, and Companion.serializer exposes the single $serializer
 * instance.
 */
package com.usercentrics.sdk;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.UsercentricsConsentType;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public final class UsercentricsServiceConsent {
    /**
     * Static Companion instance, so callers reach the serializer as
     * UsercentricsServiceConsent.Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);
    public final String dataProcessor;
    public final List<UsercentricsConsentHistoryEntry> history;
    public final boolean isEssential;
    public final boolean status;
    public final String templateId;
    public final UsercentricsConsentType type;
    public final String version;

    /**
     * Indexed by descriptor position, not by field declaration order. Slot 2 serializes history
     * element by element with the history entry serializer. Slot 3 is a ContextualSerializer: it
     * uses a serializer registered for the consent type class in the format's serializers module,
     * and otherwise falls back to the nullable enum serializer. The null slots are the string and
     * boolean elements, which are handled by dedicated primitive calls, so only indices 2 and 3
     * may be read from this array.
     */
    public static final KSerializer<Object>[] $childSerializers = new KSerializer[]{null, null, new ArrayListSerializer(UsercentricsConsentHistoryEntry.$serializer.INSTANCE), new ContextualSerializer(Reflection.getOrCreateKotlinClass(UsercentricsConsentType.class), BuiltinSerializersKt.getNullable(new EnumSerializer("com.usercentrics.sdk.models.settings.UsercentricsConsentType", UsercentricsConsentType.values())), new KSerializer[0]), null, null, null};

    /**
     * Stateless singleton; INSTANCE and descriptor are created together in the static block, so
     * every caller shares one descriptor object.
     */
    public static final class $serializer implements GeneratedSerializer<UsercentricsServiceConsent> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The final argument 7 is the element count; it must match the addElement calls below
            // and the seven bits of the 127 mask used when decoding.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.UsercentricsServiceConsent", $serializer, 7);
            // These names and their order fix the indices 0 to 6 used by write$Self, deserialize
            // and the mask bits; false marks each element as not optional, so every one must be
            // present on decode.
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
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Returns one serializer per element in descriptor order; the type slot is wrapped in
            // getNullable so the element is reported as nullable, while the other six are
            // non-null.
            KSerializer[] serializers = UsercentricsServiceConsent.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, BooleanSerializer.INSTANCE, serializers[2], BuiltinSerializersKt.getNullable(serializers[3]), stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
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
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            // beginStructure opens the object, and each decoding path below must reach the
            // matching endStructure on the same descriptor.
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = UsercentricsServiceConsent.$childSerializers;
            // When the format reports sequential decoding, it supplies every element in index
            // order. Each element is therefore read once by position, and seen is set to 127 (the
            // seven low bits) without tracking individual elements.
            if (input.decodeSequentially()) {
                templateId = input.decodeStringElement(serialDescriptor, 0);
                status = input.decodeBooleanElement(serialDescriptor, 1);
                // The null argument is the previous value; nothing has been decoded yet on this
                // path.
                history = (List) input.decodeSerializableElement(serialDescriptor, 2, serializers[2], null);
                type = (UsercentricsConsentType) input.decodeNullableSerializableElement(serialDescriptor, 3, serializers[3], null);
                dataProcessor = input.decodeStringElement(serialDescriptor, 4);
                version = input.decodeStringElement(serialDescriptor, 5);
                isEssential = input.decodeBooleanElement(serialDescriptor, 6);
                seen = 127;
            } else {
                // These defaults only initialise the locals; any element that is never read keeps
                // its bit clear in seen, so the constructor rejects the object instead of using
                // these values.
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
                    // Returns the next element's descriptor index in whatever order the input
                    // holds it, or -1 when the object ends.
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            templateId = input.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            status = input.decodeBooleanElement(serialDescriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            // Passing the current history as the old value gives the decoder the
                            // earlier result if the element repeats; the |= leaves the mask
                            // unchanged on a repeat.
                            history = input.decodeSerializableElement(serialDescriptor, 2, serializers[2], history);
                            seen |= 4;
                            break;
                        case 3:
                            type = input.decodeNullableSerializableElement(serialDescriptor, 3, serializers[3], type);
                            seen |= 8;
                            break;
                        case 4:
                            dataProcessor = input.decodeStringElement(serialDescriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            version = input.decodeStringElement(serialDescriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            isEssential = input.decodeBooleanElement(serialDescriptor, 6);
                            seen |= 64;
                            break;
                        default:
                            // An index outside 0 to 6 has no field to store into, so decoding
                            // fails instead of discarding the value.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Runs only after all elements are read, pairing with the decoder.beginStructure call above.
            input.endStructure(serialDescriptor);
            // The trailing null is the SerializationConstructorMarker argument, which only selects
            // the mask-checking constructor overload.
            return new UsercentricsServiceConsent(seen, templateId, status, history, type, dataProcessor, version, isEssential, null);
        }

        @Override
        public void serialize(Encoder encoder, UsercentricsServiceConsent usercentricsServiceConsent) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(usercentricsServiceConsent, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // write$Self does all per-field writing, so this method only opens and closes the
            // structure around it.
            UsercentricsServiceConsent.write$Self(usercentricsServiceConsent, output, serialDescriptor);
            output.endStructure(serialDescriptor);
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
     * = 95 and 95 & 127 != 127. PluginExceptionsKt.throwMissingFieldException then receives the mask before any field is assigned.
     */
    public UsercentricsServiceConsent(int seen, String templateId, boolean status, List history, UsercentricsConsentType type, String dataProcessor, String version, boolean isEssential, SerializationConstructorMarker marker) {
        // all seven fields are required
        if (127 != (seen & 127)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 127, $serializer.INSTANCE.getDescriptor());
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
     * type is the only reference not passed to Intrinsics.checkNotNullParameter, so it alone may be null here.
     */
    public UsercentricsServiceConsent(String templateId, boolean status, List<UsercentricsConsentHistoryEntry> history, UsercentricsConsentType type, String dataProcessor, String version, boolean isEssential) {
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        Intrinsics.checkNotNullParameter(history, "history");
        Intrinsics.checkNotNullParameter(dataProcessor, "dataProcessor");
        Intrinsics.checkNotNullParameter(version, "version");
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
     * Writes all seven elements unconditionally in descriptor order 0 to 6, since none is
     * optional. The type element goes through encodeNullableSerializableElement, so a null type is
     * written as a null element instead of failing.
     */
    public static final void write$Self(UsercentricsServiceConsent usercentricsServiceConsent, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        KSerializer<Object>[] serializers = $childSerializers;
        output.encodeStringElement(serialDescriptor, 0, usercentricsServiceConsent.templateId);
        output.encodeBooleanElement(serialDescriptor, 1, usercentricsServiceConsent.status);
        output.encodeSerializableElement(serialDescriptor, 2, serializers[2], usercentricsServiceConsent.history);
        output.encodeNullableSerializableElement(serialDescriptor, 3, serializers[3], usercentricsServiceConsent.type);
        output.encodeStringElement(serialDescriptor, 4, usercentricsServiceConsent.dataProcessor);
        output.encodeStringElement(serialDescriptor, 5, usercentricsServiceConsent.version);
        output.encodeBooleanElement(serialDescriptor, 6, usercentricsServiceConsent.isEssential);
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
        // The type fields are compared with != because enum constants are singletons; the other
        // references go through Intrinsics.areEqual. History lists match when they hold equal
        // entries in the same order.
        if (!Intrinsics.areEqual(this.templateId, usercentricsServiceConsent.templateId) || this.status != usercentricsServiceConsent.status || !Intrinsics.areEqual(this.history, usercentricsServiceConsent.history) || this.type != usercentricsServiceConsent.type || !Intrinsics.areEqual(this.dataProcessor, usercentricsServiceConsent.dataProcessor) || !Intrinsics.areEqual(this.version, usercentricsServiceConsent.version) || this.isEssential != usercentricsServiceConsent.isEssential) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with the usual multiply-by-31 scheme in descriptor order; each boolean
        // adds Boolean.hashCode, which is 1231 for true and 1237 for false.
        int hashCode = ((((this.templateId.hashCode() * 31) + Boolean.hashCode(this.status)) * 31) + this.history.hashCode()) * 31;
        // type is the only field the public constructor leaves unchecked for null, so it
        // contributes 0 instead of calling hashCode on null.
        UsercentricsConsentType type = this.type;
        return ((((((hashCode + (type == null ? 0 : type.hashCode())) * 31) + this.dataProcessor.hashCode()) * 31) + this.version.hashCode()) * 31) + Boolean.hashCode(this.isEssential);
    }

    @Override
    public String toString() {
        return "UsercentricsServiceConsent(templateId=" + this.templateId + ", status=" + this.status + ", history=" + this.history + ", type=" + this.type + ", dataProcessor=" + this.dataProcessor + ", version=" + this.version + ", isEssential=" + this.isEssential + ')';
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Returns the shared $serializer, which is the object a format needs to encode or decode
         * this class.
         */
        public final KSerializer<UsercentricsServiceConsent> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
