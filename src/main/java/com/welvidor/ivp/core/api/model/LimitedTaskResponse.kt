package com.welvidor.ivp.core.api.model

/** The chat's limited-time task; none when the user has no task running with this peer. */
class LimitedTaskResponse(val task: LimitedTaskBean? = null)
