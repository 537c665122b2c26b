/*
 * Dagger factory for NoArgProvider. create returns one shared factory held in InstanceHolder,
 * while get and newInstance build a fresh NoArgProvider on every call, so the factory itself
 * caches nothing.
 */
package app.session;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NoArgProviderFactory implements Factory<NoArgProvider> {

    @Override
    public NoArgProvider get() {
        return newInstance();
    }

    public static NoArgProviderFactory create() {
        return InstanceHolder.instance();
    }

    public static NoArgProvider newInstance() {
        return new NoArgProvider();
    }

    public static final class InstanceHolder {

        public static final NoArgProviderFactory INSTANCE = new NoArgProviderFactory();

        public static NoArgProviderFactory instance() {
            return INSTANCE;
        }
    }
}
