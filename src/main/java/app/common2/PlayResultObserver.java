/*
 * Observer for the profile update started in CredentialViewModel.requestFastCall. It keeps the
 * values from that call and, when the call completes, sets either an Intent or null on the view
 * model's mutable intent field.
 */
package app.common2;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;

import observer.ErrorObserver;

/**
 * Turns the updateProfile outcome into the Intent posted on the view model's intentResult.
 */
public final class PlayResultObserver extends ErrorObserver<Object> {
    private final String fastUrl;
    private final String audioUrl;
    private final int audioTime;
    private final CredentialViewModel viewModel;

    public PlayResultObserver(String fastUrl, String audioUrl, int audioTime, CredentialViewModel viewModel) {
        this.fastUrl = fastUrl;
        this.audioUrl = audioUrl;
        this.audioTime = audioTime;
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(@NotNull Object response) {
        Intent data = new Intent();
        // The extra names differ from the field names (audioUrl is stored as "access_url"), so
        // readers must use these keys.
        data.putExtra("fast_url", this.fastUrl);
        data.putExtra("access_url", this.audioUrl);
        data.putExtra("audio_time", this.audioTime);
        viewModel.mutableIntent.setValue(data);
    }

    /**
     * Base error handling runs first, then null signals the failure, so observers of intentResult
     * must check for null.
     */
    @Override
    public void onError(@NotNull Throwable e) {
        super.onError(e);
        viewModel.mutableIntent.setValue(null);
    }
}
