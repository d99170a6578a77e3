/*
 * Holds an optional error message read from an HTTP error body and converts it to and from any
 * kotlinx.serialization format. The nested $serializer works in both directions: serialize opens a
 * structure and hands off to write$Self, while deserialize gathers the message along with a bit
 * mask of the fields it saw. It then calls the seen1 constructor, which puts "" in place of a
 * missing message. Companion.serializer returns the single $serializer instance. Equality, hash
 * code and string form depend only on the message, which may be null.
 */
package com.usercentrics.sdk.domain.api.http;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
public final class HttpErrorResponse
{
    public final String message;
    public static final Companion Companion = new Companion(null);
    
    public HttpErrorResponse() {
        // Setting bit 0 marks the message as not given, so an object built with no arguments holds
        // "".
        this((String)null, 1, (DefaultConstructorMarker)null);
    }
    
    public static final void write$Self(final HttpErrorResponse self, final CompositeEncoder output, final SerialDescriptor serialDesc) {
        // The message is left out of the output when it equals "" and the format does not ask for
        // defaults. A null message is not equal to "", so it is still written as an explicit null.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.message, "")) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.message);
        }
    }
    
    public HttpErrorResponse(final int seen1, final String message, final SerializationConstructorMarker serializationConstructorMarker) {
        // The required-field mask is 0, so this check can never throw; the message field is
        // optional.
        if ((seen1 & 0x0) != 0x0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, HttpErrorResponse.$serializer.INSTANCE.getDescriptor());
        }
        // Bit 0 is set only when the input held a message element, so an explicit null in the
        // input stays null, and only an absent element becomes "".
        if ((seen1 & 0x1) != 0x0) {
            this.message = message;
        }
        else {
            this.message = "";
        }
    }
    
    public HttpErrorResponse(final String message) {
        this.message = message;
    }
    
    // bit 0 of n set means the message was not given and defaults to ""
    public HttpErrorResponse(final String s, final int n, final DefaultConstructorMarker defaultConstructorMarker) {
        this((n & 0x1) != 0x0 ? "" : s);
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HttpErrorResponse)) {
            return false;
        }
        final HttpErrorResponse httpErrorResponse = (HttpErrorResponse)o;
        return Intrinsics.areEqual(this.message, httpErrorResponse.message);
    }
    
    @Override
    public int hashCode() {
        // A null message hashes to 0, which keeps hashCode consistent with equals, since two null
        // messages count as equal.
        return this.message == null ? 0 : this.message.hashCode();
    }
    
    @Override
    public String toString() {
        return "HttpErrorResponse(message=" + this.message + ")";
    }
    
    public static final class $serializer implements GeneratedSerializer<HttpErrorResponse>
    {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;
        
        private $serializer() {
            super();
        }
        
        @Override
        public void serialize(final Encoder encoder, final HttpErrorResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeEncoder output = encoder.beginStructure(descriptor);
            write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }
        
        @Override
        public HttpErrorResponse deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            // bit mask of the fields present in the input
            int seen1 = 0;
            String message;
            // In sequential mode the decoder supplies every element in order, so the message is
            // read directly and marked present without the index loop.
            if (input.decodeSequentially()) {
                message = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                seen1 = 1;
            }
            else {
                String decoded = null;
                int decoding = 1;
                // The loop runs until decodeElementIndex returns -1. Any index other than 0 is
                // rejected, and a repeated message element is decoded again with the value read so
                // far passed in as the previous value.
                while (decoding != 0) {
                    final int index = input.decodeElementIndex(descriptor);
                    if (index == -1) {
                        decoding = 0;
                    }
                    else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        decoded = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, decoded);
                        seen1 |= 0x1;
                    }
                }
                message = decoded;
            }
            input.endStructure(descriptor);
            return new HttpErrorResponse(seen1, message, null);
        }
        
        @Override
        public KSerializer<?>[] childSerializers() {
            // The nullable wrapper matches the nullable element calls used in write$Self and
            // deserialize.
            return (KSerializer<?>[])new KSerializer[] { BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) };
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
            // The descriptor has one element, "message", registered as optional (true), so input
            // without it is accepted.
            INSTANCE = new $serializer();
            (descriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.domain.api.http.HttpErrorResponse", $serializer.INSTANCE, 1)).addElement("message", true);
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
        public final KSerializer<HttpErrorResponse> serializer() {
            return HttpErrorResponse.$serializer.INSTANCE;
        }
    }
}
