package app.api;

import app.http.call.HttpClientHolder;

import app.request.HostProvider;
import app.request.UrlConfig;

import com.welvidor.natives.ivp.common.bean.response.ChargeTypeResponseBean;
import com.welvidor.natives.ivp.common.bean.response.QueryCurrencyResponse;

import ey.b0_2;

import java.util.HashMap;

import o20.e0_2;

/**
 * API for protocol-related network requests.
 *
 * @see ProtocolApi#requestAction(HashMap, int)
 */
public class ProtocolApi extends BaseApi {

  public static CommonApi service;

  public static b0_2 observable;

  /**
   * The host is set on every call, but the service keeps the base URL it was built with. A later
   * host change takes effect only after resetService.
   */
  public static CommonApi getService() {
    UrlConfig.setHost(HostProvider.getHost());

    if (service == null) {
      service = new HttpClientHolder.Builder(getSubject()).enableTokenInterceptor()
        .setBaseUrl(UrlConfig.getBaseUrl())
        .enableCommonHeaders()
        .build();
    }
    return service;
  }

  /**
   * Every request in this class goes through the cache transformer. The observable field keeps
   * only the most recently wrapped stream.
   */
  public static b0_2 wrapObservable(b0_2 source) {
    observable = new RequestBuilder(source).enableCache().build();
    return observable;
  }

  /**
   * Rebuilds unconditionally with the current base URL. Unlike getService, it does not refresh the
   * host first.
   */
  public static void resetService() {
    service = new HttpClientHolder.Builder(getSubject()).enableTokenInterceptor()
      .setBaseUrl(UrlConfig.getBaseUrl())
      .enableCommonHeaders()
      .build();
  }



  /**
   * Each request method follows the same pattern: it turns the map into a stamped JSON body, sends
   * it to one CommonApi endpoint with acid as the ACID query, and wraps the result with caching.
   */
  public static b0_2 requestConfig(HashMap map, int acid) {
    e0_2 body = buildRequestBody(map);
    return wrapObservable(getService().fetchResponse(acid, body));
  }

   public static b0_2<QueryCurrencyResponse> requestCurrencyInfo(HashMap map, int acid) {
    e0_2 body = buildRequestBody(map);
    return wrapObservable(getService().fetchCurrency(acid, body));
  }

  public static b0_2 requestGiftDetail(HashMap map, int acid) {
    e0_2 body = buildRequestBody(map);
    return wrapObservable(getService().fetchGiftDetail(acid, body));
  }

  public static b0_2 requestAction(HashMap map, int acid) {
    e0_2 body = buildRequestBody(map);
    return wrapObservable(getService().fetchDefault(acid, body));
  }

  public static b0_2<ChargeTypeResponseBean> requestChargeTypes(HashMap map, int acid) {
    e0_2 body = buildRequestBody(map);
    return wrapObservable(getService().fetchChargeTypes(acid, body));
  }

  public static b0_2 requestBalance(HashMap map, int acid) {
    e0_2 body = buildRequestBody(map);
    return wrapObservable(getService().fetchTeenagerMode(acid, body));
  }

  public static b0_2 requestRoomInfo(HashMap map, int acid) {
    e0_2 body = buildRequestBody(map);
    return wrapObservable(getService().fetchMessage(acid, body));
  }

  public static b0_2 requestUserInfo(HashMap map, int acid) {
    e0_2 body = buildRequestBody(map);
    return wrapObservable(getService().fetchShareWithdrawInfo(acid, body));
  }

  public static b0_2 requestReport(HashMap map, int acid) {
    e0_2 body = buildRequestBody(map);
    return wrapObservable(getService().fetchResult(acid, body));
  }

  public static b0_2 requestGiftList(HashMap map, int acid) {
    e0_2 body = buildRequestBody(map);
    return wrapObservable(getService().fetchOneKeyLogin(acid, body));
  }

}
