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

import unnamed.ap1;
import unnamed.fdc;
import unnamed.fe4;
import unnamed.hdc;
import unnamed.pw;
import unnamed.ru0;
import unnamed.v7a;
import unnamed.w2d;
import unnamed.wl6;
import unnamed.xo1;
import unnamed.zi2;

@fdc
public final class StorageService {
   public static final Companion Companion = new Companion((zi2)null);
   /**
    * Indexed by property position. Only history (index 0) has an entry here. The other slots stay
    * null, and childSerializers supplies their serializers.
    */
   public static final KSerializer<Object>[] serializers = new KSerializer[]{new pw(StorageConsentHistory.$serializer.INSTANCE), (KSerializer)null, (KSerializer)null, (KSerializer)null};
   private final List<StorageConsentHistory> history;
   private final String id;
   private final String processorId;
   private final boolean status;

   // Deserialization constructor; seenMask holds one bit per decoded property.
   public StorageService(int seenMask, List history, String id, String processorId, boolean status, hdc marker) {
      // All four properties are required, so bits 0–3 (mask 15) must all be set. A partial mask
      // goes to the check with the required mask and descriptor before any field is assigned.
      if (15 != (seenMask & 15)) {
         v7a.b(seenMask, 15, $serializer.INSTANCE.getDescriptor());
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
         // An IMPLICIT entry counts only when its action is NON_EU_REGION. Every entry of another
         // type counts whatever its action.
         if (entry.getAction() == StorageConsentAction.NON_EU_REGION || entry.getType() != StorageConsentType.IMPLICIT) {
            relevant.add(entry);
         }
      }

      Iterator<StorageConsentHistory> iterator = relevant.iterator();
      // Null covers both an empty history and a history where no entry passes the filter above.
      if (!iterator.hasNext()) {
         return null;
      }

      // Linear max over timestamps. For example, 100, 300, 200 gives 300. Equal timestamps keep
      // the first one found.
      Long latest = iterator.next().getTimestamp();
      while (iterator.hasNext()) {
         Long candidate = iterator.next().getTimestamp();
         if (latest.compareTo(candidate) < 0) {
            latest = candidate;
         }
      }

      return latest;
   }

   public StorageService(List<StorageConsentHistory> history, String id, String processorId, boolean status) {
      wl6.j(history, "history");
      wl6.j(id, "id");
      wl6.j(processorId, "processorId");
      this.history = history;
      this.id = id;
      this.processorId = processorId;
      this.status = status;
   }

   public static final KSerializer[] getSerializers() {
      return serializers;
   }

   /**
    * Each set bit keeps the current value instead of the argument: 1 history, 2 id, 4 processorId,
    * 8 status. For example, mask 6 keeps id and processorId and takes the given history and
    * status.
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
    * Writes use the same indices 0–3 as the descriptor. Changing an index here without changing
    * the descriptor and deserialize breaks round-tripping.
    */
   public static final void writeSelf(StorageService service, ap1 output, SerialDescriptor serialDescriptor) {
      output.z(serialDescriptor, 0, serializers[0], service.history);
      output.y(serialDescriptor, 1, service.id);
      output.y(serialDescriptor, 2, service.processorId);
      output.x(serialDescriptor, 3, service.status);
   }

   public final StorageService copy(List<StorageConsentHistory> history, String id, String processorId, boolean status) {
      wl6.j(history, "history");
      wl6.j(id, "id");
      wl6.j(processorId, "processorId");
      return new StorageService(history, id, processorId, status);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StorageService)) {
         return false;
      } else {
         StorageService service = (StorageService)other;
         if (!wl6.e(this.history, service.history)) {
            return false;
         } else if (!wl6.e(this.id, service.id)) {
            return false;
         } else if (!wl6.e(this.processorId, service.processorId)) {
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
      // Folds the same four fields that equals compares, in declaration order, with multiplier 31.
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

   public static final class $serializer implements fe4<StorageService> {
      public static final StorageService.$serializer INSTANCE = new StorageService.$serializer();
      private static final PluginGeneratedSerialDescriptor descriptor;

      static {
         // Declaration order fixes the element indices used by writeSelf, deserialize and the seen
         // mask bits. Every element is marked non-optional.
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.services.deviceStorage.models.StorageService", INSTANCE, 4);
         generated.m("history", false);
         generated.m("id", false);
         generated.m("processorId", false);
         generated.m("status", false);
         descriptor = generated;
      }

      private $serializer() {
      }

      public KSerializer<?>[] childSerializers() {
         KSerializer[] serializers = StorageService.getSerializers();
         KSerializer[] children = new KSerializer[4];
         children[0] = serializers[0];
         children[1] = w2d.a;
         children[2] = w2d.a;
         children[3] = ru0.a;
         return children;
      }

      public StorageService deserialize(Decoder decoder) {
         wl6.j(decoder, "decoder");
         SerialDescriptor serialDescriptor = this.getDescriptor();
         xo1 input = decoder.b(serialDescriptor);
         KSerializer[] serializers = StorageService.getSerializers();
         List history;
         String id;
         String processorId;
         boolean status;
         int seenMask;
         // This branch reads all four fields in index order and sets the mask to 15 outright,
         // without looping over indices.
         if (input.p()) {
            history = (List)input.y(serialDescriptor, 0, serializers[0], (Object)null);
            id = input.n(serialDescriptor, 1);
            processorId = input.n(serialDescriptor, 2);
            status = input.D(serialDescriptor, 3);
            seenMask = 15;
         } else {
            List decodedHistory = null;
            String decodedId = null;
            processorId = null;
            boolean decodedStatus = false;
            boolean reading = true;
            int mask = 0;

            // Reads indices until -1, setting one mask bit per property. An index outside 0–3
            // throws UnknownFieldException. A repeated index overwrites the earlier value but
            // leaves the mask the same.
            while(reading) {
               int index = input.o(serialDescriptor);
               if (index != -1) {
                  if (index != 0) {
                     if (index != 1) {
                        if (index != 2) {
                           if (index != 3) {
                              throw new UnknownFieldException(index);
                           }

                           decodedStatus = input.D(serialDescriptor, 3);
                           index = mask | 8;
                        } else {
                           processorId = input.n(serialDescriptor, 2);
                           index = mask | 4;
                        }
                     } else {
                        decodedId = input.n(serialDescriptor, 1);
                        index = mask | 2;
                     }
                  } else {
                     // The list decoded so far is passed back in as the previous value when
                     // history appears again.
                     decodedHistory = (List)input.y(serialDescriptor, 0, serializers[0], decodedHistory);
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

         input.c(serialDescriptor);
         // The constructor checks the mask, so a missing property is caught there rather than
         // here.
         return new StorageService(seenMask, history, id, processorId, status, (hdc)null);
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public void serialize(Encoder encoder, StorageService value) {
         wl6.j(encoder, "encoder");
         wl6.j(value, "value");
         SerialDescriptor serialDescriptor = this.getDescriptor();
         ap1 output = encoder.b(serialDescriptor);
         StorageService.writeSelf(value, output, serialDescriptor);
         output.c(serialDescriptor);
      }

      public KSerializer<?>[] typeParametersSerializers() {
         return fe4.a_2.a(this);
      }
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(zi2 marker) {
         this();
      }

      public final KSerializer<StorageService> serializer() {
         return StorageService.$serializer.INSTANCE;
      }
   }
}
