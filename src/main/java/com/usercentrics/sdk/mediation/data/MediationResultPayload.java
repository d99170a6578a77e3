/*
 * Wraps the list of ConsentApplied records produced by mediation as one required serialized
 * element, "applied". A single list serializer built on ConsentApplied's serializer is created
 * once in the static array. write$Self, deserialize and childSerializers all draw on that array.
 * deserialize tracks whether the element was seen and hands the mask to the seen1 constructor,
 * which throws when the list is missing. Equality and hashing delegate to the list.
 */
package com.usercentrics.sdk.mediation.data;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class MediationResultPayload
{
    public final List<ConsentApplied> applied;
    /**
     * Holds serializers by element index. It is filled in the static block and shared by every
     * encode and decode.
     */
    public static final KSerializer<Object>[] serializers;
    public static final Companion Companion = new Companion(null);
    
    public MediationResultPayload(final int seen1, final List applied, final SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 is required, so decoding input without "applied" ends in a missing-field
        // exception.
        if ((seen1 & 0x1) != 0x1) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, MediationResultPayload.$serializer.INSTANCE.getDescriptor());
        }
        // No null check happens here, unlike in the public constructor; the value comes straight
        // from the decoder.
        this.applied = applied;
    }
    
    public MediationResultPayload(final List<ConsentApplied> applied) {
        Intrinsics.checkNotNullParameter(applied, "applied");
        this.applied = applied;
    }
    
    static {
        serializers = new KSerializer[] { new ArrayListSerializer(ConsentApplied.$serializer.INSTANCE) };
    }
    
    public static final KSerializer[] getSerializers() {
        return serializers;
    }
    
    public static final void write$Self(final MediationResultPayload self, final CompositeEncoder output, final SerialDescriptor serialDesc) {
        // The list is always written through serializers[0], the list-of-ConsentApplied
        // serializer.
        output.encodeSerializableElement(serialDesc, 0, serializers[0], self.applied);
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediationResultPayload)) {
            return false;
        }
        final MediationResultPayload mediationResultPayload = (MediationResultPayload)o;
        return Intrinsics.areEqual(this.applied, mediationResultPayload.applied);
    }
    
    @Override
    public int hashCode() {
        return this.applied.hashCode();
    }
    
    @Override
    public String toString() {
        return "MediationResultPayload(applied=" + this.applied + ")";
    }
    
    public static final class $serializer implements GeneratedSerializer<MediationResultPayload>
    {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;
        
        private $serializer() {
            super();
        }
        
        @Override
        public void serialize(final Encoder encoder, final MediationResultPayload value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeEncoder output = encoder.beginStructure(descriptor);
            write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }
        
        @Override
        public MediationResultPayload deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            final KSerializer[] serializers = MediationResultPayload.getSerializers();
            // bit mask of the fields present in the input
            int seen1 = 1;
            List list;
            if (input.decodeSequentially()) {
                list = (List)input.decodeSerializableElement(descriptor, 0, serializers[0], null);
            }
            else {
                int mask = 0;
                list = null;
                while (seen1 != 0) {
                    final int index = input.decodeElementIndex(descriptor);
                    if (index == -1) {
                        seen1 = 0;
                    }
                    else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // The list decoded so far is passed as the previous value, and bit 0 is
                        // recorded in a separate mask.
                        list = input.decodeSerializableElement(descriptor, 0, serializers[0], list);
                        mask |= 0x1;
                    }
                }
                // If "applied" never arrived, the mask is 0 and the constructor will throw.
                seen1 = mask;
            }
            input.endStructure(descriptor);
            return new MediationResultPayload(seen1, list, null);
        }
        
        @Override
        public KSerializer<?>[] childSerializers() {
            // Returns the same serializer instance held in the static array, so descriptors and
            // child serializers agree.
            return (KSerializer<?>[])new KSerializer[] { MediationResultPayload.getSerializers()[0] };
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
            // The descriptor registers one element, "applied", as non-optional (false), matching
            // the required bit 0.
            INSTANCE = new $serializer();
            (descriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.mediation.data.MediationResultPayload", $serializer.INSTANCE, 1)).addElement("applied", false);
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
        public final KSerializer<MediationResultPayload> serializer() {
            return MediationResultPayload.$serializer.INSTANCE;
        }
    }
}
