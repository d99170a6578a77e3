/*
 * Stores rich-push template campaigns by passing them to a wrapped LocalRepository, and it
 * implements that same interface itself. The payload overload first uses MarshallingHelper to turn
 * a NotificationPayload and expiry into a TemplateCampaignEntity, then hands the entity to the
 * wrapped repository. Any Throwable on that path is logged through the SdkInstance logger and
 * reported as -1 instead of being thrown.
 */
package com.moengage.richnotification.internal.repository;

import com.moengage.core.LogLevel;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.pushbase.internal.model.TemplateCampaignEntity;
import com.moengage.pushbase.model.NotificationPayload;
import com.moengage.richnotification.internal.repository.local.LocalRepository;
import com.moengage.richnotification.internal.repository.local.MarshallingHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RichPushRepository implements LocalRepository {

    private final String tag = "RichPush_4.3.1_RichPushRepository";

    private final SdkInstance sdkInstance;

    private final LocalRepository localRepository;

    private final MarshallingHelper marshallingHelper;

    /**
     * Both arguments must be non-null; the marshalling helper is created once here and reused for
     * every payload conversion.
     */
    public RichPushRepository(SdkInstance sdkInstance, LocalRepository localRepository) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        this.sdkInstance = sdkInstance;
        this.localRepository = localRepository;
        this.marshallingHelper = new MarshallingHelper();
    }

    /**
     * Pure pass-through: the result is whatever the wrapped repository returns, and exceptions are
     * not caught here.
     */
    @Override
    public long storeTemplateCampaign(TemplateCampaignEntity templateCampaignEntity) {
        Intrinsics.checkNotNullParameter(templateCampaignEntity, "templateCampaignEntity");
        return localRepository.storeTemplateCampaign(templateCampaignEntity);
    }

    /**
     * Returns -1 when marshalling or storing throws, so callers must treat -1 as a failure rather
     * than a stored result.
     */
    public final long storeTemplateCampaign(NotificationPayload campaignPayload, long expiry) {
        Intrinsics.checkNotNullParameter(campaignPayload, "campaignPayload");
        try {
            TemplateCampaignEntity templateCampaignEntity = marshallingHelper
                .templateEntityFromNotificationPayload(campaignPayload, expiry);
            return localRepository.storeTemplateCampaign(templateCampaignEntity);
        } catch (Throwable t) {
            // The message is passed as a lambda, leaving it to the logger to build the text.
            sdkInstance.logger.log(LogLevel.ERROR, t, new StoreTemplateCampaignLog());
            return -1;
        }
    }

    /**
     * Builds the log prefix from the outer instance's tag; super(0) declares a lambda with no
     * parameters.
     */
    final class StoreTemplateCampaignLog extends Lambda<String> implements Function0<String> {
        @Override
        public final String invoke() {
            return Intrinsics
                .stringPlus(RichPushRepository.this.tag, " storeTemplateCampaign(): ");
        }

        StoreTemplateCampaignLog() {
            super(0);
        }
    }
}
