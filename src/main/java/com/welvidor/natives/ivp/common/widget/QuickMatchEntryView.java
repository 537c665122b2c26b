package com.welvidor.natives.ivp.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.welvidor.ivp.core.data.dao.AVOrderDao;

import javax.inject.Inject;

import app.databinding2.QuickMatchEntryBinding;

/**
 * The quick-match buttons of the main page (Listener) and the chat page (Callback): video match
 * and voice match; while a match runs, the matching mark stands in for them.
 */
public class QuickMatchEntryView extends Hilt_QuickMatchEntryView {

    public interface Listener {
        void onVideoMatch();

        void onAudioMatch();
    }

    public interface Callback {
        void onClickVideo();

        void onClickAudio();
    }

    @Inject
    public AVOrderDao avOrderDao;

    private final QuickMatchEntryBinding binding;
    private Listener listener;
    private Callback callback;

    public QuickMatchEntryView(Context context) {
        this(context, null);
    }

    public QuickMatchEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = QuickMatchEntryBinding.inflate(LayoutInflater.from(context), this, true);
        binding.hostVideoMatch.setOnClickListener(v -> {
            if (listener != null) {
                listener.onVideoMatch();
            }
            if (callback != null) {
                callback.onClickVideo();
            }
        });
        binding.hostAudioMatch.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAudioMatch();
            }
            if (callback != null) {
                callback.onClickAudio();
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * While a match runs, the matching mark stands in for the two buttons.
     */
    public void setState(boolean matching) {
        binding.matching.setVisibility(matching ? VISIBLE : GONE);
        binding.answerGroup.setVisibility(matching ? GONE : VISIBLE);
    }

    public void setMatchState(boolean matching) {
        setState(matching);
    }
}
