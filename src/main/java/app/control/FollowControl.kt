/*
 * Holds a global follow flag for the base control's params: buildParams reports it as a Boolean,
 * while updateFollow sends it as 1.0 or 0.0 along with four fix flags.
 */
package app.control

import app.basecontrol.BaseControl
import app.controlbundle.ControlBundle

class FollowControl(controlBundle: ControlBundle) : BaseControl(controlBundle) {
    var follow: Boolean = true
        private set

    override fun buildParams(): LinkedHashMap<String, Any> {
        val map = LinkedHashMap<String, Any>()
        map["{\"thing\":\"<global>\",\"param\":\"follow\"}"] = follow
        return map
    }

    fun updateFollow(follow: Boolean) {
        this.follow = follow
        // The fix flags always take the inverse value. follow=true sends follow 1.0 and 0.0 for
        // is_fix_x, is_fix_y, is_fix_z and fix_rotation; false flips all five.
        setParam("{\"thing\":\"<global>\",\"param\":\"follow\"}", if (follow) 1.0 else 0.0)
        setParam("{\"thing\":\"<global>\",\"param\":\"is_fix_x\"}", if (follow) 0.0 else 1.0)
        setParam("{\"thing\":\"<global>\",\"param\":\"is_fix_y\"}", if (follow) 0.0 else 1.0)
        setParam("{\"thing\":\"<global>\",\"param\":\"is_fix_z\"}", if (follow) 0.0 else 1.0)
        setParam("{\"thing\":\"<global>\",\"param\":\"fix_rotation\"}", if (follow) 0.0 else 1.0)
    }
}
