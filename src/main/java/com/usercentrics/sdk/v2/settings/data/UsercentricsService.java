/*
 * Holds one consent-settings service template as three immutable public strings, and pairs it with
 * a serializer whose single instance hands this class to the shared JsonModelSerializer base.
 */
package com.usercentrics.sdk.v2.settings.data;

import unnamed.JsonModelSerializer;

/** A service template of the consent settings: its template id, version and name. */
public final class UsercentricsService {

    public final String templateId;
    public final String version;
    public final String dataProcessor;

    public UsercentricsService(String templateId, String version, String dataProcessor) {
        this.templateId = templateId;
        this.version = version;
        this.dataProcessor = dataProcessor;
    }

    /**
     * The private constructor leaves INSTANCE as the one serializer object that callers can reach.
     */
    public static final class $serializer extends JsonModelSerializer<UsercentricsService> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super(UsercentricsService.class);
        }
    }
}
