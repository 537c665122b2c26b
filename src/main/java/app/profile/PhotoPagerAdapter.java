/*
 * Pages through a list of photo URLs in a ViewPager, creating one center-cropped ImageView per
 * page and loading its URL with ImageLoader. Each created view is added to the container and
 * returned as the page key. isViewFromObject compares a view with that key, and destroyItem
 * removes the key view again.
 */
package app.profile;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.viewpager.widget.PagerAdapter;

import app.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PhotoPagerAdapter extends PagerAdapter {
    public static final int STABILITY = 8;

    @NotNull
    public final List<String> photoList;

    public PhotoPagerAdapter() {
        // With no list given, the adapter starts with an empty ArrayList and shows no pages.
        this(null, 1, null);
    }

    public PhotoPagerAdapter(@NotNull List<String> photoList) {
        Intrinsics.checkNotNullParameter(photoList, "photoList");
        this.photoList = photoList;
    }

    // Default-argument bridge: bit 0 of the mask selects an empty list
    public PhotoPagerAdapter(List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new ArrayList() : list);
    }

    @Override
    public int getCount() {
        // The list is held by reference, so its size at the moment of the call sets the page
        // count.
        return photoList.size();
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "obj");
        return Intrinsics.areEqual(view, obj);
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object obj) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(obj, "obj");
        // Keys come only from instantiateItem, which returns an ImageView, so this cast holds.
        container.removeView((ImageView) obj);
    }

    @NotNull
    @Override
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        ImageView photoView = new ImageView(container.getContext());
        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Context context = photoView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "photoView.context");
        // Each call builds a new view and starts a fresh load, so views are not reused across
        // pages.
        ImageLoader.loadImage(context, photoView, photoList.get(position));
        container.addView(photoView);
        return photoView;
    }
}
