package com.welvidor.ivp.core.api.model

/**
 * @param isFollow 1 已关注
 */
class SocialFocusStatusResponse(var isFollow: Int = 0)
