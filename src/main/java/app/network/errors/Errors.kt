package app.network.errors

import com.bumptech.glide.c_2

/**
 * The errors a failed API call maps to (see ErrorMapper); MultiUserRepository turns each into a
 * message.
 */
class NoInternetError(val cause: Throwable?) : c_2()

class AccessDeniedError(val code: Int) : c_2()

class TimeoutError(val cause: Throwable?) : c_2()

class NotFoundError(val code: Int) : c_2()

class InvalidUrlError(val cause: Throwable?) : c_2()

/** Any other HTTP status (code) or failure (cause). */
class ServerError(val code: Int, val cause: Throwable?) : c_2()
