/*
 * Dagger factory for AuthController. get() builds a new instance on every call, so the Singleton
 * named in the scope metadata is not applied inside this class. The factory itself is one shared
 * instance held in a nested holder class.
 */
package app.common2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class SingletonProviderFactory implements Factory<AuthController> {

    @Override
    public AuthController get() {
        return provideInstance();
    }

    public static AuthController provideInstance() {
        return new AuthController();
    }

    public static SingletonProviderFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static final class SingletonHolder {
        public static final SingletonProviderFactory INSTANCE = new SingletonProviderFactory();

        public static SingletonProviderFactory getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }
}
