/*
 * Stand-in for ObjectBox (native library not available on every machine), keeping objects in
 * memory: the objects of one entity, by ID. put goes through the entity's Cursor, which sets the
 * ID on the object: 0 means new, and new IDs count up from 1 per entity. get returns the object
 * that was put, not a copy.
 */
package io.objectbox;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeMap;

public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> entityInfo;
    private TreeMap<Long, T> objects = new TreeMap<>();
    private long lastId;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    public T get(long id) {
        synchronized (store) {
            return objects.get(id);
        }
    }

    public List<T> getAll() {
        synchronized (store) {
            return new ArrayList<>(objects.values());
        }
    }

    public long put(T entity) {
        synchronized (store) {
            Cursor<T> cursor = entityInfo.getCursorFactory().createCursor(new Transaction(), Cursor.newHandle(), store);
            try {
                long id = cursor.put(entity);
                objects.put(id, entity);
                return id;
            } finally {
                cursor.close();
            }
        }
    }

    public void remove(Collection<T> entities) {
        synchronized (store) {
            for (T entity : entities) {
                objects.remove(entityInfo.getIdGetter().getId(entity));
            }
        }
    }

    public void removeAll() {
        synchronized (store) {
            objects.clear();
        }
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    long assignId(long id) {
        if (id == 0) {
            return ++lastId;
        }
        lastId = Math.max(lastId, id);
        return id;
    }

    /** What runInTx restores if its body throws: the objects and the ID sequence. */
    Runnable snapshot() {
        TreeMap<Long, T> savedObjects = new TreeMap<>(objects);
        long savedLastId = lastId;
        return () -> {
            objects = savedObjects;
            lastId = savedLastId;
        };
    }
}
