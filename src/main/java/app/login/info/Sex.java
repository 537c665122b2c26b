/*
 * Sex choices, each carrying the display text for that choice.
 */
package app.login.info;

import org.jetbrains.annotations.NotNull;

public enum Sex {
    NONE(""),
    MALE("男"),
    FEMALE("女");

    /**
     * Display text passed in through the constant's constructor.
     */
    @NotNull
    public final String label;

    Sex(String label) {
        this.label = label;
    }

    @NotNull
    public final String getLabel() {
        return this.label;
    }
}
