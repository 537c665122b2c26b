package app.rx;

import com.google.gson.Gson;
import com.welvidor.natives.ivp.common.http.ApiException;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import org.json.JSONObject;

/**
 * Hands on a reply's data as a JSONObject, which the gateway's callers read with optInt and
 * optString; data that is not a JSON object becomes an ApiException.
 */
public class ErrorHandler implements Function<Object, ObservableSource<JSONObject>> {
    private static final Gson gson = new Gson();

    @Override
    public ObservableSource<JSONObject> apply(Object data) throws Exception {
        if (!(data instanceof Map)) {
            return Observable.error(new ApiException(500, "reply data is not an object: " + data));
        }
        return Observable.just(new JSONObject(gson.toJson(data)));
    }
}
