/*
 * Holds one shared parameter map behind a singleton; getParams copies it under the instance lock,
 * so editing the copy leaves the shared map untouched.
 */
package com.welvidor.natives.ivp.common.http.factory;

import java.util.HashMap;
import java.util.Map;

/**
 * Parameters added to every map body that ParamConverterFactory writes.
 */
public class CommonParams {
    private static final CommonParams INSTANCE = new CommonParams();
    private final Map<String, Object> params = new HashMap<>();

    public static CommonParams getInstance() {
        return INSTANCE;
    }

    public synchronized Map<String, Object> getParams() {
        return new HashMap<>(params);
    }
}
