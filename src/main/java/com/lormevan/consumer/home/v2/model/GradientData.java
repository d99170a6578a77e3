/*
 * Immutable two-colour gradient: both colour ints and the GradientDrawable orientation are set
 * once in the constructor and only read back through the getters.
 */
package com.lormevan.consumer.home.v2.model;

import android.graphics.drawable.GradientDrawable;

/** A two-colour background gradient and its direction. */
public class GradientData {
    private final int startColor;
    private final int endColor;
    /**
     * The GradientDrawable enum that gives the direction the colours run.
     */
    private final GradientDrawable.Orientation orientation;

    public GradientData(int startColor, int endColor, GradientDrawable.Orientation orientation) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.orientation = orientation;
    }

    public int getStartColor() {
        return startColor;
    }

    public int getEndColor() {
        return endColor;
    }

    public GradientDrawable.Orientation getOrientation() {
        return orientation;
    }
}
