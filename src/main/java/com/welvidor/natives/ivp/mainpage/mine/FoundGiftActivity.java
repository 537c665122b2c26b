/*
 * Shows the user's found gifts in a list and lets them claim one. The list comes either from a
 * sticky EventBus event, which only fills giftList and adapter, or from a server request made in
 * initView when giftList is still empty. A claim flows from the adapter's listener into
 * onGiftReceive, which remembers the gift in selectedGift and sends the claim request. The result
 * then removes that gift from the list and shows a dialog describing its contents. The gson field
 * is created in initView and must exist before either response is parsed.
 */
package com.welvidor.natives.ivp.mainpage.mine;

import app.api.ProtocolApi;
import app.api.ServiceApi;
import app.base.ui.BaseActivity;
import app.http.call.RtHttp;
import app.request.RequestParams;
import app.util.DebugLog;
import com.trello.rxlifecycle3.android.ActivityEvent;
import listener.GiftActionListener;
import observer.ErrorObserver;
import adapter.GiftListAdapter;
import ui.dialog.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.welvidor.natives.ivp.R;
import com.welvidor.natives.ivp.common.bean.ResponseInfo;
import com.welvidor.natives.ivp.common.bean.mainpage.FoundGiftBean;
import com.welvidor.natives.ivp.common.bean.mainpage.FoundGiftDetailBean;
import com.welvidor.natives.ivp.common.bean.mainpage.FoundGiftDetailResponseBean;
import com.welvidor.natives.ivp.common.bean.mainpage.FoundGiftResponse;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class FoundGiftActivity extends BaseActivity implements GiftActionListener {

    public static final String TAG = "FoundGiftActivity";

    public View emptyView;

    public ListView giftListView;

    public List<FoundGiftBean> giftList;

    public GiftListAdapter adapter;

    /**
     * Set by onGiftReceive before the claim request; showReceiveResult later removes exactly this
     * object from giftList.
     */
    public FoundGiftBean selectedGift;

    public Gson gson;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, FoundGiftActivity.class);
        context.startActivity(intent);
    }

    /**
     * On success the reply is parsed and handed to showGiftList; a blank reply or a parse failure
     * leaves the views untouched.
     */
    public final void loadGiftList() {
        HashMap params = RequestParams.versionParams(getUid(), "1.0.0");
        int msgId = 2315;
        // bindUntilEvent drops the subscription when the activity is destroyed, so no callback
        // touches views after that.
        RtHttp.getInstance().setObservable(ServiceApi.requestList(params, msgId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY)))
                .subscribe(new ErrorObserver<JSONObject>() {
                    @Override
                    public void onNext(JSONObject response) {
                        String message = response.toString();
                        if (!TextUtils.isEmpty(message)) {
                            try {
                                ResponseInfo responseInfo = gson.fromJson(message, ResponseInfo.class);

                                // The data field arrives as a generic object, so it is serialized
                                // back to JSON and parsed again as FoundGiftResponse.
                                Object object = responseInfo.getData();
                                String dataStr = gson.toJson(object);
                                DebugLog.debug(TAG, " dataStr:" + dataStr);

                                FoundGiftResponse giftResponse = gson.fromJson(dataStr,
                                        FoundGiftResponse.class);
                                showGiftList(giftResponse);
                            } catch (Exception e) {
                                e.printStackTrace();
                                DebugLog.debug(TAG, "found gift parse error");
                            }
                        }
                    }
                });
    }

    public final void receiveGift(final int stuffType, final int pid) {
        HashMap params = RequestParams.packageVersionParams(getUid(), "1.0.0",
                pid, stuffType);
        int msgId = 2316;
        RtHttp.getInstance()
                .setObservable(ProtocolApi.requestGiftDetail(params, msgId)
                        .doOnSubscribe(this::showLoadingIndicator)
                        .doFinally(this::hideLoading)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY)))
                .subscribe(new ErrorObserver<FoundGiftDetailResponseBean>() {
                    @Override
                    public void onNext(FoundGiftDetailResponseBean response) {
                        showReceiveResult(response);
                    }
                });
    }

    /**
     * Type 1 puts the count before the name, so count 100 gives "100" followed by the name; other
     * types give name, "x", count, e.g. "Rosex3". Items are separated by commas, and the last one
     * gets the closing sentence.
     */
    public final void appendStuffDescription(StringBuilder messageStr, FoundGiftDetailBean bean, boolean end) {
        if (bean.getStuffType() != 1) {
            messageStr.append(bean.getStuffName());
            messageStr.append("x");
            messageStr.append(bean.getStuffNums());
        } else {
            messageStr.append(bean.getStuffNums());
            messageStr.append(bean.getStuffName());
        }
        if (!end) {
            messageStr.append(",");
        } else {
            messageStr.append("的礼包奖励，奖励已放入你的库存中！");
        }
    }

    public final void showReceiveResult(FoundGiftDetailResponseBean giftDetail) {
        // remove from list
        giftList.remove(selectedGift);
        adapter.notifyDataSetChanged();
        // Shows the empty view once the last gift has been claimed.
        if (giftList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        }

        StringBuilder messageStr = new StringBuilder();
        if (giftDetail.getResult() != null) {
            if (giftDetail.getResult().size() > 0) {
                messageStr.append("恭喜你成功领取含");
                for (int i = 0; i < giftDetail.getResult().size(); i++) {
                    FoundGiftDetailBean bean = giftDetail.getResult().get(i);
                    // The end flag is true only for the last index, e.g. with two items the
                    // message is prefix, item one, comma, item two, closing sentence.
                    appendStuffDescription(messageStr, bean, i == (giftDetail.getResult().size() - 1));
                }
            }
        }

        Dialog dialog = new Dialogs.AlertDialogBuilder(this)
                .setTitle(R.string.imi_const_tip_tip)
                .setMessage(messageStr.toString())
                .setPositiveButton(R.string.imi_positive_btn_text_known, null)
                .create();
        // The dialog is created in every case but shown only when at least one item came back, so
        // an empty result claims silently.
        if (giftDetail.getResult() != null) {
            if (giftDetail.getResult().size() > 0) {
                dialog.show();
            }
        }
    }

    public final void showGiftList(FoundGiftResponse response) {
        // Null or empty results show the empty view and return, leaving any previously set adapter
        // and list in place.
        if (response == null || response.getResult() == null || response.getResult().size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        }

        emptyView.setVisibility(View.GONE);
        // The adapter is built on this same list object, which showReceiveResult later mutates
        // before calling notifyDataSetChanged.
        giftList = response.getResult();
        adapter = new GiftListAdapter(FoundGiftActivity.this, giftList);
        adapter.setActionListener(this);
        giftListView.setAdapter(adapter);
    }

    /**
     * Has the shape of an Rx consumer so it can be passed to doOnSubscribe; the subscription
     * argument is ignored.
     */
    private void showLoadingIndicator(Object o) throws Exception {
        showLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ivp_activity_found_gift;
    }

    @Override
    public boolean useEventBus() {
        // Returning true registers the activity with EventBus, which lets the sticky subscriber
        // below receive a list.
        return true;
    }

    @Override
    public void onGiftReceive(FoundGiftBean giftDetailBean, int stuffType, int pid) {
        this.selectedGift = giftDetailBean;
        receiveGift(stuffType, pid);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getFoundGiftList(FoundGiftResponse response) {
        if (response != null && response.getResult() != null) {
            if (response.getResult().size() > 0) {
                giftList = response.getResult();
                adapter = new GiftListAdapter(FoundGiftActivity.this, giftList);
                adapter.setActionListener(FoundGiftActivity.this);
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Created here, before loadGiftList, because both response paths parse with it.
        gson = new Gson();

        giftListView = findViewById(R.id.xlist);
        emptyView = findViewById(R.id.empty);

        // A list supplied by the sticky event skips the network request.
        if (giftList == null || giftList.size() <= 0) {
            // request from server
            loadGiftList();
        } else {
            giftListView.setAdapter(adapter);
            emptyView.setVisibility(View.GONE);
        }
    }
}
