package app.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The block awaitClose runs once the producer's channel is closed: a Kotlin {@code () -> Unit}.
 */
public interface CloseCallback extends Function0<Unit> {
}
