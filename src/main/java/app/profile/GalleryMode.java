/*
 * Two gallery item modes; allModes builds a new array of both.
 */
package app.profile;

public enum GalleryMode {
    ADD,
    NORMAL;

    public static GalleryMode[] allModes() {
        return new GalleryMode[]{ADD, NORMAL};
    }
}
