/*
 * Holds one service's consent template settings and converts it to and from kotlinx.serialization
 * formats. The nested $serializer builds an 11-element descriptor, and its element indexes 0 to 10
 * are shared by writeSelf, the decode loop, the presence bit mask and the seen0 constructor, so
 * reordering an element means changing all four together. On decode, each element read sets one
 * mask bit, and the constructor rejects input that lacks templateId, version or isHidden and fills
 * defaults for every other absent element. On encode, serialize opens a structure and writeSelf
 * always writes the required elements, but writes an optional one only when it differs from its
 * default or the encoder asks for defaults. equals, hashCode and toString cover all 11 fields.
 */
package com.usercentrics.sdk.v2.settings.data;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.ConsentTemplate;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Every field is public and final and is assigned once, in the seen0 constructor below, so
 * instances do not change after decoding.
 */
@Serializable
public final class ServiceConsentTemplate implements ConsentTemplate {
    /**
     * Element 8, serialized under the name "isAutoUpdateAllowed" rather than the field name; it is
     * null when absent from the input.
     */
    public final Boolean autoUpdateAllowed;

    public final String categorySlug;

    public final String description;

    public final Boolean disableLegalBasis;

    public final Boolean defaultConsentStatus;

    /**
     * Element 6, serialized as "isHidden"; it is a primitive and required, so the input must
     * contain it or construction fails.
     */
    public final boolean hidden;

    public final Boolean isDeactivated;

    /**
     * Element 9, nullable, with a default of null; unlike subConsents, an absent list stays null
     * instead of becoming empty.
     */
    public final List<String> legalBasisList;

    /**
     * Element 7, whose default is an empty list; hashCode calls subConsents.hashCode() without a
     * null check, so this must stay non-null.
     */
    public final List<SubConsentTemplate> subConsents;

    /**
     * Required element 2; hashCode calls templateId.hashCode() directly, so it relies on this
     * being non-null, as does version.
     */
    public final String templateId;

    public final String version;

    /**
     * Static so that $serializer.serialize can pass the instance together with an already opened
     * CompositeEncoder; it writes elements in index order and must match the descriptor built in
     * $serializer.
     */
    public static final void writeSelf(ServiceConsentTemplate serviceConsentTemplate, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        KSerializer[] childSerializers = $childSerializers;

        // For nullable optional elements the default is null, so a null value is skipped unless
        // the format asks for defaults; for example, isDeactivated = null with defaults off writes
        // nothing for element 0.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || serviceConsentTemplate.getIsDeactivated() != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, serviceConsentTemplate.getIsDeactivated());
        }

        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || serviceConsentTemplate.getDefaultConsentStatus() != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, serviceConsentTemplate.getDefaultConsentStatus());
        }

        // templateId and version are required elements, so they are written unconditionally.
        output.encodeStringElement(serialDescriptor, 2, serviceConsentTemplate.getTemplateId());
        output.encodeStringElement(serialDescriptor, 3, serviceConsentTemplate.getVersion());

        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || serviceConsentTemplate.getCategorySlug() != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, serviceConsentTemplate.getCategorySlug());
        }

        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || serviceConsentTemplate.getDescription() != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, serviceConsentTemplate.getDescription());
        }

        // isHidden is required and primitive, so it is always written, even when false.
        output.encodeBooleanElement(serialDescriptor, 6, serviceConsentTemplate.isHidden());

        // The default for subConsents is an empty list, and Intrinsics.areEqual uses List
        // equality, so any empty list is omitted; decoding then restores an empty list through the
        // constructor, so the value survives a round trip.
        if (output.shouldEncodeElementDefault(serialDescriptor, 7) || !Intrinsics.areEqual(serviceConsentTemplate.subConsents, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDescriptor, 7, childSerializers[7], serviceConsentTemplate.subConsents);
        }

        if (output.shouldEncodeElementDefault(serialDescriptor, 8) || serviceConsentTemplate.autoUpdateAllowed != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, serviceConsentTemplate.autoUpdateAllowed);
        }

        // The default here is null, not an empty list, so an empty legalBasisList is still written
        // and reads back as empty rather than null.
        if (output.shouldEncodeElementDefault(serialDescriptor, 9) || serviceConsentTemplate.legalBasisList != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 9, childSerializers[9], serviceConsentTemplate.legalBasisList);
        }

        if (output.shouldEncodeElementDefault(serialDescriptor, 10) || serviceConsentTemplate.disableLegalBasis != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, serviceConsentTemplate.disableLegalBasis);
        }
    }

    /**
     * Holds the serializers for the two list elements, at indexes 7 and 9, with null in every
     * other slot; it is filled by the static block at the end of the class.
     */
    public static final KSerializer[] $childSerializers;

    /**
     * Gives access to the generated serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Deserialization constructor. Bit n of seen0 is set when element n of the descriptor was present
     * in the input. Optional elements that are absent get their defaults: null, or an empty list
     * for subConsents. The arguments for absent bits are ignored.
     */
    public ServiceConsentTemplate(int seen0, Boolean isDeactivated, Boolean defaultConsentStatus, String templateId, String version, String categorySlug, String description, boolean hidden, List subConsents, Boolean autoUpdateAllowed, List legalBasisList, Boolean disableLegalBasis, SerializationConstructorMarker marker) {
        // templateId, version and isHidden are required
        if (76 != (seen0 & 0x4c)) {
            // 76 is 4 + 8 + 64, the bits of elements 2, 3 and 6. For example, seen0 = 12 has
            // templateId and version but not isHidden, so 12 & 76 = 12, which is not 76, and this
            // throws.
            PluginExceptionsKt.throwMissingFieldException(seen0, 76, $serializer.INSTANCE.getDescriptor());
        }
        // Bit 1 belongs to element 0, and each later element uses the next power of two, so bit
        // 1024 marks element 10.
        this.isDeactivated = (seen0 & 1) == 0 ? null : isDeactivated;
        if ((seen0 & 2) == 0) {
            this.defaultConsentStatus = null;
        } else {
            this.defaultConsentStatus = defaultConsentStatus;
        }
        // templateId and version are assigned without a bit test because the check above already
        // proved that bits 4 and 8 are set.
        this.templateId = templateId;
        this.version = version;
        if ((seen0 & 16) == 0) {
            this.categorySlug = null;
        } else {
            this.categorySlug = categorySlug;
        }
        if ((seen0 & 32) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        this.hidden = hidden;
        // When bit 128 is clear, subConsents becomes an empty list instead of null, which matches
        // the omission rule in writeSelf.
        if ((seen0 & 128) == 0) {
            this.subConsents = CollectionsKt.emptyList();
        } else {
            this.subConsents = subConsents;
        }
        if ((seen0 & 256) == 0) {
            this.autoUpdateAllowed = null;
        } else {
            this.autoUpdateAllowed = autoUpdateAllowed;
        }
        if ((seen0 & 512) == 0) {
            this.legalBasisList = null;
        } else {
            this.legalBasisList = legalBasisList;
        }
        if ((seen0 & 1024) == 0) {
            this.disableLegalBasis = null;
        } else {
            this.disableLegalBasis = disableLegalBasis;
        }
    }

    /**
     * Static accessor that deserialize and childSerializers use to reach the list serializers at
     * indexes 7 and 9.
     */
    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    @Override
    public boolean isHidden() {
        return hidden;
    }

    @Override
    public String getCategorySlug() {
        return categorySlug;
    }

    @Override
    public String getTemplateId() {
        return templateId;
    }

    @Override
    public Boolean getIsDeactivated() {
        return isDeactivated;
    }

    @Override
    public boolean equals(Object v) {
        if (this == v) {
            return true;
        }
        if (!(v instanceof ServiceConsentTemplate)) {
            return false;
        }

        ServiceConsentTemplate serviceConsentTemplate = (ServiceConsentTemplate) v;

        if (!Intrinsics.areEqual(isDeactivated, serviceConsentTemplate.isDeactivated)) {
            return false;
        }
        if (!Intrinsics.areEqual(defaultConsentStatus, serviceConsentTemplate.defaultConsentStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(templateId, serviceConsentTemplate.templateId)) {
            return false;
        }
        if (!Intrinsics.areEqual(version, serviceConsentTemplate.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(categorySlug, serviceConsentTemplate.categorySlug)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, serviceConsentTemplate.description)) {
            return false;
        }
        if (hidden != serviceConsentTemplate.hidden) {
            return false;
        }
        if (!Intrinsics.areEqual(subConsents, serviceConsentTemplate.subConsents)) {
            return false;
        }
        if (!Intrinsics.areEqual(autoUpdateAllowed, serviceConsentTemplate.autoUpdateAllowed)) {
            return false;
        }
        if (!Intrinsics.areEqual(legalBasisList, serviceConsentTemplate.legalBasisList)) {
            return false;
        }
        if (!Intrinsics.areEqual(disableLegalBasis, serviceConsentTemplate.disableLegalBasis)) {
            return false;
        }

        return true;
    }

    public Boolean getDefaultConsentStatus() {
        return defaultConsentStatus;
    }

    public final Boolean getDisableLegalBasis() {
        return disableLegalBasis;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getVersion() {
        return version;
    }

    public final List<String> getLegalBasisList() {
        return legalBasisList;
    }

    /**
     * Combines the same 11 fields as equals, multiplying by 31 at each step, with a null field
     * adding 0; because it uses the same fields, equal objects always get equal hash codes.
     */
    @Override
    public int hashCode() {
        int result = (isDeactivated == null ? 0 : isDeactivated.hashCode()) * 31;
        result = (((result + (defaultConsentStatus == null ? 0 : defaultConsentStatus.hashCode())) * 31 + templateId.hashCode()) * 31 + version.hashCode()) * 31;
        result = (result + (categorySlug == null ? 0 : categorySlug.hashCode())) * 31;
        result = (((result + (description == null ? 0 : description.hashCode())) * 31 + Boolean.hashCode(hidden)) * 31 + subConsents.hashCode()) * 31;
        result = (result + (autoUpdateAllowed == null ? 0 : autoUpdateAllowed.hashCode())) * 31;
        result = (result + (legalBasisList == null ? 0 : legalBasisList.hashCode())) * 31;
        return result + (disableLegalBasis != null ? disableLegalBasis.hashCode() : 0);
    }

    public final List<SubConsentTemplate> getSubConsents() {
        return subConsents;
    }

    /**
     * Getter for autoUpdateAllowed, named after its serial name "isAutoUpdateAllowed".
     */
    public final Boolean getIsAutoUpdateAllowed() {
        return autoUpdateAllowed;
    }

    @Override
    public String toString() {
        // Prints the serial names isHidden and isAutoUpdateAllowed rather than the field names
        // hidden and autoUpdateAllowed.
        return "ServiceConsentTemplate(isDeactivated=" + isDeactivated + ", defaultConsentStatus=" + defaultConsentStatus + ", templateId=" + templateId + ", version=" + version + ", categorySlug=" + categorySlug + ", description=" + description + ", isHidden=" + hidden + ", subConsents=" + subConsents + ", isAutoUpdateAllowed=" + autoUpdateAllowed + ", legalBasisList=" + legalBasisList + ", disableLegalBasis=" + disableLegalBasis + ")";
    }

    /**
     * Returns the single $serializer instance; there is no per-call state.
     */
    public static final class Companion {
        public final KSerializer<ServiceConsentTemplate> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion() {
        }

        /**
         * The marker parameter only keeps this signature apart from the no-argument constructor;
         * the static Companion field calls it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Singleton serializer; INSTANCE is created before the static block runs, so the descriptor
     * can refer to it as its serializer.
     */
    public static final class $serializer implements GeneratedSerializer<ServiceConsentTemplate> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The second argument of addElement marks an element optional; only templateId,
            // version and isHidden are false, which are the elements 2, 3 and 6 whose bits make up
            // the 76 checked in the constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.v2.settings.data.ServiceConsentTemplate", INSTANCE, 11);
            pluginGeneratedSerialDescriptor.addElement("isDeactivated", true);
            pluginGeneratedSerialDescriptor.addElement("defaultConsentStatus", true);
            pluginGeneratedSerialDescriptor.addElement("templateId", false);
            pluginGeneratedSerialDescriptor.addElement("version", false);
            pluginGeneratedSerialDescriptor.addElement("categorySlug", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("isHidden", false);
            pluginGeneratedSerialDescriptor.addElement("subConsents", true);
            pluginGeneratedSerialDescriptor.addElement("isAutoUpdateAllowed", true);
            pluginGeneratedSerialDescriptor.addElement("legalBasisList", true);
            pluginGeneratedSerialDescriptor.addElement("disableLegalBasis", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public ServiceConsentTemplate deserialize(Decoder decoder) {
            Boolean isDeactivated;
            Boolean defaultConsentStatus;
            String templateId;
            String version;
            String categorySlug;
            String description;
            boolean hidden;
            List subConsents;
            Boolean autoUpdateAllowed;
            List legalBasisList;
            Boolean disableLegalBasis;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] childSerializers = ServiceConsentTemplate.getChildSerializers();
            // In sequential mode the format promises that every element comes in index order, so
            // all 11 are read and none are missing.
            if (input.decodeSequentially()) {
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                isDeactivated = input.decodeNullableSerializableElement(serialDesc, 0, booleanSerializer, null);
                defaultConsentStatus = input.decodeNullableSerializableElement(serialDesc, 1, booleanSerializer, null);
                templateId = input.decodeStringElement(serialDesc, 2);
                version = input.decodeStringElement(serialDesc, 3);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                categorySlug = input.decodeNullableSerializableElement(serialDesc, 4, stringSerializer, null);
                description = input.decodeNullableSerializableElement(serialDesc, 5, stringSerializer, null);
                hidden = input.decodeBooleanElement(serialDesc, 6);
                subConsents = (List) input.decodeSerializableElement(serialDesc, 7, childSerializers[7], null);
                autoUpdateAllowed = input.decodeNullableSerializableElement(serialDesc, 8, booleanSerializer, null);
                legalBasisList = (List) input.decodeNullableSerializableElement(serialDesc, 9, childSerializers[9], null);
                disableLegalBasis = input.decodeNullableSerializableElement(serialDesc, 10, booleanSerializer, null);
                // 2047 is 2^11 - 1, with all 11 presence bits set, so every value read above is
                // kept.
                mask = 2047;
            } else {
                // In index-driven mode elements may come in any order or not at all; the locals
                // start as null or false placeholders, and the constructor ignores them for any
                // element whose bit stays clear.
                boolean reading = true;
                hidden = false;
                disableLegalBasis = null;
                legalBasisList = null;
                subConsents = null;
                autoUpdateAllowed = null;
                description = null;
                categorySlug = null;
                isDeactivated = null;
                templateId = null;
                version = null;
                defaultConsentStatus = null;
                mask = 0;
                while (reading) {
                    // decodeElementIndex returns -1 once the structure has no more elements, which
                    // ends the loop.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The current local is passed as the previous value, so an element
                            // that appears twice is decoded again with the earlier result
                            // available to the element serializer.
                            isDeactivated = input.decodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, isDeactivated);
                            mask |= 1;
                            break;
                        case 1:
                            defaultConsentStatus = input.decodeNullableSerializableElement(serialDesc, 1, BooleanSerializer.INSTANCE, defaultConsentStatus);
                            mask |= 2;
                            break;
                        case 2:
                            templateId = input.decodeStringElement(serialDesc, 2);
                            mask |= 4;
                            break;
                        case 3:
                            version = input.decodeStringElement(serialDesc, 3);
                            mask |= 8;
                            break;
                        case 4:
                            categorySlug = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, categorySlug);
                            mask |= 16;
                            break;
                        case 5:
                            description = input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, description);
                            mask |= 32;
                            break;
                        case 6:
                            hidden = input.decodeBooleanElement(serialDesc, 6);
                            mask |= 64;
                            break;
                        case 7:
                            // The list serializer comes from $childSerializers[7] so that it
                            // matches the one writeSelf encodes with.
                            subConsents = input.decodeSerializableElement(serialDesc, 7, childSerializers[7], subConsents);
                            mask |= 128;
                            break;
                        case 8:
                            autoUpdateAllowed = input.decodeNullableSerializableElement(serialDesc, 8, BooleanSerializer.INSTANCE, autoUpdateAllowed);
                            mask |= 256;
                            break;
                        case 9:
                            legalBasisList = input.decodeNullableSerializableElement(serialDesc, 9, childSerializers[9], legalBasisList);
                            mask |= 512;
                            break;
                        case 10:
                            disableLegalBasis = input.decodeNullableSerializableElement(serialDesc, 10, BooleanSerializer.INSTANCE, disableLegalBasis);
                            mask |= 1024;
                            break;
                        default:
                            // Any index outside 0 to 10 is rejected rather than skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure is called before construction, so a MissingFieldException from the
            // constructor comes after the whole input structure has been read.
            input.endStructure(serialDesc);
            // The SerializationConstructorMarker argument is null; it only selects this
            // constructor overload.
            return new ServiceConsentTemplate(mask, isDeactivated, defaultConsentStatus, templateId, version, categorySlug, description, hidden, subConsents, autoUpdateAllowed, legalBasisList, disableLegalBasis, null);
        }

        @Override
        public void serialize(Encoder encoder, ServiceConsentTemplate value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ServiceConsentTemplate.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] childSerializers = ServiceConsentTemplate.getChildSerializers();
            KSerializer[] serializers = new KSerializer[11];
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(booleanSerializer);
            serializers[1] = BuiltinSerializersKt.getNullable(booleanSerializer);
            serializers[2] = StringSerializer.INSTANCE;
            serializers[3] = StringSerializer.INSTANCE;
            serializers[4] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[5] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[6] = booleanSerializer;
            serializers[7] = childSerializers[7];
            serializers[8] = BuiltinSerializersKt.getNullable(booleanSerializer);
            serializers[9] = BuiltinSerializersKt.getNullable(childSerializers[9]);
            serializers[10] = BuiltinSerializersKt.getNullable(booleanSerializer);
            return serializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    static {
        // Only indexes 7 and 9 need a list serializer, for SubConsentTemplate elements and String
        // elements; the other slots stay null because they are never looked up.
        $childSerializers = new KSerializer[]{null, null, null, null, null, null, null, new ArrayListSerializer(SubConsentTemplate.$serializer.INSTANCE), null, new ArrayListSerializer(StringSerializer.INSTANCE), null};
    }
}
