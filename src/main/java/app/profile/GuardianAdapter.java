/*
 * Binds Guardian entries to rows that show an avatar loaded through ImageLoader, a frame
 * background chosen from the guardian's type, and the nickname.
 */
package app.profile;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chuliao.chuliao.R;
import com.welvidor.ivp.core.api.model.Guardian;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.RecyclerViewHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.image.ImageLoader;

@StabilityInferred(parameters = 0)
public final class GuardianAdapter extends BaseRecyclerAdapter<Guardian> {
    public static final int $stable = 0;

    public GuardianAdapter() {
        // Mask 1 makes the mask constructor use a new empty ArrayList.
        this(null, 1, null);
    }

    public GuardianAdapter(List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ArrayList() : list);
    }

    @Override
    public void convert(@NotNull RecyclerViewHolder holder, int position, @NotNull Guardian guardian) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(guardian, "guardian");
        ImageView imageView = holder.getImageView(R.id.item_guard_avatar);
        ImageView imageView2 = holder.getImageView(R.id.item_guard_bg);
        TextView textView = holder.getView(R.id.item_guard_nick);
        Context mContext = this.mContext;
        Intrinsics.checkNotNullExpressionValue(imageView, "avatar");
        // Loads with the adapter's mContext rather than the row view's own context.
        ImageLoader.loadAvatar(mContext, imageView, guardian.getAvatar());
        // Type 2 picks the silver frame and type 3 the gold one. Every other value, for example 1
        // or 0, sets resource 0, which leaves the ImageView with no drawable, so a recycled row
        // does not keep an earlier frame.
        switch (guardian.getType()) {
            default:
                imageView2.setImageResource(0);
                break;
            case 2:
                imageView2.setImageResource(R.drawable.profile_guard_silver);
                break;
            case 3:
                imageView2.setImageResource(R.drawable.profile_guard_gold);
                break;
        }
        textView.setText(guardian.getNickname());
    }

    @Override
    public int getLayoutId(int viewType) {
        // One layout serves every view type.
        return R.layout.item_profile_guard;
    }

    public GuardianAdapter(@NotNull List<Guardian> list) {
        super(list);
        Intrinsics.checkNotNullParameter(list, "list");
    }
}
