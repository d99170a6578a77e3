package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The consent API's HTTP calls: the body is posted with the headers; the answer's body or the failure comes back. */
public interface ConsentRequests {

    void post(String url, String body, Map<String, String> headers, Function1<? super String, Unit> onSuccess,
              Function1<? super Throwable, Unit> onError);
}
