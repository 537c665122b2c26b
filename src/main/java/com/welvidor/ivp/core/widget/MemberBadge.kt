package com.welvidor.ivp.core.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.welvidor.ivp.core.R
import member.MemberType

/**
 * The VIP badge beside a name. Shown only for a member type other than NONE.
 */
class MemberBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var type: Int = MemberType.NONE.value
        private set

    init {
        setImageResource(R.drawable.member_badge_icon)
        visibility = GONE
    }

    fun setType(memberType: Int) {
        type = memberType
        visibility = if (memberType != MemberType.NONE.value) VISIBLE else GONE
    }
}
