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
            // another addElement call, another child serializer and another mask bit.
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
            String query;
            String operationName;
            int seen1;
            Object variables;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // When decodeSequentially() is true, every index is read once in order with no lookup, so the mask is
            // set straight to 7 (binary 111).
            if (input.decodeSequentially()) {
                operationName = input.decodeStringElement(serialDesc, 0);
                query = input.decodeStringElement(serialDesc, 1);
                variables = input.decodeNullableSerializableElement(serialDesc, 2, SaveConsentsVariables.$serializer.INSTANCE, null);
                seen1 = 7;
            } else {
                operationName = null;
                variables = null;
                query = null;
                int mask = 0;
                boolean flag = true;
                // Keys may arrive in any order, and -1 from decodeElementIndex() ends the loop. Each read sets bit
                // 1<<index, so reading only query gives a mask of 2.
                while (flag) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        flag = false;
                    } else if (index == 0) {
                        operationName = input.decodeStringElement(serialDesc, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        query = input.decodeStringElement(serialDesc, 1);
                        mask |= 2;
                    } else if (index != 2) {
                        // Any index other than 0, 1 or 2 aborts with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    } else {
                        // If index 2 appears again, the previous value of variables is passed back in.
                        // It is null the first time.
                        variables = input.decodeNullableSerializableElement(serialDesc, 2, SaveConsentsVariables.$serializer.INSTANCE, variables);
                        mask |= 4;
                    }
                }
                seen1 = mask;
            }
            // endStructure() is called on the same descriptor after the last read and before the object is
            // built.
            input.endStructure(serialDesc);
            return new GraphQLQueryMutation(seen1, operationName, query, (SaveConsentsVariables) variables, null);
        }

        @Override
        public void serialize(Encoder encoder, GraphQLQueryMutation value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            GraphQLQueryMutation.writeSelf(value, output, serialDesc);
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

        public final KSerializer<GraphQLQueryMutation> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Deserialization constructor: each bit of seen0 marks a field that was read.
    public GraphQLQueryMutation(int seen0, String operationName, String query, SaveConsentsVariables variables, SerializationConstructorMarker serializationConstructorMarker) {
        // All three fields are required. If only operationName and query were seen, the mask is 3
        // and 3 & 7 != 7, so throwMissingFieldException receives the seen mask 3 and the required mask
        // 7.
        if (7 != (seen0 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 7, $serializer.INSTANCE.getDescriptor());
        }
        this.operationName = operationName;
        this.query = query;
        this.variables = variables;
    }

    public static final void writeSelf(GraphQLQueryMutation self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.operationName);
        output.encodeStringElement(serialDesc, 1, self.query);
        output.encodeNullableSerializableElement(serialDesc, 2, SaveConsentsVariables.$serializer.INSTANCE, self.variables);
    }

    /**
     * Unlike the two strings, variables is not passed to Intrinsics.checkNotNullParameter here, so it may be null.
     * hashCode maps a null variables to 0.
     */
    public GraphQLQueryMutation(String operationName, String query, SaveConsentsVariables variables) {
        Intrinsics.checkNotNullParameter(operationName, "operationName");
        Intrinsics.checkNotNullParameter(query, "query");
        this.operationName = operationName;
        this.query = query;
        this.variables = variables;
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
