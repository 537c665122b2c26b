package com.welvidor.natives.ivp.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import app.databinding2.XlistviewFooterBinding;

import com.welvidor.natives.ivp.sdk.R;

/**
 * An AutoLoadListView with a load-more footer: the footer shows while more pages can be loaded,
 * and a tap on it (or a scroll that settles on it) asks the listener for the next page.
 */
public class XListView extends AutoLoadListView {

    private XlistviewFooterBinding footer;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        footer = XlistviewFooterBinding.inflate(LayoutInflater.from(context), null, false);
        footer.xlistviewFooterContent.setOnClickListener(view -> startLoadMore());
        // Not selectable: a tap on the footer is no item click.
        addFooterView(footer.getRoot(), null, false);
        setPullLoadEnable(false);
    }

    public void setXListViewListener(XListViewListener l) {
        super.setXListViewListener(l);
    }

    @Override
    public void setPullLoadEnable(boolean enable) {
        super.setPullLoadEnable(enable);
        if (footer != null) {
            footer.xlistviewFooterContent.setVisibility(enable ? View.VISIBLE : View.GONE);
            showFooterIdle();
        }
    }

    @Override
    public void stopLoadMore() {
        super.stopLoadMore();
        showFooterIdle();
    }

    private void startLoadMore() {
        if (!pullLoadEnabled || pullLoading) {
            return;
        }
        pullLoading = true;
        footer.xlistviewFooterProgress.setVisibility(View.VISIBLE);
        footer.xlistviewFooterHint.setText(R.string.xlistview_footer_hint_loading);
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    private void showFooterIdle() {
        footer.xlistviewFooterProgress.setVisibility(View.GONE);
        footer.xlistviewFooterHint.setText(R.string.xlistview_footer_hint_normal);
    }

    public interface XListViewListener extends AutoLoadListener {
    }
}
