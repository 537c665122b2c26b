package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the RongCloud IM SDK's message type tag (not served): the type name of a message
 * content class and how the client keeps it. A content without the tag is kept and counted.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    /** Neither kept in the history nor counted as unread. */
    int NONE = 0;
    /** Kept in the history, not counted. */
    int ISPERSISTED = 1;
    /** Kept and counted as unread. */
    int ISCOUNTED = 3;
    /** A status message: delivered to the listeners only. */
    int STATUS = 16;

    String value();

    int flag() default ISCOUNTED;
}
