package unnamed

import java.util.concurrent.CompletableFuture

/** The future whose result a completer sets. */
class CompleterFuture(val completer: Completer) : CompletableFuture<Any?>()
