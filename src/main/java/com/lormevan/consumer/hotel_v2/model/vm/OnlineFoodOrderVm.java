package com.lormevan.consumer.hotel_v2.model.vm;

/**
 * The online food order card's texts, its image (a drawable resource) and the icon of its discount
 * line (a string resource holding an icon-font glyph).
 */
public class OnlineFoodOrderVm {
    public String title;
    public String subtitle;
    public String content;
    public String btnText;
    private final int imageResource;
    private final int iconResource;

    public OnlineFoodOrderVm(String title, String subtitle, String content, String btnText, int imageResource, int iconResource) {
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.btnText = btnText;
        this.imageResource = imageResource;
        this.iconResource = iconResource;
    }

    public int getImageResource() {
        return imageResource;
    }

    public int getIconResource() {
        return iconResource;
    }
}
