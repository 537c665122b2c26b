package app.http.call

import com.welvidor.natives.ivp.common.bean.HttpResult

/** Runs block only for a success. */
inline fun <T> HttpResult<T>.onSuccess(block: (HttpResult.Success<T>) -> Unit) {
    if (this is HttpResult.Success) block(this)
}

/** Runs block for a success; any other result is shown with showError. */
inline fun <T> HttpResult<T>.onSuccessOrError(block: (HttpResult.Success<T>) -> Unit) {
    if (this is HttpResult.Success) block(this) else showError(this)
}
