package com.lormevan.consumer.core.oyowidget.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.WidgetPlugin;

/**
 * Base of the server-driven widgets: the id, type name and type number the server sends, and the
 * plugin that a presenter attaches to handle the widget view's actions (not sent, not parcelled).
 */
public class OyoWidgetConfig implements Parcelable {

    /** Load state of a widget whose data comes from its own url. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DataState {
    }

    @SerializedName("id")
    private int id;

    @SerializedName("type")
    private String type;

    @SerializedName("type_int")
    private int typeInt;

    private transient WidgetPlugin widgetPlugin;

    /** The page that shows the widget (for its events). */
    private transient String pageName;

    /** How long a bottom widget waits before it shows, in ms. */
    @SerializedName("show_delay")
    private long configShowDelay;

    public OyoWidgetConfig() {
    }

    /** Reads what writeToParcel writes, for subclasses that parcel their own fields after it. */
    protected OyoWidgetConfig(Parcel in) {
        id = in.readInt();
        type = in.readString();
        typeInt = in.readInt();
        configShowDelay = in.readLong();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public int getTypeInt() {
        return typeInt;
    }

    public void setTypeInt(int typeInt) {
        this.typeInt = typeInt;
    }

    public WidgetPlugin getWidgetPlugin() {
        return widgetPlugin;
    }

    public void setWidgetPlugin(WidgetPlugin widgetPlugin) {
        this.widgetPlugin = widgetPlugin;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public long getConfigShowDelay() {
        return configShowDelay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(type);
        dest.writeInt(typeInt);
        dest.writeLong(configShowDelay);
    }
}
