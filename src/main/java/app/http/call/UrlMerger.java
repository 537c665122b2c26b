/*
 * Produces a URL that keeps the path and query of newUrl but takes its scheme, host and port from
 * originUrl.
 */
package app.http.call;

import app.util.DebugLog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

public class UrlMerger {


    public UrlMerger(){}
    /**
     * Returns null when originUrl is null; originUrl's own path is never used.
     */
    public HttpUrl mergeUrl(HttpUrl originUrl, HttpUrl newUrl){
        if (originUrl==null){
            return null;
        }
        HttpUrl.Builder newBuilder = newUrl.newBuilder();
        //删除原始请求的所有路径
        for (int i = 0; i < newUrl.pathSize(); i++) {
            newBuilder.removePathSegment(0);
        }
        List<String> pathList=new ArrayList<>();

        List<String> suffixList = newUrl.pathSegments();

        for (String suffix:suffixList) {
            DebugLog.log(suffix);
        }
        pathList.addAll(suffixList);
        //重新添加原始请求的路径
        for (String path:pathList) {
            newBuilder.addPathSegment(path);
        }
        //重新设置 scheme,host,port

        return newBuilder.scheme(originUrl.scheme()).host(originUrl.host()).port(originUrl.port()).build();

    }
}
