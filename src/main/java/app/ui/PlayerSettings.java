package app.ui;

import app.network.errors.ErrorMapper;

import com.bumptech.glide.c_2;

import retrofit2.HttpException;

/**
 * R8 merged several of the app's static helpers into this class, and the repositories hold an
 * instance of it as their "api" (ResponseHandler; the Kotlin side calls that type ApiService).
 * The API part is here: the error a failed call maps to. The other helpers that callers use on
 * this name (toasts, dialogs, the app context, the movie cache) belong beside it.
 */
public class PlayerSettings {
    public PlayerSettings() {
    }

    /** The error for a non-2xx response (ResponseHandler). */
    public static c_2 mapError(HttpException error) {
        return ErrorMapper.mapError(error);
    }

    /** The error for what a call threw (GuardedFetch). */
    public static c_2 toErrorResource(Throwable error) {
        return ErrorMapper.toErrorResource(error);
    }
}
