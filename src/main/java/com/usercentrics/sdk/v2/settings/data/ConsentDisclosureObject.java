package com.usercentrics.sdk.v2.settings.data;

import java.util.List;

import unnamed.JsonModelSerializer;

/** A vendor's device storage disclosure: what it stores on the device, one line each. */
public final class ConsentDisclosureObject {

    public final List<String> disclosures;

    public ConsentDisclosureObject(List<String> disclosures) {
        this.disclosures = disclosures;
    }

    public static final class $serializer extends JsonModelSerializer<ConsentDisclosureObject> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super(ConsentDisclosureObject.class);
        }
    }
}
