package com.welvidor.natives.ivp.common.bean

/**
 * The outcome of one API call: its data, the server's error code and message, or the exception
 * that stopped it.
 */
sealed class HttpResult<out T> {
    data class Success<out T>(val data: T) : HttpResult<T>()

    data class Failure(val code: Int, val message: String) : HttpResult<Nothing>()

    data class Error(val exception: Exception) : HttpResult<Nothing>()
}
