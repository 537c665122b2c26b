/*
 * Stand-in for ObjectBox (native library not available on every machine), keeping objects in
 * memory: takes the model bytes and the Xxx_ classes from MyObjectBox.builder(). build() checks
 * that each Xxx_ class agrees with the model (entity ID, property names, IDs, ordinals and
 * types), then opens a store that writes nothing to disk.
 */
package io.objectbox;

import io.objectbox.annotation.apihint.Internal;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoxStoreBuilder {
    private final byte[] model;
    private final List<EntityInfo<?>> entityInfos = new ArrayList<>();

    @Internal
    public BoxStoreBuilder(byte[] model) {
        this.model = model;
    }

    @Internal
    public void entity(EntityInfo<?> entityInfo) {
        entityInfos.add(entityInfo);
    }

    /** Accepted for the callers' sake; objects stay in memory, so nothing goes there. */
    public BoxStoreBuilder directory(File directory) {
        return this;
    }

    /** Accepted for the callers' sake; there are no reader slots to limit. */
    public BoxStoreBuilder maxReaders(int maxReaders) {
        return this;
    }

    public BoxStore build() {
        // Entity name -> "id", and "entity.property" -> "type id", from the model text.
        Map<String, String> entities = new HashMap<>();
        Map<String, String> properties = new HashMap<>();
        String entity = null;
        for (String line : new String(model, StandardCharsets.UTF_8).split("\n")) {
            String[] parts = line.split(" ");
            if (parts[0].equals("E")) {
                entity = parts[1];
                entities.put(entity, parts[2]);
            } else if (parts[0].equals("P")) {
                properties.put(entity + "." + parts[1], parts[2] + " " + parts[3]);
            }
        }
        for (EntityInfo<?> info : entityInfos) {
            String name = info.getEntityName();
            if (!String.valueOf(info.getEntityId()).equals(entities.get(name))) {
                throw new IllegalStateException("Entity " + name + " ID " + info.getEntityId() + " is not in the model");
            }
            Property<?>[] all = info.getAllProperties();
            for (int i = 0; i < all.length; i++) {
                Property<?> property = all[i];
                String expected = typeCode(property.type) + " " + property.id;
                if (property.ordinal != i || !expected.equals(properties.get(name + "." + property.name))) {
                    throw new IllegalStateException(name + "_." + property.name + " (type " + expected
                            + ", ordinal " + property.ordinal + ") does not match the model: "
                            + properties.get(name + "." + property.name));
                }
            }
            if (!info.getIdProperty().isId) {
                throw new IllegalStateException(name + "_ has no ID property");
            }
        }
        return new BoxStore(entityInfos);
    }

    /** The model's property type numbers for the Java types the entities use. */
    private static int typeCode(Class<?> type) {
        if (type == boolean.class || type == Boolean.class) {
            return 1;
        } else if (type == int.class || type == Integer.class) {
            return 5;
        } else if (type == long.class || type == Long.class) {
            return 6;
        } else if (type == String.class) {
            return 9;
        } else if (type == byte[].class) {
            return 23;
        }
        throw new IllegalStateException("No model type for " + type);
    }
}
