package app.api;

import app.http.call.HttpClientHolder;

import app.request.UrlConfig;

import ey.b0_2;

import java.util.HashMap;

import o20.e0_2;

/**
 * API for general service requests.
 *
 * @see ServiceApi#requestStatus(HashMap, int)
 */
public class ServiceApi extends BaseApi {

  public static CommonApi service;

  public static b0_2 observable;

  /**
   * Unlike ProtocolApi, this never refreshes the host. The base URL is fixed at first build until
   * resetService.
   */
  public static CommonApi getService() {
    if (service == null) {
      service = new HttpClientHolder.Builder(getSubject())
        .enableTokenInterceptor()
        .setBaseUrl(UrlConfig.getBaseUrl())
        .enableCommonHeaders()
        .build();
    }
    return service;
  }

  /**
   * Logging only. The three wrappers share the observable field, so it holds whichever stream was
   * wrapped last.
   */
  public static b0_2 wrapSingle(b0_2 source) {
    observable = new RequestBuilder(source).enableLogging().build();
    return observable;
  }

  public static b0_2 wrapCached(b0_2 source) {
    observable = new RequestBuilder(source).enableCache().enableLogging().build();
    return observable;
  }

  /**
   * Only this wrapper enables retry, so among the requests here only requestList is retried.
   */
  public static b0_2 wrapBatch(b0_2 source) {
    observable = new RequestBuilder(source).enableLogging().enableRetry().build();
    return observable;
  }

  public static void resetService() {
    service = new HttpClientHolder.Builder(getSubject())
      .enableTokenInterceptor()
      .setBaseUrl(UrlConfig.getBaseUrl())
      .enableCommonHeaders()
      .build();
  }

  /**
   * requestDetail and requestList call the same fetchRaw endpoint. They differ only in that
   * requestList adds retry.
   */
  public static b0_2 requestDetail(HashMap map, int acid) {
    e0_2 body = buildRequestBody(map);
    return wrapSingle(getService().fetchRaw(acid, body));
  }

  public static b0_2<Object> requestList(HashMap map, int acid) {
    e0_2 body = buildRequestBody(map);
    return wrapBatch(getService().fetchRaw(acid, body));
  }

  public static b0_2 requestStatus(HashMap map, int acid) {
    e0_2 body = buildRequestBody(map);
    return wrapCached(getService().fetchReport(acid, body));
  }

  public static b0_2<Object> requestCached(HashMap map, int acid) {
    e0_2 body = buildRequestBody(map);
    return wrapCached(getService().fetchDefault(acid, body));
  }

}
