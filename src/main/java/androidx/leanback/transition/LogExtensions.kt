package androidx.leanback.transition

/** Logs an error under the reporting object's class name (g_2.j in Kotlin's extension form). */
fun Any.j(message: String) = g_2.j(this, message)
