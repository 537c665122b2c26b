/*
 * Sends protocol requests through one lazily built CommonApi service and wraps every result with
 * the caching stage. Each request method serializes the caller's map with buildRequestBody, calls
 * one CommonApi endpoint with the given ACID, and passes the Observable to wrapObservable. The
 * method names do not always match the endpoint used: requestBalance calls fetchTeenagerMode, and
 * requestGiftList calls fetchOneKeyLogin. The static service and observable fields are shared by
 * every caller, and observable holds only the most recently wrapped stream.
 */
package app.api;

import app.http.call.RtHttp;

import app.request.HostProvider;
import app.request.UrlConfig;

import com.welvidor.natives.ivp.common.bean.response.ChargeTypeResponseBean;
import com.welvidor.natives.ivp.common.bean.response.QueryCurrencyResponse;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * API for protocol-related network requests.
 *
 * @see ProtocolApi#requestAction(HashMap, int)
 */
public class ProtocolApi extends BaseApi {

  public static CommonApi service;

  public static Observable observable;

  public static CommonApi getService() {
    // The host is refreshed on every call, but the base URL is passed to the builder only when the
    // service is built.
    UrlConfig.setHost(HostProvider.getHost());

    if (service == null) {
      service = new RtHttp.Builder(getSubject()).enableTokenInterceptor()
        .setBaseUrl(UrlConfig.getBaseUrl())
        .enableCommonHeaders()
        .build();
    }
    return service;
  }

  /**
   * Only caching is enabled, so the stream subscribes on the io scheduler and delivers on the
   * Android main thread through the defaults in build().
   */
  public static Observable wrapObservable(Observable source) {
    observable = new RequestBuilder(source).enableCache().build();
    return observable;
  }

  /**
   * Unlike getService, this rebuilds unconditionally from the current base URL without first
   * setting the host from HostProvider.
   */
  public static void resetService() {
    service = new RtHttp.Builder(getSubject()).enableTokenInterceptor()
      .setBaseUrl(UrlConfig.getBaseUrl())
      .enableCommonHeaders()
      .build();
  }



  public static Observable requestConfig(HashMap map, int acid) {
    RequestBody body = buildRequestBody(map);
    return wrapObservable(getService().fetchResponse(acid, body));
  }

   public static Observable<QueryCurrencyResponse> requestCurrencyInfo(HashMap map, int acid) {
    RequestBody body = buildRequestBody(map);
    return wrapObservable(getService().fetchCurrency(acid, body));
  }

  public static Observable requestGiftDetail(HashMap map, int acid) {
    RequestBody body = buildRequestBody(map);
    return wrapObservable(getService().fetchGiftDetail(acid, body));
  }

  public static Observable requestAction(HashMap map, int acid) {
    RequestBody body = buildRequestBody(map);
    return wrapObservable(getService().fetchDefault(acid, body));
  }

  public static Observable<ChargeTypeResponseBean> requestChargeTypes(HashMap map, int acid) {
    RequestBody body = buildRequestBody(map);
    return wrapObservable(getService().fetchChargeTypes(acid, body));
  }

  public static Observable requestBalance(HashMap map, int acid) {
    RequestBody body = buildRequestBody(map);
    return wrapObservable(getService().fetchTeenagerMode(acid, body));
  }

  public static Observable requestRoomInfo(HashMap map, int acid) {
    RequestBody body = buildRequestBody(map);
    return wrapObservable(getService().fetchMessage(acid, body));
  }

  public static Observable requestUserInfo(HashMap map, int acid) {
    RequestBody body = buildRequestBody(map);
    return wrapObservable(getService().fetchShareWithdrawInfo(acid, body));
  }

  public static Observable requestReport(HashMap map, int acid) {
    RequestBody body = buildRequestBody(map);
    return wrapObservable(getService().fetchResult(acid, body));
  }

  public static Observable requestGiftList(HashMap map, int acid) {
    RequestBody body = buildRequestBody(map);
    return wrapObservable(getService().fetchOneKeyLogin(acid, body));
  }

}
