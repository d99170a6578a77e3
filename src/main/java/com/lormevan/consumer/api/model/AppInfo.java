package com.lormevan.consumer.api.model;

import android.graphics.drawable.Drawable;

/**
 * Holder for an app's display label, icon Drawable and package name.
 */
public class AppInfo {
    public String label;
    public Drawable icon;
    public String packageName;
}
