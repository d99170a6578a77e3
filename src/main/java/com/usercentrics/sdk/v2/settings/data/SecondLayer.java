/*
 * Holds eight settings values (two tab labels, two required flags, two optional flags and two
 * optional button texts) as an immutable value with field-wise equality, and moves them to and
 * from any kotlinx.serialization format. Decoding runs through $serializer.deserialize, which
 * gathers values into locals plus a bit mask of the elements it saw, then hands both to the
 * mask-checking constructor. Encoding runs through $serializer.serialize, which opens a structure
 * and lets writeSelf emit the elements. Element index i maps to mask bit 1<<i, and the indices
 * must stay aligned across the descriptor, childSerializers, writeSelf, deserialize and the
 * constructor.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Every field is final and set once in the constructor, so instances never change after decoding.
 */
@Serializable
public final class SecondLayer {
    /**
     * Single shared instance through which callers reach the serializer.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Element indices 0 and 1; they are required, so decoding fails if either key is missing.
     */
    public final String tabsCategoriesLabel;
    public final String tabsServicesLabel;
    /**
     * Element indices 2 and 3; primitives, so they always hold true or false and never null.
     */
    public final boolean hideTogglesForServices;
    public final boolean hideDataProcessingServices;
    /**
     * Boxed Boolean so that null can stand for a key that was absent or explicitly null; element
     * indices 4 and 5.
     */
    public final Boolean hideButtonDeny;
    public final Boolean hideLanguageSwitch;
    /**
     * Element indices 6 and 7; null when absent from the input.
     */
    public final String acceptButtonText;
    public final String denyButtonText;

    /**
     * Called by deserialize, where seenMask has bit 1<<i set for each element index i that was
     * read. Example: the four required keys plus denyButtonText give 1+2+4+8+128 = 143; 143 & 15 =
     * 15 passes the check, bits 16, 32 and 64 are clear so those three fields become null, and bit
     * 128 keeps denyButtonText. The marker parameter only sets this signature apart.
     */
    public SecondLayer(int seenMask, String tabsCategoriesLabel, String tabsServicesLabel, boolean hideTogglesForServices,
            boolean hideDataProcessingServices, Boolean hideButtonDeny, Boolean hideLanguageSwitch, String acceptButtonText,
            String denyButtonText, SerializationConstructorMarker serializationConstructorMarker) {
        // The first four properties are required
        if (15 != (seenMask & 15)) {
            // With any of the low four bits clear, for example mask 13 when index 1 is absent,
            // this library call throws and receives the descriptor so the error can name the
            // missing keys; construction then never completes.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, $serializer.INSTANCE.getDescriptor());
        }
        this.tabsCategoriesLabel = tabsCategoriesLabel;
        this.tabsServicesLabel = tabsServicesLabel;
        this.hideTogglesForServices = hideTogglesForServices;
        this.hideDataProcessingServices = hideDataProcessingServices;
        // Each optional field keeps the passed value only when its bit is set; otherwise it
        // becomes null, which is also the value writeSelf treats as skippable.
        if ((seenMask & 16) == 0) {
            this.hideButtonDeny = null;
        } else {
            this.hideButtonDeny = hideButtonDeny;
        }
        if ((seenMask & 32) == 0) {
            this.hideLanguageSwitch = null;
        } else {
            this.hideLanguageSwitch = hideLanguageSwitch;
        }
        if ((seenMask & 64) == 0) {
            this.acceptButtonText = null;
        } else {
            this.acceptButtonText = acceptButtonText;
        }
        if ((seenMask & 128) == 0) {
            this.denyButtonText = null;
        } else {
            this.denyButtonText = denyButtonText;
        }
    }

    public final String getTabsCategoriesLabel() {
        return this.tabsCategoriesLabel;
    }

    public final String getTabsServicesLabel() {
        return this.tabsServicesLabel;
    }

    public final boolean getHideTogglesForServices() {
        return this.hideTogglesForServices;
    }

    public final boolean getHideDataProcessingServices() {
        return this.hideDataProcessingServices;
    }

    /**
     * Null means the value was not supplied.
     */
    public final Boolean getHideButtonDeny() {
        return this.hideButtonDeny;
    }

    public final Boolean getHideLanguageSwitch() {
        return this.hideLanguageSwitch;
    }

    public final String getAcceptButtonText() {
        return this.acceptButtonText;
    }

    public final String getDenyButtonText() {
        return this.denyButtonText;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Returns the same singleton on every call.
         */
        public final KSerializer<SecondLayer> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public String toString() {
        return "SecondLayer(tabsCategoriesLabel=" + this.tabsCategoriesLabel + ", tabsServicesLabel=" + this.tabsServicesLabel + ", hideTogglesForServices=" + this.hideTogglesForServices + ", hideDataProcessingServices=" + this.hideDataProcessingServices + ", hideButtonDeny=" + this.hideButtonDeny + ", hideLanguageSwitch=" + this.hideLanguageSwitch + ", acceptButtonText=" + this.acceptButtonText + ", denyButtonText=" + this.denyButtonText + ')';
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, booleans adding 1 or 0 and
        // null optionals adding 0. Both labels are dereferenced directly, so this relies on them
        // being non-null, as decoding provides.
        int hashCode = ((this.tabsCategoriesLabel.hashCode() * 31) + this.tabsServicesLabel.hashCode()) * 31;
        int result = (hashCode + (this.hideTogglesForServices ? 1 : 0)) * 31;
        result = (result + (this.hideDataProcessingServices ? 1 : 0)) * 31;
        Boolean hideButtonDeny = this.hideButtonDeny;
        result = (result + (hideButtonDeny == null ? 0 : hideButtonDeny.hashCode())) * 31;
        Boolean hideLanguageSwitch = this.hideLanguageSwitch;
        result = (result + (hideLanguageSwitch == null ? 0 : hideLanguageSwitch.hashCode())) * 31;
        String acceptButtonText = this.acceptButtonText;
        result = (result + (acceptButtonText == null ? 0 : acceptButtonText.hashCode())) * 31;
        String denyButtonText = this.denyButtonText;
        return result + (denyButtonText != null ? denyButtonText.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecondLayer)) {
            return false;
        }
        SecondLayer secondLayer = (SecondLayer) obj;
        // Compares the same eight fields that hashCode uses, keeping the two consistent;
        // Intrinsics.areEqual treats two nulls as equal, so objects with the same absent optionals
        // match.
        return Intrinsics.areEqual(this.tabsCategoriesLabel, secondLayer.tabsCategoriesLabel) && Intrinsics.areEqual(this.tabsServicesLabel, secondLayer.tabsServicesLabel) && this.hideTogglesForServices == secondLayer.hideTogglesForServices && this.hideDataProcessingServices == secondLayer.hideDataProcessingServices && Intrinsics.areEqual(this.hideButtonDeny, secondLayer.hideButtonDeny) && Intrinsics.areEqual(this.hideLanguageSwitch, secondLayer.hideLanguageSwitch) && Intrinsics.areEqual(this.acceptButtonText, secondLayer.acceptButtonText) && Intrinsics.areEqual(this.denyButtonText, secondLayer.denyButtonText);
    }

    /**
     * Emits elements in index order 0 to 7 into an already opened structure; serialize opens and
     * closes it around this call. The four required elements are written unconditionally.
     */
    public static final void writeSelf(SecondLayer self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.tabsCategoriesLabel);
        output.encodeStringElement(serialDesc, 1, self.tabsServicesLabel);
        output.encodeBooleanElement(serialDesc, 2, self.hideTogglesForServices);
        output.encodeBooleanElement(serialDesc, 3, self.hideDataProcessingServices);
        // Optional properties are written only when they differ from their default
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.hideButtonDeny != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, BooleanSerializer.INSTANCE, self.hideButtonDeny);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.hideLanguageSwitch != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, BooleanSerializer.INSTANCE, self.hideLanguageSwitch);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.acceptButtonText != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.acceptButtonText);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.denyButtonText != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.denyButtonText);
        }
    }

    /**
     * Singleton built in the static block; its descriptor is shared by both directions of
     * conversion.
     */
    public static final class $serializer implements GeneratedSerializer<SecondLayer> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        /**
         * Order matches element indices 0 to 7; the optional elements get nullable wrappers so a
         * format knows those four may carry null.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, booleanSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The descriptor is created for 8 elements, and each addElement call takes the next
            // index, so the call order fixes the indices. The boolean marks an element optional:
            // true only for 4 to 7, matching the required mask 15 checked in the constructor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.v2.settings.data.SecondLayer", serializer, 8);
            serialDescriptor.addElement("tabsCategoriesLabel", false);
            serialDescriptor.addElement("tabsServicesLabel", false);
            serialDescriptor.addElement("hideTogglesForServices", false);
            serialDescriptor.addElement("hideDataProcessingServices", false);
            serialDescriptor.addElement("hideButtonDeny", true);
            serialDescriptor.addElement("hideLanguageSwitch", true);
            serialDescriptor.addElement("acceptButtonText", true);
            serialDescriptor.addElement("denyButtonText", true);
            descriptor = serialDescriptor;
        }

        @Override
        public SecondLayer deserialize(Decoder decoder) {
            boolean hideDataProcessingServices;
            boolean hideTogglesForServices;
            String tabsServicesLabel;
            String tabsCategoriesLabel;
            Boolean hideLanguageSwitch;
            Boolean hideButtonDeny;
            String acceptButtonText;
            String denyButtonText;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // The decoder picks sequential mode only when it will deliver every element in index
            // order, so all eight are read directly and the mask is set to 255 (every bit). The
            // missing-field check therefore always passes here, and null is given as the prior
            // value of each optional.
            if (input.decodeSequentially()) {
                tabsCategoriesLabel = input.decodeStringElement(serialDesc, 0);
                tabsServicesLabel = input.decodeStringElement(serialDesc, 1);
                hideTogglesForServices = input.decodeBooleanElement(serialDesc, 2);
                hideDataProcessingServices = input.decodeBooleanElement(serialDesc, 3);
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                hideButtonDeny = input.decodeNullableSerializableElement(serialDesc, 4, booleanSerializer, null);
                hideLanguageSwitch = input.decodeNullableSerializableElement(serialDesc, 5, booleanSerializer, null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                acceptButtonText = input.decodeNullableSerializableElement(serialDesc, 6, stringSerializer, null);
                denyButtonText = input.decodeNullableSerializableElement(serialDesc, 7, stringSerializer, null);
                seenMask = 255;
            } else {
                // Locals start at null or false so elements never visited still have defined
                // values; the mask, not these values, decides which fields count as present.
                tabsCategoriesLabel = null;
                tabsServicesLabel = null;
                hideButtonDeny = null;
                hideLanguageSwitch = null;
                acceptButtonText = null;
                denyButtonText = null;
                hideDataProcessingServices = false;
                hideTogglesForServices = false;
                seenMask = 0;
                boolean decoding = true;
                while (decoding) {
                    // Keys may arrive in any order. Index -1 ends the loop, and any index outside
                    // 0 to 7 raises UnknownFieldException. A repeated key overwrites the earlier
                    // value while its bit stays set, and optionals pass their current value as the
                    // prior value.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            tabsCategoriesLabel = input.decodeStringElement(serialDesc, 0);
                            seenMask |= 1;
                            break;
                        case 1:
                            tabsServicesLabel = input.decodeStringElement(serialDesc, 1);
                            seenMask |= 2;
                            break;
                        case 2:
                            hideTogglesForServices = input.decodeBooleanElement(serialDesc, 2);
                            seenMask |= 4;
                            break;
                        case 3:
                            hideDataProcessingServices = input.decodeBooleanElement(serialDesc, 3);
                            seenMask |= 8;
                            break;
                        case 4:
                            hideButtonDeny = input.decodeNullableSerializableElement(serialDesc, 4, BooleanSerializer.INSTANCE, hideButtonDeny);
                            seenMask |= 16;
                            break;
                        case 5:
                            hideLanguageSwitch = input.decodeNullableSerializableElement(serialDesc, 5, BooleanSerializer.INSTANCE, hideLanguageSwitch);
                            seenMask |= 32;
                            break;
                        case 6:
                            acceptButtonText = input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, acceptButtonText);
                            seenMask |= 64;
                            break;
                        case 7:
                            denyButtonText = input.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, denyButtonText);
                            seenMask |= 128;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed after all elements are read and before construction; the
            // constructor may still throw if a required bit is clear.
            input.endStructure(serialDesc);
            // Null fills the marker slot; only the mask and the values matter.
            return new SecondLayer(seenMask, tabsCategoriesLabel, tabsServicesLabel, hideTogglesForServices, hideDataProcessingServices, hideButtonDeny, hideLanguageSwitch, acceptButtonText, denyButtonText, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, SecondLayer value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            // beginStructure and endStructure bracket writeSelf, which writes only the elements
            // themselves.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            SecondLayer.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        /**
         * The class has no type parameters, so the library default is returned.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}
