package app.text;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * Kotlin's Charsets as this package names it: {@code DEFAULT} is {@code Charsets.UTF_8}, Kotlin's default for
 * readers and writers.
 */
public final class AppCharsets {

    public static final Charset DEFAULT = Charsets.UTF_8;

    private AppCharsets() {
    }
}
