package app.rx;

import app.util.DebugLog;

import com.google.gson.Gson;
import com.welvidor.natives.ivp.common.http.ApiException;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import org.json.JSONObject;

/**
 * Logs each reply and hands on a JSON object reply as a JSONObject, which the gateway's callers
 * read with optInt and optString; a reply whose code is not 200 becomes an ApiException with its
 * code and message. Other replies pass unchanged.
 */
public class LogTransformer implements Function<Object, ObservableSource<Object>> {
    public static final int CODE_SUCCESS = 200;
    private static final Gson gson = new Gson();

    @Override
    public ObservableSource<Object> apply(Object reply) throws Exception {
        DebugLog.log("reply: " + reply);
        if (!(reply instanceof Map)) {
            return Observable.just(reply);
        }
        JSONObject json = new JSONObject(gson.toJson(reply));
        if (json.has("code") && json.optInt("code") != CODE_SUCCESS) {
            return Observable.error(new ApiException(json.optInt("code"), json.optString("message")));
        }
        return Observable.just(json);
    }
}
