/*
 * Retrofit interface of GET calls whose full address is supplied on each call through @Url. Six of
 * the eight methods are marked @StringConverter and return the body as a String.
 * fetchShareMiniConfig and fetchUrlResponse return parsed response objects instead. The caller
 * passes identity values such as userId and userSecretKey as query parameters. Each method returns
 * an RxJava Observable, so the request is only made when the Observable is subscribed.
 */
package mainpage;

import com.welvidor.natives.ivp.common.bean.ResponseInfo;
import com.welvidor.natives.ivp.common.bean.UrlResponse;
import com.welvidor.natives.ivp.common.bean.response.ShareMiniConfigResponse;
import com.welvidor.natives.ivp.common.http.factory.StringConverter;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface InfoApi {
    @StringConverter
    @GET
    Observable<String> fetchRoomStatus(@Url String url, @Query("userId") String userId, @Query("roomId") String roomId, @Query("userSecretKey") String userSecretKey);

    @StringConverter
    @GET
    Observable<String> fetchWithParams(@Url String url, @QueryMap HashMap<String, String> params);

    @StringConverter
    @GET
    Observable<String> fetchUserRoomInfo(@Url String url, @Query("userId") String userId, @Query("roomId") String roomId, @Query("userSecretKey") String userSecretKey);

    @GET
    Observable<ShareMiniConfigResponse> fetchShareMiniConfig(@Url String url);

    @StringConverter
    @GET
    Observable<String> submitAward(@Url String url, @Query("userId") String userId, @Query("roomId") String roomId, @Query("userSecretKey") String userSecretKey, @Query("awardType") int awardType, @Query("nextValue") int nextValue);

    @StringConverter
    @GET
    Observable<String> fetchUserState(@Url String url, @Query("userId") String userId, @Query("userSecretKey") String userSecretKey);

    @StringConverter
    @GET
    Observable<String> fetchRoomToken(@Url String url, @Query("userId") String userId, @Query("roomId") String roomId, @Query("userSecretKey") String userSecretKey);

    /**
     * Like fetchShareMiniConfig, the reply is parsed, here into ResponseInfo wrapping a
     * UrlResponse.
     */
    @GET
    Observable<ResponseInfo<UrlResponse>> fetchUrlResponse(@Url String url);
}
