/*
 * Keeps one process-wide RtHttp object that holds a single Observable and subscribes an
 * ErrorObserver to it. It also offers a Builder that assembles a Retrofit CommonApi on a client
 * derived from a given OkHttpClient. Callers must call setObservable before subscribe. Every
 * method returns the shared instance, so chained calls from different places read and write the
 * same observable field. The Builder's flags decide which optional interceptors are added, and its
 * client always gets ApiServiceProvider's Chucker interceptor first.
 */
package app.http.call;

import app.util.DebugLog;

import android.text.TextUtils;

import app.network.CommonHeaderInterceptor;
import app.network.DebugInterceptor;
import app.network.HeaderMapInterceptor;
import app.network.MockResponseInterceptor;
import app.network.UserParamInterceptor;

import app.api.CommonApi;

import app.request.RequestParams;
import app.request.UrlConfig;

import observer.ErrorObserver;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

public class RtHttp {
    public static final String TAG = "RtHttp";
    /**
     * The single shared instance; getInstance and every chain method return it, not this.
     */
    public static RtHttp shared = new RtHttp();
    /**
     * Holds the observable set last; a setObservable from anywhere replaces it before the next
     * subscribe.
     */
    public Observable observable;

    public static RtHttp getInstance() {
        return shared;
    }

    /**
     * Adds the id to the static RequestParams.commandIds collection, which every caller shares.
     */
    public RtHttp addAcid(int acid) {
        RequestParams.commandIds.add(acid);
        return shared;
    }

    public RtHttp setObservable(Observable observable) {
        // A null observable is refused with a NullPointerException, and the previous observable
        // stays in place.
        if (observable == null) {
            DebugLog.error(TAG, "setObservable RtHttp observalbe null");
            throw new NullPointerException("RtHttp null");
        }
        this.observable = observable;
        return shared;
    }

    public RtHttp subscribe(ErrorObserver subscriber) {
        if (observable == null) {
            DebugLog.error(TAG, "RtHttp observalbe null");
        }
        observable.subscribe(subscriber);
        return shared;
    }

    public static class Builder {
        public final OkHttpClient okHttpClient;
        public boolean withCommonHeaders;
        public boolean withTokenInterceptor;
        public String baseUrl;
        public Converter.Factory converterFactory;
        public boolean useDefaultConverter;
        public HashMap<String, String> headers;

        public Builder(OkHttpClient client) {
            this.okHttpClient = client;
        }

        public Builder enableCommonHeaders() {
            this.withCommonHeaders = true;
            return this;
        }

        public Builder enableTokenInterceptor() {
            this.withTokenInterceptor = true;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setConverterFactory(Converter.Factory convertFactory) {
            this.converterFactory = convertFactory;
            return this;
        }

        public Builder enableDefaultConverter() {
            this.useDefaultConverter = true;
            return this;
        }

        public Builder setHeaders(HashMap map) {
            this.headers = map;
            return this;
        }

        /**
         * Builds the client and the Retrofit instance in one pass; a null or empty baseUrl falls
         * back to UrlConfig.getBaseUrl().
         */
        public CommonApi build() {
            Retrofit.Builder builder = new Retrofit.Builder();
            OkHttpClient.Builder builder2 = this.okHttpClient.newBuilder();
            DebugLog.log("rthttp: " + this.okHttpClient.toString());
            DebugLog.log(builder2.toString());
            if (TextUtils.isEmpty(this.baseUrl)) {
                builder.baseUrl(UrlConfig.getBaseUrl());
            } else {
                builder.baseUrl(this.baseUrl);
            }
            // Chucker is added first, so it sees each request before the optional header and
            // parameter interceptors change it.
            ChuckerInterceptor interceptor = ApiServiceProvider.getInstance().buildOkHttpClient();
            builder2.addInterceptor(interceptor);
            if (this.withCommonHeaders) {
                builder2.addInterceptor(new CommonHeaderInterceptor());
            }
            if (this.withTokenInterceptor) {
                builder2.addInterceptor(new UserParamInterceptor());
            }
            if (this.headers != null) {
                builder2.addInterceptor(new HeaderMapInterceptor(this.headers));
            }
            // Only when DebugLog reports debug mode are the debug and mock-response interceptors
            // appended, after all the others.
            if (DebugLog.isDebug()) {
                builder2.addInterceptor(new DebugInterceptor());
                builder2.addInterceptor(new MockResponseInterceptor());
            }
            // A caller-supplied converter replaces the Gson default; only one converter is ever
            // registered.
            Converter.Factory factory = this.converterFactory;
            if (factory != null) {
                builder.addConverterFactory(factory);
            } else {
                builder.addConverterFactory(GsonConverterFactory.create());
            }
            // Created without a scheduler, unlike ApiServiceProvider's factories, so calls run on
            // whichever thread subscribes.
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            builder.client(builder2.build());
            return (CommonApi) builder.build().create(CommonApi.class);
        }
    }
}
