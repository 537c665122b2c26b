/*
 * Binds each GalleryUiModel to a gallery row in a RecyclerView: it sets a background behind the
 * cover, loads the cover with rounded corners, and shows or hides the duration label and the play
 * icon. The base adapter owns the list and calls getLayoutId and bindData for each row, so every
 * row uses the same layout. The no-argument constructor starts with an empty list.
 */
package app.profile;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.RecyclerViewHolder;
import app.image.ImageLoader;
import app.util.DensityUtils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;

import com.welvidor.natives.ivp.profile.GalleryUiModel;
import com.welvidor.natives.ivp.sdk.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GalleryAdapter extends BaseRecyclerAdapter<GalleryUiModel> {
    public static final int stable = 0;

    public GalleryAdapter(@NotNull List<GalleryUiModel> list) {
        super(list);
    }

    /**
     * When bit 1 of mask is set, the given list is ignored and a new empty ArrayList is used, so
     * the no-argument call with (null, 1, null) never hands null to the base adapter.
     */
    public GalleryAdapter(List<GalleryUiModel> list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ArrayList<>() : list);
    }

    public GalleryAdapter() {
        this(null, 1, null);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_gallery;
    }

    @Override
    public void bindData(@NotNull RecyclerViewHolder holder, int position, @NotNull GalleryUiModel item) {
        ImageView ivCover = holder.getView(R.id.item_gallery_cover);
        // A resource id of 0 means there is no placeholder, so the row falls back to a plain gray
        // background.
        if (item.getPlaceholderRes() != 0) {
            ivCover.setBackgroundResource(item.getPlaceholderRes());
        } else {
            ivCover.setBackgroundColor(ContextCompat.getColor(mContext, R.color.imi_gray));
        }
        // An empty cover string falls back to the URL value, so an item with no cover still loads
        // an image.
        String coverImageUrl = item.getCoverImage().length() == 0 ? item.getUrlValue() : item.getCoverImage();
        ImageLoader imageLoader = ImageLoader.INSTANCE;
        Context context = this.mContext;
        // The corner radius is 3dp converted to pixels for the current screen density.
        imageLoader.loadRoundCorner(context, ivCover, DensityUtils.dp2px(mContext, 3.0f), coverImageUrl);
        TextView tvDuration = holder.getTextView(R.id.item_gallery_duration);
        if (item.isDurationShown()) {
            tvDuration.setVisibility(View.VISIBLE);
            tvDuration.setText(item.getDurationText());
        } else {
            tvDuration.setVisibility(View.GONE);
        }
        View ivPlay = holder.getView(R.id.item_galley_play);

        // The play icon does not depend on isDurationShown: it is shown only for non-empty
        // duration text other than exactly "0", so "0" hides it and "15" shows it.
        boolean visible = item.getDurationText().length() > 0 && !"0".equals(item.getDurationText());
        ivPlay.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
