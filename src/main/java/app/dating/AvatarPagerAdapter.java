/*
 * Recycler adapter that shows each integer in its list as an avatar image in one shared item
 * layout. bindData unboxes each item and passes it to bindAvatar, which loads it into the avatar
 * ImageView through ImageLoader.
 */
package app.dating;

import android.content.Context;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chuliao.chuliao.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.RecyclerViewHolder;
import app.image.ImageLoader;

@StabilityInferred(parameters = 0)
public final class AvatarPagerAdapter extends BaseRecyclerAdapter {

    public static final int STABILITY = 8;

    @NotNull
    public final List<Integer> items;

    public AvatarPagerAdapter(@NotNull List<Integer> list) {
        super(list);
        // Keeps the reference passed in, not a copy, so getItems returns that same list.
        this.items = list;
    }

    // Default-argument constructor: bit 0 of the mask selects an empty list
    public AvatarPagerAdapter(List list, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ArrayList() : list);
    }

    public AvatarPagerAdapter() {
        // Mask 1 makes the delegate constructor ignore the null list and start from a new empty
        // ArrayList.
        this(null, 1, null);
    }

    public void bindAvatar(@NotNull RecyclerViewHolder holder, int position, int avatarResId) {
        ImageView avatar = holder.getView(R.id.item_video_match_avatar);
        Context context = avatar.getContext();
        ImageLoader.loadImage(context, avatar, avatarResId);
    }

    @NotNull
    public final List<Integer> getItems() {
        return this.items;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, Object item) {
        // Every item must be a Number; any other type fails this cast with a ClassCastException.
        bindAvatar(holder, position, ((Number) item).intValue());
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_video_match_avatar_pager;
    }
}
