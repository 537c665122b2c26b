/*
 * Keeps app-wide static state and reads and writes settings through PrefsManager. Per-user session
 * values (access token, expiry, pay token, pf, pfkey and the per-uid aristocrat level) live in the
 * "UserInfoProfile" store, while server-driven flags live in the default store. initStorageDirs
 * fills the directory path fields and creates the folders, so it has to run before anything reads
 * those fields. loadCommonConfig asks the server for config, copies its fields into the default
 * store and then posts a sticky MainPageRefreshEvent. clearAccountCache empties local DAO data and
 * fetches that config again, and clearSession blanks the stored credentials.
 */
package app.common2;

import app.util.PrefsManager;
import app.util.DebugLog;
import app.util.StorageUtils;

import android.content.Context;

import com.welvidor.ivp.core.data.User;
import com.welvidor.ivp.core.data.dao.RemoteUserDao;
import com.welvidor.ivp.core.data.dao.UnreadConversationHintDao;
import com.welvidor.natives.ivp.common.bean.event.MainPageRefreshEvent;

import java.io.File;

import org.json.JSONObject;

import app.session.UserSession;
import app.session.UserJsonMapper;
import app.http.call.RtHttp;
import app.api.ServiceApi;
import app.request.RequestParams;

import observer.ErrorObserver;

import org.greenrobot.eventbus.EventBus;

public class AppPrefs {
    public static boolean isVipUser;
    public static final String ACCESS_TOKEN = "access_token";
    public static final String EXPIRES_IN = "expires_in";//token过期时间
    public static final String PAY_TOKEN = "pay_token";
    public static final String PF = "pf";
    public static final String PF_KEY = "pfkey";
    /**
     * Used as a prefix: the stored key is this plus the current uid, so uid 123 reads and writes
     * "AristocratAuth123" and each account keeps its own level.
     */
    public static final String ARISTOCRAT_AUTH_KEY = "AristocratAuth";
    public static final String GAME_PAY_TYPE = "gamePayType";
    public static final String IS_SHOW_BILLBOARD = "isShowBillboard";
    public static final String BILLBOARD_TYPE = "billboardType";
    public static final String OFFICIAL_DOMAIN_INFO = "officialDomainInfo";
    /**
     * Log tag for the storage warning in initStorageDirs.
     */
    public static final String TAG = "CommonData";
    public static int unreadCount = 0;
    public static final String ASSET_BASE_URL = "file:///android_asset/imifun/";
    public static String cacheDir;
    public static String pngDir;
    public static String gifDir;
    public static String png32Dir;
    public static String carPngDir;
    public static String zoneDir;
    public static String animaDir;
    public static String svgaGiftDir;
    public static String svgaCarDir;
    public static boolean pendingBillboardRefresh = false;
    public static boolean pendingConfigLoad = false;
    public static boolean firstLaunch = false;
    public static long lastRequestTime = 0;
    public static String pendingText = "";
    public static int retryCount = 0;
    public static boolean isRoomActive = false;
    public static int lastState = -2;
    public static boolean imConnectSuccess = false;
    public static User currentUser = null;

    /**
     * Returns 0 without touching storage when no user is signed in (uid 0 or negative); otherwise
     * reads the level under the uid-suffixed key.
     */
    public static int getAristocratLevel() {
        if (UserSession.getUid2() > 0) {
            return PrefsManager.getInstance("UserInfoProfile").getInt(ARISTOCRAT_AUTH_KEY + UserSession.getUid2());
        }
        return 0;
    }

    /**
     * With external storage mounted, the first six folders sit under the app's external files
     * directory. Otherwise they go under internal files, where pngDir is the files directory
     * itself rather than a png subfolder. The two svga folders are internal in both cases.
     */
    public static void initStorageDirs(Context context) {
        if (StorageUtils.isExternalStorageMounted()) {
            File dir = context.getExternalFilesDir(null);
            // Returning here leaves every path field as it was (null on a first call) and creates
            // no folders.
            if (dir == null) {
                DebugLog.log(TAG, "==> sd mounted but ExternalFilesDir is null !!!");
                return;
            }
            pngDir = dir.getAbsolutePath() + "/png/";
            gifDir = dir.getAbsolutePath() + "/gif/";
            png32Dir = dir.getAbsolutePath() + "/png32/";
            carPngDir = dir.getAbsolutePath() + "/carpng/";
            zoneDir = dir.getAbsolutePath() + "/zone/";
            animaDir = dir.getAbsolutePath() + "/anima/";
        } else {
            pngDir = context.getFilesDir().getAbsolutePath() + "/";
            gifDir = context.getFilesDir().getAbsolutePath() + "/gif/";
            png32Dir = context.getFilesDir().getAbsolutePath() + "/png32/";
            carPngDir = context.getFilesDir().getAbsolutePath() + "/carpng/";
            zoneDir = context.getFilesDir().getAbsolutePath() + "/zone/";
            animaDir = context.getFilesDir().getAbsolutePath() + "/anima/";
        }
        svgaGiftDir = context.getFilesDir().getAbsolutePath() + "/svga_gift/";
        svgaCarDir = context.getFilesDir().getAbsolutePath() + "/svga_car/";

        File pngFile = new File(pngDir);
        File gifFile = new File(gifDir);
        File png32File = new File(png32Dir);
        File carFile = new File(carPngDir);
        File zoneFile = new File(zoneDir);
        File animaFile = new File(animaDir);
        File svgaGiftFile = new File(svgaGiftDir);
        File svgaCarFile = new File(svgaCarDir);

        // mkdirs creates missing parents, while the last three use mkdir, which creates only the
        // final folder, so their parent directory must already exist.
        if (!pngFile.exists()) pngFile.mkdirs();
        if (!gifFile.exists()) gifFile.mkdirs();
        if (!png32File.exists()) png32File.mkdirs();
        if (!carFile.exists()) carFile.mkdirs();
        if (!zoneFile.exists()) zoneFile.mkdirs();
        if (!animaFile.exists()) animaFile.mkdir();
        if (!svgaGiftFile.exists()) svgaGiftFile.mkdir();
        if (!svgaCarFile.exists()) svgaCarFile.mkdir();
    }

    /**
     * Passing false keeps the remote user records. Unread conversation hints are cleared either
     * way, and the common config is fetched again for whatever uid UserSession now reports.
     */
    public static void clearAccountCache(boolean removeUserInfo) {
        if (removeUserInfo) {
            RemoteUserDao.clear();
        }
        new UnreadConversationHintDao().clear();
        loadCommonConfig();
    }

    /**
     * Overwrites the credentials with 0 and empty strings rather than removing the keys, so the
     * getters afterwards return "" and 0.
     */
    public static void clearSession() {
        UserJsonMapper.clearUser();
        setExpiresIn(0L);
        setAccessToken("");
        setPayToken("");
        setPf("");
        setPfKey("");
    }

    /**
     * Writes only for a signed-in uid and only when the value changes, and never lowers a stored 2
     * to 1: stored 2 with auth 1 keeps 2, stored 1 with auth 2 writes 2, stored 2 with auth 0
     * writes 0.
     */
    public static void setAristocratLevel(int auth) {
        if (UserSession.getUid2() > 0) {
            int aristocratAuth = getAristocratLevel();
            if (aristocratAuth != auth && !(aristocratAuth == 2 && auth == 1)) {
                PrefsManager.getInstance("UserInfoProfile").commitValue(ARISTOCRAT_AUTH_KEY + UserSession.getUid2(), auth);
            }
        }
    }

    /**
     * Asynchronous: nothing is stored until onNext runs with the response to request 1091 built
     * from the current uid, so callers cannot read fresh values right after this returns.
     */
    public static void loadCommonConfig() {
        RtHttp.getInstance()
                .setObservable(ServiceApi.requestList(RequestParams.typeUidParams(UserSession.getUid2()), 1091))
                .subscribe(new ErrorObserver<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // optInt yields 0 for a missing key, so gamePayType and billboardType come
                        // out true when the server omits them, while isShowBillboard needs an
                        // explicit 1. For example, {"isShowBillboard":1} stores gamePayType true,
                        // showBillboard true and billboardType true.
                        setGamePayType(jsonObject.optInt(GAME_PAY_TYPE) == 0);
                        updateShowBillboard(jsonObject.optInt(IS_SHOW_BILLBOARD) == 1);
                        setBillboardType(jsonObject.optInt(BILLBOARD_TYPE) == 0);
                        // optString gives an empty string when the field is absent, so a previous
                        // value is overwritten with "".
                        setOfficialDomainInfo(jsonObject.optString(OFFICIAL_DOMAIN_INFO));
                        // The ratio is kept as a string and falls back to "100" when absent;
                        // maxCpLevel on the next line falls back to 0.
                        PrefsManager.getDefault().putValue(Constants.FIRST_CHARGE_TYPE_KEY, jsonObject.optString("payIntroTypeARatio", "100"));
                        PrefsManager.getDefault().commitValue(Constants.MAX_CP_KEY, jsonObject.optInt("maxCpLevel"));
                        // Posted only after all values are written, and sticky, so a subscriber
                        // that registers later still receives this type-2 refresh.
                        MainPageRefreshEvent mainPageRefreshEvent = new MainPageRefreshEvent();
                        mainPageRefreshEvent.setType(2);
                        EventBus.getDefault().postSticky(mainPageRefreshEvent);
                    }
                });
    }

    /**
     * Only forwards to setShowBillboard.
     */
    public static void updateShowBillboard(boolean isShowBillBoard) {
        setShowBillboard(isShowBillBoard);
    }

    /**
     * Config flags are read from the default store, where loadCommonConfig writes them through the
     * setters below.
     */
    public static boolean isBillboardType() {
        return PrefsManager.getDefault().getBoolean(BILLBOARD_TYPE);
    }

    public static boolean isGamePayType() {
        return PrefsManager.getDefault().getBoolean(GAME_PAY_TYPE);
    }

    public static boolean isShowBillboard() {
        return PrefsManager.getDefault().getBoolean(IS_SHOW_BILLBOARD);
    }

    /**
     * Session values are read from the "UserInfoProfile" store, which the setters below write and
     * clearSession blanks.
     */
    public static String getAccessToken() {
        return PrefsManager.getInstance("UserInfoProfile").getString(ACCESS_TOKEN);
    }

    public static long getExpiresIn() {
        return PrefsManager.getInstance("UserInfoProfile").getLong(EXPIRES_IN);
    }

    public static String getPayToken() {
        return PrefsManager.getInstance("UserInfoProfile").getString(PAY_TOKEN);
    }

    public static String getPf() {
        return PrefsManager.getInstance("UserInfoProfile").getString(PF);
    }

    public static String getPfKey() {
        return PrefsManager.getInstance("UserInfoProfile").getString(PF_KEY);
    }

    public static void setBillboardType(boolean isBillBoardType) {
        PrefsManager.getDefault().putValue(BILLBOARD_TYPE, isBillBoardType);
    }

    public static void setGamePayType(boolean isGamePayType) {
        PrefsManager.getDefault().putValue(GAME_PAY_TYPE, isGamePayType);
    }

    public static void setOfficialDomainInfo(String officialDomainInfo) {
        PrefsManager.getDefault().putValue(OFFICIAL_DOMAIN_INFO, officialDomainInfo);
    }

    public static void setShowBillboard(boolean isShowBillboard) {
        PrefsManager.getDefault().putValue(IS_SHOW_BILLBOARD, isShowBillboard);
    }

    public static void setAccessToken(String accessToken) {
        PrefsManager.getInstance("UserInfoProfile").commitValue(ACCESS_TOKEN, accessToken);
    }

    public static void setExpiresIn(long expiresIn) {
        PrefsManager.getInstance("UserInfoProfile").commitValue(EXPIRES_IN, expiresIn);
    }

    public static void setPayToken(String payToken) {
        PrefsManager.getInstance("UserInfoProfile").commitValue(PAY_TOKEN, payToken);
    }

    public static void setPf(String pf) {
        PrefsManager.getInstance("UserInfoProfile").commitValue(PF, pf);
    }

    public static void setPfKey(String pfKey) {
        PrefsManager.getInstance("UserInfoProfile").commitValue(PF_KEY, pfKey);
    }
}
