/*
 * Holds an optional font family string and an optional font size integer, and converts them to and
 * from kotlinx.serialization formats under the keys "family" and "size". Decoding runs through
 * $serializer.deserialize, which records in a bit mask which keys were read and hands that mask to
 * the marker constructor, so keys that were absent become null. Encoding runs through write$Self,
 * which skips null fields unless the format asks for defaults. Companion returns the single
 * $serializer, whose static descriptor both directions share, and equals, hashCode and toString
 * are built from both fields.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CustomizationFont {
    /**
     * Shared instance whose serializer() is how callers reach the $serializer singleton for this
     * type.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * May be null; null means no value was given, on every construction path.
     */
    public final String fontFamily;
    public final Integer fontSize;

    // Used by the generated serializer; the bits of seen0 mark which fields were present in the input.
    public CustomizationFont(int seen0, String fontFamily, Integer fontSize, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, $serializer.INSTANCE.getDescriptor());
        }
        // An unset bit means the key never appeared, so the field is forced to null whatever the argument
        // holds.
        if ((seen0 & 1) == 0) {
            this.fontFamily = null;
        } else {
            this.fontFamily = fontFamily;
        }
        // Bit 2 belongs to size, the element at descriptor index 1; the element at index i owns
        // bit 1 << i.
        if ((seen0 & 2) == 0) {
            this.fontSize = null;
        } else {
            this.fontSize = fontSize;
        }
    }

    /**
     * Passes mask 3, so both default bits are set and both fields end up null.
     */
    public CustomizationFont() {
        this(null, null, 3, null);
    }

    public final String getFontFamily() {
        return this.fontFamily;
    }

    public final Integer getFontSize() {
        return this.fontSize;
    }

    /**
     * Stores the arguments unchanged, nulls included; nothing is validated.
     */
    public CustomizationFont(String fontFamily, Integer fontSize) {
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
    }

    // Bits of defaultsMask select which arguments fall back to their default (null).
    public CustomizationFont(String fontFamily, Integer fontSize, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: with defaultsMask = 2, fontFamily is kept and fontSize is replaced by null.
        this((defaultsMask & 1) != 0 ? null : fontFamily, (defaultsMask & 2) != 0 ? null : fontSize);
    }

    // Writes a field only when it is non-null or the format asks for default values.
    public static final void write$Self(CustomizationFont customizationFont, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        // Indices 0 and 1 must match the order of the addElement calls in $serializer, because the
        // descriptor maps each index to its key.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || customizationFont.fontFamily != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, customizationFont.fontFamily);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || customizationFont.fontSize != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, customizationFont.fontSize);
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomizationFont)) {
            return false;
        }
        CustomizationFont customizationFont = (CustomizationFont) obj;
        // Intrinsics.areEqual is a null-safe equals, so two instances whose fields are both null
        // compare equal.
        if (!Intrinsics.areEqual(this.fontFamily, customizationFont.fontFamily) || !Intrinsics.areEqual(this.fontSize, customizationFont.fontSize)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String family = this.fontFamily;
        int sizeHash = 0;
        // Null counts as 0 and the first field is multiplied by 31; for example, family null and
        // size 12 gives 0 * 31 + 12 = 12, so equal instances hash alike.
        int hashCode = (family == null ? 0 : family.hashCode()) * 31;
        Integer size = this.fontSize;
        if (size != null) {
            sizeHash = size.hashCode();
        }
        return hashCode + sizeHash;
    }

    @Override // java.lang.Object
    public String toString() {
        // Prints the serial key names rather than the field names, e.g.
        // CustomizationFont(family=null, size=12).
        return "CustomizationFont(family=" + this.fontFamily + ", size=" + this.fontSize + ')';
    }

    /**
     * INSTANCE is initialized before the static block runs, so the descriptor is built with the
     * non-null singleton.
     */
    public static final class $serializer implements GeneratedSerializer<CustomizationFont> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.v2.settings.data.CustomizationFont", INSTANCE, 2);
            // The true flag marks each key as optional, so input without that key is accepted and
            // the field stays null.
            generatedDescriptor.addElement("family", true);
            generatedDescriptor.addElement("size", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Both element serializers are wrapped as nullable, so an explicit null in the input
            // decodes to a null field.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public CustomizationFont deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String family;
            Integer size;
            int seenMask;
            // When the decoder supplies elements in declaration order, both are read directly and
            // mask 3 makes the constructor keep both values.
            if (input.decodeSequentially()) {
                family = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                size = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, null);
                seenMask = 3;
            } else {
                boolean readingElements = true;
                seenMask = 0;
                family = null;
                size = null;
                while (readingElements) {
                    // Otherwise keys may come in any order, or not at all, and -1 marks the end of
                    // the structure.
                    int index = input.decodeElementIndex(descriptor);
                    if (index == -1) {
                        readingElements = false;
                    } else if (index == 0) {
                        // The current value is passed as the previous value, so a repeated key
                        // hands its earlier result to the element decoder.
                        family = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, family);
                        seenMask |= 1;
                    } else if (index == 1) {
                        size = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, size);
                        seenMask |= 2;
                    } else {
                        // Any index other than 0 or 1 is rejected rather than skipped.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // Example: input holding only size 14 yields seenMask 2, so the constructor sets
            // fontFamily to null and fontSize to 14.
            return new CustomizationFont(seenMask, family, size, null);
        }

        @Override
        public void serialize(Encoder encoder, CustomizationFont value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // write$Self decides for each field whether to emit it; this method only opens and
            // closes the structure around it.
            CustomizationFont.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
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
         * Returns the same $serializer singleton on every call.
         */
        public final KSerializer<CustomizationFont> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
