package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers that presenters run their work on. */
public final class DispatcherProvider {
    private DispatcherProvider() {
    }

    public static CoroutineDispatcher main() {
        return Dispatchers.getMain();
    }
}
