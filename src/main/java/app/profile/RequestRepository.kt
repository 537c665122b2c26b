/*
 * Sends a single profile option update: the one key and value go into a map, which becomes the
 * request body, and the call suspends until the result arrives.
 */
package app.profile

import app.http.call.ApiServiceProvider
import app.http.call.awaitData
import com.welvidor.natives.ivp.common.bean.HttpResult
import javax.inject.Inject

class RequestRepository  @Inject constructor(){

    suspend fun post(key: String, value: Any): HttpResult<out Any> {
        val keyMap = hashMapOf<String, Any>(key to value)
        return awaitData {     //suspend lambda
            // A null result from updateProfileOptionAsync makes the !! throw inside the awaitData
            // lambda.
            ApiServiceProvider.getAudioService().updateProfileOptionAsync(
                ApiServiceProvider.buildRequestBody(keyMap)
            )!!
        }

    }

}
