/*
 * A single write operation that persists a template campaign entity and returns a long result.
 */
package com.moengage.richnotification.internal.repository.local;

import com.moengage.pushbase.internal.model.TemplateCampaignEntity;

public interface LocalRepository {
    long storeTemplateCampaign(TemplateCampaignEntity templateCampaignEntity);
}
