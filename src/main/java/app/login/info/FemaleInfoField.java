/*
 * Three form fields; allFields returns a new array in declaration order.
 */
package app.login.info;

public enum FemaleInfoField {
    BIRTH,
    HEIGHT,
    OCCUPATION;

    public static final FemaleInfoField[] allFields() {
        return new FemaleInfoField[]{BIRTH, HEIGHT, OCCUPATION};
    }
}
