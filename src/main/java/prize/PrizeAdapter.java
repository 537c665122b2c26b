/*
 * Fills each item_return_dialog cell with a fixed placeholder icon and the prize's desc text. The
 * base adapter supplies the list and the holder lookups.
 */
package prize;

import android.widget.ImageView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.RecyclerViewHolder;

import com.chuliao.chuliao.R;
import com.welvidor.natives.ivp.common.bean.event.ReturnEvent;

import java.util.List;

/**
 * The prizes of the return dialog, one cell each: an icon and the prize's description.
 */
public class PrizeAdapter extends BaseRecyclerAdapter<ReturnEvent.ReturnPrizeBean> {
    public PrizeAdapter(List<ReturnEvent.ReturnPrizeBean> list) {
        super(list);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_return_dialog;
    }

    @Override
    public void bindItem(RecyclerViewHolder holder, int position, ReturnEvent.ReturnPrizeBean item) {
        ImageView icon = (ImageView) holder.getView(R.id.iv_item_return_prize);
        // The icon is the same for every prize; only the text varies with the item.
        icon.setImageResource(R.drawable.return_prize_placeholder);
        holder.getTextView(R.id.tv_item_return_prize).setText(item.getDesc());
    }
}
