/*
 * Represents one consent as twelve nullable strings held in a single array whose positions follow
 * NAMES. The constructors, getters, equals, hashCode and serializer all index that one array, so
 * the order of NAMES is both the field order and the wire order. The serializer builds its
 * descriptor from NAMES, writes every slot including nulls, and reads keys in any order into a
 * fresh array.
 */
package com.usercentrics.sdk.v2.consent.api;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One service's consent in the save-consents mutation, in the order ConsentSaver passes them. Every
 * value is text and may be null; all twelve keys are always written.
 */
@Serializable
public final class GraphQLConsent {
    /**
     * Index i of values is the element named NAMES[i], so status is index 3 and serviceId index 5,
     * which the getters read; reordering this array moves the getters and the encoded keys
     * together.
     */
    static final String[] NAMES = {"ccpaStatus", "coreConsentId", "purposeId", "status", "vendorId", "serviceId",
            "purposeConsentId", "type", "updateId", "consentInputType", "version", "consentString"};

    /**
     * Expected to hold NAMES.length entries; the package-private constructor does not check, and a
     * shorter array makes the getters or serialize throw.
     */
    public final String[] values;

    public GraphQLConsent(String ccpaStatus, String coreConsentId, String purposeId, String status, String vendorId,
                          String serviceId, String purposeConsentId, String type, String updateId,
                          String consentInputType, String version, String consentString) {
        // Stores the arguments in the same order as NAMES.
        this(new String[]{ccpaStatus, coreConsentId, purposeId, status, vendorId, serviceId, purposeConsentId, type,
                updateId, consentInputType, version, consentString});
    }

    GraphQLConsent(String[] values) {
        this.values = values;
    }

    public final String getStatus() {
        return values[3];
    }

    public final String getServiceId() {
        return values[5];
    }

    @Override
    public boolean equals(Object other) {
        // Arrays.equals compares slot by slot, so two consents are equal when all twelve strings
        // match, nulls included.
        return this == other || (other instanceof GraphQLConsent && Arrays.equals(values, ((GraphQLConsent) other).values));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return "GraphQLConsent" + Arrays.toString(values);
    }

    public static final class $serializer implements GeneratedSerializer<GraphQLConsent> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            descriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.v2.consent.api.GraphQLConsent", INSTANCE, NAMES.length);
            for (String name : NAMES) {
                // Each element is marked required, but deserialize does not check for missing
                // keys, so a key absent from the input stays null.
                descriptor.addElement(name, false);
            }
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<?>[] serializers = new KSerializer[NAMES.length];
            // Every element uses the same nullable string serializer, so one shared instance fills
            // all twelve slots.
            Arrays.fill(serializers, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE));
            return serializers;
        }

        @Override
        public GraphQLConsent deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String[] values = new String[NAMES.length];
            // Reads keys until DECODE_DONE, in whatever order the input has them.
            for (int index; (index = input.decodeElementIndex(descriptor)) != CompositeDecoder.DECODE_DONE; ) {
                if (index < 0 || index >= NAMES.length) {
                    throw new UnknownFieldException(index);
                }
                // Stores a null from the input as is, and for a repeated key the last value wins.
                values[index] = input.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, null);
            }
            input.endStructure(descriptor);
            return new GraphQLConsent(values);
        }

        @Override
        public void serialize(Encoder encoder, GraphQLConsent value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Writes all twelve slots in NAMES order and encodes nulls explicitly, so the output
            // always carries every key.
            for (int i = 0; i < NAMES.length; i++) {
                output.encodeNullableSerializableElement(descriptor, i, StringSerializer.INSTANCE, value.values[i]);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
