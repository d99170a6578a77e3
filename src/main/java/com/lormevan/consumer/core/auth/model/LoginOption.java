package com.lormevan.consumer.core.auth.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.JsonAdapter;
import com.lormevan.consumer.api.model.BaseModel;
import com.lormevan.consumer.auth.model.ChatAppLoginOption;
import com.lormevan.consumer.auth.model.EmailLoginModel;
import com.lormevan.consumer.auth.model.OAuthLoginOption;
import com.lormevan.consumer.auth.model.PhoneNumberLoginOption;
import com.lormevan.consumer.auth.model.TrueCallerLoginOption;

import java.lang.reflect.Type;

import unnamed.JsonField;

/**
 * One way to sign in (phone, email, a social account), as the app configuration lists it.
 */
@JsonAdapter(LoginOption.ByType.class)
public class LoginOption extends BaseModel {

    @JsonField(name = "type")
    public int type;

    @JsonField(name = "label")
    public String label;

    public int getType() {
        return type;
    }

    public String getLabelForAnalytics() {
        return label;
    }

    /**
     * Reads each option as the class its type names (1 phone number, 2 Truecaller, 3 a chat app, 4 an outside account, 5 email and password),
     * so that callers can cast by type; other types stay plain options.
     */
    public static final class ByType implements JsonDeserializer<LoginOption> {
        @Override
        public LoginOption deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject object = json.getAsJsonObject();
            int type = object.has("type") && !object.get("type").isJsonNull() ? object.get("type").getAsInt() : 0;
            if (type == 1) return context.deserialize(json, PhoneNumberLoginOption.class);
            if (type == 2) return context.deserialize(json, TrueCallerLoginOption.class);
            if (type == 3) return context.deserialize(json, ChatAppLoginOption.class);
            if (type == 4) return context.deserialize(json, OAuthLoginOption.class);
            if (type == 5) return context.deserialize(json, EmailLoginModel.class);
            LoginOption option = new LoginOption();
            option.type = type;
            option.label = object.has("label") && !object.get("label").isJsonNull() ? object.get("label").getAsString() : null;
            return option;
        }
    }
}
