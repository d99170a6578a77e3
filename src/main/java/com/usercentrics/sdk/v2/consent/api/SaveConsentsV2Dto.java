/*
 * Holds fifteen required values (strings, a list of ConsentStatusV2Dto and two booleans) and
 * converts them to and from any kotlinx.serialization format. The nested $serializer lays out the
 * fifteen elements in a fixed index order. serialize hands the body to writeSelf, which writes
 * indices 0 to 14 in that order. deserialize reads the indices either in sequence or by key lookup
 * and records each one it reads as a bit in a mask. The masked constructor throws a missing-field
 * exception unless all fifteen bits are set, while the public constructor rejects null references
 * for callers building instances directly.
 */
package com.usercentrics.sdk.v2.consent.api;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class SaveConsentsV2Dto {
    /**
     * Holds the shared Companion, whose serializer() hands out $serializer.INSTANCE, so callers
     * reach the one serializer through this field.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Fields are declared in alphabetical order, but serialization follows the descriptor's index
     * order, where action is 0 and acString is 14; writeSelf and the constructors use explicit
     * indices and names, so this declaration order has no effect on the encoded form.
     */
    public final String acString;
    public final String action;
    public final String appVersion;
    public final boolean analytics;
    public final String bundleId;
    /**
     * Encoded at index 8 as a list, with each element going through
     * ConsentStatusV2Dto.$serializer.
     */
    public final List<ConsentStatusV2Dto> consents;
    public final String consentMeta;
    public final String consentString;
    public final String controllerId;
    public final String language;
    public final String sdkVersion;
    public final String settingsId;
    public final String settingsVersion;
    public final String userOS;
    public final boolean xdevice;

    /**
     * Converts SaveConsentsV2Dto through one shared INSTANCE. Each name's index in the descriptor
     * must match its position in childSerializers, its case in deserialize and its index in
     * writeSelf; shifting one without the others would put values under the wrong names.
     */
    public static final class $serializer implements GeneratedSerializer<SaveConsentsV2Dto> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // INSTANCE is created and assigned first because the descriptor constructor takes the
            // serializer as an argument; descriptor is assigned only after all elements are added.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The final argument 15 is the element count and must equal the number of addElement
            // calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.v2.consent.api.SaveConsentsV2Dto", serializer, 15);
            // The second argument false makes each element required; with all fifteen required,
            // the constructor's required mask covers every bit, 32767.
            pluginGeneratedSerialDescriptor.addElement("action", false);
            pluginGeneratedSerialDescriptor.addElement("appVersion", false);
            pluginGeneratedSerialDescriptor.addElement("controllerId", false);
            pluginGeneratedSerialDescriptor.addElement("language", false);
            pluginGeneratedSerialDescriptor.addElement("settingsId", false);
            pluginGeneratedSerialDescriptor.addElement("settingsVersion", false);
            pluginGeneratedSerialDescriptor.addElement("consentString", false);
            pluginGeneratedSerialDescriptor.addElement("consentMeta", false);
            pluginGeneratedSerialDescriptor.addElement("consents", false);
            pluginGeneratedSerialDescriptor.addElement("bundleId", false);
            pluginGeneratedSerialDescriptor.addElement("sdkVersion", false);
            pluginGeneratedSerialDescriptor.addElement("userOS", false);
            pluginGeneratedSerialDescriptor.addElement("xdevice", false);
            pluginGeneratedSerialDescriptor.addElement("analytics", false);
            pluginGeneratedSerialDescriptor.addElement("acString", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Positions line up with descriptor indices: 8 is the consents list, 12 and 13 are the
            // booleans, and the rest are strings. None is wrapped with getNullable, so no element
            // accepts null.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, new ArrayListSerializer(ConsentStatusV2Dto.$serializer.INSTANCE), stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, stringSerializer};
        }

        @Override
        public SaveConsentsV2Dto deserialize(Decoder decoder) {
            // Collects one bit per index read, 1 << index, and goes to the masked constructor,
            // which decides whether the object can be built.
            int seen1;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Each local gets a value on both branches before the constructor call; in the lookup
            // path unread fields keep null or false, and the mask, not these defaults, decides
            // whether construction fails.
            String action = null;
            String appVersion;
            String controllerId;
            String language;
            String settingsId;
            String settingsVersion;
            String consentString;
            String consentMeta;
            Object consents;
            String bundleId;
            String sdkVersion;
            String userOS;
            boolean xdevice;
            boolean analytics;
            String acString;
            // When decodeSequentially() is true, every index is read once in order, so the mask is set straight to
            // 32767, which is all 15 bits.
            if (input.decodeSequentially()) {
                action = input.decodeStringElement(serialDesc, 0);
                appVersion = input.decodeStringElement(serialDesc, 1);
                controllerId = input.decodeStringElement(serialDesc, 2);
                language = input.decodeStringElement(serialDesc, 3);
                settingsId = input.decodeStringElement(serialDesc, 4);
                settingsVersion = input.decodeStringElement(serialDesc, 5);
                consentString = input.decodeStringElement(serialDesc, 6);
                consentMeta = input.decodeStringElement(serialDesc, 7);
                // The previous value is null because in this path index 8 is read exactly once, so
                // there is no earlier list.
                consents = input.decodeSerializableElement(serialDesc, 8, new ArrayListSerializer(ConsentStatusV2Dto.$serializer.INSTANCE), null);
                bundleId = input.decodeStringElement(serialDesc, 9);
                sdkVersion = input.decodeStringElement(serialDesc, 10);
                userOS = input.decodeStringElement(serialDesc, 11);
                xdevice = input.decodeBooleanElement(serialDesc, 12);
                analytics = input.decodeBooleanElement(serialDesc, 13);
                acString = input.decodeStringElement(serialDesc, 14);
                seen1 = 32767;
            } else {
                xdevice = false;
                analytics = false;
                int mask = 0;
                boolean flag = true;
                appVersion = null;
                controllerId = null;
                language = null;
                settingsId = null;
                settingsVersion = null;
                consentString = null;
                consentMeta = null;
                consents = null;
                bundleId = null;
                sdkVersion = null;
                userOS = null;
                acString = null;
                // Keys may arrive in any order, and -1 from decodeElementIndex() ends the loop.
                // Each case sets bit 1 << index, so input holding only action and language yields
                // 1 | 8 = 9, which the constructor then rejects.
                while (flag) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            flag = false;
                            break;
                        case 0:
                            action = input.decodeStringElement(serialDesc, 0);
                            mask |= 1;
                            break;
                        case 1:
                            appVersion = input.decodeStringElement(serialDesc, 1);
                            mask |= 2;
                            break;
                        case 2:
                            controllerId = input.decodeStringElement(serialDesc, 2);
                            mask |= 4;
                            break;
                        case 3:
                            language = input.decodeStringElement(serialDesc, 3);
                            mask |= 8;
                            break;
                        case 4:
                            settingsId = input.decodeStringElement(serialDesc, 4);
                            mask |= 16;
                            break;
                        case 5:
                            settingsVersion = input.decodeStringElement(serialDesc, 5);
                            mask |= 32;
                            break;
                        case 6:
                            consentString = input.decodeStringElement(serialDesc, 6);
                            mask |= 64;
                            break;
                        case 7:
                            consentMeta = input.decodeStringElement(serialDesc, 7);
                            mask |= 128;
                            break;
                        case 8:
                            // If index 8 appears again, the list read so far is passed back as the
                            // previous value; it is null the first time.
                            consents = input.decodeSerializableElement(serialDesc, 8, new ArrayListSerializer(ConsentStatusV2Dto.$serializer.INSTANCE), consents);
                            mask |= 256;
                            break;
                        case 9:
                            bundleId = input.decodeStringElement(serialDesc, 9);
                            mask |= 512;
                            break;
                        case 10:
                            sdkVersion = input.decodeStringElement(serialDesc, 10);
                            mask |= 1024;
                            break;
                        case 11:
                            userOS = input.decodeStringElement(serialDesc, 11);
                            mask |= 2048;
                            break;
                        case 12:
                            xdevice = input.decodeBooleanElement(serialDesc, 12);
                            mask |= 4096;
                            break;
                        case 13:
                            analytics = input.decodeBooleanElement(serialDesc, 13);
                            mask |= 8192;
                            break;
                        case 14:
                            acString = input.decodeStringElement(serialDesc, 14);
                            mask |= 16384;
                            break;
                        // Any index other than -1 and 0 to 14 stops decoding with
                        // UnknownFieldException before endStructure is reached.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                seen1 = mask;
            }
            // Closes the structure opened with the same descriptor; a missing field is reported
            // only after this, by the constructor.
            input.endStructure(serialDesc);
            // The trailing null fills the SerializationConstructorMarker parameter, which selects
            // the masked constructor over the public one; consents is cast because it was held as
            // Object while decoding.
            return new SaveConsentsV2Dto(seen1, action, appVersion, controllerId, language, settingsId, settingsVersion, consentString, consentMeta, (List) consents, bundleId, sdkVersion, userOS, xdevice, analytics, acString, null);
        }

        @Override
        public void serialize(Encoder encoder, SaveConsentsV2Dto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            // serialize opens the structure, lets writeSelf fill it and closes it; writeSelf never
            // opens or closes a structure itself, so it depends on this pairing.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            SaveConsentsV2Dto.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    /**
     * Lets callers get the serializer through SaveConsentsV2Dto.Companion.serializer(); the
     * DefaultConstructorMarker constructor only forwards to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<SaveConsentsV2Dto> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Deserialization constructor: each bit of seen0 marks a field that was read.
    public SaveConsentsV2Dto(int seen0, String action, String appVersion, String controllerId, String language, String settingsId, String settingsVersion, String consentString, String consentMeta, List<ConsentStatusV2Dto> consents, String bundleId, String sdkVersion, String userOS, boolean xdevice, boolean analytics, String acString, SerializationConstructorMarker serializationConstructorMarker) {
        // All 15 fields are required. If only analytics (bit 8192) is missing, the mask is 32767 -
        // 8192 = 24575. That fails the test, so throwMissingFieldException receives 24575 and 32767.
        if (32767 != (seen0 & 32767)) {
            // seen0 is passed unchanged, so the exception receives every bit that was read
            // alongside the full required mask.
            PluginExceptionsKt.throwMissingFieldException(seen0, 32767, $serializer.INSTANCE.getDescriptor());
        }
        // No null checks here: on this path the mask test above is the only guard, and it checks
        // which keys were present, not their values.
        this.action = action;
        this.appVersion = appVersion;
        this.controllerId = controllerId;
        this.language = language;
        this.settingsId = settingsId;
        this.settingsVersion = settingsVersion;
        this.consentString = consentString;
        this.consentMeta = consentMeta;
        this.consents = consents;
        this.bundleId = bundleId;
        this.sdkVersion = sdkVersion;
        this.userOS = userOS;
        this.xdevice = xdevice;
        this.analytics = analytics;
        this.acString = acString;
    }

    /**
     * Writes all 15 elements in index order with no shouldEncodeElementDefault test, so every key
     * appears in the output even when a boolean is false or a string is empty. The caller must
     * open and close the structure around it, as serialize does.
     */
    public static final void writeSelf(SaveConsentsV2Dto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.action);
        output.encodeStringElement(serialDesc, 1, self.appVersion);
        output.encodeStringElement(serialDesc, 2, self.controllerId);
        output.encodeStringElement(serialDesc, 3, self.language);
        output.encodeStringElement(serialDesc, 4, self.settingsId);
        output.encodeStringElement(serialDesc, 5, self.settingsVersion);
        output.encodeStringElement(serialDesc, 6, self.consentString);
        output.encodeStringElement(serialDesc, 7, self.consentMeta);
        // A new ArrayListSerializer wrapping ConsentStatusV2Dto.$serializer is built on each call,
        // and each list element is written through it.
        output.encodeSerializableElement(serialDesc, 8, new ArrayListSerializer(ConsentStatusV2Dto.$serializer.INSTANCE), self.consents);
        output.encodeStringElement(serialDesc, 9, self.bundleId);
        output.encodeStringElement(serialDesc, 10, self.sdkVersion);
        output.encodeStringElement(serialDesc, 11, self.userOS);
        output.encodeBooleanElement(serialDesc, 12, self.xdevice);
        output.encodeBooleanElement(serialDesc, 13, self.analytics);
        output.encodeStringElement(serialDesc, 14, self.acString);
    }

    /**
     * xdevice and analytics match descriptor indices 12 and 13. hashCode calls
     * hashCode on every reference field with no null test, so none of these may be null.
     */
    public SaveConsentsV2Dto(String action, String appVersion, String controllerId, String language, String settingsId, String settingsVersion, String consentString, String consentMeta, List<ConsentStatusV2Dto> consents, String bundleId, String sdkVersion, String userOS, boolean xdevice, boolean analytics, String acString) {
        // Only the 13 reference parameters are checked; a null throws before any field is
        // assigned, so no partly filled object results.
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(controllerId, "controllerId");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(settingsId, "settingsId");
        Intrinsics.checkNotNullParameter(settingsVersion, "settingsVersion");
        Intrinsics.checkNotNullParameter(consentString, "consentString");
        Intrinsics.checkNotNullParameter(consentMeta, "consentMeta");
        Intrinsics.checkNotNullParameter(consents, "consents");
        Intrinsics.checkNotNullParameter(bundleId, "bundleId");
        Intrinsics.checkNotNullParameter(sdkVersion, "sdkVersion");
        Intrinsics.checkNotNullParameter(userOS, "userOS");
        Intrinsics.checkNotNullParameter(acString, "acString");
        this.action = action;
        this.appVersion = appVersion;
        this.controllerId = controllerId;
        this.language = language;
        this.settingsId = settingsId;
        this.settingsVersion = settingsVersion;
        this.consentString = consentString;
        this.consentMeta = consentMeta;
        this.consents = consents;
        this.bundleId = bundleId;
        this.sdkVersion = sdkVersion;
        this.userOS = userOS;
        this.xdevice = xdevice;
        this.analytics = analytics;
        this.acString = acString;
    }

    /**
     * Booleans are compared with !=, the other fields with Intrinsics.areEqual, in descriptor order. The
     * first difference returns false.
     */
    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once, without comparing fields.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so null and objects of other types return false.
        if (!(obj instanceof SaveConsentsV2Dto)) {
            return false;
        }
        SaveConsentsV2Dto saveConsentsV2Dto = (SaveConsentsV2Dto) obj;
        if (!Intrinsics.areEqual(this.action, saveConsentsV2Dto.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appVersion, saveConsentsV2Dto.appVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.controllerId, saveConsentsV2Dto.controllerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, saveConsentsV2Dto.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.settingsId, saveConsentsV2Dto.settingsId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.settingsVersion, saveConsentsV2Dto.settingsVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.consentString, saveConsentsV2Dto.consentString)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.consentMeta, saveConsentsV2Dto.consentMeta)) {
            return false;
        }
        // consents is compared through the list's own equals, so element order matters, and
        // element equality rests on ConsentStatusV2Dto.equals.
        if (!Intrinsics.areEqual(this.consents, saveConsentsV2Dto.consents)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bundleId, saveConsentsV2Dto.bundleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sdkVersion, saveConsentsV2Dto.sdkVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userOS, saveConsentsV2Dto.userOS)) {
            return false;
        }
        if (this.xdevice != saveConsentsV2Dto.xdevice) {
            return false;
        }
        if (this.analytics != saveConsentsV2Dto.analytics) {
            return false;
        }
        return Intrinsics.areEqual(this.acString, saveConsentsV2Dto.acString);
    }

    @Override
    public int hashCode() {
        // Folds the 12 reference fields in descriptor order with h = h * 31 + next, letting int
        // overflow wrap. If action hashes to 2 and appVersion to 3, the first step gives 2 * 31 +
        // 3 = 65.
        int hashCode = (((((((((((this.action.hashCode() * 31 + this.appVersion.hashCode()) * 31 + this.controllerId.hashCode()) * 31 + this.language.hashCode()) * 31 + this.settingsId.hashCode()) * 31 + this.settingsVersion.hashCode()) * 31 + this.consentString.hashCode()) * 31 + this.consentMeta.hashCode()) * 31 + this.consents.hashCode()) * 31 + this.bundleId.hashCode()) * 31 + this.sdkVersion.hashCode()) * 31 + this.userOS.hashCode()) * 31;
        // Booleans add 1 for true and 0 for false; two objects differing only in xdevice differ by
        // 31 * 31 = 961 in the result, since that term is multiplied by 31 twice.
        int hashCode2 = (hashCode + (this.xdevice ? 1 : 0)) * 31;
        return (hashCode2 + (this.analytics ? 1 : 0)) * 31 + this.acString.hashCode();
    }

    @Override
    public String toString() {
        // Prints every field by name in descriptor order, including the full consentString and
        // acString values.
        return "SaveConsentsV2Dto(action=" + this.action + ", appVersion=" + this.appVersion + ", controllerId=" + this.controllerId + ", language=" + this.language + ", settingsId=" + this.settingsId + ", settingsVersion=" + this.settingsVersion + ", consentString=" + this.consentString + ", consentMeta=" + this.consentMeta + ", consents=" + this.consents + ", bundleId=" + this.bundleId + ", sdkVersion=" + this.sdkVersion + ", userOS=" + this.userOS + ", xdevice=" + this.xdevice + ", analytics=" + this.analytics + ", acString=" + this.acString + ")";
    }
}
