/*
 * Declares the Retrofit endpoints shared by the API classes. Most methods POST a prepared
 * RequestBody to open/open.do with an ACID query value. They differ only in the response type the
 * converter fills, from raw Object through untyped ResponseInfo to ResponseInfo with a typed
 * payload. Other methods build the URL from path segments, send a multipart image or issue a GET.
 * One returns a Call to be run directly instead of an Observable.
 */
package app.api;

import com.welvidor.natives.ivp.common.bean.ResponseInfo;
import com.welvidor.natives.ivp.common.bean.UploadImgResponse;
import com.welvidor.natives.ivp.common.bean.UrlResponse;
import com.welvidor.natives.ivp.common.bean.mainpage.FoundGiftDetailResponseBean;
import com.welvidor.natives.ivp.common.bean.response.ChargeTypeResponseBean;
import com.welvidor.natives.ivp.common.bean.response.OneKeyLoginResponse;
import com.welvidor.natives.ivp.common.bean.response.QueryCurrencyResponse;
import com.welvidor.natives.ivp.common.bean.response.ShareWithdrawInfoResponse;
import com.welvidor.natives.ivp.common.bean.response.TeenagerModeResponse;

import io.reactivex.Observable;

import retrofit2.Call;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** All the network requests can be defined here. */
public interface CommonApi {

  /**
   * Declared with a raw ResponseInfo, so the converter has no generic type to use for its payload.
   */
  @POST("open/open.do")
  Observable<ResponseInfo> fetchMessage(
    @Query("ACID") int acid,
    @Body RequestBody body
  );

  /**
   * The ShareWithdrawInfoResponse type argument tells the converter how to read the payload inside
   * the envelope.
   */
  @POST("open/open.do")
  Observable<ResponseInfo<ShareWithdrawInfoResponse>> fetchShareWithdrawInfo(
    @Query("ACID") int acid,
    @Body RequestBody body
  );

  @POST("open/open.do")
  Observable<ResponseInfo> fetchResult(@Query("ACID") int acid, @Body RequestBody body);

  /** login */
  @POST("open/open.do")
  Observable<ResponseInfo<OneKeyLoginResponse>> fetchOneKeyLogin(
    @Query("ACID") int acid,
    @Body RequestBody body
  );

  /** gift detail */
  @POST("open/open.do")
  Observable<ResponseInfo<FoundGiftDetailResponseBean>> fetchGiftDetail(
    @Query("ACID") int acid,
    @Body RequestBody body
  );

  /** charge */
  @POST("open/open.do")
  Observable<ResponseInfo<ChargeTypeResponseBean>> fetchChargeTypes(
    @Query("ACID") int acid,
    @Body RequestBody body
  );

  @POST("open/open.do")
  Observable<ResponseInfo<Object>> fetchDefault(
    @Query("ACID") int acid,
    @Body RequestBody body
  );

  /** upload image */
  @Multipart
  @POST("/uploadservlet")
  Observable<UploadImgResponse> uploadImage(
    @Query("type") int type,
    @Part("fileName") String fileName,
    @Part("pic\"; filename=\"image.png") RequestBody file
  );

  /**
   * A GET carries no body, so the ACID query value is the only input sent.
   */
  @GET("open/open.do")
  Observable<Object> get(@Query("ACID") int acid);

  /**
   * Same request shape as the other open/open.do calls; only the QueryCurrencyResponse payload
   * type differs.
   */
  @POST("open/open.do")
  Observable<ResponseInfo<QueryCurrencyResponse>> fetchCurrency(
    @Query("ACID") int acid,
    @Body RequestBody body
  );

  @POST("open/open.do")
  Observable<ResponseInfo> fetchReport(
    @Query("ACID") int acid,
    @Body RequestBody body
  );

  /** teenager mode */
  @POST("open/open.do")
  Observable<ResponseInfo<TeenagerModeResponse>> fetchTeenagerMode(
    @Query("ACID") int acid,
    @Body RequestBody body
  );


  /**
   * Each path value replaces its placeholder, and Retrofit URL-encodes path values by default, so
   * a slash inside one stays within its segment.
   */
  @POST("{group}/{action}/{act}")
  Observable<String> postByPath(@Path("group") String group,
                             @Path("action") String action,
                             @Path("act") String act);

  @POST("{action}")
  Observable<String> postAction(@Path("action") String action);

  /**
   * Like postByPath but with two segments; none of these path-based posts sends a body, and each
   * returns the response as a String.
   */
  @POST("{group}/{action}")
  Observable<String> postGroupAction(@Path("group") String group,
                                  @Path("action") String action);
  /**
   * Returns Call rather than Observable. The relative path resolves against the service's base URL.
   */
  @GET("lsvdm")
  Call<UrlResponse> fetchUrl();

  @POST("open/open.do")
  Observable<ResponseInfo> fetchResponse(@Query("ACID") int acid, @Body RequestBody body);

  /**
   * fetchObject and fetchRaw share one signature and return the response as a plain Object with no
   * ResponseInfo envelope type.
   */
  @POST("open/open.do")
  Observable<Object> fetchObject(@Query("ACID") int acid, @Body RequestBody body);


  @POST("open/open.do")
  Observable<Object> fetchRaw(@Query("ACID") int acid, @Body RequestBody body);

  /**
   * All four values fill path segments, so the ints are written into the URL as their decimal
   * text.
   */
  @POST("mobile/userlist/{roomId}/{type}/{batchCount}/{randomNum}")
  Observable<String> fetchUserList(@Path("roomId") String roomId, @Path("type") int type,
                                @Path("batchCount") int batchCount, @Path("randomNum") String randomNum);
  Observable<String> fetchEmpty();


}
