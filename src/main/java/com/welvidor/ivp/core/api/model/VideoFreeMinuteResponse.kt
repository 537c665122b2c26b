package com.welvidor.ivp.core.api.model

/** The free video minutes left to this user (status 1: some are left). */
class VideoFreeMinuteResponse(val minutes: Int = 0, val status: Int = 0)
