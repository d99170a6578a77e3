/*
 * Round-trips stored consent models through kotlinx Json.Default and checks their decoding rules.
 * These are the required string field, the defaulted vendor map, the last-interaction time of a
 * stored service, and CCPA string parsing and rejection.
 */
package com.usercentrics.sdk.v2.consent.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.usercentrics.ccpa.CCPAData;
import com.usercentrics.ccpa.CCPAException;
import com.usercentrics.sdk.services.deviceStorage.models.StorageConsentAction;
import com.usercentrics.sdk.services.deviceStorage.models.StorageConsentHistory;
import com.usercentrics.sdk.services.deviceStorage.models.StorageConsentType;
import com.usercentrics.sdk.services.deviceStorage.models.StorageService;
import com.usercentrics.sdk.services.deviceStorage.models.StorageVendor;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class ConsentStringObjectTest {

    @Test
    public void roundTripsThroughItsSerializer() {
        Map<Integer, StorageVendor> vendors = Collections.singletonMap(5,
                new StorageVendor(Arrays.asList(1, 2), Arrays.asList(3), Collections.emptyList()));
        ConsentStringObject consent = new ConsentStringObject("CP-abc", vendors);

        String json = Json.Default.encodeToString(ConsentStringObject.Companion.serializer(), consent);
        // The integer key 5 is written as the JSON string "5". The vendor's constructor lists map
        // to li [1, 2], p [3] and sp [].
        assertTrue(json, json.contains("\"5\":{\"li\":[1,2],\"p\":[3],\"sp\":[]}"));
        assertEquals(consent, Json.Default.decodeFromString(ConsentStringObject.Companion.serializer(), json));
    }

    @Test
    public void mapDefaultsToEmptyButStringIsRequired() {
        // Only string is present, so the vendor map falls back to its default, an empty map.
        ConsentStringObject decoded = Json.Default.decodeFromString(ConsentStringObject.Companion.serializer(), "{\"string\":\"s\"}");
        assertEquals(Collections.emptyMap(), decoded.getTcfVendorsDisclosedMap());
        try {
            // Leaving out string must throw MissingFieldException; if decoding succeeds instead,
            // fail() stops the test.
            Json.Default.decodeFromString(ConsentStringObject.Companion.serializer(), "{\"tcfVendorsDisclosedMap\":{}}");
            fail();
        } catch (MissingFieldException expected) {
        }
    }

    @Test
    public void storedServiceRoundTripsAndIgnoresImplicitEuEntriesForLastInteraction() {
        // Three entries at times 100, 300 and 200: an explicit ACCEPT_ALL, an implicit UPDATE and
        // an implicit NON_EU_REGION.
        StorageService service = new StorageService(Arrays.asList(
                new StorageConsentHistory(StorageConsentAction.ACCEPT_ALL, true, StorageConsentType.EXPLICIT, "en", 100),
                new StorageConsentHistory(StorageConsentAction.UPDATE, false, StorageConsentType.IMPLICIT, "en", 300),
                new StorageConsentHistory(StorageConsentAction.NON_EU_REGION, true, StorageConsentType.IMPLICIT, "en", 200)), "svc", "proc", true);

        String json = Json.Default.encodeToString(StorageService.Companion.serializer(), service);
        assertEquals(service, Json.Default.decodeFromString(StorageService.Companion.serializer(), json));
        // The implicit UPDATE at 300 is skipped, leaving 100 and 200. The reported 200 is both the
        // later time and the last entry in the list.
        assertEquals(Long.valueOf(200), service.getLastInteractionTimestamp());
    }

    @Test
    public void ccpaStringParsesRoundTripsAndRejectsBadFlags() {
        // "1YN-" parses and is rebuilt as the identical string, then round-trips through JSON.
        CCPAData data = CCPAData.Companion.parse("1YN-");
        assertEquals("1YN-", data.toCcpaString());
        String json = Json.Default.encodeToString(CCPAData.Companion.serializer(), data);
        assertEquals(data, Json.Default.decodeFromString(CCPAData.Companion.serializer(), json));
        // Catching Exception and then asserting its type turns a wrong exception type into a test
        // failure. An 'X' flag is outside the accepted characters.
        try {
            CCPAData.Companion.parse("1YX-");
            fail();
        } catch (Exception expected) {
            assertTrue(expected instanceof CCPAException);
        }
    }
}
