package com.usercentrics.sdk.v2.consent.api;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * consents is index 0 and required. consentString is index 1 and optional, and it is the only
 * element registered with true.
 */
@Serializable
public final class SaveConsentsVariables {

    public static final Companion Companion = new Companion(null);
    public final ConsentString consentString;
    public final List<GraphQLConsent> consents;

    public static final class $serializer implements GeneratedSerializer<SaveConsentsVariables> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {}

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.v2.consent.api.SaveConsentsVariables", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("consents", false);
            pluginGeneratedSerialDescriptor.addElement("consentString", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order matches the descriptor: the GraphQLConsent list first, then ConsentString.
            return new KSerializer[]{new ArrayListSerializer(GraphQLConsent.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(ConsentString.$serializer.INSTANCE)};
        }

        @Override
        public SaveConsentsVariables deserialize(Decoder decoder) {
            Object obj;
            int i;
            Object obj2;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder b = decoder.beginStructure(descriptor2);
            // When p() is true, both indices are read in order and the mask is set straight to 3,
            // meaning both bits.
            if (b.decodeSequentially()) {
                obj2 = b.decodeSerializableElement(descriptor2, 0, new ArrayListSerializer(GraphQLConsent.$serializer.INSTANCE), null);
                obj = b.decodeNullableSerializableElement(descriptor2, 1, ConsentString.$serializer.INSTANCE, null);
                i = 3;
            } else {
                obj = null;
                int i2 = 0;
                boolean z = true;
                Object obj3 = null;
                // Keys may arrive in either order. consents sets bit 1, consentString sets bit 2,
                // and -1 from o() ends the loop.
                while (z) {
                    int o = b.decodeElementIndex(descriptor2);
                    if (o == -1) {
                        z = false;
                    } else if (o == 0) {
                        obj3 = b.decodeSerializableElement(descriptor2, 0, new ArrayListSerializer(GraphQLConsent.$serializer.INSTANCE), obj3);
                        i2 |= 1;
                    } else if (o != 1) {
                        // Any index other than 0 or 1 aborts with UnknownFieldException.
                        throw new UnknownFieldException(o);
                    } else {
                        obj = b.decodeNullableSerializableElement(descriptor2, 1, ConsentString.$serializer.INSTANCE, obj);
                        i2 |= 2;
                    }
                }
                obj2 = obj3;
                i = i2;
            }
            b.endStructure(descriptor2);
            return new SaveConsentsVariables(i, (List) obj2, (ConsentString) obj, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, SaveConsentsVariables saveConsentsVariables) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(saveConsentsVariables, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder b = encoder.beginStructure(descriptor2);
            SaveConsentsVariables.writeSelf(saveConsentsVariables, b, descriptor2);
            b.endStructure(descriptor2);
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

        public final KSerializer<SaveConsentsVariables> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Deserialization constructor: each bit of i marks a field that was read; consentString is optional.
    public SaveConsentsVariables(int i, List list, ConsentString consentString2, SerializationConstructorMarker serializationConstructorMarker) {
        ConsentString consentString3;
        // Only bit 1 (consents) is checked. A mask of 2, meaning consentString arrived but
        // consents did not, reaches PluginExceptionsKt.b with the required mask 1.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.consents = list;
        // When bit 2 is clear, the field is null whatever the argument holds, so a missing key and
        // an explicit null end up the same.
        if ((i & 2) == 0) {
            consentString3 = null;
        } else {
            consentString3 = consentString2;
        }
        this.consentString = consentString3;
    }

    public static final void writeSelf(SaveConsentsVariables saveConsentsVariables, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(saveConsentsVariables, "self");
        Intrinsics.checkNotNullParameter(compositeEncoder, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer(GraphQLConsent.$serializer.INSTANCE), saveConsentsVariables.consents);
        // A null consentString is written only when A returns true for index 1. Otherwise the key
        // is left out, and decoding that output gives null again because bit 2 stays clear.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || saveConsentsVariables.consentString != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, ConsentString.$serializer.INSTANCE, saveConsentsVariables.consentString);
        }
    }

    /**
     * consentString may be null, so hashCode maps it to 0. consents is used directly.
     */
    public SaveConsentsVariables(List<GraphQLConsent> list, ConsentString consentString2) {
        Intrinsics.checkNotNullParameter(list, "consents");
        this.consents = list;
        this.consentString = consentString2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveConsentsVariables)) {
            return false;
        }
        SaveConsentsVariables saveConsentsVariables = (SaveConsentsVariables) obj;
        if (!Intrinsics.areEqual(this.consents, saveConsentsVariables.consents)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.consentString, saveConsentsVariables.consentString)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With a null consentString, for example, the result is consents.hashCode() * 31.
        int hashCode = this.consents.hashCode() * 31;
        ConsentString consentString2 = this.consentString;
        return hashCode + (consentString2 == null ? 0 : consentString2.hashCode());
    }

    @Override
    public String toString() {
        return "SaveConsentsVariables(consents=" + this.consents + ", consentString=" + this.consentString + ')';
    }
}
