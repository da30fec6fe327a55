package app.dialogs;

import androidx.core.util.Pools;

import java.util.List;

/**
 * The pool of throwable lists Glide's model loader registry is built with (DialogHelper's
 * registry kind): androidx's Pools.Pool under the app's name.
 */
public interface ObjectPool extends Pools.Pool<List<Throwable>> {
}
