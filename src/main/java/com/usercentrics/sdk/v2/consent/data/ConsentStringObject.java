/*
 * Pairs a consent string with a map from Integer vendor ids to StorageVendor values, serializable
 * with kotlinx.serialization. In JSON the string is required, while the map is optional and
 * defaults to empty. The nested $serializer reads fields in any order and records the ones it sees
 * as bits in a mask. It passes that mask to the serialization constructor, which rejects a missing
 * string and fills in the empty map. Encoding goes through write$Self, which leaves the map out
 * when it equals that default. Equality and hashing cover both fields.
 */
package com.usercentrics.sdk.v2.consent.data;

import com.usercentrics.sdk.services.deviceStorage.models.StorageVendor;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlin.collections.MapsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ConsentStringObject {
    
    public static final Companion Companion = new Companion(null);
    
    /**
     * This field is element 0 in the descriptor and is never absent once an instance exists.
     */
    public final String string;
    /**
     * This field is element 1 and is optional. Its default is an empty map wherever no map is
     * supplied.
     */
    public final Map<Integer, StorageVendor> tcfVendorsDisclosedMap;

    public ConsentStringObject(String string, Map<Integer, StorageVendor> tcfVendorsDisclosedMap) {
        Intrinsics.checkNotNullParameter(string, "string");
        Intrinsics.checkNotNullParameter(tcfVendorsDisclosedMap, "tcfVendorsDisclosedMap");
        this.string = string;
        this.tcfVendorsDisclosedMap = tcfVendorsDisclosedMap;
    }

    // Used by the serializer; bit 0 marks "string", bit 1 marks "tcfVendorsDisclosedMap" as present
    public ConsentStringObject(int seen, String string, Map tcfVendorsDisclosedMap, SerializationConstructorMarker serializationConstructorMarker) {
        // A missing "string" is always an error. For example, seen = 2 (only the map was read)
        // reaches PluginExceptionsKt. seen = 1 passes and the map falls back to its default.
        if (1 != (seen & 1)) {
            // Receives the seen mask, the required mask 1 and the descriptor, so the error it
            // raises can name the fields that are missing.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.string = string;
        if ((seen & 2) == 0) {
            // Bit 1 is clear when the JSON had no map. The decoder then passed null, and the empty
            // default is stored in its place.
            this.tcfVendorsDisclosedMap = MapsKt.emptyMap();
        } else {
            this.tcfVendorsDisclosedMap = tcfVendorsDisclosedMap;
        }
    }

    // Defaults the map to empty when bit 1 of the mask is set
    public ConsentStringObject(String string, Map tcfVendorsDisclosedMap, int mask, DefaultConstructorMarker marker) {
        // Callers that leave bit 1 clear must pass a map of their own. Otherwise the default from
        // MapsKt.emptyMap() replaces whatever map was given.
        this(string, (mask & 2) != 0 ? MapsKt.emptyMap() : tcfVendorsDisclosedMap);
    }

    public final String getString() {
        return this.string;
    }

    public final Map<Integer, StorageVendor> getTcfVendorsDisclosedMap() {
        return this.tcfVendorsDisclosedMap;
    }

    public final static class $serializer implements GeneratedSerializer<ConsentStringObject> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Adding elements in this order fixes "string" at index 0 and the map at index 1. The
            // index checks in deserialize, the masks and write$Self all rely on these positions.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.v2.consent.data.ConsentStringObject", INSTANCE, 2);
            generatedDescriptor.addElement("string", false);
            // The true flag marks the map as optional, which matches the empty-map default in the
            // constructors.
            generatedDescriptor.addElement("tcfVendorsDisclosedMap", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The child serializers are listed in the same index order as the descriptor. The map
            // uses Int keys and StorageVendor values.
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    new LinkedHashMapSerializer(IntSerializer.INSTANCE, StorageVendor.$serializer.INSTANCE)
            };
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public ConsentStringObject deserialize(Decoder decoder) {
            int seen;
            String string;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Object tcfVendorsDisclosedMap = null;
            // In sequential mode the decoder delivers every element in index order, so both fields
            // are read directly and the mask is set to 3.
            if (input.decodeSequentially()) {
                string = input.decodeStringElement(serialDescriptor, 0);
                tcfVendorsDisclosedMap = input.decodeSerializableElement(serialDescriptor, 1, new LinkedHashMapSerializer(IntSerializer.INSTANCE, StorageVendor.$serializer.INSTANCE), null);
                seen = 3;
            } else {
                String readString = null;
                boolean reading = true;
                seen = 0;
                while (reading) {
                    // Loops until decodeElementIndex signals the end with -1. A field may arrive
                    // in any order or not at all.
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        readString = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index != 1) {
                        // Any index other than 0 or 1 is not part of this descriptor, so decoding
                        // stops with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    } else {
                        // The map read so far is passed as the previous value, and bit 1 records
                        // that the map was present.
                        tcfVendorsDisclosedMap = input.decodeSerializableElement(serialDescriptor, 1, new LinkedHashMapSerializer(IntSerializer.INSTANCE, StorageVendor.$serializer.INSTANCE), tcfVendorsDisclosedMap);
                        seen |= 2;
                    }
                }
                string = readString;
            }
            input.endStructure(serialDescriptor);
            // If the string was missing, it reaches here as null with bit 0 clear. The constructor
            // throws before that null can be stored.
            return new ConsentStringObject(seen, string, (Map) tcfVendorsDisclosedMap, null);
        }

        @Override
        public void serialize(Encoder encoder, ConsentStringObject value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            ConsentStringObject.write$Self(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<ConsentStringObject> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // The map is only written when it differs from the empty default or defaults are encoded
    public static final void write$Self(ConsentStringObject self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");

        // The string is always written, because it has no default.
        output.encodeStringElement(serialDesc, 0, self.string);
        // For example, a map of one vendor is always written. An empty map is written only when
        // the encoder's configuration asks for default values.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.tcfVendorsDisclosedMap, MapsKt.emptyMap())) {
            output.encodeSerializableElement(serialDesc, 1, new LinkedHashMapSerializer<Integer, StorageVendor>(IntSerializer.INSTANCE, StorageVendor.$serializer.INSTANCE), self.tcfVendorsDisclosedMap);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsentStringObject)) {
            return false;
        }
        ConsentStringObject consentStringObject = (ConsentStringObject) other;
        // Two instances are equal only when both the string and the map are equal by value.
        if (!Intrinsics.areEqual(this.string, consentStringObject.string) || !Intrinsics.areEqual(this.tcfVendorsDisclosedMap, consentStringObject.tcfVendorsDisclosedMap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the string's hash times 31 with the map's hash. This keeps equal instances on
        // equal hashes, in line with equals.
        return (this.string.hashCode() * 31) + this.tcfVendorsDisclosedMap.hashCode();
    }

    @Override
    public String toString() {
        return "ConsentStringObject(string=" + this.string + ", tcfVendorsDisclosedMap=" + this.tcfVendorsDisclosedMap + ')';
    }
}
