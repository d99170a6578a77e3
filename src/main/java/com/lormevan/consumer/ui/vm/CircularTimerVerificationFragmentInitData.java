package com.lormevan.consumer.ui.vm;

/** What the circular verification timer shows: its length and the two lines of text. */
public class CircularTimerVerificationFragmentInitData {
    public String timerText;
    public String title;
    public String subtitle;

    public CircularTimerVerificationFragmentInitData(String timerText, String title, String subtitle) {
        this.timerText = timerText;
        this.title = title;
        this.subtitle = subtitle;
    }
}
