/*
 * Drives the grid of uploaded works, showing each ProfileDetailMedia either as an add tile or as a
 * photo tile, with a delete icon while editing. convert picks which views to show from the item's
 * editing flag, mode and review state. It also wires the delete icon so taps reach the listener
 * stored by setOnDeleteListener. The list passed to the constructor goes both to the base adapter
 * and to items, so getItems returns that same list object.
 */
package app.profile;

import app.util.LoadingDrawableFactory;
import app.util.ViewUtils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import app.common.GlideRequestBuilder;

import com.welvidor.natives.ivp.sdk.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.RecyclerViewHolder;

import profileui.OnGalleryItemClickListener;
import profileui.ProfileDetailMedia;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 作品，上传作品的Adapter
 */
@StabilityInferred(parameters = 0)
public final class GalleryUploadAdapter extends BaseRecyclerAdapter<ProfileDetailMedia> {
    public static final int $stable = 8;
    /**
     * 数据源
     */
    @NotNull
    public final List<ProfileDetailMedia> items;
    /**
     * item点击事件
     */
    @Nullable
    public OnGalleryItemClickListener listener;

    public GalleryUploadAdapter() {
        this(null, 1, null);
    }

    public GalleryUploadAdapter(List list, int mask, DefaultConstructorMarker marker) {
        // Mask 1 swaps the null argument for a new empty ArrayList.
        this((mask & 1) != 0 ? new ArrayList() : list);
    }

    /**
     * Does nothing until setOnDeleteListener has been called. It reports the position captured when the
     * row was bound.
     */
    public static final void onDeleteClicked(GalleryUploadAdapter this$0, int position, ProfileDetailMedia item, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        OnGalleryItemClickListener onGalleryItemClickListener = this$0.listener;
        if (onGalleryItemClickListener != null) {
            onGalleryItemClickListener.onDeleteClick(
                    position,
                    item
            );
        }
    }

    @Override
    public void convert(@NotNull RecyclerViewHolder holder, final int position, @NotNull final ProfileDetailMedia item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ImageView imageView = holder.getImageView(R.id.item_gallery_border);
        ImageView imageView2 = holder.getImageView(R.id.item_gallery);
        View auditVw = holder.getView(R.id.item_gallery_auditing);
        ImageView imageView3 = holder.getImageView(R.id.item_gallery_delete);
        // Enlarges the delete icon's touch area by 20 through ViewUtils, so the small icon is
        // easier to hit.
        ViewUtils.INSTANCE.expandTouchArea(imageView3, 20);
        // In editing mode this only hides the add tile or toggles the delete icon. Items under
        // review (isChecking) get no delete icon, so they cannot be deleted from the grid.
        if (item.isEditing()) {
            if (item.getMode() == GalleryMode.ADD) {
                holder.itemView.setVisibility(8);
            } else if (!item.isChecking()) {
                imageView3.setVisibility(0);
            } else {
                imageView3.setVisibility(8);
            }
        } else {
            // Outside editing, ADD shows only the border view, and NORMAL shows the photo plus the
            // auditing badge when the item is under review. The delete icon is hidden in both. Any
            // other mode value leaves the views as they were.
            GalleryMode modeValue = item.getMode();
            switch (modeValue) {
                case ADD:
                    holder.itemView.setVisibility(0);
                    imageView.setVisibility(0);
                    imageView2.setVisibility(8);
                    auditVw.setVisibility(8);
                    imageView3.setVisibility(8);
                    break;
                case NORMAL:
                    imageView.setVisibility(8);
                    imageView2.setVisibility(0);
                    Intrinsics.checkNotNullExpressionValue(auditVw, "auditView");
                    auditVw.setVisibility(item.isChecking() ? 0 : 8);
                    imageView3.setVisibility(8);
                    Context context = imageView2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "photoView.context");
                    // The spinner is started before the request so it animates while Glide fetches
                    // the image, and the image then replaces it.
                    CircularProgressDrawable circularProgressDrawable = LoadingDrawableFactory.createLoadingDrawableDefault(context, 0, 2, null);
                    circularProgressDrawable.start();
                    // Prefers the smaller getMinUrl image and falls back to getUrl only when that
                    // is null.
                    String coverUrlOrNull = item.getMinUrl();
                    if (coverUrlOrNull == null) {
                        coverUrlOrNull = item.getUrl();
                    }
                    GlideRequestBuilder request = (GlideRequestBuilder) com.bumptech.glide.Glide.with(imageView2.getContext()).load(coverUrlOrNull).placeholder(circularProgressDrawable);
                    request.into(imageView2);
                    break;
            }
        }

        // The click handler is set again on every bind and captures this bind's position and item,
        // so a recycled row reports its newest data.
        imageView3.setOnClickListener(clicked -> onDeleteClicked(this, position, item, clicked));
    }

    public final void setOnDeleteListener(@NotNull OnGalleryItemClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Replaces any earlier listener; only one is kept.
        this.listener = listener;
    }

    @NotNull
    public final List<ProfileDetailMedia> getItems() {
        return this.items;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_upload_gallery;
    }

    public GalleryUploadAdapter(@NotNull List<ProfileDetailMedia> list) {
        super(list);
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
    }
}
