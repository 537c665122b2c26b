/*
 * Shows a gender-coloured age label, an optional location and member and auth badges in one
 * inflated row. The constructor reads the chipSize attribute once, and a value of 1 shrinks the
 * row and the age label. Later, any nonzero size gives the gender icon a fixed 9 dp size.
 * bindUserInfo fills every part and keeps the raw location, so refreshLocation can apply privacy
 * masking again without a full rebind. Both calls go through maskLocation and then setLocation to
 * show or hide the location.
 */
package com.welvidor.ivp.core.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import carbon.widget.TextView
import com.welvidor.ivp.core.R
import kotlin.jvm.JvmOverloads
import member.MemberType
import app.util.DensityUtils
import util.NumberText

class UserInfoChipGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val root: View =
        LayoutInflater.from(context).inflate(R.layout.view_user_info_chip_group, this)

    private val rootLayout: ConstraintLayout = root.findViewById<ConstraintLayout>(R.id.root)!!
    private val genderAge: TextView = root.findViewById<TextView>(R.id.gender_age)!!
    private val locationView: TextView = root.findViewById<TextView>(R.id.location)!!
    val memberBadge: MemberBadge = root.findViewById<MemberBadge>(R.id.member_badge)!!
    val authBadge: AuthBadge = root.findViewById<AuthBadge>(R.id.auth_badge)!!

    /**
     * Set only in init. 0 keeps the icon's intrinsic bounds, 1 also shrinks the layout, and any
     * other value changes only the icon size.
     */
    private var chipSize = 0
    /**
     * The unmasked location from the last bindUserInfo, kept so refreshLocation can mask it again.
     * It is empty until the first bind.
     */
    private var locationText = ""

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserInfoChipGroup)
        chipSize = typedArray.getInt(R.styleable.UserInfoChipGroup_chipSize, 0)

        // Only size 1 overrides the inflated dimensions: a 10 dp high row and a 27 by 10 dp age
        // label with 6 sp text and 3 dp horizontal padding.
        if (chipSize == 1) {
            rootLayout.layoutParams = rootLayout.layoutParams.apply {
                height = DensityUtils.dpToPx(context, 10f)
            }
            genderAge.layoutParams = genderAge.layoutParams.apply {
                width = DensityUtils.dpToPx(context, 27f)
                height = DensityUtils.dpToPx(context, 10f)
            }
            genderAge.textSize = 6f
            val padding = DensityUtils.dpToPx(context, 3f)
            genderAge.setPadding(padding, 0, padding, 0)
        }
        typedArray.recycle()
    }

    private fun setLocation(location: String) {
        // An empty location clears the view's text and hides it, so an earlier location does
        // not stay shown after rebinding with an empty one.
        if (location.isNotEmpty()) {
            locationView.text = location
            locationView.visibility = VISIBLE
        } else {
            locationView.text = ""
            locationView.visibility = GONE
        }
    }

    fun bindUserInfo(
        gender: String,
        age: Int,
        location: String = "",
        marginStart: Float = 5f,
        privacyMode: Boolean = false,
        memberType: Int = MemberType.NONE.value,
        authStatus: Int = 0,
    ) {
        // 保存原始位置信息
        locationText = location

        genderAge.text = NumberText.format(age)

        val genderDrawableRes: Int
        val ageBackgroundRes: Int
        val textColor: String

        // Any other gender value, including an empty string, gets the female icon, the female
        // background and the pink text colour.
        if (gender == "男") {
            genderDrawableRes = R.drawable.profile_male_icon
            ageBackgroundRes = R.drawable.male_age_bg
            textColor = "#398EF7"
        } else {
            genderDrawableRes = R.drawable.profile_female_icon
            ageBackgroundRes = R.drawable.female_age_bg
            textColor = "#F56D9D"
        }

        if (chipSize == 0) {
            genderAge.setCompoundDrawablesWithIntrinsicBounds(genderDrawableRes, 0, 0, 0)
        } else {
            // setCompoundDrawables draws with the drawable's existing bounds, so they are first
            // set to 9 by 9 dp. A null drawable leaves no left icon.
            val drawableSize = DensityUtils.dpToPx(genderAge.context, 9f)
            val drawable = ContextCompat.getDrawable(genderAge.context, genderDrawableRes)
            drawable?.setBounds(0, 0, drawableSize, drawableSize)
            genderAge.setCompoundDrawables(drawable, null, null, null)
        }

        genderAge.setBackgroundResource(ageBackgroundRes)
        genderAge.setTextColor(Color.parseColor(textColor))

        // 应用隐私模式处理位置显示
        setLocation(maskLocation(location, privacyMode))

        (locationView.layoutParams as LayoutParams).apply {
            // marginStart is given in dp and defaults to 5. Assigning layoutParams again lets the
            // new margin take effect.
            this.marginStart = DensityUtils.dpToPx(context, marginStart)
            locationView.layoutParams = this
        }

        memberBadge.setType(memberType)
        authBadge.setAuth(authStatus)
    }

    /**
     * 刷新位置显示（用于隐私模式切换）
     */
    fun refreshLocation(privacyMode: Boolean) {
        // Masks the stored raw text, not the text on screen, so turning privacy off brings back
        // the real location.
        setLocation(maskLocation(locationText, privacyMode))
    }

    /**
     * 根据隐私模式处理位置显示
     */
    fun maskLocation(location: String, privacyMode: Boolean): String {
        // An empty location stays empty even in privacy mode, so the view hides instead of showing
        // the placeholder. For example, ("A", true) gives the placeholder and ("", true) gives "".
        return if (privacyMode && location.isNotEmpty()) {
            "保密"
        } else {
            location
        }
    }

    /**
     * 动态设置认证显示
     */
    fun setAuthType(authStatus: Int) {
        authBadge.setAuth(authStatus)
    }
}
