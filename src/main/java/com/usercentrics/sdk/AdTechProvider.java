/*
 * A serializable value type for one ad-tech provider: an id, a name, a privacy policy URL and a
 * consent flag. The nested $serializer decodes the four elements by index, records each one in a
 * bit mask and passes the mask to the marker constructor, which rejects input missing any element.
 * write$Self encodes the elements in the same index order. copy and copy$default build modified
 * instances through the public constructor, which rejects a null name or URL.
 */
package com.usercentrics.sdk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class AdTechProvider {
    public static final Companion Companion = new Companion(null);
    public final int id;
    public final String name;
    public final String privacyPolicyUrl;
    /**
     * consent is a primitive, so it can never be null and defaults to false until it is decoded.
     */
    public final boolean consent;

    public final static class $serializer implements GeneratedSerializer<AdTechProvider> {
        public static final AdTechProvider.$serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;


        private $serializer() {
        }

        static {
            AdTechProvider.$serializer instance = new AdTechProvider.$serializer();
            INSTANCE = instance;
            // The descriptor declares four elements, and the names and the order added here define
            // the indices 0 to 3 used by every encode and decode call.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.AdTechProvider", instance, 4);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("privacyPolicyUrl", false);
            serialDescriptor.addElement("consent", false);
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return AdTechProvider.$serializer.descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, AdTechProvider value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            CompositeEncoder structureEncoder = encoder.beginStructure(this.getDescriptor());
            AdTechProvider.write$Self(value, structureEncoder, this.getDescriptor());
            structureEncoder.endStructure(this.getDescriptor());
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // All four child serializers are non-nullable, unlike the nullable flags of CCPAData.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public AdTechProvider deserialize(Decoder decoder) {
            int seenMask;
            int id;
            String name;
            String privacyPolicyUrl;
            boolean consent;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder structureDecoder = decoder.beginStructure(descriptor);
            // In sequential mode every element is read in index order, so the mask is set to 15
            // without any per-element tracking.
            if(structureDecoder.decodeSequentially()) {
                id = structureDecoder.decodeIntElement(descriptor, 0);
                name = structureDecoder.decodeStringElement(descriptor, 1);
                privacyPolicyUrl = structureDecoder.decodeStringElement(descriptor, 2);
                consent = structureDecoder.decodeBooleanElement(descriptor, 3);
                seenMask = 15;
            }
            else {
                // These defaults only survive if the matching element is absent, and in that case
                // the mask check in the constructor throws before they are used.
                privacyPolicyUrl = null;
                name = null;
                boolean reading = true;
                id = 0;
                consent = false;
                seenMask = 0;
                while(reading) {
                    // An index of -1 ends the loop and any index above 3 throws
                    // UnknownFieldException; a repeated index simply overwrites the earlier value.
                    int index = structureDecoder.decodeElementIndex(descriptor);
                    switch(index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            id = structureDecoder.decodeIntElement(descriptor, 0);
                            seenMask |= 1;
                            break;
                        }
                        case 1: {
                            name = structureDecoder.decodeStringElement(descriptor, 1);
                            seenMask |= 2;
                            break;
                        }
                        case 2: {
                            privacyPolicyUrl = structureDecoder.decodeStringElement(descriptor, 2);
                            seenMask |= 4;
                            break;
                        }
                        case 3: {
                            consent = structureDecoder.decodeBooleanElement(descriptor, 3);
                            seenMask |= 8;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }
            structureDecoder.endStructure(descriptor);
            // The mask travels with the values so that the constructor can report which elements
            // were missing.
            return new AdTechProvider(seenMask, id, name, privacyPolicyUrl, consent, null);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<AdTechProvider> serializer() {
            return AdTechProvider.$serializer.INSTANCE;
        }
    }

    /**
     * Used only by deserialize, this constructor skips the null checks of the public constructor,
     * and mask 11 (binary 1011) would fail because privacyPolicyUrl (bit 4) is missing.
     */
    public AdTechProvider(int seenMask, int id, String name, String privacyPolicyUrl, boolean consent, SerializationConstructorMarker marker) {
        if (15 != (seenMask & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, $serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.name = name;
        this.privacyPolicyUrl = privacyPolicyUrl;
        this.consent = consent;
    }

    /**
     * Both string parameters are checked for null here, and the copy path relies on the same
     * checks.
     */
    public AdTechProvider(int id, String name, String privacyPolicyUrl, boolean consent) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(privacyPolicyUrl, "privacyPolicyUrl");
        this.id = id;
        this.name = name;
        this.privacyPolicyUrl = privacyPolicyUrl;
        this.consent = consent;
    }

    public static final void write$Self(AdTechProvider provider, CompositeEncoder output, SerialDescriptor descriptor) {
        output.encodeIntElement(descriptor, 0, provider.id);
        output.encodeStringElement(descriptor, 1, provider.name);
        output.encodeStringElement(descriptor, 2, provider.privacyPolicyUrl);
        output.encodeBooleanElement(descriptor, 3, provider.consent);
    }

    /**
     * Each set bit in mask keeps the current field instead of the argument: bit 1 is id, 2 is
     * name, 4 is privacyPolicyUrl and 8 is consent; for example, mask 6 keeps the name and URL but
     * takes the id and consent that were passed in.
     */
    public static AdTechProvider copy$default(AdTechProvider provider, int id, String name, String privacyPolicyUrl, boolean consent, int mask, Object marker) {
        if((mask & 1) != 0) {
            id = provider.id;
        }
        if((mask & 2) != 0) {
            name = provider.name;
        }
        if((mask & 4) != 0) {
            privacyPolicyUrl = provider.privacyPolicyUrl;
        }
        if((mask & 8) != 0) {
            consent = provider.consent;
        }
        // Delegates to copy, so the null checks still apply to the resulting name and URL.
        return provider.copy(id, name, privacyPolicyUrl, consent);
    }

    /**
     * Always returns a new instance and leaves the receiver unchanged.
     */
    public final AdTechProvider copy(int id, String name, String privacyPolicyUrl, boolean consent) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(privacyPolicyUrl, "privacyPolicyUrl");
        return new AdTechProvider(id, name, privacyPolicyUrl, consent);
    }

    public final boolean getConsent() {
        return this.consent;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPrivacyPolicyUrl() {
        return this.privacyPolicyUrl;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof AdTechProvider)) {
            return false;
        }
        if(this.id != ((AdTechProvider)other).id) {
            return false;
        }
        if(!Intrinsics.areEqual(this.name, ((AdTechProvider)other).name)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.privacyPolicyUrl, ((AdTechProvider)other).privacyPolicyUrl)) {
            return false;
        }
        // The four fields are compared in declaration order, and the comparison stops at the first
        // difference.
        return this.consent == ((AdTechProvider)other).consent ? true : false;
    }

    @Override
    public int hashCode() {
        // Base-31 polynomial over all four fields, in which Boolean.hashCode gives 1231 for true
        // and 1237 for false; name and privacyPolicyUrl are dereferenced directly, because the
        // public constructor rejects null for both.
        return ((this.id * 0x1F + this.name.hashCode()) * 0x1F + this.privacyPolicyUrl.hashCode()) * 0x1F + Boolean.hashCode(this.consent);
    }

    @Override
    public String toString() {
        return "AdTechProvider(id=" + this.id + ", name=" + this.name + ", privacyPolicyUrl=" + this.privacyPolicyUrl + ", consent=" + this.consent + ')';
    }
}
