package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;

import java.io.File;
import java.net.URL;

/**
 * Request manager whose builder methods return {@link GlideRequestBuilder}.
 */
@SuppressWarnings("ALL")
public class GlideRequests extends bd.h_2 {

    /**
     * Every override narrows the return type to GlideRequests or GlideRequestBuilder so chained
     * calls keep these types. Only O adds behavior of its own.
     */
    public GlideRequests(@NonNull Glide glide, @NonNull wd.h_2 lifecycle, @NonNull wd.n_2 requestTreeNode,
                         @NonNull Context context) {
        super(glide, lifecycle, requestTreeNode, context);
    }

    /**
     * The cast holds only while the superclass returns this same instance.
     */
    @NonNull
    @Override
    public GlideRequests j(zd.g_2<Object> requestListener) {
        return (GlideRequests) super.j(requestListener);
    }

    @NonNull
    @Override
    public synchronized GlideRequests k(@NonNull zd.h_2 requestOptions) {
        return (GlideRequests) super.k(requestOptions);
    }

    @CheckResult
    @NonNull
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> l(
            @NonNull Class<ResourceType> resourceClass) {
        // Typed builders are created here as GlideRequestBuilder. The casts in the other builder
        // methods are valid only while the superclass builds its builders through this method.
        return new GlideRequestBuilder<ResourceType>(a, this, resourceClass, b);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Bitmap> m() {
        return (GlideRequestBuilder<Bitmap>) super.m();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> n() {
        return (GlideRequestBuilder<Drawable>) super.n();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<File> o() {
        return (GlideRequestBuilder<File>) super.o();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<ud.c_2> p() {
        return (GlideRequestBuilder<ud.c_2>) super.p();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<File> r(@Nullable Object model) {
        return (GlideRequestBuilder<File>) super.r(model);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<File> s() {
        return (GlideRequestBuilder<File>) super.s();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> f(@Nullable Bitmap bitmap) {
        return (GlideRequestBuilder<Drawable>) super.f(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> e(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<Drawable>) super.e(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> b(@Nullable Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.b(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> d(@Nullable File file) {
        return (GlideRequestBuilder<Drawable>) super.d(file);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> h(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.h(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> g(@Nullable Object model) {
        return (GlideRequestBuilder<Drawable>) super.g(model);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> i(@Nullable String string) {
        return (GlideRequestBuilder<Drawable>) super.i(string);
    }

    @Deprecated
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> a(@Nullable URL url) {
        return (GlideRequestBuilder<Drawable>) super.a(url);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> c(@Nullable byte[] model) {
        return (GlideRequestBuilder<Drawable>) super.c(model);
    }

    /**
     * Like j and k, this relies on the superclass returning this.
     */
    @Override
    @NonNull
    public synchronized GlideRequests M(@NonNull zd.h_2 toSet) {
        return (GlideRequests) super.M(toSet);
    }

    @Override
    public void O(@NonNull zd.h_2 toSet) {
        // Stored options are always a GlideRequestOptions. Other options are copied into a new one
        // through j, and instances of that type pass through unchanged.
        if (toSet instanceof GlideRequestOptions) {
            super.O(toSet);
        } else {
            super.O(new GlideRequestOptions().j(toSet));
        }
    }
}
