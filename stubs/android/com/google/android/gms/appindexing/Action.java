// Stand-in for the old App Indexing Action of Google Play services (not served).
package com.google.android.gms.appindexing;

import android.net.Uri;

public final class Action {

    public static final String TYPE_VIEW = "http://schema.org/ViewAction";

    private final String type;
    private final String name;
    private final Uri appUri;

    private Action(String type, String name, Uri appUri) {
        this.type = type;
        this.name = name;
        this.appUri = appUri;
    }

    public static Action newAction(String type, String name, Uri appUri) {
        return new Action(type, name, appUri);
    }

    @Override
    public String toString() {
        return type + " " + name + " " + appUri;
    }
}
