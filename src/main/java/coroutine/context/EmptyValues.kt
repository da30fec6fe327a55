package coroutine.context

/**
 * The shared empty value a DialogHelper of kind 15 holds as its delegate: a stateless singleton.
 */
object EmptyValues
