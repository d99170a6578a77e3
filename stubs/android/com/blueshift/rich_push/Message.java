// Stand-in for the Blueshift SDK's rich push message: the fields the app reads from a push payload.
package com.blueshift.rich_push;

import java.io.Serializable;
import java.util.HashMap;

public class Message implements Serializable {

    private String content_title;
    private HashMap<String, Object> data;

    public String getContentTitle() {
        return content_title;
    }

    public HashMap<String, Object> getData() {
        return data;
    }
}
