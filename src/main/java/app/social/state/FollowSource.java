/*
 * Plugs the followed-users request into StatePageSource, which numbers the pages, blocks on each
 * request and posts load state; this class adds no parameters of its own.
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
 * States of the users the current user follows.
 */
public final class FollowSource extends StatePageSource {

    public FollowSource(CoroutineScope scope, ApiService networkService) {
        super(scope, networkService);
    }

    @Override
    protected Observable<ResponseInfo<StateListResponse>> request(HashMap<String, Object> params) {
        // When the map arrives here it holds only pageNum and pageSize.
        return networkService.getFollowNewsList(ApiServiceProvider.buildRequestBody(params));
    }
}
