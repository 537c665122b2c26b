package com.opensource.svgaplayer;

/**
 * Stand-in for the SVGAPlayer library's decoded animation (not served): the file it came from.
 */
public class SVGAVideoEntity {
    private final String source;

    public SVGAVideoEntity(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
