package app.database.tasks

import android.util.Log
import app.network.TrustAllCertificates
import app.network.TrustAllHostnameVerifier
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext

/**
 * The https branch of the playlist login (MultiUserLoader): the same reachability check as
 * ServerReachabilityCheck, over an https connection that uses the app's trust manager and
 * hostname verifier, then hands the outcome to the login block.
 */
suspend fun httpsLoginBlock(
    repository: MultiUserRepository,
    url: String,
    loginBlock: suspend (Boolean) -> Unit
) {
    val reachable = try {
        val connection = URL(url).openConnection() as HttpsURLConnection
        try {
        val context = SSLContext.getInstance("TLS")
        context.init(null, arrayOf(TrustAllCertificates(0)), null)
        connection.sslSocketFactory = context.socketFactory
        connection.hostnameVerifier = TrustAllHostnameVerifier()
        connection.instanceFollowRedirects = true
        connection.connectTimeout = 30000
        connection.readTimeout = 30000
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.doInput = true
        connection.connect()
        connection.responseCode in 200..406
        } finally {
            connection.disconnect()
        }
    } catch (e: Exception) {
        Log.e("Google", e.toString())
        false
    }
    loginBlock(reachable)
}

/** MultiUserLoader's call form of ServerReachabilityCheck. */
suspend fun serverReachabilityCheck(repository: MultiUserRepository, url: String): Boolean =
    ServerReachabilityCheck(repository, url).invoke()
