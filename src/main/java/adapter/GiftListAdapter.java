/*
 * Backs a list view of found gifts. Each row is a view binding, inflated once and rebound when the
 * row is reused, and shows the gift's name. Its receive button hands the gift to whatever listener
 * setActionListener last stored.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.databinding3.IvpFoundGiftItemBinding;

import com.welvidor.natives.ivp.common.bean.mainpage.FoundGiftBean;

import java.util.List;

import listener.GiftActionListener;

/**
 * The found gifts, one row each with the gift's name and a receive button that hands the gift to
 * the action listener.
 */
public class GiftListAdapter extends BaseAdapter {

    private final Context context;
    private final List<FoundGiftBean> gifts;
    /**
     * Optional and replaceable at any time: each click reads the current value, so a listener set
     * after rows are shown still gets their clicks, and while it is null the button does nothing.
     */
    private GiftActionListener actionListener;

    public GiftListAdapter(Context context, List<FoundGiftBean> gifts) {
        this.context = context;
        this.gifts = gifts;
    }

    public void setActionListener(GiftActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public int getCount() {
        return gifts.size();
    }

    @Override
    public FoundGiftBean getItem(int position) {
        return gifts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The gift's pid serves as the row id.
        return getItem(position).getPid();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound instead of inflated again, and its click listener is replaced
        // below with one for the new gift.
        IvpFoundGiftItemBinding binding = convertView == null
                ? IvpFoundGiftItemBinding.inflate(LayoutInflater.from(context), parent, false)
                : IvpFoundGiftItemBinding.bind(convertView);
        FoundGiftBean gift = getItem(position);
        binding.imiFoundGiftTvName.setText(gift.getpName());
        binding.imiFoundGiftTvGet.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onGiftReceive(gift, gift.getType(), gift.getPid());
            }
        });
        return binding.getRoot();
    }
}
