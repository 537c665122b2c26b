package app.encoded;

/**
 * Real-person certification state; the code is the value stored under real_person.
 */
public enum RealCertStatus {
    NONE(0),
    PASSED(1),
    NOT_MATCH(2);

    private final int code;

    RealCertStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
