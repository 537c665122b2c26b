/*
 * Stand-in for ObjectBox (native library not available on every machine), keeping objects in
 * memory: marks an entity class. Nothing reads it at run time; the model comes from MyObjectBox.
 */
package io.objectbox.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Entity {
}
