package app.viewmodel.jobs

import app.network.Failure
import app.network.Success
import com.bumptech.glide.c_2

/** The jobs read a result's payload and a failure's error as value. */
val Success.value: Any? get() = data

val Failure.value: c_2 get() = error
