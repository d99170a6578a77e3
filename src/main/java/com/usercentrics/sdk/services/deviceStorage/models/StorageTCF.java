/*
 * Holds a tcString, a map from integer keys to StorageVendor, and a nullable acString as an
 * immutable value with kotlinx.serialization support. Under the descriptor the map is read and
 * written as the element "v". writeSelf omits an empty tcString, an empty map or a null acString
 * unless the format requests defaults. deserialize collects a bitmask of the elements it read, and
 * the seenFields constructor fills the rest with "", an empty map or null.
 */
package com.usercentrics.sdk.services.deviceStorage.models;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlin.collections.MapsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class StorageTCF {

    public static final Companion Companion = new Companion(null);
    /**
     * Only slot 1 needs a serializer, a LinkedHashMap serializer with Int keys and StorageVendor
     * values. The slots follow descriptor order: tcString, v, acString.
     */
    @SuppressWarnings("unchecked")
    public static final KSerializer<Object>[] serializers = new KSerializer[]{null, new LinkedHashMapSerializer(IntSerializer.INSTANCE, StorageVendor.$serializer.INSTANCE), null};
    /**
     * acString is the only field that may be null; no constructor or copy checks it.
     */
    public final String acString;
    public final String tcString;
    public final Map<Integer, StorageVendor> vendorsDisclosedMap;

    public StorageTCF() {
        // Arguments go in the order tcString, map, acString; mask 7 defaults all three, giving "",
        // an empty map and null.
        this((String) null, (Map) null, (String) null, 7, (DefaultConstructorMarker) null);
    }

    // Fields equal to their defaults are only written when the format asks for defaults.
    public static final void writeSelf(StorageTCF self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer<Object>[] fieldSerializers = serializers;
        // Element 0 is tcString, not the first declared field, so the element indices follow the
        // descriptor order, not the field order.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.tcString, "")) {
            output.encodeStringElement(serialDesc, 0, self.tcString);
        }

        // Maps are compared by content, so any empty map counts as the default and is left out.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.vendorsDisclosedMap, MapsKt.emptyMap())) {
            output.encodeSerializableElement(serialDesc, 1, fieldSerializers[1], self.vendorsDisclosedMap);
        }

        // Because the default for acString is null, any non-null value is written, using the
        // nullable element call so the null case stays representable.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.acString != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.acString);
        }

    }

    // Bit n of seenFields is set when field n was present in the input.
    public StorageTCF(int seenFields, String tcString, Map<Integer, StorageVendor> vendorsDisclosedMap,
            String acString, SerializationConstructorMarker serializationConstructorMarker) {

        if ((seenFields & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0, StorageTCF.$serializer.INSTANCE.getDescriptor());
        }

        if ((seenFields & 1) == 0) {
            this.tcString = "";
        } else {
            this.tcString = tcString;
        }

        if ((seenFields & 2) == 0) {
            this.vendorsDisclosedMap = MapsKt.emptyMap();
        } else {
            this.vendorsDisclosedMap = vendorsDisclosedMap;
        }

        // An absent acString stays null instead of becoming an empty string.
        if ((seenFields & 4) == 0) {
            this.acString = null;
        } else {
            this.acString = acString;
        }

    }

    /**
     * Only tcString and the map are null-checked; acString is stored as given.
     */
    public StorageTCF(String tcString, Map<Integer, StorageVendor> vendorsDisclosedMap,
            String acString) {
        super();
        Intrinsics.checkNotNullParameter(tcString, "tcString");
        Intrinsics.checkNotNullParameter(vendorsDisclosedMap, "vendorsDisclosedMap");
        this.tcString = tcString;
        this.vendorsDisclosedMap = vendorsDisclosedMap;
        this.acString = acString;
    }

    // Bit n of defaultsMask selects the default value for parameter n.
    public StorageTCF(String tcString, Map vendorsDisclosedMap, String acString, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 2 swaps the map argument for an empty map and keeps tcString and acString
        // as given.
        this((defaultsMask & 1) != 0 ? "" : tcString, (defaultsMask & 2) != 0 ? MapsKt.emptyMap() : vendorsDisclosedMap, (defaultsMask & 4) != 0 ? null : acString);
    }

    public static final KSerializer[] getSerializers() {
        return serializers;
    }

    // Bit n of keepMask keeps the current value of field n instead of the given one.
    public static StorageTCF copyWithDefaults(StorageTCF tcf, String tcString, Map vendorsDisclosedMap, String acString,
            int keepMask, Object marker) {
        // Example: keepMask 4 keeps the current acString and takes tcString and the map from the
        // arguments.
        return tcf.copy((keepMask & 1) != 0 ? tcf.tcString : tcString, (keepMask & 2) != 0 ? tcf.vendorsDisclosedMap : vendorsDisclosedMap,
                (keepMask & 4) != 0 ? tcf.acString : acString);
    }

    /**
     * The new instance stores the given map reference as is.
     */
    public final StorageTCF copy(String tcString, Map<Integer, StorageVendor> vendorsDisclosedMap, String acString) {
        Intrinsics.checkNotNullParameter(tcString, "tcString");
        Intrinsics.checkNotNullParameter(vendorsDisclosedMap, "vendorsDisclosedMap");
        return new StorageTCF(tcString, vendorsDisclosedMap, acString);
    }

    public final String getTcString() {
        return this.tcString;
    }

    public final Map<Integer, StorageVendor> getVendorsDisclosedMap() {
        return this.vendorsDisclosedMap;
    }

    public final String getAcString() {
        return this.acString;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StorageTCF)) {
            return false;
        }
        StorageTCF tcf = (StorageTCF) other;
        if (!Intrinsics.areEqual(this.tcString, tcf.tcString)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vendorsDisclosedMap, tcf.vendorsDisclosedMap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acString, tcf.acString)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The two non-null hashes are combined with factor 31; a null acString then adds 0.
        int result = (tcString.hashCode() * 31 + vendorsDisclosedMap.hashCode()) * 31;
        String acString = this.acString;
        return result + (acString == null ? 0 : acString.hashCode());
    }

    @Override
    public String toString() {
        return "StorageTCF(tcString=" + tcString + ", vendorsDisclosedMap=" + vendorsDisclosedMap + ", acString=" + acString + ")";
    }

    public static final class $serializer implements GeneratedSerializer<StorageTCF> {

        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] fieldSerializers = StorageTCF.getSerializers();
            // acString's serializer is wrapped with getNullable so a null value can be encoded and
            // decoded.
            return new KSerializer[]{StringSerializer.INSTANCE, fieldSerializers[1], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.services.deviceStorage.models.StorageTCF", instance, 3);
            serialDescriptor.addElement("tcString", true);
            // The map is stored in serialized data under the name "v" rather than under its field
            // name.
            serialDescriptor.addElement("v", true);
            serialDescriptor.addElement("acString", true);
            descriptor = serialDescriptor;
        }

        @Override
        public StorageTCF deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDesc);
            KSerializer[] fieldSerializers = StorageTCF.getSerializers();
            String tcString = null;
            Map vendors;
            String acString;
            int seenFields;

            // In sequential mode all three elements are read in order, so mask 7 marks every field
            // present.
            if (composite.decodeSequentially()) {
                tcString = composite.decodeStringElement(serialDesc, 0);
                vendors = (Map) composite.decodeSerializableElement(serialDesc, 1, fieldSerializers[1], null);
                acString = composite.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
                seenFields = 7;
            } else {
                boolean reading = true;
                seenFields = 0;
                vendors = null;
                acString = null;

                while (reading) {
                    int index = composite.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            tcString = composite.decodeStringElement(serialDesc, 0);
                            seenFields |= 1;
                            break;
                        case 1:
                            // The current map is passed as the previous value, which the map
                            // serializer may merge into if "v" appears again.
                            vendors = composite.decodeSerializableElement(serialDesc, 1, fieldSerializers[1], vendors);
                            seenFields |= 2;
                            break;
                        case 2:
                            // Passing the acString read so far lets a repeated element replace it;
                            // seenFields still gets bit 4.
                            acString = composite.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, acString);
                            seenFields |= 4;
                            break;
                        default:
                            // An element index other than 0, 1 or 2 stops decoding with an
                            // exception.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            composite.endStructure(serialDesc);
            // Unread fields are still null here; the seenFields constructor swaps in their
            // defaults based on the mask.
            return new StorageTCF(seenFields, tcString, vendors, acString, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, StorageTCF value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDesc);
            // Encoding goes through writeSelf, so the same default-skipping rules apply as in
            // direct calls.
            StorageTCF.writeSelf(value, composite, serialDesc);
            composite.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return (SerialDescriptor) descriptor;
        }
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared $serializer singleton, which is built once when that class loads.
         */
        public final KSerializer<StorageTCF> serializer() {
            return StorageTCF.$serializer.INSTANCE;
        }
    }
}
