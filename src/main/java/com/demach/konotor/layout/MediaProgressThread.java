package com.demach.konotor.layout;

/**
 * Keeps a voice message's bar redrawn on its host's UI thread while updates run (until
 * stopUpdates clears keepRunning); the bar's progress is set by whoever plays the message.
 */
public class MediaProgressThread extends Thread {

    private final MediaProgressBar bar;

    public MediaProgressThread(MediaProgressBar bar) {
        this.bar = bar;
    }

    @Override
    public void run() {
        while (Boolean.TRUE.equals(bar.keepRunning)) {
            if (bar.hostActivity != null) {
                bar.hostActivity.runOnUiThread(bar::invalidate);
            }
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
