package unnamed;

import androidx.lifecycle.LifecycleObserver;

/**
 * An observer of an owner's lifecycle, told through its annotated methods.
 */
public interface LifecycleListener extends LifecycleObserver {
}
