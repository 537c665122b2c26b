/*
 * Builds IMUser values from many user sources: a raw JSON object, cached RemoteIMUser records, and
 * API beans for conversations, calls, greetings, profiles, contacts and nearby lists. Each mapper
 * fills only the fields its source carries and leaves the rest at IMUser's defaults. The im id
 * string is built in different ways: plain decimal, an "etp" prefix, or ImIdHelper formatting
 * driven by an alias flag or a user type. findUserById is the one path that reads shared state,
 * looking the id up in RemoteUserDao before mapping.
 */
package app.common

import androidx.compose.runtime.internal.StabilityInferred
import com.welvidor.ivp.core.api.model.CallHistoryBean
import com.welvidor.ivp.core.api.model.FateConversationBean
import com.welvidor.ivp.core.api.model.GreetingUser
import com.welvidor.ivp.core.api.model.IMContact
import com.welvidor.ivp.core.api.model.IMNearby
import com.welvidor.ivp.core.api.model.IntimateBean
import com.welvidor.ivp.core.api.model.ProfileInfo
import com.welvidor.ivp.core.api.model.SimpleConversationBean
import com.welvidor.ivp.core.api.model.SocialProfileResponse
import com.welvidor.ivp.core.data.IMUser
import com.welvidor.ivp.core.data.RemoteIMUser
import com.welvidor.ivp.core.data.dao.RemoteUserDao
import kotlin.jvm.JvmStatic
import org.json.JSONObject
import app.session.ImIdHelper

@StabilityInferred(parameters = 0)
object IMUserMapper {
    /**
     * Reads with optInt and optString, so a missing key yields 0 or an empty string instead of an
     * exception; for {"zUserId":42} the result has id 42, imUserId "42" and every count 0.
     */
    @JvmStatic
    fun parseIMUserFromJson(jsonObject: JSONObject): IMUser {
        val imUser = IMUser()
        val uid = jsonObject.optInt("zUserId")
        imUser.id = uid.toLong()
        imUser.imUserId = uid.toString()
        imUser.level = jsonObject.optInt("level")
        imUser.nickname = jsonObject.optString("userNickname")
        imUser.avatar = jsonObject.optString("userAvatarUrl")
        imUser.vip = jsonObject.optInt("vip")
        imUser.goodnum = jsonObject.optInt("goodnum")
        imUser.richlevel = jsonObject.optInt("richLevel")
        imUser.authentication = jsonObject.optInt("isAuthenticated")
        return imUser
    }

    /**
     * The alias and operator flags become true only when exactly 1, so 0, 2 or any other value
     * gives false; imUserId is the record's targetId as stored, not rebuilt from userId.
     */
    fun fromRemoteUser(remoteUser: RemoteIMUser): IMUser {
        return IMUser(
            id = remoteUser.userId.toLong(),
            imUserId = remoteUser.targetId,
            level = remoteUser.level,
            nickname = remoteUser.nickname,
            avatar = remoteUser.avatar,
            bgAvatar = remoteUser.bgAvatar,
            authentication = remoteUser.authentication,
            goodnum = remoteUser.goodnum,
            richlevel = remoteUser.richLevel,
            vip = remoteUser.vip,
            isAlias = remoteUser.alias == 1,
            isOperator = remoteUser.operator == 1,
            vipType = remoteUser.vipType,
        )
    }

    fun findUserById(userId: String): IMUser? {
        // Returns null when the DAO holds no record for this id, before the id string is parsed.
        val remoteUser = RemoteUserDao.getUser(userId) ?: return null
        // "etp" is stripped before conversion, so "etp1234" gives id 1234 while imUserId keeps
        // "etp1234"; an id still not numeric after that makes toLong throw NumberFormatException.
        val longId =
            if (userId.contains("etp", false)) {
                userId.removePrefix("etp").toLong()
            } else {
                userId.toLong()
            }
        // Unlike fromRemoteUser, this maps weiXinUser and leaves bgAvatar and the operator flag at
        // their defaults.
        return IMUser(
            id = longId,
            imUserId = userId,
            level = remoteUser.level,
            nickname = remoteUser.nickname,
            avatar = remoteUser.avatar,
            authentication = remoteUser.authentication,
            goodnum = remoteUser.goodnum,
            richlevel = remoteUser.richLevel,
            vip = remoteUser.vip,
            isAlias = remoteUser.alias == 1,
            isWeiXinUser = remoteUser.weiXinUser == 1,
            vipType = remoteUser.vipType,
        )
    }

    /**
     * The intimate, simple conversation and call history mappers share one shape: imUserId comes
     * from ImIdHelper.formatId with the bean's alias flag.
     */
    fun fromIntimate(bean: IntimateBean): IMUser {
        return IMUser(
            id = bean.userId,
            imUserId = ImIdHelper.INSTANCE.formatId(bean.userId, bean.alias == 1),
            nickname = bean.nickname,
            avatar = bean.avatar,
            bgAvatar = bean.bgAvatar,
            isAlias = bean.alias == 1,
        )
    }

    fun fromSimpleConversation(bean: SimpleConversationBean): IMUser {
        return IMUser(
            id = bean.userId,
            imUserId = ImIdHelper.INSTANCE.formatId(bean.userId, bean.alias == 1),
            nickname = bean.nickname,
            avatar = bean.avatar,
            bgAvatar = bean.bgAvatar,
            isAlias = bean.alias == 1,
        )
    }

    fun fromCallHistory(bean: CallHistoryBean): IMUser {
        return IMUser(
            id = bean.userId,
            imUserId = ImIdHelper.INSTANCE.formatId(bean.userId, bean.alias == 1),
            nickname = bean.nickname,
            avatar = bean.avatar,
            bgAvatar = bean.bgAvatar,
            isAlias = bean.alias == 1,
        )
    }

    fun fromFateConversation(bean: FateConversationBean): IMUser {
        // The alias flag is taken from the current user's own alias state, inverted, not from the
        // bean: a non-alias current user yields an alias counterpart and the reverse.
        val isAlias = !ImIdHelper.INSTANCE.isAliasUser()
        return IMUser(
            id = bean.otherUserId.toLong(),
            imUserId = ImIdHelper.INSTANCE.formatId(bean.otherUserId.toInt(), isAlias),
            nickname = bean.otherNickName,
            avatar = bean.otherAvatar,
            isMember = bean.otherMember == 1,
            vipType = bean.otherVipType,
            isAlias = isAlias,
        )
    }

    /**
     * Greeting users always get the "etp" prefix, so userId 7 becomes imUserId "etp7", which
     * findUserById turns back into id 7.
     */
    fun fromGreetingUser(info: GreetingUser): IMUser {
        return IMUser(
            id = info.userId.toLong(),
            imUserId = "etp" + info.userId,
            nickname = info.nickname,
            avatar = info.avatar,
        )
    }

    /**
     * level and richlevel are both filled from richLevel, and the isHost Boolean becomes
     * authentication 1 or 0.
     */
    fun fromProfileInfo(info: ProfileInfo): IMUser {
        return IMUser(
            id = info.userId.toLong(),
            imUserId = info.userId.toString(),
            nickname = info.nickname,
            level = info.richLevel,
            avatar = info.avatar,
            goodnum = info.goodNum,
            vip = info.vipLevel,
            richlevel = info.richLevel,
            authentication = if (info.isHost) 1 else 0,
        )
    }

    /**
     * The user type both shapes the formatted im id and is stored as authentication, while isAlias
     * is true whatever that type is.
     */
    fun fromSocialProfile(info: SocialProfileResponse): IMUser {
        val formatId =
            ImIdHelper.INSTANCE.formatIdForHost(
                info.userId,
                info.userType,
            )
        return IMUser(
            id = info.userId,
            imUserId = formatId,
            nickname = info.nickName,
            avatar = info.avatar,
            authentication = info.userType,
            isAlias = true,
        )
    }

    fun fromIMContact(contact: IMContact): IMUser {
        // Here isAlias follows the contact's user type through ImIdHelper.isWeimaiHost, and the
        // same type drives the formatted im id.
        val isAlias = ImIdHelper.isWeimaiHost(contact.userType)
        val formatId =
            ImIdHelper.INSTANCE.formatIdForHost(
                contact.userId,
                contact.userType,
            )
        return IMUser(
            id = contact.userId,
            imUserId = formatId,
            level = contact.level,
            nickname = contact.nickname,
            avatar = contact.avatar,
            vip = contact.vip,
            goodnum = contact.goodNum,
            richlevel = contact.richLevel,
            authentication = contact.authentication,
            isAlias = isAlias,
        )
    }

    /**
     * Nearby users are always given authentication 1 and keep the bean's distance; the im id is
     * the plain decimal user id.
     */
    fun fromNearby(bean: IMNearby): IMUser {
        return IMUser(
            id = bean.userId,
            imUserId = bean.userId.toString(),
            level = bean.level,
            nickname = bean.nickname,
            avatar = bean.avatar,
            authentication = 1,
            distance = bean.distance,
        )
    }
}
