/*
 * Round-trips Usercentrics consent models through the kotlinx Json.Default serializers from Java.
 * It covers a saveConsents GraphQL mutation, the flattened DTO form of a consent string's
 * disclosed vendors, and the customization and variants settings. It also checks the null results
 * for absent or malformed input.
 */
package com.usercentrics.sdk.v2.consent.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.usercentrics.sdk.services.deviceStorage.models.StorageVendor;
import com.usercentrics.sdk.v2.consent.data.ConsentStringObject;
import com.usercentrics.sdk.v2.consent.data.ConsentStringObjectDto;
import com.usercentrics.sdk.v2.settings.data.CustomizationColor;
import com.usercentrics.sdk.v2.settings.data.UsercentricsCustomization;
import com.usercentrics.sdk.v2.settings.data.VariantsSettings;

import java.util.Arrays;
import java.util.Collections;

import kotlinx.serialization.json.Json;

import org.junit.Test;

import unnamed.JsonParser;

public class ConsentMutationTest {

    @Test
    public void saveConsentsMutationRoundTrips() {
        GraphQLConsent consent = new GraphQLConsent("ACCEPT_ALL", "c1", "p1", "1", null, "svc", "pc", "explicit", "", "tcf", "3", "EXPLICIT");
        GraphQLQueryMutation mutation = new GraphQLQueryMutation("saveConsents", "mutation saveConsents {}",
                new SaveConsentsVariables(Arrays.asList(consent), new ConsentString(null, "CP-x")));
        String json = Json.Default.encodeToString(GraphQLQueryMutation.Companion.serializer(), mutation);
        // Passing json as the message prints the encoded text on failure. The check requires
        // consents to start with ccpaStatus and the null vendorId to be written out rather than
        // dropped.
        assertTrue(json, json.contains("\"consents\":[{\"ccpaStatus\":\"ACCEPT_ALL\"") && json.contains("\"vendorId\":null"));
        // Equality after decoding relies on the models' value equals, so every field must survive
        // the round trip.
        assertEquals(mutation, Json.Default.decodeFromString(GraphQLQueryMutation.Companion.serializer(), json));
    }

    @Test
    public void disclosedVendorsFlattenToRowsThatRoundTrip() {
        // Vendor 7 is given lists [2], [1, 3] and [] in constructor order.
        ConsentStringObject object = new ConsentStringObject("CP-abc", Collections.singletonMap(7,
                new StorageVendor(Arrays.asList(2), Arrays.asList(1, 3), Collections.emptyList())));
        ConsentStringObjectDto dto = ConsentStringObjectDto.Companion.fromConsentStringObject(50L, object);
        String json = Json.Default.encodeToString(ConsentStringObjectDto.Companion.serializer(), dto);
        // Each vendor becomes one array row [id, second list, first list, third list]. Here that
        // is [7, [1, 3], [2], []], with timestamp 50 taken from the first argument.
        assertEquals("{\"timestamp\":50,\"vendors\":[[7,[1,3],[2],[]]]}", json);
        assertEquals(dto, Json.Default.decodeFromString(ConsentStringObjectDto.Companion.serializer(), json));
        // A null consent string object yields a null DTO, not an empty one.
        assertNull(ConsentStringObjectDto.Companion.fromConsentStringObject(50L, null));
    }

    @Test
    public void settingsKeepColoursAndReadExperimentNames() {
        UsercentricsCustomization custom = new UsercentricsCustomization("logo.png", 4, null, 0.5f, null,
                new CustomizationColor(Collections.singletonMap("primary", "#0045A5")), "Logo");
        // This uses the generated $serializer instance rather than a Companion accessor.
        String json = Json.Default.encodeToString(UsercentricsCustomization.$serializer.INSTANCE, custom);
        assertEquals(custom, Json.Default.decodeFromString(UsercentricsCustomization.$serializer.INSTANCE, json));

        // The anonymous JsonParser overrides nothing, so getExperimentNames works with the
        // interface's own members.
        JsonParser parser = new JsonParser() { };
        VariantsSettings variants = Json.Default.decodeFromString(VariantsSettings.$serializer.INSTANCE,
                "{\"enabled\":true,\"experiments\":\"{\\\"a\\\":{},\\\"b\\\":1}\",\"activateWith\":\"x\"}");
        assertEquals(Arrays.asList("a", "b"), variants.getExperimentNames(parser));
        // An experiments string that does not parse ("[1") gives null names instead of throwing.
        assertNull(Json.Default.decodeFromString(VariantsSettings.$serializer.INSTANCE,
                "{\"enabled\":true,\"experiments\":\"[1\",\"activateWith\":\"x\"}").getExperimentNames(parser));
    }
}
