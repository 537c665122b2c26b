package privilege

import app.util.AccountManager
import com.chuliao.chuliao.R

/**
 * The privilege lists of the membership page: the vip card's fixed list, and the svip card's,
 * which adds the card's own award in front.
 */
object PrivilegeHelper {

    @JvmStatic
    fun createDefaultPrivileges(): List<Privilege> {
        val context = AccountManager.getContext()
        return listOf(
            Privilege(R.drawable.member_privilege_icon, context.getString(R.string.member_privilege_badge), context.getString(R.string.member_privilege_badge_desc)),
            Privilege(R.drawable.member_privilege_icon, context.getString(R.string.member_privilege_visitor), context.getString(R.string.member_privilege_visitor_desc)),
            Privilege(R.drawable.member_privilege_icon, context.getString(R.string.member_privilege_recharge), context.getString(R.string.member_privilege_recharge_desc)),
        )
    }

    @JvmStatic
    fun createPrivileges(awardTitle: String?, awardDetail: String?, awardDetailHighlight: String?): List<Privilege> {
        val award = Privilege(
            R.drawable.member_privilege_icon,
            awardTitle.orEmpty(),
            awardDetail.orEmpty() + awardDetailHighlight.orEmpty(),
        )
        return listOf(award) + createDefaultPrivileges()
    }
}
