/*
 * Holds a timestamp plus a vendor list made of lists of mixed values, serialized as "timestamp"
 * and "vendors". Companion.fromConsentStringObject builds one from a ConsentStringObject, giving
 * each map entry its own inner list. The nested $serializer follows the same seen-mask scheme as
 * ConsentStringObject, except that both fields are required. write$Self always writes both fields.
 */
package com.usercentrics.sdk.v2.consent.data;

import com.usercentrics.sdk.services.deviceStorage.models.StorageVendor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.AnySerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;

@Serializable
public final class ConsentStringObjectDto {

    public static final Companion Companion = new Companion(null);
    /**
     * This field is serialized under the name "timestamp", which is element 0 in the descriptor.
     */
    public final long timestampInMillis;
    /**
     * Each inner list's elements are encoded and decoded with AnySerializer, because their types
     * are mixed.
     */
    public final List<List<Object>> vendors;

    public ConsentStringObjectDto(long timestampInMillis, List<? extends List<? extends Object>> vendors) {
        Intrinsics.checkNotNullParameter(vendors, "vendors");
        this.timestampInMillis = timestampInMillis;
        // The list is stored as given, through an unchecked cast to the concrete generic type.
        this.vendors = (List<List<Object>>) (List) vendors;
    }

    // Used by the serializer; both fields are required
    public ConsentStringObjectDto(int seen, long timestampInMillis, List vendors, SerializationConstructorMarker serializationConstructorMarker) {
        // Both bits are required. For example, seen = 1 (timestamp only) or seen = 2 (vendors
        // only) reaches PluginExceptionsKt, while only seen = 3 passes.
        if (3 != (seen & 3)) {
            // Receives the seen mask, the required mask 3 and the descriptor, so the error names
            // whichever field is missing.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
        }
        this.timestampInMillis = timestampInMillis;
        this.vendors = vendors;
    }

    public final static class $serializer implements GeneratedSerializer<ConsentStringObjectDto> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.v2.consent.data.ConsentStringObjectDto", INSTANCE, 2);
            // Both flags are false, so neither element has a default, and the JSON key "timestamp"
            // differs from the field name.
            generatedDescriptor.addElement("timestamp", false);
            generatedDescriptor.addElement("vendors", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{
                    LongSerializer.INSTANCE,
                    new ArrayListSerializer(new ArrayListSerializer(new AnySerializer()))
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
        public ConsentStringObjectDto deserialize(Decoder decoder) {
            int seen;
            long timestamp;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Object vendors = null;
            // In sequential mode both elements arrive in index order, so the mask is set straight
            // to 3.
            if (input.decodeSequentially()) {
                timestamp = input.decodeLongElement(serialDescriptor, 0);
                vendors = input.decodeSerializableElement(serialDescriptor, 1, new ArrayListSerializer(new ArrayListSerializer(new AnySerializer())), null);
                seen = 3;
            } else {
                // A timestamp of 0 here only fills the variable. When the timestamp is missing,
                // bit 0 stays clear and the constructor throws.
                long readTimestamp = 0;
                int readMask = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        readTimestamp = input.decodeLongElement(serialDescriptor, 0);
                        readMask |= 1;
                    } else if (index != 1) {
                        // An index outside 0 and 1 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    } else {
                        // The list read so far is passed as the previous value, and bit 1 records
                        // that it was present.
                        vendors = input.decodeSerializableElement(serialDescriptor, 1, new ArrayListSerializer(new ArrayListSerializer(new AnySerializer())), vendors);
                        readMask |= 2;
                    }
                }
                seen = readMask;
                timestamp = readTimestamp;
            }
            input.endStructure(serialDescriptor);
            // The constructor, not this method, enforces that both bits are set in the mask.
            return new ConsentStringObjectDto(seen, timestamp, (List) vendors, null);
        }

        @Override
        public void serialize(Encoder encoder, ConsentStringObjectDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            ConsentStringObjectDto.write$Self(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<ConsentStringObjectDto> serializer() {
            return $serializer.INSTANCE;
        }

        // Flattens each disclosed vendor into a list of its id followed by three of its values
        public final ConsentStringObjectDto fromConsentStringObject(long timestamp, ConsentStringObject consentStringObject) {
            // A null input gives a null result, so callers must handle null.
            if (consentStringObject == null) return null;
            // The capacity equals the number of map entries. The entries are added in the map's
            // iteration order.
            List<List<Object>> vendors = new ArrayList<>(consentStringObject.getTcfVendorsDisclosedMap().size());
            for (Map.Entry<Integer, StorageVendor> entry : consentStringObject.getTcfVendorsDisclosedMap().entrySet()) {
                // For example, an entry with key 7 becomes a four-element list. It holds 7, then
                // that vendor's consent purpose ids, legitimate interest purpose ids and special
                // purpose ids.
                vendors.add(CollectionsKt.listOf(
                    entry.getKey(),
                    entry.getValue().getConsentPurposeIds(),
                    entry.getValue().getLegitimateInterestPurposeIds(),
                    entry.getValue().getSpecialPurposeIds()
                ));
            }
            return new ConsentStringObjectDto(timestamp, vendors);
        }
    }

    public static final void write$Self(ConsentStringObjectDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Both fields are always written, because neither has a default to skip.
        output.encodeLongElement(serialDesc, 0, self.timestampInMillis);
        output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer(new ArrayListSerializer(new AnySerializer())), self.vendors);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsentStringObjectDto)) {
            return false;
        }
        ConsentStringObjectDto consentStringObjectDto = (ConsentStringObjectDto) other;
        // Two instances are equal only when the timestamps match and the vendor lists are equal by
        // value.
        if (this.timestampInMillis != consentStringObjectDto.timestampInMillis || !Intrinsics.areEqual(this.vendors, consentStringObjectDto.vendors)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the timestamp's hash times 31 with the list's hash, consistent with equals.
        return (Long.hashCode(this.timestampInMillis) * 31) + this.vendors.hashCode();
    }

    @Override
    public String toString() {
        return "ConsentStringObjectDto(timestampInMillis=" + this.timestampInMillis + ", vendors=" + this.vendors + ')';
    }
}
