/*
 * Shows a paged list of users for the uid passed in the intent, either fans (type 0) or followed
 * accounts, and opens a profile when a row is tapped. init wires the list view, adapter and empty
 * view. onResume, pull-to-refresh and scrolling to the bottom each set loadMode and offset, then
 * call requestList. requestList hands the response to parseList, which fills followList and
 * refreshes the adapter. canLoad is cleared when one of these triggers starts a request and set
 * again when the response is parsed or the request fails, so those triggers wait for the current
 * request to end.
 */
package com.welvidor.natives.ivp.follow;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import app.api.ServiceApi;
import app.base.ui.BaseActivity;
import app.follow.FollowListAdapter;
import app.http.call.RtHttp;
import app.request.RequestParams;
import app.util.Logger2;

import com.welvidor.natives.ivp.R;
import com.welvidor.natives.ivp.common.bean.mainpage.FollowInfo;
import com.welvidor.natives.ivp.common.widget.XListView;
import com.welvidor.natives.ivp.profile.ProfileActivity;
import com.welvidor.natives.ivp.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;

import observer.ErrorObserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IvpFollowActivity extends BaseActivity implements XListView.XListViewListener, AbsListView.OnScrollListener {

    public int uid;// user whose list is shown
    public int type;// 0,1   0: 粉丝 1:关注

    public int currentUid; // logged-in uid the list was loaded for

    public XListView listView;
    public FollowListAdapter adapter;
    public List<FollowInfo> followList;
    public EmptyView emptyView;

    public final int PAGE_SIZE = 20;// paging size
    public int loadMode = 0;// loading mode. 0: initial load 1: load refresh 2: load more
    public int offset = 0;// number of entries to skip, sent to the server
    /**
     * offset grows by this value after each load-more, and a value equal to PAGE_SIZE is taken to
     * mean more pages may follow.
     */
    public int lastCount = 0;// number of entries in the last page

    public boolean reachedBottom = false;// care here to avoid repeated loading
    public boolean canLoad = true;//Note: data cannot be obtained until server processing is completed

    @Override
    public int getLayoutId() {
        return R.layout.ivp_common_activity_follow;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // listView must be looked up before init(), which configures it.
        listView = (XListView) this.findViewById(R.id.lv_Follow);

        init();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reload when the list is empty or the logged-in account has changed
        if (followList.size() == 0 || currentUid != getUid()) {
            currentUid = getUid();
            loadMode = 0;
            offset = 0;
            lastCount = 0;
            // canLoad blocks a second request while one is outstanding; the response or error
            // callback sets it again.
            if (canLoad) {
                requestList();
                canLoad = false;
            }
            // Load-more stays off until parseList sees a full page.
            listView.setPullLoadEnable(false);
        }
    }

    public final void init() {
        Logger2.i("init()");
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            uid = bundle.getInt("uid");
            type = bundle.getInt("type");
        }

        // Any type other than 0 is titled as the follow list.
        if (type == 0) {
            setTitle(getString(R.string.imi_follow_title_fans));
        } else {
            setTitle(getString(R.string.imi_follow_title_attention));
        }

        // followList is created once and only mutated afterwards, so the reference given to the
        // adapter stays the one parseList fills.
        followList = new ArrayList<>();
        adapter = new FollowListAdapter(this, followList, getUid());
        listView.setPullRefreshEnable(true);
        listView.setXListViewListener(this);
        listView.setOnScrollListener(this);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(this::onItemClick);

        emptyView = (EmptyView) findViewById(R.id.empty);
        listView.setEmptyView(emptyView);
    }

    /**
     * Click on the list item to go to the personal profile page
     */
    private void onItemClick(AdapterView parent, final View view, int position, long id) {
        Logger2.i("position: " + position + ", id: " + id);

        Bundle bundle = new Bundle();
        // List positions are offset by one from followList indices, so position 1 maps to
        // followList index 0.
        int uid = followList.get(position - 1).getUid();
        bundle.putInt("uid", uid);
        String nickName = followList.get(position - 1).getNickName();
        ProfileActivity.Companion.start(mContext, uid, nickName);
    }

    /**
     * Get fan/follow list
     */
    public final void requestList() {
        emptyView.showLoading();

        // Request one page of the fan/follow list
        RtHttp.getInstance()
                .setObservable(ServiceApi.requestCached(RequestParams.pagedUserParams(currentUid, uid, type,
                        offset, PAGE_SIZE), 1017).compose(bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY)))
                .subscribe(new ErrorObserver<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        String response = jsonObject.toString();
                        if (!TextUtils.isEmpty(response)) {
                            IvpFollowActivity.this.parseList(response);
                        }
                        finishLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Re-enables loading so a later refresh or scroll can retry.
                        canLoad = true;
                        emptyView.showLoading();
                        finishLoading();
                        super.onError(e);
                    }
                });
    }

    /**
     * Parsing json data
     * Adds the entries not yet in followList to its end
     */
    public final void parseList(String response) {
        JSONObject json;
        try {
            json = new JSONObject(response);
            // This is set as soon as the body parses as JSON, before the array is read, so a
            // missing fansList key still leaves loading re-enabled.
            canLoad = true;
            JSONArray jsonArray = new JSONArray(json.getString("fansList"));
            lastCount = jsonArray.length();

            // A full page of 20 suggests more data exists; a short page such as 13 entries
            // disables load-more.
            listView.setPullLoadEnable(lastCount == PAGE_SIZE);

            if (loadMode != 2) {//init load, drop down refresh
                followList.clear();
            }

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);

                int uid = object.getInt("uid");
                boolean isContain = false;
                // This is a linear scan by uid, so a user already in the list, for example one
                // returned again on the next page, is skipped and not shown twice.
                for (int j = 0; j < followList.size(); j++) {
                    if (followList.get(j).getUid() == uid) {
                        isContain = true;
                        break;
                    }
                }
                if (!isContain) {
                    FollowInfo info = new FollowInfo();
                    info.setUid(uid);
                    info.setImageUrl(object.getString("imageUrl"));
                    info.setIsAuthentication(object.getInt("isAuthentication"));
                    info.setIsFollowed(object.getInt("isFollowed"));
                    info.setLevel(object.getInt("level"));
                    info.setRichLevel(object.getInt("richLevel"));
                    info.setVip(object.getInt("vip"));
                    info.setNickName(object.getString("nickName"));
                    followList.add(info);
                }
            }

            adapter.notifyDataSetChanged();

            // After clearing and parsing, an empty list shows a message chosen by type.
            if (followList.size() == 0) {
                if (type == 0) {
                    emptyView.showMessage(R.string.imi_fans_empty_tip);
                } else {
                    emptyView.showMessage(R.string.imi_focus_empty_tip);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
        // 判断是否读到底部
        if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
            reachedBottom = true;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 判断是否读到底部
        if (view.getLastVisiblePosition() == view.getCount() - 1 && reachedBottom &&
                scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            reachedBottom = false;
            onLoadMore();// load the next page
        }
    }

    /**
     * 刷新完成回调
     */
    public void finishLoading() {
        listView.stopRefresh();
        listView.stopLoadMore();
    }

    public final void finishRefreshing() {
        listView.stopRefresh();
        listView.stopLoadMore();
    }

    @Override
    public void onRefresh() {
        if (canLoad) {
            loadMode = 1;
            // Refresh restarts from offset 0, and with loadMode 1 parseList replaces the list
            // rather than appending to it.
            offset = 0;
            lastCount = 0;
            requestList();
            finishRefreshing();
            canLoad = false;
        }
    }

    @Override
    public void onLoadMore() {
        if (canLoad) {
            loadMode = 2;
            // This skips the entries already received: after a first page of 20, offset becomes
            // 20. lastCount is zeroed until the next response sets it.
            offset += lastCount;
            lastCount = 0;
            requestList();
            canLoad = false;
        }
    }

}
