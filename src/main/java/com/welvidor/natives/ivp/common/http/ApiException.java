package com.welvidor.natives.ivp.common.http;

/**
 * A reply whose code is not the success code, with the server's code and message.
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
