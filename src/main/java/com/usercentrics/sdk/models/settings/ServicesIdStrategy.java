package com.usercentrics.sdk.models.settings;

import unnamed.Service;

/** How a consent service's switch is identified: by its template id. */
public final class ServicesIdStrategy {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public String id(Service service) {
            return service.templateId;
        }
    }
}
