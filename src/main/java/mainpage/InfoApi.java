package mainpage;

import com.welvidor.natives.ivp.common.bean.ResponseInfo;
import com.welvidor.natives.ivp.common.bean.UrlResponse;
import com.welvidor.natives.ivp.common.bean.response.ShareMiniConfigResponse;
import com.welvidor.natives.ivp.common.http.factory.StringConverter;

import ey.b0_2;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface InfoApi {
    @StringConverter
    @GET
    b0_2<String> fetchRoomStatus(@Url String url, @Query("userId") String userId, @Query("roomId") String roomId, @Query("userSecretKey") String userSecretKey);

    @StringConverter
    @GET
    b0_2<String> fetchWithParams(@Url String url, @QueryMap HashMap<String, String> params);

    @StringConverter
    @GET
    b0_2<String> fetchUserRoomInfo(@Url String url, @Query("userId") String userId, @Query("roomId") String roomId, @Query("userSecretKey") String userSecretKey);

    @GET
    b0_2<ShareMiniConfigResponse> fetchShareMiniConfig(@Url String url);

    /**
     * awardType and nextValue are sent as decimal ints.
     */
    @StringConverter
    @GET
    b0_2<String> submitAward(@Url String url, @Query("userId") String userId, @Query("roomId") String roomId, @Query("userSecretKey") String userSecretKey, @Query("awardType") int awardType, @Query("nextValue") int nextValue);

    @StringConverter
    @GET
    b0_2<String> fetchUserState(@Url String url, @Query("userId") String userId, @Query("userSecretKey") String userSecretKey);

    @StringConverter
    @GET
    b0_2<String> fetchRoomToken(@Url String url, @Query("userId") String userId, @Query("roomId") String roomId, @Query("userSecretKey") String userSecretKey);

    @GET
    b0_2<ResponseInfo<UrlResponse>> fetchUrlResponse(@Url String url);
}
