package com.lormevan.consumer.api.model;

/**
 * An icon that a server code stands for: a glyph string of the icon font when isIcon, else a
 * drawable; rtlIconId is the mirrored form for right-to-left layouts.
 */
public class OyoIcon {
    public final int iconId;
    public final int rtlIconId;
    public final boolean isIcon;

    /** An icon that is the same in right-to-left layouts. */
    public OyoIcon(int iconId, boolean isIcon) {
        this(iconId, iconId, isIcon);
    }

    public OyoIcon(int iconId, int rtlIconId, boolean isIcon) {
        this.iconId = iconId;
        this.rtlIconId = rtlIconId;
        this.isIcon = isIcon;
    }
}
