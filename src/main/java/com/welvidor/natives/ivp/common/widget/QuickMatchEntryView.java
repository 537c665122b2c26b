package com.welvidor.natives.ivp.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.welvidor.ivp.core.data.dao.AVOrderDao;

import javax.inject.Inject;

import app.databinding2.QuickMatchEntryBinding;

/**
 * The main page's quick-match buttons: video match (on) and voice match (off).
 */
public class QuickMatchEntryView extends Hilt_QuickMatchEntryView {

    public interface Listener {
        void onMatchOn();

        void onMatchOff();
    }

    @Inject
    public AVOrderDao avOrderDao;

    private final QuickMatchEntryBinding binding;
    private Listener listener;

    public QuickMatchEntryView(Context context) {
        this(context, null);
    }

    public QuickMatchEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = QuickMatchEntryBinding.inflate(LayoutInflater.from(context), this, true);
        binding.hostVideoMatch.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMatchOn();
            }
        });
        binding.hostAudioMatch.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMatchOff();
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * While a match runs, the matching mark stands in for the two buttons.
     */
    public void setState(boolean matching) {
        binding.matching.setVisibility(matching ? VISIBLE : GONE);
        binding.answerGroup.setVisibility(matching ? GONE : VISIBLE);
    }
}
