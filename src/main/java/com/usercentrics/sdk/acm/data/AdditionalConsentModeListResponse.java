package com.usercentrics.sdk.acm.data;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.ap1;
import unnamed.fdc;
import unnamed.fe4;
import unnamed.hdc;
import unnamed.oe7;
import unnamed.pw;
import unnamed.v7a;
import unnamed.w2d;
import unnamed.wl6;
import unnamed.xo1;
import unnamed.zi2;

/**
 * Wraps a single required providers map from String keys to lists of String.
 */
@fdc
public final class AdditionalConsentModeListResponse {
    public static final Companion Companion = new Companion(null);
    /**
     * Slot 0 holds the serializer for providers. childSerializers, deserialize and write$Self all
     * read it at index 0.
     */
    public static final KSerializer<Object>[] serializers = new KSerializer[]{new oe7(w2d.a, new pw(w2d.a))};
    public final Map<String, List<String>> providers;

    public static final class $serializer implements fe4<AdditionalConsentModeListResponse> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // One element at index 0, not optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.acm.data.AdditionalConsentModeListResponse", $serializer, 1);
            pluginGeneratedSerialDescriptor.addElement("providers", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return fe4.a_2.a(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{AdditionalConsentModeListResponse.serializers[0]};
        }

        @Override
        public AdditionalConsentModeListResponse deserialize(Decoder decoder) {
            int seen;
            Map map;
            wl6.j(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            xo1 input = decoder.b(serialDescriptor);
            KSerializer[] childSerializers = AdditionalConsentModeListResponse.serializers;
            Map decoded = null;
            // The sequential path reads the only element directly, so the mask is set to 1 without
            // looping.
            if (input.p()) {
                map = (Map) input.y(serialDescriptor, 0, childSerializers[0], null);
                seen = 1;
            } else {
                boolean reading = true;
                // one bit per decoded field
                int mask = 0;
                while (reading) {
                    int index = input.o(serialDescriptor);
                    // -1 ends the structure. Any index other than 0 is unknown to this descriptor
                    // and is rejected.
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        throw new UnknownFieldException(index);
                    } else {
                        // decoded is handed back as the previous value, so a repeated providers
                        // key builds on the map read so far.
                        decoded = (Map) input.y(serialDescriptor, 0, childSerializers[0], decoded);
                        mask |= 1;
                    }
                }
                seen = mask;
                map = decoded;
            }
            input.c(serialDescriptor);
            return new AdditionalConsentModeListResponse(seen, map, null);
        }

        @Override
        public void serialize(Encoder encoder, AdditionalConsentModeListResponse additionalConsentModeListResponse) {
            wl6.j(encoder, "encoder");
            wl6.j(additionalConsentModeListResponse, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            ap1 output = encoder.b(serialDescriptor);
            AdditionalConsentModeListResponse.write$Self(additionalConsentModeListResponse, output, serialDescriptor);
            output.c(serialDescriptor);
        }
    }

    public final Map<String, List<String>> getProviders() {
        return this.providers;
    }

    /**
     * Deserialization constructor. For example, an empty object leaves seen = 0, and 0 & 1 != 1,
     * so v7a.b receives the mask and the descriptor.
     */
    public AdditionalConsentModeListResponse(int seen, Map providers, hdc marker) {
        // the single field is required
        if (1 != (seen & 1)) {
            v7a.b(seen, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.providers = providers;
    }

    public static final KSerializer[] getChildSerializers() {
        return serializers;
    }

    public static final void write$Self(AdditionalConsentModeListResponse additionalConsentModeListResponse, ap1 output, SerialDescriptor serialDescriptor) {
        // Always written, even when the map is empty.
        output.z(serialDescriptor, 0, serializers[0], additionalConsentModeListResponse.providers);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof AdditionalConsentModeListResponse) && wl6.e(this.providers, ((AdditionalConsentModeListResponse) obj).providers)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.providers.hashCode();
    }

    @Override
    public String toString() {
        return "AdditionalConsentModeListResponse(providers=" + this.providers + ')';
    }

    public static final class Companion {
        public Companion(zi2 marker) {
            this();
        }

        public Companion() {
        }

        public final KSerializer<AdditionalConsentModeListResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
