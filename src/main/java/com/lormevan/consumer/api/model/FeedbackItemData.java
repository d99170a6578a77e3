package com.lormevan.consumer.api.model;

/**
 * One area of a stay that the guest can mark as a problem in the rating panel: its icon glyph,
 * its title, the problem text, and its position, which is the id sent to the server.
 */
public class FeedbackItemData {

    public final String iconText;
    public final String title;
    public final String problem;
    public final int position;

    public FeedbackItemData(String iconText, String title, String problem, int position) {
        this.iconText = iconText;
        this.title = title;
        this.problem = problem;
        this.position = position;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FeedbackItemData && ((FeedbackItemData) o).position == position;
    }

    @Override
    public int hashCode() {
        return position;
    }
}
