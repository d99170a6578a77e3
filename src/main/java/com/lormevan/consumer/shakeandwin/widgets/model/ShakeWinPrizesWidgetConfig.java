/*
 * Holds one widget of the shake-and-win page, of type "shake_win_prizes". Its private list holds
 * one FullImageHeightRatioModel per prize and is read only through getData.
 */
package com.lormevan.consumer.shakeandwin.widgets.model;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.shakeandwin.model.FullImageHeightRatioModel;

import java.util.List;

/**
 * The prizes of a contest, one image each.
 */
public class ShakeWinPrizesWidgetConfig extends OyoWidgetConfig {
    private List<FullImageHeightRatioModel> data;

    @Override
    public String getType() {
        return "shake_win_prizes";
    }

    public List<FullImageHeightRatioModel> getData() {
        return data;
    }
}
