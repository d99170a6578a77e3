package com.moengage.trigger.evaluator.internal.repository.local;

import com.moengage.trigger.evaluator.internal.models.CampaignModule;
import com.moengage.trigger.evaluator.internal.models.entity.TriggerCampaignEntity;

import java.util.List;

/**
 * Interface for local data storage operations for trigger campaigns.
 * 
 * <p>This interface defines methods for persisting and retrieving campaign
 * information, job IDs, and campaign metadata from local storage.
 *
 */
public interface LocalRepository {
    
    /**
     * Saves a campaign entity to local storage.
     * 
     * @param entity The campaign entity to save
     */
    void saveCampaignForModule(TriggerCampaignEntity entity);
    
    /**
     * Updates a campaign entity in local storage.
     * 
     * @param entity The campaign entity to update
     */
    void updateCampaignForModule(TriggerCampaignEntity entity);
    
    /**
     * Deletes all campaigns for a specific module.
     * 
     * @param campaignModule The campaign module to delete campaigns for
     */
    void deleteAllCampaignsForModule(CampaignModule campaignModule);
    
    /**
     * Deletes a specific campaign.
     * 
     * @param campaignId The campaign ID to delete
     */
    void deleteCampaign(String campaignId);
    
    /**
     * Checks if a campaign path exists for the given campaign ID.
     * 
     * @param campaignId The campaign ID to check
     * @return true if the campaign path exists, false otherwise
     */
    boolean isCampaignPathExist(String campaignId);
    
    /**
     * Updates the primary event time for a campaign.
     * 
     * @param campaignId The campaign ID
     * @param originalTime The original primary event time
     */
    void updatePrimaryEventTimeForCampaign(String campaignId, long originalTime);
    
    /**
     * Updates the expiry time for a campaign.
     * 
     * @param campaignId The campaign ID
     * @param expiryTime The new expiry time
     */
    void updateExpiryTimeForCampaign(String campaignId, long expiryTime);
    
    /**
     * Updates the job ID for a campaign.
     * 
     * @param campaignId The campaign ID
     * @param jobId The new job ID
     */
    void updateJobIdForCampaign(String campaignId, int jobId);
    
    /**
     * Gets the active campaigns for a specific module.
     * 
     * @param campaignModule The campaign module
     * @return List of active trigger campaign entities for the module
     */
    List<TriggerCampaignEntity> getActiveCampaignsForModule(CampaignModule campaignModule);
    
    /**
     * Gets the job ID for a specific campaign.
     * 
     * @param campaignId The campaign ID
     * @return The job ID
     */
    int getJobIdForCampaign(String campaignId);
    
    /**
     * Gets all job IDs for a specific module.
     * 
     * @param module The campaign module
     * @return List of job IDs for the module
     */
    List<Integer> getAllJobIdsForModule(CampaignModule module);
    
    /**
     * Gets the last scheduled job ID.
     * 
     * @return The last scheduled job ID
     */
    int getLastScheduledJobId();
    
    /**
     * Saves the last scheduled job ID.
     * 
     * @param jobId The job ID to save
     */
    void saveLastScheduledJobId(int jobId);
}
