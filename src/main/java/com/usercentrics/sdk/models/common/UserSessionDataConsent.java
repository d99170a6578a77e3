package com.usercentrics.sdk.models.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.ap1;
import unnamed.aq7;
import unnamed.fdc;
import unnamed.fe4;
import unnamed.hdc;
import unnamed.ru0;
import unnamed.v7a;
import unnamed.w2d;
import unnamed.wl6;
import unnamed.xo1;
import unnamed.zi2;

@fdc
public final class UserSessionDataConsent {
    public final boolean status;
    public final String templateId;
    public final long timestampInMillis;

    public UserSessionDataConsent(int seen, boolean status, String templateId, long timestampInMillis, hdc marker) {
        // all three fields are required
        if (7 != (seen & 7)) {
            // Reached whenever any of the three bits is missing, with 7 as the expected mask.
            v7a.b(seen, 7, $serializer.INSTANCE.getDescriptor());
        }
        this.status = status;
        this.templateId = templateId;
        this.timestampInMillis = timestampInMillis;
    }

    public static final class $serializer implements fe4<UserSessionDataConsent> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;
        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Element order here fixes the indices 0, 1, 2 that deserialize, writeSelf and
            // childSerializers all rely on.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.models.common.UserSessionDataConsent", instance, 3);
            serialDescriptor.m("status", false);
            serialDescriptor.m("templateId", false);
            // The wire key is "timestamp" while the field is timestampInMillis, so renaming either
            // side changes what is written and read.
            serialDescriptor.m("timestamp", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entries must stay in descriptor index order: boolean, string, long.
            return new KSerializer[]{ru0.a, w2d.a, aq7.a};
        }

        @Override
        public UserSessionDataConsent deserialize(Decoder decoder) {
            wl6.j(decoder, "decoder");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            xo1 input = decoder.b(serialDescriptor);
            boolean status;
            String templateId;
            long timestamp;
            int seen;
            if (input.p()) {
                // fields arrive in declaration order without indices
                status = input.D(serialDescriptor, 0);
                templateId = input.n(serialDescriptor, 1);
                timestamp = input.f(serialDescriptor, 2);
                // Setting all three bits here keeps the required-field check in the constructor
                // from firing on the sequential path.
                seen = 7;
            } else {
                status = false;
                templateId = null;
                timestamp = 0L;
                boolean reading = true;
                seen = 0;
                while(reading) {
                    int index = input.o(serialDescriptor);
                    switch(index) {
                        // -1 ends the loop. Any index other than 0 to 2 throws
                        // UnknownFieldException rather than being skipped.
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            status = input.D(serialDescriptor, 0);
                            // Each field sets its own bit (status 1, templateId 2, timestamp 4).
                            // If only status and timestamp arrive, seen is 5, so 5 & 7 != 7 and
                            // the constructor's check runs.
                            seen |= 1;
                            break;
                        }
                        case 1: {
                            templateId = input.n(serialDescriptor, 1);
                            seen |= 2;
                            break;
                        }
                        case 2: {
                            timestamp = input.f(serialDescriptor, 2);
                            seen |= 4;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }
            // Runs on both decoding paths to close the structure opened above.
            input.c(serialDescriptor);
            return new UserSessionDataConsent(seen, status, templateId, timestamp, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, UserSessionDataConsent value) {
            wl6.j(encoder, "encoder");
            wl6.j(value, "value");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            ap1 output = encoder.b(serialDescriptor);
            UserSessionDataConsent.writeSelf(value, output, serialDescriptor);
            output.c(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return fe4.a_2.a(this);
        }
    }

    public static final Companion Companion;
    static {
        Companion = new Companion(null);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof UserSessionDataConsent)) {
            return false;
        }
        if(this.status != ((UserSessionDataConsent)other).status) {
            return false;
        }
        if(!wl6.e(this.templateId, ((UserSessionDataConsent)other).templateId)) {
            return false;
        }
        return this.timestampInMillis == ((UserSessionDataConsent)other).timestampInMillis;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal consents hash alike.
        return (Boolean.hashCode(this.status) * 31 + this.templateId.hashCode()) * 31 + Long.hashCode(this.timestampInMillis);
    }

    @Override
    public String toString() {
        return "UserSessionDataConsent(status=" + this.status + ", templateId=" + this.templateId + ", timestampInMillis=" + this.timestampInMillis + ')';
    }

    public static final void writeSelf(UserSessionDataConsent self, ap1 output, SerialDescriptor serialDesc) {
        // All three fields are always written, in index order, matching the descriptor.
        output.x(serialDesc, 0, self.status);
        output.y(serialDesc, 1, self.templateId);
        output.F(serialDesc, 2, self.timestampInMillis);
    }

    public static final class Companion {
        public Companion(zi2 marker) {
            this();
        }

        public Companion() {}

        public final KSerializer<UserSessionDataConsent> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
