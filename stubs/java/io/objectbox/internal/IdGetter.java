/*
 * Stand-in for ObjectBox (native library not available on every machine), keeping objects in
 * memory: reads an entity's ID, 0 for an object never put.
 */
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T object);
}
