/*
 * Wraps another Retrofit converter factory and changes two paths. Replies of a method carrying
 * StringConverter are read as raw body text, and every other reply goes to the delegate. Request
 * bodies use the delegate's converter, but a Map body is first merged over a copy of the common
 * parameters.
 */
package com.welvidor.natives.ivp.common.http.factory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads replies of methods marked {@link StringConverter} as text and hands the rest to the
 * delegate; map bodies get the common parameters before the delegate writes them.
 */
public class ParamConverterFactory extends Converter.Factory {
    private final Converter.Factory delegate;
    private final CommonParams commonParams;

    private ParamConverterFactory(Converter.Factory delegate, CommonParams commonParams) {
        this.delegate = delegate;
        this.commonParams = commonParams;
    }

    public static ParamConverterFactory create(Converter.Factory delegate, CommonParams commonParams) {
        return new ParamConverterFactory(delegate, commonParams);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        for (Annotation annotation : annotations) {
            if (annotation instanceof StringConverter) {
                // The first StringConverter annotation found ends the search, and the body is
                // returned as a string without any parsing.
                return ResponseBody::string;
            }
        }
        return delegate.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        Converter<Object, RequestBody> converter = (Converter<Object, RequestBody>)
                delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        // Returning null tells Retrofit that this factory cannot write the type, so Retrofit moves
        // on to the next factory.
        if (converter == null) {
            return null;
        }
        return value -> {
            if (value instanceof Map) {
                // Common parameters go in first and the caller's map overwrites them, so a key in
                // both keeps the caller's value; e.g. common {a:1} and body {a:2, b:3} yields
                // {a:2, b:3}.
                Map<String, Object> body = new HashMap<>(commonParams.getParams());
                body.putAll((Map<String, Object>) value);
                return converter.convert(body);
            }
            // Bodies that are not maps pass through unchanged.
            return converter.convert(value);
        };
    }
}
