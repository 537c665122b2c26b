/*
 * Plugs the current user's own list request into StatePageSource; the base class numbers pages
 * from 1, waits for each reply and posts load state.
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
 * The current user's own states.
 */
public final class MineSource extends StatePageSource {

    public MineSource(CoroutineScope scope, ApiService networkService) {
        super(scope, networkService);
    }

    @Override
    protected Observable<ResponseInfo<StateListResponse>> request(HashMap<String, Object> params) {
        // getMyNewsList receives only pageNum and pageSize, and no user id is added to params.
        return networkService.getMyNewsList(ApiServiceProvider.buildRequestBody(params));
    }
}
