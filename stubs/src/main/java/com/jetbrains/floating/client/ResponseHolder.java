// Stand-in for the closed floating-licence client library (not on Maven Central): only the members this project calls.
package com.jetbrains.floating.client;

public class ResponseHolder<T> {
  private final T response;
  private final boolean withContext;

  public ResponseHolder(T response, boolean withContext) {
    this.response = response;
    this.withContext = withContext;
  }
}
