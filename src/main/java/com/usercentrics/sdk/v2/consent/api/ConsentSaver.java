/*
 * Sends a user's consent choices to the consents endpoint as one GraphQL mutation. saveConsents
 * turns the SaveConsentsData into JSON through buildMutation and toGraphQLConsents, builds request
 * headers, and posts through ConsentRequests to the URL that NetworkResolver supplies. The outcome
 * comes back through callbacks: SuccessHandler turns the one-argument response callback into the
 * caller's no-argument onSuccess, and failures go straight to onError. The three collaborators are
 * checked for null and set once in the constructor.
 */
package com.usercentrics.sdk.v2.consent.api;

import com.usercentrics.sdk.v2.consent.data.DataTransferObject;
import com.usercentrics.sdk.v2.consent.data.DataTransferObjectService;
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;

import kotlin.collections.CollectionsKt;
import unnamed.ConsentRequests;
import unnamed.ConsentSaverApi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import unnamed.JsonParser;
import unnamed.JsonProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import unnamed.NetworkResolver;
import unnamed.RequestIdGenerator;
import kotlin.TuplesKt;
import kotlin.Unit;

public final class ConsentSaver implements ConsentSaverApi {
    public final ConsentRequests requests;
    public final NetworkResolver networkResolver;
    public final JsonParser jsonParser;

    public ConsentSaver(ConsentRequests requests, NetworkResolver networkResolver, JsonParser jsonParser) {
        Intrinsics.checkNotNullParameter(requests, "requests");
        Intrinsics.checkNotNullParameter(networkResolver, "networkResolver");
        Intrinsics.checkNotNullParameter(jsonParser, "jsonParser");
        this.requests = requests;
        this.networkResolver = networkResolver;
        this.jsonParser = jsonParser;
    }

    @Override
    public void saveConsents(SaveConsentsData consentsData, boolean shouldRetry, boolean shouldSync, Function0<Unit> onSuccess, Function1<? super Throwable, Unit> onError) {
        Intrinsics.checkNotNullParameter(consentsData, "consentsData");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        // Serialization runs before the request starts and outside any handler, so an encoding
        // exception is thrown to the caller of saveConsents and does not reach onError.
        String consentsJson = serializeMutation(consentsData);
        Map<String, String> headers = buildHeaders();
        // The request layer passes the response body to its success callback, so onSuccess is
        // wrapped in SuccessHandler to fit that one-argument shape.
        requests.post(networkResolver.getConsentsUrl(), consentsJson, headers, new SuccessHandler(onSuccess), onError);
    }

    public final String serializeMutation(SaveConsentsData consentsData) {
        GraphQLQueryMutation mutation = buildMutation(consentsData);
        KSerializer<GraphQLQueryMutation> serializer = GraphQLQueryMutation.Companion.serializer();
        // Encodes with the shared Json instance from JsonProvider, using the generated
        // GraphQLQueryMutation serializer.
        return JsonProvider.getJson().encodeToString(serializer, mutation);
    }

    public final GraphQLQueryMutation buildMutation(SaveConsentsData consentsData) {
        // The operation name matches the mutation name in the query text, and the consentString
        // variable is always sent with both of its fields null.
        return new GraphQLQueryMutation(
            "saveConsents",
            "mutation saveConsents($consents: [NewCreateConsentInput], $consentString: ConsentString) { saveConsents(consents: $consents, consentString: $consentString) { data { consentId } } }",
            new SaveConsentsVariables(
                toGraphQLConsents(consentsData.getDataTransferObject()),
                new ConsentString(null, null)
            )
        );
    }

    // One GraphQL consent entry per service of the transfer object
    public final List<GraphQLConsent> toGraphQLConsents(DataTransferObject dto) {
        Iterable<DataTransferObjectService> services = dto.getServices();
        // The initial capacity is the services count when the iterable is a collection, and 10
        // otherwise.
        ArrayList<GraphQLConsent> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(services, 10));
        for (DataTransferObjectService service : services) {
            // Every value taken from dto rather than service is the same for every entry. Only
            // status, vendorId, serviceId and type change from one service to the next.
            String ccpaStatus = dto.getConsent().getAction().getText$usercentrics_release();
            String coreConsentId = dto.getCoreConsentId();
            // The boolean status is sent as text, so true becomes "1" and false becomes "0".
            String status = service.getStatus() ? "1" : "0";
            String vendorId = service.getVendorId();
            String serviceId = service.getServiceId();
            String purposeId = dto.getSettings().getPurposeId();
            String purposeConsentId = dto.getSettings().getPurposeConsentId();
            String type = service.getType();
            String updateId = "";
            String consentInputType = dto.getSettings().getConsentInputType();
            String version = dto.getSettings().getVersion();
            String consentString = dto.getConsent().getType().getText$usercentrics_release();
            // The arguments are positional and must follow the GraphQLConsent constructor order.
            // Note that purposeId comes third here, unlike the order in which the values are read
            // above.
            result.add(new GraphQLConsent(
                ccpaStatus,
                coreConsentId,
                purposeId,
                status,
                vendorId,
                serviceId,
                purposeConsentId,
                type,
                updateId,
                consentInputType,
                version,
                consentString
            ));
        }
        // A transfer object with no services yields an empty list, and the mutation is still
        // posted with an empty consents array.
        return result;
    }

    public final Map<String, String> buildHeaders() {
        return MapsKt.mapOf(
            TuplesKt.to("Accept", "application/json"),
            TuplesKt.to("Access-Control-Allow-Origin", "*"),
            TuplesKt.to("X-Request-ID", RequestIdGenerator.INSTANCE.generate())
        );
    }
}
