/*
 * A profile audio button that uses a single TextView both as its play/pause control and as its
 * duration label. The base player calls the overridden hooks: initPlayer shows the duration and
 * makes a tap toggle playback, onPlaybackReady shows the duration again and resets the icon to
 * play, and setPlayIcon/setPauseIcon swap the drawable on the label's left side.
 */
package com.welvidor.natives.ivp.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import carbon.widget.TextView;

import com.welvidor.ivp.core.widget.BaseAudioPlayView;
import com.welvidor.natives.ivp.R;
import com.umeng.analytics.MobclickAgent;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class SocialProfileAudioPlayView extends BaseAudioPlayView {

    public @NotNull TextView audioPlayer;

    @JvmOverloads
    public SocialProfileAudioPlayView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing this as the root attaches the inflated layout as children of this view, so the
        // audio_player lookup on the returned view finds the label inside this view.
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_social_profile_audio_play, this);
        audioPlayer = contentView.findViewById(R.id.audio_player);
    }

    @JvmOverloads
    public SocialProfileAudioPlayView(@NotNull Context context) {
        this(context, null, 0);
    }

    @JvmOverloads
    public SocialProfileAudioPlayView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void initPlayer() {
        // The duration is shown before any playback starts, so the label shows a value as soon as
        // the player is set up.
        updateDuration(getAudioDurationInSecond());
        audioPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event is sent on every tap, before the toggle, whether that tap
                // starts or pauses playback.
                MobclickAgent.onEvent(getContext(), "voice_audition_clicked", "profile");
                togglePlayback();
            }
        });
    }

    @Override
    public void onPlaybackReady() {
        super.onPlaybackReady();
        // The duration is read again once playback is ready, and the icon goes back to play, so
        // the label matches the prepared audio.
        updateDuration(getAudioDurationInSecond());
        setPlayIcon();
    }

    @Override
    public void updateDuration(int duration) {
        // Posting to the label queues the text change on the UI thread, so this method can be
        // called from a player callback thread. The value appears as a bare number, for example 15
        // becomes "15".
        audioPlayer.post(() -> audioPlayer.setText(String.valueOf(duration)));
    }

    @Override
    public void setPlayIcon() {
        // Only the left drawable is set. The zeros clear the top, right and bottom drawables.
        audioPlayer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.social_profile_audio_play, 0, 0, 0);
    }

    @Override
    public void setPauseIcon() {
        audioPlayer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.social_profile_audio_pause, 0, 0, 0);
    }

}
