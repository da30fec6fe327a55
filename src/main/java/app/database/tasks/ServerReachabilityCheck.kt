/*
 * Checks whether a URL answers by opening an HTTP POST connection that follows redirects, with
 * 30-second connect and read timeouts. Statuses 200 through 406 count as reachable; any exception
 * is logged and gives false, and the connection is closed in every case.
 */
package app.database.tasks

import android.util.Log
import java.net.HttpURLConnection
import java.net.URL

class ServerReachabilityCheck(
    private val repository: MultiUserRepository,
    private val url: String
) {
    suspend fun invoke(): Boolean {
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = true
            connection.connectTimeout = 30000
            connection.readTimeout = 30000
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.doInput = true
            connection.connect()
            // Any status from 200 to 406 counts as reachable
            connection.responseCode in 200..406
        } catch (e: Exception) {
            Log.e("Google", e.toString())
            false
        } finally {
            connection?.disconnect()
        }
    }
}
