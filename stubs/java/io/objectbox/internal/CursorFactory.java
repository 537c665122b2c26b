/*
 * Stand-in for ObjectBox (native library not available on every machine), keeping objects in
 * memory: creates the entity's Cursor, through which Box.put assigns the ID.
 */
package io.objectbox.internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public interface CursorFactory<T> {
    Cursor<T> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore);
}
