/*
 * Describes the Car entity to ObjectBox: its database name, entity id, cursor factory, id getter
 * and one Property per stored field. Each EntityInfo method simply returns one of these static
 * constants. The entity id 3 and the property ids must match buildEntityCar in MyObjectBox, whose
 * builder() registers __INSTANCE with the store.
 */
package com.welvidor.ivp.core.data;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity [Car].
 */
public final class Car_ implements EntityInfo<Car> {
    public static final String __DB_NAME = "Car";

    public static final int __ENTITY_ID = 3;

    public static final String __ENTITY_NAME = "Car";

    public static final Class<Car> __ENTITY_CLASS = Car.class;

    public static final CursorFactory<Car> __CURSOR_FACTORY = new CarCursor.Factory();

    @Internal
    public static final CarIdGetter __ID_GETTER = new CarIdGetter();

    /**
     * Declared before the Property fields because they receive it as their owner during static
     * initialization; moved below them, they would be handed null.
     */
    public static final Car_ __INSTANCE = new Car_();

    /**
     * The arguments are the owner, the ordinal (its index in __ALL_PROPERTIES), the property id
     * from the model, the Java type and the name, and true marks this as the id property.
     */
    public static final Property<Car> id = new Property<>(__INSTANCE,
            0,
            1,
            long.class,
            "id",
            true,
            "id");

    /**
     * carId has ordinal 1 but property id 8, the id buildEntityCar gives it, so ordinals and
     * property ids are not interchangeable.
     */
    public static final Property<Car> carId = new Property<>(__INSTANCE,
            1,
            8,
            int.class,
            "carId");

    public static final Property<Car> desc = new Property<>(__INSTANCE,
            2,
            2,
            String.class,
            "desc");

    public static final Property<Car> canBuy = new Property<>(__INSTANCE,
            3,
            3,
            int.class,
            "canBuy");

    public static final Property<Car> days = new Property<>(__INSTANCE,
            4,
            4,
            int.class,
            "days");

    public static final Property<Car> gold = new Property<>(__INSTANCE,
            5,
            5,
            int.class,
            "gold");

    public static final Property<Car> remark = new Property<>(__INSTANCE,
            6,
            6,
            String.class,
            "remark");

    public static final Property<Car> name = new Property<>(__INSTANCE,
            7,
            7,
            String.class,
            "name");

    /**
     * The order must follow the ordinals 0 to 7 given to each Property above.
     */
    @SuppressWarnings("unchecked") public static final Property<Car>[] __ALL_PROPERTIES = new Property[]{
            id,
            carId,
            desc,
            canBuy,
            days,
            gold,
            remark,
            name
    };

    public static final Property<Car> __ID_PROPERTY = id;

    @Internal
    public static final class CarIdGetter implements IdGetter<Car> {
        /**
         * Reads the id field directly, so a null Car throws NullPointerException.
         */
        @Override
        public long getId(Car object) {
            return object.id;
        }
    }

    @Override
    public Property<Car>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Car> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<Car> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Car> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<Car> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }
}
