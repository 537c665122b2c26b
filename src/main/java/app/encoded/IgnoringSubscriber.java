package app.encoded;

import observer.ErrorObserver;

import org.jetbrains.annotations.NotNull;

/**
 * Observer that does nothing with the emitted value.
 */
public final class IgnoringSubscriber extends ErrorObserver<Object> {

    @Override
    public void onNext(@NotNull Object t) {
    }
}
