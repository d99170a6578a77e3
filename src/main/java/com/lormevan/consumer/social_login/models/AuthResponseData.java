package com.lormevan.consumer.social_login.models;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import unnamed.JsonField;

/** What a sign-in answer carries, by type: 1 the onboarding form, 2 accounts to link, 3 the signed-in user. */
public class AuthResponseData {
    @JsonField(name = "type")
    public Integer type;

    public Integer getType() {
        return type;
    }

    /** Reads the data as the class its type names, so that callers can cast by type. */
    public static final class ByType implements JsonDeserializer<AuthResponseData> {
        @Override
        public AuthResponseData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject object = json.getAsJsonObject();
            int type = object.has("type") && !object.get("type").isJsonNull() ? object.get("type").getAsInt() : 0;
            Class<? extends AuthResponseData> cls = type == 1 ? OnBoardingData.class
                    : type == 2 ? LinkAccountData.class : type == 3 ? SignInData.class : AuthResponseData.class;
            return context.deserialize(json, cls);
        }
    }
}
