/*
 * A container that switches between a loading animation, a hint text with an icon, and an empty
 * layout with a logo. Each show or hide method looks up its child views by id on every call, so
 * the layout must already contain views with those ids. The fields loadingImage and
 * loadingDrawable carry state between calls: startLoadingAnimation stores the drawable, and
 * stopLoadingAnimation stops it and hides the image only if one was stored. Each method except
 * showLoading stops any running animation before changing the visibility of the other children.
 */
package com.welvidor.natives.ivp.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;

import com.welvidor.natives.ivp.R;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class EmptyView extends LinearLayout {
    public static final int STABILITY_PARAMS = 8;

    @Nullable
    public ImageView loadingImage;

    @Nullable
    public AnimationDrawable loadingDrawable;

    @JvmOverloads
    public EmptyView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @JvmOverloads
    public EmptyView(@NotNull Context context) {
        this(context, null);
    }

    public final void showEmptyWithLogo(int drawableResId) {
        TextView emptyHintView = findViewById(R.id.tv_empty);
        // Looked up again here so that stopLoadingAnimation has an image to hide even if this is
        // the first call on the view.
        loadingImage = findViewById(R.id.iv_loading);
        stopLoadingAnimation();
        LinearLayout emptyLayout = findViewById(R.id.ll_new_empty_tip);
        Button loginButton = findViewById(R.id.btn_login);
        ImageView emptyViewLogo = findViewById(R.id.iv_empty_view_logo);

        // The logo is set as the background, not as the image content.
        emptyViewLogo.setBackgroundResource(drawableResId);

        emptyHintView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the button's space in the layout, whereas GONE would let the other
        // children shift.
        loginButton.setVisibility(View.INVISIBLE);
    }

    public final void showNoNetwork(@Nullable OnClickListener onClickListener) {
        TextView emptyHintView = findViewById(R.id.tv_empty);
        loadingImage = findViewById(R.id.iv_loading);
        stopLoadingAnimation();
        LinearLayout emptyLayout = findViewById(R.id.ll_new_empty_tip);
        // The string resource is parsed as HTML, so markup inside it renders as styled text.
        Spanned message = HtmlCompat.fromHtml(
                getResources().getString(R.string.imi_common_empty_no_network),
                HtmlCompat.FROM_HTML_MODE_COMPACT
        );
        emptyHintView.setText(message);
        // The caller's listener runs when the hint is tapped; passing null removes any earlier
        // listener.
        emptyHintView.setOnClickListener(onClickListener);
        // A 0 resource id means no drawable, so only the top position gets an icon.
        emptyHintView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ivp_common_no_connection_indicator, 0, 0);
        emptyLayout.setVisibility(View.GONE);
        emptyHintView.setVisibility(View.VISIBLE);
    }

    public final void showMessage(int messageResId) {
        Spanned message = HtmlCompat.fromHtml(
                getResources().getString(messageResId),
                HtmlCompat.FROM_HTML_MODE_COMPACT
        );

        // Reuses showSpannedMessage, so a resource message and a prebuilt Spanned end up looking
        // the same.
        showSpannedMessage(message);
    }

    public final void showSpannedMessage(Spanned message) {
        TextView emptyHintView = findViewById(R.id.tv_empty);
        loadingImage = findViewById(R.id.iv_loading);
        stopLoadingAnimation();
        LinearLayout emptyLayout = findViewById(R.id.ll_new_empty_tip);
        emptyHintView.setText(message);
        emptyHintView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ivp_common_list_empty, 0, 0);
        // Clears a listener that showNoNetwork may have set, so a plain message does not respond
        // to taps.
        emptyHintView.setOnClickListener(null);
        emptyLayout.setVisibility(View.GONE);
        emptyHintView.setVisibility(View.VISIBLE);
    }

    public final void showLoading() {
        TextView emptyHintView = findViewById(R.id.tv_empty);
        // Must be assigned before startLoadingAnimation, which sets the image background.
        loadingImage = findViewById(R.id.iv_loading);
        startLoadingAnimation();
        LinearLayout emptyLayout = findViewById(R.id.ll_new_empty_tip);
        emptyLayout.setVisibility(View.GONE);
        // Made visible after the animation starts, because an earlier stopLoadingAnimation call
        // may have hidden it.
        loadingImage.setVisibility(View.VISIBLE);
        emptyHintView.setVisibility(View.GONE);
    }

    public final void startLoadingAnimation() {
        // A new drawable is loaded on every call, and the image then shows that drawable.
        Drawable drawable =
                ResourcesCompat.getDrawable(getResources(), R.drawable.ivp_loading_refresh, null);
        loadingImage.setBackground(drawable);
        // Cleared first, so that if the resource is not an AnimationDrawable, stopLoadingAnimation
        // finds nothing to stop.
        loadingDrawable = null;
        if (drawable instanceof AnimationDrawable) {
            loadingDrawable = (AnimationDrawable) drawable;
            loadingDrawable.start();
        }
    }

    public final void hideEmptyView() {
        TextView emptyHintView = findViewById(R.id.tv_empty);
        loadingImage = findViewById(R.id.iv_loading);
        stopLoadingAnimation();
        LinearLayout emptyLayout = findViewById(R.id.ll_new_empty_tip);
        emptyLayout.setVisibility(View.GONE);
        emptyHintView.setVisibility(View.GONE);
    }

    public final void stopLoadingAnimation() {
        if (loadingDrawable != null) {
            loadingDrawable.stop();
            // The image is hidden only when an animation was stored, so without one its visibility
            // is left unchanged.
            loadingImage.setVisibility(View.GONE);
        }
    }
}
