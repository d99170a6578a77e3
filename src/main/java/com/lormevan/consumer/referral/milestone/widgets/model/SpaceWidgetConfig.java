/*
 * Its fields carry no @SerializedName, so Gson could match them only by their Java names, and
 * setters let code fill them directly. getType is fixed at "space".
 */
package com.lormevan.consumer.referral.milestone.widgets.model;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * An empty gap between widgets: orientation 0 is vertical, the size in dp.
 */
public class SpaceWidgetConfig extends OyoWidgetConfig {
    /**
     * Both default to 0, which means a vertical gap of no size.
     */
    private int spaceOrientation;
    private int spaceInDp;

    @Override
    public String getType() {
        return "space";
    }

    public int getSpaceOrientation() {
        return spaceOrientation;
    }

    public void setSpaceOrientation(int spaceOrientation) {
        this.spaceOrientation = spaceOrientation;
    }

    public int getSpaceInDp() {
        return spaceInDp;
    }

    public void setSpaceInDp(int spaceInDp) {
        this.spaceInDp = spaceInDp;
    }
}
