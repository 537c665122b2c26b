/*
 * Enumerates two audience kinds, each paired with a fixed integer code (0 and 1) that value and
 * getValue expose.
 */
package app.dating;

public enum AudienceType {
    TYPE_ALL(0),
    TYPE_NOVICE(1);
    
    public final int value;

    AudienceType(int value) {
        this.value = value;
    }

    public static final AudienceType[] allTypes() {
        // Builds a new array on each call, so a caller can change it without affecting other
        // callers.
        return new AudienceType[]{TYPE_ALL, TYPE_NOVICE};
    }

    public final int getValue() {
        return this.value;
    }
}
