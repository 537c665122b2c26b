/*
 * Stand-in for ObjectBox (native library not available on every machine), keeping objects in
 * memory: turns a property type the database cannot hold into one it can, and back.
 */
package io.objectbox.converter;

public interface PropertyConverter<P, D> {
    P convertToEntityProperty(D databaseValue);

    D convertToDatabaseValue(P entityProperty);
}
