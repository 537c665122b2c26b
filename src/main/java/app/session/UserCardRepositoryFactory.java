/*
 * Dagger factory for UserCardRepository. create hands out one shared factory from InstanceHolder,
 * while get and newInstance build a new repository on each call, and each repository opens its own
 * box from the shared ObjectBox store.
 */
package app.session;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserCardRepositoryFactory implements Factory<UserCardRepository> {

    @Override
    public UserCardRepository get() {
        return newInstance();
    }

    public static UserCardRepositoryFactory create() {
        return InstanceHolder.instance();
    }

    public static UserCardRepository newInstance() {
        return new UserCardRepository();
    }

    public static final class InstanceHolder {

        public static final UserCardRepositoryFactory INSTANCE = new UserCardRepositoryFactory();

        public static UserCardRepositoryFactory instance() {
            return INSTANCE;
        }
    }
}
