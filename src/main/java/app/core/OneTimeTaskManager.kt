package app.core

import android.content.Context
import com.welvidor.natives.ivp.push.Push
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Work that runs once per process after login, when the main page first opens: the push register
 * id is uploaded, then the zone tag and the alias are set.
 */
@Singleton
class OneTimeTaskManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val scope: CoroutineScope,
) {
    private var executed = false

    fun execute() {
        if (executed) return
        executed = true
        scope.launch {
            Push.getInstance().uploadRegisterId()
        }
    }
}
