/*
 * Wraps the state-list banners; the list has no default, so callers must pass one.
 */
package com.welvidor.ivp.core.api.model

data class RalsaNiaBannerResponse(
    val list: List<RalsaNiaBannerBean>,
)
