/*
 * Gson adapter pair for the PaymentOptionItemConfig hierarchy, keyed by the strings in TYPES.
 * Reading picks the subclass from the JSON's "type" value and hands the same element back to the
 * context to parse as that class. Writing parses the option as its runtime class, then adds the
 * key whose class matches.
 */
package com.lormevan.consumer.payament.v2.models;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/** Reads a page option as the class its "type" names, and writes it with that type. */
public class PaymentOptionTypes implements JsonDeserializer<PaymentOptionItemConfig>, JsonSerializer<PaymentOptionItemConfig> {
    /**
     * Each class appears once, so serialize adds at most one "type". A class not listed here, or a
     * subclass of one, is written without it.
     */
    static final Map<String, Class<? extends PaymentOptionItemConfig>> TYPES = new LinkedHashMap<>();

    static {
        TYPES.put("wallet", WalletsPaymentOptionItemConfig.class);
        TYPES.put("stored_card", StoredCardItemConfig.class);
        TYPES.put("new_card", AddCardItemConfig.class);
        TYPES.put("net_banking", NetBankingPaymentOptionItemConfig.class);
        TYPES.put("generic", GenericPaymentOptionItemConfig.class);
        TYPES.put("upi_razorpay", UpiRazorPayOptionItemConfig.class);
    }

    @Override
    public PaymentOptionItemConfig deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        JsonElement kind = json.getAsJsonObject().get("type");
        // A missing "type", or an unknown key such as "emi", yields null rather than an exception.
        Class<? extends PaymentOptionItemConfig> cls = kind == null ? null : TYPES.get(kind.getAsString());
        return cls == null ? null : context.deserialize(json, cls);
    }

    @Override
    public JsonElement serialize(PaymentOptionItemConfig option, Type type, JsonSerializationContext context) {
        JsonObject json = context.serialize(option, option.getClass()).getAsJsonObject();
        TYPES.forEach((key, cls) -> {
            if (cls == option.getClass()) json.addProperty("type", key);
        });
        return json;
    }
}
