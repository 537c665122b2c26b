package com.welvidor.natives.ivp

import app.base.ui.BaseActivity

/**
 * The bind-mobile page opened from the settings page; it hands "mobileNo" back once bound.
 */
class IvpBindMobileActivity : BaseActivity()
