// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.application

import com.intellij.openapi.project.Project
import java.util.concurrent.Callable
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import java.util.function.BooleanSupplier
import java.util.function.Consumer

object ReadAction {
  @JvmStatic fun <T> nonBlocking(task: Callable<T>): NonBlockingReadAction<T> = NonBlockingReadAction(task, null, emptyList())

  @JvmStatic fun nonBlocking(task: Runnable): NonBlockingReadAction<Void?> = nonBlocking(Callable { task.run(); null })
}

/** A read computation run off the UI thread; skipped once expired; its result handed to the UI thread. */
class NonBlockingReadAction<T> internal constructor(
  private val task: Callable<T>,
  private val uiFinish: Consumer<in T>?,
  private val expirations: List<BooleanSupplier>,
) {
  fun expireWhen(condition: BooleanSupplier) = NonBlockingReadAction(task, uiFinish, expirations + condition)

  /** The stand-in has no uncommitted documents. */
  fun withDocumentsCommitted(project: Project) = this

  fun finishOnUiThread(state: ModalityState, consumer: Consumer<in T>) = NonBlockingReadAction(task, consumer, expirations)

  fun submit(executor: Executor): CompletableFuture<T?> = CompletableFuture.supplyAsync({
    if (expirations.any { it.asBoolean }) null
    else task.call().also { result -> uiFinish?.let { ApplicationManager.getApplication().invokeLater { it.accept(result) } } }
  }, executor)
}
