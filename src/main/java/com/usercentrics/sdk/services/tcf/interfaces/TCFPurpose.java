/*
 * Holds one purpose entry as an immutable value and converts it to and from any
 * kotlinx.serialization format. Encoding runs from Companion.serializer() through
 * $serializer.serialize into write$Self, which writes all eleven elements in descriptor order.
 * Decoding runs through $serializer.deserialize, which gathers elements into locals while setting
 * one bit per element, then hands both to the mask-checking constructor. The static serializers
 * array and the static descriptor fix element indices 0 to 10, and encoding, decoding and
 * childSerializers must all agree on them. The class also has getters and value-based equals,
 * hashCode and toString over all eleven fields.
 */
package com.usercentrics.sdk.services.tcf.interfaces;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Value class whose element order for serialization is set by the descriptor in $serializer, not
 * by field declaration order: purposeDescription is index 0 and numberOfVendors is index 10.
 */
@Serializable
public final class TCFPurpose {
    /**
     * Static entry point through which callers obtain the serializer, via Companion.serializer().
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Indexed by descriptor element index; only slot 1, the list of strings for illustrations,
     * holds a serializer, and the other ten slots stay null because those elements are encoded
     * with primitive or built-in serializers named directly at each call.
     */
    public static final KSerializer<Object>[] serializers = new KSerializer[]{null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null, null, null, null, null, null, null};
    /**
     * Null, true and false are three distinct states here; equals and hashCode treat null
     * separately from false.
     */
    public final Boolean consent;
    public final int id;
    public final List<String> illustrations;
    public final boolean isPartOfASelectedStack;
    public final Boolean legitimateInterestConsent;
    public final String name;
    public final Integer numberOfVendors;
    public final String purposeDescription;
    public final boolean showConsentToggle;
    public final boolean showLegitimateInterestToggle;
    public final Integer stackId;

    /**
     * Singleton serializer that maps TCFPurpose to an eleven-element structure and back; its
     * descriptor and the bit positions in deserialize use the same index numbering.
     */
    public static final class $serializer implements GeneratedSerializer<TCFPurpose> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        /**
         * Returns one serializer per element in descriptor index order, so a format that inspects
         * the schema sees string, list, int, string, nullable boolean, boolean, nullable boolean,
         * boolean, boolean, nullable int, nullable int; reordering this array without reordering
         * the descriptor would mismatch the schema.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = TCFPurpose.getSerializers();
            KSerializer kSerializer = serializers[1];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, kSerializer, intSerializer, stringSerializer, BuiltinSerializersKt.getNullable(booleanSerializer), booleanSerializer, BuiltinSerializersKt.getNullable(booleanSerializer), booleanSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor
            // constructor takes this instance as its owning serializer.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The element count of 11 must equal the number of addElement calls below and the bit
            // width of the 2047 mask checked in the constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose", instance, 11);
            // The false flag marks the element as not optional, so every element, nullable ones
            // included, must be present when decoding.
            pluginGeneratedSerialDescriptor.addElement("purposeDescription", false);
            pluginGeneratedSerialDescriptor.addElement("illustrations", false);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("consent", false);
            pluginGeneratedSerialDescriptor.addElement("isPartOfASelectedStack", false);
            pluginGeneratedSerialDescriptor.addElement("legitimateInterestConsent", false);
            pluginGeneratedSerialDescriptor.addElement("showConsentToggle", false);
            pluginGeneratedSerialDescriptor.addElement("showLegitimateInterestToggle", false);
            pluginGeneratedSerialDescriptor.addElement("stackId", false);
            pluginGeneratedSerialDescriptor.addElement("numberOfVendors", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Defers to the interface default, since TCFPurpose takes no type parameters.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Reads one structure and returns a new instance, or throws UnknownFieldException for an
         * index outside 0 to 10 or a missing-field exception from the constructor when any element
         * is absent.
         */
        @Override
        public TCFPurpose deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // The same shared array write$Self uses, so illustrations is read with the serializer
            // it was written with.
            KSerializer[] serializers = TCFPurpose.getSerializers();
            int seen1 = 0;
            String purposeDescription;
            List illustrations;
            int id;
            String name;
            Boolean consent;
            boolean isPartOfASelectedStack;
            Boolean legitimateInterestConsent;
            boolean showConsentToggle;
            boolean showLegitimateInterestToggle;
            Integer stackId;
            Integer numberOfVendors;
            // When the format reports that elements arrive in index order and all present, each
            // one is read once by position with no index lookups.
            if (input.decodeSequentially()) {
                purposeDescription = input.decodeStringElement(serialDescriptor, 0);
                illustrations = (List) input.decodeSerializableElement(serialDescriptor, 1, serializers[1], null);
                id = input.decodeIntElement(serialDescriptor, 2);
                name = input.decodeStringElement(serialDescriptor, 3);
                consent = input.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, null);
                isPartOfASelectedStack = input.decodeBooleanElement(serialDescriptor, 5);
                legitimateInterestConsent = input.decodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, null);
                showConsentToggle = input.decodeBooleanElement(serialDescriptor, 7);
                showLegitimateInterestToggle = input.decodeBooleanElement(serialDescriptor, 8);
                stackId = input.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, null);
                numberOfVendors = input.decodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, null);
                // All eleven bits are set at once because the sequential path reads every element
                // unconditionally.
                seen1 = 2047;
            } else {
                // Placeholders so the locals are definitely assigned; a placeholder for an element
                // that never arrives cannot reach a built object, because its bit stays clear and
                // the constructor rejects the mask.
                purposeDescription = null;
                illustrations = null;
                id = 0;
                name = null;
                consent = null;
                isPartOfASelectedStack = false;
                legitimateInterestConsent = null;
                showConsentToggle = false;
                showLegitimateInterestToggle = false;
                stackId = null;
                numberOfVendors = null;
                boolean continueDecoding = true;
                while (continueDecoding) {
                    // Elements may come in any order; if an index repeats, the later value
                    // overwrites the earlier one and the bit is simply set again.
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        // -1 is the decoder's end-of-structure signal, which ends the loop without
                        // touching the mask.
                        case -1:
                            continueDecoding = false;
                            break;
                        case 0:
                            purposeDescription = input.decodeStringElement(serialDescriptor, 0);
                            seen1 |= 1;
                            break;
                        case 1:
                            // The current list is passed as the previous value, so a repeated
                            // illustrations element goes to the list serializer together with what
                            // was read before.
                            illustrations = input.decodeSerializableElement(serialDescriptor, 1, serializers[1], illustrations);
                            seen1 |= 2;
                            break;
                        case 2:
                            id = input.decodeIntElement(serialDescriptor, 2);
                            seen1 |= 4;
                            break;
                        case 3:
                            name = input.decodeStringElement(serialDescriptor, 3);
                            seen1 |= 8;
                            break;
                        case 4:
                            consent = input.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, consent);
                            seen1 |= 16;
                            break;
                        case 5:
                            isPartOfASelectedStack = input.decodeBooleanElement(serialDescriptor, 5);
                            seen1 |= 32;
                            break;
                        case 6:
                            legitimateInterestConsent = input.decodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, legitimateInterestConsent);
                            seen1 |= 64;
                            break;
                        case 7:
                            showConsentToggle = input.decodeBooleanElement(serialDescriptor, 7);
                            seen1 |= 128;
                            break;
                        case 8:
                            showLegitimateInterestToggle = input.decodeBooleanElement(serialDescriptor, 8);
                            seen1 |= 256;
                            break;
                        case 9:
                            stackId = input.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, stackId);
                            seen1 |= 512;
                            break;
                        case 10:
                            numberOfVendors = input.decodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, numberOfVendors);
                            seen1 |= 1024;
                            break;
                        // An index the descriptor does not define aborts decoding instead of being
                        // skipped.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure before construction, so format-level checks on the end of the
            // input run before the mask check.
            input.endStructure(serialDescriptor);
            // The trailing null fills the marker parameter that keeps this constructor's signature
            // apart from the public one.
            return new TCFPurpose(seen1, purposeDescription, illustrations, id, name, consent, isPartOfASelectedStack, legitimateInterestConsent, showConsentToggle, showLegitimateInterestToggle, stackId, numberOfVendors, null);
        }

        /**
         * Both arguments are null-checked up front, and encoding is bracketed by beginStructure
         * and endStructure around write$Self.
         */
        @Override
        public void serialize(Encoder encoder, TCFPurpose value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            TCFPurpose.write$Self(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }

    /**
     * Holder for the static serializer accessor; its marker-taking constructor only forwards to
     * the no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        /**
         * Always returns the same $serializer singleton.
         */
        public final KSerializer<TCFPurpose> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Constructor used by deserialize; seen0 carries one bit per element read, and the fields are
     * assigned as given, with no null checks of their own.
     */
    public TCFPurpose(int seen0, String purposeDescription, List illustrations, int id, String name, Boolean consent, boolean isPartOfASelectedStack, Boolean legitimateInterestConsent, boolean showConsentToggle, boolean showLegitimateInterestToggle, Integer stackId, Integer numberOfVendors, SerializationConstructorMarker serializationConstructorMarker) {
        // Each of the 11 bits in seen0 marks one element read by the decoder, bit n for descriptor
        // index n, and 2047 is all 11 bits set (2^11 - 1). Every element is required, nullable
        // ones included, so a payload without "name" (index 3, bit value 8) arrives with seen0 = 2047
        // - 8 = 2039 and is rejected here before any field is assigned.
        if (2047 != (seen0 & 2047)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 2047, $serializer.INSTANCE.getDescriptor());
        }
        this.purposeDescription = purposeDescription;
        this.illustrations = illustrations;
        this.id = id;
        this.name = name;
        this.consent = consent;
        this.isPartOfASelectedStack = isPartOfASelectedStack;
        this.legitimateInterestConsent = legitimateInterestConsent;
        this.showConsentToggle = showConsentToggle;
        this.showLegitimateInterestToggle = showLegitimateInterestToggle;
        this.stackId = stackId;
        this.numberOfVendors = numberOfVendors;
    }

    /**
     * Constructor for direct use; purposeDescription, illustrations and name must be non-null and
     * throw at once otherwise, while the two Boolean and two Integer fields accept null.
     */
    public TCFPurpose(String purposeDescription, List<String> illustrations, int id, String name, Boolean consent, boolean isPartOfASelectedStack, Boolean legitimateInterestConsent, boolean showConsentToggle, boolean showLegitimateInterestToggle, Integer stackId, Integer numberOfVendors) {
        Intrinsics.checkNotNullParameter(purposeDescription, "purposeDescription");
        Intrinsics.checkNotNullParameter(illustrations, "illustrations");
        Intrinsics.checkNotNullParameter(name, "name");
        this.purposeDescription = purposeDescription;
        this.illustrations = illustrations;
        this.id = id;
        this.name = name;
        this.consent = consent;
        this.isPartOfASelectedStack = isPartOfASelectedStack;
        this.legitimateInterestConsent = legitimateInterestConsent;
        this.showConsentToggle = showConsentToggle;
        this.showLegitimateInterestToggle = showLegitimateInterestToggle;
        this.stackId = stackId;
        this.numberOfVendors = numberOfVendors;
    }

    /**
     * Exposes the shared per-index serializer array used by both encoding and decoding.
     */
    public static final KSerializer[] getSerializers() {
        return serializers;
    }

    /**
     * Writes every element, in index order 0 to 10, with no skipping of nulls or default values,
     * so any output it produces carries all eleven elements, which deserialize requires.
     */
    public static final void write$Self(TCFPurpose self, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        KSerializer<Object>[] serializers = TCFPurpose.serializers;
        // Indices here must match the descriptor; writing name at index 0, for example, would make
        // decoding read it as purposeDescription.
        output.encodeStringElement(serialDescriptor, 0, self.purposeDescription);
        output.encodeSerializableElement(serialDescriptor, 1, serializers[1], self.illustrations);
        output.encodeIntElement(serialDescriptor, 2, self.id);
        output.encodeStringElement(serialDescriptor, 3, self.name);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Nullable elements go through encodeNullableSerializableElement, which lets the format
        // record an explicit null instead of dropping the key.
        output.encodeNullableSerializableElement(serialDescriptor, 4, booleanSerializer, self.consent);
        output.encodeBooleanElement(serialDescriptor, 5, self.isPartOfASelectedStack);
        output.encodeNullableSerializableElement(serialDescriptor, 6, booleanSerializer, self.legitimateInterestConsent);
        output.encodeBooleanElement(serialDescriptor, 7, self.showConsentToggle);
        output.encodeBooleanElement(serialDescriptor, 8, self.showLegitimateInterestToggle);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDescriptor, 9, intSerializer, self.stackId);
        output.encodeNullableSerializableElement(serialDescriptor, 10, intSerializer, self.numberOfVendors);
    }

    public final String getPurposeDescription() {
        return this.purposeDescription;
    }

    public final List<String> getIllustrations() {
        return this.illustrations;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final Boolean getConsent() {
        return this.consent;
    }

    /**
     * Getter named after the field itself rather than with a get prefix.
     */
    public final boolean isPartOfASelectedStack() {
        return this.isPartOfASelectedStack;
    }

    public final Boolean getLegitimateInterestConsent() {
        return this.legitimateInterestConsent;
    }

    public final boolean getShowConsentToggle() {
        return this.showConsentToggle;
    }

    public final boolean getShowLegitimateInterestToggle() {
        return this.showLegitimateInterestToggle;
    }

    public final Integer getNumberOfVendors() {
        return this.numberOfVendors;
    }

    /**
     * Two instances are equal when all eleven fields match; Intrinsics.areEqual treats two nulls
     * as equal and compares non-null values with equals, so illustrations is compared by list
     * contents.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TCFPurpose)) {
            return false;
        }
        TCFPurpose other = (TCFPurpose) obj;
        // Fields are compared in descriptor order, with primitives compared by == and reference
        // fields null-safely.
        return Intrinsics.areEqual(this.purposeDescription, other.purposeDescription) && Intrinsics.areEqual(this.illustrations, other.illustrations) && this.id == other.id && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.consent, other.consent) && this.isPartOfASelectedStack == other.isPartOfASelectedStack && Intrinsics.areEqual(this.legitimateInterestConsent, other.legitimateInterestConsent) && this.showConsentToggle == other.showConsentToggle && this.showLegitimateInterestToggle == other.showLegitimateInterestToggle && Intrinsics.areEqual(this.stackId, other.stackId) && Intrinsics.areEqual(this.numberOfVendors, other.numberOfVendors);
    }

    /**
     * Combines all eleven fields with the multiplier 31 in descriptor order, so objects equal
     * under equals get the same hash.
     */
    @Override
    public int hashCode() {
        // purposeDescription, illustrations and name are dereferenced without null checks, relying
        // on them being non-null as the public constructor enforces.
        int hashCode = ((((((this.purposeDescription.hashCode() * 31) + this.illustrations.hashCode()) * 31) + this.id) * 31) + this.name.hashCode()) * 31;
        Boolean consent = this.consent;
        // numberOfVendorsHash holds the hash of numberOfVendors and stays 0 when that field is null, as the other
        // nullable fields do.
        int numberOfVendorsHash = 0;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a flip of
        // isPartOfASelectedStack changes the result even though both values are primitive.
        int hashCode2 = (((hashCode + (consent == null ? 0 : consent.hashCode())) * 31) + Boolean.hashCode(this.isPartOfASelectedStack)) * 31;
        Boolean legitimateInterestConsent = this.legitimateInterestConsent;
        // With both toggles false, this step adds 1237 * 31 + 1237 before the final
        // multiplication, while a null legitimateInterestConsent adds 0.
        int hashCode3 = (((((hashCode2 + (legitimateInterestConsent == null ? 0 : legitimateInterestConsent.hashCode())) * 31) + Boolean.hashCode(this.showConsentToggle)) * 31) + Boolean.hashCode(this.showLegitimateInterestToggle)) * 31;
        Integer stackId = this.stackId;
        int hashCode4 = (hashCode3 + (stackId == null ? 0 : stackId.hashCode())) * 31;
        Integer numberOfVendors = this.numberOfVendors;
        if (numberOfVendors != null) {
            numberOfVendorsHash = numberOfVendors.hashCode();
        }
        return hashCode4 + numberOfVendorsHash;
    }

    /**
     * Lists every field by name in descriptor order, printing nullable fields as "null" through
     * string concatenation.
     */
    @Override
    public String toString() {
        return "TCFPurpose(purposeDescription=" + this.purposeDescription + ", illustrations=" + this.illustrations + ", id=" + this.id + ", name=" + this.name + ", consent=" + this.consent + ", isPartOfASelectedStack=" + this.isPartOfASelectedStack + ", legitimateInterestConsent=" + this.legitimateInterestConsent + ", showConsentToggle=" + this.showConsentToggle + ", showLegitimateInterestToggle=" + this.showLegitimateInterestToggle + ", stackId=" + this.stackId + ", numberOfVendors=" + this.numberOfVendors + ')';
    }
}
