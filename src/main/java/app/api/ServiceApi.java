/*
 * Sends general service requests through a lazily built CommonApi and wraps each result with a mix
 * of logging, caching and retry. requestDetail only logs, requestList also retries, and
 * requestStatus and requestCached add the caching stage. All of them subscribe on the io scheduler
 * and deliver on the Android main thread.
 */
package app.api;

import app.http.call.RtHttp;

import app.request.UrlConfig;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * API for general service requests.
 *
 * @see ServiceApi#requestStatus(HashMap, int)
 */
public class ServiceApi extends BaseApi {

  public static CommonApi service;

  public static Observable observable;

  public static CommonApi getService() {
    if (service == null) {
      service = new RtHttp.Builder(getSubject())
        .enableTokenInterceptor()
        .setBaseUrl(UrlConfig.getBaseUrl())
        .enableCommonHeaders()
        .build();
    }
    return service;
  }

  public static Observable wrapSingle(Observable source) {
    observable = new RequestBuilder(source).enableLogging().build();
    return observable;
  }

  /**
   * Cache is composed before logging, so the logging stage sees what the caching stage emits.
   */
  public static Observable wrapCached(Observable source) {
    observable = new RequestBuilder(source).enableCache().enableLogging().build();
    return observable;
  }

  /**
   * Retry is composed after logging, so it wraps the logged stream.
   */
  public static Observable wrapBatch(Observable source) {
    observable = new RequestBuilder(source).enableLogging().enableRetry().build();
    return observable;
  }

  public static void resetService() {
    service = new RtHttp.Builder(getSubject())
      .enableTokenInterceptor()
      .setBaseUrl(UrlConfig.getBaseUrl())
      .enableCommonHeaders()
      .build();
  }

  public static Observable requestDetail(HashMap map, int acid) {
    RequestBody body = buildRequestBody(map);
    return wrapSingle(getService().fetchRaw(acid, body));
  }

  /**
   * Same endpoint as requestDetail, but wrapped with retry as well.
   */
  public static Observable<Object> requestList(HashMap map, int acid) {
    RequestBody body = buildRequestBody(map);
    return wrapBatch(getService().fetchRaw(acid, body));
  }

  public static Observable requestStatus(HashMap map, int acid) {
    RequestBody body = buildRequestBody(map);
    return wrapCached(getService().fetchReport(acid, body));
  }

  public static Observable<Object> requestCached(HashMap map, int acid) {
    RequestBody body = buildRequestBody(map);
    return wrapCached(getService().fetchDefault(acid, body));
  }

}
