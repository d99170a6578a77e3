/*
 * Holds five optional first-layer display values, a Boolean and four enums, and converts them to
 * and from kotlinx.serialization formats. Decoding runs through $serializer.deserialize, which
 * reads keys in any order, records each one seen as a bit in a mask, and passes the mask to the
 * marker constructor so absent keys become null. Encoding runs through write$Self, which emits
 * only non-null fields unless the format asks for defaults. The cachedSerializers array, indexed
 * by serial position, supplies the enum serializers to encoding, decoding and childSerializers
 * alike, and Companion returns the single $serializer.
 */
package com.usercentrics.sdk.v2.settings.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.internal.EnumSerializer;
import unnamed.FirstLayerCloseOption;
import unnamed.FirstLayerLogoPosition;
import unnamed.FirstLayerMobileVariant;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.SecondLayerTrigger;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class FirstLayer {
    /**
     * Shared instance whose serializer() returns the $serializer singleton.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Indexed by descriptor element: slot 0 is null because element 0, a Boolean, uses
     * BooleanSerializer directly, and slots 1 to 4 hold enum serializers for logoPosition,
     * secondLayerTrigger, closeOption and mobileVariant in that order.
     */
    public static final KSerializer<Object>[] cachedSerializers = new KSerializer[]{null, new EnumSerializer("com.usercentrics.sdk.v2.settings.data.FirstLayerLogoPosition", FirstLayerLogoPosition.values()), new EnumSerializer("com.usercentrics.sdk.v2.settings.data.SecondLayerTrigger", SecondLayerTrigger.values()), new EnumSerializer("com.usercentrics.sdk.v2.settings.data.FirstLayerCloseOption", FirstLayerCloseOption.values()), new EnumSerializer("com.usercentrics.sdk.v2.settings.data.FirstLayerMobileVariant", FirstLayerMobileVariant.values())};
    /**
     * The fields are declared in a different order from their serial indices; masks and element
     * indices follow the descriptor order (hideButtonDeny, logoPosition, secondLayerTrigger,
     * closeOption, mobileVariant), not this one.
     */
    public final FirstLayerCloseOption closeOption;
    public final Boolean hideButtonDeny;
    public final FirstLayerLogoPosition logoPosition;
    public final FirstLayerMobileVariant mobileVariant;
    public final SecondLayerTrigger secondLayerTrigger;

    // Used by the generated serializer; the bits of seen0 mark which fields were present in the input.
    public FirstLayer(int seen0, Boolean hideButtonDeny, FirstLayerLogoPosition logoPosition, SecondLayerTrigger secondLayerTrigger, FirstLayerCloseOption closeOption, FirstLayerMobileVariant mobileVariant, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, $serializer.INSTANCE.getDescriptor());
        }
        // Each serial index i owns bit 1 << i: 1, 2, 4, 8 and 16 for the five elements in
        // descriptor order.
        if ((seen0 & 1) == 0) {
            this.hideButtonDeny = null;
        } else {
            this.hideButtonDeny = hideButtonDeny;
        }
        if ((seen0 & 2) == 0) {
            this.logoPosition = null;
        } else {
            this.logoPosition = logoPosition;
        }
        if ((seen0 & 4) == 0) {
            this.secondLayerTrigger = null;
        } else {
            this.secondLayerTrigger = secondLayerTrigger;
        }
        if ((seen0 & 8) == 0) {
            this.closeOption = null;
        } else {
            this.closeOption = closeOption;
        }
        // Example: seen0 = 9 sets bits 1 and 8, so only hideButtonDeny and closeOption take their
        // arguments and the other three fields are null.
        if ((seen0 & 16) == 0) {
            this.mobileVariant = null;
        } else {
            this.mobileVariant = mobileVariant;
        }
    }

    public FirstLayer() {
        // Mask 31 sets all five default bits, so every field is null.
        this(null, null, null, null, null, 31, null);
    }

    public final FirstLayerCloseOption getCloseOption() {
        return this.closeOption;
    }

    public final Boolean getHideButtonDeny() {
        return this.hideButtonDeny;
    }

    public final FirstLayerLogoPosition getLogoPosition() {
        return this.logoPosition;
    }

    public final FirstLayerMobileVariant getMobileVariant() {
        return this.mobileVariant;
    }

    public final SecondLayerTrigger getSecondLayerTrigger() {
        return this.secondLayerTrigger;
    }

    /**
     * Stores the arguments unchanged, nulls included.
     */
    public FirstLayer(Boolean hideButtonDeny, FirstLayerLogoPosition logoPosition, SecondLayerTrigger secondLayerTrigger, FirstLayerCloseOption closeOption, FirstLayerMobileVariant mobileVariant) {
        this.hideButtonDeny = hideButtonDeny;
        this.logoPosition = logoPosition;
        this.secondLayerTrigger = secondLayerTrigger;
        this.closeOption = closeOption;
        this.mobileVariant = mobileVariant;
    }

    // Bits of defaultsMask select which arguments fall back to their default (null).
    public FirstLayer(Boolean hideButtonDeny, FirstLayerLogoPosition logoPosition, SecondLayerTrigger secondLayerTrigger, FirstLayerCloseOption closeOption, FirstLayerMobileVariant mobileVariant, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: with defaultsMask = 5 (bits 1 and 4), hideButtonDeny and secondLayerTrigger become null
        // and the other three arguments are kept.
        this((defaultsMask & 1) != 0 ? null : hideButtonDeny, (defaultsMask & 2) != 0 ? null : logoPosition, (defaultsMask & 4) != 0 ? null : secondLayerTrigger, (defaultsMask & 8) != 0 ? null : closeOption, (defaultsMask & 16) != 0 ? null : mobileVariant);
    }

    /**
     * Accessor the nested $serializer uses to reach the shared cachedSerializers array.
     */
    public static final KSerializer[] get_childSerializers$cp() {
        return cachedSerializers;
    }

    // Writes a field only when it is non-null or the format asks for default values.
    public static final void write$Self(FirstLayer firstLayer, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        // Element 0 is written with BooleanSerializer because slot 0 of the array is null; indices
        // 1 to 4 use the cached enum serializers.
        KSerializer<Object>[] serializers = cachedSerializers;
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || firstLayer.hideButtonDeny != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, firstLayer.hideButtonDeny);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || firstLayer.logoPosition != null) {
            // Each index must match both the addElement order in $serializer and the slot in
            // cachedSerializers; if they drift apart, values are written under the wrong key or
            // with the wrong serializer.
            output.encodeNullableSerializableElement(serialDescriptor, 1, serializers[1], firstLayer.logoPosition);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || firstLayer.secondLayerTrigger != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, serializers[2], firstLayer.secondLayerTrigger);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || firstLayer.closeOption != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, serializers[3], firstLayer.closeOption);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || firstLayer.mobileVariant != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, serializers[4], firstLayer.mobileVariant);
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirstLayer)) {
            return false;
        }
        FirstLayer firstLayer = (FirstLayer) obj;
        // The Boolean goes through the null-safe Intrinsics.areEqual, while the enum fields are
        // compared by reference, which for enum constants matches equality and treats two nulls as
        // equal.
        if (!Intrinsics.areEqual(this.hideButtonDeny, firstLayer.hideButtonDeny) || this.logoPosition != firstLayer.logoPosition || this.secondLayerTrigger != firstLayer.secondLayerTrigger || this.closeOption != firstLayer.closeOption || this.mobileVariant != firstLayer.mobileVariant) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        Boolean hideButtonDeny = this.hideButtonDeny;
        int mobileVariantHash = 0;
        // Folds the fields in descriptor order, counting null as 0 and multiplying by 31 after
        // each field except the last, which is simply added.
        int hashCode = (hideButtonDeny == null ? 0 : hideButtonDeny.hashCode()) * 31;
        FirstLayerLogoPosition logoPosition = this.logoPosition;
        int hashCode2 = (hashCode + (logoPosition == null ? 0 : logoPosition.hashCode())) * 31;
        SecondLayerTrigger secondLayerTrigger = this.secondLayerTrigger;
        int hashCode3 = (hashCode2 + (secondLayerTrigger == null ? 0 : secondLayerTrigger.hashCode())) * 31;
        FirstLayerCloseOption closeOption = this.closeOption;
        int hashCode4 = (hashCode3 + (closeOption == null ? 0 : closeOption.hashCode())) * 31;
        FirstLayerMobileVariant mobileVariant = this.mobileVariant;
        // Example: with only mobileVariant set, every earlier step yields 0, so the result is that
        // constant's own hashCode.
        if (mobileVariant != null) {
            mobileVariantHash = mobileVariant.hashCode();
        }
        return hashCode4 + mobileVariantHash;
    }

    @Override // java.lang.Object
    public String toString() {
        // Lists the fields in serial order under their field names.
        return "FirstLayer(hideButtonDeny=" + this.hideButtonDeny + ", logoPosition=" + this.logoPosition + ", secondLayerTrigger=" + this.secondLayerTrigger + ", closeOption=" + this.closeOption + ", mobileVariant=" + this.mobileVariant + ')';
    }

    /**
     * Stateless singleton; INSTANCE is initialized before the static block, so the descriptor
     * receives a non-null reference to it.
     */
    public static final class $serializer implements GeneratedSerializer<FirstLayer> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.v2.settings.data.FirstLayer", INSTANCE, 5);
            // The order of these calls fixes indices 0 to 4, and the true flag makes each key
            // optional, so a missing key leaves its field null.
            generatedDescriptor.addElement("hideButtonDeny", true);
            generatedDescriptor.addElement("logoPosition", true);
            generatedDescriptor.addElement("secondLayerTrigger", true);
            generatedDescriptor.addElement("closeOption", true);
            generatedDescriptor.addElement("mobileVariant", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public FirstLayer deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Fetched once, so each enum element below decodes with the same cached serializer
            // that write$Self encodes with.
            KSerializer[] serializers = FirstLayer.get_childSerializers$cp();
            // Starts as null here because, unlike the other four, the non-sequential branch does
            // not reset it, and its value is passed as the previous value at the first
            // hideButtonDeny read.
            Boolean hideButtonDeny = null;
            FirstLayerLogoPosition logoPosition;
            SecondLayerTrigger secondLayerTrigger;
            FirstLayerCloseOption closeOption;
            FirstLayerMobileVariant mobileVariant;
            int seenMask;
            if (input.decodeSequentially()) {
                hideButtonDeny = input.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, null);
                // The casts restore the element types, since the cached array holds untyped
                // serializers.
                logoPosition = (FirstLayerLogoPosition) input.decodeNullableSerializableElement(descriptor, 1, serializers[1], null);
                secondLayerTrigger = (SecondLayerTrigger) input.decodeNullableSerializableElement(descriptor, 2, serializers[2], null);
                closeOption = (FirstLayerCloseOption) input.decodeNullableSerializableElement(descriptor, 3, serializers[3], null);
                mobileVariant = (FirstLayerMobileVariant) input.decodeNullableSerializableElement(descriptor, 4, serializers[4], null);
                // Sequential decoding reads all five elements, so every bit (31) is set and the
                // constructor keeps each value.
                seenMask = 31;
            } else {
                boolean readingElements = true;
                seenMask = 0;
                logoPosition = null;
                secondLayerTrigger = null;
                closeOption = null;
                mobileVariant = null;
                while (readingElements) {
                    // An index of -1 ends the loop, and any index above 4 reaches the
                    // UnknownFieldException branch.
                    int index = input.decodeElementIndex(descriptor);
                    if (index == -1) {
                        readingElements = false;
                    } else if (index == 0) {
                        // Passing the current value as the previous one lets a repeated key hand
                        // its earlier result to the element decoder; the mask bit is set either
                        // way.
                        hideButtonDeny = input.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, hideButtonDeny);
                        seenMask |= 1;
                    } else if (index == 1) {
                        logoPosition = input.decodeNullableSerializableElement(descriptor, 1, serializers[1], logoPosition);
                        seenMask |= 2;
                    } else if (index == 2) {
                        secondLayerTrigger = input.decodeNullableSerializableElement(descriptor, 2, serializers[2], secondLayerTrigger);
                        seenMask |= 4;
                    } else if (index == 3) {
                        closeOption = input.decodeNullableSerializableElement(descriptor, 3, serializers[3], closeOption);
                        seenMask |= 8;
                    } else if (index == 4) {
                        mobileVariant = input.decodeNullableSerializableElement(descriptor, 4, serializers[4], mobileVariant);
                        seenMask |= 16;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // Example: input holding only logoPosition and mobileVariant gives seenMask 2 | 16 =
            // 18, so the other three fields become null.
            return new FirstLayer(seenMask, hideButtonDeny, logoPosition, secondLayerTrigger, closeOption, mobileVariant, null);
        }

        @Override
        public void serialize(Encoder encoder, FirstLayer value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // write$Self skips null fields unless the format requests defaults; this method only
            // frames the structure around it.
            FirstLayer.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = FirstLayer.get_childSerializers$cp();
            // Every element is reported as nullable, so an explicit null in the input decodes to a
            // null field; the Boolean uses BooleanSerializer because slot 0 of the cached array is
            // null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[1]), BuiltinSerializersKt.getNullable(serializers[2]), BuiltinSerializersKt.getNullable(serializers[3]), BuiltinSerializersKt.getNullable(serializers[4])};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared $serializer singleton.
         */
        public final KSerializer<FirstLayer> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
