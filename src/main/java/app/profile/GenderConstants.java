/*
 * Defines the Chinese labels used for male and female.
 */
package app.profile;

import org.jetbrains.annotations.NotNull;

public final class GenderConstants {
    @NotNull
    public static final String MALE = "男";
    @NotNull
    public static final String FEMALE = "女";
}
