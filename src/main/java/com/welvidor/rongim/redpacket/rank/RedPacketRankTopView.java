/*
 * Shows one top-ranked entry of a red packet ranking, with an avatar, nickname, coin count and
 * rank icon, inflated into this ConstraintLayout. The constructor reads a rank_position attribute,
 * which defaults to 1, and enlarges the rank icon and avatar for positions 2 and 3. The view then
 * stays hidden until setRankInfo fills it and makes it visible. That call also installs a click
 * listener that opens the shown user's profile.
 */
package com.welvidor.rongim.redpacket.rank;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ItemCrownRankBinding;
import app.call.ProfileRouterKt;
import app.session.ImIdHelper;
import app.util.DensityUtils;

import com.welvidor.ivp.core.api.model.RedPacketRankItem;
import com.welvidor.rongim.R;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.image.ImageLoader;

@StabilityInferred(parameters = 0)
public final class RedPacketRankTopView extends ConstraintLayout {
    public static final int STABILITY_FLAG = 8;

    /**
     * Inflated in the constructor with attachToParent true, so its views are children of this
     * layout. Every other member reaches the views through it.
     */
    @NotNull
    public ItemCrownRankBinding binding;

    @JvmOverloads
    public RedPacketRankTopView(@NotNull Context context) {
        this(context, null);
    }

    @JvmOverloads
    public RedPacketRankTopView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        ItemCrownRankBinding inflate = ItemCrownRankBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = inflate;
        // Stays hidden (gone) until setRankInfo supplies data, so an unfilled slot takes no space
        // in the parent layout.
        setVisibility(8);

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RedPacketRankTopView);
        int i11 = typedArray.getInt(R.styleable.RedPacketRankTopView_rank_position, 1);
        // Position 1, or a missing attribute, keeps the layout's own sizes. Position 2 gets a 40dp
        // icon and a 70dp avatar; position 3 gets a 36dp icon and a 60dp avatar. The icon keeps a
        // 1.6 width-to-height ratio: at density 2, 40dp gives 80px wide and (int)(80 / 1.6) = 50px
        // high.
        if (i11 != 2) {
            if (i11 == 3) {
                int dpToPx = DensityUtils.dpToPx(context, 36.0f);
                ViewGroup.LayoutParams layoutParams = this.binding.rankIcon.getLayoutParams();
                layoutParams.width = dpToPx;
                layoutParams.height = (int) (dpToPx / 1.6d);
                int dpToPx2 = DensityUtils.dpToPx(context, 60.0f);
                ViewGroup.LayoutParams layoutParams2 = this.binding.avatar.getLayoutParams();
                layoutParams2.width = dpToPx2;
                layoutParams2.height = dpToPx2;
                this.binding.avatar.setLayoutParams(layoutParams2);
            }
        } else {
            int dpToPx3 = DensityUtils.dpToPx(context, 40.0f);
            ViewGroup.LayoutParams layoutParams3 = this.binding.rankIcon.getLayoutParams();
            layoutParams3.width = dpToPx3;
            layoutParams3.height = (int) (dpToPx3 / 1.6d);
            this.binding.rankIcon.setLayoutParams(layoutParams3);
            int dpToPx4 = DensityUtils.dpToPx(context, 70.0f);
            ViewGroup.LayoutParams layoutParams4 = this.binding.avatar.getLayoutParams();
            layoutParams4.width = dpToPx4;
            layoutParams4.height = dpToPx4;
            this.binding.avatar.setLayoutParams(layoutParams4);
        }
        typedArray.recycle();
    }

    /**
     * Can be called again with another item. Each call reloads the avatar, passing the default
     * avatar drawable to the loader, overwrites both texts and replaces the click listener, which
     * then captures the new item.
     */
    public final void setRankInfo(@NotNull RedPacketRankItem info) {
        setVisibility(View.VISIBLE);
        Context context = getContext();
        ImageLoader.load(context, this.binding.avatar, info.getAvatar(), R.drawable.ivp_common_default_avatar_80);
        this.binding.nickname.setText(info.getNickname());
        this.binding.coin.setText(String.valueOf(info.getCoin()));
        setOnClickListener(view -> onItemClick(info, view));
    }

    private static void onItemClick(RedPacketRankItem info, View view) {
        ImIdHelper helper = ImIdHelper.INSTANCE;
        if (helper.isAuthenticatedOrAlias()) {
            // Runs only when the session passes isAuthenticatedOrAlias. After its prefix is
            // stripped, the user id must parse as a decimal int, or Integer.parseInt throws
            // NumberFormatException. The gender is turned into the female flag that the profile
            // opener takes.
            ProfileRouterKt.openSocialProfileSimple(Integer.parseInt(helper.stripEtpPrefix(info.getUserId())), helper.isFemale(info.getGender()));
        }
    }
}
