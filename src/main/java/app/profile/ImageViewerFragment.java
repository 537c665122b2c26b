/*
 * Full-screen viewer for one image URL. newInstance stores the URL in the arguments, onAttach
 * reads it back and rejects a missing value, and onCreateView inflates the layout and starts a
 * Glide load into the preview view. Tapping the root view finishes the hosting activity. loadImage
 * depends on the binding set in onCreateView, so it must run after inflation.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.welvidor.natives.ivp.sdk.R;

import app.base.ui.BaseFragment;
import app.databinding2.FragmentImageViewerBinding;
import app.util.LoadingDrawableFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ImageViewerFragment extends BaseFragment {
    public static final int STABILITY;

    /**
     * newInstance writes and onAttach reads the same literal "image_url" rather than this
     * constant, so all three must stay equal.
     */
    @NotNull
    public static final String ARG_IMAGE_URL = "image_url";

    /**
     * Null until onCreateView assigns it, which happens just before loadImage reads it.
     */
    public FragmentImageViewerBinding binding;

    @Nullable
    public String imageUrl;
    @NotNull
    public static final Companion Companion = new Companion(null);

    static {
        STABILITY = 8;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Bundle args = getArguments();
        this.imageUrl = args != null ? args.getString("image_url") : null;
        // A fragment built without newInstance, or without a URL argument, fails here at attach
        // time instead of loading a null URL.
        if (this.imageUrl == null) {
            throw new IllegalArgumentException("must parse image url as argument");
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.fragment_image_viewer, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo…viewer, container, false)");
        this.binding = (FragmentImageViewerBinding) inflate;
        loadImage();
        return this.binding.getRoot();
    }

    public static final void finishActivity(ImageViewerFragment fragment, View view) {
        // getActivity returns null once the fragment is detached, and in that case the tap does
        // nothing.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Tapping anywhere closes the viewer
        view.setOnClickListener(clickedView -> finishActivity(this, clickedView));
    }

    public final void loadImage() {
        Context context = getContext();
        // Without a context, for example after detaching, nothing is loaded.
        if (context != null) {
            // The spinner has to be started, or the placeholder would show a still frame while
            // Glide fetches the image.
            CircularProgressDrawable loadingDrawable = LoadingDrawableFactory.createLoadingDrawable(context, -1);
            loadingDrawable.start();
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(this.imageUrl).placeholder(loadingDrawable);
            FragmentImageViewerBinding imageBinding = this.binding;
            requestBuilder.into(imageBinding.imagePreview);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Sets the URL argument that onAttach requires; a fragment created any other way throws
         * when it attaches.
         */
        @NotNull
        public final ImageViewerFragment newInstance(@NotNull String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            ImageViewerFragment fragment = new ImageViewerFragment();
            Bundle arguments = new Bundle();
            arguments.putString("image_url", url);
            fragment.setArguments(arguments);
            return fragment;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
