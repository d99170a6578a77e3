/*
 * Holds the three lists of integer purpose ids stored for one vendor on the device, and a
 * kotlinx.serialization serializer that writes them under the keys "li", "p" and "sp". To encode,
 * $serializer.serialize opens a structure and writeSelf emits elements 0 to 2 in descriptor order.
 * To decode, deserialize reads the elements either in order or by index, building a bitmask of the
 * ones it saw, and the marker constructor rejects any missing element. containsAllPurposes tests
 * whether another vendor's purposes are a subset of this one's, and equals compares the lists
 * exactly.
 */
package com.usercentrics.sdk.services.deviceStorage.models;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class StorageVendor {
    /**
     * Serialized as element 1, key "p".
     */
    public final List<Integer> consentPurposeIds;

    /**
     * Serialized as element 0, key "li", which is why the constructors take this list first.
     */
    public final List<Integer> legitimateInterestPurposeIds;

    /**
     * Serialized as element 2, key "sp".
     */
    public final List<Integer> specialPurposeIds;
    public static final Companion Companion = new Companion(null);
    /**
     * Holds one integer-list serializer per element, in descriptor index order, and writeSelf,
     * childSerializers and deserialize all read it by index.
     */
    public static final KSerializer<Object>[] serializers = new KSerializer[]{new ArrayListSerializer<>(IntSerializer.INSTANCE), new ArrayListSerializer<>(IntSerializer.INSTANCE), new ArrayListSerializer<>(IntSerializer.INSTANCE)};
    /**
     * All three lists are empty, so any vendor's containsAllPurposes(empty) is true, while
     * empty.containsAllPurposes(v) is true only when v's lists are all empty.
     */
    public static final StorageVendor empty = new StorageVendor(CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

    public static final class Companion {
        public Companion() {
        }

        /**
         * The static Companion field is built through this overload, which just delegates.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<StorageVendor> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * The parameter order follows the serial element indices, not the field declaration order. A
     * null argument throws an exception naming that parameter before any field is set.
     */
    public StorageVendor(List<Integer> legitimateInterestPurposeIds, List<Integer> consentPurposeIds, List<Integer> specialPurposeIds) {
        Intrinsics.checkNotNullParameter(legitimateInterestPurposeIds, "legitimateInterestPurposeIds");
        Intrinsics.checkNotNullParameter(consentPurposeIds, "consentPurposeIds");
        Intrinsics.checkNotNullParameter(specialPurposeIds, "specialPurposeIds");
        this.legitimateInterestPurposeIds = legitimateInterestPurposeIds;
        this.consentPurposeIds = consentPurposeIds;
        this.specialPurposeIds = specialPurposeIds;
    }

    // Used by the generated serializer; all three fields (mask 7) are required.
    public StorageVendor(int seen0, List legitimateInterestPurposeIds, List consentPurposeIds, List specialPurposeIds, SerializationConstructorMarker serializationConstructorMarker) {
        // Each decoded element sets one bit: index 0 sets 1, index 1 sets 2, index 2 sets 4. If
        // "sp" is absent, seen0 is 3, 3 & 7 = 3, and decoding fails naming the missing field. The
        // lists are not null-checked here.
        if (7 != (seen0 & 7)) {
            // Throws using the descriptor to name each element whose bit is clear in seen0.
            PluginExceptionsKt.throwMissingFieldException(seen0, 7, $serializer.INSTANCE.getDescriptor());
        }
        this.legitimateInterestPurposeIds = legitimateInterestPurposeIds;
        this.consentPurposeIds = consentPurposeIds;
        this.specialPurposeIds = specialPurposeIds;
    }

    /**
     * Returns the shared static array itself, so writing into the result changes what every encode
     * and decode uses.
     */
    public static final KSerializer[] getChildSerializers() {
        return serializers;
    }

    /**
     * Writes all three elements unconditionally because none has a default. The indices must match
     * the descriptor order built in $serializer.
     */
    public static final void writeSelf(StorageVendor self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer<Object>[] childSerializers = StorageVendor.serializers;
        output.encodeSerializableElement(serialDesc, 0, childSerializers[0], self.legitimateInterestPurposeIds);
        output.encodeSerializableElement(serialDesc, 1, childSerializers[1], self.consentPurposeIds);
        output.encodeSerializableElement(serialDesc, 2, childSerializers[2], self.specialPurposeIds);
    }

    public final List<Integer> getConsentPurposeIds() {
        return this.consentPurposeIds;
    }

    public final List<Integer> getLegitimateInterestPurposeIds() {
        return this.legitimateInterestPurposeIds;
    }

    public final List<Integer> getSpecialPurposeIds() {
        return this.specialPurposeIds;
    }

    // True if every purpose id of the other vendor is also present in this one.
    public final boolean containsAllPurposes(StorageVendor other) {
        // The receiver is not checked, but a null other is rejected here.
        Intrinsics.checkNotNullParameter(other, "other");
        // Ignores order and duplicates and stops at the first list that fails. For example,
        // li=[1,2] contains other li=[2], and an empty list in other always passes.
        return this.legitimateInterestPurposeIds.containsAll(other.legitimateInterestPurposeIds) && this.consentPurposeIds.containsAll(other.consentPurposeIds) && this.specialPurposeIds.containsAll(other.specialPurposeIds);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StorageVendor)) {
            return false;
        }
        StorageVendor storageVendor = (StorageVendor) other;
        // List equality is order-sensitive, unlike containsAllPurposes: [1,2] and [2,1] contain
        // each other but are not equal here.
        if (!Intrinsics.areEqual(this.legitimateInterestPurposeIds, storageVendor.legitimateInterestPurposeIds) || !Intrinsics.areEqual(this.consentPurposeIds, storageVendor.consentPurposeIds) || !Intrinsics.areEqual(this.specialPurposeIds, storageVendor.specialPurposeIds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three list hashes with multiplier 31 in the same order that equals compares
        // them, so equal vendors hash alike.
        return (this.legitimateInterestPurposeIds.hashCode() * 31 + this.consentPurposeIds.hashCode()) * 31 + this.specialPurposeIds.hashCode();
    }

    @Override
    public String toString() {
        return "StorageVendor(legitimateInterestPurposeIds=" + this.legitimateInterestPurposeIds + ", consentPurposeIds=" + this.consentPurposeIds + ", specialPurposeIds=" + this.specialPurposeIds + ')';
    }

    /**
     * A stateless singleton. The descriptor is built once in the static block and returned by
     * getDescriptor.
     */
    public static final class $serializer implements GeneratedSerializer<StorageVendor> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Declares exactly three elements; the index of each addElement call is the index used
            // in writeSelf and deserialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.services.deviceStorage.models.StorageVendor", INSTANCE, 3);
            // The false flag marks the element as not optional, so it counts toward the required
            // mask 7.
            pluginGeneratedSerialDescriptor.addElement("li", false);
            pluginGeneratedSerialDescriptor.addElement("p", false);
            pluginGeneratedSerialDescriptor.addElement("sp", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the default result applies.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Copies the shared array into a fresh one, so callers cannot alter the static
            // serializers through this result.
            KSerializer<Object>[] childSerializers = StorageVendor.getChildSerializers();
            return new KSerializer[]{childSerializers[0], childSerializers[1], childSerializers[2]};
        }

        @Override
        public void serialize(Encoder encoder, StorageVendor value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            // Every element write must happen between beginStructure and endStructure on the same
            // descriptor.
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
            StorageVendor.writeSelf(value, compositeEncoder, serialDesc);
            compositeEncoder.endStructure(serialDesc);
        }

        @Override
        public StorageVendor deserialize(Decoder decoder) {
            List specialPurposeIds;
            List consentPurposeIds;
            List legitimateInterestPurposeIds;
            int seen1;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            KSerializer<Object>[] childSerializers = StorageVendor.getChildSerializers();
            // Formats that report sequential decoding supply all elements in index order, so all
            // three are read directly and the mask is set to 7 without a loop.
            if (compositeDecoder.decodeSequentially()) {
                legitimateInterestPurposeIds = (List) compositeDecoder.decodeSerializableElement(serialDesc, 0, childSerializers[0], null);
                consentPurposeIds = (List) compositeDecoder.decodeSerializableElement(serialDesc, 1, childSerializers[1], null);
                specialPurposeIds = (List) compositeDecoder.decodeSerializableElement(serialDesc, 2, childSerializers[2], null);
                seen1 = 7;
            } else {
                // These nulls are passed as the previous value on first decode. Any element never
                // seen stays null, and its missing bit makes construction fail.
                specialPurposeIds = null;
                consentPurposeIds = null;
                legitimateInterestPurposeIds = null;
                int mask = 0;
                boolean flag = true;
                while (flag) {
                    // The value -1 signals the end of the structure.
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        flag = false;
                    } else if (index == 0) {
                        // If a key repeats, its previous list is passed in as the old value, and
                        // the bit is simply set again.
                        legitimateInterestPurposeIds = (List) compositeDecoder.decodeSerializableElement(serialDesc, 0, childSerializers[0], legitimateInterestPurposeIds);
                        mask |= 1;
                    } else if (index == 1) {
                        consentPurposeIds = (List) compositeDecoder.decodeSerializableElement(serialDesc, 1, childSerializers[1], consentPurposeIds);
                        mask |= 2;
                    } else {
                        if (index != 2) {
                            // Only indices 0 to 2 exist, so any other index is rejected rather
                            // than skipped.
                            throw new UnknownFieldException(index);
                        }
                        specialPurposeIds = (List) compositeDecoder.decodeSerializableElement(serialDesc, 2, childSerializers[2], specialPurposeIds);
                        mask |= 4;
                    }
                }
                // For example, input with only "li" and "sp" leaves mask = 1 | 4 = 5, which the
                // constructor rejects because bit 2 ("p") is missing.
                seen1 = mask;
            }
            // The structure is closed before construction, so a missing-field error is raised
            // after the whole input has been consumed.
            compositeDecoder.endStructure(serialDesc);
            // Index 0 (legitimate interest) goes first, as the constructor expects.
            return new StorageVendor(seen1, legitimateInterestPurposeIds, consentPurposeIds, specialPurposeIds, null);
        }
    }
}
