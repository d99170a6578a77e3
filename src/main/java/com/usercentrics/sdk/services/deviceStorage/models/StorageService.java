/*
 * Holds one stored service record (its consent history list, id, processor id and status) and
 * converts it to and from kotlinx.serialization formats. Encoding goes through
 * $serializer.serialize, which opens a structure and hands the fields to writeSelf in element
 * order 0 to 3. Decoding goes through $serializer.deserialize, which records each decoded element
 * as a bit and passes that mask to the marker constructor, where all four bits must be set. The
 * static serializers array is shared by writeSelf and deserialize, so index 0 must stay the list
 * serializer in both. getLastInteractionTimestamp derives the latest relevant timestamp from the
 * history list.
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

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public final class StorageService {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   /**
    * Slots line up with element indexes: only the history list needs an element serializer, while
    * the string and boolean elements use the primitive encode and decode calls, so their slots
    * stay null.
    */
   public static final KSerializer<Object>[] serializers = new KSerializer[]{new ArrayListSerializer(StorageConsentHistory.$serializer.INSTANCE), (KSerializer)null, (KSerializer)null, (KSerializer)null};
   private final List<StorageConsentHistory> history;
   private final String id;
   private final String processorId;
   private final boolean status;

   // Deserialization constructor; seenMask holds one bit per decoded property.
   public StorageService(int seenMask, List history, String id, String processorId, boolean status, SerializationConstructorMarker marker) {
      // 15 is binary 1111, one bit for each of the four elements, all of which the descriptor
      // marks as required; for example a mask of 11 (binary 1011) lacks bit 4 for processorId and
      // throws.
      if (15 != (seenMask & 15)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 15, $serializer.INSTANCE.getDescriptor());
      }

      this.history = history;
      this.id = id;
      this.processorId = processorId;
      this.status = status;
   }

   // Latest timestamp among entries that are outside the EU region or not implicit.
   public final Long getLastInteractionTimestamp() {
      List<StorageConsentHistory> relevant = new ArrayList<>();
      for (StorageConsentHistory entry : this.history) {
         // An entry counts if its action is NON_EU_REGION regardless of type, or if its type is
         // anything other than IMPLICIT; only implicit entries with another action are dropped.
         if (entry.getAction() == StorageConsentAction.NON_EU_REGION || entry.getType() != StorageConsentType.IMPLICIT) {
            relevant.add(entry);
         }
      }

      Iterator<StorageConsentHistory> iterator = relevant.iterator();
      // An empty history, or one with no qualifying entry, gives null rather than a zero
      // timestamp.
      if (!iterator.hasNext()) {
         return null;
      }

      Long latest = iterator.next().getTimestampInMillis();
      while (iterator.hasNext()) {
         Long candidate = iterator.next().getTimestampInMillis();
         // Keeps the larger value as it goes; for qualifying timestamps 100, 300 and 200 the
         // result is 300.
         if (latest.compareTo(candidate) < 0) {
            latest = candidate;
         }
      }

      return latest;
   }

   /**
    * Normal constructor: the three reference fields are checked for null, while status is a
    * primitive and needs no check.
    */
   public StorageService(List<StorageConsentHistory> history, String id, String processorId, boolean status) {
      Intrinsics.checkNotNullParameter(history, "history");
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(processorId, "processorId");
      this.history = history;
      this.id = id;
      this.processorId = processorId;
      this.status = status;
   }

   public static final KSerializer[] getSerializers() {
      return serializers;
   }

   /**
    * Each set bit in mask means the caller gave no value for that parameter, so the current field
    * is kept; bit 1 is history, 2 is id, 4 is processorId and 8 is status. With mask 5, history
    * and processorId come from service while id and status come from the arguments. The last
    * argument is not read.
    */
   public static StorageService copy$default(StorageService service, List history, String id, String processorId, boolean status, int mask, Object unused) {
      if ((mask & 1) != 0) {
         history = service.history;
      }

      if ((mask & 2) != 0) {
         id = service.id;
      }

      if ((mask & 4) != 0) {
         processorId = service.processorId;
      }

      if ((mask & 8) != 0) {
         status = service.status;
      }

      return service.copy(history, id, processorId, status);
   }

   /**
    * Element indexes 0 to 3 here must match the order given to the descriptor and the indexes read
    * back in deserialize.
    */
   public static final void writeSelf(StorageService service, CompositeEncoder output, SerialDescriptor serialDescriptor) {
      output.encodeSerializableElement(serialDescriptor, 0, serializers[0], service.history);
      output.encodeStringElement(serialDescriptor, 1, service.id);
      output.encodeStringElement(serialDescriptor, 2, service.processorId);
      output.encodeBooleanElement(serialDescriptor, 3, service.status);
   }

   /**
    * Builds a new instance through the checking constructor, so copies also reject null history,
    * id or processorId.
    */
   public final StorageService copy(List<StorageConsentHistory> history, String id, String processorId, boolean status) {
      Intrinsics.checkNotNullParameter(history, "history");
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(processorId, "processorId");
      return new StorageService(history, id, processorId, status);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StorageService)) {
         return false;
      } else {
         StorageService service = (StorageService)other;
         // Intrinsics.areEqual delegates to equals, so two histories are equal when their lists
         // hold equal entries in the same order.
         if (!Intrinsics.areEqual(this.history, service.history)) {
            return false;
         } else if (!Intrinsics.areEqual(this.id, service.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.processorId, service.processorId)) {
            return false;
         } else {
            return this.status == service.status;
         }
      }
   }

   public final List<StorageConsentHistory> getHistory() {
      return this.history;
   }

   public final String getId() {
      return this.id;
   }

   public final String getProcessorId() {
      return this.processorId;
   }

   public final boolean getStatus() {
      return this.status;
   }

   public int hashCode() {
      int historyHash = this.history.hashCode();
      int idHash = this.id.hashCode();
      int processorIdHash = this.processorId.hashCode();
      int statusHash = Boolean.hashCode(this.status);
      // Combines the four field hashes with the multiplier 31 in the same field order that equals
      // compares, so equal records give equal hashes.
      return ((historyHash * 31 + idHash) * 31 + processorIdHash) * 31 + statusHash;
   }

   public String toString() {
      List history = this.history;
      String id = this.id;
      String processorId = this.processorId;
      boolean status = this.status;
      StringBuilder builder = new StringBuilder("StorageService(history=");
      builder.append(history);
      builder.append(", id=");
      builder.append(id);
      builder.append(", processorId=");
      builder.append(processorId);
      builder.append(", status=");
      builder.append(status);
      builder.append(")");
      return builder.toString();
   }

   public static final class $serializer implements GeneratedSerializer<StorageService> {
      public static final StorageService.$serializer INSTANCE = new StorageService.$serializer();
      private static final PluginGeneratedSerialDescriptor descriptor;

      static {
         // The descriptor's name and its four element names fix the field names seen in the
         // encoded form.
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.services.deviceStorage.models.StorageService", INSTANCE, 4);
         // The false flag marks the element as not optional, which is why the marker constructor
         // requires every bit.
         generated.addElement("history", false);
         generated.addElement("id", false);
         generated.addElement("processorId", false);
         generated.addElement("status", false);
         descriptor = generated;
      }

      private $serializer() {
      }

      /**
       * Returns the serializer for each element by index, taking the list serializer from the
       * shared static array.
       */
      public KSerializer<?>[] childSerializers() {
         KSerializer[] serializers = StorageService.getSerializers();
         KSerializer[] children = new KSerializer[4];
         children[0] = serializers[0];
         children[1] = StringSerializer.INSTANCE;
         children[2] = StringSerializer.INSTANCE;
         children[3] = BooleanSerializer.INSTANCE;
         return children;
      }

      public StorageService deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDescriptor);
         KSerializer[] serializers = StorageService.getSerializers();
         List history;
         String id;
         String processorId;
         boolean status;
         int seenMask;
         // When the decoder reports sequential decoding, all four elements are read in index order
         // without asking for indexes, so the mask is set to 15 directly.
         if (input.decodeSequentially()) {
            history = (List)input.decodeSerializableElement(serialDescriptor, 0, serializers[0], null);
            id = input.decodeStringElement(serialDescriptor, 1);
            processorId = input.decodeStringElement(serialDescriptor, 2);
            status = input.decodeBooleanElement(serialDescriptor, 3);
            seenMask = 15;
         } else {
            // Locals start as null or false and are only overwritten when their element arrives;
            // any missing element leaves its bit unset and the constructor rejects it.
            List decodedHistory = null;
            String decodedId = null;
            processorId = null;
            boolean decodedStatus = false;
            boolean reading = true;
            int mask = 0;

            while(reading) {
               // decodeElementIndex returns -1 once the structure has no more elements, which ends
               // the loop.
               int index = input.decodeElementIndex(serialDescriptor);
               if (index != -1) {
                  if (index != 0) {
                     if (index != 1) {
                        if (index != 2) {
                           if (index != 3) {
                              // An index outside 0 to 3 has no matching element and stops decoding
                              // with an exception.
                              throw new UnknownFieldException(index);
                           }

                           decodedStatus = input.decodeBooleanElement(serialDescriptor, 3);
                           // The variable index is reused here to carry the updated mask, which
                           // the shared assignment below copies into mask.
                           index = mask | 8;
                        } else {
                           processorId = input.decodeStringElement(serialDescriptor, 2);
                           index = mask | 4;
                        }
                     } else {
                        decodedId = input.decodeStringElement(serialDescriptor, 1);
                        index = mask | 2;
                     }
                  } else {
                     // The previously decoded list is passed back as the old value, so a repeated
                     // history element is handed to the list serializer together with what was
                     // already read.
                     decodedHistory = input.decodeSerializableElement(serialDescriptor, 0, serializers[0], decodedHistory);
                     index = mask | 1;
                  }
               } else {
                  reading = false;
                  continue;
               }

               mask = index;
            }

            history = decodedHistory;
            id = decodedId;
            seenMask = mask;
            status = decodedStatus;
         }

         // The structure is closed before the record is built, so the field check in the
         // constructor runs only after the decoder has finished with this structure.
         input.endStructure(serialDescriptor);
         return new StorageService(seenMask, history, id, processorId, status, (SerializationConstructorMarker)null);
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Rejects null encoder or value, then brackets writeSelf between beginStructure and
       * endStructure on the same descriptor.
       */
      public void serialize(Encoder encoder, StorageService value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDescriptor);
         StorageService.writeSelf(value, output, serialDescriptor);
         output.endStructure(serialDescriptor);
      }

      /**
       * The record has no type parameters, so the library's default handling is used.
       */
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Returns the single shared $serializer instance, so every caller gets the same descriptor
       * object.
       */
      public final KSerializer<StorageService> serializer() {
         return StorageService.$serializer.INSTANCE;
      }
   }
}
