package app.rx;

import com.google.gson.Gson;

import io.reactivex.functions.Function;

import org.json.JSONObject;

/**
 * Hands on a reply's data, a JSON object that Gson read as a map, as a JSONObject, which the
 * gateway's callers read with optInt and optString.
 */
public class ResponseHandler implements Function<Object, JSONObject> {
    private static final Gson gson = new Gson();

    @Override
    public JSONObject apply(Object data) throws Exception {
        return new JSONObject(gson.toJson(data));
    }
}
