/*
 * Stand-in for ObjectBox (native library not available on every machine), keeping objects in
 * memory: base of the generated-style XxxCursor classes. Their put passes every property to the
 * collect methods; here those only settle the ID, since Box keeps the object itself.
 */
package io.objectbox;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Cursor<T> {
    /** Set on the last collect call of a put, the one that carries the object's ID. */
    private static final int PUT_FLAG_COMPLETE = 2;

    private static final AtomicLong lastHandle = new AtomicLong();
    private static final Map<Long, Box<?>> openCursors = new ConcurrentHashMap<>();

    protected final long cursor;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.cursor = cursor;
        openCursors.put(cursor, boxStore.boxFor(entityInfo.getEntityClass()));
    }

    public abstract long getId(T entity);

    public abstract long put(T entity);

    public void close() {
        openCursors.remove(cursor);
    }

    static long newHandle() {
        return lastHandle.incrementAndGet();
    }

    /** The given ID if non-zero, else the entity's next one; 0 before the last call of a put. */
    private static long assignId(long cursor, long keyId, int flags) {
        if ((flags & PUT_FLAG_COMPLETE) == 0) {
            return 0;
        }
        Box<?> box = openCursors.get(cursor);
        if (box == null) {
            throw new IllegalStateException("Cursor " + cursor + " is closed");
        }
        return box.assignId(keyId);
    }

    // Digits count the string, byte array, long, int, float and double slots.
    protected static long collect313311(long cursor, long keyId, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idBA1, byte[] valueBA1,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3, int idInt1, int valueInt1,
                                        int idInt2, int valueInt2, int idInt3, int valueInt3,
                                        int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        return assignId(cursor, keyId, flags);
    }

    protected static long collect400000(long cursor, long keyId, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idStr4, String valueStr4) {
        return assignId(cursor, keyId, flags);
    }

    protected static long collect004000(long cursor, long keyId, int flags,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3, int idLong4, long valueLong4) {
        return assignId(cursor, keyId, flags);
    }
}
