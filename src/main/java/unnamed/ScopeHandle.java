package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope that a presenter owns and cancels when it is destroyed (see ScopeFactory). */
public final class ScopeHandle implements CoroutineScope {
    private final CoroutineContext context;

    ScopeHandle(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
