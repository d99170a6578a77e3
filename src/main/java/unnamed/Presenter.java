/*
 * Ties the presenter's start, stop, resume and pause to the owner's create, destroy, resume and
 * pause events once it is added as an observer of that lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/** A screen's presenter, driven by its owner's lifecycle (see Presenter_LifecycleAdapter). */
public interface Presenter extends LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void start();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void stop();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();
}
