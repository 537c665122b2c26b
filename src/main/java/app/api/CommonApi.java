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

import ey.b0_2;

import d40.b_2;

import o20.e0_2;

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
   * Most methods here post to open/open.do and differ only in the declared response type. The ACID
   * query picks the operation, so a wrong pairing of acid and method fails when the response is
   * parsed.
   */
  @POST("open/open.do")
  b0_2<ResponseInfo> fetchMessage(
    @Query("ACID") int acid,
    @Body e0_2 body
  );

  @POST("open/open.do")
  b0_2<ResponseInfo<ShareWithdrawInfoResponse>> fetchShareWithdrawInfo(
    @Query("ACID") int acid,
    @Body e0_2 body
  );

  @POST("open/open.do")
  b0_2<ResponseInfo> fetchResult(@Query("ACID") int acid, @Body e0_2 body);

  /** login */
  @POST("open/open.do")
  b0_2<ResponseInfo<OneKeyLoginResponse>> fetchOneKeyLogin(
    @Query("ACID") int acid,
    @Body e0_2 body
  );

  /** gift detail */
  @POST("open/open.do")
  b0_2<ResponseInfo<FoundGiftDetailResponseBean>> fetchGiftDetail(
    @Query("ACID") int acid,
    @Body e0_2 body
  );

  /** charge */
  @POST("open/open.do")
  b0_2<ResponseInfo<ChargeTypeResponseBean>> fetchChargeTypes(
    @Query("ACID") int acid,
    @Body e0_2 body
  );

  @POST("open/open.do")
  b0_2<ResponseInfo<Object>> fetchDefault(
    @Query("ACID") int acid,
    @Body e0_2 body
  );

  /** upload image */
  @Multipart
  @POST("/uploadservlet")
  b0_2<UploadImgResponse> uploadImage(
    @Query("type") int type,
    @Part("fileName") String fileName,
    @Part("pic\"; filename=\"image.png") e0_2 file
  );

  /**
   * GET variant: it sends no body, and the result is untyped.
   */
  @GET("open/open.do")
  b0_2<Object> get(@Query("ACID") int acid);

  @POST("open/open.do")
  b0_2<ResponseInfo<QueryCurrencyResponse>> fetchCurrency(
    @Query("ACID") int acid,
    @Body e0_2 body
  );

  @POST("open/open.do")
  b0_2<ResponseInfo> fetchReport(
    @Query("ACID") int acid,
    @Body e0_2 body
  );

  /** teenager mode */
  @POST("open/open.do")
  b0_2<ResponseInfo<TeenagerModeResponse>> fetchTeenagerMode(
    @Query("ACID") int acid,
    @Body e0_2 body
  );


  /**
   * Each value fills one segment. Path values are URL-encoded by default, so a "/" inside a value
   * does not create extra segments.
   */
  @POST("{group}/{action}/{act}")
  b0_2<String> postByPath(@Path("group") String group,
                             @Path("action") String action,
                             @Path("act") String act);

  @POST("{action}")
  b0_2<String> postAction(@Path("action") String action);

  @POST("{group}/{action}")
  b0_2<String> postGroupAction(@Path("group") String group,
                                  @Path("action") String action);
  /**
   * Returns b_2 rather than b0_2. The relative path resolves against the service's base URL.
   */
  @GET("lsvdm")
  b_2<UrlResponse> fetchUrl();

  @POST("open/open.do")
  b0_2<ResponseInfo> fetchResponse(@Query("ACID") int acid, @Body e0_2 body);

  @POST("open/open.do")
  b0_2<Object> fetchObject(@Query("ACID") int acid, @Body e0_2 body);


  @POST("open/open.do")
  b0_2<Object> fetchRaw(@Query("ACID") int acid, @Body e0_2 body);

  /**
   * The four values fill the segments in order, and the ints are formatted as decimal text.
   */
  @POST("mobile/userlist/{roomId}/{type}/{batchCount}/{randomNum}")
  b0_2<String> fetchUserList(@Path("roomId") String roomId, @Path("type") int type,
                                @Path("batchCount") int batchCount, @Path("randomNum") String randomNum);
  b0_2<String> fetchEmpty();


}
