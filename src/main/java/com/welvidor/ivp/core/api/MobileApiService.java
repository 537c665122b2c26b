/*
 * Declares five Retrofit POST calls that all go to open/open.do and differ only in the ACID query
 * value the caller passes and the type the answer is parsed into. Each returns an RxJava
 * Observable of ResponseInfo, with a request body the caller builds. The calls of MainApi are
 * inherited on top of these.
 */
package com.welvidor.ivp.core.api;

import com.welvidor.ivp.core.api.model.GalleryResponse;
import com.welvidor.natives.ivp.common.bean.ResponseInfo;
import com.welvidor.natives.ivp.common.bean.mainpage.VideoConfigRaw;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import app.api.MainApi;

/**
 * Retrofit service of the mobile host; the first commit's MainApi describes its other calls.
 */
public interface MobileApiService extends MainApi {

    @POST("open/open.do")
    Observable<ResponseInfo<Object>> request(@Query("ACID") int acid, @Body RequestBody body);

    @POST("open/open.do")
    Observable<ResponseInfo<VideoConfigRaw>> fetchVideoConfig(@Query("ACID") int acid, @Body RequestBody body);

    @POST("open/open.do")
    Observable<ResponseInfo<Object>> fetchExtra(@Query("ACID") int acid, @Body RequestBody body);

    @POST("open/open.do")
    Observable<ResponseInfo<Object>> fetchData(@Query("ACID") int acid, @Body RequestBody body);

    @POST("open/open.do")
    Observable<ResponseInfo<GalleryResponse>> requestGallery(@Query("ACID") int acid, @Body RequestBody body);
}
