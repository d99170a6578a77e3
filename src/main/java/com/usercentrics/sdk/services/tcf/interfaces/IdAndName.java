package com.usercentrics.sdk.services.tcf.interfaces;

import unnamed.JsonModelSerializer;

/** A purpose, feature or data category of a vendor: its id and name. */
public final class IdAndName {

    public final int id;
    public final String name;

    public IdAndName(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public static final class $serializer extends JsonModelSerializer<IdAndName> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super(IdAndName.class);
        }
    }
}
