/*
 * Gives RxJava observers a shared onError that walks the cause chain of a failed stream, picks one
 * exception from it and turns its type into a toast or a log line. Errors reported by the server
 * arrive as ApiException and go to onResultError, which maps known codes to string resources and,
 * for session codes, calls the onNeedLogin hook after the toast. Subclasses supply onNext and may
 * override onResultError or onNeedLogin; onSubscribe and onComplete do nothing.
 */
package observer;

import app.util.AccountManager;
import app.util.DebugLog;
import app.util.ToastUtils;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.welvidor.natives.ivp.common.http.ApiException;
import com.welvidor.natives.ivp.sdk.R;

import io.reactivex.Observer;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import io.reactivex.disposables.Disposable;

import app.common.NetworkUtils;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 自定义Observer，实现onError方法
 */
public abstract class ErrorObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        if (DebugLog.isDebug()) {
            // Prints the exception as it was passed in, before the loop below reassigns e.
            e.printStackTrace();
        }
        // For A caused by B caused by C, the loop ends with throwable B and e C; for A caused by B
        // it ends with throwable A; with no cause throwable stays the original exception.
        Throwable throwable = e;
        // 取最内层 cause 的外层异常
        while (e.getCause() != null) {
            throwable = e;
            e = e.getCause();
        }
        // The checks run in order and only the first matching type is handled, so a subclass of an
        // earlier type never reaches a later branch.
        if (throwable instanceof HttpException) {
            // HTTP错误
            if (TextUtils.isEmpty(((HttpException) throwable).getMessage())) {
                // TextUtils.isEmpty is true for null as well as an empty message, so both fall
                // back to the generic network error text.
                ToastUtils.showShortToastRes(R.string.imi_toast_common_net_error);
            } else {
                ToastUtils.showShortToast(((HttpException) throwable).getMessage());
            }
        } else if (throwable instanceof ApiException) {
            // 服务端返回数据错误
            onResultError((ApiException) throwable);
        } else if (throwable instanceof JsonParseException
                || throwable instanceof JSONException
                || throwable instanceof ParseException) {
            // 解析错误
            ToastUtils.showShortToastRes(R.string.imi_toast_common_parse_error);
        } else if (throwable instanceof UnknownHostException) {
            // 根据不同的网络连接类型来判断到底是网络错误还是服务器错误
            if (NetworkUtils.getNetworkType(AccountManager.getContext()) == 0) {
                // When getNetworkType reports 0 the failed host lookup is shown as a network
                // error; any other value is shown as a server error.
                ToastUtils.showShortToastRes(R.string.imi_toast_common_net_error);
            } else {
                ToastUtils.showShortToastRes(R.string.imi_toast_common_server_error);
            }
        } else if (throwable instanceof SocketTimeoutException) {
            // 网络超时
            if (DebugLog.isDebug()) {
                // Timeouts show a toast only when DebugLog.isDebug() is true; otherwise they pass
                // without any message to the user.
                ToastUtils.showShortToastRes(R.string.imi_toast_common_net_timeout);
            }
        } else if (throwable instanceof NullPointerException) {
            throwable.printStackTrace();
            // A NullPointerException never produces a toast; its message is logged only when
            // logging is on and the message is not null.
            if (DebugLog.isLogEnabled() && throwable.getMessage() != null) {
                DebugLog.e(throwable.getMessage());
            }
        } else {
            // 未知错误
            throwable.printStackTrace();
            // Any type not matched above gets the same generic network error toast as an HTTP
            // exception with no message.
            ToastUtils.showShortToastRes(R.string.imi_toast_common_net_error);
        }
    }

    @Override
    public void onComplete() {

    }

    /**
     * 服务端返回的错误信息
     *
     * @param e exception
     */
    public void onResultError(ApiException e) {
        // Codes 401, 10032 and 10254 fall through to one shared branch, so all three show the
        // session toast and call onNeedLogin.
        switch (e.getCode()) {
            case 401: // 登录状态失效
            case 10032:
            case 10254:
                ToastUtils.showShortToastRes(R.string.imi_toast_common_session_error);
                onNeedLogin();
                break;
            case 10431: // 提示充值
                ToastUtils.showShortToastRes(R.string.imi_const_tip_charge);
                break;
            case 10021: // 邮箱错误
                ToastUtils.showShortToastRes(R.string.imi_login_input_mail_error);
                break;
            case 10022: // 密码错误
                ToastUtils.showShortToastRes(R.string.imi_login_input_pswd_error);
                break;
            case 10013: // 昵称错误
                ToastUtils.showShortToastRes(R.string.imi_login_register_input_nick_error);
                break;
            case 10011: // 注册失败的errmsg
                ToastUtils.showShortToastRes(R.string.imi_register_error_msg);
                break;
            default:
                // For unknown codes the server's own message is shown, unless it is null or empty,
                // or contains the fixed marker text checked below, which swaps it for the server
                // error string.
                String msg = e.getMessage();
                if (TextUtils.isEmpty(msg)) {
                    ToastUtils.showShortToastRes(R.string.imi_toast_common_net_error);
                } else {
                    if (msg.contains("系统错误")) {
                        ToastUtils.showShortToastRes(R.string.imi_toast_common_server_error);
                    } else {
                        ToastUtils.showShortToast(msg);
                    }
                }
                break;
        }
    }

    /**
     * Empty by default; subclasses override it to react once a session code has been toasted.
     */
    public void onNeedLogin() {

    }

}
