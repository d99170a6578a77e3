/*
 * Holds two integer lists, purposes and legIntPurposes, both defaulting to empty, and converts
 * them with kotlinx.serialization. The $serializer decodes each list with an ArrayListSerializer
 * of ints and tracks which ones were present in a two-bit mask. The mask-taking constructor then
 * gives each absent list an empty list. The static write leaves out any list equal to an empty
 * list unless the encoder asks for defaults, so an empty list and a missing one decode to the same
 * value. A constructor taking a defaults bit mask lets callers omit either list.
 */
package com.usercentrics.sdk.v2.settings.data;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class TCF2ChangedPurposes {
    public static final Companion Companion = new Companion(null);
    public final List<Integer> legIntPurposes;
    public final List<Integer> purposes;

    /**
     * Index 0 is purposes and index 1 is legIntPurposes. The default check uses List equality, so
     * any empty list counts as the default and is skipped. Example: purposes [1, 3] and
     * legIntPurposes [] with a default-skipping encoder write only element 0.
     */
    public static final void write(TCF2ChangedPurposes changedPurposes, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        boolean encodePurposes;
        boolean encodeLegIntPurposes;
        Intrinsics.checkNotNullParameter(changedPurposes, "self");
        Intrinsics.checkNotNullParameter(compositeEncoder, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0)) {
            encodePurposes = true;
        } else {
            encodePurposes = !Intrinsics.areEqual(changedPurposes.purposes, CollectionsKt.emptyList());
        }
        if (encodePurposes) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer<>(IntSerializer.INSTANCE), changedPurposes.purposes);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1)) {
            encodeLegIntPurposes = true;
        } else {
            encodeLegIntPurposes = !Intrinsics.areEqual(changedPurposes.legIntPurposes, CollectionsKt.emptyList());
        }
        // Returning early skips element 1 when it equals the default; nothing is written after it.
        if (!encodeLegIntPurposes) {
            return;
        }
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, new ArrayListSerializer<>(IntSerializer.INSTANCE), changedPurposes.legIntPurposes);
    }

    public static final class $serializer implements GeneratedSerializer<TCF2ChangedPurposes> {
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // unnamed.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // Both elements use a list-of-int serializer, built afresh on each call.
            return new KSerializer[]{new ArrayListSerializer<>(IntSerializer.INSTANCE), new ArrayListSerializer<>(IntSerializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, TCF2ChangedPurposes changedPurposes) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(changedPurposes, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            TCF2ChangedPurposes.write(changedPurposes, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public TCF2ChangedPurposes deserialize(Decoder decoder) {
            int mask;
            Object legIntPurposes;
            Object purposes;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // In sequential mode both lists are read in order and the mask is set to 3 (bits 0 and
            // 1).
            if (input.decodeSequentially()) {
                purposes = input.decodeSerializableElement(serialDesc, 0, new ArrayListSerializer<>(IntSerializer.INSTANCE), null);
                legIntPurposes = input.decodeSerializableElement(serialDesc, 1, new ArrayListSerializer<>(IntSerializer.INSTANCE), null);
                mask = 3;
            } else {
                Object readPurposes = null;
                Object readLegIntPurposes = null;
                int readMask = 0;
                boolean reading = true;
                // Index 0 sets bit 1, index 1 sets bit 2, -1 ends the loop, and any other index
                // throws UnknownFieldException. For a repeated key, the list read so far is passed
                // back as the previous value.
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            readLegIntPurposes = input.decodeSerializableElement(serialDesc, 1, new ArrayListSerializer<>(IntSerializer.INSTANCE), readLegIntPurposes);
                            readMask |= 2;
                        } else {
                            readPurposes = input.decodeSerializableElement(serialDesc, 0, new ArrayListSerializer<>(IntSerializer.INSTANCE), readPurposes);
                            readMask |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
                mask = readMask;
                legIntPurposes = readLegIntPurposes;
                purposes = readPurposes;
            }
            input.endStructure(serialDesc);
            // Argument order is purposes then legIntPurposes, matching descriptor indices 0 and 1.
            return new TCF2ChangedPurposes(mask, (List) purposes, (List) legIntPurposes, (SerializationConstructorMarker) null);
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.v2.settings.data.TCF2ChangedPurposes", INSTANCE, 2);
            // Both elements are optional, so input with neither list is valid and decodes to two
            // empty lists.
            pluginGeneratedSerialDescriptor.addElement("purposes", true);
            pluginGeneratedSerialDescriptor.addElement("legIntPurposes", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // unnamed.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    /**
     * A cleared bit in mask gives that list an empty list in place of the argument; bit 1 is
     * purposes and bit 2 is legIntPurposes.
     */
    public TCF2ChangedPurposes(int mask, List purposes, List legIntPurposes, SerializationConstructorMarker serializationConstructorMarker) {
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, $serializer.INSTANCE.getDescriptor());
        }
        if ((mask & 1) == 0) {
            this.purposes = CollectionsKt.emptyList();
        } else {
            this.purposes = purposes;
        }
        if ((mask & 2) == 0) {
            this.legIntPurposes = CollectionsKt.emptyList();
        } else {
            this.legIntPurposes = legIntPurposes;
        }
    }

    public TCF2ChangedPurposes() {
        // Passes a defaults mask of 3, so both lists become empty and the null arguments are never
        // used.
        this(null, null, 3, null);
    }

    /**
     * Both lists must be non-null or checkNotNullParameter throws; they are stored by reference as
     * passed.
     */
    public TCF2ChangedPurposes(List<Integer> purposes, List<Integer> legIntPurposes) {
        Intrinsics.checkNotNullParameter(purposes, "purposes");
        Intrinsics.checkNotNullParameter(legIntPurposes, "legIntPurposes");
        this.purposes = purposes;
        this.legIntPurposes = legIntPurposes;
    }

    /**
     * Defaults bit 1 replaces purposes and bit 2 replaces legIntPurposes with an empty list. For
     * example, defaults 2 keeps the given purposes and empties legIntPurposes.
     */
    public TCF2ChangedPurposes(List purposes, List legIntPurposes, int defaults, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaults & 1) != 0 ? CollectionsKt.emptyList() : purposes, (defaults & 2) != 0 ? CollectionsKt.emptyList() : legIntPurposes);
    }

    public final List<Integer> getLegIntPurposes() {
        return this.legIntPurposes;
    }

    public final List<Integer> getPurposes() {
        return this.purposes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TCF2ChangedPurposes)) {
            return false;
        }
        TCF2ChangedPurposes other = (TCF2ChangedPurposes) obj;
        // Lists compare by content through equals, so element order and duplicates both affect
        // equality.
        if (!Intrinsics.areEqual(this.purposes, other.purposes)) {
            return false;
        }
        return Intrinsics.areEqual(this.legIntPurposes, other.legIntPurposes);
    }

    @Override
    public int hashCode() {
        // Combines the two lists' content hashes with multiplier 31, in the same order as equals,
        // so equal instances hash alike.
        return (this.purposes.hashCode() * 31) + this.legIntPurposes.hashCode();
    }

    @Override
    public String toString() {
        return "TCF2ChangedPurposes(purposes=" + this.purposes + ", legIntPurposes=" + this.legIntPurposes + ')';
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared singleton serializer for this type.
         */
        public final KSerializer<TCF2ChangedPurposes> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
