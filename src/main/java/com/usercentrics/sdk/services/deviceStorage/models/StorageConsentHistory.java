/*
 * Holds one stored consent-history entry (action, status flag, explicit or implicit type, language
 * and a millisecond timestamp) and converts it to and from ConsentHistory through the action and
 * type enums' mapping methods. Encoding runs serialize, then write, which emits the five elements
 * at descriptor indices 0 to 4. Decoding runs $serializer.deserialize, which records the elements
 * it has seen in a bit mask and passes that mask to the marker constructor. That constructor
 * throws unless all five bits are set, so a stored entry must carry every field. The descriptor,
 * childSerializers, write and deserialize must all use the same element order.
 */
package com.usercentrics.sdk.services.deviceStorage.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.ConsentHistory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class StorageConsentHistory {
    public static final Companion Companion = new Companion(null);
    public final StorageConsentAction action;
    public final boolean status;
    public final StorageConsentType type;
    public final String language;
    public final long timestampInMillis;

    /**
     * Rejects a null action, type or language through Intrinsics, while status and timestamp are
     * primitives and need no check.
     */
    public StorageConsentHistory(StorageConsentAction action, boolean status, StorageConsentType type, String language, long timestampInMillis) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(language, "language");
        this.action = action;
        this.status = status;
        this.type = type;
        this.language = language;
        this.timestampInMillis = timestampInMillis;
    }

    // Used by the generated serializer; all five fields are required.
    public StorageConsentHistory(int seen, StorageConsentAction action, boolean status, StorageConsentType type, String language, long timestampInMillis, SerializationConstructorMarker serializationConstructorMarker) {
        // 31 is 0x1f, one bit per element: action 1, status 2, type 4, language 8, timestamp 16. A
        // payload missing language gives seen 23, and 23 & 31 is 23, not 31, so the call throws a
        // missing-field exception naming the gap. This constructor does no null checks of its own
        // and relies on this mask test.
        if (31 != (seen & 0x1f)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, $serializer.INSTANCE.getDescriptor());
        }
        this.action = action;
        this.status = status;
        this.type = type;
        this.language = language;
        this.timestampInMillis = timestampInMillis;
    }

    public final StorageConsentAction getAction() {
        return this.action;
    }

    public final long getTimestampInMillis() {
        return this.timestampInMillis;
    }

    public final StorageConsentType getType() {
        return this.type;
    }

    /**
     * Each enum is mapped through its own conversion method, and the other three values are passed
     * through unchanged.
     */
    public final ConsentHistory toConsentHistory() {
        return new ConsentHistory(this.action.toConsentAction(), this.status, this.type.toConsentType(), this.language, this.timestampInMillis);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Mirrors toConsentHistory, so a round trip through both methods yields an equal entry as
         * long as both enum mappings are exact inverses.
         */
        public final StorageConsentHistory fromConsentHistory(ConsentHistory consentHistory) {
            Intrinsics.checkNotNullParameter(consentHistory, "consentHistory");
            return new StorageConsentHistory(StorageConsentAction.Companion.fromConsentAction(consentHistory.getAction()), consentHistory.getStatus(), StorageConsentType.Companion.fromConsentType(consentHistory.getType()), consentHistory.getLanguage(), consentHistory.getTimestampInMillis());
        }

        public final KSerializer<StorageConsentHistory> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StorageConsentHistory)) {
            return false;
        }
        StorageConsentHistory storageConsentHistory = (StorageConsentHistory) other;
        // Enum constants are singletons, so reference comparison is enough here, while language is
        // compared by content through areEqual.
        if (this.action != storageConsentHistory.action) {
            return false;
        }
        if (this.status != storageConsentHistory.status) {
            return false;
        }
        if (this.type != storageConsentHistory.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, storageConsentHistory.language)) {
            return false;
        }
        return this.timestampInMillis == storageConsentHistory.timestampInMillis;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 fold over the same five fields equals checks, so equal
        // entries hash alike. Status adds 1 or 0, and Long.hashCode folds the 64-bit timestamp
        // into 32 bits.
        return (((((((this.action.hashCode() * 31) + (this.status ? 1 : 0)) * 31) + this.type.hashCode()) * 31) + this.language.hashCode()) * 31) + Long.hashCode(this.timestampInMillis);
    }

    @Override
    public String toString() {
        return "StorageConsentHistory(action=" + this.action + ", status=" + this.status + ", type=" + this.type + ", language=" + this.language + ", timestampInMillis=" + this.timestampInMillis + ')';
    }

    /**
     * Each element index here must match its position in the descriptor, because deserialize maps
     * the same indices back to fields. The enums are written through their own serializers, not as
     * raw names.
     */
    public static final void write(StorageConsentHistory self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeSerializableElement(serialDesc, 0, StorageConsentAction.Companion.serializer(), self.action);
        output.encodeBooleanElement(serialDesc, 1, self.status);
        output.encodeSerializableElement(serialDesc, 2, StorageConsentType.Companion.serializer(), self.type);
        output.encodeStringElement(serialDesc, 3, self.language);
        output.encodeLongElement(serialDesc, 4, self.timestampInMillis);
    }

    public static final class $serializer implements GeneratedSerializer<StorageConsentHistory> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Both the serial name and the element names form the stored format, so renaming any
            // of them breaks reading entries that were already saved.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.services.deviceStorage.models.StorageConsentHistory", INSTANCE, 5);
            // Passing false marks an element as not optional, which agrees with the constructor
            // requiring all five mask bits.
            serialDescriptor.addElement("action", false);
            serialDescriptor.addElement("status", false);
            serialDescriptor.addElement("type", false);
            serialDescriptor.addElement("language", false);
            serialDescriptor.addElement("timestampInMillis", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order must mirror the element indices 0 to 4.
            return new KSerializer[]{StorageConsentAction.Companion.serializer(), BooleanSerializer.INSTANCE, StorageConsentType.Companion.serializer(), StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public StorageConsentHistory deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // When the format promises elements in descriptor order, the fast path below reads all
            // five directly. Otherwise this loop accepts them in any order.
            if (!input.decodeSequentially()) {
                StorageConsentAction action = null;
                StorageConsentType type = null;
                boolean status = false;
                // Collects one bit per element seen, in the same bit layout the marker constructor
                // checks.
                int mask = 0;
                String language = null;
                long timestamp = 0;
                while (true) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    // -1 is the decoder's end-of-structure signal.
                    if (index == -1) {
                        break;
                    } else if (index == 0) {
                        // The current value is passed as the old value the element serializer may
                        // update from, and it is null on first sight.
                        action = input.decodeSerializableElement(serialDescriptor, 0, StorageConsentAction.Companion.serializer(), action);
                        mask |= 1;
                    } else if (index == 1) {
                        // A repeated key sets the same bit again, so a duplicate never counts as a
                        // missing field, and for the boolean, string and long elements the later
                        // value replaces the earlier one.
                        status = input.decodeBooleanElement(serialDescriptor, 1);
                        mask |= 2;
                    } else if (index == 2) {
                        type = input.decodeSerializableElement(serialDescriptor, 2, StorageConsentType.Companion.serializer(), type);
                        mask |= 4;
                    } else if (index == 3) {
                        language = input.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                    } else if (index == 4) {
                        timestamp = input.decodeLongElement(serialDescriptor, 4);
                        mask |= 16;
                    } else {
                        // Any index outside 0 to 4 is rejected, not skipped.
                        throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(serialDescriptor);
                // The mask is validated inside the constructor. For example, input with only
                // action and status yields mask 3 and throws there.
                return new StorageConsentHistory(mask, action, status, type, language, timestamp, (SerializationConstructorMarker) null);
            }
            StorageConsentAction action = input.decodeSerializableElement(serialDescriptor, 0, StorageConsentAction.Companion.serializer(), null);
            boolean status = input.decodeBooleanElement(serialDescriptor, 1);
            StorageConsentType type = input.decodeSerializableElement(serialDescriptor, 2, StorageConsentType.Companion.serializer(), null);
            String language = input.decodeStringElement(serialDescriptor, 3);
            long timestamp = input.decodeLongElement(serialDescriptor, 4);
            input.endStructure(serialDescriptor);
            // Every element was read on this path, so the full mask 31 is passed.
            return new StorageConsentHistory(31, action, status, type, language, timestamp, (SerializationConstructorMarker) null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, StorageConsentHistory value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // write must run between beginStructure and endStructure so that the five elements
            // land inside one encoded object.
            StorageConsentHistory.write(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // This class has no type parameters, so it defers to the interface default.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}
