package app.channels;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * The scope of a channel producer (kotlinx.coroutines' ProducerScope) as this package names it.
 */
public interface ProducerChannel extends ProducerScope<Object> {
}
