package com.huawei.hmf.tasks;

/**
 * Stand-in for Huawei's task result type (HMS SDK). The stand-in tasks are finished when handed
 * out: listeners run at once.
 */
public class Task<T> {
    private final Exception exception;

    public Task(Exception exception) {
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
