package rx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The subscriptions a screen holds; clear drops them and keeps the bag usable, dispose also
 * refuses any added later.
 */
public final class DisposableBag {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean add(Disposable disposable) {
        return disposables.add(disposable);
    }

    public void clear() {
        disposables.clear();
    }

    public void dispose() {
        disposables.dispose();
    }
}
