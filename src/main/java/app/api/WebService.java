/*
 * Retrofit interface with one call: a GET to a full URL passed at call time through @Url, since
 * @GET carries no path.
 */
package app.api;

import com.welvidor.natives.ivp.common.bean.response.ShareMiniConfigResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Retrofit service of the web host.
 */
public interface WebService {

    @GET
    Observable<ShareMiniConfigResponse> getShareMiniConfig(@Url String url);
}
