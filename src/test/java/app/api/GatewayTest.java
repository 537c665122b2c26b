/*
 * Checks the HTTP layer end to end against an ApiStandIn whose base url reaches the app through a
 * system property. The send method gathers RtHttp's replies and errors into one list. The waitFor
 * method polls that list while running the main looper, so each call returns only after something
 * arrives or ten seconds pass. Later tests go through ApiServiceProvider, UploadApi and
 * UrlRewriter instead.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.http.call.ApiServiceProvider;
import app.http.call.RtHttp;
import app.http.call.UrlRewriter;
import app.request.HostProvider;
import app.request.RequestParams;
import app.request.UrlConfig;
import app.session.UserSession;
import app.util.ObjectBoxHolder;

import com.chuliao.chuliao.R;
import com.welvidor.natives.ivp.common.bean.ResponseInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import observer.ErrorObserver;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class GatewayTest {
    private ApiStandIn standIn;

    @Before
    public void startStandIn() throws Exception {
        standIn = ApiStandIn.start(0);
        // The property is set first, and only then are the host cleared and ServiceApi reset, so
        // requests in the test are built once ApiStandIn's url is known.
        System.setProperty(HostProvider.API_URL_PROPERTY, standIn.baseUrl());
        UrlConfig.setHost(null);
        ServiceApi.resetService();
        ObjectBoxHolder.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopStandIn() {
        standIn.stop();
        // Cleared so that a later test does not pick up this server's url.
        System.clearProperty(HostProvider.API_URL_PROPERTY);
    }

    private static void waitFor(List<?> results) throws InterruptedException {
        // Ten-second deadline. Each round runs pending main-looper tasks, then sleeps 10 ms so
        // background work can progress.
        long deadline = System.currentTimeMillis() + 10_000;
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // Fails with "no reply" when nothing has arrived by the deadline.
        assertTrue("no reply", !results.isEmpty());
    }

    /**
     * The first element of the returned list is the reply, or the Throwable when the request
     * failed.
     */
    private static <T> List<Object> send(io.reactivex.Observable<T> request) throws InterruptedException {
        List<Object> results = new ArrayList<>();
        RtHttp.getInstance().setObservable(request).subscribe(new ErrorObserver<Object>() {
            @Override
            public void onNext(Object reply) {
                results.add(reply);
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first, keeping ErrorObserver's own handling;
                // errorCodesReachTheErrorObserver reads the toasts that this handling leaves.
                super.onError(e);
                results.add(e);
            }
        });
        waitFor(results);
        return results;
    }

    @Test
    public void smsCodeAndPhoneLoginGoThroughTheGateway() throws Exception {
        send(ServiceApi.requestCached(RequestParams.captchaParams(0, "13900000001", "", ""), 2307));
        // The code is read back from what ApiStandIn recorded for this number, then used to log
        // in.
        String code = standIn.lastSmsCode("13900000001");
        assertNotNull(code);
        JSONObject login = (JSONObject) send(ServiceApi.requestDetail(RequestParams.phoneCodeParams("13900000001", code), 2174)).get(0);
        assertEquals(200, login.optInt("code"));
        // isNewer is 1 because this number had no account before the code login.
        assertEquals(1, login.optInt("isNewer"));
        assertTrue(login.optInt("uid") > 0);
        assertEquals("13900000001", login.optString("mobileNo"));
    }

    @Test
    public void errorCodesReachTheErrorObserver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        standIn.addAccount("13900000002", "secret", "1", "nick");
        // The password differs from the one registered just above, so a wrong-password toast is
        // expected.
        send(ServiceApi.requestList(RequestParams.emailLoginParams("13900000002", "wrong", ""), 1002));
        assertEquals(app.getString(R.string.imi_login_input_pswd_error), ShadowToast.getTextOfLatestToast());
        // A malformed code fails as an ApiException delivered to onError, with its own toast.
        Object error = send(ServiceApi.requestDetail(RequestParams.phoneCodeParams("13900000002", "000000x"), 2174)).get(0);
        assertEquals(app.getString(R.string.imi_login_input_mail_error), ShadowToast.getTextOfLatestToast());
        assertTrue(error instanceof com.welvidor.natives.ivp.common.http.ApiException);
        // An empty phone number must still produce some toast, and not the generic network-error
        // one.
        send(ServiceApi.requestDetail(RequestParams.phoneCodeParams("", "1"), 2174));
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
        assertTrue(!ShadowToast.getTextOfLatestToast().equals(app.getString(R.string.imi_toast_common_net_error)));
    }

    @Test
    public void retrofitServiceSendsTheSessionOfTheLoggedInUser() throws Exception {
        standIn.addAccount("13900000003", "secret", "1", "nick");
        JSONObject login = (JSONObject) send(ServiceApi.requestList(RequestParams.emailLoginParams("13900000003", "secret", ""), 1002)).get(0);
        // Saving the login sets the session that the next Retrofit call sends.
        UserSession.saveLoginUser(login, "13900000003", "secret", "", 1);
        List<Object> replies = new ArrayList<>();
        ApiServiceProvider.getAudioService().getGenderAge(ApiServiceProvider.buildRequestBody(new HashMap<>()))
                .subscribe(replies::add, replies::add);
        waitFor(replies);
        assertTrue(replies.get(0) instanceof ResponseInfo);
        // The reply must be a parsed ResponseInfo rather than an error, carrying the code that
        // ApiStandIn returns for this call.
        assertEquals(100000, ((ResponseInfo<?>) replies.get(0)).getCode());
    }

    @Test
    public void uploadedImageComesBackAtTheUrlTheServerGives() throws Exception {
        byte[] image = new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3};
        java.io.File file = java.io.File.createTempFile("avatar", ".png");
        java.nio.file.Files.write(file.toPath(), image);
        // Invalidated first so that the upload service is built again for this server.
        UploadApi.invalidateUploadService();
        Object reply = send(UploadApi.uploadFile(1, standIn.baseUrl() + "upload", "avatar.png", file)).get(0);
        com.welvidor.natives.ivp.common.bean.UploadImgResponse uploaded = (com.welvidor.natives.ivp.common.bean.UploadImgResponse) reply;
        assertEquals(200, uploaded.getCode());
        // A plain OkHttpClient fetches the returned url, so the check covers both the upload and
        // the bytes stored behind the url.
        okhttp3.Response fetched = new okhttp3.OkHttpClient().newCall(new Request.Builder().url(uploaded.getUrl()).build()).execute();
        org.junit.Assert.assertArrayEquals(image, fetched.body().bytes());
    }

    @Test
    public void globalDomainRewritesSchemeHostAndPortButKeepsThePath() {
        UrlRewriter rewriter = new UrlRewriter();
        Request request = new Request.Builder().url("http://127.0.0.1:8800/v1/user/profile?userId=7").build();
        rewriter.setGlobalDomain("https://api.example.org:8443/base/");
        // Scheme, host and port come from the global domain, its /base/ path is dropped, and
        // /v1/user/profile?userId=7 is kept.
        assertEquals("https://api.example.org:8443/v1/user/profile?userId=7", rewriter.rewriteRequest(request).url().toString());
    }
}
