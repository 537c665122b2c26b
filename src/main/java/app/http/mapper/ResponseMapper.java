package app.http.mapper;

import com.welvidor.natives.ivp.common.bean.ResponseInfo;
import com.welvidor.natives.ivp.common.http.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

/**
 * Unwraps a reply to its data; a reply with another code than the success code becomes an
 * ApiException carrying the server's code and message. Composed into a service call, it also hands
 * the data on on the main thread, where the callers' observers set LiveData and show toasts.
 */
public class ResponseMapper<T> implements Function<ResponseInfo<T>, T>, ObservableTransformer<ResponseInfo<T>, T> {
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_SUCCESS_V1 = 100000;

    @Override
    public T apply(ResponseInfo<T> response) {
        if (response.getCode() != CODE_SUCCESS && response.getCode() != CODE_SUCCESS_V1) {
            throw new ApiException(response.getCode(), response.getMessage());
        }
        return response.getData();
    }

    @Override
    public ObservableSource<T> apply(Observable<ResponseInfo<T>> upstream) {
        return upstream.map((Function<ResponseInfo<T>, T>) this).observeOn(AndroidSchedulers.mainThread());
    }
}
