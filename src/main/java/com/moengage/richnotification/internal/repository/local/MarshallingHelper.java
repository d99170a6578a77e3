/*
 * Converts template campaign data in two directions: from a NotificationPayload into a
 * TemplateCampaignEntity with id -1, and from an entity into Android ContentValues keyed by column
 * name.
 */
package com.moengage.richnotification.internal.repository.local;

import android.content.ContentValues;

import com.moengage.pushbase.internal.UtilsKt;
import com.moengage.pushbase.internal.model.TemplateCampaignEntity;
import com.moengage.pushbase.model.NotificationPayload;

import kotlin.jvm.internal.Intrinsics;

public final class MarshallingHelper {
    
    public final ContentValues contentValuesFromTemplateEntity(TemplateCampaignEntity templateCampaignEntity) {

        Intrinsics.checkNotNullParameter(templateCampaignEntity, "templateCampaignEntity");
        ContentValues contentValue = new ContentValues();
        // An id of -1 marks an entity without an id, as templateEntityFromNotificationPayload
        // builds it, so such entities produce no _id key.
        if (templateCampaignEntity.getId() != -1) {
            contentValue.put("_id", templateCampaignEntity.getId());
        }
        contentValue.put("campaign_payload", templateCampaignEntity.getPayload());
        contentValue.put("expiry_time", templateCampaignEntity.getExpiry());
        contentValue.put("campaign_id", templateCampaignEntity.getCampaignId());
        return contentValue;
    }

    public final TemplateCampaignEntity templateEntityFromNotificationPayload(
        NotificationPayload campaignPayload,
        long expiry
    ) {
        Intrinsics.checkNotNullParameter(campaignPayload, "campaignPayload");

        // The payload Bundle is serialized to a JSON string so it can be held as the entity's
        // payload, and the id always starts at -1.
        return new TemplateCampaignEntity(-1, campaignPayload.getCampaignId(), expiry,
            UtilsKt.convertBundleToJsonString(campaignPayload.getPayload()));
    }
}
