/*
 * Holds one consent record (an action, a settings version, a boolean status, a template id and a
 * timestamp) and converts it to and from any kotlinx.serialization format. The nested $serializer
 * singleton describes the five elements by key and index. Its deserialize reads them while
 * recording in a bitmask which keys arrived, then hands that mask to the constructor, which
 * rejects a record missing any key. serialize wraps writeSelf between beginStructure and
 * endStructure, and Companion.serializer returns the same singleton. Element indices 0 to 4 must
 * agree across the descriptor, childSerializers, deserialize and writeSelf.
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
public final class ConsentLegacyDto {
    public static final Companion Companion = new Companion(null);
    public final String action;
    public final String settingsVersion;
    public final boolean status;
    public final String templateId;
    public final String timestamp;


    public static final class $serializer implements GeneratedSerializer<ConsentLegacyDto> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The order of the addElement calls fixes the indices 0 to 4 used everywhere else, and
            // the key strings are what appear in encoded data; false marks each element as not
            // optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.v2.consent.api.ConsentLegacyDto", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("action", false);
            pluginGeneratedSerialDescriptor.addElement("settingsVersion", false);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("templateId", false);
            pluginGeneratedSerialDescriptor.addElement("timestamp", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, stringSerializer, stringSerializer};
        }

        @Override
        public ConsentLegacyDto deserialize(Decoder decoder) {
            String action;
            String settingsVersion;
            boolean status;
            String templateId;
            String timestamp;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // When the decoder reports that elements arrive strictly in declaration order, each is
            // read at its fixed index and seen becomes 31 (1+2+4+8+16), meaning every key was
            // present.
            if (input.decodeSequentially()) {
                action = input.decodeStringElement(serialDesc, 0);
                settingsVersion = input.decodeStringElement(serialDesc, 1);
                status = input.decodeBooleanElement(serialDesc, 2);
                templateId = input.decodeStringElement(serialDesc, 3);
                timestamp = input.decodeStringElement(serialDesc, 4);
                seen = 31;
            } else {
                // Otherwise keys may come in any order. The false and null placeholders below
                // survive only if their key is missing, and then the constructor throws, so they
                // never reach a caller.
                boolean decoding = true;
                seen = 0;
                status = false;
                action = null;
                settingsVersion = null;
                templateId = null;
                timestamp = null;
                while (decoding) {
                    // A result of -1 ends the loop, and each index 0 to 4 sets one bit. For
                    // example, input with only action and status leaves seen at 1|4 = 5. A
                    // repeated key overwrites the earlier value and leaves its bit set.
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        action = input.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        settingsVersion = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        status = input.decodeBooleanElement(serialDesc, 2);
                        seen |= 4;
                    } else if (index == 3) {
                        templateId = input.decodeStringElement(serialDesc, 3);
                        seen |= 8;
                    } else if (index == 4) {
                        timestamp = input.decodeStringElement(serialDesc, 4);
                        seen |= 16;
                    } else {
                        // Any index past 4 has no field here and aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the object is built, so the missing-key check in the
            // constructor runs only after the decoder has finished the record.
            input.endStructure(serialDesc);
            return new ConsentLegacyDto(seen, action, settingsVersion, status, templateId, timestamp, null);
        }

        @Override
        public void serialize(Encoder encoder, ConsentLegacyDto consentLegacyDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(consentLegacyDto, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ConsentLegacyDto.writeSelf(consentLegacyDto, output, serialDesc);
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

        public final KSerializer<ConsentLegacyDto> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * This is the only constructor and takes the presence mask built by deserialize; the marker
     * argument is unused and only sets this signature apart.
     */
    public ConsentLegacyDto(int seen, String action, String settingsVersion, boolean status, String templateId, String timestamp, SerializationConstructorMarker serializationConstructorMarker) {
        // All five fields are required.
        if (31 != (seen & 31)) {
            // The descriptor lets the error name the absent keys. For example, seen = 27 (status,
            // bit 4, absent) gives 27 & 31 = 27, not 31, so this throws.
            PluginExceptionsKt.throwMissingFieldException(seen, 31, $serializer.INSTANCE.getDescriptor());
        }
        this.action = action;
        this.settingsVersion = settingsVersion;
        this.status = status;
        this.templateId = templateId;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsentLegacyDto)) {
            return false;
        }
        ConsentLegacyDto consentLegacyDto = (ConsentLegacyDto) other;
        if (!Intrinsics.areEqual(this.action, consentLegacyDto.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.settingsVersion, consentLegacyDto.settingsVersion)) {
            return false;
        }
        if (this.status != consentLegacyDto.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templateId, consentLegacyDto.templateId)) {
            return false;
        }
        return Intrinsics.areEqual(this.timestamp, consentLegacyDto.timestamp);
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, counting the status as 1 or 0.
        // The strings are dereferenced directly because decoded string elements are non-null and a
        // missing key never yields an object.
        int hashCode = (this.action.hashCode() * 31 + this.settingsVersion.hashCode()) * 31;
        int statusHash = this.status ? 1 : 0;
        return ((hashCode + statusHash) * 31 + this.templateId.hashCode()) * 31 + this.timestamp.hashCode();
    }

    @Override
    public String toString() {
        return "ConsentLegacyDto(action=" + this.action + ", settingsVersion=" + this.settingsVersion + ", status=" + this.status + ", templateId=" + this.templateId + ", timestampInSeconds=" + this.timestamp + ")";
    }

    /**
     * Every element is emitted at its descriptor index with none skipped, so encoded output holds
     * all five keys, as the constructor demands when reading back.
     */
    public static final void writeSelf(ConsentLegacyDto consentLegacyDto, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(consentLegacyDto, "self");
        Intrinsics.checkNotNullParameter(compositeEncoder, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        compositeEncoder.encodeStringElement(serialDescriptor, 0, consentLegacyDto.action);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, consentLegacyDto.settingsVersion);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 2, consentLegacyDto.status);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, consentLegacyDto.templateId);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, consentLegacyDto.timestamp);
    }
}
