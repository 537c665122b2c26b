/*
 * Serializes caller maps into JSON request bodies and builds RxJava pipelines for the API classes
 * that extend it. buildRequestBody wraps the map in an ImiRequestBean with the current request
 * stamp and encodes it with a Gson instance and a media type, each created on first use.
 * RequestBuilder wraps a source Observable and lets callers switch on throttle, cache, logging and
 * retry stages. build() applies those stages in a fixed order and then chooses schedulers.
 * Subclasses share the single static OkHttpClient through getSubject.
 */
package app.api;

import app.network.DebugInterceptor;
import app.request.RequestStamp;
import app.rx.LogTransformer;
import app.rx.RetryTransformer;
import app.rx.RxTransformer;
import app.rx.ThrottleTransformer;

import com.welvidor.natives.ivp.common.bean.ImiRequestBean;

import io.reactivex.Scheduler;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.MediaType;

public abstract class BaseApi {

  public static final OkHttpClient subject = new OkHttpClient();

  public static Gson gson;

  public static MediaType jsonMediaType;

  public DebugInterceptor helper = new DebugInterceptor();

  public static RequestBody buildRequestBody(HashMap<String, Object> jsonObject) {
    // Complex map key serialization writes maps with non-string keys as arrays of key/value pairs
    // instead of using each key's toString.
    if (gson == null) {
      gson = new GsonBuilder().enableComplexMapKeySerialization().create();
    }
    ImiRequestBean iRequestBean = new ImiRequestBean();
    // The stamp is read on every call, so each body carries the stamp that was current when it was
    // built, and the caller's map becomes the data field.
    iRequestBean.setRequeststamp(RequestStamp.current());
    iRequestBean.setData(jsonObject);
    if (jsonMediaType == null) {
      jsonMediaType = MediaType.get("application/json; charset=utf-8");
    }
    return RequestBody.create(jsonMediaType, gson.toJson(iRequestBean));
  }

  public static OkHttpClient getSubject() {
    return subject;
  }

  public static class RequestBuilder {

    public io.reactivex.Observable source;
    public boolean retryEnabled;
    public boolean loggingEnabled;
    public boolean cacheEnabled;
    public boolean throttleEnabled;
    public Scheduler subscribeScheduler;

    /**
     * Unlike the enable methods, the scheduler setters return nothing and cannot be chained.
     */
    public void setObserverScheduler(Scheduler observerScheduler) {
      this.observerScheduler = observerScheduler;
    }

    public void setSubscribeScheduler(Scheduler subscribeScheduler) {
      this.subscribeScheduler = subscribeScheduler;
    }

    public Scheduler observerScheduler;

    public RequestBuilder(io.reactivex.Observable source) {
      this.source = source;
    }

    /**
     * Stages wrap in the order throttle, cache, logging, retry, so retry is composed around
     * everything before it. Without explicit schedulers, subscription runs on the io scheduler and
     * results arrive on the Android main thread. The source field is reassigned at each step, so
     * calling build twice stacks every enabled stage again.
     */
    public io.reactivex.Observable build() {
      if (throttleEnabled) {
        this.source = this.source.flatMap(new ThrottleTransformer());
      }
      if (cacheEnabled) {
        this.source = this.source.compose(new RxTransformer<>());
      }
      if (loggingEnabled) {
        this.source = this.source.flatMap(new LogTransformer());
      }
      if (retryEnabled) {
        this.source = this.source.compose(new RetryTransformer());
      }
      if (subscribeScheduler != null) {
        this.source = this.source.subscribeOn(subscribeScheduler);
      } else {
        this.source = this.source.subscribeOn(io.reactivex.schedulers.Schedulers.io());
      }
      if (observerScheduler != null) {
        this.source = this.source.observeOn(observerScheduler);
      } else {
        this.source = this.source.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
      }
      return this.source;
    }

    public RequestBuilder enableCache() {
      this.cacheEnabled = true;
      return this;
    }

    public RequestBuilder enableRetry() {
      this.retryEnabled = true;
      return this;
    }

    public RequestBuilder enableLogging() {
      this.loggingEnabled = true;
      return this;
    }

    public RequestBuilder enableThrottle() {
      this.throttleEnabled = true;
      return this;
    }
  }
}
