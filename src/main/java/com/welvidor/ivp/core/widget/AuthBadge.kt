package com.welvidor.ivp.core.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.welvidor.ivp.core.R

/**
 * The real-person badge beside a name. Shown only when the auth status is not 0.
 */
class AuthBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        setImageResource(R.drawable.auth_badge_icon)
        visibility = GONE
    }

    fun setAuth(authStatus: Int) {
        visibility = if (authStatus != 0) VISIBLE else GONE
    }
}
