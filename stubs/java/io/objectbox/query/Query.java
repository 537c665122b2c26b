/*
 * Stand-in for ObjectBox (native library not available on every machine), keeping objects in
 * memory: a built query, run against the box's objects at each find().
 */
package io.objectbox.query;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class Query<T> {
    private final Box<T> box;
    private final List<Predicate<T>> conditions;

    Query(Box<T> box, List<Predicate<T>> conditions) {
        this.box = box;
        this.conditions = conditions;
    }

    /** The matching objects in ID order; an empty list when none match. */
    public List<T> find() {
        List<T> result = new ArrayList<>();
        for (T entity : box.getAll()) {
            if (conditions.stream().allMatch(condition -> condition.test(entity))) {
                result.add(entity);
            }
        }
        return result;
    }
}
