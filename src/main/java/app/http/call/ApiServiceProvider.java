/*
 * Builds Retrofit service proxies for the app's backends and encodes maps as JSON request bodies.
 * Each service runs on its own OkHttp client derived from the inherited subject client. The
 * companion lazily creates one provider under a lock, and the static getters go through it, so the
 * converter and CommonParams fields are set up once. Every getter call builds a new client and
 * Retrofit instance rather than caching one, so callers that want a stable service should keep the
 * returned proxy. Each client adds the Chucker interceptor first, then service-specific
 * interceptors, then the inherited helper interceptor last.
 */
package app.http.call;

import app.util.AccountManager;
import app.util.DebugLog;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import app.network.CommonHeaderInterceptor;
import app.network.QueryParamInterceptor;
import app.network.SessionIdInterceptor;
import app.network.UserParamInterceptor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.welvidor.natives.ivp.common.bean.ImiRequestBean;

import app.api.ApiService;
import app.api.BaseApi;
import com.welvidor.ivp.core.api.MobileApiService;
import app.api.WebService;

import app.request.RequestStamp;
import app.request.UrlConfig;

import com.welvidor.natives.ivp.common.http.factory.ApiCallAdapterFactory;
import com.welvidor.natives.ivp.common.http.factory.CommonParams;
import com.welvidor.natives.ivp.common.http.factory.ParamConverterFactory;

import java.util.HashMap;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import contract.IMService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import io.reactivex.schedulers.Schedulers;

@StabilityInferred(parameters = 0)
public final class ApiServiceProvider extends BaseApi {
    public static final int $stable = 8;

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Written only inside the companion's synchronized getInstance; volatile makes the published
     * reference visible to threads that read the field directly.
     */
    @Nullable
    public static volatile ApiServiceProvider instance;

    /**
     * Shared parameter set handed to ParamConverterFactory for the web and mobile services; the IM
     * and audio services do not use it.
     */
    @NotNull
    public final CommonParams commonParams;

    /**
     * Despite its name this is the Gson converter factory; every service uses it, either directly
     * or wrapped by ParamConverterFactory.
     */
    @NotNull
    public final GsonConverterFactory rxCallAdapter;

    /**
     * Used by the companion's getInstance; it only delegates to the no-argument constructor.
     */
    public ApiServiceProvider(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public ApiServiceProvider() {
        this.rxCallAdapter = GsonConverterFactory.create();
        this.commonParams = CommonParams.getInstance();
    }

    /**
     * IM service: IM base URL, plain Gson converter, and interceptors for common headers and query
     * parameters.
     */
    public final IMService createImService() {
        OkHttpClient client = subject;
        // newBuilder shares the base client's connection pool and dispatcher, while the
        // interceptors added here belong only to this derived client.
        OkHttpClient.Builder builder = client.newBuilder();
        DebugLog.log(client.toString());
        builder.addInterceptor(buildOkHttpClient()).addInterceptor(new CommonHeaderInterceptor()).addInterceptor(new QueryParamInterceptor()).addInterceptor(helper);
        // Retrofit asks call adapter factories in the order they were added, so
        // ApiCallAdapterFactory gets the first chance at each return type. RxJava2 handles the
        // rest and subscribes on the io scheduler.
        Object service = new Retrofit.Builder().baseUrl(UrlConfig.getImBaseUrl()).addConverterFactory(this.rxCallAdapter).addCallAdapterFactory(new ApiCallAdapterFactory()).addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())).client(builder.build()).build().create(IMService.class);
        Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(IMService::class.java)");
        return (IMService) service;
    }

    /**
     * Web service: main base URL, with the Gson converter wrapped by ParamConverterFactory
     * together with commonParams; only the Chucker and helper interceptors are added.
     */
    public final WebService createWebService() {
        OkHttpClient.Builder builder = subject.newBuilder();
        builder.addInterceptor(buildOkHttpClient()).addInterceptor(helper);
        Object g = new Retrofit.Builder().baseUrl(UrlConfig.getBaseUrl()).addConverterFactory(ParamConverterFactory.create(this.rxCallAdapter, this.commonParams)).addCallAdapterFactory(new ApiCallAdapterFactory()).addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())).client(builder.build()).build().create(WebService.class);
        Intrinsics.checkNotNullExpressionValue(g, "retrofit.create(WebService::class.java)");
        return (WebService) g;
    }

    /**
     * Returns an interceptor, not a client. alwaysReadResponseBody(true) makes Chucker capture
     * response bodies even when the caller never reads them. AccountManager.getApp() must be
     * non-null, or the check below throws.
     */
    @NotNull
    public final ChuckerInterceptor buildOkHttpClient() {
        Application app = AccountManager.getApp();
        Intrinsics.checkNotNullExpressionValue(app, "getApp()");
        return new ChuckerInterceptor.Builder(app).alwaysReadResponseBody(true).build();
    }

    /**
     * Audio service: audio base URL, plain Gson converter, and session-id and user-parameter
     * interceptors; unlike mobile it adds no common-header interceptor.
     */
    public final ApiService createAudioService() {
        OkHttpClient.Builder builder = subject.newBuilder();
        builder.addInterceptor(buildOkHttpClient()).addInterceptor(new SessionIdInterceptor()).addInterceptor(new UserParamInterceptor()).addInterceptor(helper);
        Object g = new Retrofit.Builder().baseUrl(UrlConfig.getAudioBaseUrl()).addConverterFactory(this.rxCallAdapter).addCallAdapterFactory(new ApiCallAdapterFactory()).addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())).client(builder.build()).build().create(ApiService.class);
        Intrinsics.checkNotNullExpressionValue(g, "retrofit.create(ApiService::class.java)");
        return (ApiService) g;
    }

    /**
     * Mobile service: same base URL and ParamConverterFactory as the web service, plus
     * common-header and user-parameter interceptors placed between Chucker and helper.
     */
    public final MobileApiService createMobileService() {
        OkHttpClient client = subject;
        OkHttpClient.Builder builder = client.newBuilder();
        DebugLog.log(client.toString());
        DebugLog.log("new builder mobile: " + String.valueOf(builder));
        builder.addInterceptor(buildOkHttpClient()).addInterceptor(new CommonHeaderInterceptor()).addInterceptor(new UserParamInterceptor()).addInterceptor(helper);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(UrlConfig.getBaseUrl()).addConverterFactory(ParamConverterFactory.create(this.rxCallAdapter, this.commonParams)).addCallAdapterFactory(new ApiCallAdapterFactory()).addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())).client(builder.build()).build();
        Object create = retrofit.create(MobileApiService.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(MobileApiService::class.java)");
        return (MobileApiService) create;
    }

    /**
     * These static entry points delegate to the companion, so Java callers need not go through
     * Companion.
     */
    @JvmStatic
    @NotNull
    public static final ApiService getAudioService() {
        return Companion.getAudioService();
    }

    @JvmStatic
    @NotNull
    public static final ApiServiceProvider getInstance() {
        return Companion.getInstance();
    }

    @JvmStatic
    @NotNull
    public static final IMService getImService() {
        return Companion.getImService();
    }

    @JvmStatic
    @NotNull
    public static final MobileApiService getMobileService() {
        return Companion.getMobileService();
    }

    @JvmStatic
    @NotNull
    public static final RequestBody buildRequestBody(@Nullable HashMap<String, Object> map) {
        return Companion.buildRequestBody(map);
    }

    @JvmStatic
    @NotNull
    public static final RequestBody buildSignedRequestBody(@NotNull HashMap<String, Object> map) {
        return Companion.buildSignedRequestBody(map);
    }

    @JvmStatic
    @NotNull
    public static final WebService getWebService() {
        return Companion.getWebService();
    }

    /**
     * Holds the singleton accessor, the JSON body builders and the service getters; each getter
     * calls getInstance and then builds a fresh service.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Called when buildRequestBody's argument is omitted: with bit 0 of the mask set, the map
         * becomes null, which is then sent as an empty JSON object.
         */
        public static RequestBody buildRequestBody$default(Companion companion, HashMap hashMap, int i, Object obj) {
            if ((i & 1) != 0) {
                hashMap = null;
            }
            return companion.buildRequestBody(hashMap);
        }

        @NotNull
        @JvmStatic
        public final ApiServiceProvider getInstance() {
            ApiServiceProvider apiServiceProvider;
            // The lock covers both the read and the write, so two threads can never each create a
            // provider; the cost is taking the lock on every call.
            synchronized (this) {
                apiServiceProvider = ApiServiceProvider.instance;
                if (apiServiceProvider == null) {
                    apiServiceProvider = new ApiServiceProvider((DefaultConstructorMarker) null);
                    ApiServiceProvider.instance = apiServiceProvider;
                }
            }
            return apiServiceProvider;
        }

        @NotNull
        @JvmStatic
        public final RequestBody buildRequestBody(@Nullable HashMap<String, Object> hashMap) {
            // A new Gson is built per call. Complex map key serialization only changes output for
            // non-primitive keys, so String keys are written as ordinary JSON object names.
            Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            // A null map is sent as an empty object, so the body is {} rather than null.
            if (hashMap == null) {
                hashMap = new HashMap<>();
            }
            RequestBody create = RequestBody.create(mediaType, gson.toJson(hashMap));
            Intrinsics.checkNotNullExpressionValue(create, "create(MediaType.parse(\"\u2026ashMapOf<String, Any>()))");
            return create;
        }

        @NotNull
        @JvmStatic
        public final RequestBody buildSignedRequestBody(@NotNull HashMap<String, Object> map) {
            // A null map makes this check throw before anything is built.
            Intrinsics.checkNotNullParameter(map, "map");
            Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
            // The caller's map becomes the bean's data, stamped with RequestStamp.now() when the
            // body is built, so a body reused later still carries the earlier stamp.
            ImiRequestBean imiRequestBean = new ImiRequestBean();
            imiRequestBean.setRequeststamp(RequestStamp.now());
            imiRequestBean.setData(map);
            RequestBody create = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(imiRequestBean));
            Intrinsics.checkNotNullExpressionValue(create, "create(MediaType.parse(\"\u2026gson.toJson(requestBean))");
            return create;
        }

        @JvmStatic
        @NotNull
        public final WebService getWebService() {
            return getInstance().createWebService();
        }

        @JvmStatic
        @NotNull
        public final MobileApiService getMobileService() {
            return getInstance().createMobileService();
        }

        /**
         * Unlike the other getters this one has no JvmStatic; Java callers reach it through the
         * outer class's static getImService.
         */
        @NotNull
        public final IMService getImService() {
            return getInstance().createImService();
        }

        @JvmStatic
        @NotNull
        public final ApiService getAudioService() {
            return getInstance().createAudioService();
        }
    }
}
