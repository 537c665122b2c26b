/*
 * A settings row that inflates its binding into itself and fills the title and description from
 * the SettingCheckBoxItem XML attributes once, at construction. The check box is exposed so
 * callers can read or set it, and setOnCheckedChange passes a lambda to it as its listener.
 */
package com.welvidor.natives.ivp.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import app.databinding3.ViewSettingCheckBoxItemBinding
import com.welvidor.natives.ivp.R

/**
 * A settings row with a title, an optional description and a check box on the right.
 */
class SettingCheckBoxItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewSettingCheckBoxItemBinding.inflate(LayoutInflater.from(context), this, true)

    val checkBox: CheckBox = binding.settingCheckBox

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingCheckBoxItem, defStyleAttr, 0)
        binding.settingTitle.text = typedArray.getString(R.styleable.SettingCheckBoxItem_settingTitle)
        val desc = typedArray.getString(R.styleable.SettingCheckBoxItem_settingDesc)
        // A missing or empty description hides its view entirely, so the row shows only the title.
        binding.settingDesc.visibility = if (TextUtils.isEmpty(desc)) View.GONE else View.VISIBLE
        binding.settingDesc.text = desc
        // The typed array has been fully read by this point, and it must be recycled after use.
        typedArray.recycle()
    }

    fun setOnCheckedChange(listener: (CompoundButton, Boolean) -> Unit) {
        checkBox.setOnCheckedChangeListener(listener)
    }
}
