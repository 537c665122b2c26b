/*
 * Plain mutable holder for an image-upload reply: a result code, a message, and two URL strings,
 * one for storage and one for display. Every field starts as 0 or null until its setter is called.
 */
package com.welvidor.natives.ivp.common.bean;

/**
 * 图片上传response.
 */
public class UploadImgResponse {
    private int code;
    private String message;
    private String url;
    private String showUrl;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getShowUrl() {
        return showUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
