/*
 * Turns a failed network call into one of the app's error types. toErrorResource sorts any
 * Throwable by its type and hands an HttpException on to mapError, which sorts by status code.
 */
package app.network.errors

import com.bumptech.glide.c_2
import retrofit2.HttpException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.MalformedURLException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Maps what a call threw, or the status of a non-2xx response, to the app's errors.
 * PlayerSettings.mapError / toErrorResource hand on to these.
 */
object ErrorMapper {
    /**
     * For example, status 500 matches no case and becomes ServerError(500, error), while 408 and
     * 504 both count as timeouts.
     */
    @JvmStatic
    fun mapError(error: HttpException): c_2 = when (error.code()) {
        401, 403 -> AccessDeniedError(error.code())
        404 -> NotFoundError(error.code())
        408, 504 -> TimeoutError(error)
        else -> ServerError(error.code(), error)
    }

    /**
     * Any other throwable becomes ServerError with code 0, since there is no HTTP status to keep.
     */
    @JvmStatic
    fun toErrorResource(error: Throwable): c_2 = when (error) {
        is HttpException -> mapError(error)
        is SocketTimeoutException -> TimeoutError(error)
        is UnknownHostException, is ConnectException, is NoRouteToHostException -> NoInternetError(error)
        is InterruptedIOException -> TimeoutError(error)
        is MalformedURLException, is IllegalArgumentException -> InvalidUrlError(error)
        else -> ServerError(0, error)
    }
}
