/*
 * Process-wide switch that starts false. enable only ever sets it to true, though the public field
 * can be written directly.
 */
package app.faceverify;

public class FeatureFlag {

    public boolean enabled = false;

    public FeatureFlag() {}

    public static FeatureFlag getInstance() {
        return Holder.get();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void enable() {
        enabled = true;
    }

    // Lazily created singleton instance
    public static class Holder {
        /**
         * Created once, when Holder is first initialized on the first getInstance call, under the
         * JVM's class-initialization lock.
         */
        public static final FeatureFlag INSTANCE = new FeatureFlag();

        public static FeatureFlag get() {
            return INSTANCE;
        }
    }
}
