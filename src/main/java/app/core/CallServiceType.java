/*
 * Two call-service kinds, each carrying an int code: 0 for CALLING and 1 for HOST_KEEP_ALIVE.
 */
package app.core;

public enum CallServiceType {
    CALLING(0),
    HOST_KEEP_ALIVE(1);
    
    public int value;

    CallServiceType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * Enum constants are shared process-wide, so setting a value changes it for every user of that
     * constant.
     */
    public final void setValue(int value) {
        this.value = value;
    }
}
