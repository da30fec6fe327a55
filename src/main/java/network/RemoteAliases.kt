package network

/**
 * The Kotlin files' names for the app's Retrofit wrappers in app.remote.
 */
typealias Call = app.remote.Call<*>
typealias Callback2 = app.remote.Callback2
typealias EpgResponse<T> = app.remote.EpgResponse<T>
