package com.opensource.svgaplayer;

import android.text.StaticLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the SVGAPlayer library's dynamic content (not served): the text laid out for each
 * key of an animation.
 */
public class SVGADynamicEntity {
    private final Map<String, StaticLayout> dynamicText = new HashMap<>();

    public void setDynamicText(StaticLayout layout, String forKey) {
        dynamicText.put(forKey, layout);
    }

    public Map<String, StaticLayout> getDynamicText() {
        return dynamicText;
    }
}
