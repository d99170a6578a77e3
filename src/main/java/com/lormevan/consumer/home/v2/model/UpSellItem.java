/*
 * Filled by Gson from JSON and compared by value: two items with the same title, description,
 * button and banner are equal.
 */
package com.lormevan.consumer.home.v2.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.home.v2.model.configs.ClickToActionModel;
import com.lormevan.consumer.home.v2.model.configs.ImageClickToActionModel;

import java.util.Objects;

/** One entry of the home up-sell widget: text, a banner and a button, each with its link. */
public class UpSellItem {
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("cta")
    private ClickToActionModel cta;
    @SerializedName("image_data")
    private ImageClickToActionModel imageData;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public ClickToActionModel getCta() {
        return cta;
    }

    public ImageClickToActionModel getImageData() {
        return imageData;
    }

    @Override
    public boolean equals(Object o) {
        // Because of instanceof, null compares false and a subclass instance can compare equal on
        // these four fields.
        if (!(o instanceof UpSellItem)) return false;
        UpSellItem other = (UpSellItem) o;
        return Objects.equals(title, other.title) && Objects.equals(description, other.description)
                && Objects.equals(cta, other.cta) && Objects.equals(imageData, other.imageData);
    }

    @Override
    public int hashCode() {
        // imageData is left out of the hash. Equal items still hash alike; items that differ only
        // in their banner simply share a hash.
        return Objects.hash(title, description, cta);
    }
}
