/*
 * Records one service's name, template id, whether consent was given and whether it was mediated,
 * and converts the record with kotlinx.serialization. write$Self always writes all four elements
 * in index order. deserialize sets one presence bit per element (0x1 to 0x8) and passes the mask
 * to the seen1 constructor, which throws a missing-field exception unless all four bits are set.
 * Equality, hashing and string form cover all four fields.
 */
package com.usercentrics.sdk.mediation.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ConsentApplied
{
    public final String name;
    public final String templateId;
    public final boolean consent;
    public final boolean mediated;
    
    public ConsentApplied(final int seen1, final String name, final String templateId, final boolean consent, final boolean mediated, final SerializationConstructorMarker serializationConstructorMarker) {
        // 0xF means every field was present. For example, input without "consent" yields 0xB, and
        // 0xB & 0xF = 0xB differs from 0xF, so a missing-field exception naming the absent element
        // is thrown.
        if ((seen1 & 0xF) != 0xF) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 15, ConsentApplied.$serializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.templateId = templateId;
        this.consent = consent;
        this.mediated = mediated;
    }
    
    /**
     * Unlike the seen1 constructor, this one rejects null strings; on the decoding path the values
     * come from decodeStringElement.
     */
    public ConsentApplied(final String name, final String templateId, final boolean consent, final boolean mediated) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        this.name = name;
        this.templateId = templateId;
        this.consent = consent;
        this.mediated = mediated;
    }
    
    public static final Companion Companion = new Companion(null);
    
    public static final void write$Self(final ConsentApplied self, final CompositeEncoder output, final SerialDescriptor serialDesc) {
        // The elements have no defaults, so each one is written unconditionally, at the index its
        // descriptor entry has.
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeStringElement(serialDesc, 1, self.templateId);
        output.encodeBooleanElement(serialDesc, 2, self.consent);
        output.encodeBooleanElement(serialDesc, 3, self.mediated);
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConsentApplied)) {
            return false;
        }
        final ConsentApplied consentApplied = (ConsentApplied)o;
        if (!Intrinsics.areEqual(this.name, consentApplied.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templateId, consentApplied.templateId)) {
            return false;
        }
        if (this.consent != consentApplied.consent) {
            return false;
        }
        return this.mediated == consentApplied.mediated;
    }
    
    @Override
    public int hashCode() {
        // Combines the same four fields as equals, using the usual multiply-by-31 chaining, so
        // equal objects hash equally.
        return ((this.name.hashCode() * 31 + this.templateId.hashCode()) * 31 + Boolean.hashCode(this.consent)) * 31 + Boolean.hashCode(this.mediated);
    }
    
    @Override
    public String toString() {
        return "ConsentApplied(name=" + this.name + ", templateId=" + this.templateId + ", consent=" + this.consent + ", mediated=" + this.mediated + ")";
    }
    
    public static final class $serializer implements GeneratedSerializer<ConsentApplied>
    {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;
        
        private $serializer() {
            super();
        }
        
        @Override
        public KSerializer<?>[] childSerializers() {
            // The array positions must match the descriptor's element indices: strings at 0 and 1,
            // booleans at 2 and 3.
            final KSerializer[] serializers = new KSerializer[4];
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            serializers[3] = serializers[2] = BooleanSerializer.INSTANCE;
            return (KSerializer<?>[])serializers;
        }
        
        @Override
        public ConsentApplied deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            String name;
            String templateId;
            boolean consent;
            boolean mediated;
            // bit mask of the fields present in the input
            int seen1;
            // Sequential decoding guarantees all four elements in order, so the mask is set
            // straight to 15 (all bits).
            if (input.decodeSequentially()) {
                name = input.decodeStringElement(descriptor, 0);
                templateId = input.decodeStringElement(descriptor, 1);
                consent = input.decodeBooleanElement(descriptor, 2);
                mediated = input.decodeBooleanElement(descriptor, 3);
                seen1 = 15;
            }
            else {
                // These placeholders survive only if their element never arrives, in which case
                // the constructor rejects the result.
                name = null;
                templateId = null;
                consent = false;
                mediated = false;
                seen1 = 0;
                int decoding = 1;
                // Each decoded index i sets bit 1 << i, and -1 ends the loop. An index above 3
                // throws UnknownFieldException, and a repeated index overwrites the earlier value.
                while (decoding != 0) {
                    final int index = input.decodeElementIndex(descriptor);
                    if (index == -1) {
                        decoding = 0;
                    }
                    else if (index == 0) {
                        name = input.decodeStringElement(descriptor, 0);
                        seen1 |= 0x1;
                    }
                    else if (index == 1) {
                        templateId = input.decodeStringElement(descriptor, 1);
                        seen1 |= 0x2;
                    }
                    else if (index == 2) {
                        consent = input.decodeBooleanElement(descriptor, 2);
                        seen1 |= 0x4;
                    }
                    else if (index == 3) {
                        mediated = input.decodeBooleanElement(descriptor, 3);
                        seen1 |= 0x8;
                    }
                    else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before validation, so a missing-field exception comes from
            // the constructor after decoding has ended.
            input.endStructure(descriptor);
            return new ConsentApplied(seen1, name, templateId, consent, mediated, null);
        }
        
        @Override
        public void serialize(final Encoder encoder, final ConsentApplied value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeEncoder output = encoder.beginStructure(descriptor);
            write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }
        
        @Override
        public SerialDescriptor getDescriptor() {
            return (SerialDescriptor)$serializer.descriptor;
        }
        
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
        
        static {
            INSTANCE = new $serializer();
            // Four elements, each registered as non-optional (false), which agrees with the
            // all-bits mask the constructor requires.
            descriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.mediation.data.ConsentApplied", $serializer.INSTANCE, 4);
            descriptor.addElement("name", false);
            descriptor.addElement("templateId", false);
            descriptor.addElement("consent", false);
            descriptor.addElement("mediated", false);
        }
    }
    
    public static final class Companion
    {
        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
        
        public Companion() {
            super();
        }
        
        /**
         * Every call returns the same shared serializer instance.
         */
        public final KSerializer<ConsentApplied> serializer() {
            return ConsentApplied.$serializer.INSTANCE;
        }
    }
}
