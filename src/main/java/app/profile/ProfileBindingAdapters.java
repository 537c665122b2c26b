/*
 * Supplies data-binding adapters that turn a ProfileInfo, or a plain number or URL, into view
 * state. Level and VIP icons come from LevelIconResolver, the avatar from ImageLoader, and fan and
 * follow counts are formatted by ProfileViews. Adapters that take a ProfileInfo return without
 * touching the view when it is null, so the view keeps whatever it showed before.
 */
package app.profile;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.chuliao.chuliao.R;
import com.welvidor.ivp.core.api.model.ProfileInfo;

import app.common.LevelIconResolver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import app.image.ImageLoader;

/**
 * 资料bindingAdapter
 */
public final class ProfileBindingAdapters {

    /**
     * 主播等级，资料
     *
     * @param view view
     * @param info 主播信息
     */
    @BindingAdapter("hostLevel")
    public static final void bindHostLevel(@NotNull ImageView view, @Nullable ProfileInfo info) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (info == null) {
            return;
        }
        // The host icon is looked up from getRichLevel, the same value bindRichLevel uses for
        // non-hosts.
        final int richLevel = info.getRichLevel();

        if (info.isHost()) {
            final int hostLevelDrawableId = LevelIconResolver.getHostLevelIcon(richLevel);
            view.setImageResource(hostLevelDrawableId);
        } else {
            // Non-hosts get the view hidden instead of given an icon, and bindRichLevel does the
            // reverse. For any one info, at most one of the two level views stays visible.
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 资料头像，资料
     *
     * @param view     view
     * @param imageUrl 图片资源
     */
    @BindingAdapter("profileAvatar")
    public static final void bindProfileAvatar(@NotNull ImageView view, @Nullable String imageUrl) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A null or empty URL leaves the current image in place. Otherwise the default avatar
        // drawable is shown as a placeholder while loading.
        if (!(imageUrl == null || imageUrl.length() == 0)) {
            final Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            ImageLoader.loadWithPlaceholder(
                    context,
                    view,
                    imageUrl,
                    R.drawable.ivp_common_default_avatar_80
            );
        }
    }

    /**
     * 关注状态，资料
     *
     * @param view view
     * @param info 主播信息
     */
    @BindingAdapter("profileFocusStatus")
    public static final void bindFocusStatus(@NotNull TextView view, @Nullable ProfileInfo info) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (info == null) {
            return;
        }
        // Followed profiles show the followed label on one background color and others show the
        // follow label on another. Both branches set text and color, so a recycled view is fully
        // updated.
        if (info.getHasFocus()) {
            view.setText("已关注");
            view.setBackgroundColor(Color.parseColor("#6D7278"));
        } else {
            view.setText("关注");
            view.setBackgroundColor(Color.parseColor("#FC5471"));
        }
    }

    /**
     * 格式化Id，资料
     *
     * @param view view
     * @param info 主播信息
     */
    @BindingAdapter("profileFormattedId")
    public static final void bindFormattedId(@NotNull TextView view, @Nullable ProfileInfo info) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (info != null) {
            // Example: goodNum 0 shows the formatted id, 500 shows the zun icon with "500", and
            // 1200 shows the good icon with "1200".
            if (info.getGoodNum() <= 0) {
                // good数量小于等于0，显示的是id
                view.setText(info.getFormattedId());
            } else if (info.getGoodNum() < 1000) {
                // good数量大于0，小于1000，显示的是zun的数据量
                view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ivp_common_zunnum, 0, 0, 0);
                view.setText(String.valueOf(info.getGoodNum()));
            } else {
                // good数量大于等于1000，显示的是good的数据量
                view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ivp_common_goodnum, 0, 0, 0);
                view.setText(String.valueOf(info.getGoodNum()));
            }
        }
    }

    /**
     * 主播信息，视图的显示，资料
     *
     * @param view 视图
     * @param info 主播信息
     */
    @BindingAdapter("profileHostInfoVisibility")
    public static final void bindHostInfoVisibility(@NotNull View view, @Nullable ProfileInfo info) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (info != null) {
            // Visible only for hosts with at least one non-empty detail among birthday,
            // constellation, height, BWH and blood. A host with only blood filled is shown, while
            // a non-host with every field filled is hidden.
            final int visibility = info.isHost() && (
                    info.getBirthday().length() > 0 ||
                            info.getConstellation().length() > 0 ||
                            info.getHeight().length() > 0 ||
                            info.getBWH().length() > 0 ||
                            info.getBlood().length() > 0
            ) ? View.VISIBLE : View.GONE;
            view.setVisibility(visibility);
        }
    }

    /**
     * Vip等级，资料
     *
     * @param view    视图
     * @param vipLevel vip等级
     */
    @BindingAdapter("profileVipLevel")
    public static final void bindVipLevel(@NotNull ImageView view, int vipLevel) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Zero or negative levels hide the view, but the resolver's icon is still applied for any
        // level.
        final int visibility = vipLevel > 0 ? View.VISIBLE : View.GONE;
        view.setVisibility(visibility);
        view.setImageResource(LevelIconResolver.getVipLevelIcon(vipLevel));
    }

    /**
     * 用户等级，资料
     *
     * @param view view
     * @param info 主播信息
     */
    @BindingAdapter("userRichLevel")
    public static final void bindRichLevel(@NotNull ImageView view, @Nullable ProfileInfo info) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (info != null) {
            final int richLevel = info.getRichLevel();
            // Hosts have this view hidden; bindHostLevel shows their level instead.
            if (info.isHost()) {
                view.setVisibility(View.GONE);
            } else {
                view.setImageResource(LevelIconResolver.getRichLevelIcon(richLevel));
            }
        }
    }

    @BindingAdapter("profileFansNum")
    public static final void bindFansNum(@NotNull TextView view, int fansNum) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Both count adapters delegate to the ProfileViews singleton, which formats the number
        // through a string resource.
        ProfileViews.INSTANCE.setFansCount(view, fansNum);
    }

    @BindingAdapter("profileFocusNum")
    public static final void bindFocusNum(@NotNull TextView view, int focusNum) {
        Intrinsics.checkNotNullParameter(view, "view");
        ProfileViews.INSTANCE.setFollowCount(view, focusNum);
    }
}
