package contract;

import com.welvidor.ivp.core.api.model.IMTokenResponse;

import io.reactivex.Observable;
import retrofit2.http.POST;

/**
 * Retrofit service of the IM host; its endpoints come in with their callers.
 */
public interface IMService {

    @POST("im/token")
    Observable<IMTokenResponse> fetchImToken();
}
