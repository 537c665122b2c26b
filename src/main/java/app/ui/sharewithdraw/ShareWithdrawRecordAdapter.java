/*
 * Binds each withdrawal record to its row through the base adapter's bindItem hook, which supplies
 * the holder and the item at that position; every view type uses the same layout.
 */
package app.ui.sharewithdraw;

import android.widget.TextView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.RecyclerViewHolder;

import com.welvidor.natives.ivp.common.bean.response.ShareWithdrawInfoResponse.ShareWithdrawRecordBean;
import com.welvidor.natives.ivp.sdk.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The withdrawal records, one row each: amount, the phone number it went to, and the time.
 */
public final class ShareWithdrawRecordAdapter extends BaseRecyclerAdapter<ShareWithdrawRecordBean> {

    public ShareWithdrawRecordAdapter(@NotNull List<ShareWithdrawRecordBean> list) {
        super(list);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_share_withdraw_record;
    }

    @Override
    public void bindItem(@NotNull RecyclerViewHolder holder, int position, @NotNull ShareWithdrawRecordBean item) {
        TextView amountView = holder.getTextView(R.id.tv_item_share_withdraw_record_amount);
        TextView phoneView = holder.getTextView(R.id.tv_item_share_withdraw_record_phone);
        TextView timeView = holder.getTextView(R.id.tv_item_share_withdraw_record_time);
        // The amount uses the same share_withdraw_amount format as the amount grid, so both
        // screens show amounts alike; phone and time are shown exactly as the bean gives them.
        amountView.setText(mContext.getString(R.string.share_withdraw_amount, item.getAmount()));
        phoneView.setText(item.getPhone());
        timeView.setText(item.getTime());
    }
}
