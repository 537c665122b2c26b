/*
 * Requests one user's pages through StatePageSource, adding that user's id to the parameters the
 * base class builds for each page.
 */
package app.social.state;

import app.api.ApiService;
import app.http.call.ApiServiceProvider;

import com.welvidor.ivp.core.api.model.StateListResponse;
import com.welvidor.natives.ivp.common.bean.ResponseInfo;

import io.reactivex.Observable;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

/**
 * One other user's states; userId names the user.
 */
public final class UserSource extends StatePageSource {

    public final int userId;

    public UserSource(CoroutineScope scope, ApiService networkService, int userId) {
        super(scope, networkService);
        this.userId = userId;
    }

    @Override
    protected Observable<ResponseInfo<StateListResponse>> request(HashMap<String, Object> params) {
        // load builds a new map for each page, so userId is added afresh next to pageNum and
        // pageSize.
        params.put("userId", userId);
        return networkService.getOtherNewsList(ApiServiceProvider.buildRequestBody(params));
    }
}
