package app.errors;

import com.bumptech.glide.c_2;

/**
 * The error of a 2xx response that came without a body.
 */
public final class EmptyResult extends c_2 {
    public static final EmptyResult instance = new EmptyResult();

    private EmptyResult() {
    }
}
