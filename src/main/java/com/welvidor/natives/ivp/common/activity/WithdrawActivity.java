/*
 * Shows the withdrawal screen, where the user picks one fixed amount from a grid and submits a
 * withdrawal request. initIntent reads the total earnings and the one-yuan flag from the intent.
 * initView builds the grid, and initEvent fills it through initAmounts. The shared selectedIndex
 * ties selection, the button state, the shortage tip and the request together. Submitting goes
 * through a confirm dialog to requestWithdraw, which shows a success dialog when the server
 * answers.
 */
package com.welvidor.natives.ivp.common.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.session.UserSession;

import app.base.ui.BaseActivity;

import app.common.DialogUtil;

import app.databinding2.WithdrawActivityBinding;

import app.ui.sharewithdraw.ShareWithdrawAdapter;

import com.welvidor.natives.ivp.common.bean.ShareWithdrawBean;
import com.welvidor.natives.ivp.sdk.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.request.RequestParams;

import app.api.ProtocolApi;

import com.trello.rxlifecycle3.android.ActivityEvent;

import observer.ErrorObserver;

import app.http.call.RtHttp;

import ui.dialog.CommonDialog;

/**
 * Assumes the base class calls setContentViewByBinding before initView, and initView before
 * initEvent, since each step uses fields the earlier one sets.
 */
public class WithdrawActivity extends BaseActivity {

    /**
     * Stays null until setContentViewByBinding runs, so no view code may run before it.
     */
    public WithdrawActivityBinding binding;
    // 提现list adapter
    public ShareWithdrawAdapter adapter;
    // 提现金额信息
    public final int[] amounts = {
            1, 10, 30, 50, 100, 150, 200
    };
    // 是否有一元要求信息 (传递)
    public boolean hasOne;
    // 总收益信息(传递)
    public double price;
    // 用户选择选项
    public int selectedIndex = -1;

    @Override
    public void initIntent() {
        // The flag is true only when the extra is exactly 1; a missing extra reads as 0 and means
        // false.
        hasOne = getIntent().getIntExtra("hasOne", 0) == 1;
        // A missing price reads as 0.0, so every amount counts as too large, no item is
        // preselected and the button stays disabled.
        price = getIntent().getDoubleExtra("price", 0.0d);
    }

    @Override
    public void initView() {
        //初始化数据
        binding.withdrawAmount.setText(String.valueOf(price));
        // 初始化提现布局
        binding.withdrawList.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapter = new ShareWithdrawAdapter(new ArrayList<>());
        binding.withdrawList.setAdapter(adapter);
    }

    @Override
    public void initEvent() {
        initAmounts();
        // Needs the adapter from initView, and needs initAmounts to have filled its data before
        // the first click, because selectItem indexes into it.
        adapter.setOnItemClickListener(this::selectItem);
        binding.withdrawButton.setOnClickListener(v -> onSubmitClick());
    }

    private void selectItem(View view, int position) {
        // A repeated tap on the selected item does nothing, so the button and tip states are left
        // as they are.
        if (selectedIndex == position) {
            return;
        }

        // Clears the old highlight first, so at most one item shows as selected.
        if (selectedIndex >= 0) {
            ShareWithdrawBean last = adapter.getData().get(selectedIndex);
            last.setSelected(false);
            adapter.updateItem(selectedIndex, last);
        }

        ShareWithdrawBean item = adapter.getData().get(position);
        item.setSelected(true);
        adapter.updateItem(position, item);
        selectedIndex = position;
        // A manual pick may cost more than the balance, for example 50 with a price of 35. The
        // item is still highlighted, but the button is disabled.
        binding.withdrawButton.setEnabled(price >= amounts[position]);
        updateTipVisibility();
    }

    public final void updateTipVisibility() {
        // The tip shows when nothing is selected or the chosen amount is over the price. With
        // price 35, choosing 30 hides it and choosing 50 shows it.
        boolean show = selectedIndex < 0 || price < amounts[selectedIndex];
        binding.withdrawInsufficient.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public final void onSubmitClick() {
        // Index 0 is the 1-yuan amount. When hasOne is set it only shows the once-per-user notice
        // and never opens the confirm dialog.
        if (selectedIndex == 0 && hasOne) {
            DialogUtil.showMessageDialog(mContext, "一元提现，每人仅限1次！", R.string.imi_positive_btn_text_known, null);
        } else {
            showConfirmDialog();
        }
    }

    /**
     * Preselects the first amount the price covers, but skips index 0 when hasOne is set. With
     * price 35 and hasOne true, index 0 is skipped and index 1 (10) is selected. With price 0.5,
     * no item is selected and the button stays disabled.
     */
    public final void initAmounts() {
        List<ShareWithdrawBean> data = new ArrayList<>();
        for (int i = 0; i < amounts.length; i++) {
            int gold = amounts[i];
            ShareWithdrawBean item = new ShareWithdrawBean();
            item.setAmount(gold);
            // The selectedIndex < 0 check stops after the first match, so only one item starts
            // selected.
            if (selectedIndex < 0 && price >= gold) {
                if (i == 0 && hasOne) {
                    // 一块钱有无效的
                } else {
                    item.setSelected(true);
                    selectedIndex = i;
                }
            }
            data.add(item);
        }
        adapter.setData(data);
        // The button is enabled only when an index was chosen, which is what keeps requestWithdraw
        // from indexing amounts with -1.
        binding.withdrawButton.setEnabled(selectedIndex >= 0);
        updateTipVisibility();
    }

    public final void showConfirmDialog() {
        new CommonDialog.Builder(mContext)
                .setMessage("将向你绑定的手机号对应支付宝账号中提现\n" + UserSession.getMobileNo2())
                .setPositiveButton("确认提现", this::onConfirmClicked)
                .setNegativeButton(R.string.imi_common_button_cancel, null).create().show();
    }

    public final void showSuccessDialog() {
        new CommonDialog.Builder(mContext).setTitle("提现成功")
                .setMessage("由于银行审批限制，提现申请将\n在24小时内到账；如遇高峰期，\n可能延迟到账，请耐心等待~")
                .setPositiveButton(R.string.imi_positive_btn_text_known, null).create().show();
    }

    @SuppressWarnings("unused")
    private void onConfirmClicked(DialogInterface dialog, int which) {
        requestWithdraw();
    }

    /**
     * Sends the selected amount. bindUntilEvent(DESTROY) drops the response once the activity is
     * destroyed, so no dialog is shown on a dead context.
     */
    public final void requestWithdraw() {
        HashMap<String, Object> params = RequestParams.priceParams(amounts[selectedIndex]);
        RtHttp.getInstance()
                .setObservable(ProtocolApi.requestReport(params, 2397)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY)))
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onNext(Object net) {
                        // Shows the success dialog only on onNext; errors go to ErrorObserver, and
                        // the selection is left unchanged either way.
                        notifySuccess(WithdrawActivity.this);
                    }
                });
    }

    public static void notifySuccess(WithdrawActivity withdrawActivity) {
        withdrawActivity.showSuccessDialog();
    }

    @Override
    public void setContentViewByBinding() {
        binding = WithdrawActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    //toolbar的menu加载
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.withdraw_record, menu);
        return super.onCreateOptionsMenu(menu);
    }

    //toolbar的点击事件
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.withdraw_record) {
            startActivity(new Intent(WithdrawActivity.this, WithdrawRecordActivity.class));
        }
        // Still hands the item to super, so the base class also handles other items such as the
        // toolbar home button.
        return super.onOptionsItemSelected(item);
    }
}
