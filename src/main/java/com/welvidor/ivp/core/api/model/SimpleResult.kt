package com.welvidor.ivp.core.api.model

/**
 * @param result 0 成功
 * @param msg why the request was refused
 */
class SimpleResult(var result: Int = 0, var msg: String? = null)
