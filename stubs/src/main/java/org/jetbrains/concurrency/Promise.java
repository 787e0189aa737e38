// Stand-in for the host IDE platform's promises (not on Maven Central): only the members this project calls.
package org.jetbrains.concurrency;

import java.util.function.Consumer;

/** A result that comes later: success handlers get the value, error handlers the failure (also a cancellation). */
public interface Promise<T> {
  Promise<T> onSuccess(Consumer<? super T> handler);

  Promise<T> onError(Consumer<? super Throwable> handler);
}
