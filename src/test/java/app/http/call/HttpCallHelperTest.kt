/*
 * Checks how awaitData and awaitDataOk turn a ResponseInfo into HttpResult values, and how
 * showError reacts to failure codes. Each reply is built inline by `reply`, so no network is
 * involved.
 */
package app.http.call

import app.common2.AppPrefs
import app.session.UserSession
import app.util.ObjectBoxHolder
import com.welvidor.natives.ivp.common.bean.HttpResult
import com.welvidor.natives.ivp.common.bean.ResponseInfo
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HttpCallHelperTest {

    private fun reply(code: Int, message: String, data: String?) = ResponseInfo<String>().apply {
        this.code = code
        this.message = message
        this.data = data
    }

    @Test
    fun repliesBecomeSuccessFailureOrError() = runBlocking {
        // awaitData treats code 100000 as success and any other code as a Failure carrying the
        // code and message, while awaitDataOk accepts 200.
        assertEquals(HttpResult.Success("d"), awaitData { reply(100000, "", "d") })
        assertEquals(HttpResult.Failure(500, "no"), awaitData { reply(500, "no", null) })
        assertEquals(HttpResult.Success("d"), awaitDataOk { reply(200, "", "d") })
        // A thrown IOException comes back as an Error instead of escaping the call.
        assertTrue(awaitData<String> { throw java.io.IOException("down") } is HttpResult.Error)
    }

    @Test
    fun kickedOutCodeEndsTheSessionAndOtherCodesShowTheirMessage() {
        // The store is opened and a user saved first, because the kicked-out path clears the
        // stored session.
        ObjectBoxHolder.init(RuntimeEnvironment.getApplication())
        UserSession.saveLoginUser(JSONObject("{\"uid\":42,\"token\":\"t\"}"), "a", "", "", 1)
        showError(HttpResult.Failure(500, "余额不足"))
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast())
        // Code 200002 shows a fixed text instead of the reply's message and logs the user out: the
        // uid falls back to -1 and the token is emptied.
        showError(HttpResult.Failure(200002, "kicked"))
        assertEquals("账号已退出", ShadowToast.getTextOfLatestToast())
        assertEquals(-1, UserSession.getUid2())
        // Reads the token from AppPrefs.currentUser when it is set, else from the session's stored
        // user.
        assertEquals("", AppPrefs.currentUser?.token ?: UserSession.getUser().token)
    }
}
