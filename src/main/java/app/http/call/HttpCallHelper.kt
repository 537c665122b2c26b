/*
 * Wraps a suspend call that returns a ResponseInfo into an HttpResult: Success when the response
 * code equals an expected value, Failure carrying the server's code and message otherwise, and
 * Error for any thrown exception except cancellation, which is rethrown. Callers run one of the
 * await helpers inside a coroutine, then pass a non-success result to showError. showError turns
 * that result into a toast. For one Failure code it also routes to login and clears the stored
 * session.
 */
@file:JvmName("HttpCallHelper")

package app.http.call

import app.util.AccountManager
import app.util.ActivityStack
import app.util.DebugLog
import app.util.Logger2
import app.util.ToastUtils
import com.welvidor.natives.ivp.common.bean.HttpResult
import com.welvidor.natives.ivp.common.bean.ResponseInfo
import com.welvidor.natives.ivp.common.http.ApiException
import com.welvidor.natives.ivp.sdk.R
import app.common.NetworkUtils
import app.common.RouteNavigator
import app.common2.AppPrefs
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.concurrent.CancellationException
import org.json.JSONException
import retrofit2.HttpException

/**
 * Shows a toast describing a failed or erroneous [HttpResult]; successful results are ignored.
 */
fun <T> showError(result: HttpResult<T>) {
    when (result) {
        is HttpResult.Failure -> {
            // Known codes map straight to fixed string resources. 401, 10254 and 10032 all show
            // the same resource.
            when (result.code) {
                401, 10254 -> ToastUtils.showShortToastRes(R.string.imi_toast_common_session_error)
                10021 -> ToastUtils.showShortToastRes(R.string.imi_login_input_mail_error)
                10022 -> ToastUtils.showShortToastRes(R.string.imi_login_input_pswd_error)
                10011 -> ToastUtils.showShortToastRes(R.string.imi_register_error_msg)
                10013 -> ToastUtils.showShortToastRes(R.string.imi_login_register_input_nick_error)
                10032 -> ToastUtils.showShortToastRes(R.string.imi_toast_common_session_error)
                // This is the only Failure branch that changes app state beyond a toast. It
                // navigates to login, clears the session, then finishes an activity named by its
                // class string.
                200002 -> {
                    // Kicked out
                    ToastUtils.showShortToast("账号已退出")
                    RouteNavigator.navigateToLogin()
                    AppPrefs.clearSession()
                    ActivityStack.getInstance().finishActivity("com.welvidor.ivp.login.login.LoginActivity")
                }
                10431 -> ToastUtils.showShortToastRes(R.string.imi_const_tip_charge)
                else -> {
                    // Unmatched codes are logged, then the toast is chosen from the message. An
                    // empty message gives the network-error resource, a message containing either
                    // of two fixed phrases gives the server-error resource, and anything else is
                    // shown verbatim.
                    Logger2.e("error code: ${result.code}")
                    if (result.message.isEmpty()) {
                        ToastUtils.showShortToastRes(R.string.imi_toast_common_net_error)
                    } else if (result.message.contains("系统错误") || result.message.contains("系统异常")) {
                        ToastUtils.showShortToastRes(R.string.imi_toast_common_server_error)
                    } else {
                        ToastUtils.showShortToast(result.message)
                    }
                }
            }
        }
        is HttpResult.Error -> {
            Logger2.e("Http error: ${result.exception}")

            // Find root cause
            var cause: Throwable? = result.exception
            // The exception's cause chain is walked, down to the deepest cause. If the
            // exception has no cause, the exception itself is matched.
            while (cause?.cause != null) {
                cause = cause.cause
            }

            // Matching uses the deepest cause, so an HttpException wrapped inside another
            // exception still lands in the HttpException branch.
            when (cause) {
                is HttpException -> {
                    // Retrofit HTTP error
                    val msg = cause.message
                    if (msg.isNullOrEmpty()) {
                        ToastUtils.showShortToastRes(R.string.imi_toast_common_net_error)
                    } else {
                        ToastUtils.showShortToast(msg)
                    }
                }
                is ApiException, is JSONException, is ParseException -> {
                    ToastUtils.showShortToastRes(R.string.imi_toast_common_parse_error)
                }
                is UnknownHostException -> {
                    // A network type of 0 selects the network-error text, and any other value
                    // selects the server-error text.
                    if (NetworkUtils.getNetworkType(AccountManager.context()) == 0) {
                        ToastUtils.showShortToastRes(R.string.imi_toast_common_net_error)
                    } else {
                        ToastUtils.showShortToastRes(R.string.imi_toast_common_server_error)
                    }
                }
                is SocketTimeoutException -> {
                    // Timeouts stay silent unless the debug timeout flag is on.
                    if (DebugLog.isTimeoutToastEnabled()) {
                        ToastUtils.showShortToastRes(R.string.imi_toast_common_net_timeout)
                    }
                }
                is NullPointerException -> {
                    // A null pointer never produces a toast; its message is logged only when debug
                    // logging is enabled.
                    cause.printStackTrace()
                    val msg = cause.message
                    if (DebugLog.isDebugEnabled() && msg != null) {
                        DebugLog.log(msg)
                    }
                }
                else -> {
                    // Any other cause, including a null one, falls back to the generic
                    // network-error toast.
                    cause?.printStackTrace()
                    ToastUtils.showShortToastRes(R.string.imi_toast_common_net_error)
                }
            }
        }
        is HttpResult.Success -> {}
    }
}

/**
 * Returns HttpResult.Success if code == 100000.
 */
suspend fun <T> awaitResponse(block: suspend () -> ResponseInfo<T>): HttpResult<ResponseInfo<T>> {
    // The success value keeps the whole ResponseInfo, so callers can read fields besides data.
    return awaitResponseWithCode(block, 100000)
}

/**
 * Returns HttpResult.Success(data) if code == 200, unmapping the raw ResponseInfo.
 */
suspend fun <T> awaitDataOk(block: suspend () -> ResponseInfo<T>): HttpResult<T> {
    return awaitDataWithCode(block, 200)
}

/**
 * Returns HttpResult.Success(data) if code == 100000.
 */
suspend fun <T> awaitData(block: suspend () -> ResponseInfo<T>): HttpResult<T> {
    return awaitDataWithCode(block, 100000)
}

/**
 * Returns HttpResult.Success(data) if code == expectedCode, unmapping the raw ResponseInfo.
 */
suspend fun <T> awaitDataWithCode(block: suspend () -> ResponseInfo<T>, expectedCode: Int): HttpResult<T> {
    return try {
        // The block runs exactly once with no retry, and exceptions thrown while it parses are
        // caught below.
        val response = block.invoke()
        if (response.code == expectedCode) {
            HttpResult.Success(response.data)
        } else {
            // For example, with expectedCode 100000 and a response code of 10021, this yields
            // Failure(10021, message), and showError then shows its matching resource.
            HttpResult.Failure(response.code, response.message)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // showError later walks this exception down to its root cause before choosing a toast.
        HttpResult.Error(e)
    }
}

/**
 * Returns HttpResult.Success(response) if code == expectedCode.
 */
suspend fun <T> awaitResponseWithCode(block: suspend () -> ResponseInfo<T>, expectedCode: Int): HttpResult<ResponseInfo<T>> {
    return try {
        val response = block.invoke()
        if (response.code == expectedCode) {
            // Same flow as awaitDataWithCode, but Success wraps the entire response rather than
            // only its data.
            HttpResult.Success(response)
        } else {
            HttpResult.Failure(response.code, response.message)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        HttpResult.Error(e)
    }
}
