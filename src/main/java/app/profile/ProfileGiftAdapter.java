/*
 * Shows gifts in a RecyclerView with the item_profile_gift layout. For each ProfileGiftUiModel,
 * bindData loads the icon from a URL built from the gift id, sets the name, and formats the count
 * through the gift_num string. The list is handed to BaseRecyclerAdapter, which also supplies
 * mContext.
 */
package app.profile;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.welvidor.natives.ivp.sdk.R;

import app.image.ImageLoader;
import app.adapter.BaseRecyclerAdapter;
import app.adapter.RecyclerViewHolder;
import app.request.UrlConfig;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 0
)
public final class ProfileGiftAdapter extends BaseRecyclerAdapter<ProfileGiftUiModel> {
    public static final int STABILITY = 0;

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_profile_gift;
    }

    @Override
    public void bindData(@NotNull RecyclerViewHolder holder, int position, @NotNull ProfileGiftUiModel item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "gift");
        ImageView iconView = holder.getImageView(R.id.item_profile_gift_icon);
        TextView nameView = holder.getTextView(R.id.item_profile_gift_name);
        TextView numView = holder.getTextView(R.id.item_profile_gift_num);
        Context context = this.mContext;
        Intrinsics.checkNotNullExpressionValue(context, "mContext");
        Intrinsics.checkNotNullExpressionValue(iconView, "icon");
        ImageLoader.loadImage(context, iconView, UrlConfig.getGiftIconUrl(item.getGiftId()));
        nameView.setText((CharSequence)item.getName());
        Context numContext = numView.getContext();
        // The count is passed as a format argument to the gift_num resource, so that resource's
        // placeholder decides how the number appears.
        numView.setText((CharSequence)numContext.getString(R.string.gift_num, new Object[]{item.getNum()}));
    }

    public ProfileGiftAdapter(@NotNull List<ProfileGiftUiModel> list) {
        super(list);
        Intrinsics.checkNotNullParameter(list, "list");
    }

    // Default-argument bridge: bit 0 of the mask selects an empty list
    public ProfileGiftAdapter(List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new ArrayList() : list);
    }

    public ProfileGiftAdapter() {
        // Creating the adapter with no arguments starts it with an empty list, through the bridge
        // constructor above.
        this((List)null, 1, (DefaultConstructorMarker)null);
    }


}
