package com.welvidor.natives.ivp.common.bean;

/**
 * The server's reply envelope, parsed by app.common.JsonUtils.
 */
public class ResponseBean<T> {
    public int code;
    public String message;
    public T data;
}
