package com.huawei.hmf.tasks;

/**
 * Stand-in for Huawei's task completion listener (HMS SDK).
 */
public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
