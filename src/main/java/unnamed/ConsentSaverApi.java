/*
 * Declares a single asynchronous save of consent data whose outcome comes back only through the
 * two callbacks.
 */
package unnamed;

import com.usercentrics.sdk.v2.consent.data.SaveConsentsData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Sends the user's consents to the consent API. */
public interface ConsentSaverApi {

    /**
     * onSuccess receives no value; onError receives the failure's Throwable.
     */
    void saveConsents(SaveConsentsData consentsData, boolean shouldRetry, boolean shouldSync, Function0<Unit> onSuccess,
                      Function1<? super Throwable, Unit> onError);
}
