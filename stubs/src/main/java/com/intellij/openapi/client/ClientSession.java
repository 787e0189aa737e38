// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.client;

import com.intellij.codeWithMe.ClientId;
import com.intellij.openapi.Disposable;

/** A client (local, controller or guest) connected to the host. */
public interface ClientSession extends Disposable {
  ClientId getClientId();

  default boolean isController() { return false; }

  default boolean isGuest() { return false; }

  default boolean isLocal() { return false; }

  default boolean isDisposed() { return false; }

  @Override
  default void dispose() { }
}
