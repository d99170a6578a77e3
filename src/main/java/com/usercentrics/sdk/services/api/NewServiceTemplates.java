/*
 * Holds a list of UsercentricsService entries that defaults to an empty list, and lets
 * kotlinx.serialization read and write it as one optional element named "templates". On decoding,
 * the nested $serializer reads that element into a local and records in a bit mask whether it was
 * present. It then passes both to the mask-taking constructor, which substitutes the empty list
 * when the bit is clear. Encoding goes through writeSelf, which may leave the empty list out. The
 * static serializers array supplies the same list serializer to writeSelf, childSerializers and
 * deserialize, and the Companion hands out the single $serializer instance.
 */
package com.usercentrics.sdk.services.api;

import com.usercentrics.sdk.v2.settings.data.UsercentricsService;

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
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class NewServiceTemplates {
    /**
     * Shared instance through which callers obtain the serializer via serializer().
     */
    public static final Companion Companion = new Companion(null);
    public final List<UsercentricsService> templates;
    
    /**
     * Passes mask 1 to the marker constructor, so templates becomes the empty list rather than
     * null.
     */
    public NewServiceTemplates() {
        this((List) null, 1, (DefaultConstructorMarker) null);
    }
    
    public static final void writeSelf(NewServiceTemplates self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer<Object>[] serializers = NewServiceTemplates.serializers;
        // the list is only written when defaults are encoded or it differs from the empty default
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.templates, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 0, serializers[0], self.templates);
        }
    }
    
    /**
     * Indexed by element position; slot 0 wraps UsercentricsService's serializer in a list
     * serializer, so every element of the list is read and written with it.
     */
    public static final KSerializer<Object>[] serializers =
            new KSerializer[]{new ArrayListSerializer<>(UsercentricsService.$serializer.INSTANCE)};
    
    /**
     * Bit 0 of seen0 records whether "templates" appeared in the decoded input.
     */
    public NewServiceTemplates(int seen0, List<UsercentricsService> templates,
                    DefaultConstructorMarker serializationConstructorMarker) {
        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, $serializer.INSTANCE.getDescriptor());
        }
        // serialization constructor
        if ((seen0 & 1) == 0) {
            // A missing element falls back to the same empty list that writeSelf may skip, so
            // skipping it on write and reading it back round-trips.
            this.templates = CollectionsKt.emptyList();
        }
        else {
            this.templates = templates;
        }
    }
    
    public NewServiceTemplates(final List<UsercentricsService> templates) {
        Intrinsics.checkNotNullParameter(templates, "templates");
        this.templates = templates;
    }
    
    /**
     * Default-argument bridge: with bit 0 of mask set, the list argument is ignored and the empty
     * list is used. For example, mask 1 with null gives emptyList, while mask 0 passes the list on
     * to the checking constructor, which rejects null.
     */
    public NewServiceTemplates(List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : list);
    }
    
    public static final KSerializer[] getSerializers() {
        return serializers;
    }
    
    public final List<UsercentricsService> getTemplates() {
        return templates;
    }
    
    // <editor-fold defaultstate="collapsed" desc="Companion">
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        public Companion() {
        }
        
        public final KSerializer<NewServiceTemplates> serializer() {
            return NewServiceTemplates.$serializer.INSTANCE;
        }
        
    }
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="$serializer">
    public static final class $serializer implements GeneratedSerializer<NewServiceTemplates> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;
        
        private $serializer() {
        }
        
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        @Override
        public KSerializer<?>[] childSerializers() {
            // Returns the same list serializer that deserialize uses, so descriptor-level tooling
            // and actual decoding agree.
            KSerializer[] serializers = NewServiceTemplates.getSerializers();
            return new KSerializer[] {serializers[0]};
        }
        
        @Override
        public final NewServiceTemplates deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = NewServiceTemplates.getSerializers();
            // If the input has no templates element, this stays null and seen1 stays 0, and the
            // constructor replaces it with the empty list.
            List templates = null;
            int seen1 = 0;
            // In sequential mode the decoder promises elements in index order, so element 0 is
            // read directly without asking for indices.
            if (input.decodeSequentially()) {
                templates = input.decodeSerializableElement(serialDesc, 0, serializers[0], templates);
                seen1 |= 1;
            }
            else {
                boolean flag = true;
                while (flag) {
                    // -1 signals the end of the structure; the descriptor has one element, so any
                    // index other than 0 is rejected below.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1 -> {
                            flag = false;
                        }
                        case 0 -> {
                            // If the key repeats, the earlier list is passed in as the previous
                            // value.
                            templates = input.decodeSerializableElement(serialDesc, 0, serializers[0], templates);
                            seen1 |= 1;
                        }
                        default -> {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }
            
            // Closes the structure after all reads and before the object is built.
            input.endStructure(serialDesc);
            NewServiceTemplates result = new NewServiceTemplates(seen1, templates, (DefaultConstructorMarker) null);
            return result;
        }
        
        @Override
        public void serialize(Encoder encoder, NewServiceTemplates value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Element writing is delegated to writeSelf between begin and end, so an empty list
            // with defaults not encoded yields an empty structure.
            NewServiceTemplates.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
        
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
        
        static {
            // One element, named by the class's qualified name; the true flag marks "templates"
            // optional, which is what lets the mask-taking constructor accept its absence.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.services.api.NewServiceTemplates", INSTANCE, 1);
            serialDescriptor.addElement("templates", true);
            descriptor = serialDescriptor;
        }
    }
    // </editor-fold>
}
