package app.remark

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The remark names the user gave other users, kept in the default preferences under
 * "remark_<targetId>".
 */
@Singleton
class RemarkRepository @Inject constructor(
    private val sp: SharedPreferences,
) {

    suspend fun fetchRemarkName(targetId: String): String? = withContext(Dispatchers.IO) {
        sp.getString("remark_$targetId", null)
    }
}
