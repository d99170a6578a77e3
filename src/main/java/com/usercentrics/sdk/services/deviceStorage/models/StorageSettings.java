/*
 * Holds four strings and a list of StorageService entries as an immutable value, and converts it
 * to and from kotlinx.serialization formats. The nested $serializer singleton describes five
 * optional elements. serialize hands the fields to writeSelf, which skips any field still equal to
 * its default (empty string or empty list) unless the format asks for defaults. deserialize
 * records which elements it read in a bitmask and passes it to the seenFields constructor, which
 * puts the default into every unread field. Two query methods scan the services for the greatest
 * non-null last interaction timestamp.
 */
package com.usercentrics.sdk.services.deviceStorage.models;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class StorageSettings {

    /**
     * Gives callers the serializer() entry point, which returns the same $serializer singleton
     * used below.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Indexed by element position, so only slot 3 (services) holds a serializer, a list of
     * StorageService; the string slots stay null because childSerializers supplies
     * StringSerializer for them directly.
     */
    @SuppressWarnings("unchecked")
    public static final KSerializer<Object>[] serializers = new KSerializer[]{null, null, null, new ArrayListSerializer(StorageService.$serializer.INSTANCE), null};
    /**
     * When built through the checked constructor, none of the five fields is null; every string
     * defaults to the empty string and services to an empty list.
     */
    public final String controllerId;
    public final String id;
    public final String language;
    public final List<StorageService> services;
    public final String version;

    public StorageSettings() {
        // Mask 31 (binary 11111) sets all five default bits, so every null argument is replaced
        // and the result has four empty strings and an empty services list.
        this((String) null, (String) null, (String) null, (List) null, (String) null, 31, (DefaultConstructorMarker) null);
    }

    // Fields equal to their defaults are only written when the format asks for defaults.
    public static final void writeSelf(StorageSettings self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer<Object>[] fieldSerializers = serializers;
        // Example: with defaults off, a controllerId of "" skips element 0, so the decoder sees it
        // as absent and the seenFields constructor restores "" for it.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.controllerId, "")) {
            output.encodeStringElement(serialDesc, 0, self.controllerId);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.id, "")) {
            output.encodeStringElement(serialDesc, 1, self.id);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.language, "")) {
            output.encodeStringElement(serialDesc, 2, self.language);
        }

        // Services are compared with list equality against an empty list, so any empty list counts
        // as the default and is omitted.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.services, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 3, fieldSerializers[3], self.services);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.version, "")) {
            output.encodeStringElement(serialDesc, 4, self.version);
        }

    }

    // Bit n of seenFields is set when field n was present in the input.
    public StorageSettings(int seenFields, String controllerId, String id, String language, List<StorageService> services,
            String version, SerializationConstructorMarker serializationConstructorMarker) {

        if ((seenFields & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0, StorageSettings.$serializer.INSTANCE.getDescriptor());
        }

        // An absent field arrives here as null from deserialize, so the default must replace it to
        // keep the field non-null.
        if ((seenFields & 1) == 0) {
            this.controllerId = "";
        } else {
            this.controllerId = controllerId;
        }

        if ((seenFields & 2) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }

        if ((seenFields & 4) == 0) {
            this.language = "";
        } else {
            this.language = language;
        }

        // Default for an absent services element is an empty list, never null, so the query
        // methods can iterate it safely.
        if ((seenFields & 8) == 0) {
            this.services = CollectionsKt.emptyList();
        } else {
            this.services = services;
        }

        if ((seenFields & 16) == 0) {
            this.version = "";
        } else {
            this.version = version;
        }

    }

    /**
     * Rejects null for any of the five arguments through checkNotNullParameter, which throws
     * before any field is assigned.
     */
    public StorageSettings(String controllerId, String id, String language,
            List<StorageService> services, String version) {
        super();
        Intrinsics.checkNotNullParameter(controllerId, "controllerId");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(services, "services");
        Intrinsics.checkNotNullParameter(version, "version");
        this.controllerId = controllerId;
        this.id = id;
        this.language = language;
        this.services = services;
        this.version = version;
    }

    // Bit n of defaultsMask selects the default value for parameter n.
    public StorageSettings(String controllerId, String id, String language, List services, String version, int defaultsMask,
            DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 5 (bits 0 and 2) replaces controllerId and language with "" and passes id,
        // services and version through. Unmasked arguments still reach the null checks of the main
        // constructor, so they must be non-null.
        this((defaultsMask & 1) != 0 ? "" : controllerId, (defaultsMask & 2) != 0 ? "" : id, (defaultsMask & 4) != 0 ? "" : language,
                (defaultsMask & 8) != 0 ? CollectionsKt.emptyList() : services, (defaultsMask & 16) != 0 ? "" : version);
    }

    public static final KSerializer[] getSerializers() {
        return serializers;
    }

    // Bit n of keepMask keeps the current value of field n instead of the given one.
    public static StorageSettings copyWithDefaults(StorageSettings settings, String controllerId, String id, String language,
            List services, String version, int keepMask, Object marker) {
        // Example: keepMask 16 keeps the current version and takes the other four values from the
        // arguments; copy then null-checks whatever was chosen.
        return settings.copy((keepMask & 1) != 0 ? settings.controllerId : controllerId, (keepMask & 2) != 0 ? settings.id : id,
                (keepMask & 4) != 0 ? settings.language : language, (keepMask & 8) != 0 ? settings.services : services,
                (keepMask & 16) != 0 ? settings.version : version);
    }

    /**
     * Builds a new instance that stores the given services list reference as is.
     */
    public final StorageSettings copy(String controllerId, String id, String language, List<StorageService> services,
            String version) {
        Intrinsics.checkNotNullParameter(controllerId, "controllerId");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(services, "services");
        Intrinsics.checkNotNullParameter(version, "version");
        return new StorageSettings(controllerId, id, language, services, version);
    }

    public final String getControllerId() {
        return this.controllerId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final List<StorageService> getServices() {
        return this.services;
    }

    public final String getVersion() {
        return this.version;
    }

    /**
     * Gathers each service's non-null last interaction timestamp and returns the largest. It
     * returns null when services is empty or every timestamp is null; for example, timestamps 5,
     * null and 9 give 9.
     */
    public final Long getLargestServiceValue() {
        List<Long> values = new ArrayList<>();
        for (StorageService service : this.services) {
            Long value = service.getLastInteractionTimestamp();
            if (value != null) {
                values.add(value);
            }
        }

        Iterator<Long> iterator = values.iterator();
        if (!iterator.hasNext()) {
            return null;
        }

        long maxVal = iterator.next();
        while (iterator.hasNext()) {
            long value = iterator.next();
            if (maxVal < value) {
                maxVal = value;
            }
        }
        return maxVal;
    }

    /**
     * Runs the same scan as getLargestServiceValue and gives the same result, including null when
     * no service has a timestamp.
     */
    public final Long getMaxServiceValue() {
        List<Long> values = new ArrayList<>();
        for (StorageService service : this.services) {
            Long value = service.getLastInteractionTimestamp();
            if (value != null) {
                values.add(value);
            }
        }

        Iterator<Long> iterator = values.iterator();
        if (!iterator.hasNext()) {
            return null;
        }

        long maxVal = iterator.next();
        while (iterator.hasNext()) {
            long value = iterator.next();
            if (maxVal < value) {
                maxVal = value;
            }
        }
        return maxVal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StorageSettings)) {
            return false;
        }
        StorageSettings settings = (StorageSettings) other;
        if (!Intrinsics.areEqual(this.controllerId, settings.controllerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, settings.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, settings.language)) {
            return false;
        }
        // Lists are compared element by element through their own equals, so StorageService
        // equality decides the result.
        if (!Intrinsics.areEqual(this.services, settings.services)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, settings.version)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the five field hashes with the factor 31 in the same field order as equals, so
        // equal instances hash alike.
        return (((controllerId.hashCode() * 31 + id.hashCode()) * 31 + language.hashCode()) * 31 + services.hashCode()) * 31
                + version.hashCode();
    }

    @Override
    public String toString() {
        return "StorageSettings(controllerId=" + controllerId + ", id=" + id + ", language=" + language + ", services="
                + services + ", version=" + version + ")";
    }

    /**
     * Singleton that reads and writes StorageSettings; its descriptor is built once in the static
     * block.
     */
    public static final class $serializer implements GeneratedSerializer<StorageSettings> {

        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] fieldSerializers = StorageSettings.getSerializers();
            // The order must match the descriptor's element indices 0 to 4, with the list
            // serializer taken from slot 3 of the shared array.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                    fieldSerializers[3], StringSerializer.INSTANCE};
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Uses the full class name as the serial name and declares exactly five elements.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.services.deviceStorage.models.StorageSettings", instance, 5);
            // The true flag marks each element optional, so input may leave any of them out and
            // the default is used instead.
            serialDescriptor.addElement("controllerId", true);
            serialDescriptor.addElement("id", true);
            serialDescriptor.addElement("language", true);
            serialDescriptor.addElement("services", true);
            serialDescriptor.addElement("version", true);
            descriptor = serialDescriptor;
        }

        @Override
        public StorageSettings deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDesc);
            KSerializer[] fieldSerializers = StorageSettings.getSerializers();
            String controllerId = null;
            String id = null;
            String language = null;
            int seenFields = 0;
            List services;
            String version;
            // In sequential mode the decoder supplies every element in index order, so all five
            // are read directly and mask 31 marks them all present.
            if (composite.decodeSequentially()) {
                controllerId = composite.decodeStringElement(serialDesc, 0);
                id = composite.decodeStringElement(serialDesc, 1);
                language = composite.decodeStringElement(serialDesc, 2);
                services = (List) composite.decodeSerializableElement(serialDesc, 3, fieldSerializers[3], null);
                version = composite.decodeStringElement(serialDesc, 4);
                seenFields = 31;
            } else {
                boolean reading = true;
                services = null;
                version = null;

                int index;
                while (reading) {
                    // Returns the next element index found in the input; -1 is
                    // CompositeDecoder.DECODE_DONE and ends the loop.
                    index = composite.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            controllerId = composite.decodeStringElement(serialDesc, 0);
                            seenFields |= 1;
                            break;
                        case 1:
                            id = composite.decodeStringElement(serialDesc, 1);
                            seenFields |= 2;
                            break;
                        case 2:
                            language = composite.decodeStringElement(serialDesc, 2);
                            seenFields |= 4;
                            break;
                        case 3:
                            // The services decoded so far are passed as the previous value, which
                            // the list serializer may merge into if the element appears more than
                            // once.
                            services = composite.decodeSerializableElement(serialDesc, 3, fieldSerializers[3], services);
                            seenFields |= 8;
                            break;
                        case 4:
                            version = composite.decodeStringElement(serialDesc, 4);
                            seenFields |= 16;
                            break;
                        default:
                            // Any index outside 0 to 4 stops decoding with an exception.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before the instance is built, so a decoding error surfaces
            // before construction.
            composite.endStructure(serialDesc);
            return new StorageSettings(seenFields, controllerId, id, language, services, version, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, StorageSettings value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDesc);
            // Encoding goes through writeSelf between beginStructure and endStructure, so the
            // default-skipping rules apply here too.
            StorageSettings.writeSelf(value, composite, serialDesc);
            composite.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return (SerialDescriptor) descriptor;
        }
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<StorageSettings> serializer() {
            return StorageSettings.$serializer.INSTANCE;
        }
    }
}
