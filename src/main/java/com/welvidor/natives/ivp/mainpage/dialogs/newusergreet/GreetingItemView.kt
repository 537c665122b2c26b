package com.welvidor.natives.ivp.mainpage.dialogs.newusergreet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.databinding3.ItemNewUserGreetingBinding
import com.bumptech.glide.Glide
import com.welvidor.ivp.core.api.model.GreetingUser

/**
 * One user slot of the new-user greeting dialog: avatar, real-person badge, nickname and a check
 * box that picks the user for the greeting. A slot without a user stays hidden.
 */
class GreetingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val binding = ItemNewUserGreetingBinding.inflate(LayoutInflater.from(context), this, true)

    var user: GreetingUser? = null
        private set

    val isChecked: Boolean
        get() = user != null && binding.checkBox.isChecked

    fun bind(user: GreetingUser?) {
        this.user = user
        visibility = if (user == null) View.INVISIBLE else View.VISIBLE
        if (user == null) {
            return
        }
        binding.nickname.text = user.nickname
        binding.realImage.visibility = if (user.real == 1) View.VISIBLE else View.GONE
        binding.checkBox.isChecked = true
        binding.root.setOnClickListener { binding.checkBox.toggle() }
        Glide.with(binding.avatar).load(user.avatar).into(binding.avatar)
    }
}
