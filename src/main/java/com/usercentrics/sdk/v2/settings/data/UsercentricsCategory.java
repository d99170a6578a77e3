/*
 * Describes one consent category (a required slug, a label, an optional description, and essential
 * and hidden flags) and converts it with kotlinx.serialization. Decoding records which elements
 * were present in a five-bit mask. The mask constructor requires the slug and gives every other
 * absent element its default: an empty label, a null description, and false for both flags. The
 * static write mirrors those defaults by leaving out any element that still holds its default,
 * unless the encoder asks for defaults. Decoding the written form therefore restores the same
 * values.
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

@Serializable
public final class UsercentricsCategory {
    public static final Companion Companion = new Companion(null);
    /**
     * The only required element; it is always written and checked on decode.
     */
    public final String categorySlug;
    /**
     * Null when the element was absent or held null in the input.
     */
    public final String description;
    public final boolean isEssential;
    public final boolean isHidden;
    public final String label;

    /**
     * Writes categorySlug first and unconditionally; each later element is skipped when it equals
     * its default and the encoder does not ask for defaults. Example: with an empty label, null
     * description, isEssential true and isHidden false, a default-skipping encoder writes only
     * elements 0 and 3.
     */
    public static final void write(UsercentricsCategory usercentricsCategory, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        boolean encodeLabel;
        boolean encodeDescription;
        boolean encodeIsEssential;
        Intrinsics.checkNotNullParameter(usercentricsCategory, "self");
        Intrinsics.checkNotNullParameter(compositeEncoder, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        compositeEncoder.encodeStringElement(serialDescriptor, 0, usercentricsCategory.categorySlug);
        // Starts false and is raised below only when defaults are requested or the flag is true.
        boolean encodeIsHidden = false;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1)) {
            encodeLabel = true;
        } else {
            // A label equal to the default the constructor would supply is omitted, because
            // decoding restores it.
            encodeLabel = !Intrinsics.areEqual(usercentricsCategory.label, "");
        }
        if (encodeLabel) {
            compositeEncoder.encodeStringElement(serialDescriptor, 1, usercentricsCategory.label);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2)) {
            encodeDescription = true;
        } else {
            encodeDescription = usercentricsCategory.description != null;
        }
        if (encodeDescription) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, usercentricsCategory.description);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3)) {
            encodeIsEssential = true;
        } else {
            // A false flag is the default, so only true is written unless defaults are requested.
            encodeIsEssential = usercentricsCategory.isEssential;
        }
        if (encodeIsEssential) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 3, usercentricsCategory.isEssential);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || usercentricsCategory.isHidden) {
            encodeIsHidden = true;
        }
        if (!encodeIsHidden) {
            return;
        }
        compositeEncoder.encodeBooleanElement(serialDescriptor, 4, usercentricsCategory.isHidden);
    }

    public static final class $serializer implements GeneratedSerializer<UsercentricsCategory> {
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        @Override // unnamed.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // Serializers in index order: 0 slug and 1 label as String, 2 description as nullable
            // String, 3 and 4 as Boolean.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public UsercentricsCategory deserialize(Decoder decoder) {
            int mask;
            boolean isHidden;
            boolean isEssential;
            String categorySlug;
            Object description;
            String label;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // In sequential mode all five elements are read in order and the mask is 31 (bits 0 to
            // 4).
            if (input.decodeSequentially()) {
                categorySlug = input.decodeStringElement(serialDesc, 0);
                label = input.decodeStringElement(serialDesc, 1);
                description = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
                isEssential = input.decodeBooleanElement(serialDesc, 3);
                isHidden = input.decodeBooleanElement(serialDesc, 4);
                mask = 31;
            } else {
                // Placeholders for unseen elements; the constructor replaces any whose bit stays
                // clear with its default.
                isEssential = false;
                mask = 0;
                categorySlug = null;
                label = null;
                description = null;
                isHidden = false;
                boolean reading = true;
                // Index i sets bit 1 << i, -1 ends the loop, and any other index throws
                // UnknownFieldException. Example: input holding only categorySlug and isHidden
                // yields mask 1 | 16 = 17, which passes the required check; label and isEssential
                // then take their defaults.
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        categorySlug = input.decodeStringElement(serialDesc, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        label = input.decodeStringElement(serialDesc, 1);
                        mask |= 2;
                    } else if (index == 2) {
                        description = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, description);
                        mask |= 4;
                    } else if (index == 3) {
                        isEssential = input.decodeBooleanElement(serialDesc, 3);
                        mask |= 8;
                    } else if (index == 4) {
                        isHidden = input.decodeBooleanElement(serialDesc, 4);
                        mask |= 16;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);
            // Arguments follow descriptor order: slug, label, description, isEssential, isHidden.
            return new UsercentricsCategory(mask, categorySlug, label, (String) description, isEssential, isHidden, (SerializationConstructorMarker) null);
        }

        @Override // unnamed.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, UsercentricsCategory usercentricsCategory) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(usercentricsCategory, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            UsercentricsCategory.write(usercentricsCategory, output, serialDesc);
            output.endStructure(serialDesc);
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.v2.settings.data.UsercentricsCategory", INSTANCE, 5);
            // Only categorySlug is non-optional; the other four elements may be missing from
            // input.
            pluginGeneratedSerialDescriptor.addElement("categorySlug", false);
            pluginGeneratedSerialDescriptor.addElement("label", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("isEssential", true);
            pluginGeneratedSerialDescriptor.addElement("isHidden", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public final String getCategorySlug() {
        return this.categorySlug;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean isEssential() {
        return this.isEssential;
    }

    public final boolean isHidden() {
        return this.isHidden;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsercentricsCategory)) {
            return false;
        }
        UsercentricsCategory usercentricsCategory = (UsercentricsCategory) obj;
        // Compares all five properties, with strings compared through the null-tolerant
        // Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.categorySlug, usercentricsCategory.categorySlug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, usercentricsCategory.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, usercentricsCategory.description)) {
            return false;
        }
        if (this.isEssential != usercentricsCategory.isEssential) {
            return false;
        }
        return this.isHidden == usercentricsCategory.isHidden;
    }

    @Override
    public int hashCode() {
        // Folds the properties with multiplier 31 in equals order. Slug and label are hashed
        // without a null check, a null description adds 0, and each flag adds 1 or 0. Example:
        // slug and label hashes s and l, description null, both flags false give (31s + l) *
        // 29791.
        int result = ((this.categorySlug.hashCode() * 31) + this.label.hashCode()) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        int essential = this.isEssential ? 1 : 0;
        result = (result + essential) * 31;
        int hidden = this.isHidden ? 1 : 0;
        return result + hidden;
    }

    @Override
    public String toString() {
        return "UsercentricsCategory(categorySlug=" + this.categorySlug + ", label=" + this.label + ", description=" + this.description + ", isEssential=" + this.isEssential + ", isHidden=" + this.isHidden + ')';
    }

    /**
     * Bit i of mask set means element i was read from the input.
     */
    public UsercentricsCategory(int mask, String categorySlug, String label, String description, boolean isEssential, boolean isHidden, SerializationConstructorMarker serializationConstructorMarker) {
        // categorySlug (bit 0x01) is required
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.categorySlug = categorySlug;
        // Each absent optional element gets the same default that write leaves out, so omitted
        // elements decode back to equal values.
        if ((mask & 2) == 0) {
            this.label = "";
        } else {
            this.label = label;
        }
        if ((mask & 4) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((mask & 8) == 0) {
            this.isEssential = false;
        } else {
            this.isEssential = isEssential;
        }
        if ((mask & 16) == 0) {
            this.isHidden = false;
        } else {
            this.isHidden = isHidden;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared singleton serializer for this type.
         */
        public final KSerializer<UsercentricsCategory> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
