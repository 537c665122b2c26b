/*
 * Converts a greeting response into GreetingPageInfo for Transformations.map in
 * CustomGreetingViewModel. The shared INSTANCE has no fields, so reusing it across view models
 * carries nothing between them.
 */
package app.greeting;

import app.util.Seconds;

import com.welvidor.natives.ivp.common.bean.response.CustomGreetingInfoResponse;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Maps the saved greeting response to the page state shown on screen.
 */
public final class GreetingPageMapper extends Lambda<GreetingPageInfo> implements Function1<CustomGreetingInfoResponse, GreetingPageInfo> {
    public static final GreetingPageMapper INSTANCE = new GreetingPageMapper();

    public GreetingPageMapper() {
        super(1);
    }

    @Override
    @Nullable
    public final GreetingPageInfo invoke(@Nullable CustomGreetingInfoResponse customGreetingInfoResponse) {
        // A null response yields a null page, so pageInfo observers must handle null when no
        // greeting is saved.
        if (customGreetingInfoResponse == null) {
            return null;
        }
        // Always wraps the audio URL and time in a GreetingAudio, so the page's audio is never
        // null, even when the response's audio URL is empty.
        return new GreetingPageInfo(customGreetingInfoResponse.getText(), new GreetingAudio(customGreetingInfoResponse.getAudioUrl(), Seconds.constructorImpl(customGreetingInfoResponse.getTime()), null), customGreetingInfoResponse.getImgUrl());
    }
}
