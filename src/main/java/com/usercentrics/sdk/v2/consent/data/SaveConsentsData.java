/*
 * Holds one consent-save payload and converts it to and from kotlinx.serialization formats. The
 * payload has a required DataTransferObject, an optional ConsentStringObject and an optional
 * acString. Writing goes through $serializer.serialize, which opens a structure and hands the
 * fields to writeSelf. Reading goes through $serializer.deserialize, which records each element it
 * reads as a bit in a mask and passes that mask to the mask-checking constructor. The static
 * descriptor fixes element indices 0, 1 and 2, and writeSelf, deserialize and childSerializers all
 * depend on that order.
 */
package com.usercentrics.sdk.v2.consent.data;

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
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SaveConsentsData {
    /**
     * The single Companion instance is the way outside code gets the $serializer singleton through
     * serializer().
     */
    public static final Companion Companion = new Companion(null);

    public final DataTransferObject dataTransferObject;
    public final ConsentStringObject consentStringObject;
    public final String acString;

    public final DataTransferObject getDataTransferObject() {
        return this.dataTransferObject;
    }

    public final ConsentStringObject getConsentStringObject() {
        return this.consentStringObject;
    }

    public final String getAcString() {
        return this.acString;
    }

    /**
     * Delegates to the transfer object, so the payload has no timestamp field of its own and its
     * value always matches the wrapped object's.
     */
    public final long getTimestamp() {
        return dataTransferObject.getTimestamp();
    }

    public SaveConsentsData(DataTransferObject dataTransferObject,
                            ConsentStringObject consentStringObject,
                            String acString) {
        // Only the first argument is null-checked; the two optional fields may be null, and
        // writeSelf treats null as their default.
        Intrinsics.checkNotNullParameter(dataTransferObject, "dataTransferObject");
        this.dataTransferObject = dataTransferObject;
        this.consentStringObject = consentStringObject;
        this.acString = acString;
    }

    // Applies the default value (null) to every optional parameter whose bit is set in the mask.
    public SaveConsentsData(DataTransferObject dataTransferObject, ConsentStringObject consentStringObject, String acString,
                            int mask, DefaultConstructorMarker marker) {
        // Bit value 1 is never tested because dataTransferObject has no default. For example, mask
        // 6 sets both optional arguments to null whatever was passed, while mask 2 clears only
        // consentStringObject.
        this(dataTransferObject, (mask & 2) != 0 ? null : consentStringObject, (mask & 4) != 0 ? null : acString);
    }

    public static final void writeSelf(SaveConsentsData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Element 0 is marked non-optional in the descriptor, so it is written unconditionally.
        output.encodeSerializableElement(serialDesc, 0, DataTransferObject.$serializer.INSTANCE, self.dataTransferObject);
        // Optional elements are only written when they differ from their default or defaults are encoded.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.consentStringObject != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, ConsentStringObject.$serializer.INSTANCE, self.consentStringObject);
        }
        // With default encoding turned off, a null acString is left out of the output entirely; on
        // reading, its bit stays clear and the constructor restores null.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.acString != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.acString);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SaveConsentsData)) {
            return false;
        } else {
            SaveConsentsData data = (SaveConsentsData) other;
            if (!Intrinsics.areEqual(this.dataTransferObject, data.dataTransferObject)) {
                return false;
            } else if (!Intrinsics.areEqual(this.consentStringObject, data.consentStringObject)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.acString, data.acString);
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses the usual fold by 31, with null optional fields contributing 0. With both optional
        // fields null, the result is dataTransferObject.hashCode() * 961.
        int result = this.dataTransferObject.hashCode() * 31;
        result = (result + (this.consentStringObject == null ? 0 : this.consentStringObject.hashCode())) * 31;
        return result + (this.acString != null ? this.acString.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SaveConsentsData(dataTransferObject=" + this.dataTransferObject + ", consentStringObject=" + this.consentStringObject + ", acString=" + this.acString + ")";
    }

    // Used by the generated serializer; seenMask holds one bit per element that was read.
    public SaveConsentsData(int seenMask, DataTransferObject dataTransferObject, ConsentStringObject consentStringObject, String acString, SerializationConstructorMarker serializationConstructorMarker) {
        // The required element must have bit value 1 set. For example, seenMask 6 gives (6 & 1) =
        // 0, so throwMissingFieldException is called with the seen mask, the required-bits mask 1
        // and the descriptor, so it can name the absent field.
        if ((seenMask & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, SaveConsentsData.$serializer.INSTANCE.getDescriptor());
        }

        this.dataTransferObject = dataTransferObject;
        // If an optional element was not read, its field is set to null whatever the argument
        // holds, so the placeholder values from deserialize never leak through.
        if ((seenMask & 2) == 0) {
            this.consentStringObject = null;
        } else {
            this.consentStringObject = consentStringObject;
        }

        if ((seenMask & 4) == 0) {
            this.acString = null;
        } else {
            this.acString = acString;
        }
    }

    /**
     * The singleton that implements both directions; its descriptor is built once in the static
     * block below.
     */
    public static final class $serializer implements GeneratedSerializer<SaveConsentsData> {
        public static final SaveConsentsData.$serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Must list serializers in descriptor index order. The optional elements are wrapped
            // as nullable so an explicit null in the input can be decoded.
            return new KSerializer<?>[]{DataTransferObject.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(ConsentStringObject.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public SaveConsentsData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDesc);
            DataTransferObject dataTransferObject = null;
            int seenMask;
            ConsentStringObject consentStringObject;
            String acString;
            // If the format says it will deliver every element in order, each element is read
            // exactly once, and seenMask becomes 7 (binary 111), marking all three as present.
            if (composite.decodeSequentially()) {
                dataTransferObject = composite.decodeSerializableElement(serialDesc, 0, DataTransferObject.$serializer.INSTANCE, null);
                consentStringObject = composite.decodeNullableSerializableElement(serialDesc, 1, ConsentStringObject.$serializer.INSTANCE, null);
                acString = composite.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
                seenMask = 7;
            } else {
                boolean reading = true;
                seenMask = 0;
                consentStringObject = null;
                acString = null;
                while (reading) {
                    // Here elements may arrive in any order; -1 marks the end of the structure,
                    // and any index outside 0..2 is rejected with UnknownFieldException.
                    int index = composite.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        reading = false;
                    } else {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    throw new UnknownFieldException(index);
                                }

                                // The value held so far is passed as the previous-value argument,
                                // and the bit is ORed in, so a repeated key leaves the mask
                                // unchanged.
                                acString = composite.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, acString);
                                seenMask |= 4;
                                continue;
                            }

                            consentStringObject = composite.decodeNullableSerializableElement(serialDesc, 1, ConsentStringObject.$serializer.INSTANCE, consentStringObject);
                            seenMask |= 2;
                        } else {
                            // The required element is the only one whose bit (1) the constructor
                            // checks; if it never appears here, the constructor throws rather than
                            // building an object.
                            dataTransferObject = composite.decodeSerializableElement(serialDesc, 0, DataTransferObject.$serializer.INSTANCE, dataTransferObject);
                            seenMask |= 1;
                        }
                    }
                }
            }

            // The structure is closed only after every element has been read, before the object is
            // built, so the decoder's position is consistent for the caller.
            composite.endStructure(serialDesc);
            // The seen mask lets the constructor tell an element that was absent apart from one
            // explicitly decoded as null.
            return new SaveConsentsData(seenMask, dataTransferObject, consentStringObject, acString, null);
        }

        @Override
        public void serialize(Encoder encoder, SaveConsentsData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // writeSelf must run between beginStructure and endStructure, because it writes
            // elements by index into the open structure.
            SaveConsentsData.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // The serial name, INSTANCE and the element count of 3 define the descriptor. Each
            // addElement call's boolean marks whether that element may be missing from the input,
            // which matches the constructor's mask checks.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.v2.consent.data.SaveConsentsData", INSTANCE, 3);
            serialDesc.addElement("dataTransferObject", false);
            serialDesc.addElement("consentStringObject", true);
            serialDesc.addElement("acString", true);
            descriptor = serialDesc;
        }
    }

    public static final class Companion {
        public final KSerializer<SaveConsentsData> serializer() {
            return SaveConsentsData.$serializer.INSTANCE;
        }

        public Companion() {
        }

        /**
         * The marker argument is ignored; this overload just forwards to the no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
