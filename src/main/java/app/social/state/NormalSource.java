/*
 * Binds the square's page request into StatePageSource, which drives paging and load state; among
 * the sibling sources, only the request call differs.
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
 * The square: everyone's states, newest first.
 */
public final class NormalSource extends StatePageSource {

    public NormalSource(CoroutineScope scope, ApiService networkService) {
        super(scope, networkService);
    }

    @Override
    protected Observable<ResponseInfo<StateListResponse>> request(HashMap<String, Object> params) {
        // This is the same getNewsList call as DefaultSource, so both list types send identical
        // requests for the same page.
        return networkService.getNewsList(ApiServiceProvider.buildRequestBody(params));
    }
}
