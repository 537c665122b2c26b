/*
 * Binds each gallery item into a recycler row, loading a cover into the image view with Glide and
 * showing the play marker only for items with a positive duration. The requested image size
 * depends on the whole list: with more than one item every cover is requested at 300x300, with a
 * single item at 600x600.
 */
package ralsania.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chuliao.chuliao.R;
import com.welvidor.ivp.core.api.model.GalleryItem;
import app.util.Logger2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.RecyclerViewHolder;

@StabilityInferred(parameters = 0)
public final class GalleryAdapter extends BaseRecyclerAdapter<GalleryItem> {
    @NotNull
    public final List<GalleryItem> items;
    public static final int $stable = 8;

    public GalleryAdapter(@NotNull List<GalleryItem> list) {
        super(list);
        // Keeps the same list reference handed to the superclass, so the size check in bindData
        // sees the list this adapter was built with.
        this.items = list;
    }

    public GalleryAdapter(List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 of the mask selects the default: when set, the passed list is ignored and a fresh
        // empty ArrayList is used. The no-argument constructor passes mask 1, so it always starts
        // with an empty list.
        this((i & 1) != 0 ? new ArrayList() : list);
    }

    public GalleryAdapter() {
        this((List) null, 1, (DefaultConstructorMarker) null);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_social_state_gallery;
    }

    @Override
    public void bindData(@NotNull RecyclerViewHolder holder, int position, @NotNull GalleryItem item) {
        ImageView coverImage = holder.getView(R.id.item_social_state_gallery_cover);
        View playIcon = holder.getView(R.id.item_social_state_gallery_play);
        // The size is read at bind time, so whether a row loads small or large depends on the list
        // length when that row is bound.
        if (this.items.size() > 1) {
            // An empty cover string falls back to the item's full URL, so every thumbnail gets a
            // source.
            String coverUrl = item.getCover().length() > 0 ? item.getCover() : item.getUrl();
            Glide.with(coverImage.getContext()).load(coverUrl).apply(new RequestOptions().override(300, 300)).into(coverImage);
        } else {
            // Only the case of a positive duration with a non-empty cover loads the cover; every
            // other branch ends in getUrl. For example, an item with duration 0 and a non-empty
            // cover still loads its URL.
            String largeCoverUrl = item.getDuration() > 0 && item.getCover().length() > 0 ? item.getCover() : item.getDuration() > 0 && item.getCover().length() == 0 ? item.getUrl() : item.getUrl();
            Logger2.i("large cover: " + largeCoverUrl);
            Glide.with(coverImage.getContext()).load(largeCoverUrl).apply(new RequestOptions().override(600, 600)).into(coverImage);
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so a zero or negative duration removes the play
        // marker from the layout.
        playIcon.setVisibility(item.getDuration() > 0 ? 0 : 8);
    }
}
