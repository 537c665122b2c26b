/*
 * Binds a list of badge ids, held as strings, to icon rows. Each string is parsed to an int, and a
 * nonzero id is turned into a URL by UrlConfig and loaded into the row's image through
 * ImageLoader.
 */
package app.profile;

import android.content.Context;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chuliao.chuliao.R;

import app.request.UrlConfig;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.RecyclerViewHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.image.ImageLoader;

@StabilityInferred(parameters = 0)
public final class BadgeAdapter extends BaseRecyclerAdapter<String> {
    public static final int $stable = 0;

    public BadgeAdapter() {
        // Mask 1 tells the mask constructor to start with a new empty ArrayList instead of the
        // null list.
        this(null, 1, null);
    }

    public BadgeAdapter(List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ArrayList() : list);
    }

    @Override
    public void convert(@NotNull RecyclerViewHolder holder,  int position, @NotNull String badgeIdStr) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(badgeIdStr, "badgeIdStr");
        ImageView imageView = holder.getImageView(R.id.item_profile_badge_icon);
        // Stays 0 when parsing fails, so text like "abc" or "12a" falls into the clearing branch
        // below instead of throwing. A negative id such as "-3" parses and is still loaded.
        int badgeId = 0;
        try {
            badgeId = Integer.parseInt(badgeIdStr);
        } catch (Exception unused) {
        }
        // Id 0 skips loading and clears the ImageView, so it does not show the image
        // from an earlier bind.
        if (badgeId != 0) {
            final String url = UrlConfig.getBadgeUrl(badgeId);
            final Context context = this.mContext;
            Intrinsics.checkNotNullExpressionValue(context, "mContext");
            Intrinsics.checkNotNullExpressionValue(imageView, "ivBadge");
            ImageLoader.loadImage(context, imageView, url);
        } else {
            imageView.setImageDrawable(null);
        }
    }

    @Override
    public int getLayoutId(final int viewType) {
        // Every view type uses the same badge row layout.
        return R.layout.item_profile_badge;
    }

    public BadgeAdapter(@NotNull List<String> list) {
        super(list);
        Intrinsics.checkNotNullParameter(list, "list");
    }
}
