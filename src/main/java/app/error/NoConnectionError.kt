package app.error

/**
 * CatchUpLoader's name for the no-connection error.
 */
typealias NoConnectionError = app.network.errors.NoInternetError
