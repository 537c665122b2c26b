/*
 * Stand-in for ObjectBox (native library not available on every machine), keeping objects in
 * memory: one Box per registered entity class, nothing written to disk.
 */
package io.objectbox;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BoxStore {
    private final Map<Class<?>, Box<?>> boxes = new LinkedHashMap<>();
    private int txDepth;

    BoxStore(List<EntityInfo<?>> entityInfos) {
        for (EntityInfo<?> entityInfo : entityInfos) {
            addBox(entityInfo);
        }
    }

    private <T> void addBox(EntityInfo<T> entityInfo) {
        boxes.put(entityInfo.getEntityClass(), new Box<>(this, entityInfo));
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            throw new IllegalArgumentException(entityClass + " is not a known entity");
        }
        return box;
    }

    /**
     * Runs the body holding the store's lock. If it throws, every box gets back the objects and
     * IDs it had before; a nested call joins the outer one.
     */
    public void runInTx(Runnable runnable) {
        synchronized (this) {
            if (txDepth > 0) {
                runnable.run();
                return;
            }
            List<Runnable> rollback = new ArrayList<>();
            for (Box<?> box : boxes.values()) {
                rollback.add(box.snapshot());
            }
            txDepth++;
            try {
                runnable.run();
            } catch (RuntimeException | Error e) {
                for (Runnable restore : rollback) {
                    restore.run();
                }
                throw e;
            } finally {
                txDepth--;
            }
        }
    }
}
