/*
 * Starts WXEntryActivity the way WeChat returns from an authorisation, with an intent that
 * weChatAuthResult builds from a SendAuth response, and checks the login it triggers against codes
 * registered in run.standIn. A known code creates a session for the WeChat openId and moves on to
 * sex setting. An unknown code leaves no session and toasts the server's message. The page
 * finishes in both cases.
 */
package com.chuliao.chuliao.wxapi;

import static com.welvidor.natives.ivp.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import app.session.UserSession;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.welvidor.ivp.login.info.SexSettingActivity;
import com.welvidor.natives.ivp.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** WeChat's call-back page: an authorised login's code logs the WeChat user in. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void anAuthorisedCodeLogsTheWeChatUserIn() throws Exception {
        run.standIn.addWechatCode("wx-code-1", "wx-open-1", "Wei");
        // addWechatCode maps this code to an openId and nickname, so the login has a known user to
        // create.
        WXEntryActivity entry = run.build(WXEntryActivity.class, weChatAuthResult("wx-code-1"));

        // a new WeChat user chooses a sex first, as after the other logins
        assertTrue(run.next() instanceof SexSettingActivity);
        // A uid above zero means a session exists; the failure test treats zero or below as none.
        assertTrue(UserSession.getUid2() > 0);
        assertEquals("wx-open-1", UserSession.getUser().getOpenId());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void anUnknownCodeShowsTheServersMessage() throws Exception {
        WXEntryActivity entry = run.build(WXEntryActivity.class, weChatAuthResult("wx-code-unknown"));

        // The page also finishes on failure; waiting for that first gives the server's toast time
        // to appear before it is read.
        assertTrue(waitFor(entry::isFinishing));
        assertEquals("unknown or used WeChat code 'wx-code-unknown'", ShadowToast.getTextOfLatestToast());
        assertTrue(UserSession.getUid2() <= 0);
    }

    /** The intent WeChat starts the call-back page with, carrying an authorised login's code. */
    private Intent weChatAuthResult(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        // errCode 0 marks the response as a success, so the code is passed on to the login.
        resp.errCode = 0;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresult";
        Intent intent = new Intent(run.app, WXEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH);
        // Its three arguments repeat the content, SDK version and package values set in the extras
        // above.
        return intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 0, "com.tencent.mm"));
    }
}
