package app.network

import com.bumptech.glide.c_2

/**
 * The outcome of one API call: Success with the converted body, Failure with the mapped error,
 * or Redirect with the base address a 301/302 pointed to (the Kotlin callers say Loading or
 * Error for it).
 */
sealed class ApiResult

class Success(val data: Any?) : ApiResult()

class Failure(val error: c_2) : ApiResult()

class Redirect(val url: String) : ApiResult()

typealias Loading = Redirect

typealias Error = Redirect

typealias NoInternetException = app.network.errors.NoInternetError
