/*
 * Holds two lists of language strings, available and editable, that default to empty and are
 * converted to and from a structured format with kotlinx.serialization. The nested serializer
 * reads elements by index into local slots and records which indices arrived in a bit mask. It
 * hands that mask to the marker constructor, which puts an empty list in place of each missing
 * one. Writing goes through write$Self, which skips lists equal to the empty default unless the
 * encoder asks for defaults. Indices 0 and 1 follow the order in which the descriptor adds the two
 * names, and the shared serializers array uses the same order.
 */
package com.usercentrics.sdk.v2.language.data;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class LanguageData {
   /**
    * Gives callers serializer(), which returns the single nested serializer instance.
    */
   public static final LanguageData.Companion Companion = new LanguageData.Companion((DefaultConstructorMarker)null);
   public final List<String> languagesAvailable;
   public final List<String> editableLanguages;
   /**
    * Slot 0 serves languagesAvailable and slot 1 serves editableLanguages, matching the descriptor
    * indices; it is filled once in the static initializer and read by write$Self, childSerializers
    * and deserialize.
    */
   public static final KSerializer<Object>[] serializers;

   public LanguageData() {
      // Mask 3 sets both default bits, so both lists become empty and the null arguments are
      // ignored.
      this(null, null, 3, null);
   }

   public static final KSerializer[] getSerializers() {
      return serializers;
   }

   // Writes a field only when defaults must be encoded or it differs from its default.
   public static final void write$Self(LanguageData self, CompositeEncoder output, SerialDescriptor serialDesc) {
      KSerializer[] childSerializers = getSerializers();
      // Example: with defaults not requested, an instance holding two available languages and no
      // editable ones writes only element 0.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.languagesAvailable, CollectionsKt.emptyList())) {
         output.encodeSerializableElement(serialDesc, 0, childSerializers[0], self.languagesAvailable);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.editableLanguages, CollectionsKt.emptyList())) {
         output.encodeSerializableElement(serialDesc, 1, childSerializers[1], self.editableLanguages);
      }

   }

   // Fields whose bit is not set in seen0 were missing from the input and take their defaults.
   public LanguageData(int seen0, List languagesAvailable, List editableLanguages, SerializationConstructorMarker serializationConstructorMarker) {
      // The required-field mask is 0 because the descriptor marks both elements optional, so this
      // branch cannot throw and missing lists fall back below.
      if ((seen0 & 0) != 0) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 0, LanguageData.$serializer.INSTANCE.getDescriptor());
      }

      // Bit 1 stands for element 0; input carrying only editableLanguages gives seen0 = 2, so
      // languagesAvailable becomes empty here.
      if ((seen0 & 1) == 0) {
         this.languagesAvailable = CollectionsKt.emptyList();
      } else {
         this.languagesAvailable = languagesAvailable;
      }

      if ((seen0 & 2) == 0) {
         this.editableLanguages = CollectionsKt.emptyList();
      } else {
         this.editableLanguages = editableLanguages;
      }

   }

   public LanguageData(List<String> languagesAvailable, List<String> editableLanguages) {
      // A null list throws before any field is set; hashCode depends on this, since it calls
      // hashCode on both fields directly.
      Intrinsics.checkNotNullParameter(languagesAvailable, "languagesAvailable");
      Intrinsics.checkNotNullParameter(editableLanguages, "editableLanguages");
      this.languagesAvailable = languagesAvailable;
      this.editableLanguages = editableLanguages;
   }

   // Bits set in defaultsMask mark parameters that take their default values.
   public LanguageData(List languagesAvailable, List editableLanguages, int defaultsMask, DefaultConstructorMarker marker) {
      // Example: mask 2 keeps the given available list and replaces editableLanguages with an
      // empty list.
      this((defaultsMask & 1) != 0 ? CollectionsKt.emptyList() : languagesAvailable, (defaultsMask & 2) != 0 ? CollectionsKt.emptyList() : editableLanguages);
   }

   public final List<String> getLanguagesAvailable() {
      return this.languagesAvailable;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LanguageData)) {
         return false;
      } else {
         LanguageData data = (LanguageData)other;
         // List equality is order-sensitive, so the same languages in a different order make two
         // instances unequal.
         if (!Intrinsics.areEqual(this.languagesAvailable, data.languagesAvailable)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.editableLanguages, data.editableLanguages);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines both list hashes with factor 31, so instances equal under equals hash alike.
      return this.languagesAvailable.hashCode() * 31 + this.editableLanguages.hashCode();
   }

   @Override
   public String toString() {
      return "LanguageData(languagesAvailable=" + this.languagesAvailable + ", editableLanguages=" + this.editableLanguages + ")";
   }

   static {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // One StringSerializer is wrapped in two separate list serializers, one per element.
      serializers = new KSerializer[]{new ArrayListSerializer(stringSerializer), new ArrayListSerializer(stringSerializer)};
   }

   public static final class $serializer implements GeneratedSerializer<LanguageData> {
      public static final LanguageData.$serializer INSTANCE;
      private static final PluginGeneratedSerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         KSerializer[] serializers = LanguageData.getSerializers();
         // Returns a fresh array holding the same two serializers, so the shared static array
         // itself is not handed out.
         return new KSerializer[]{serializers[0], serializers[1]};
      }

      @Override
      public LanguageData deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         KSerializer[] serializers = LanguageData.getSerializers();
         List languagesAvailable = null;
         List editableLanguages = null;
         boolean reading = true;
         int seen;
         Object decodedLanguagesAvailable;
         Object decodedEditableLanguages;
         // When the format promises every element in order, both are read directly and the mask is
         // set to 3 without looping.
         if (input.decodeSequentially()) {
            decodedLanguagesAvailable = input.decodeSerializableElement(descriptor, 0, serializers[0], null);
            decodedEditableLanguages = input.decodeSerializableElement(descriptor, 1, serializers[1], null);
            seen = 3;
         } else {
            seen = 0;

            while(reading) {
               // -1 marks the end of the structure; any index other than 0 or 1 throws
               // UnknownFieldException.
               int index = input.decodeElementIndex(descriptor);
               if (index != -1) {
                  if (index != 0) {
                     if (index != 1) {
                        throw new UnknownFieldException(index);
                     }

                     // The earlier value is passed in, so a repeated element goes to the list
                     // serializer as a previous value; the bit is set either way.
                     editableLanguages = input.decodeSerializableElement(descriptor, 1, serializers[1], editableLanguages);
                     seen |= 2;
                  } else {
                     languagesAvailable = input.decodeSerializableElement(descriptor, 0, serializers[0], languagesAvailable);
                     seen |= 1;
                  }
               } else {
                  reading = false;
               }
            }

            decodedLanguagesAvailable = languagesAvailable;
            decodedEditableLanguages = editableLanguages;
         }

         // The structure is closed only after all elements are read and before the instance is
         // built from the mask.
         input.endStructure(descriptor);
         return new LanguageData(seen, (List)decodedLanguagesAvailable, (List)decodedEditableLanguages, (SerializationConstructorMarker)null);
      }

      @Override
      public void serialize(Encoder encoder, LanguageData value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // Field writing is left to write$Self between beginStructure and endStructure, so the
         // default-skipping rule lives in one place.
         LanguageData.write$Self(value, output, descriptor);
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         LanguageData.$serializer instance = new LanguageData.$serializer();
         INSTANCE = instance;
         // Declares two elements, both optional; the order of addElement fixes the indices 0 and 1
         // used by every read and write.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.v2.language.data.LanguageData", instance, 2);
         serialDescriptor.addElement("languagesAvailable", true);
         serialDescriptor.addElement("editableLanguages", true);
         descriptor = serialDescriptor;
      }
   }

   public static final class Companion {
      public Companion() {
      }

      public final KSerializer<LanguageData> serializer() {
         return LanguageData.$serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
