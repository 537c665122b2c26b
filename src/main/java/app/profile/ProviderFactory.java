/*
 * Dagger factory whose get() builds a new RequestRepository on every call. The factory itself is a
 * single instance held in SingletonHolder, created when that nested class is first initialized and
 * handed out by getInstance.
 */
package app.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProviderFactory implements Factory<RequestRepository> {

    public static final class SingletonHolder {
        public static final ProviderFactory INSTANCE = new ProviderFactory();

        public static ProviderFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public RequestRepository get() {
        return newInstance();
    }

    public static ProviderFactory getInstance() {
        return ProviderFactory.SingletonHolder.getInstance();
    }

    public static RequestRepository newInstance() {
        return new RequestRepository();
    }
}
