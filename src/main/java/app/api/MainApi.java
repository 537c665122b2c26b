/*
 * Declares Retrofit endpoints for the main features, together with a helper class that fills in
 * default arguments. The Observable methods return an RxJava stream. The methods ending in a
 * Continuation are Kotlin suspend functions seen from Java: they return either the result or the
 * coroutine suspension marker, hence Object. DefaultArgsBridge follows the Kotlin default-argument
 * calling convention. A bit mask says which arguments were left out, the bridge substitutes a
 * fixed ACID value or a body built from an empty map, and then it forwards the call to the
 * interface method.
 */
package app.api;

import com.welvidor.ivp.core.api.model.FirstRechargePrizeResponse;
import com.welvidor.ivp.core.api.model.GalleryResponse;
import com.welvidor.ivp.core.api.model.GoldDetailResponse;
import com.welvidor.ivp.core.api.model.SocialRechargeInfoResponse;
import com.welvidor.ivp.core.api.model.StartupResponse;
import com.welvidor.natives.ivp.common.bean.ResponseInfo;
import com.welvidor.natives.ivp.common.bean.mainpage.VideoConfigRaw;
import com.welvidor.natives.ivp.common.bean.response.RandomAvatarResponse;
import com.welvidor.natives.ivp.common.bean.response.RandomNickResponse;
import com.welvidor.natives.ivp.common.bean.response.RequiredInfoResponse;

import app.http.call.ApiServiceProvider;

import io.reactivex.Observable;

import kotlin.coroutines.Continuation;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every method posts to the relative path open/open.do, and the ACID query picks the operation.
 * Methods that end in a continuation parameter return a nullable Object. The others return Observable
 * wrapping ResponseInfo.
 */
public interface MainApi {

  /**
   * ResponseInfo<Object> gives the converter no payload type, so the data arrives without a
   * specific class.
   */
  @POST("open/open.do")
  @NotNull
  Observable<ResponseInfo<Object>> fetchInfo(@Query("ACID") int acid, @Body @NotNull RequestBody body);

  /**
   * Suspend form: the continuation receives ResponseInfo<StartupResponse>, and startupAdDefault
   * supplies acid 2188 when it is omitted.
   */
  @POST("open/open.do")
  @Nullable
  Object startupAd(@Query("ACID") int acid, @Body @NotNull RequestBody body,
                @NotNull Continuation<? super ResponseInfo<StartupResponse>> continuation);

  @POST("open/open.do")
  @NotNull
  Observable<ResponseInfo<Object>> fetchConfig(@Query("ACID") int acid, @Body @NotNull RequestBody body);

  @POST("open/open.do")
  @NotNull
  Observable<ResponseInfo<Object>> fetchStatus(@Query("ACID") int acid, @Body @NotNull RequestBody body);

  /** 获取个人图集 */
  @POST("open/open.do")
  @NotNull
  Observable<ResponseInfo<GalleryResponse>> fetchGallery(@Query("ACID") int acid, @Body @NotNull RequestBody body);

  @POST("open/open.do")
  @NotNull
  Observable<ResponseInfo<Object>> fetchData(@Query("ACID") int acid, @Body @NotNull RequestBody body);

  @POST("open/open.do")
  @NotNull
  Observable<ResponseInfo<Object>> fetchList(@Query("ACID") int acid, @Body @NotNull RequestBody body);

  /**
   * Here the payload is read into a VideoConfigRaw inside the ResponseInfo envelope.
   */
  @POST("open/open.do")
  @NotNull
  Observable<ResponseInfo<VideoConfigRaw>> fetchVideoConfig(@Query("ACID") int acid, @Body @NotNull RequestBody body);

  @POST("open/open.do")
  @NotNull
  Observable<ResponseInfo<Object>> fetchExtra(@Query("ACID") int acid, @Body @NotNull RequestBody body);

  /**
   * Suspend form with an untyped payload; reportDefault fills in only the acid, 2203, and never
   * the body.
   */
  @POST("open/open.do")
  @Nullable
  Object report(@Query("ACID") int acid, @Body @NotNull RequestBody body,
                @NotNull Continuation<? super ResponseInfo<Object>> continuation);

  @POST("open/open.do")
  @NotNull
  Observable<ResponseInfo<RequiredInfoResponse>> fetchRequiredInfo(@Query("ACID") int acid, @Body @NotNull RequestBody body);

  /**
   * Suspend form; its bridge and the one for socialRechargeInfo are the only bridges that can also
   * supply a default body.
   */
  @POST("open/open.do")
  @Nullable
  Object firstRechargePrizeInfo(@Query("ACID") int acid, @Body @NotNull RequestBody body,
                @NotNull Continuation<? super ResponseInfo<FirstRechargePrizeResponse>> continuation);

  /****
   * request gold detail
   */
  @POST("open/open.do")
  @Nullable
  Object goldDetail(@Query("ACID") int acid, @Body @NotNull RequestBody body,
                @NotNull Continuation<? super ResponseInfo<GoldDetailResponse>> continuation);

  @POST("open/open.do")
  @Nullable
  Object socialRechargeInfo(@Query("ACID") int acid, @Body @NotNull RequestBody body,
                @NotNull Continuation<? super ResponseInfo<SocialRechargeInfoResponse>> continuation);

  @POST("open/open.do")
  @Nullable
  Object savePushNotificationConfig(@Query("ACID") int acid, @Body @NotNull RequestBody body,
                @NotNull Continuation<? super ResponseInfo<Object>> continuation);

  /**
   * fetchRandomNick and fetchAllotAvatar have no default bridge, so callers pass the acid and the
   * body themselves.
   */
  @POST("open/open.do")
  @NotNull
  Observable<ResponseInfo<RandomNickResponse>> fetchRandomNick(@Query("ACID") int acid, @Body @NotNull RequestBody body);

  @POST("open/open.do")
  @NotNull
  Observable<ResponseInfo<RandomAvatarResponse>> fetchAllotAvatar(@Query("ACID") int acid, @Body @NotNull RequestBody body);

  @POST("open/open.do")
  @NotNull
  Observable<ResponseInfo<Object>> reportTaskByInvitees(@Query("ACID") int acid, @Body @NotNull RequestBody body);

  @POST("open/open.do")
  @NotNull
  Observable<ResponseInfo<Object>> reportPushEvent(@Query("ACID") int acid, @Body @NotNull RequestBody body);


  /**
   * 处理 Kotlin default 参数的桥接
   */
  final class DefaultArgsBridge {

    /**
     * Bit 1 of mask marks acid as omitted and bit 2 marks body. With mask 3, acid becomes 2451 and
     * body is built from an empty map through ApiServiceProvider; with mask 0 both arguments pass
     * through unchanged. A non-null handler means a super call, which this path rejects with
     * UnsupportedOperationException before it touches the arguments.
     */
    public static Object firstRechargePrizeInfoDefault(MainApi api, int acid, RequestBody body, Continuation continuation, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: firstRechargePrizeInfo");
      } else {
        if (((mask & 1) != 0)) {
          acid = 2451;
        }

        if (((mask & 2) != 0)) {
          body = ApiServiceProvider.Companion.buildRequestBody(new HashMap());
        }

        return api.firstRechargePrizeInfo(acid, body, continuation);
      }
    }

    /**
     * Same scheme as firstRechargePrizeInfoDefault, with 2450 as the default acid; mask 2 keeps
     * the given acid and replaces only the body.
     */
    public static Object socialRechargeInfoDefault(MainApi api, int acid, RequestBody body, Continuation continuation, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: socialRechargeInfo");
      } else {
        if (((mask & 1) != 0)) {
          acid = 2450;
        }

        if (((mask & 2) != 0)) {
          body = ApiServiceProvider.Companion.buildRequestBody(new HashMap());
        }

        return api.socialRechargeInfo(acid, body, continuation);
      }
    }

    /**
     * Only bit 1 is checked here: mask 1 sets acid to 2501, and the body is forwarded exactly as
     * passed, whatever the mask.
     */
    public static Object goldDetailDefault(MainApi api, int acid, RequestBody body, Continuation continuation, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: goldDetail");
      } else {
        if (((mask & 1) != 0)) {
          acid = 2501;
        }

        return api.goldDetail(acid, body, continuation);
      }
    }

    /**
     * Only the acid has a default, 2203; for example, mask 1 with acid 0 forwards 2203 together
     * with the given body.
     */
    public static Object reportDefault(MainApi api, int acid, RequestBody body, Continuation continuation, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: report");
      } else {
        if (((mask & 1) != 0)) {
          acid = 2203;
        }

        return api.report(acid, body, continuation);
      }
    }


    /**
     * Mask bit 1 replaces acid with 2452; the body and the continuation always pass through
     * unchanged.
     */
    public static Object savePushNotificationConfigDefault(MainApi api, int acid, RequestBody body, Continuation continuation, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: savePushNotificationConfig");
      } else {
        if (((mask & 1) != 0)) {
          acid = 2452;
        }

        return api.savePushNotificationConfig(acid, body, continuation);
      }
    }

    /** 广告信息 */
    public static Object startupAdDefault(MainApi api, int acid, RequestBody body, Continuation continuation, int mask, Object handler) {
      // The handler check comes first, so a super call fails even when mask is 0; otherwise bit 1
      // sets acid to 2188.
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startupAd");
      } else {
        if (((mask & 1) != 0)) {
          acid = 2188;
        }

        return api.startupAd(acid, body, continuation);
      }
    }
  }
}
