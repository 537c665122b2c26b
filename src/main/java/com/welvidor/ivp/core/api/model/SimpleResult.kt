package com.welvidor.ivp.core.api.model

/**
 * @param result 0 成功
 */
class SimpleResult(var result: Int = 0)
