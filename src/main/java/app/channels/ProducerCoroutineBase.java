package app.channels;

import kotlinx.coroutines.channels.SendChannel;

/**
 * The producer coroutine seen as the channel it sends to (kotlinx.coroutines' SendChannel, with invokeOnClose) as
 * this package names it.
 */
public interface ProducerCoroutineBase extends SendChannel<Object> {
}
