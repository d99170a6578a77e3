/*
 * Holds one consent template's settings entry (template id, version, optional category slug and
 * description, optional default consent status and deactivation flag, and a required hidden flag)
 * and converts it to and from kotlinx.serialization formats. The nested $serializer reads elements
 * either in fixed index order or in the order the format reports them. It records each element it
 * sees in a bit mask and hands that mask to the mask-taking constructor. That constructor rejects
 * input lacking templateId, version or isHidden, and sets any absent optional element to null.
 * Writing goes through the static write method, which leaves out null optional elements unless the
 * encoder asks for defaults.
 */
package com.usercentrics.sdk.v2.settings.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.ConsentTemplate;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SubConsentTemplate implements ConsentTemplate {
    /**
     * Singleton whose serializer() returns the shared $serializer.INSTANCE, so all callers get one
     * serializer and one descriptor for this type.
     */
    public static final Companion Companion = new Companion(null);
    public final String categorySlug;
    public final String description;
    /**
     * Null both when the input held null and when the element was absent, so after decoding the
     * two cases cannot be told apart.
     */
    public final Boolean defaultConsentStatus;
    /**
     * Primitive and required: decoding fails unless isHidden is present, so there is no implicit
     * false default.
     */
    public final boolean isHidden;
    public final Boolean isDeactivated;
    /**
     * templateId and version are required elements and are written unconditionally by write.
     */
    public final String templateId;
    public final String version;

    @Override // unnamed.ConsentTemplate
    public String getTemplateId() {
        return this.templateId;
    }

    public String getCategorySlug() {
        return this.categorySlug;
    }

    public Boolean getDefaultConsentStatus() {
        return this.defaultConsentStatus;
    }

    public Boolean getIsDeactivated() {
        return this.isDeactivated;
    }

    public boolean isHidden() {
        return this.isHidden;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubConsentTemplate)) {
            return false;
        }
        SubConsentTemplate subConsentTemplate = (SubConsentTemplate) obj;
        if (!Intrinsics.areEqual(getIsDeactivated(), subConsentTemplate.getIsDeactivated())) {
            return false;
        }
        if (!Intrinsics.areEqual(getDefaultConsentStatus(), subConsentTemplate.getDefaultConsentStatus())) {
            return false;
        }
        if (!Intrinsics.areEqual(getTemplateId(), subConsentTemplate.getTemplateId())) {
            return false;
        }
        if (!Intrinsics.areEqual(getVersion(), subConsentTemplate.getVersion())) {
            return false;
        }
        if (!Intrinsics.areEqual(getCategorySlug(), subConsentTemplate.getCategorySlug())) {
            return false;
        }
        if (!Intrinsics.areEqual(getDescription(), subConsentTemplate.getDescription())) {
            return false;
        }
        return isHidden() == subConsentTemplate.isHidden();
    }

    @Override // unnamed.ConsentTemplate
    public String getDescription() {
        return this.description;
    }

    @Override // unnamed.ConsentTemplate
    public String getVersion() {
        return this.version;
    }

    @Override
    public int hashCode() {
        // Folds the properties with multiplier 31 in the same order as equals, with null adding 0;
        // templateId and version are hashed without a null check. Example: every nullable property
        // null, templateId and version hashes t and v, isHidden true gives (31t + v) * 29791 + 1,
        // with int overflow wrapping.
        int result = ((((((getIsDeactivated() == null ? 0 : getIsDeactivated().hashCode()) * 31
                + (getDefaultConsentStatus() == null ? 0 : getDefaultConsentStatus().hashCode())) * 31
                + getTemplateId().hashCode()) * 31
                + getVersion().hashCode()) * 31
                + (getCategorySlug() == null ? 0 : getCategorySlug().hashCode())) * 31
                + (getDescription() != null ? getDescription().hashCode() : 0)) * 31;
        // The flag adds 1 or 0 as the last term, so it only changes the lowest part of the sum.
        int hidden = isHidden() ? 1 : 0;
        return result + hidden;
    }

    @Override
    public String toString() {
        return "SubConsentTemplate(isDeactivated=" + getIsDeactivated() + ", defaultConsentStatus=" + getDefaultConsentStatus() + ", templateId=" + getTemplateId() + ", version=" + getVersion() + ", categorySlug=" + getCategorySlug() + ", description=" + getDescription() + ", isHidden=" + isHidden() + ')';
    }

    /**
     * Singleton serializer whose static descriptor fixes seven element indices. childSerializers,
     * deserialize and write all address elements by these indices, so the four must stay aligned.
     */
    public static final class $serializer implements GeneratedSerializer<SubConsentTemplate> {
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        @Override // unnamed.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // Element serializers in index order: 0 and 1 are nullable Boolean, 2 and 3 are
            // String, 4 and 5 are nullable String, and 6 is Boolean.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public SubConsentTemplate deserialize(Decoder decoder) {
            int mask;
            boolean isHidden;
            Object description;
            Object categorySlug;
            String templateId;
            String version;
            Object defaultConsentStatus;
            Object isDeactivated;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // In sequential mode the format supplies every element in index order, so all seven
            // are read directly and the mask is 127 (bits 0 to 6 all set).
            if (input.decodeSequentially()) {
                isDeactivated = input.decodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, null);
                defaultConsentStatus = input.decodeNullableSerializableElement(serialDesc, 1, BooleanSerializer.INSTANCE, null);
                templateId = input.decodeStringElement(serialDesc, 2);
                version = input.decodeStringElement(serialDesc, 3);
                categorySlug = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, null);
                description = input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, null);
                isHidden = input.decodeBooleanElement(serialDesc, 6);
                mask = 127;
            } else {
                // Placeholders for elements never seen; the constructor decides from the mask what
                // an absent optional element becomes, so these values only reach it alongside a
                // cleared bit.
                isHidden = false;
                isDeactivated = null;
                defaultConsentStatus = null;
                templateId = null;
                version = null;
                categorySlug = null;
                description = null;
                mask = 0;
                boolean reading = true;
                // Each index from decodeElementIndex is read and its bit (1 << index) set, until
                // -1 ends the structure; an index outside 0 to 6 throws UnknownFieldException.
                // Example: input holding only templateId and version yields mask 4 | 8 = 12, which
                // fails the constructor's 76 check because isHidden (64) is missing.
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The value read so far is passed back as the previous value, so a
                            // repeated element is decoded with the earlier result available.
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
                            isHidden = input.decodeBooleanElement(serialDesc, 6);
                            mask |= 64;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the instance is built, so the decoder finishes
            // consuming the object first.
            input.endStructure(serialDesc);
            // Arguments follow descriptor index order (isDeactivated first), not field declaration
            // order; the nullable reads are cast back from Object here.
            return new SubConsentTemplate(mask, (Boolean) isDeactivated, (Boolean) defaultConsentStatus, templateId, version, (String) categorySlug, (String) description, isHidden, null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, SubConsentTemplate subConsentTemplate) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(subConsentTemplate, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            SubConsentTemplate.write(subConsentTemplate, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override // unnamed.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.v2.settings.data.SubConsentTemplate", INSTANCE, 7);
            // The boolean passed to addElement marks an element optional: isDeactivated,
            // defaultConsentStatus, categorySlug and description may be missing, while templateId,
            // version and isHidden may not.
            pluginGeneratedSerialDescriptor.addElement("isDeactivated", true);
            pluginGeneratedSerialDescriptor.addElement("defaultConsentStatus", true);
            pluginGeneratedSerialDescriptor.addElement("templateId", false);
            pluginGeneratedSerialDescriptor.addElement("version", false);
            pluginGeneratedSerialDescriptor.addElement("categorySlug", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("isHidden", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Bit i of mask set means element i was present in the input; the marker parameter only
     * distinguishes this constructor's signature.
     */
    public SubConsentTemplate(int mask, Boolean isDeactivated, Boolean defaultConsentStatus, String templateId, String version, String categorySlug, String description, boolean isHidden, SerializationConstructorMarker serializationConstructorMarker) {
        // templateId, version and isHidden (bits 0x4c) are required
        if (76 != (mask & 76)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 76, $serializer.INSTANCE.getDescriptor());
        }
        // A cleared bit forces null whatever argument was passed, so the mask, not the argument,
        // decides each optional value.
        if ((mask & 1) == 0) {
            this.isDeactivated = null;
        } else {
            this.isDeactivated = isDeactivated;
        }
        if ((mask & 2) == 0) {
            this.defaultConsentStatus = null;
        } else {
            this.defaultConsentStatus = defaultConsentStatus;
        }
        // Required values are stored as given, because the check above has already thrown if any
        // of their bits was missing.
        this.templateId = templateId;
        this.version = version;
        if ((mask & 16) == 0) {
            this.categorySlug = null;
        } else {
            this.categorySlug = categorySlug;
        }
        if ((mask & 32) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        this.isHidden = isHidden;
    }

    /**
     * Writes elements in index order. Optional elements 0, 1, 4 and 5 are written only when
     * non-null or when shouldEncodeElementDefault asks for defaults; 2, 3 and 6 are always
     * written. Example: with a default-skipping encoder, an instance whose only non-null optional
     * is categorySlug emits elements 2, 3, 4 and 6.
     */
    public static final void write(SubConsentTemplate subConsentTemplate, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        boolean encodeIsDeactivated;
        boolean encodeDefaultConsentStatus;
        Intrinsics.checkNotNullParameter(subConsentTemplate, "self");
        Intrinsics.checkNotNullParameter(compositeEncoder, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0)) {
            encodeIsDeactivated = true;
        } else {
            encodeIsDeactivated = subConsentTemplate.getIsDeactivated() != null;
        }
        if (encodeIsDeactivated) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, subConsentTemplate.getIsDeactivated());
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1)) {
            encodeDefaultConsentStatus = true;
        } else {
            encodeDefaultConsentStatus = subConsentTemplate.getDefaultConsentStatus() != null;
        }
        if (encodeDefaultConsentStatus) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, subConsentTemplate.getDefaultConsentStatus());
        }
        compositeEncoder.encodeStringElement(serialDescriptor, 2, subConsentTemplate.getTemplateId());
        compositeEncoder.encodeStringElement(serialDescriptor, 3, subConsentTemplate.getVersion());
        boolean skipCategorySlug = true;
        // The flag starts as skip and is cleared when the encoder wants defaults or the slug is
        // present.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || subConsentTemplate.getCategorySlug() != null) {
            skipCategorySlug = false;
        }
        if (!skipCategorySlug) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, subConsentTemplate.getCategorySlug());
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || subConsentTemplate.getDescription() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, subConsentTemplate.getDescription());
        }
        // isHidden has no default, so it is always written; a reader of this output then finds the
        // element it requires.
        compositeEncoder.encodeBooleanElement(serialDescriptor, 6, subConsentTemplate.isHidden());
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the one serializer instance, so every caller shares the same descriptor.
         */
        public final KSerializer<SubConsentTemplate> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
