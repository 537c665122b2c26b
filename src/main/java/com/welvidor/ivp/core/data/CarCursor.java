/*
 * Writes Car objects into ObjectBox, reading the public fields directly and setting the assigned
 * row id back into entity.id. The Factory creates a cursor for each transaction, and getId goes
 * through Car_'s id getter.
 */
package com.welvidor.ivp.core.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity [Car].
 */
public final class CarCursor extends Cursor<Car> {
    private final static Car_.CarIdGetter ID_GETTER = Car_.__ID_GETTER;

    /**
     * Model property ids taken from Car_ when this class loads; put keys each value by them.
     */
    private final static int __ID_carId = Car_.carId.id;
    private final static int __ID_desc = Car_.desc.id;
    private final static int __ID_canBuy = Car_.canBuy.id;
    private final static int __ID_days = Car_.days.id;
    private final static int __ID_gold = Car_.gold.id;
    private final static int __ID_remark = Car_.remark.id;
    private final static int __ID_name = Car_.name.id;

    @Internal
    public static final class Factory implements CursorFactory<Car> {
        @Override
        public Cursor<Car> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CarCursor(tx, cursor, boxStore);
        }
    }

    @Override
    public long getId(Car entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(Car entity) {
        String desc = entity.desc;
        // A null string yields id 0, which skips that slot, so no value is stored for it.
        int __id1 = desc != null ? __ID_desc : 0;
        String remark = entity.remark;
        int __id2 = remark != null ? __ID_remark : 0;
        String name = entity.name;
        int __id3 = name != null ? __ID_name : 0;
        // Three int slots are taken by carId, canBuy and days, so gold is widened into a long
        // slot.
        long __assignedId = collect313311(cursor, entity.id, 3,
                __id1, desc, __id2, remark, __id3, name, 0, null, __ID_gold, entity.gold, 0, 0L,
                0, 0L, __ID_carId, entity.carId, __ID_canBuy, entity.canBuy,
                __ID_days, entity.days, 0, 0.0F, 0, 0.0);
        // The single call above used flag 3, which is flags 1 and 2 together: one call both opens
        // and completes the put, because three strings, one long and three ints fit in one
        // collect313311.
        entity.id = __assignedId;
        return __assignedId;
    }

    public CarCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Car_.__INSTANCE, boxStore);
    }
}
