/*
 * Holds a session's TCF data (tcString, a list of integer vendorsDisclosed and acString) and
 * converts it to and from kotlinx.serialization formats. The nested $serializer describes the
 * three elements at indexes 0, 1 and 2, and its deserialize, childSerializers and the static
 * writeSelf all address them by those indexes. Deserialize sets one bit per element read and
 * passes that mask to the marker constructor, which throws unless all three bits are set.
 * Companion.serializer() hands out the single $serializer instance.
 */
package com.usercentrics.sdk.models.common;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public final class UserSessionDataTCF {
    /**
     * Static entry point so callers can reach serializer() without an instance.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Positions match element indexes. Only index 1 (vendorsDisclosed) needs an entry here; the
     * two strings get StringSerializer.INSTANCE in childSerializers, so slots 0 and 2 stay null.
     */
    public static final KSerializer<Object>[] fieldSerializers = new KSerializer[]{null, new ArrayListSerializer(IntSerializer.INSTANCE), null};
    public final String acString;
    public final String tcString;
    public final List<Integer> vendorsDisclosed;

    /**
     * Single serializer shared through INSTANCE; the descriptor it builds fixes the element order
     * used for both reading and writing.
     */
    public static final class $serializer implements GeneratedSerializer<UserSessionDataTCF> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                    new PluginGeneratedSerialDescriptor(
                            "com.usercentrics.sdk.models.common.UserSessionDataTCF",
                            instance,
                            3);
            // Element names and their order define indexes 0, 1 and 2, which must stay in step
            // with deserialize, writeSelf and childSerializers; the false flag marks each element
            // as not optional.
            pluginGeneratedSerialDescriptor.addElement("tcString", false);
            pluginGeneratedSerialDescriptor.addElement("vendorsDisclosed", false);
            pluginGeneratedSerialDescriptor.addElement("acString", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Returned in descriptor order: a string, the integer-list serializer from
         * fieldSerializers, and a string.
         */
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = UserSessionDataTCF.getFieldSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[] {stringSerializer, serializers[1], stringSerializer};
        }

        public UserSessionDataTCF deserialize(Decoder decoder) {
            String tcString;
            int seenMask;
            List vendorsDisclosed;
            String acString;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers =
                    UserSessionDataTCF.getFieldSerializers();
            // When input.decodeSequentially() is true, the three elements are read by index in order and the mask
            // is set to 7 without checking which were present.
            if (input.decodeSequentially()) {
                String decodedTcString = input.decodeStringElement(serialDescriptor, 0);
                // No earlier list exists on this path, so null is passed as the previous value.
                vendorsDisclosed = (List) input.decodeSerializableElement(serialDescriptor, 1, serializers[1], null);
                acString = input.decodeStringElement(serialDescriptor, 2);
                tcString = decodedTcString;
                seenMask = 7;
            } else {
                List decodedList = null;
                String decodedTcString = null;
                String decodedAcString = null;
                boolean reading = true;
                int decodedMask = 0;
                while (reading) {
                    // decodeElementIndex returns -1 once the structure has no more elements, which
                    // ends the loop.
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decodedTcString = input.decodeStringElement(serialDescriptor, 0);
                        // Each index owns one bit: index 0 sets 1, index 1 sets 2 and index 2 sets
                        // 4, so reading all three gives 1 | 2 | 4 = 7.
                        decodedMask |= 1;
                    } else if (index == 1) {
                        // The list read so far goes in as the previous value, so a repeated
                        // vendorsDisclosed element is decoded with the earlier result available; a
                        // repeated string element simply replaces the earlier string.
                        decodedList = input.decodeSerializableElement(serialDescriptor, 1, serializers[1], decodedList);
                        decodedMask |= 2;
                    } else if (index != 2) {
                        // Any index outside 0 to 2 is rejected instead of skipped.
                        throw new UnknownFieldException(index);
                    } else {
                        decodedAcString = input.decodeStringElement(serialDescriptor, 2);
                        decodedMask |= 4;
                    }
                }
                tcString = decodedTcString;
                seenMask = decodedMask;
                vendorsDisclosed = decodedList;
                acString = decodedAcString;
            }
            input.endStructure(serialDescriptor);
            // Missing elements leave their variables null, but the constructor's mask check throws
            // before such an object is returned.
            return new UserSessionDataTCF(seenMask, tcString, vendorsDisclosed, acString, (SerializationConstructorMarker) null);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Both arguments are null-checked, then writeSelf emits the elements between
         * beginStructure and endStructure.
         */
        public void serialize(Encoder encoder, UserSessionDataTCF userSessionDataTCF) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(userSessionDataTCF, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            UserSessionDataTCF.writeSelf(userSessionDataTCF, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<UserSessionDataTCF> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Used by the deserializer. Example: if only tcString and acString were read, the mask is 5,
     * and 5 & 7 = 5, not 7. So PluginExceptionsKt.throwMissingFieldException gets 5, the required 7 and the descriptor.
     */
    public UserSessionDataTCF(int seenMask, String tcString, List vendorsDisclosed, String acString,
            SerializationConstructorMarker marker) {
        // All three fields are required.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, $serializer.INSTANCE.getDescriptor());
        }
        this.tcString = tcString;
        this.vendorsDisclosed = vendorsDisclosed;
        this.acString = acString;
    }

    public static final KSerializer[] getFieldSerializers() {
        return fieldSerializers;
    }

    /**
     * Always writes all three elements in index order and omits none, which matches every element
     * being required on the reading side.
     */
    public static final void writeSelf(UserSessionDataTCF userSessionDataTCF, CompositeEncoder output,
            SerialDescriptor serialDescriptor) {
        KSerializer<Object>[] serializers = fieldSerializers;
        output.encodeStringElement(serialDescriptor, 0, userSessionDataTCF.tcString);
        output.encodeSerializableElement(serialDescriptor, 1, serializers[1], userSessionDataTCF.vendorsDisclosed);
        output.encodeStringElement(serialDescriptor, 2, userSessionDataTCF.acString);
    }

    /**
     * Compares tcString, then vendorsDisclosed, then acString, stopping at the first difference.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserSessionDataTCF)) {
            return false;
        }
        UserSessionDataTCF userSessionDataTCF = (UserSessionDataTCF) obj;
        if (!Intrinsics.areEqual(this.tcString, userSessionDataTCF.tcString)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vendorsDisclosed, userSessionDataTCF.vendorsDisclosed)) {
            return false;
        }
        return Intrinsics.areEqual(this.acString, userSessionDataTCF.acString);
    }

    public int hashCode() {
        // Computes (tcString hash * 31 + vendorsDisclosed hash) * 31 + acString hash, so all three
        // fields contribute.
        return this.acString.hashCode() + ((this.vendorsDisclosed.hashCode() + (this.tcString.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "UserSessionDataTCF(tcString=" + this.tcString + ", vendorsDisclosed=" + this.vendorsDisclosed + ", acString=" + this.acString + ')';
    }
}
