package com.welvidor.natives.ivp

import app.base.ui.BaseActivity

/**
 * The change-password page opened from the settings page.
 */
class IvpModifyPasswordActivity : BaseActivity()
