package com.moengage.trigger.evaluator.internal.repository.local;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.moengage.core.internal.model.Event;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.storage.StorageUtilsKt;
import com.moengage.trigger.evaluator.internal.models.CampaignModule;
import com.moengage.trigger.evaluator.internal.models.entity.TriggerCampaignEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CollectionUtils;

/**
 * Helper class for marshalling and unmarshalling operations in the local repository.
 * 
 * <p>This class handles the conversion between database rows and TriggerCampaignEntity objects,
 * including encryption/decryption of sensitive data.
 *
 */
public final class MarshallingHelper {
    
    private final Context context;
    
    private final SdkInstance sdkInstance;

    /**
     * Constructs a MarshallingHelper with the required context and SDK instance.
     * 
     * @param context The Android context
     * @param sdkInstance The SDK instance
     */
    public MarshallingHelper(Context context, SdkInstance sdkInstance) {
        this.context = context;
        this.sdkInstance = sdkInstance;
    }

    /**
     * Converts a TriggerCampaignEntity to ContentValues for database insertion.
     * 
     * @param campaignEntity The campaign entity to convert
     * @return ContentValues ready for database insertion
     * @throws JSONException if JSON serialization fails
     */
    public final ContentValues contentValuesFromCampaignEntity(TriggerCampaignEntity campaignEntity) throws JSONException {
        // triggerCampaignEntityFromCursor reads these fields back by position, indexes 1 to 8, so
        // the table's column order must stay in step with these names.
        ContentValues values = new ContentValues();
        values.put("campaign_id", campaignEntity.getCampaignId());
        // Stored by enum name and read back with valueOf, so renaming a CampaignModule constant
        // makes existing rows unreadable.
        values.put("module", campaignEntity.getCampaignModule().name());
        String campaignPath = campaignEntity.getCampaignPath().toString();
        // The path and last event may be encrypted; reading decrypts them with the same context
        // and sdkInstance.
        values.put("trigger_campaign_path", StorageUtilsKt.encryptValueIfRequired(context, sdkInstance, campaignPath));
        values.put("primary_event_time", Long.valueOf(campaignEntity.getPrimaryEventTime()));
        values.put("campaign_expiry_time", Long.valueOf(campaignEntity.getCampaignExpiryTime()));
        values.put("time_for_secondary_event", Long.valueOf(campaignEntity.getAllowedDurationForSecondaryCondition()));
        values.put("job_id", Integer.valueOf(campaignEntity.getJobId()));
        // A null last event is stored as "{}", which reads back as a null event.
        String lastPrimaryEvent = MapperKt.eventToJson(campaignEntity.getLastPerformedPrimaryEvent()).toString();
        values.put("last_primary_event", StorageUtilsKt.encryptValueIfRequired(context, sdkInstance, lastPrimaryEvent));
        return values;
    }

    /**
     * Converts a cursor to a list of job IDs.
     * 
     * @param cursor The database cursor
     * @return List of job IDs
     */
    public final List<Integer> cursorToJobIds(Cursor cursor) {
        // A null or empty cursor gives an empty list. The cursor is not closed here, so the caller
        // still owns it.
        if (cursor != null && cursor.moveToFirst()) {
            List<Integer> jobIds = new ArrayList<Integer>();

            do {
                // Each row's job id is taken from the first column.
                jobIds.add(cursor.getInt(0));
            } while (cursor.moveToNext());

            return jobIds;
        } else {
            return CollectionUtils.emptyList();
        }
    }

    /**
     * Converts a cursor to a list of TriggerCampaignEntity objects.
     * 
     * @param cursor The database cursor
     * @return List of campaign entities
     * @throws JSONException if JSON parsing fails
     */
    public final List<TriggerCampaignEntity> triggerCampaignEntitiesFromCursor(Cursor cursor) throws JSONException {
        if (cursor != null && cursor.moveToFirst()) {
            List<TriggerCampaignEntity> entities = new ArrayList<TriggerCampaignEntity>();

            do {
                entities.add(this.triggerCampaignEntityFromCursor(cursor));
            } while (cursor.moveToNext());

            return entities;
        } else {
            return CollectionUtils.emptyList();
        }
    }

    /**
     * Converts a cursor to a single TriggerCampaignEntity object.
     * 
     * @param cursor The database cursor
     * @return The trigger campaign entity
     * @throws JSONException if JSON parsing fails
     */
    public final TriggerCampaignEntity triggerCampaignEntityFromCursor(Cursor cursor) throws JSONException {
        // Reads only the current row, so the caller must have positioned the cursor. Indexes 1 to
        // 8 follow the column order written in contentValuesFromCampaignEntity.
        String campaignId = cursor.getString(1);
        
        String moduleName = cursor.getString(2);
        // valueOf throws for a name that matches no constant.
        CampaignModule module = CampaignModule.valueOf(moduleName);
        
        Context context = this.context;
        SdkInstance sdkInstance = this.sdkInstance;
        String encryptedPath = cursor.getString(3);
        String decryptedPath = StorageUtilsKt.decryptValueIfRequired(context, sdkInstance, encryptedPath);
        // Throws JSONException if the decrypted text is not a JSON object.
        JSONObject campaignPath = new JSONObject(decryptedPath);
        
        long primaryEventTime = cursor.getLong(4);
        long expiryTime = cursor.getLong(5);
        long allowedDuration = cursor.getLong(6);
        int jobId = cursor.getInt(7);
        
        String encryptedLastEvent = cursor.getString(8);
        String decryptedLastEvent = StorageUtilsKt.decryptValueIfRequired(context, sdkInstance, encryptedLastEvent);
        // A stored "{}" parses here and maps to a null last event.
        JSONObject lastEventJson = new JSONObject(decryptedLastEvent);
        Event lastEvent = MapperKt.jsonToEvent(lastEventJson);

        return new TriggerCampaignEntity(
            campaignId,
            module,
            campaignPath,
            primaryEventTime,
            expiryTime,
            allowedDuration,
            jobId,
            lastEvent
        );
    }
}
