package com.lormevan.consumer.base;

import unnamed.Presenter;

/**
 * stopped is false after start and true after stop, so subclasses can check isStopped to skip late
 * work. Resume and pause do nothing.
 */
public abstract class BasePresenter implements Presenter {
    public boolean stopped;

    @Override
    public void resume() {
    }

    /** The view is gone once the presenter is stopped. */
    public boolean isViewDestroyed() {
        return stopped;
    }

    public boolean isStopped() {
        return stopped;
    }

    /** The view is detached once the presenter is stopped. */
    public boolean isViewDetached() {
        return stopped;
    }

    @Override
    public void start() {
        stopped = false;
    }

    @Override
    public void stop() {
        stopped = true;
    }

    @Override
    public void pause() {

    }
}
