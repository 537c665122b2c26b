package com.vivo.push.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a vivo push notification (vivo SDK): its title and the custom parameters the app's
 * server sent with it.
 */
public class UPSNotificationMessage {
    private String title;
    private Map<String, String> params = new HashMap<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }
}
