/*
 * Builds a paged emotion panel on a ViewFlow: the first standardPages pages hold emoji from
 * SymbolTextUtils' emoji arrays, and the pages after them hold VIP expressions loaded by URL
 * through Glide. The page counts are fixed in the constructor, which also wires the dot indicator
 * and a switch listener that selects the tab button of the set on screen. A tap in a page's grid
 * is mapped back from page and cell to a key: emoji keys go to onEmojiSelected, VIP keys to
 * onSend. No tap is reported until setOnEmotionListener has been called.
 */
package com.welvidor.natives.ivp.chatroom.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.databinding2.EmotionItemBinding;
import app.databinding2.EmotionPagerBinding;
import app.databinding2.ViewEmotionImBinding;

import com.bumptech.glide.Glide;

import emotion.OnEmotionListener;
import emotion.SymbolTextUtils;

/**
 * The emotion panel shown under an IM input bar: pages of the standard emojis, which go into the
 * input, then pages of the advanced (VIP) emotions, which are sent on their own. The tab buttons
 * jump to the first page of their set.
 */
public class IMEmotionView extends FrameLayout {

    /**
     * Sets both how many pages each set needs and where each page starts in its key array.
     */
    private static final int EMOTIONS_PER_PAGE = 18;

    private OnEmotionListener onEmotionListener;
    private final ViewEmotionImBinding binding;
    private final int standardPages;
    private final int advancedPages;

    public IMEmotionView(Context context) {
        this(context, null);
    }

    public IMEmotionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = ViewEmotionImBinding.inflate(LayoutInflater.from(context), this, true);
        // Uses the shorter of the key and icon arrays, so every emoji cell shown has both an icon
        // and a key.
        standardPages = pages(Math.min(SymbolTextUtils.emojiKeys.length, SymbolTextUtils.emojiIcons.length));
        advancedPages = pages(SymbolTextUtils.vipExpressionKeys.length);
        binding.indicatorEmotion.init();
        binding.indicatorEmotion.pageCount = standardPages + advancedPages;
        binding.viewFlowEmotion.setmSideBuffer(standardPages + advancedPages);
        binding.viewFlowEmotion.setFlowIndicator(binding.indicatorEmotion);
        // Keeps exactly one tab button selected: pages below standardPages belong to the emoji
        // set, the rest to the VIP set.
        binding.viewFlowEmotion.setOnViewSwitchListener((view, position) -> {
            binding.btnEmotionStandard.setSelected(position < standardPages);
            binding.btnEmotionAdvanced.setSelected(position >= standardPages);
        });
        // Set after the listener and indicator, because setting the adapter shows page 0 at once
        // and notifies both.
        binding.viewFlowEmotion.setAdapter(new PageAdapter());
        binding.btnEmotionStandard.setOnClickListener(v -> binding.viewFlowEmotion.setSelection(0));
        // Jumps to the first VIP page; if there are no VIP pages, ViewFlow ignores this
        // out-of-range position.
        binding.btnEmotionAdvanced.setOnClickListener(v -> binding.viewFlowEmotion.setSelection(standardPages));
        // No couple emotions are offered, so their tab has nothing to show.
        binding.btnEmotionLover.setVisibility(View.GONE);
    }

    /**
     * Ceiling division: 40 emotions need (40 + 17) / 18 = 3 pages, and 0 emotions need 0 pages.
     */
    private static int pages(int count) {
        return (count + EMOTIONS_PER_PAGE - 1) / EMOTIONS_PER_PAGE;
    }

    public void setOnEmotionListener(OnEmotionListener listener) {
        this.onEmotionListener = listener;
    }

    private void onEmotionClick(int page, int cell) {
        if (onEmotionListener == null) {
            return;
        }
        // Example: emoji page 1, cell 4 gives emoji index 22; page standardPages + 1, cell 0 gives
        // VIP index 18.
        if (page < standardPages) {
            onEmotionListener.onEmojiSelected(SymbolTextUtils.emojiKeys[page * EMOTIONS_PER_PAGE + cell]);
        } else {
            onEmotionListener.onSend(SymbolTextUtils.vipExpressionKeys[(page - standardPages) * EMOTIONS_PER_PAGE + cell]);
        }
    }

    /** The pages of the panel, each a grid of emotions. */
    private final class PageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return standardPages + advancedPages;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int page, View convertView, ViewGroup parent) {
            // Each page is inflated anew; convertView is not reused.
            EmotionPagerBinding pager = EmotionPagerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            boolean standard = page < standardPages;
            // VIP pages are numbered from 0 again after the emoji pages, so their base restarts at
            // 0.
            int base = (standard ? page : page - standardPages) * EMOTIONS_PER_PAGE;
            int total = standard ? Math.min(SymbolTextUtils.emojiKeys.length, SymbolTextUtils.emojiIcons.length)
                    : SymbolTextUtils.vipExpressionKeys.length;
            // Only a set's last page can be short: with 40 emoji, page 2 has base 36 and holds 4
            // cells.
            int count = Math.min(EMOTIONS_PER_PAGE, total - base);
            pager.emotionWindow.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return count;
                }

                @Override
                public Object getItem(int position) {
                    return base + position;
                }

                @Override
                public long getItemId(int position) {
                    return base + position;
                }

                @Override
                public View getView(int position, View itemView, ViewGroup grid) {
                    EmotionItemBinding item = EmotionItemBinding.inflate(LayoutInflater.from(grid.getContext()), grid, false);
                    if (standard) {
                        item.image.setImageResource(SymbolTextUtils.emojiIcons[base + position]);
                    } else {
                        Glide.with(item.image).load(SymbolTextUtils.vipExpressionUrls[base + position]).into(item.image);
                    }
                    return item.getRoot();
                }
            });
            // The page number is captured per page, so the grid only needs to report the cell
            // position.
            pager.emotionWindow.setOnItemClickListener((grid, view, position, id) -> onEmotionClick(page, position));
            return pager.getRoot();
        }
    }
}
