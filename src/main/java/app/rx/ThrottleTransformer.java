package app.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Drops a reply that follows the last one handed on by less than {@link #WINDOW_MS}.
 */
public class ThrottleTransformer implements Function<Object, ObservableSource<Object>> {
    public static final long WINDOW_MS = 500L;
    private long lastEmitted;

    @Override
    public synchronized ObservableSource<Object> apply(Object reply) {
        long now = System.currentTimeMillis();
        if (now - lastEmitted < WINDOW_MS) {
            return Observable.empty();
        }
        lastEmitted = now;
        return Observable.just(reply);
    }
}
