/*
 * Binds StateBrief items to the item_profile_state layout. For each item type it chooses which of
 * the text, play icon and voice views are visible, and whether the cover shows a placeholder or a
 * loaded image.
 */
package app.profile;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chuliao.chuliao.R;
import com.welvidor.ivp.core.api.model.StateBrief;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.RecyclerViewHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.image.ImageLoader;

@StabilityInferred(parameters = 0)
public final class StateAdapter extends BaseRecyclerAdapter<StateBrief> {

    public static final int $stable = 0;
    
    public StateAdapter(@NotNull List<StateBrief> list) {
        super(list);
        Intrinsics.checkNotNullParameter(list, "list");
    }
    /**
     * Default-argument bridge: bit 1 of mask replaces list with a new empty ArrayList. The
     * no-argument constructor relies on this.
     */
    public StateAdapter(List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? new ArrayList() : list);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_profile_state;
    }
    
    @Override
    public void convert(@NotNull RecyclerViewHolder holder, int position, @NotNull StateBrief brief) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(brief, "item");

        ImageView imageView = holder.findView(R.id.item_state_cover);
        View findView = holder.findView(R.id.item_state_play);
        View view = holder.getView(R.id.item_state_voice);
        TextView textView = holder.findTextView(R.id.item_state_text);
        int type = brief.getType();
        Intrinsics.checkNotNullExpressionValue(textView, "text");
        // Visibility 0 is VISIBLE and 8 is GONE. Type 0 shows the text, type 3 the play icon and
        // type 1 the voice layout. Any other type, such as 2, shows none of them.
        textView.setVisibility(type == 0 ? 0 : 8);

        // Null content becomes empty text. The text is set even when the view is hidden.
        String content = brief.getContent();
        if (content == null) {
            content = "";
        }
        textView.setText(content);
        Intrinsics.checkNotNullExpressionValue(findView, "playIcon");
        int voiceVisibility = 0;
        findView.setVisibility(type == 3 ? 0 : 8);

        Intrinsics.checkNotNullExpressionValue(view, "voiceLayout");
        if (type != 1) {
            voiceVisibility = 8;
        }

        view.setVisibility(voiceVisibility);
        // Types 0 and 1 use a fixed placeholder cover. Every other type loads getMinUrl into the
        // cover through ImageLoader.
        if (type == 0 || type == 1) {
            imageView.setImageResource(R.drawable.gallery_state_placeholder);
        } else {
            Context context = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "cover.context");
            Intrinsics.checkNotNullExpressionValue(imageView, "cover");
            ImageLoader.loadImage(context, imageView, brief.getMinUrl());
        }
    }

    /**
     * Starts the adapter with a new empty list.
     */
    public StateAdapter() {
        this((List) null, 1, (DefaultConstructorMarker) null);
    }
}
