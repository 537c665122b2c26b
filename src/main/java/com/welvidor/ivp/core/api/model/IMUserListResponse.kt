package com.welvidor.ivp.core.api.model

import com.welvidor.ivp.core.data.RemoteIMUser

/** The chat partners asked for (getUserInfoList), as the device keeps them (RemoteUserDao). */
class IMUserListResponse(val list: List<RemoteIMUser>? = null)
