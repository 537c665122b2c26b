/*
 * Checks the maps RequestParams builds for login, version and captcha requests. Arguments land
 * under their server keys, and device and install fields come from PrefsManager and
 * LoginSessionHolder. Both holders are initialised before each test so the builders can read them.
 */
package app.request;

import static org.junit.Assert.assertEquals;

import app.common.LoginSessionHolder;
import app.util.ObjectBoxHolder;
import app.util.PrefsManager;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestParamsTest {

    @Before
    public void setUp() {
        ObjectBoxHolder.init(RuntimeEnvironment.getApplication());
        LoginSessionHolder.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void loginMapCarriesTheDeviceAndTheInstallType() {
        // The device id is put in the default prefs and the in-memory imei is cleared, so "guid-1"
        // in the map shows the builder falls back to the prefs.
        PrefsManager.getDefault().putValue("imei", "guid-1");
        LoginSessionHolder.imei = "";
        HashMap<String, Object> params = RequestParams.emailLoginParams("13800000000", "pw", "tok");
        assertEquals("13800000000", params.get("email"));
        assertEquals("pw", params.get("password"));
        // Comparing against the int 1000 boxes it to Integer, so the map must hold an Integer and
        // not a Long.
        assertEquals(1000, params.get("appId"));
        assertEquals("guid-1", params.get("imei"));
        assertEquals(LoginSessionHolder.fromType, params.get("regTerm"));
        assertEquals("tok", params.get("loginToken"));
    }

    @Test
    public void versionAndCaptchaMapsReadTheInstallAtBuildTime() {
        HashMap<String, Object> version = RequestParams.versionIdParams();
        // Expected values are read from LoginSessionHolder itself, so the check holds for any
        // installed version.
        assertEquals(LoginSessionHolder.versionName, version.get("versionId"));
        assertEquals(LoginSessionHolder.fromType, version.get("fromType"));
        HashMap<String, Object> captcha = RequestParams.captchaParams(5, "13900000000", "c", "v");
        assertEquals(LoginSessionHolder.getSdkVersion(), captcha.get("version"));
        // The uid argument is stored in the map as an Integer.
        assertEquals(5, captcha.get("uid"));
        assertEquals("13900000000", captcha.get("mobileNo"));
    }
}
