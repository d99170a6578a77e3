package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/** Makes and cancels presenters' coroutine scopes. */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    /** A scope on the given dispatcher whose children fail on their own. */
    public static ScopeHandle create(CoroutineContext dispatcher) {
        return new ScopeHandle(SupervisorKt.SupervisorJob(null).plus(dispatcher));
    }

    /** Cancels the scope's job and so every coroutine started in it; bit 1 of mask drops the cause. */
    public static void cancel(ScopeHandle scope, CancellationException cause, int mask, Object marker) {
        CoroutineScopeKt.cancel(scope, (mask & 1) != 0 ? null : cause);
    }
}
