/*
 * Supplies one fragment per gallery entry to a pager, choosing a video player or an image viewer
 * for each item from its duration text. The list passed in is kept by reference, so the page count
 * follows that list.
 */
package app.profile;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welvidor.natives.ivp.profile.GalleryUiModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GalleryPagerAdapter extends FragmentStatePagerAdapter {
    public static final int STABILITY = 8;

    @NotNull
    public final List<GalleryUiModel> galleries;

    public GalleryPagerAdapter(@NotNull FragmentManager fm, @NotNull List<GalleryUiModel> list) {
        // The second argument, 1, is FragmentStatePagerAdapter's
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page's fragment is resumed.
        super(fm, 1);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(list, "list");
        this.galleries = list;
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        GalleryUiModel item = galleries.get(position);
        // Items with a duration are videos, the rest are images
        if (!Intrinsics.areEqual(item.getDurationText(), "") && !Intrinsics.areEqual(item.getDurationText(), "0")) {
            // The video fragment also receives the page position, while the image viewer receives
            // only the URL.
            return VideoPlayFragment.Companion.newInstance(item.getUrlValue(), position);
        }
        return ImageViewerFragment.Companion.newInstance(item.getUrlValue());
    }

    @Override
    public int getCount() {
        return galleries.size();
    }
}
