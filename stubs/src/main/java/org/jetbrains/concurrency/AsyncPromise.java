// Stand-in for the host IDE platform's promises (not on Maven Central): only the members this project calls.
package org.jetbrains.concurrency;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

/** A promise set once by {@link #setResult} or {@link #setError}. */
public class AsyncPromise<T> implements Promise<T> {
  private final CompletableFuture<T> future = new CompletableFuture<>();

  public void setResult(T result) { future.complete(result); }

  public void setError(Throwable error) { future.completeExceptionally(error); }

  @Override
  public Promise<T> onSuccess(Consumer<? super T> handler) {
    future.thenAccept(handler);
    return this;
  }

  @Override
  public Promise<T> onError(Consumer<? super Throwable> handler) {
    future.whenComplete((value, error) -> { if (error != null) handler.accept(error); });
    return this;
  }
}
