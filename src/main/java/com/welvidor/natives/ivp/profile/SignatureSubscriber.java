/*
 * Receives the response of the signature update and returns the saved text to the caller of
 * EditSignatureActivity. onNext ignores the response body, sets result code -1, which is
 * Activity.RESULT_OK, with the trimmed value under "signature", and finishes the activity. Failure
 * callbacks are left to ErrorObserver.
 */
package com.welvidor.natives.ivp.profile;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import observer.ErrorObserver;

import org.jetbrains.annotations.NotNull;

public final class SignatureSubscriber extends ErrorObserver<Object> {
    public final String signature;
    public final EditSignatureActivity activity;

    public SignatureSubscriber(String signature2, EditSignatureActivity activity2) {
        this.signature = signature2;
        this.activity = activity2;
    }

    @Override
    public void onNext(@NotNull Object response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intent intent = new Intent();
        intent.putExtra("signature", this.signature);
        this.activity.setResult(-1, intent);
        this.activity.finish();
    }
}
