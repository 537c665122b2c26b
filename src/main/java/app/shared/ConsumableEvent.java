package app.shared;

/**
 * A value sent once through LiveData: consume() hands it out the first time only, peek() reads it
 * at any time.
 */
public final class ConsumableEvent<T> {
    private final T content;
    private boolean handled;

    public ConsumableEvent(T content) {
        this.content = content;
    }

    /**
     * The content on the first call, null on every later one.
     */
    public T consume() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }

    public T getContentIfNotHandled() {
        return consume();
    }

    public T peek() {
        return content;
    }
}
