/*
 * Holds the cancellation amounts and the reason list returned as JSON, parsed by newInstance.
 * Unlike its neighbours, it is neither a BaseModel nor Parcelable.
 */
package com.lormevan.consumer.api.model;

import java.util.List;

import unnamed.JsonField;
import unnamed.JsonUtils;

public class CancellationChargeResponse {
    @JsonField(name = "net_cancellation_charge") public long netCancellationCharge;
    @JsonField(name = "wallet_amount") public long walletAmount;
    @JsonField(name = "applicable_cancellation_charge") public long applicableCancellationCharge;
    @JsonField(name = "cancellation_reason") public List<CancellationReason> cancellationReasonList;

    public static CancellationChargeResponse newInstance(String json) {
        return JsonUtils.fromJson(json, CancellationChargeResponse.class);
    }

    /**
     * Reports the net cancellation charge only; walletAmount and applicableCancellationCharge play
     * no part in the result.
     */
    public long amountDeducted(){
        return netCancellationCharge;
    }
}
