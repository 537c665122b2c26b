package com.welvidor.natives.ivp.common.bean;

/**
 * One file to download: where it goes, where it comes from, its kind and whether it is done (1).
 */
public class FileDownloadInfo {
    private String path;
    private String url;
    private int type;
    private int state;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
