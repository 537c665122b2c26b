package com.welvidor.natives.ivp.common.bean;

/**
 * The server's reply: code, message and data, with the server's stamp.
 */
public class ResponseInfo<T> {
    public int code;
    public String message;
    public T data;
    public String responsestamp;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public T getData() {
        return data;
    }
}
