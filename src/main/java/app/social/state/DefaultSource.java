/*
 * Fills in the single abstract step of StatePageSource, which is the page request; paging, mapping
 * and load state all come from that base class.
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
 * Any other list type: the same states as the square.
 */
public final class DefaultSource extends StatePageSource {

    public DefaultSource(CoroutineScope scope, ApiService networkService) {
        super(scope, networkService);
    }

    @Override
    protected Observable<ResponseInfo<StateListResponse>> request(HashMap<String, Object> params) {
        // Sends the pageNum and pageSize map unchanged through getNewsList, the same call
        // NormalSource makes.
        return networkService.getNewsList(ApiServiceProvider.buildRequestBody(params));
    }
}
