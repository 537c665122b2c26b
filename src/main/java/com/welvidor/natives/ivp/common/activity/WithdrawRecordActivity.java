/*
 * Shows the user's withdrawal history. initView sets up the up button and a vertical list, and
 * initEvent sends one request with the user-id parameters. When the response arrives, it fills two
 * summary counters and replaces the adapter data with the returned list. The base class must call
 * setContentViewByBinding and initView before initEvent, because the callback writes into both the
 * binding and the adapter.
 */
package com.welvidor.natives.ivp.common.activity;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvidor.natives.ivp.common.bean.response.ShareWithdrawInfoResponse;

import java.util.ArrayList;

import app.databinding2.ActivityWithdrawRecordBinding;

import app.ui.sharewithdraw.ShareWithdrawRecordAdapter;

import app.request.RequestParams;

import app.api.ProtocolApi;

import com.trello.rxlifecycle3.android.ActivityEvent;

import observer.ErrorObserver;

import app.http.call.RtHttp;

import app.base.ui.BaseActivity;

public class WithdrawRecordActivity extends BaseActivity {

    // 提现记录信息
    public ActivityWithdrawRecordBinding binding;

    //提现记录数据
    public ShareWithdrawRecordAdapter adapter;

    @Override
    public void initView() {
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so the up button is
        // only set when one exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.recyclerWithdrawRecord.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ShareWithdrawRecordAdapter(new ArrayList<>());
        binding.recyclerWithdrawRecord.setAdapter(adapter);
    }

    @Override
    public void initEvent() {
        loadRecords();
    }

    public final void loadRecords() {
        // The subscription ends on DESTROY, so a late response cannot touch the views of a
        // destroyed screen.
        RtHttp.getInstance()
                .setObservable(ProtocolApi.requestUserInfo(RequestParams.baseUserIdParams(), 2398)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY)))
                .subscribe(new ErrorObserver<ShareWithdrawInfoResponse>() {
                    @Override
                    public void onNext(ShareWithdrawInfoResponse net) {
                        binding.tvWithdrawRecordPeople.setText(String.valueOf(net.getTotalNum()));
                        binding.tvWithdrawRecordReward.setText(String.valueOf(net.getCurAmount()));
                        // Replaces the whole list with the server's list instead of appending, so
                        // reloading does not duplicate rows.
                        adapter.setData(net.getList());
                    }
                });
    }

    @Override
    public void setContentViewByBinding() {
        binding = ActivityWithdrawRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

}
