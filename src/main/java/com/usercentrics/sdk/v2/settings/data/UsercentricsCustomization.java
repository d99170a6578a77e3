/*
 * Holds seven optional display settings: a logo URL and its alt text, two radius integers, an
 * opacity float, and nested font and color objects. It also holds the kotlinx.serialization
 * serializer that reads and writes them. Decoding goes through $serializer.deserialize, which
 * records in a bitmask which keys appeared and passes it to the seen0 constructor. Encoding goes
 * through $serializer.serialize, which delegates to writeSelf. Absent keys become null, except
 * logoAltTag, which becomes "". writeSelf leaves out values equal to those defaults unless the
 * encoder asks for defaults, so the three places must agree on every default.
 */
package com.usercentrics.sdk.v2.settings.data;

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
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Every element is optional in the wire format, so an empty object decodes to a value equal to the
 * one the no-argument constructor builds.
 */
@Serializable
public final class UsercentricsCustomization {
    /**
     * Exposes serializer(), which hands out the singleton $serializer below.
     */
    public static final Companion Companion = new Companion(null);
    public final String logoUrl;
    public final Integer borderRadiusLayer;
    public final Integer borderRadiusButton;
    public final Float overlayOpacity;
    public final CustomizationFont font;
    public final CustomizationColor color;
    /**
     * Unlike the other six fields, this one is declared non-null: the main constructor rejects
     * null, and an absent key yields "" instead.
     */
    public final String logoAltTag;

    /**
     * Mask 127 is binary 1111111, so all seven low bits are set and every argument is replaced by
     * its default: six nulls and an empty logoAltTag.
     */
    public UsercentricsCustomization() {
        this(null, null, null, null, null, null, null, 127, null);
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final Integer getBorderRadiusLayer() {
        return this.borderRadiusLayer;
    }

    public final Integer getBorderRadiusButton() {
        return this.borderRadiusButton;
    }

    public final Float getOverlayOpacity() {
        return this.overlayOpacity;
    }

    public final CustomizationFont getFont() {
        return this.font;
    }

    public final CustomizationColor getColor() {
        return this.color;
    }

    public final String getLogoAltTag() {
        return this.logoAltTag;
    }

    // Bit n of defaultsMask set means argument n is left out and takes its default.
    public UsercentricsCustomization(String logoUrl, Integer borderRadiusLayer, Integer borderRadiusButton, Float overlayOpacity, CustomizationFont customizationFont, CustomizationColor customizationColor, String logoAltTag, int defaultsMask, DefaultConstructorMarker marker) {
        // Each null or "" here must match the default used by writeSelf and the serializer
        // constructor. For example, defaultsMask = 64 keeps the first six arguments and replaces logoAltTag
        // with "". defaultsMask = 0 keeps all seven arguments.
        this((defaultsMask & 1) != 0 ? null : logoUrl, (defaultsMask & 2) != 0 ? null : borderRadiusLayer, (defaultsMask & 4) != 0 ? null : borderRadiusButton, (defaultsMask & 8) != 0 ? null : overlayOpacity, (defaultsMask & 16) != 0 ? null : customizationFont, (defaultsMask & 32) != 0 ? null : customizationColor, (defaultsMask & 64) != 0 ? "" : logoAltTag);
    }

    public UsercentricsCustomization(String logoUrl, Integer borderRadiusLayer, Integer borderRadiusButton, Float overlayOpacity, CustomizationFont customizationFont, CustomizationColor customizationColor, String logoAltTag) {
        // Only logoAltTag is checked; passing null throws here, before any field is assigned,
        // while the other six parameters accept null.
        Intrinsics.checkNotNullParameter(logoAltTag, "logoAltTag");
        this.logoUrl = logoUrl;
        this.borderRadiusLayer = borderRadiusLayer;
        this.borderRadiusButton = borderRadiusButton;
        this.overlayOpacity = overlayOpacity;
        this.font = customizationFont;
        this.color = customizationColor;
        this.logoAltTag = logoAltTag;
    }

    /**
     * Each element is written only when it differs from its default or when the encoder's
     * shouldEncodeElementDefault asks for defaults. For example, with logoUrl null and an encoder
     * that skips defaults, element 0 is left out entirely instead of being written as null. With
     * logoAltTag equal to "", element 6 is dropped the same way.
     */
    public static final void writeSelf(UsercentricsCustomization self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.logoUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.logoUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.borderRadiusLayer != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, self.borderRadiusLayer);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.borderRadiusButton != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.borderRadiusButton);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.overlayOpacity != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, FloatSerializer.INSTANCE, self.overlayOpacity);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.font != null) {
            // Nested objects are written with their own generated serializers, so their shape is
            // set by CustomizationFont and CustomizationColor, not by this class.
            output.encodeNullableSerializableElement(serialDesc, 4, CustomizationFont.$serializer.INSTANCE, self.font);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.color != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, CustomizationColor.$serializer.INSTANCE, self.color);
        }
        // logoAltTag is compared with "" instead of null to match its non-null default, and it
        // goes through encodeStringElement because no nullable wrapper is needed.
        if (output.shouldEncodeElementDefault(serialDesc, 6) || (!Intrinsics.areEqual(self.logoAltTag, ""))) {
            output.encodeStringElement(serialDesc, 6, self.logoAltTag);
        }
    }

    /**
     * Compares all seven fields with null-safe equality. Float is compared through its boxed
     * equals, so two NaN opacities are equal, while 0.0f and -0.0f are not.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsercentricsCustomization)) {
            return false;
        }
        UsercentricsCustomization usercentricsCustomization = (UsercentricsCustomization) obj;
        if (!Intrinsics.areEqual(this.logoUrl, usercentricsCustomization.logoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.borderRadiusLayer, usercentricsCustomization.borderRadiusLayer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.borderRadiusButton, usercentricsCustomization.borderRadiusButton)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.overlayOpacity, usercentricsCustomization.overlayOpacity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.font, usercentricsCustomization.font)) {
            return false;
        }
        return Intrinsics.areEqual(this.color, usercentricsCustomization.color) && Intrinsics.areEqual(this.logoAltTag, usercentricsCustomization.logoAltTag);
    }

    /**
     * Folds the fields in declaration order with the 31 multiplier, counting null as 0, so
     * instances equal under equals get equal hashes. For example, with logoUrl null and
     * borderRadiusLayer = 2, afterLogoUrl is 0 and afterBorderRadiusLayer is (0 + 2) * 31 = 62.
     */
    @Override
    public int hashCode() {
        String logoUrl = this.logoUrl;
        int afterLogoUrl = (logoUrl == null ? 0 : logoUrl.hashCode()) * 31;
        Integer borderRadiusLayer = this.borderRadiusLayer;
        int afterBorderRadiusLayer = (afterLogoUrl + (borderRadiusLayer == null ? 0 : borderRadiusLayer.hashCode())) * 31;
        Integer borderRadiusButton = this.borderRadiusButton;
        int afterBorderRadiusButton = (afterBorderRadiusLayer + (borderRadiusButton == null ? 0 : borderRadiusButton.hashCode())) * 31;
        Float overlayOpacity = this.overlayOpacity;
        int afterOverlayOpacity = (afterBorderRadiusButton + (overlayOpacity == null ? 0 : overlayOpacity.hashCode())) * 31;
        CustomizationFont customizationFont = this.font;
        int afterFont = (afterOverlayOpacity + (customizationFont == null ? 0 : customizationFont.hashCode())) * 31;
        CustomizationColor customizationColor = this.color;
        // logoAltTag is hashed without a null check, relying on the non-null field it reads.
        return ((afterFont + (customizationColor != null ? customizationColor.hashCode() : 0)) * 31) + this.logoAltTag.hashCode();
    }

    @Override
    public String toString() {
        return "UsercentricsCustomization(logoUrl=" + this.logoUrl + ", borderRadiusLayer=" + this.borderRadiusLayer + ", borderRadiusButton=" + this.borderRadiusButton + ", overlayOpacity=" + this.overlayOpacity + ", font=" + this.font + ", color=" + this.color + ", logoAltTag=" + this.logoAltTag + ')';
    }

    // Used by the serializer; bit n of seen0 is set when field n was decoded.
    public UsercentricsCustomization(int seen0, String logoUrl, Integer borderRadiusLayer, Integer borderRadiusButton, Float overlayOpacity, CustomizationFont customizationFont, CustomizationColor customizationColor, String logoAltTag, SerializationConstructorMarker marker) {
        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, $serializer.INSTANCE.getDescriptor());
        }
        // A clear bit means the key was absent from the input. Absent fields get the same defaults
        // as the bitmask constructor. For example, input with only logoUrl gives seen0 = 1: logoUrl is
        // set, five fields are null, and logoAltTag is "".
        if ((seen0 & 1) == 0) {
            this.logoUrl = null;
        } else {
            this.logoUrl = logoUrl;
        }
        if ((seen0 & 2) == 0) {
            this.borderRadiusLayer = null;
        } else {
            this.borderRadiusLayer = borderRadiusLayer;
        }
        if ((seen0 & 4) == 0) {
            this.borderRadiusButton = null;
        } else {
            this.borderRadiusButton = borderRadiusButton;
        }
        if ((seen0 & 8) == 0) {
            this.overlayOpacity = null;
        } else {
            this.overlayOpacity = overlayOpacity;
        }
        if ((seen0 & 16) == 0) {
            this.font = null;
        } else {
            this.font = customizationFont;
        }
        if ((seen0 & 32) == 0) {
            this.color = null;
        } else {
            this.color = customizationColor;
        }
        if ((seen0 & 64) == 0) {
            this.logoAltTag = "";
        } else {
            this.logoAltTag = logoAltTag;
        }
    }

    /**
     * Singleton serializer. The static block builds the descriptor once and lists the seven
     * element names in the same index order that writeSelf, childSerializers and deserialize use.
     */
    public static final class $serializer implements GeneratedSerializer<UsercentricsCustomization> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.v2.settings.data.UsercentricsCustomization", INSTANCE, 7);
            // The true flag marks each element optional, so input may omit any of these keys.
            pluginGeneratedSerialDescriptor.addElement("logoUrl", true);
            pluginGeneratedSerialDescriptor.addElement("borderRadiusLayer", true);
            pluginGeneratedSerialDescriptor.addElement("borderRadiusButton", true);
            pluginGeneratedSerialDescriptor.addElement("overlayOpacity", true);
            pluginGeneratedSerialDescriptor.addElement("font", true);
            pluginGeneratedSerialDescriptor.addElement("color", true);
            pluginGeneratedSerialDescriptor.addElement("logoAltTag", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, UsercentricsCustomization value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            UsercentricsCustomization.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        /**
         * Returns one serializer per element index. The first six are wrapped as nullable, while
         * index 6 uses the plain string serializer because logoAltTag cannot hold null.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CustomizationFont.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(CustomizationColor.$serializer.INSTANCE), stringSerializer};
        }

        @Override
        public UsercentricsCustomization deserialize(Decoder decoder) {
            int seen1;
            String logoAltTag;
            String logoUrl;
            Integer borderRadiusButton;
            Integer borderRadiusLayer;
            Float overlayOpacity;
            CustomizationFont customizationFont;
            CustomizationColor customizationColor;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            if (input.decodeSequentially()) {
                // Each element is read exactly once on this path, so the previous value passed in
                // is null.
                logoUrl = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                borderRadiusLayer = input.decodeNullableSerializableElement(descriptor, 1, intSerializer, null);
                borderRadiusButton = input.decodeNullableSerializableElement(descriptor, 2, intSerializer, null);
                overlayOpacity = input.decodeNullableSerializableElement(descriptor, 3, FloatSerializer.INSTANCE, null);
                customizationFont = input.decodeNullableSerializableElement(descriptor, 4, CustomizationFont.$serializer.INSTANCE, null);
                customizationColor = input.decodeNullableSerializableElement(descriptor, 5, CustomizationColor.$serializer.INSTANCE, null);
                logoAltTag = input.decodeStringElement(descriptor, 6);
                seen1 = 127;
            } else {
                boolean decoding = true;
                // Locals start at null so that keys the input omits reach the constructor as null,
                // where their cleared seen1 bit swaps in the default.
                logoUrl = null;
                borderRadiusLayer = null;
                borderRadiusButton = null;
                overlayOpacity = null;
                customizationFont = null;
                customizationColor = null;
                logoAltTag = null;
                seen1 = 0;
                while (decoding) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            // If a key repeats, it is decoded again with the earlier value passed
                            // in. OR-ing the same bit a second time leaves seen1 unchanged.
                            logoUrl = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, logoUrl);
                            seen1 |= 1;
                            break;
                        case 1:
                            borderRadiusLayer = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, borderRadiusLayer);
                            seen1 |= 2;
                            break;
                        case 2:
                            borderRadiusButton = input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, borderRadiusButton);
                            seen1 |= 4;
                            break;
                        case 3:
                            overlayOpacity = input.decodeNullableSerializableElement(descriptor, 3, FloatSerializer.INSTANCE, overlayOpacity);
                            seen1 |= 8;
                            break;
                        case 4:
                            customizationFont = input.decodeNullableSerializableElement(descriptor, 4, CustomizationFont.$serializer.INSTANCE, customizationFont);
                            seen1 |= 16;
                            break;
                        case 5:
                            customizationColor = input.decodeNullableSerializableElement(descriptor, 5, CustomizationColor.$serializer.INSTANCE, customizationColor);
                            seen1 |= 32;
                            break;
                        case 6:
                            logoAltTag = input.decodeStringElement(descriptor, 6);
                            seen1 |= 64;
                            break;
                        default:
                            // Any index outside 0 to 6, other than -1 (the library's
                            // end-of-structure value), aborts decoding instead of being skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // seen1 tells the constructor which locals hold decoded values. For example, input
            // {"overlayOpacity":0.5} gives seen1 = 8, so only overlayOpacity is kept, the other
            // nullable fields are null and logoAltTag is "".
            return new UsercentricsCustomization(seen1, logoUrl, borderRadiusLayer, borderRadiusButton, overlayOpacity, customizationFont, customizationColor, logoAltTag, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the same singleton on every call.
         */
        public final KSerializer<UsercentricsCustomization> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
