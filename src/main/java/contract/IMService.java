package contract;

import com.welvidor.ivp.core.api.model.IMBlackListResponse;
import com.welvidor.ivp.core.api.model.IMSendGiftResponse;
import com.welvidor.ivp.core.api.model.IMTokenResponse;
import com.welvidor.ivp.core.api.model.SimpleResult;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service of the IM host; its endpoints come in with their callers.
 */
public interface IMService {

    @POST("im/token")
    Observable<IMTokenResponse> fetchImToken();

    @POST("im/blacklist")
    Observable<IMBlackListResponse> getBlackList();

    /** action "" adds userId to the blacklist, "del" removes it. */
    @FormUrlEncoded
    @POST("im/blacklist/update")
    Observable<SimpleResult> updateBlackList(@Field("action") String action, @Field("userId") String userId, @Field("etpFlag") int etpFlag);

    @FormUrlEncoded
    @POST("im/gift/send")
    Observable<IMSendGiftResponse> sendGift(@Field("userId") String userId, @Field("giftId") String giftId, @Field("num") int num);
}
