package app.api;

import app.http.call.RtHttp;

import app.request.RequestStamp;

import app.session.UserSession;

import app.util.AppLog;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.MediaType;

/**
 * API for image file uploads.
 */
public class UploadApi extends BaseApi {

  public static CommonApi uploadService;
  public static boolean serviceStale = false;
  public static Observable uploadObservable;
  private static HashMap uploadHeaders;
  private static String uploadBaseUrl;

  /**
   * The cached service is rebuilt when it is null, after invalidateUploadService, or when the
   * headers or baseUrl differ from the last build, so per-upload headers such as the request stamp
   * always apply.
   */
  public static CommonApi createUploadService(HashMap headers, String baseUrl) {
    if (uploadService == null || serviceStale || !Objects.equals(baseUrl, uploadBaseUrl)
        || !Objects.equals(headers, uploadHeaders)) {
      uploadService = new RtHttp.Builder(getSubject())
        .setBaseUrl(baseUrl)
        .setHeaders(headers)
        .enableTokenInterceptor()
        .build();
      serviceStale = false;
      uploadBaseUrl = baseUrl;
      uploadHeaders = headers;
    }
    return uploadService;
  }

  public static Observable buildObservable(Observable source) {
    uploadObservable = new RequestBuilder(source).build();
    return uploadObservable;
  }

  /**
   * Upload an image file to the given upload URL.
   *
   * @param type the upload type
   * @param url the upload service base URL
   * @param fileName the file name sent with the upload
   * @param file the image file to upload
   */
  public static Observable uploadFile(int type, String url, String fileName, File file) {
    MediaType mediaType = MediaType.get("multipart/form-data");
    if (mediaType != null) {
      AppLog.i(mediaType.toString());
    }
    // In uploadImage the part name embeds filename="image.png", so that filename is sent whatever
    // fileName holds. fileName goes in its own part.
    RequestBody requestBody = RequestBody.create(mediaType, file);
    HashMap headers = new HashMap<String, Object>();
    headers.put("userId", UserSession.getUid2());
    headers.put("requeststamp", RequestStamp.current());
    // uploadImage's path starts with "/", so it resolves against the host root, and any path in
    // url is dropped.
    CommonApi service = createUploadService(headers, url.concat("/"));
    return buildObservable(service.uploadImage(type, fileName, requestBody));
  }

  /**
   * Only sets a flag; the next createUploadService call rebuilds the service.
   */
  public static void invalidateUploadService() {
    serviceStale = true;
  }
}
