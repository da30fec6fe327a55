/*
 * Runs a suspend call and passes its result to the handler's parser, turning any thrown Exception
 * or OutOfMemoryError into a Failure built from the error.
 */
package app.database.tasks

import app.network.Failure
import app.ui.PlayerSettings
import ce.v0_2

class GuardedFetch(private val callback: suspend () -> v0_2, private val handler: ResponseHandler){
    suspend operator fun invoke(): Any {
        return try {
            handler.parseResponse(callback.invoke())
        }catch (e: OutOfMemoryError){
            e.printStackTrace()
            e.message
            handler.api.javaClass
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch.
            Failure(PlayerSettings.toErrorResource(e))
        } catch (e: Exception) {
            e.printStackTrace()
            handler.api.javaClass
            Failure(PlayerSettings.toErrorResource(e))
        }
    }


}
