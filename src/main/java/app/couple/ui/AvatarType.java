/*
 * Names three avatar kinds as plain constants that carry no data or behaviour.
 */
package app.couple.ui;

public enum AvatarType {

    AVATAR_FEMALE,

    AVATAR_MALE,

    BUBBLE;
}
