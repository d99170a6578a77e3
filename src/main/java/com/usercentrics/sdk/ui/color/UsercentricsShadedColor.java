/*
 * Holds four color strings as an immutable value and supplies the kotlinx.serialization code that
 * writes and reads it. Companion.serializer hands out the single $serializer. Its serialize opens
 * a structure and lets write$Self emit the four strings at element indices 0 to 3. deserialize
 * reads those indices back, either in order or by looping over the index the decoder reports, and
 * records each field it saw in a bitmask. That mask goes to the marker constructor, which rejects
 * any object missing a field. equals, hashCode and toString all use the four fields in declaration
 * order.
 */
package com.usercentrics.sdk.ui.color;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public final class UsercentricsShadedColor {
   public final String color100;
   public final String color80;
   public final String color16;
   public final String color2;
   public static final UsercentricsShadedColor.Companion Companion = new UsercentricsShadedColor.Companion((DefaultConstructorMarker)null);

   /**
    * Each argument is checked for null before any field is assigned, so a null argument throws and
    * no half-built object escapes.
    */
   public UsercentricsShadedColor(String color100, String color80, String color16, String color2) {
      Intrinsics.checkNotNullParameter(color100, "color100");
      Intrinsics.checkNotNullParameter(color80, "color80");
      Intrinsics.checkNotNullParameter(color16, "color16");
      Intrinsics.checkNotNullParameter(color2, "color2");
      this.color100 = color100;
      this.color80 = color80;
      this.color16 = color16;
      this.color2 = color2;
   }

   // Used by the serializer; all four fields are required (mask 15).
   public UsercentricsShadedColor(int seen0, String color100, String color80, String color16, String color2, SerializationConstructorMarker serializationConstructorMarker) {
      // Bits 1, 2, 4 and 8 mark color100, color80, color16 and color2. Any clear bit sends the
      // mask, the required mask 15 and the descriptor to PluginExceptionsKt.throwMissingFieldException. Unlike the public constructor,
      // this one never checks its arguments.
      if (15 != (seen0 & 15)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 15, $serializer.INSTANCE.getDescriptor());
      }

      this.color100 = color100;
      this.color80 = color80;
      this.color16 = color16;
      this.color2 = color2;
   }

   public final String getColor100() {
      return this.color100;
   }

   public final String getColor80() {
      return this.color80;
   }

   public final String getColor16() {
      return this.color16;
   }

   public final String getColor2() {
      return this.color2;
   }

   /**
    * Writes the fields as string elements 0 to 3, the same indices the descriptor declares and
    * deserialize reads back. The caller must already have begun the structure and must end it
    * afterwards, as serialize does.
    */
   public static final void write$Self(UsercentricsShadedColor self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.color100);
      output.encodeStringElement(serialDesc, 1, self.color80);
      output.encodeStringElement(serialDesc, 2, self.color16);
      output.encodeStringElement(serialDesc, 3, self.color2);
   }

   @Override
   public String toString() {
      return "UsercentricsShadedColor(color100=" + this.color100 + ", color80=" + this.color80 + ", color16=" + this.color16 + ", color2=" + this.color2 + ')';
   }

   @Override
   public int hashCode() {
      // Folds the four string hashes with multiplier 31 in declaration order, so swapping two
      // colors changes the hash. It uses the same fields that equals compares, which keeps the two
      // consistent.
      return ((this.color100.hashCode() * 31 + this.color80.hashCode()) * 31 + this.color16.hashCode()) * 31 + this.color2.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      // The same reference is equal at once. Otherwise the other object must be a
      // UsercentricsShadedColor that matches all four fields, checked in order and stopping at the
      // first difference. Null or any other type gives false.
      if (this == other) {
         return true;
      } else if (other instanceof UsercentricsShadedColor) {
         UsercentricsShadedColor otherColor = (UsercentricsShadedColor)other;
         if (!Intrinsics.areEqual(this.color100, otherColor.color100)) {
            return false;
         } else if (!Intrinsics.areEqual(this.color80, otherColor.color80)) {
            return false;
         } else if (!Intrinsics.areEqual(this.color16, otherColor.color16)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.color2, otherColor.color2);
         }
      } else {
         return false;
      }
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      /**
       * Returns the one shared serializer instance rather than building a new one per call.
       */
      public final KSerializer<UsercentricsShadedColor> serializer() {
         return UsercentricsShadedColor.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer<UsercentricsShadedColor> {
      public static final UsercentricsShadedColor.$serializer INSTANCE;
      private static final PluginGeneratedSerialDescriptor descriptor;

      static {
         INSTANCE = new UsercentricsShadedColor.$serializer();
         // The descriptor carries the fully qualified class name and four elements. The order of
         // the addElement calls fixes element indices 0 to 3, and false marks each element as not
         // optional.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.ui.color.UsercentricsShadedColor", INSTANCE, 4);
         generatedDescriptor.addElement("color100", false);
         generatedDescriptor.addElement("color80", false);
         generatedDescriptor.addElement("color16", false);
         generatedDescriptor.addElement("color2", false);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // One StringSerializer per element, listed in index order.
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      @Override
      public UsercentricsShadedColor deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDescriptor);
         String color100;
         String color80;
         String color16;
         String color2;
         int seenFields;
         if (input.decodeSequentially()) {
            // Sequential decoding: all fields come in declaration order.
            color100 = input.decodeStringElement(serialDescriptor, 0);
            color80 = input.decodeStringElement(serialDescriptor, 1);
            color16 = input.decodeStringElement(serialDescriptor, 2);
            color2 = input.decodeStringElement(serialDescriptor, 3);
            // Reading all four in one pass means every bit is set, so the mask is 15 without
            // tracking each field.
            seenFields = 15;
         } else {
            // Fields start null and bits start clear, and anything the input never supplies stays
            // that way. For example, input with only color100 and color2 leaves seenFields at 1 |
            // 8 = 9, and since 9 is not 15 the marker constructor throws.
            color100 = null;
            color80 = null;
            color16 = null;
            color2 = null;
            boolean decoding = true;
            seenFields = 0;

            while (decoding) {
               // -1 is the decoder's signal that the structure has no more elements. A field that
               // appears twice is simply read again and overwrites the earlier value.
               int index = input.decodeElementIndex(serialDescriptor);
               switch (index) {
                  case -1:
                     decoding = false;
                     break;
                  case 0:
                     color100 = input.decodeStringElement(serialDescriptor, 0);
                     seenFields |= 1;
                     break;
                  case 1:
                     color80 = input.decodeStringElement(serialDescriptor, 1);
                     seenFields |= 2;
                     break;
                  case 2:
                     color16 = input.decodeStringElement(serialDescriptor, 2);
                     seenFields |= 4;
                     break;
                  case 3:
                     color2 = input.decodeStringElement(serialDescriptor, 3);
                     seenFields |= 8;
                     break;
                  default:
                     // Any index beyond 3 fails the whole decode.
                     throw new UnknownFieldException(index);
               }
            }
         }

         // The structure is closed before the object is built, so missing-field errors come after
         // the decoder has finished this structure.
         input.endStructure(serialDescriptor);
         return new UsercentricsShadedColor(seenFields, color100, color80, color16, color2, null);
      }

      @Override
      public void serialize(Encoder encoder, UsercentricsShadedColor value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDescriptor);
         // Opening and closing the structure here brackets the element writes done by write$Self.
         UsercentricsShadedColor.write$Self(value, output, serialDescriptor);
         output.endStructure(serialDescriptor);
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }
   }
}
