package app.common

import app.util.ObjectBoxHolder
import com.welvidor.ivp.core.data.AccountInfo
import com.welvidor.ivp.core.data.AccountInfo_
import common.PasswordCipher
import io.objectbox.Box
import io.objectbox.query.QueryBuilder
import org.json.JSONObject

/**
 * The accounts saved on this device (AccountInfo in ObjectBox), one per user id: written after
 * each successful login, read by the splash for the automatic login with the saved loginToken.
 * Passwords are stored encrypted with PasswordCipher.
 */
object AccountRepository {

    private val box: Box<AccountInfo>
        get() = ObjectBoxHolder.getStore().boxFor(AccountInfo::class.java)

    /**
     * The saved account of this user id, or null when none was saved.
     */
    @JvmStatic
    fun getAccountInfo(userId: Int): AccountInfo? = box.all.firstOrNull { it.userId == userId }

    /**
     * The accounts saved on this device, the most recent login first.
     */
    @JvmStatic
    fun getAccounts(): List<AccountInfo> = box.all.sortedByDescending { it.loginTime }

    /**
     * Saves the account from a login reply (flat: uid, nickName, avatarUrl, loginToken), replacing
     * the entry that user id had, and stamps the login time.
     */
    @JvmStatic
    fun saveLoginInfo(
        json: JSONObject,
        account: String,
        password: String,
        isMobile: Boolean,
        openId: String,
    ) {
        val userId = json.optInt("uid")
        val info = getAccountInfo(userId) ?: AccountInfo()
        info.userId = userId
        info.account = account
        info.password = PasswordCipher.encrypt(password.toByteArray(Charsets.UTF_8))
        info.isMobile = isMobile
        info.avatar = json.optString("avatarUrl")
        info.nickname = json.optString("nickName")
        info.openId = openId
        info.loginToken = json.optString("loginToken")
        info.loginTime = System.currentTimeMillis()
        box.put(info)
    }

    /**
     * After a session error (10032: the saved login has ended) the account stays saved, so it can
     * still be offered, but its loginToken is dropped: the splash then no longer logs in
     * automatically with it, and the next login needs the password again.
     */
    @JvmStatic
    fun rememberAccount(account: String) {
        val saved = box.query().equal(AccountInfo_.account, account, QueryBuilder.StringOrder.CASE_SENSITIVE).build().find()
        for (info in saved) {
            info.loginToken = ""
            box.put(info)
        }
    }

    /**
     * Updates the avatar of the saved account of this user id; does nothing when none is saved.
     */
    @JvmStatic
    fun saveAvatar(userId: Int, avatar: String) {
        val info = getAccountInfo(userId) ?: return
        info.avatar = avatar
        box.put(info)
    }

    /**
     * Forgets the saved account of this user id (a failed automatic login).
     */
    fun removeAccount(userId: Int) {
        box.remove(box.all.filter { it.userId == userId })
    }
}
