package com.usercentrics.sdk.v2.consent.api;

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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Request body with three keys. The descriptor's index order (operationName 0, query 1, variables
 * 2) must match the indices used in deserialize, writeSelf and childSerializers.
 */
@Serializable
public final class GraphQLQueryMutation {

    public static final Companion Companion = new Companion(null);
    public final String operationName;
    public final String query;
    public final SaveConsentsVariables variables;

    public static final class $serializer implements GeneratedSerializer<GraphQLQueryMutation> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {}

        static {
            // The final argument 3 is the element count. A new field needs this count raised,
            // another m call, another child serializer and another mask bit.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.v2.consent.api.GraphQLQueryMutation", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("operationName", false);
            pluginGeneratedSerialDescriptor.addElement("query", false);
            pluginGeneratedSerialDescriptor.addElement("variables", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(SaveConsentsVariables.$serializer.INSTANCE)};
        }

        @Override
        public GraphQLQueryMutation deserialize(Decoder decoder) {
            String str;
            String str2;
            int i;
            Object obj;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder b = decoder.beginStructure(descriptor2);
            // When p() is true, every index is read once in order with no lookup, so the mask is
            // set straight to 7 (binary 111).
            if (b.decodeSequentially()) {
                String n = b.decodeStringElement(descriptor2, 0);
                str = b.decodeStringElement(descriptor2, 1);
                str2 = n;
                obj = b.decodeNullableSerializableElement(descriptor2, 2, SaveConsentsVariables.$serializer.INSTANCE, null);
                i = 7;
            } else {
                str2 = null;
                obj = null;
                str = null;
                int i2 = 0;
                boolean z = true;
                // Keys may arrive in any order, and -1 from o() ends the loop. Each read sets bit
                // 1<<index, so reading only query gives a mask of 2.
                while (z) {
                    int o = b.decodeElementIndex(descriptor2);
                    if (o == -1) {
                        z = false;
                    } else if (o == 0) {
                        str2 = b.decodeStringElement(descriptor2, 0);
                        i2 |= 1;
                    } else if (o == 1) {
                        str = b.decodeStringElement(descriptor2, 1);
                        i2 |= 2;
                    } else if (o != 2) {
                        // Any index other than 0, 1 or 2 aborts with UnknownFieldException.
                        throw new UnknownFieldException(o);
                    } else {
                        // If index 2 appears again, the previous value of obj is passed back in.
                        // It is null the first time.
                        obj = b.decodeNullableSerializableElement(descriptor2, 2, SaveConsentsVariables.$serializer.INSTANCE, obj);
                        i2 |= 4;
                    }
                }
                i = i2;
            }
            // c() is called on the same descriptor after the last read and before the object is
            // built.
            b.endStructure(descriptor2);
            return new GraphQLQueryMutation(i, str2, str, (SaveConsentsVariables) obj, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, GraphQLQueryMutation graphQLQueryMutation) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(graphQLQueryMutation, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder b = encoder.beginStructure(descriptor2);
            GraphQLQueryMutation.writeSelf(graphQLQueryMutation, b, descriptor2);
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

        public final KSerializer<GraphQLQueryMutation> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Deserialization constructor: each bit of i marks a field that was read.
    public GraphQLQueryMutation(int i, String str, String str2, SaveConsentsVariables saveConsentsVariables, SerializationConstructorMarker serializationConstructorMarker) {
        // All three fields are required. If only operationName and query were seen, the mask is 3
        // and 3 & 7 != 7, so PluginExceptionsKt.b receives the seen mask 3 and the required mask
        // 7.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, $serializer.INSTANCE.getDescriptor());
        }
        this.operationName = str;
        this.query = str2;
        this.variables = saveConsentsVariables;
    }

    public static final void writeSelf(GraphQLQueryMutation graphQLQueryMutation, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(graphQLQueryMutation, "self");
        Intrinsics.checkNotNullParameter(compositeEncoder, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        compositeEncoder.encodeStringElement(serialDescriptor, 0, graphQLQueryMutation.operationName);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, graphQLQueryMutation.query);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, SaveConsentsVariables.$serializer.INSTANCE, graphQLQueryMutation.variables);
    }

    /**
     * Unlike the two strings, variables is not passed to Intrinsics.checkNotNullParameter here, so it may be null.
     * hashCode maps a null variables to 0.
     */
    public GraphQLQueryMutation(String str, String str2, SaveConsentsVariables saveConsentsVariables) {
        Intrinsics.checkNotNullParameter(str, "operationName");
        Intrinsics.checkNotNullParameter(str2, "query");
        this.operationName = str;
        this.query = str2;
        this.variables = saveConsentsVariables;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GraphQLQueryMutation)) {
            return false;
        }
        GraphQLQueryMutation graphQLQueryMutation = (GraphQLQueryMutation) obj;
        if (!Intrinsics.areEqual(this.operationName, graphQLQueryMutation.operationName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.query, graphQLQueryMutation.query)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.variables, graphQLQueryMutation.variables)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded with multiplier 31 in field order, and int overflow wraps without
        // error.
        int hashCode = ((this.operationName.hashCode() * 31) + this.query.hashCode()) * 31;
        SaveConsentsVariables saveConsentsVariables = this.variables;
        return hashCode + (saveConsentsVariables == null ? 0 : saveConsentsVariables.hashCode());
    }

    @Override
    public String toString() {
        return "GraphQLQueryMutation(operationName=" + this.operationName + ", query=" + this.query + ", variables=" + this.variables + ')';
    }
}
