/*
 * Static helpers that build share requests for WeChat and QQ/Qzone and report rooms to the
 * backend. WeChat webpage shares go through shareWebpage, which either sends at once with a
 * bundled icon or loads an image URL first on a background thread. Other WeChat paths fetch
 * thumbnails with Glide and send from the load callback. Mini-program sharing fetches a remote
 * config, picks a random title entry, builds a page path from the user id and an optional host id,
 * then moves to the UI thread to load the thumbnail. QQ shares report success through
 * QqShareListener, which posts a ShareSuccessEvent.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welvidor.natives.ivp.common.bean.response.ShareMiniConfigResponse;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.Random;

import app.http.call.ApiServiceProvider;
import app.common2.Constants;
import app.event.ShareSuccessEvent;
import app.image.ImageLoader;
import app.request.RequestParams;
import app.request.UrlConfig;
import app.rx.RxTransformer;
import app.session.UserSession;
import app.util.DebugLog;
import app.util.Logger2;
import observer.ErrorObserver;

public class ShareUtils {

    public static void reportRoom(String roomId) {
        // Posts the current uid and the room id to the mobile service; a response only logs
        // success, and errors are left to ErrorObserver's handling.
        okhttp3.RequestBody requestBody = ApiServiceProvider.buildRequestBody(
                RequestParams.roomIdParams(UserSession.getUid2(), roomId));
        ApiServiceProvider.getMobileService().request(2424, requestBody)
                .compose(new RxTransformer<>())
                .subscribe(new ErrorObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Logger2.i("report success");
                    }
                });
    }

    /**
     * 小程序配置
     *
     * @param hostId            直播间ID, <= 0代表直播间外
     */
    public static void shareMiniProgramConfig(com.trello.rxlifecycle3.components.support.RxAppCompatActivity lifecycleProvider, int hostId) {
        // bindUntilEvent(DESTROY) disposes the subscription when the activity is destroyed, so
        // onNext never runs against a destroyed activity.
        ApiServiceProvider.getWebService().getShareMiniConfig(UrlConfig.getShareMiniConfigUrl())
                .compose(lifecycleProvider.bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                .subscribe(new ErrorObserver<ShareMiniConfigResponse>() {
                    @Override
                    public void onNext(ShareMiniConfigResponse config) {
                        // shareTitle holds entries joined by '||', and one is picked at random:
                        // three entries give nextInt(3), an index from 0 to 2, and a title with no
                        // '||' is a single entry that is always picked.
                        String[] titleArray = config.getShareTitle().split("\\|\\|");
                        String title = titleArray[new Random().nextInt(titleArray.length)];
                        // Each entry must split on '__' into at least three parts, or the indexing
                        // throws inside onNext. Part 1 becomes the display title and part 2 an
                        // image path that buildImageUrl turns into a full URL. For example,
                        // 'x__Title__a.png' gives the title 'Title' and an image built from
                        // 'a.png'.
                        String[] array = title.split("__");
                        String displayName = array[1];
                        String displayImage = UrlConfig.buildImageUrl(array[2]);

                        DebugLog.log(displayName + ", " + displayImage);

                        //网页路径
                        String webPageUrl = "http://m.example";
                        String path;
                        // A positive hostId opens the live-room page with both ids; zero or a
                        // negative value, as shareMiniProgramHome passes, opens the index page
                        // with only the user id.
                        if (hostId > 0) {// 直播间
                            path = "/pages/imi/imi?userId=" + UserSession.getUid2() + "&hostId=" + hostId;
                        } else {// 直播间外
                            path = "/pages/index/index?userId=" + UserSession.getUid2();
                        }
                        // The activity also serves as the Activity that shareMiniProgram needs for
                        // runOnUiThread.
                        shareMiniProgram(lifecycleProvider, displayName, webPageUrl, displayImage, path);
                    }
                });
    }

    /**
     * 分享 URL
     */
    public static void shareWebpage(Context context, int scene, String webpageUrl, String title, @DrawableRes int resId, String imageFileUrl, String description) {
        // A positive resId takes the synchronous branch, with a thumbnail decoded from the bundled
        // app icon. Otherwise a non-empty imageFileUrl is shared after loading, and with neither
        // of them nothing is sent.
        if (resId > 0) {
            IWXAPI api = WXAPIFactory.createWXAPI(context, Constants.getWechatAppId(), true);
            // 将该app注册到微信
            api.registerApp(Constants.getWechatAppId());

            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = webpageUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = description;
            Bitmap thumb = BitmapFactory.decodeResource(context.getResources(),
                    com.welvidor.natives.ivp.sdk.R.mipmap.ivp_common_app_icon);
            msg.setThumbImage(thumb);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // transaction identifies the request and is echoed back in WeChat's response; here it
            // is the current time in milliseconds.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = scene;
            api.sendReq(req);
        } else if (!TextUtils.isEmpty(imageFileUrl)) {
            // shareWebpageWithImage runs on a new thread so its image loading stays off the
            // calling thread; if the bitmap there is null, the share ends silently.
            new Thread(() -> shareWebpageWithImage(context, imageFileUrl, webpageUrl, title, description, scene)).start();
        }
    }

    /**
     * 分享链接到QQ好友
     *
     * @param activity
     * @param webPageUrl
     * @param title
     * @param imageIconUrl
     */
    public static void shareToQq(Activity activity, String webPageUrl, String title, String imageIconUrl) {
        Bundle params = new Bundle();
        params.putString("title", title);
        params.putString("targetUrl", webPageUrl);
        params.putString("summary", "");
        // appName is the app's visible label read from the package manager.
        params.putString("appName", activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());
        params.putString("imageUrl", imageIconUrl);
        // A new Tencent instance is created on each call, and QqShareListener receives the
        // outcome.
        Tencent.createInstance(Constants.getQqAppId(), activity)
                .shareToQQ(activity, params, new QqShareListener());
    }

    /**
     * QQ分享
     *
     * @param activity
     * @param webPageUrl
     * @param title
     * @param description
     * @param imageIconUrl
     */
    public static void shareToQqWithImage(Activity activity, String webPageUrl, String title, String description, String imageIconUrl) {
        Tencent tencent = Tencent.createInstance(Constants.getQqAppId(), activity);
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", description);
        params.putString("targetUrl", webPageUrl);
        // If the image URL is empty, the key is left out entirely rather than set to an empty
        // string.
        if (!TextUtils.isEmpty(imageIconUrl)) {
            params.putString("imageUrl", imageIconUrl);
        }
        tencent.shareToQQ(activity, params, new QqShareListener());
    }

    /**
     * Qzone 分享
     *
     * @param activity
     * @param webPageUrl
     * @param title
     * @param description
     * @param imageIconUrl
     */
    public static void shareToQzone(Activity activity, String webPageUrl, String title, String description, String imageIconUrl) {
        Tencent tencent = Tencent.createInstance(Constants.getQqAppId(), activity);
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", description);
        params.putString("targetUrl", webPageUrl);
        if (!TextUtils.isEmpty(imageIconUrl)) {
            ArrayList<String> imageUrls = new ArrayList<>();
            imageUrls.add(imageIconUrl);
            // Qzone takes images as a string list under imageUrl, whereas the QQ methods pass a
            // single string.
            params.putStringArrayList("imageUrl", imageUrls);
        }
        tencent.shareToQzone(activity, params, new QqShareListener());
    }

    /**
     * The four wrappers fix the scene and the image source. Resource variants pass a null URL, and
     * URL variants pass resId 0, which sends shareWebpage into its image-URL branch. Session
     * variants target a chat, Timeline variants target Moments.
     */
    public static void shareWebpageWithResource(Context context, String webpageUrl, String title, String description, @DrawableRes int resId) {
        shareWebpage(context, SendMessageToWX.Req.WXSceneSession, webpageUrl, title, resId, null, description);
    }

    public static void shareWebpageWithImageUrl(Context context, String webpageUrl, String title, String description, String imageUrl) {
        shareWebpage(context, SendMessageToWX.Req.WXSceneSession, webpageUrl, title, 0, imageUrl, description);
    }

    public static void shareTimelineWithResource(Context context, String webpageUrl, String title, String description, @DrawableRes int resId) {
        shareWebpage(context, SendMessageToWX.Req.WXSceneTimeline, webpageUrl, title, resId, null, description);
    }

    public static void shareTimelineWithImageUrl(Context context, String webpageUrl, String title, String description, String imageIconUrl) {
        shareWebpage(context, SendMessageToWX.Req.WXSceneTimeline, webpageUrl, title, 0, imageIconUrl, description);
    }

    /**
     * 分享首页 小程序样式
     */
    public static void shareMiniProgramHome(com.trello.rxlifecycle3.components.support.RxAppCompatActivity lifecycleProvider) {
        // hostId 0 selects the index page path in shareMiniProgramConfig.
        shareMiniProgramConfig(lifecycleProvider, 0);
    }

    public static void shareWebpageWithImage(Context context, String imageFileUrl, String webpageUrl, String title, String description, int scene) {
        // When loadBitmap yields null, the method returns before any WeChat API object is created.
        Bitmap thumb = ImageLoader.loadBitmap(context, imageFileUrl);
        if (thumb == null) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constants.getWechatAppId(), true);
        // The app id is registered with WeChat before sending, as in the resource branch of
        // shareWebpage.
        api.registerApp(Constants.getWechatAppId());
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        msg.setThumbImage(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * 小程序分享
     *
     * @param title        小程序消息title和desc
     * @param webPageUrl   兼容低版本的网页链接
     * @param thumbUrl     缩略图地址
     * @param path         小程序页面路径
     */
    public static void shareMiniProgram(Activity context, String title, String webPageUrl, String thumbUrl, String path) {
        final IWXAPI api = WXAPIFactory.createWXAPI(context, Constants.getWechatAppId());
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = webPageUrl; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";// 小程序原始id
        miniProgramObj.path = path;// 小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title; // 小程序消息title
        msg.description = title; // 小程序消息desc
        // Glide requires into to be called on the main thread, so the thumbnail load and the send
        // are posted there.
        context.runOnUiThread(() -> sendMessageWithThumb(context, thumbUrl, msg, api));
    }

    /**
     * 加载缩略图后发送消息
     */
    public static void sendMessageWithThumb(Activity activity, String imageUrl, WXMediaMessage msg, IWXAPI api) {
        // Glide.with(activity) ties the load to the activity's lifecycle, so the target is cleared
        // if the activity is destroyed first.
        Glide.with(activity)
                .asBitmap()
                .load(imageUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The bitmap goes through ImageLoader.compressBitmap as JPEG with argument
                        // 10, and the bytes are decoded back into the bitmap used as the
                        // thumbnail.
                        byte[] bitmapDate = ImageLoader.compressBitmap(resource, Bitmap.CompressFormat.JPEG, 10);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapDate, 0, bitmapDate.length, new BitmapFactory.Options());
                        msg.setThumbImage(bitmap);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = String.valueOf(System.currentTimeMillis());
                        req.message = msg;
                        // Always sent to a chat. A failed load sends nothing, because onLoadFailed
                        // is not overridden here.
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        api.sendReq(req);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * 微信文字加图片
     *
     * @param url         链接
     * @param iconUrl     链接图片
     */
    public static void shareWebpageWithIcon(Context context, int scene, String url, String title, String iconUrl) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = "";
        Glide.with(context).asBitmap().load(iconUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The thumbnail is scaled to 150 by 150 whatever the source aspect ratio, then
                // stored as thumbData bytes.
                Bitmap bitmap = Bitmap.createScaledBitmap(resource, 150, 150, true);
                msg.thumbData = ImageLoader.bitmapToBytes(bitmap);
                sendWebpageReq(context, msg, scene);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // On failure the message still goes out, only without thumbData.
                sendWebpageReq(context, msg, scene);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    private static void sendWebpageReq(Context context, WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the current time prefixed with 'webpage'.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constants.getWechatAppId());
        api.sendReq(req);
    }

    public static void shareImageData(Activity activity, String imgData) {
        WXAPIFactory.createWXAPI(activity, Constants.getWechatAppId());

        Bitmap bitmap = ImageLoader.decodeBitmap(imgData);

        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        msg.thumbData = ImageLoader.bitmapToBytes(thumbBmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
    }

    public static void shareImage(Activity activity, Bitmap bitmap, int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, Constants.getWechatAppId());

        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // Uses the same fixed 150 by 150 thumbnail as shareWebpageWithIcon, while the full bitmap
        // travels in WXImageObject.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        msg.thumbData = ImageLoader.bitmapToBytes(thumbBmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        // The boolean from sendReq is only logged; the user's actual share outcome arrives through
        // WeChat's response callback instead.
        boolean result = api.sendReq(req);
        Logger2.i("result: " + result);
    }

    /**
     * Invites friends: the app's invite page for this user, sent to a WeChat chat with the app icon.
     */
    public static void shareInvite(Activity activity) {
        // For example, uid 42 gives the invite URL followed by ?userId=42. The app icon's positive
        // resId sends shareWebpage down its synchronous branch.
        String url = UrlConfig.getInviteUrl() + "?userId=" + UserSession.getUid2();
        shareWebpageWithResource(activity, url, activity.getString(com.welvidor.natives.ivp.sdk.R.string.app_name),
                activity.getString(com.welvidor.natives.ivp.sdk.R.string.share_invite_text),
                com.welvidor.natives.ivp.sdk.R.mipmap.ivp_common_app_icon);
    }

    /**
     * QQ分享回调
     */
    public static class QqShareListener implements IUiListener {

        /**
         * Only completion broadcasts ShareSuccessEvent on the default EventBus; error and cancel
         * just log, and warnings are ignored.
         */
        @Override
        public void onComplete(Object o) {
            Logger2.i("share qq onComplete");
            org.greenrobot.eventbus.EventBus.getDefault().post(new ShareSuccessEvent());
        }

        @Override
        public void onError(UiError uiError) {
            Logger2.i("share qq onError");
        }

        @Override
        public void onCancel() {
            Logger2.i("share qq onCancel");
        }

        @Override
        public void onWarning(int i) {

        }
    }

}
