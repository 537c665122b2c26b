package com.welvidor.natives.ivp.common.http.factory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * First in the services' call adapter chain. No return type of the app's services needs an
 * adapter of its own, so each type is left to the adapters after it (Observable to RxJava2's,
 * suspend functions to Retrofit's own).
 */
public class ApiCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
