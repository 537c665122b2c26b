package com.welvidor.natives.ivp.push

/** EventBus event carrying the push id of an opened notification, for the main page to report. */
class ReportPushIdEvent(@JvmField val pushId: String)
