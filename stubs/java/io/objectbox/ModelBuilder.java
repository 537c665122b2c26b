/*
 * Stand-in for ObjectBox (native library not available on every machine), keeping objects in
 * memory: collects the model that MyObjectBox describes. build() encodes it as UTF-8 text, one
 * line per entity ("E name id uid flags") followed by one per property
 * ("P name type id uid flags"), which BoxStoreBuilder checks the registered Xxx_ classes against.
 */
package io.objectbox;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ModelBuilder {
    private final StringBuilder model = new StringBuilder();

    /**
     * ObjectBox writes the last entity, index and relation IDs into the model it builds; this
     * method and the next two drop their arguments, so the model text never holds them.
     */
    public ModelBuilder lastEntityId(int id, long uid) {
        return this;
    }

    public ModelBuilder lastIndexId(int id, long uid) {
        return this;
    }

    public ModelBuilder lastRelationId(int id, long uid) {
        return this;
    }

    public EntityBuilder entity(String name) {
        return new EntityBuilder(name);
    }

    public byte[] build() {
        return model.toString().getBytes(StandardCharsets.UTF_8);
    }

    public class EntityBuilder {
        private final String name;
        private int id;
        private long uid;
        private int flags;
        private final List<PropertyBuilder> properties = new ArrayList<>();

        EntityBuilder(String name) {
            this.name = name;
        }

        public EntityBuilder id(int id, long uid) {
            this.id = id;
            this.uid = uid;
            return this;
        }

        /**
         * The last property ID is dropped here, while ObjectBox keeps it in the entity's part of
         * the model.
         */
        public EntityBuilder lastPropertyId(int id, long uid) {
            return this;
        }

        public EntityBuilder flags(int flags) {
            this.flags = flags;
            return this;
        }

        public PropertyBuilder property(String name, int type) {
            PropertyBuilder property = new PropertyBuilder(name, type);
            properties.add(property);
            return property;
        }

        public ModelBuilder entityDone() {
            model.append("E ").append(name).append(' ').append(id).append(' ').append(uid)
                    .append(' ').append(flags).append('\n');
            for (PropertyBuilder property : properties) {
                model.append("P ").append(property.name).append(' ').append(property.type)
                        .append(' ').append(property.id).append(' ').append(property.uid)
                        .append(' ').append(property.flags).append('\n');
            }
            return ModelBuilder.this;
        }
    }

    public static class PropertyBuilder {
        private final String name;
        private final int type;
        private int id;
        private long uid;
        private int flags;

        PropertyBuilder(String name, int type) {
            this.name = name;
            this.type = type;
        }

        public PropertyBuilder id(int id, long uid) {
            this.id = id;
            this.uid = uid;
            return this;
        }

        public PropertyBuilder flags(int flags) {
            this.flags = flags;
            return this;
        }

        /**
         * The index ID is ignored, so the model text shows no index; ObjectBox records it with the
         * property.
         */
        public PropertyBuilder indexId(int id, long uid) {
            return this;
        }
    }
}
