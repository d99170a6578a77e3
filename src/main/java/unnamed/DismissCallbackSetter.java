package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A sheet that runs a callback when it is dismissed. */
public interface DismissCallbackSetter {
    void setDismissCallback(Function0<Unit> callback);
}
