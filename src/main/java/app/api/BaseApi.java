package app.api;

import app.network.DebugInterceptor;
import app.request.RequestStamp;
import app.rx.LogTransformer;
import app.rx.RetryTransformer;
import app.rx.RxTransformer;
import app.rx.ThrottleTransformer;

import com.welvidor.natives.ivp.common.bean.ImiRequestBean;

import ey.j0_2;

import il.e_2;
import il.f_2;

import java.util.HashMap;

import o20.b0_2;
import o20.e0_2;
import o20.x_2;

public abstract class BaseApi {

  public static final b0_2 subject = new b0_2();

  public static e_2 gson;

  public static x_2 jsonMediaType;

  public DebugInterceptor helper = new DebugInterceptor();

  /**
   * Wraps the map as the data of an ImiRequestBean stamped with the current request stamp, then
   * serializes it to JSON. The serializer and media type are built on the first call and reused
   * after that.
   */
  public static e0_2 buildRequestBody(HashMap<String, Object> jsonObject) {
    if (gson == null) {
      gson = new f_2().e().d();
    }
    ImiRequestBean iRequestBean = new ImiRequestBean();
    iRequestBean.setRequeststamp(RequestStamp.current());
    iRequestBean.setData(jsonObject);
    if (jsonMediaType == null) {
      jsonMediaType = x_2.j("application/json; charset=utf-8");
    }
    return e0_2.create(jsonMediaType, gson.z(iRequestBean));
  }

  public static b0_2 getSubject() {
    return subject;
  }

  public static class RequestBuilder {

    public ey.b0_2 source;
    public boolean retryEnabled;
    public boolean loggingEnabled;
    public boolean cacheEnabled;
    public boolean throttleEnabled;
    public j0_2 subscribeScheduler;

    public void setObserverScheduler(j0_2 observerScheduler) {
      this.observerScheduler = observerScheduler;
    }

    public void setSubscribeScheduler(j0_2 subscribeScheduler) {
      this.subscribeScheduler = subscribeScheduler;
    }

    public j0_2 observerScheduler;

    public RequestBuilder(ey.b0_2 source) {
      this.source = source;
    }

    /**
     * Transformers are always applied in this fixed order: throttle, cache, logging, retry. The
     * order of the enable calls makes no difference.
     */
    public ey.b0_2 build() {
      if (throttleEnabled) {
        this.source = this.source.z3(new ThrottleTransformer());
      }
      if (cacheEnabled) {
        this.source = this.source.k2(new RxTransformer<>());
      }
      if (loggingEnabled) {
        this.source = this.source.z3(new LogTransformer());
      }
      if (retryEnabled) {
        this.source = this.source.k2(new RetryTransformer());
      }
      // If a scheduler is unset, a fixed default is used, so the result always has both a
      // subscribe and an observe scheduler.
      if (subscribeScheduler != null) {
        this.source = this.source.I5(subscribeScheduler);
      } else {
        this.source = this.source.I5(iz.b_2.d());
      }
      if (observerScheduler != null) {
        this.source = this.source.a4(observerScheduler);
      } else {
        this.source = this.source.a4(hy.a_2.c());
      }
      // build() replaces source with the wrapped stream, so calling it twice on one builder wraps
      // the stream twice.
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
