package com.lormevan.consumer.shakeandwin.widgets.model;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * The shake widget of a contest; position is its place in the list the view shows.
 */
public class ShakeWinRewardWidgetConfig extends OyoWidgetConfig {
    public transient String contestName;
    private transient int position;

    @Override
    public String getType() {
        return "shake_win_reward";
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
