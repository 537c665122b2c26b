package app.ui.sharewithdraw;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.RecyclerViewHolder;

import com.welvidor.natives.ivp.common.bean.ShareWithdrawBean;
import com.welvidor.natives.ivp.sdk.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The withdrawal amounts as a grid of cells, one amount per cell; the selected cell is filled with
 * the theme colour.
 */
public final class ShareWithdrawAdapter extends BaseRecyclerAdapter<ShareWithdrawBean> {

    public ShareWithdrawAdapter(@NotNull List<ShareWithdrawBean> list) {
        super(list);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_share_withdraw;
    }

    @Override
    public void bindItem(@NotNull RecyclerViewHolder holder, int position, @NotNull ShareWithdrawBean item) {
        TextView amountView = holder.getTextView(R.id.tv_item_share_withdraw_amount);
        amountView.setText(mContext.getString(R.string.share_withdraw_amount, item.getAmount()));
        boolean selected = item.isSelected();
        holder.itemView.setSelected(selected);
        amountView.setBackgroundColor(selected
                ? ContextCompat.getColor(mContext, R.color.theme_color) : 0xFFF2F2F2);
        amountView.setTextColor(selected ? 0xFFFFFFFF : 0xFF000000);
    }

    /**
     * Puts item at position in place of the one there and redraws that cell only.
     */
    public void updateItem(int position, ShareWithdrawBean item) {
        getData().set(position, item);
        notifyItemChanged(position);
    }
}
