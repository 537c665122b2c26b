package com.welvidor.ivp.core.api.model

/**
 * One banner above the state list; url is opened on a tap.
 */
data class RalsaNiaBannerBean(
    val image: String,
    val url: String,
)
