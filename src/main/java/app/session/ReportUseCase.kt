/*
 * Sends two kinds of report. A user report is awaited in a coroutine: only a Success result runs
 * the caller's callback, and any other result goes to showError. A state report goes through an
 * RxJava chain, ResponseMapper unwraps its reply, and a toast confirms it.
 */
package app.session

import app.http.call.ApiServiceProvider
import app.http.call.awaitResponse
import app.http.call.showError
import app.http.mapper.ResponseMapper
import app.util.ToastUtils
import com.welvidor.ivp.core.api.model.SimpleMessage
import com.welvidor.natives.ivp.common.bean.HttpResult
import javax.inject.Inject
import observer.ErrorObserver

/**
 * Reports a user (v1/report/user); onReported runs once the server accepted the report.
 */
class ReportUseCase @Inject constructor() {

    suspend fun report(reportedId: String, type: Int, onReported: () -> Unit) {
        // Both keys go into the body that buildRequestBody builds, with type passed through
        // unchanged.
        val params = hashMapOf<String, Any>("reportedId" to reportedId, "type" to type)
        val result = awaitResponse {
            // If reportUser returns null, !! throws a NullPointerException inside the awaited
            // block.
            ApiServiceProvider.getAudioService().reportUser(ApiServiceProvider.buildRequestBody(params))!!
        }
        if (result is HttpResult.Success) {
            onReported()
        } else {
            showError(result)
        }
    }

    /**
     * Reports a state (v1/person/news/report); a toast confirms once the server accepted it.
     */
    fun report(stateId: Int) {
        val params = hashMapOf<String, Any>("id" to stateId)
        ApiServiceProvider.getAudioService().reportNews(ApiServiceProvider.buildRequestBody(params))
            .compose(ResponseMapper<SimpleMessage>())
            .subscribe(object : ErrorObserver<SimpleMessage>() {
                override fun onNext(t: SimpleMessage) {
                    ToastUtils.showShortToast("举报成功")
                }
            })
    }
}
