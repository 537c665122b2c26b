/*
 * A process-wide entry point that picks one vendor push client for the device, forwards calls to
 * it, and turns notification taps into screen launches. initPush tries Xiaomi, Oppo, vivo and
 * Huawei in that order. If none matches, ipush stays null and every forwarding method returns
 * without doing anything. A notification tap is parsed into a NotificationBean and then either
 * opens a web page or posts a push-id event and opens the main screen. isOpenApplication decides
 * whether each launch goes through the splash screen.
 */
package com.welvidor.natives.ivp.push;

import app.util.DebugLog;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import app.session.UserSession;

import com.google.gson.Gson;
import com.heytap.msp.push.HeytapPushManager;
import com.welvidor.natives.ivp.IvpSplashActivity;
import com.welvidor.natives.ivp.R;
import com.welvidor.natives.ivp.common.activity.IvpWebViewActivity;
import com.welvidor.natives.ivp.common.bean.mainpage.DifferentZoneBean;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.natives.ivp.push.pushImpl.IvpHuaweiPush;
import com.welvidor.natives.ivp.push.pushImpl.IvpMiPush;
import com.welvidor.natives.ivp.push.pushImpl.IvpOppoPush;
import com.welvidor.natives.ivp.push.pushImpl.IvpVivoPush;
import com.vivo.push.PushClient;

import app.http.call.ApiServiceProvider;

import observer.ErrorObserver;

import org.greenrobot.eventbus.EventBus;

import app.rx.RxTransformer;

import java.util.HashMap;
import java.util.List;

import app.splash.BaseSplashActivity;

public class Push {
    /**
     * Host id bounds used by checkIfSameZone: 20,000,000, 80,000,000 and 300,000,000.
     */
    private static final int HOST_ID_2KW = 20000000;
    private static final int HOST_ID_8KW = 80000000;
    private static final int HOST_ID_3Y = 300000000;

    /**
     * Static, so the chosen client is shared by every Push instance. It stays null until initPush
     * finds a matching vendor.
     */
    private static Ipush ipush;
    public static final String TAG = "PushLog";
    public static final int TYPE_UMENG = 1;
    public static final int TYPE_MI = 2;
    public static final int TYPE_OPPO = 3;
    public static final int TYPE_VIVO = 4;
    public static final int TYPE_HUAWEI = 5;
    public static final String WEB = "activity";
    /**
     * Passed along unchanged whenever a notification opens a web page or the splash screen.
     */
    public Intent notificationRoomIntent;

    public static Push instance;

    /**
     * The instance is created on the first call and reused afterwards.
     */
    public static Push getInstance() {
        if (instance == null) {
            instance = new Push();
        }
        return instance;
    }

    public void init(Context context) {
        // The Heytap manager is initialised before initPush, which asks it in isOppo whether push
        // is supported.
        HeytapPushManager.init(context, false);
        initPush(context);
        if (ipush == null) {
            return;
        }
        ipush.init(context);
    }

    public void unInit(Context context) {
        if (ipush == null) {
            return;
        }
        ipush.unInit(context.getApplicationContext());
    }

    public void updateRegisterIdByNet() {
        if (ipush == null) {
            return;
        }
        ipush.updateRegisterIdByNet();
        DebugLog.debug(TAG, "==> 登录成功后上传registerId");
    }

    public void updateRegisterIdByNet(int type) {
        if (ipush == null) {
            return;
        }
        ipush.updateRegisterIdByNet(type);
        DebugLog.debug(TAG, "==> 根据类型更新registerid");
    }

    public void addAlias() {
        if (ipush == null) {
            return;
        }
        ipush.addAlias();
    }

    public void removeAlias() {
        if (ipush == null) {
            return;
        }
        ipush.removeAlias();
    }

    public void setZone() {
        if (ipush == null) {
            return;
        }
        ipush.setZone();
    }

    public void focusHostId(String hostId, boolean focusFlag) {
        if (ipush == null) {
            return;
        }

        // A follow request is dropped if no client exists, the client is not registered, or the
        // host id is null or empty.
        if (!ipush.isRegister()) {
            return;
        }

        if (TextUtils.isEmpty(hostId)) {
            return;
        }
        ipush.focusHostId(hostId, focusFlag);
    }

    /**
     * The steps run in order: upload the register id, set the zone, then add the alias.
     */
    public void uploadRegisterId() {
        getInstance().updateRegisterIdByNet();
        getInstance().setZone();
        getInstance().addAlias();
    }

    public void initPush(Context context) {
        // The first check that matches wins, so a device passing more than one check gets the
        // earlier client.
        if (isMIUI()) {
            ipush = new IvpMiPush();
            DebugLog.debug(TAG, "miPush");
        } else if (isOppo(context)) {
            ipush = new IvpOppoPush();
            DebugLog.debug(TAG, "oppoPush");
        } else if (isVivo(context)) {
            ipush = new IvpVivoPush();
            DebugLog.debug(TAG, "vivoPush");
        } else if (isHuawei(context)) {
            ipush = new IvpHuaweiPush();
            DebugLog.debug(TAG, "hwPush");
        } else {
            DebugLog.debug(TAG, "no push init");
        }
    }


    /**
     * 判断华为
     */
    private static boolean isHuawei(Context context) {
        // Huawei is detected only from the manufacturer string, compared without regard to case.
        return Build.MANUFACTURER.equalsIgnoreCase("huawei");
    }

    /**
     * 判断Oppo
     */
    private static boolean isOppo(Context context) {
        return HeytapPushManager.isSupportPush(context);
    }

    /**
     * 判断vivo推送
     */
    private static boolean isVivo(Context context) {
        PushClient.getInstance(context).isSupport();
        boolean isSupport = PushClient.getInstance(context).isSupport();
        return isSupport;
    }

    /**
     * 判断当前设备是否MIUI
     */
    private static boolean isMIUI() {
        String manufacturer = Build.MANUFACTURER;
        DebugLog.debug("SysUtils", manufacturer);
        // The device counts as Xiaomi only when the manufacturer is "Xiaomi", compared without
        // regard to case.
        if (manufacturer.equalsIgnoreCase("Xiaomi")) {
            return true;
        }
        return false;
    }

    /**
     * 设置vivo注册id
     */
    public boolean setRegister(String registerId) {
        // Only the vivo and Huawei clients accept a register id supplied from outside. Any other
        // client, or no client, returns false.
        if (ipush == null) {
            return false;
        }
        if (ipush instanceof IvpVivoPush) {
            return ((IvpVivoPush) ipush).setRegister(registerId);
        } else if (ipush instanceof IvpHuaweiPush) {
            return ((IvpHuaweiPush) ipush).setRegister(registerId);
        } else {
            return false;
        }
    }

    public void clickNotification(Context context, String obj) {
        DebugLog.debug(TAG, " ation():" + obj);
        // The payload is JSON parsed by Gson. Input that is not valid JSON throws before any
        // handling.
        final NotificationBean notificationBean = new Gson().fromJson(obj, NotificationBean.class);
        dealWithNotificationBean(context, notificationBean);
        DebugLog.debug(TAG, " ation():" + notificationBean);
    }

    public void clickNotification(Context context, NotificationBean notificationBean) {
        dealWithNotificationBean(context, notificationBean);
    }

    private void dealWithNotificationBean(Context context, NotificationBean notificationBean) {
        String pushId = notificationBean.getPushId();
        // A notification without a push id is handled only when its room type is "activity", which
        // opens a web page. Other types, or a missing type, do nothing.
        if (TextUtils.isEmpty(pushId)) {
            final String roomType = notificationBean.getRoomType();
            if (WEB.equals(roomType)) {
                String title = notificationBean.getTitle();
                if (TextUtils.isEmpty(title)) {
                    title = "活动推荐";
                }
                startWeb(context, notificationBean.getUrl(), title);
            }
        } else {
            // When a push id is present, it is posted on the default EventBus and the main screen
            // opens, whatever the room type.
            ReportPushIdEvent reportPushIdEvent = new ReportPushIdEvent(pushId);
            EventBus.getDefault().post(reportPushIdEvent);
            startMain(context);
        }
    }


    public void clickRongNotification(Context context, String obj) {
        DebugLog.debug(TAG, "Rong push message:" + obj);
        // The payload is only logged. Any Rong tap opens the main screen with tab_index 2.
        startMain(context, true);
    }

    private void startMain(Context context) {
        startMain(context, false);
    }

    private void startMain(Context context, boolean isMessageTab) {
        Intent i;
        // If the app already has a running task, MainActivity opens directly. Otherwise the splash
        // activity starts the app first.
        if (isOpenApplication(context)) {
            i = new Intent(context, MainActivity.class);
        } else {
            i = new Intent(context, IvpSplashActivity.class);
        }
        if (isMessageTab) {
            i.putExtra("tab_index", 2);
        }
        // The receivers' context is not an activity.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    private boolean checkIfSameZone(int HostId, String HostName) {
        // Ids from 20,000,000 up to but not including 80,000,000, and ids of 300,000,000 or more,
        // count as another zone. For example, 50,000,000 posts the different-zone event and
        // returns false. 100,000,000 and 19,999,999 both return true.
        if (HostId >= HOST_ID_2KW && (HostId < HOST_ID_8KW || HostId >= HOST_ID_3Y)) {
            showDifferentZoneOnMainActivity(HostName);
            return false;
        }
        return true;
    }

    public void showTipsForLiveVideo(Context context, String hostName) {
        // A null or empty host name is replaced by an empty string, and the zone label comes from
        // a string resource.
        String msg = context.getString(
                R.string.imi_live_video_tips,
                TextUtils.isEmpty(hostName) ? "" : hostName,
                context.getString(R.string.imi_login_divide_1zone)
        );
        DebugLog.debug(TAG, "showTipsForLiveVideo() returned: " + msg);
        // The OK button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.imi_live_video_start_title))
                .setMessage(msg)
                .setPositiveButton(context.getString(R.string.imi_common_button_ok), null)
                .show();
    }

    /**
     * 主播不在当前服务器，提示至主界面
     *
     * @param hostName 主播名称
     */
    private void showDifferentZoneOnMainActivity(String hostName) {
        DifferentZoneBean differentZoneBean = new DifferentZoneBean();
        differentZoneBean.setDifferentZone(true);
        differentZoneBean.setHostName(hostName);
        // The prompt is delivered as an EventBus event rather than shown here, so whichever screen
        // subscribes to DifferentZoneBean decides how to show it.
        EventBus.getDefault().post(differentZoneBean);
    }

    private void startWeb(Context context, String url, String title) {
        // When the app is not running, the URL and title go to the splash screen. Otherwise the
        // web activity opens directly.
        if (!isOpenApplication(context)) {
            BaseSplashActivity.startSplash(context, url, title, notificationRoomIntent);
        } else {
            IvpWebViewActivity.start(context, url, title, notificationRoomIntent);
        }
    }

    /**
     * 判断应用是否已经启动
     *
     * @param context 一个context
     * @return boolean 如果没有启动，则返回false
     */
    public boolean isOpenApplication(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans up to 100 recent tasks. The result is true only if one task has both its top and
        // base activity in this app's package.
        List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo info : taskList) {
            String topActivity = info.topActivity.getPackageName();
            String packageName = context.getPackageName();
            String baseActivity = info.baseActivity.getPackageName();
            if (topActivity.equals(packageName) && baseActivity.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports a notification click with request code 2432: type 1, the current uid, and -1 for
     * host id and duration.
     */
    private void reportPushEvent(String pushId) {
        final int TYPE_CLICK = 1;
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", TYPE_CLICK);
        params.put("userId", UserSession.getUid2());
        params.put("pushId", pushId);
        params.put("hostId", -1);
        params.put("duration", -1);

        ApiServiceProvider
                .getMobileService()
                .request(
                        2432,
                        ApiServiceProvider.buildSignedRequestBody(params)
                )
                .compose(new RxTransformer<>())
                .subscribe(new ErrorObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                    }
                });
    }

}
