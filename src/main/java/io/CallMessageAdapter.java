/*
 * Binds call-screen chat rows into a recycler list, each row using one layout with a single text
 * view. For a gift item, the row loads the gift icon through Glide into a custom target, and the
 * text is written only when the icon arrives. For a member message, the text is written at once,
 * and any other item type hides the view. The target is kept as the text view's tag, so a recycled
 * row can cancel the earlier load before starting its own.
 */
package io;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chuliao.chuliao.R;
import com.welvidor.ivp.core.data.CallGift;
import com.welvidor.ivp.core.data.CallMessageModel;
import com.welvidor.ivp.core.data.MemberMessage;

import app.request.UrlConfig;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.RecyclerViewHolder;

import app.gift2.GiftSpanFormatter;

@StabilityInferred(
  parameters = 0
)
public final class CallMessageAdapter extends BaseRecyclerAdapter<CallMessageModel> {
  public static final int $stable = 0;

  public CallMessageAdapter(@NotNull List<? extends CallMessageModel> list) {
    super((List<CallMessageModel>) list);
  }

  public CallMessageAdapter() {
    // Starts with an empty list that items can be added to later.
    this(new ArrayList<>());
  }

  @Override
  public int getItemLayoutID(int position) {
    return R.layout.view_call_gift_message;
  }

  @Override
  public void convert(@NotNull RecyclerViewHolder v, int position, @NotNull CallMessageModel item) {
    TextView textView = v.getTextView(R.id.tv_high_value_gift_info);
    // Visibility is reset on every bind because a recycled row may have been hidden by an earlier
    // item of an unsupported type.
    textView.setVisibility(View.VISIBLE);
    // A pending icon load from the row's previous item is cancelled so it cannot overwrite this row.
    Object previousTarget = textView.getTag(R.id.tv_high_value_gift_info);
    if (previousTarget instanceof CustomTarget) {
      Glide.with(textView.getContext()).clear((CustomTarget<?>) previousTarget);
    }
    // The tag is cleared before branching, so a member row or hidden row keeps no stale target
    // that a later bind would try to clear.
    textView.setTag(R.id.tv_high_value_gift_info, null);
    if (item instanceof CallGift) {
      // The icon address is derived from the gift's serial value, so two gifts with the same
      // serial share one icon.
      String giftUrl = UrlConfig.getGiftIconUrl(((CallGift) item).getGiftSn());
      // The gift text embeds the gift icon, so it is set once the icon has loaded.
      CustomTarget<Drawable> target = new CustomTarget<Drawable>() {
        @Override
        public void onResourceReady(@NotNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
          textView.setText(GiftSpanFormatter.instance.buildGiftText((CallGift) item, resource).create());
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {}
      };
      // The tag is stored before the load starts, so the next bind of this recycled row can find
      // this target and clear it even if the icon has not arrived yet.
      textView.setTag(R.id.tv_high_value_gift_info, target);
      Glide.with(textView.getContext()).load(giftUrl).into(target);
    } else if (item instanceof MemberMessage) {
      // A member message has no image, so its text is built and set at once with no asynchronous
      // step.
      textView.setText(GiftSpanFormatter.instance.buildMemberText((MemberMessage) item).create());
    } else {
      // Any item that is neither a gift nor a member message leaves the row collapsed.
      textView.setVisibility(View.GONE);
    }
  }
}
