package app.http.mapper;

import com.welvidor.natives.ivp.common.bean.ResponseInfo;
import com.welvidor.natives.ivp.common.http.ApiException;

import io.reactivex.functions.Function;

/**
 * Unwraps a reply to its data; a reply with another code than the success code becomes an
 * ApiException carrying the server's code and message.
 */
public class ResponseMapper<T> implements Function<ResponseInfo<T>, T> {
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_SUCCESS_V1 = 100000;

    @Override
    public T apply(ResponseInfo<T> response) {
        if (response.getCode() != CODE_SUCCESS && response.getCode() != CODE_SUCCESS_V1) {
            throw new ApiException(response.getCode(), response.getMessage());
        }
        return response.getData();
    }
}
