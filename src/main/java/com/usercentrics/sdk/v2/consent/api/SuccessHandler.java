/*
 * Adapts a no-argument success callback into the one-argument String callback that
 * ConsentRequests.post expects, as ConsentSaver.saveConsents uses it.
 */
package com.usercentrics.sdk.v2.consent.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SuccessHandler extends Lambda implements Function1 {
    public final Function0<Unit> onSuccess;

    public SuccessHandler(Function0<Unit> onSuccess) {
        super(1);
        this.onSuccess = onSuccess;
    }

    // The response body is ignored; only success is reported
    public final void handleResponse(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onSuccess.invoke();
    }

    @Override
    public Object invoke(Object p1) {
        // The cast assumes a String argument. A null argument gets past the cast and then fails
        // the non-null check in handleResponse.
        handleResponse((String) p1);
        return Unit.INSTANCE;
    }
}
