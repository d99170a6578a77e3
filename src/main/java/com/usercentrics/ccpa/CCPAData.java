/*
 * Holds a CCPA privacy record of a numeric version and three nullable flags, and converts it both
 * ways between a compact four-character string and kotlinx.serialization structures.
 * Companion.parse checks the length, reads the first character as a digit and hands the other
 * three to CcpaChars.toBoolean, while toCcpaString reverses this and writes '-' for a null flag.
 * The nested $serializer reads the four elements by index into a bit mask and hands that mask to
 * the marker constructor, which rejects the record unless all four elements were seen. write$Self
 * emits the elements in the same index order.
 */
package com.usercentrics.ccpa;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.CcpaChars;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class CCPAData {
    public static final Companion Companion = new Companion(null);
    public final int version;
    public final Boolean noticeGiven;
    /**
     * optedOut is the only field that is not final, so it can be reassigned after construction,
     * and that changes equals, hashCode and the CCPA string.
     */
    public Boolean optedOut;
    public final Boolean lspact;

    /**
     * Serializer that encodes through write$Self and decodes through deserialize, with both sides
     * using element indices 0 to 3 in declaration order.
     */
    public final static class $serializer implements GeneratedSerializer<CCPAData> {
        public static final CCPAData.$serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;


        private $serializer() {
        }

        static {
            CCPAData.$serializer instance = new CCPAData.$serializer();
            INSTANCE = instance;
            // Each element is added with false, so none is optional and even the nullable flags
            // must appear in the input.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.ccpa.CCPAData", instance, 4);
            serialDescriptor.addElement("version", false);
            serialDescriptor.addElement("noticeGiven", false);
            serialDescriptor.addElement("optedOut", false);
            serialDescriptor.addElement("lspact", false);
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return CCPAData.$serializer.descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, CCPAData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            CompositeEncoder structureEncoder = encoder.beginStructure(this.getDescriptor());
            CCPAData.write$Self(value, structureEncoder, this.getDescriptor());
            structureEncoder.endStructure(this.getDescriptor());
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order here must match the element indices: index 0 is a plain int and indices 1
            // to 3 are nullable Booleans.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public CCPAData deserialize(Decoder decoder) {
            int version;
            Boolean noticeGiven;
            Boolean optedOut;
            Boolean lspact;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder structureDecoder = decoder.beginStructure(descriptor);
            // When the format guarantees that elements arrive in order, all four are read directly
            // and no index loop is needed.
            if(structureDecoder.decodeSequentially()) {
                version = structureDecoder.decodeIntElement(descriptor, 0);
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                noticeGiven = structureDecoder.decodeNullableSerializableElement(descriptor, 1, booleanSerializer, null);
                optedOut = structureDecoder.decodeNullableSerializableElement(descriptor, 2, booleanSerializer, null);
                lspact = structureDecoder.decodeNullableSerializableElement(descriptor, 3, booleanSerializer, null);
                // 15 is binary 1111, one bit per element index, so this marks all four elements as
                // read.
                seenMask = 15;
            }
            else {
                boolean reading = true;
                version = 0;
                noticeGiven = null;
                optedOut = null;
                lspact = null;
                seenMask = 0;
                while(reading) {
                    // A return of -1 means the structure has no more elements and ends the loop.
                    int index = structureDecoder.decodeElementIndex(descriptor);
                    switch(index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            version = structureDecoder.decodeIntElement(descriptor, 0);
                            seenMask |= 1;
                            break;
                        }
                        case 1: {
                            // The current value is passed in as the previous one, so if the input
                            // repeats a key, the last occurrence decides the result.
                            noticeGiven = structureDecoder.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, noticeGiven);
                            seenMask |= 2;
                            break;
                        }
                        case 2: {
                            optedOut = structureDecoder.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, optedOut);
                            seenMask |= 4;
                            break;
                        }
                        case 3: {
                            lspact = structureDecoder.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, lspact);
                            seenMask |= 8;
                            break;
                        }
                        default: {
                            // An index outside 0 to 3 stops decoding instead of being skipped.
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }
            structureDecoder.endStructure(descriptor);
            // The marker constructor checks seenMask, so a missing element fails there rather than
            // here.
            return new CCPAData(seenMask, version, noticeGiven, optedOut, lspact, null);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Parses a four-character CCPA string: version digit followed by three flag characters.
        public final CCPAData parse(String ccpaString) {
            // The outer catch only rethrows whatever comes out of this block, unchanged.
            try {
                Intrinsics.checkNotNullParameter(ccpaString, "ccpaString");
                // A string such as "1YN" (three characters) or a version of two digits fails here
                // before any character is interpreted.
                if (ccpaString.length() != 4) {
                    // The argument 2 is the default mask, so the cause parameter takes its default
                    // value.
                    throw CCPAException.Companion.invalidString$default(CCPAException.Companion, ccpaString, null, 2, null);
                }
                try {
                    // parseInt throws NumberFormatException for a non-digit first character, and
                    // that is a subclass of IllegalArgumentException, so the catch below wraps it
                    // into a CCPA exception that keeps the original as its cause.
                    return new CCPAData(Integer.parseInt(String.valueOf(ccpaString.charAt(0))),
                            CcpaChars.toBoolean(ccpaString.charAt(1)), CcpaChars.toBoolean(ccpaString.charAt(2)), CcpaChars.toBoolean(ccpaString.charAt(3)));
                } catch (IllegalArgumentException e) {
                    throw CCPAException.Companion.invalidString(ccpaString, e);
                }
            } catch (Throwable thrown) {
                // sneakyThrow never returns normally, and the throw keyword only satisfies the
                // compiler's check that the method ends.
                throw sneakyThrow(thrown);
            }
        }

        public final KSerializer<CCPAData> serializer() {
            return CCPAData.$serializer.INSTANCE;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The unchecked cast to T lets a checked throwable pass without a throws clause of its
            // own.
            throw (T) thrown;
        }
    }

    public CCPAData(int seenMask, int version, Boolean noticeGiven, Boolean optedOut, Boolean lspact, SerializationConstructorMarker marker) {
        // Only the low four bits count; for example, input holding just version and optedOut gives
        // mask 1|4 = 5, which is not 15, so a missing-field exception lists the absent elements.
        if (15 != (seenMask & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, $serializer.INSTANCE.getDescriptor());
        }
        this.version = version;
        this.noticeGiven = noticeGiven;
        this.optedOut = optedOut;
        this.lspact = lspact;
    }

    /**
     * No checks are made, so a version above 9 is accepted here, but the string it produces is
     * then longer than four characters.
     */
    public CCPAData(int version, Boolean noticeGiven, Boolean optedOut, Boolean lspact) {
        this.version = version;
        this.noticeGiven = noticeGiven;
        this.optedOut = optedOut;
        this.lspact = lspact;
    }

    public final String getCcpaString() {
        return this.toCcpaString();
    }

    public final Boolean getOptedOut() {
        return this.optedOut;
    }

    public static final void write$Self(CCPAData data, CompositeEncoder output, SerialDescriptor descriptor) {
        output.encodeIntElement(descriptor, 0, data.version);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        output.encodeNullableSerializableElement(descriptor, 1, booleanSerializer, data.noticeGiven);
        output.encodeNullableSerializableElement(descriptor, 2, booleanSerializer, data.optedOut);
        output.encodeNullableSerializableElement(descriptor, 3, booleanSerializer, data.lspact);
    }

    public final String toCcpaString() {
        int version = this.version;
        // Each null flag becomes '-', and a non-null flag is mapped by CcpaChars.
        char noticeChar = this.noticeGiven == null ? '-' : CcpaChars.fromBoolean(this.noticeGiven.booleanValue());
        char optOutChar = this.optedOut == null ? '-' : CcpaChars.fromBoolean(this.optedOut.booleanValue());
        char lspactChar = this.lspact == null ? '-' : CcpaChars.fromBoolean(this.lspact.booleanValue());
        // The version is written in decimal with no padding, so version 1 with three flags gives
        // four characters.
        String result = "" + version + noticeChar + optOutChar + lspactChar;
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CCPAData)) {
            return false;
        }
        if(this.version != ((CCPAData)other).version) {
            return false;
        }
        if(!Intrinsics.areEqual(this.noticeGiven, ((CCPAData)other).noticeGiven)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.optedOut, ((CCPAData)other).optedOut)) {
            return false;
        }
        // Flags are compared with null-aware equality, so two nulls count as equal.
        return Intrinsics.areEqual(this.lspact, ((CCPAData)other).lspact) ? true : false;
    }

    @Override
    public int hashCode() {
        int version = this.version;
        int lspactHash = 0;
        int noticeHash = this.noticeGiven == null ? 0 : this.noticeGiven.hashCode();
        int optedOutHash = this.optedOut == null ? 0 : this.optedOut.hashCode();
        if(this.lspact != null) {
            lspactHash = this.lspact.hashCode();
        }
        // Polynomial hash with base 31, in which a null flag adds 0; version 1 with all flags null
        // hashes to 1*31*31*31 = 29791.
        return ((version * 0x1F + noticeHash) * 0x1F + optedOutHash) * 0x1F + lspactHash;
    }

    @Override
    public String toString() {
        return "CCPAData(version=" + this.version + ", noticeGiven=" + this.noticeGiven + ", optedOut=" + this.optedOut + ", lspact=" + this.lspact + ')';
    }
}
