/*
 * Manages one lazily created banner TextView inside a container the caller supplies. show creates
 * the view on first use, sets its text from the packet's total coins and restarts a single dismiss
 * timer. dismiss cancels the timer and removes the view, so the next show builds a new one. The
 * timer is posted on the container and cancelled with the same runnable instance, so repeated
 * shows keep only one pending dismissal.
 */
package com.welvidor.rongim.redpacket;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.chuliao.chuliao.R;
import com.welvidor.rongim.conversation.MessageUiModel;

/**
 * Shows a chat room's red packet as a banner inside the given container. A banner hides itself
 * after a few seconds, on a tap, on dismiss, or when the owner's lifecycle is destroyed.
 */
public final class RedPacketBannerManager implements DefaultLifecycleObserver {
    public static final long SHOW_DURATION_MS = 5000L;

    public final FrameLayout container;
    public TextView bannerView;
    public final Runnable dismissRunnable = this::dismiss;

    public RedPacketBannerManager(@NonNull FrameLayout container) {
        this.container = container;
    }

    public void show(@NonNull MessageUiModel.RedPacketItem redPacket) {
        // Only the first show after creation or after a dismiss builds and adds the view. Later
        // shows reuse it.
        if (bannerView == null) {
            bannerView = new TextView(container.getContext());
            bannerView.setGravity(Gravity.CENTER);
            bannerView.setTextColor(Color.WHITE);
            bannerView.setBackgroundColor(Color.parseColor("#FF5A5A"));
            int padding = (int) (10 * container.getResources().getDisplayMetrics().density);
            bannerView.setPadding(padding, padding, padding, padding);
            bannerView.setOnClickListener(v -> dismiss());
            container.addView(bannerView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        bannerView.setText(container.getContext().getString(R.string.red_packet_banner, redPacket.getTotalCoin()));
        bannerView.setVisibility(View.VISIBLE);
        // Removing the callback before posting restarts the 5000 ms window. For example, a second
        // show at 3 s keeps the banner up until 8 s.
        container.removeCallbacks(dismissRunnable);
        container.postDelayed(dismissRunnable, SHOW_DURATION_MS);
    }

    public void dismiss() {
        container.removeCallbacks(dismissRunnable);
        if (bannerView != null) {
            container.removeView(bannerView);
            bannerView = null;
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        dismiss();
    }
}
