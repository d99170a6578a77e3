/*
 * Represents a location as a country code and a region code, both defaulting to the empty string,
 * with queries over those codes and kotlinx.serialization support. The nested serializer reads
 * string elements by index and tracks which arrived in a bit mask. It passes that mask to the
 * marker constructor, which fills missing codes with empty strings, and write$Self omits empty
 * codes unless defaults are requested. The query methods compare the stored codes exactly as held,
 * except isInCountryList, which uppercases the country code before looking it up in CountryList.
 */
package com.usercentrics.sdk.v2.location.data;

import java.util.Locale;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.collections.ArraysKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.CountryList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.TextMatching;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class UsercentricsLocation {
   public static final UsercentricsLocation.Companion Companion = new UsercentricsLocation.Companion((DefaultConstructorMarker)null);
   public final String countryCode;
   public final String regionCode;

   public UsercentricsLocation() {
      // Mask 3 makes both codes empty, so a default instance reports isUnknown as true.
      this(null, null, 3, null);
   }

   // Writes a field only when defaults must be encoded or it differs from its default.
   public static final void write$Self(UsercentricsLocation self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // Example: country "DE" with an empty region and no defaults requested writes only element
      // 0.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.countryCode, "")) {
         output.encodeStringElement(serialDesc, 0, self.countryCode);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.regionCode, "")) {
         output.encodeStringElement(serialDesc, 1, self.regionCode);
      }

   }

   // Fields whose bit is not set in seen0 were missing from the input and take their defaults.
   public UsercentricsLocation(int seen0, String countryCode, String regionCode, SerializationConstructorMarker serializationConstructorMarker) {
      // The required-field mask is 0 because both descriptor elements are optional, so this branch
      // cannot throw.
      if ((seen0 & 0) != 0) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 0, UsercentricsLocation.$serializer.INSTANCE.getDescriptor());
      }

      // Input carrying only regionCode "CA" gives seen0 = 2, so countryCode becomes the empty
      // string here.
      if ((seen0 & 1) == 0) {
         this.countryCode = "";
      } else {
         this.countryCode = countryCode;
      }

      if ((seen0 & 2) == 0) {
         this.regionCode = "";
      } else {
         this.regionCode = regionCode;
      }

   }

   public UsercentricsLocation(String countryCode, String regionCode) {
      // Null codes throw before assignment; hashCode and isInCountryList call methods on these
      // fields directly.
      Intrinsics.checkNotNullParameter(countryCode, "countryCode");
      Intrinsics.checkNotNullParameter(regionCode, "regionCode");
      this.countryCode = countryCode;
      this.regionCode = regionCode;
   }

   // Bits set in defaultsMask mark parameters that take their default values.
   public UsercentricsLocation(String countryCode, String regionCode, int defaultsMask, DefaultConstructorMarker marker) {
      // Example: mask 1 replaces countryCode with "" and keeps the given regionCode.
      this((defaultsMask & 1) != 0 ? "" : countryCode, (defaultsMask & 2) != 0 ? "" : regionCode);
   }

   public final String getCountryCode() {
      return this.countryCode;
   }

   public final String getRegionCode() {
      return this.regionCode;
   }

   public final boolean isInCountryList() {
      String[] codes = CountryList.INSTANCE.codes();
      String upperCode = this.countryCode;
      Locale locale = Locale.ROOT;
      // Locale.ROOT keeps the case mapping independent of the device locale; "de" becomes "DE"
      // before the contains check.
      upperCode = upperCode.toUpperCase(locale);
      Intrinsics.checkNotNullExpressionValue(upperCode, "toUpperCase(...)");
      return ArraysKt.contains(codes, upperCode);
   }

   public final boolean isCalifornia() {
      // This comparison is case-sensitive, so a country code of "us" returns false at once.
      boolean inUs = Intrinsics.areEqual(this.countryCode, "US");
      boolean result = true;
      if (!inUs) {
         return false;
      } else if (!Intrinsics.areEqual(this.regionCode, "CA") && !TextMatching.matchesWithDefaults(this.regionCode, "CA", false, 2, null)) {
         result = false;
      }

      return result;
   }

   public final boolean isUS() {
      // Exact, case-sensitive match, unlike the uppercasing done in isInCountryList.
      return Intrinsics.areEqual(this.countryCode, "US");
   }

   public final boolean isUnknown() {
      // Both codes must be empty; a known country with an empty region is not unknown.
      return Intrinsics.areEqual(this.countryCode, "") && Intrinsics.areEqual(this.regionCode, "");
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UsercentricsLocation)) {
         return false;
      } else {
         UsercentricsLocation location = (UsercentricsLocation)other;
         if (!Intrinsics.areEqual(this.countryCode, location.countryCode)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.regionCode, location.regionCode);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines both string hashes with factor 31, matching the fields compared in equals.
      return this.countryCode.hashCode() * 31 + this.regionCode.hashCode();
   }

   @Override
   public String toString() {
      return "UsercentricsLocation(countryCode=" + this.countryCode + ", regionCode=" + this.regionCode + ")";
   }

   public static final class $serializer implements GeneratedSerializer<UsercentricsLocation> {
      public static final UsercentricsLocation.$serializer INSTANCE;
      private static final PluginGeneratedSerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // Both elements use the plain string serializer, in descriptor order.
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      @Override
      public UsercentricsLocation deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         String regionCode = null;
         String countryCode = null;
         boolean reading = true;
         int seen;
         String decodedCountryCode;
         // When the format promises every element in order, both strings are read directly and the
         // mask is set to 3.
         if (input.decodeSequentially()) {
            decodedCountryCode = input.decodeStringElement(descriptor, 0);
            regionCode = input.decodeStringElement(descriptor, 1);
            seen = 3;
         } else {
            seen = 0;

            while(reading) {
               // -1 ends the loop; any index other than 0 or 1 throws UnknownFieldException, and a
               // repeated index overwrites the earlier string.
               int index = input.decodeElementIndex(descriptor);
               if (index != -1) {
                  if (index != 0) {
                     if (index != 1) {
                        throw new UnknownFieldException(index);
                     }

                     regionCode = input.decodeStringElement(descriptor, 1);
                     seen |= 2;
                  } else {
                     countryCode = input.decodeStringElement(descriptor, 0);
                     seen |= 1;
                  }
               } else {
                  reading = false;
               }
            }

            decodedCountryCode = countryCode;
         }

         // Closes the structure before the mask and the decoded strings are passed to the marker
         // constructor.
         input.endStructure(descriptor);
         return new UsercentricsLocation(seen, decodedCountryCode, regionCode, (SerializationConstructorMarker)null);
      }

      @Override
      public void serialize(Encoder encoder, UsercentricsLocation value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // Field writing is left to write$Self, which decides per code whether an empty value is
         // written.
         UsercentricsLocation.write$Self(value, output, descriptor);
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
         UsercentricsLocation.$serializer instance = new UsercentricsLocation.$serializer();
         INSTANCE = instance;
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.v2.location.data.UsercentricsLocation", instance, 2);
         // Both elements are optional, and their order fixes indices 0 and 1 for every read and
         // write.
         serialDescriptor.addElement("countryCode", true);
         serialDescriptor.addElement("regionCode", true);
         descriptor = serialDescriptor;
      }
   }

   public static final class Companion {
      public Companion() {
      }

      /**
       * Returns the single serializer instance created in the nested class's static initializer.
       */
      public final KSerializer<UsercentricsLocation> serializer() {
         return UsercentricsLocation.$serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
