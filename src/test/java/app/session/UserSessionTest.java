/*
 * Checks how UserSession.saveLoginUser writes a login reply into the ObjectBox User box, and what
 * AppPrefs.clearSession leaves behind. The session user lives in a single row with id 1: a later
 * login overwrites it and clearing resets it. getUid2 reads -1 when no user is logged in. The
 * store is opened before each test.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.common2.AppPrefs;
import app.util.ObjectBoxHolder;

import com.welvidor.ivp.core.data.User;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {

    @Before
    public void openStore() {
        ObjectBoxHolder.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void loginReplyBecomesTheStoredSessionUser() throws Exception {
        // A fresh store holds no logged-in user, so the uid reads -1.
        assertEquals(-1, UserSession.getUid2());
        JSONObject reply = new JSONObject("{\"code\":200,\"uid\":105444,\"nickName\":\"push\",\"mobileNo\":\"13800000000\","
                + "\"token\":\"t1\",\"sessionId\":\"s1\",\"offlineMsgAuth\":1}");
        // The last argument is stored as the account type, and the reply's token goes into the
        // row.
        UserSession.saveLoginUser(reply, "13800000000", "pw", "", 3);
        assertEquals(105444, UserSession.getUid2());
        assertEquals("push", UserSession.getNickName2());
        assertEquals("13800000000", UserSession.getMobileNo2());
        User stored = ObjectBoxHolder.getStore().boxFor(User.class).get(1L);
        assertEquals("t1", stored.getToken());
        assertEquals(3, stored.getAccType());
        // With offlineMsgAuth 1 in the reply, pushNotification is stored as false.
        assertEquals(false, stored.isPushNotification());
        // a second login replaces the row instead of adding one
        UserSession.saveLoginUser(new JSONObject("{\"uid\":7,\"nickName\":\"b\"}"), "b", "", "", 1);
        assertEquals(1, ObjectBoxHolder.getStore().boxFor(User.class).getAll().size());
        // The second login passed an empty password, and the stored password reads null.
        assertNull(ObjectBoxHolder.getStore().boxFor(User.class).get(1L).getPassword());
    }

    @Test
    public void clearingTheSessionKeepsTheRowButDropsItsCredentials() throws Exception {
        UserSession.saveLoginUser(new JSONObject("{\"uid\":9,\"nickName\":\"c\",\"avatarUrl\":\"a.png\",\"level\":3,\"token\":\"t9\"}"), "c", "", "", 1);
        AppPrefs.clearSession();
        User user = ObjectBoxHolder.getStore().boxFor(User.class).get(1L);
        // Clearing empties the avatar and token to "", sets the level to 0 and the uid to -1, but
        // keeps the single row.
        assertEquals("", user.getAvatarUrl());
        assertEquals(0, user.getLevel());
        assertEquals("", user.getToken());
        assertEquals(-1, user.getUid());
        assertEquals(-1, UserSession.getUid2());
        assertEquals(1, ObjectBoxHolder.getStore().boxFor(User.class).getAll().size());
    }
}
