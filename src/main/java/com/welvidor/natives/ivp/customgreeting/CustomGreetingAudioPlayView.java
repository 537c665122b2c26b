/*
 * Shows a custom greeting's audio as a tappable duration label on top of BaseAudioPlayView. The
 * constructor inflates the layout into this view. initPlayer then shows the base class's duration
 * and makes the whole root toggle playback on click. The play and pause icon hooks do nothing, so
 * the label is the only visible state.
 */
package com.welvidor.natives.ivp.customgreeting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.welvidor.ivp.core.widget.BaseAudioPlayView;

import app.databinding3.ViewCustomGreetingAudioPlayBinding;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CustomGreetingAudioPlayView extends BaseAudioPlayView {
    public static final int $stable = 8;
    @NotNull
    public final ViewCustomGreetingAudioPlayBinding binding;

    /**
     * Passes bit 2 to the synthetic constructor, which replaces the attribute set with null.
     */
    @JvmOverloads
    public CustomGreetingAudioPlayView(@NotNull Context context) {
        this(context, null, 2, null);
    }

    @JvmOverloads
    public CustomGreetingAudioPlayView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Inflating with attach set to true adds the layout as a child of this view.
        super(context, attributeSet, 0);
        ViewCustomGreetingAudioPlayBinding inflate = ViewCustomGreetingAudioPlayBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = inflate;
    }

    public /* synthetic */ CustomGreetingAudioPlayView(Context context, AttributeSet attributeSet, int i11, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i11 & 2) != 0 ? null : attributeSet);
    }

    @Override
    public void initPlayer() {
        updateDuration(getAudioDurationInSecond());
        this.binding.getRoot().setOnClickListener(view -> onRootClick(this, view));
    }

    public static final void onRootClick(CustomGreetingAudioPlayView customGreetingAudioPlayView, View view) {
        Intrinsics.checkNotNullParameter(customGreetingAudioPlayView, "this$0");
        customGreetingAudioPlayView.togglePlayback();
    }

    @Override
    public void setPauseIcon() {
    }

    /**
     * Posting moves the text change onto the label's UI thread queue, so callers may be on any
     * thread; for example, 12 is shown as "12s".
     */
    @Override
    @SuppressLint({"SetTextI18n"})
    public void updateDuration(int i11) {
        this.binding.voicePlayDuration.post(() -> updateDuration(this, i11));
    }

    public static final void updateDuration(CustomGreetingAudioPlayView customGreetingAudioPlayView, int i11) {
        Intrinsics.checkNotNullParameter(customGreetingAudioPlayView, "this$0");
        customGreetingAudioPlayView.binding.voicePlayDuration.setText(i11 + "s");
    }

    @Override
    public void setPlayIcon() {
    }
}
