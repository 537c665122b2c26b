package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;

/**
 * Stand-in for Huawei push topics (HMS SDK, needs HMS Core). Without HMS every topic call fails
 * at once.
 */
public class HmsMessaging {
    private HmsMessaging() {
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging();
    }

    public Task<Void> subscribe(String topic) {
        return new Task<>(new IllegalStateException("HMS push is not available"));
    }

    public Task<Void> unsubscribe(String topic) {
        return new Task<>(new IllegalStateException("HMS push is not available"));
    }
}
