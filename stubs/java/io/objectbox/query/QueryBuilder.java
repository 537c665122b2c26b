/*
 * Stand-in for ObjectBox (native library not available on every machine), keeping objects in
 * memory: string conditions on a Property, all of which an object must meet. Each reads the
 * entity field named like the property.
 */
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

public class QueryBuilder<T> {

    public enum StringOrder {
        CASE_INSENSITIVE,
        CASE_SENSITIVE
    }

    private final Box<T> box;
    private final List<Predicate<T>> conditions = new ArrayList<>();

    @Internal
    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public QueryBuilder<T> equal(Property<T> property, String value, StringOrder order) {
        conditions.add(entity -> {
            Object stored = read(entity, property);
            return stored != null && (order == StringOrder.CASE_SENSITIVE
                    ? stored.equals(value) : ((String) stored).equalsIgnoreCase(value));
        });
        return this;
    }

    public QueryBuilder<T> contains(Property<T> property, String value, StringOrder order) {
        conditions.add(entity -> {
            Object stored = read(entity, property);
            if (stored == null) {
                return false;
            }
            return order == StringOrder.CASE_SENSITIVE ? ((String) stored).contains(value)
                    : ((String) stored).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT));
        });
        return this;
    }

    /**
     * The conditions are copied, so this builder can take more conditions and build again, unlike
     * ObjectBox, which closes its builder once build() returns.
     */
    public Query<T> build() {
        return new Query<>(box, new ArrayList<>(conditions));
    }

    private static Object read(Object entity, Property<?> property) {
        for (Class<?> type = entity.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(property.name);
                field.setAccessible(true);
                return field.get(entity);
            } catch (NoSuchFieldException e) {
                // Declared further up, if anywhere.
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException(entity.getClass() + " has no field " + property.name);
    }
}
