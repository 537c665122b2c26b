package app.session

import app.http.call.ApiServiceProvider
import app.http.call.awaitResponse
import app.http.call.showError
import com.welvidor.natives.ivp.common.bean.HttpResult
import javax.inject.Inject

/**
 * Reports a user (v1/report/user); onReported runs once the server accepted the report.
 */
class ReportUseCase @Inject constructor() {

    suspend fun report(reportedId: String, type: Int, onReported: () -> Unit) {
        val params = hashMapOf<String, Any>("reportedId" to reportedId, "type" to type)
        val result = awaitResponse {
            ApiServiceProvider.getAudioService().reportUser(ApiServiceProvider.buildRequestBody(params))!!
        }
        if (result is HttpResult.Success) {
            onReported()
        } else {
            showError(result)
        }
    }
}
