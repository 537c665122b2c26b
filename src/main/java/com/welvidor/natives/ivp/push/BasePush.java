/*
 * Shared logic for the vendor push clients. It keeps the context, a vendor type code, a register
 * id and a zone tag. When a user is logged in, it uploads the register id with request code 2319.
 * If the server answers with result 2 and a non-empty followList while the client is vivo or
 * Huawei, it follows each listed host on a background thread, one every 30 seconds. init must run
 * before setZone, because setZone reads resources through the stored context.
 */
package com.welvidor.natives.ivp.push;

import app.util.DebugLog;

import android.content.Context;
import android.text.TextUtils;

import app.session.UserSession;

import com.welvidor.natives.ivp.R;

import app.api.ServiceApi;

import app.request.RequestParams;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.http.call.RtHttp;

import observer.ErrorObserver;

// 处理实际的发送请求
public abstract class BasePush implements Ipush {
    public static String MI_REGISTER_ID = "mi_register_id";
    public static String UMENG_REGISTER_ID = "umeng_register_id";
    public static String OPPO_REGISTER_ID = "oppo_register_id";
    public static String VIVO_REGISTER_ID = "vivo_register_id";
    public static String HUAWEI_REGISTER_ID = "huawei_register_id";

    public Context context;

    /**
     * Compared with the Push.TYPE_* codes in updateRegisterIdByNet(int) and in the follow-list
     * check, and sent to the server with the register id.
     */
    public int type;
    public String registerId;
    public String zoneTag;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void unInit(Context context) {
    }

    @Override
    public void updateRegisterIdByNet() {
        // With no register id there is nothing to upload, so the call stops before any login check
        // or request.
        if (TextUtils.isEmpty(getRegisterId())) {
            DebugLog.info(Push.TAG, "==> in updateRegisterIdByNet() : getRegisterId() isEmpty");
            return;
        }
        int userId = UserSession.getUid2();
        // A uid of 0 or below counts as not logged in, and no request is sent.
        if (userId > 0) {
            HashMap<String, Object> hashMap = RequestParams.typeTokenParams(userId, type, getRegisterId());
            RtHttp.getInstance().setObservable(ServiceApi.requestStatus(hashMap, 2319))
                    .subscribe(new ErrorObserver<JSONObject>() {
                        @Override
                        public void onNext(JSONObject jsonObject) {
                            DebugLog.debug(Push.TAG, " upload success token = --------:" + getRegisterId());
                            int result = jsonObject.optInt("result");
                            JSONArray jsonArray = jsonObject.optJSONArray("followList");
                            // The follow list is used only when result is 2 and the array has at
                            // least one entry. Other vendor types ignore it.
                            if (result == 2 && jsonArray != null && jsonArray.length() > 0) {
                                if (type == Push.TYPE_VIVO || type == Push.TYPE_HUAWEI) {
                                    updateVivoHuaweiFollowList(jsonArray);
                                }
                            }
                        }
                    });
            DebugLog.debug(Push.TAG, "==> in updateRegisterIdByNet(): send 2319 (register_id) with userid = " + userId);
        } else {
            DebugLog.info(Push.TAG, "==> in updateRegisterIdByNet(): user has not login,userid = " + userId);
        }
    }

    @Override
    public void updateRegisterIdByNet(int type) {
        // Calls for another vendor type are ignored. For the matching type, the upload happens
        // only when isSameRegisterId reports that the id changed.
        if (this.type == type) {
            if (!isSameRegisterId()) {
                DebugLog.debug(Push.TAG, "in updateRegisterIdByNet(int type) !isSameRegisterId()");
                updateRegisterIdByNet();
            } else {
                DebugLog.info(Push.TAG, "in updateRegisterIdByNet(int type) isSameRegisterId()");
            }
        }
    }

    @Override
    public void focusHostId(String hostId, boolean focusFlag) {

    }

    @Override
    public void setZone() {
        // context is null until init has run, so calling this first would fail.
        zoneTag = context.getResources().getString(R.string.imi_zone_1);
    }

    private void updateVivoHuaweiFollowList(JSONArray array) {
        // A separate thread keeps the 30-second pauses off the caller's thread.
        new Thread(() -> {
            for (int i = 0; i < array.length(); i++) {
                try {
                    // The pause comes before each follow, so with 3 host ids the follows happen at
                    // about 30, 60 and 90 seconds. Each one goes through Push.focusHostId, which
                    // skips the call if the client is unregistered or the id is empty.
                    Thread.sleep(30000);
                    String hostId = array.getString(i);
                    Push.getInstance().focusHostId(hostId,true);
                    DebugLog.debug(Push.TAG, "==> focusHostId: " + hostId);
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
