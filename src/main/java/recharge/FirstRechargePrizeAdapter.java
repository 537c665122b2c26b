/*
 * Binds first-recharge prize items to rows, showing each row's 1-based position inside fixed text,
 * an icon chosen by the item's status, and the item's coin count.
 */
package recharge;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.RecyclerViewHolder;

import com.welvidor.ivp.core.api.model.FirstRechargePrizeItem;
import com.welvidor.natives.ivp.sdk.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FirstRechargePrizeAdapter extends BaseRecyclerAdapter<FirstRechargePrizeItem> {
    /**
     * Passes mask 1 to the bridging constructor, which replaces the null list with a new empty
     * ArrayList.
     */
    public FirstRechargePrizeAdapter() {
        this(null, 1, null);
    }

    public FirstRechargePrizeAdapter(@NotNull List<FirstRechargePrizeItem> list) {
        super(list);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
    }

    /**
     * Only bit 1 of mask is checked; when it is set, the list argument is ignored and a fresh
     * ArrayList is used.
     */
    public FirstRechargePrizeAdapter(List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? new ArrayList() : list);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_first_recharge_prize;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void bindItem(@NotNull RecyclerViewHolder recyclerViewHolder, int index, @NotNull FirstRechargePrizeItem firstRechargePrizeItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerViewHolder, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstRechargePrizeItem, "item");
        TextView itemDay = recyclerViewHolder.getTextView(R.id.item_day);
        View itemIcon = recyclerViewHolder.getView(R.id.item_icon);
        TextView itemAmout = recyclerViewHolder.getTextView(R.id.item_amount);
        TextView tv = itemDay;
        // Position 0 shows 1, and position 4 shows 5.
        tv.setText("第" + (index + 1) + "天");
        // Status 1 picks the done icon; any other status, including unknown values, shows the coin
        // icon.
        boolean signed = firstRechargePrizeItem.getStatus() == 1;
        int icon = signed ? R.drawable.sign_in_done : R.drawable.coin_bean_x110;
        itemIcon.setBackgroundResource(icon);
        itemAmout.setText(String.valueOf(firstRechargePrizeItem.getCoin()));
    }
}
