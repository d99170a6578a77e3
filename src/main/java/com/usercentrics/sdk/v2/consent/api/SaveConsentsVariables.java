/*
 * Carries a required list of GraphQLConsent and an optional, nullable ConsentString, and converts
 * them with kotlinx.serialization; GraphQLQueryMutation holds one as its nullable variables
 * element. The $serializer describes consents at index 0 and consentString at index 1, with index
 * 1 marked optional. deserialize records the indices it read in a bit mask. The masked constructor
 * requires only bit 1 and sets consentString to null when bit 2 is clear. writeSelf writes
 * consents unconditionally but writes consentString only when it is non-null or the encoder asks
 * for defaults.
 */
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

@Serializable
public final class SaveConsentsVariables {

    public static final Companion Companion = new Companion(null);
    /**
     * May be null: the public constructor accepts null, and the masked constructor sets it to null
     * when the key was absent.
     */
    public final ConsentString consentString;
    /**
     * Checked for null by the public constructor; on the decoding path only the presence of its
     * key is checked.
     */
    public final List<GraphQLConsent> consents;

    public static final class $serializer implements GeneratedSerializer<SaveConsentsVariables> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {}

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.v2.consent.api.SaveConsentsVariables", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("consents", false);
            // true marks consentString optional, which matches the constructor requiring only bit
            // 1 and writeSelf leaving the key out when it is null.
            pluginGeneratedSerialDescriptor.addElement("consentString", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Only the ConsentString serializer is wrapped with getNullable, so index 1 can carry
            // null while index 0 must be a list.
            return new KSerializer[]{new ArrayListSerializer(GraphQLConsent.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(ConsentString.$serializer.INSTANCE)};
        }

        @Override
        public SaveConsentsVariables deserialize(Decoder decoder) {
            Object consentString;
            int seen1;
            Object consents;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // When decodeSequentially() is true, both indices are read in order and the mask is set straight to 3,
            // meaning both bits.
            if (input.decodeSequentially()) {
                // consents is read with no previous value, then consentString through the nullable
                // path, which can yield null.
                consents = input.decodeSerializableElement(serialDesc, 0, new ArrayListSerializer(GraphQLConsent.$serializer.INSTANCE), null);
                consentString = input.decodeNullableSerializableElement(serialDesc, 1, ConsentString.$serializer.INSTANCE, null);
                seen1 = 3;
            } else {
                consentString = null;
                int mask = 0;
                boolean flag = true;
                consents = null;
                // Keys may arrive in either order. consents sets bit 1, consentString sets bit 2,
                // and -1 from decodeElementIndex() ends the loop.
                while (flag) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        flag = false;
                    } else if (index == 0) {
                        // A repeated consents key passes the list read so far back in as the
                        // previous value.
                        consents = input.decodeSerializableElement(serialDesc, 0, new ArrayListSerializer(GraphQLConsent.$serializer.INSTANCE), consents);
                        mask |= 1;
                    } else if (index != 1) {
                        // Any index other than -1, 0 or 1 stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    } else {
                        consentString = input.decodeNullableSerializableElement(serialDesc, 1, ConsentString.$serializer.INSTANCE, consentString);
                        mask |= 2;
                    }
                }
                seen1 = mask;
            }
            input.endStructure(serialDesc);
            // The trailing null selects the masked constructor; both values were held as Object
            // while decoding and are cast here.
            return new SaveConsentsVariables(seen1, (List) consents, (ConsentString) consentString, null);
        }

        @Override
        public void serialize(Encoder encoder, SaveConsentsVariables value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // writeSelf fills the structure this method opens and closes around it.
            SaveConsentsVariables.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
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

        /**
         * Returns the same shared $serializer.INSTANCE that GraphQLQueryMutation's serializer uses
         * for its variables element.
         */
        public final KSerializer<SaveConsentsVariables> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Deserialization constructor: each bit of seen0 marks a field that was read; consentString is optional.
    public SaveConsentsVariables(int seen0, List consents, ConsentString consentString, SerializationConstructorMarker serializationConstructorMarker) {
        // Only bit 1 (consents) is checked. A mask of 2, meaning consentString arrived but
        // consents did not, reaches throwMissingFieldException with the required mask 1.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.consents = consents;
        // Bit 2 clear means the key was absent, so consentString becomes null whatever argument
        // was passed; with mask 1 a non-null argument is ignored.
        if ((seen0 & 2) == 0) {
            this.consentString = null;
        } else {
            this.consentString = consentString;
        }
    }

    public static final void writeSelf(SaveConsentsVariables self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeSerializableElement(serialDesc, 0, new ArrayListSerializer(GraphQLConsent.$serializer.INSTANCE), self.consents);
        // A null consentString is written only when shouldEncodeElementDefault returns true for index 1. Otherwise the key
        // is left out, and decoding that output gives null again because bit 2 stays clear.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.consentString != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, ConsentString.$serializer.INSTANCE, self.consentString);
        }
    }

    /**
     * consents is checked for null before assignment; consentString is stored as given and may be
     * null.
     */
    public SaveConsentsVariables(List<GraphQLConsent> consents, ConsentString consentString) {
        Intrinsics.checkNotNullParameter(consents, "consents");
        this.consents = consents;
        this.consentString = consentString;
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
        // Compares consents first, then consentString through Intrinsics.areEqual, which treats
        // two nulls as equal.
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
        // Gives consents.hashCode() * 31 plus the consentString hash, or plus 0 when it is null;
        // with a null consentString the result is just consents.hashCode() * 31.
        int hashCode = this.consents.hashCode() * 31;
        ConsentString consentString2 = this.consentString;
        return hashCode + (consentString2 == null ? 0 : consentString2.hashCode());
    }

    @Override
    public String toString() {
        // Prints both fields; a null consentString appears as null.
        return "SaveConsentsVariables(consents=" + this.consents + ", consentString=" + this.consentString + ')';
    }
}
