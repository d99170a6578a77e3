/*
 * Wraps a map from colour key to colour text and serializes it as a plain map, not as an object
 * with a colors field. Equality, hashing and toString all delegate to the map, so two instances
 * with the same entries are equal.
 */
package com.usercentrics.sdk.v2.settings.data;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The banner's colours from the settings, each key (such as "primary" or "text") with its colour
 * text, kept as the settings give them.
 */
@Serializable
public final class CustomizationColor {
    public final Map<String, String> colors;

    public CustomizationColor(Map<String, String> colors) {
        this.colors = colors;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CustomizationColor && colors.equals(((CustomizationColor) other).colors));
    }

    @Override
    public int hashCode() {
        return colors.hashCode();
    }

    @Override
    public String toString() {
        return "CustomizationColor(" + colors + ')';
    }

    public static final class $serializer implements KSerializer<CustomizationColor> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * The values use a nullable string serializer, so a key whose colour is null in the input
         * is kept with a null value instead of failing.
         */
        private static final KSerializer<Map<String, String>> map =
                BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE));

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return map.getDescriptor();
        }

        @Override
        public void serialize(Encoder encoder, CustomizationColor value) {
            // Writes the map's entries directly, so {primary=#fff} is encoded as an object with
            // the single key primary, with no colors wrapper around it.
            map.serialize(encoder, value.colors);
        }

        @Override
        public CustomizationColor deserialize(Decoder decoder) {
            // Wraps the decoded map exactly as the map serializer returns it.
            return new CustomizationColor(map.deserialize(decoder));
        }
    }
}
