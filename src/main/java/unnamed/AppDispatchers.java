package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The coroutine dispatchers the app's view models run their work on. */
public class AppDispatchers {

    public CoroutineDispatcher io() {
        return Dispatchers.getIO();
    }
}
