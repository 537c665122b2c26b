package app.http.call

import com.welvidor.natives.ivp.common.bean.HttpResult

/** HttpResultHandlers.onSuccess in the receiver form its Kotlin callers use. */
fun <R> HttpResult<R>.onSuccess(block: (HttpResult.Success<R>) -> Unit) = HttpResultHandlers.onSuccess(this, block)
