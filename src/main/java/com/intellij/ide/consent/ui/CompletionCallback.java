package com.intellij.ide.consent.ui;

import java.util.concurrent.CompletableFuture;

/** Completes the future of a consent request when the session ends. */
class CompletionCallback {
  final long key;
  final CompletableFuture future;

  CompletionCallback(long key, CompletableFuture future) {
    this.key = key;
    this.future = future;
  }
}
