package app.rx;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Retries a request that failed on the network, up to {@link #MAX_RETRIES} times, one second apart.
 * Other errors, such as a server error code, are not retried.
 */
public class RetryTransformer<T> implements ObservableTransformer<T, T> {
    public static final int MAX_RETRIES = 2;

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.retryWhen(errors -> errors.zipWith(Observable.range(1, MAX_RETRIES + 1), (error, attempt) -> {
            if (!(error instanceof IOException) || attempt > MAX_RETRIES) {
                throw error instanceof Exception ? (Exception) error : new RuntimeException(error);
            }
            return attempt;
        }).flatMap(attempt -> Observable.timer(1, TimeUnit.SECONDS)));
    }
}
